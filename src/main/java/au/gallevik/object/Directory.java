package au.gallevik.object;

/**
*The listing of one virtual directory file, as a chain of entries.
*/
public class Directory extends Base {
	private DirectoryEntry firstEntry=null;
	public Directory(int newCalculator) {
		this.calculator=newCalculator;
	}
	public String getFriendlyName() {
		return "Directory";
	}
	public DirectoryEntry getFirstEntry() {
		return this.firstEntry;
	}
	/**
	*Adds an entry at the end of the listing.
	*/
	public void addEntry(char type,String fileName,String objectName) {
		DirectoryEntry newEntry=new DirectoryEntry(type,fileName,objectName,null);
		if(this.firstEntry==null) {this.firstEntry=newEntry;}
		else {
			DirectoryEntry last=this.firstEntry;
			while(last.next!=null) {last=last.next;}
			last.next=newEntry;
		}
	}
	/**
	*Removes the first entry for the file.
	*/
	public void deleteEntry(String fileName) {
		if(this.firstEntry==null) {return;}
		if(this.firstEntry.getFileName().equals(fileName)) {this.firstEntry=this.firstEntry.next;return;}
		for(DirectoryEntry e=this.firstEntry;e.next!=null;e=e.next) {
			if(e.next.getFileName().equals(fileName)) {e.next=e.next.next;return;}
		}
	}
	/**
	*@return The first entry for the file, or null if it is not listed.
	*/
	public DirectoryEntry getFileInDirectory(String fileName) {
		for(DirectoryEntry e=this.firstEntry;e!=null;e=e.next) {
			if(e.getFileName().equals(fileName)) {return e;}
		}
		return null;
	}
	/**
	*@return TRUE if the directory lists nothing but [UP] links.
	*/
	public boolean isEmptyIgnoreUp() {
		for(DirectoryEntry e=this.firstEntry;e!=null;e=e.next) {
			if(!e.getObjectName().equals("[UP]")) {return false;}
		}
		return true;
	}
}
