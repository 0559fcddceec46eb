/*
 * Filters text typed or pasted into a Swing text component, keeping only the characters that
 * HPCharSet accepts.
 */
package au.gallevik.notemaker.ui;

import au.gallevik.object.HPCharSet;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
*Extends <code>javax.swing.text.PlainDocument</code> to filter characters to the HP char set.
*/
public class HPCharSetDocument extends PlainDocument {
	public void insertString(int offset, String newContents, AttributeSet attributes) throws BadLocationException {
		String validContents="";
		for(int i=0;i<newContents.length();i++) {
			if(HPCharSet.inCharSet(newContents.charAt(i))) {
				// Rejected characters are dropped silently, so "aXb" with X outside the set
				// inserts "ab", and an insert with no accepted characters passes an empty string
				// on.
				validContents+=newContents.charAt(i);
			}
		}
		super.insertString(offset,validContents,attributes);
	}
}
