package au.gallevik.notemaker.object;

import au.gallevik.object.DirectoryEntry;

/**
*A class to provide a shell for the DirectoryEntry object so that only the name gets displayed if the DirectoryEntry object is displayed.
*/
public class NameOnlyDirectoryEntry {
         private DirectoryEntry entry=null;
         public NameOnlyDirectoryEntry() {}
         public NameOnlyDirectoryEntry(DirectoryEntry newEntry) {
                   this.entry=newEntry;
         }
         public String toString() {
                   // Shows only the object name, and an empty string when no entry is set or either
                   // of its names is empty.
                   if(this.entry!=null && !this.entry.getFileName().equals("") && !this.entry.getObjectName().equals("")) {return this.entry.getObjectName();}
				   else {return "";}
         }
         public DirectoryEntry getEntry() {
                   return this.entry;
         }
         public void setEntry(DirectoryEntry newEntry) {
                   this.entry=newEntry;
         }
}
