package au.gallevik.object;

/**
*One entry of a virtual directory: a file, the name it is shown under, and the object once loaded.
*/
public class DirectoryEntry {
	private char type;
	private String fileName;
	private String objectName;
	private Base object;
	DirectoryEntry next=null;
	public DirectoryEntry(char newType,String newFileName,String newObjectName,Base newObject) {
		this.type=newType;
		this.fileName=newFileName;
		this.objectName=newObjectName;
		this.object=newObject;
	}
	public char getType() {
		return this.type;
	}
	public String getFileName() {
		return this.fileName;
	}
	public String getObjectName() {
		return this.objectName;
	}
	public void setObjectName(String newName) {
		this.objectName=newName;
	}
	public Base getObject() {
		return this.object;
	}
	public void setObject(Base newObject) {
		this.object=newObject;
	}
	public DirectoryEntry getNext() {
		return this.next;
	}
	/**
	*Directories are listed with the same type as aplets, so they are told by their file name.
	*@return TRUE if the entry names a directory file, HP38DIR.nnn or HP39DIR.nnn.
	*/
	public boolean isDirectory() {
		return this.fileName.matches("HP3[89]DIR\\.[0-9]{3}");
	}
}
