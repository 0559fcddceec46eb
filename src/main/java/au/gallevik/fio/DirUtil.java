package au.gallevik.fio;

import au.gallevik.object.Aplet;
import au.gallevik.object.Base;
import au.gallevik.object.Directory;
import au.gallevik.object.DirectoryEntry;
import au.gallevik.object.Program;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
*The calculator's virtual directories in a folder. The root directory of a calculator is the file HP38DIR.000
*or HP39DIR.000, its subdirectories are further HP3xDIR.nnn files, and HP3xDIR.CUR names the current directory.
*/
public class DirUtil {
	private static File dirFile(File folder,int calculator,String ending) {
		return new File(folder,"HP"+calculator+"DIR."+ending);
	}
	private static Directory openDirectory(File file) throws IOException {
		Base object=FileUtil.openFile(file);
		if(!(object instanceof Directory)) {throw new IOException(file.getName()+" is not a directory file.");}
		return (Directory)object;
	}
	/** The type an object is listed under. */
	private static char typeOf(Base object) {
		return (object instanceof Aplet)?'A':((object instanceof Program)?'P':'N');
	}
	/**
	*@return TRUE if the folder has a root directory for the calculator.
	*/
	public static boolean hasDirectory(File folder,int calculator) {
		return dirFile(folder,calculator,"000").isFile();
	}
	/**
	*@return TRUE if the calculator's root directory lists a directory.
	*/
	public static boolean hasSubdirectories(File folder,int calculator) throws IOException {
		for(DirectoryEntry e=openDirectory(dirFile(folder,calculator,"000")).getFirstEntry();e!=null;e=e.getNext()) {
			if(e.isDirectory()) {return true;}
		}
		return false;
	}
	/**
	*Reads the root directory, with every subdirectory loaded into its entry, not following [UP] links.
	*@return The root directory.
	*/
	public static Directory getDirectory(File folder,int calculator) throws IOException {
		Directory root=openDirectory(dirFile(folder,calculator,"000"));
		loadSubdirectories(folder,root,root.getRealFileName());
		return root;
	}
	private static void loadSubdirectories(File folder,Directory dir,String parent) throws IOException {
		for(DirectoryEntry e=dir.getFirstEntry();e!=null;e=e.getNext()) {
			if(e.isDirectory()&&!e.getObjectName().equals("[UP]")&&!e.getFileName().equals(parent)) {
				Directory subdirectory=openDirectory(new File(folder,e.getFileName()));
				e.setObject(subdirectory);
				loadSubdirectories(folder,subdirectory,dir.getRealFileName());
			}
		}
	}
	/**
	*Creates the calculator's root directory, listing the calculator's files already in the folder under their
	*titles, and makes it the current directory.
	*@return TRUE when the directory files are written.
	*/
	public static boolean createDirectory(File folder,int calculator) throws IOException {
		File[] files=folder.listFiles();
		if(files==null) {return false;}
		Arrays.sort(files);
		Directory root=new Directory(calculator);
		for(int i=0;i<files.length;i++) {
			try {
				Base object=FileUtil.openFile(files[i]);
				if(!(object instanceof Directory)&&object.getCalculator()==calculator) {root.addEntry(typeOf(object),files[i].getName(),object.getTitle());}
			}
			catch(IOException e) {} // not a calculator file, or a folder: not listed
		}
		FileUtil.saveFile(root,dirFile(folder,calculator,"000"),false);
		Directory current=new Directory(calculator);
		current.addEntry('A',dirFile(folder,calculator,"000").getName(),"Root Directory");
		FileUtil.saveFile(current,dirFile(folder,calculator,"CUR"),false);
		return true;
	}
	/**
	*Lists a file in a directory file.
	*@param realFile The file to list.
	*@param object The object in that file; its title is the name listed.
	*@param dirFile The directory file.
	*/
	public static void addToDirectory(File realFile,Base object,File dirFile) throws IOException {
		Directory dir=openDirectory(dirFile);
		dir.addEntry(typeOf(object),realFile.getName(),object.getTitle());
		FileUtil.saveFile(dir,dirFile,false);
	}
}
