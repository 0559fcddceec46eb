package au.gallevik.fio;

import au.gallevik.object.CoreAplet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
*The calculators' built-in aplets, from which new aplets are made. Each calculator's list is the resource
*HP38.lst or HP39.lst beside this class, one name a line.
*/
public class Skeleton {
	/**
	*@param calculator 38 or 39.
	*@return The names of the calculator's built-in aplets.
	*/
	public static Vector getApletList(int calculator) throws IOException {
		InputStream in=Skeleton.class.getResourceAsStream("HP"+calculator+".lst");
		if(in==null) {throw new IOException("No aplet skeletons for the HP"+calculator+".");}
		BufferedReader reader=new BufferedReader(new InputStreamReader(in,"UTF-8"));
		Vector names=new Vector();
		try {
			for(String line=reader.readLine();line!=null;line=reader.readLine()) {
				if(line.trim().length()>0) {names.add(line.trim());}
			}
		}
		finally {reader.close();}
		return names;
	}
	/**
	*Makes a new aplet from a built-in aplet, titled by its name.
	*@param calculator 38 or 39.
	*@param name The built-in aplet's name, such as "Function".
	*@throws IOException if the calculator has no such aplet.
	*/
	public static CoreAplet getAplet(int calculator,String name) throws IOException {
		if(!getApletList(calculator).contains(name)) {throw new IOException(name+" is not a built-in aplet of the HP"+calculator+".");}
		CoreAplet aplet=new CoreAplet(calculator,name);
		aplet.setTitle(name);
		return aplet;
	}
}
