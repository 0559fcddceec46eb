package au.gallevik.fio;

import au.gallevik.object.Aplet;
import au.gallevik.object.BadConversionException;
import au.gallevik.object.Base;
import au.gallevik.object.CoreAplet;
import au.gallevik.object.Directory;
import au.gallevik.object.DirectoryEntry;
import au.gallevik.object.Note;
import au.gallevik.object.Program;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Base64;

/**
*Reads and writes calculator objects as files. A file is UTF-8 text: a line naming the calculator and the kind
*("HP39 Note", "HP38 Aplet Function", ...), a line with the title, then the object's own contents.
*/
public class FileUtil {
	/**
	*Writes an object to a file.
	*@param object The note, program, aplet or directory.
	*@param file The file to write.
	*@param append TRUE to add to the end of the file instead of replacing it.
	*/
	public static void saveFile(Base object,File file,boolean append) throws IOException {
		StringBuffer contents=new StringBuffer("HP"+object.getCalculator()+" ");
		if(object instanceof CoreAplet) {
			Aplet aplet=(Aplet)object;
			contents.append("Aplet ").append(((CoreAplet)object).getSkeletonName()).append("\n").append(object.getTitle()).append("\n");
			// images, one a line, then the note to the end of the file
			contents.append(aplet.getNumberOfImages()).append("\n");
			for(int i=0;i<aplet.getNumberOfImages();i++) {contents.append(Base64.getEncoder().encodeToString(aplet.getImage(i))).append("\n");}
			contents.append(aplet.getNote());
		}
		else if(object instanceof Directory) {
			contents.append("Directory\n").append(object.getTitle()).append("\n");
			for(DirectoryEntry e=((Directory)object).getFirstEntry();e!=null;e=e.getNext()) {
				contents.append(e.getType()).append("\t").append(e.getFileName()).append("\t").append(e.getObjectName()).append("\n");
			}
		}
		else {contents.append(object.getFriendlyName()).append("\n").append(object.getTitle()).append("\n").append(((Note)object).getText());}
		Writer out=new OutputStreamWriter(new FileOutputStream(file,append),"UTF-8");
		try {out.write(contents.toString());}
		finally {out.close();}
	}
	/**
	*Reads an object written by <code>saveFile</code>, and sets its real file name to the file's name.
	*@param file The file to read.
	*@return The object.
	*@throws IOException if the file cannot be read or holds no calculator object.
	*/
	public static Base openFile(File file) throws IOException {
		String[] parts=new String(Files.readAllBytes(file.toPath()),"UTF-8").split("\n",3);
		String[] kind=parts[0].split(" ",3);
		Base object=null;
		try {
			if(parts.length<3||!kind[0].startsWith("HP")) {throw new IOException(file.getName()+" is not a calculator file.");}
			String body=parts[2];
			if(kind[1].equals("Note")) {object=new Note();((Note)object).setText(body);}
			else if(kind[1].equals("Program")) {object=new Program();((Note)object).setText(body);}
			else if(kind[1].equals("Aplet")) {
				Aplet aplet=new CoreAplet(39,kind[2]);
				String[] lines=body.split("\n",2);
				int images=Integer.parseInt(lines[0]);
				for(int i=0;i<images;i++) {
					lines=lines[1].split("\n",2);
					aplet.addImage();
					aplet.setImage(i,Base64.getDecoder().decode(lines[0]));
				}
				aplet.setNote(lines[1]);
				object=aplet;
			}
			else if(kind[1].equals("Directory")) {
				object=new Directory(39);
				String[] lines=body.split("\n");
				for(int i=0;i<lines.length;i++) {
					if(lines[i].length()==0) {continue;}
					String[] entry=lines[i].split("\t",3);
					((Directory)object).addEntry(entry[0].charAt(0),entry[1],entry[2]);
				}
			}
			else {throw new IOException(file.getName()+" holds an unknown kind of object.");}
			object.setCalculator(Integer.parseInt(kind[0].substring(2)));
		}
		catch(BadConversionException bce) {throw new IOException(file.getName()+": "+bce.getMessage());}
		catch(RuntimeException re) {throw new IOException(file.getName()+" is not a calculator file.");}
		object.setTitle(parts[1]);
		object.setRealFileName(file.getName());
		return object;
	}
	/**
	*Finds a free file name made of a prefix and a three-digit number.
	*@param prefix The folder and the start of the name, such as <code>HP39DIR.</code>.
	*@return The first name, from 000 on, whose file does not exist yet, or null if all are taken.
	*/
	public static String getFirstAvailableIntegerForFile(File prefix) {
		for(int i=0;i<1000;i++) {
			String name=prefix.getName()+String.format("%03d",i);
			if(!new File(prefix.getParentFile(),name).exists()) {return name;}
		}
		return null;
	}
}
