/*
 * Tests the object model without the wizard: which calculator numbers are accepted, how a
 * Directory's entry chain behaves, how a directory is recognised by its file name, and what
 * HPCharSetDocument drops from inserted text.
 */
package au.gallevik.object;

import au.gallevik.notemaker.ui.HPCharSetDocument;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ObjectTest {
	@Test
	public void onlyThe38And39AreCalculators() throws Exception {
		Note note = new Note();
		note.setCalculator(38);
		try {
			// 40 is refused with BadConversionException, and the value already set stays 38.
			note.setCalculator(40);
			fail();
		} catch (BadConversionException expected) {
			assertEquals(38, note.getCalculator());
		}
	}

	@Test
	public void directoryChainAddsFindsAndDeletes() {
		Directory dir = new Directory(39);
		dir.addEntry('A', "HP39DIR.000", "[UP]");
		// isEmptyIgnoreUp counts a directory holding only its [UP] entry as empty.
		assertTrue(dir.isEmptyIgnoreUp());
		dir.addEntry('N', "a.txt", "A");
		dir.addEntry('A', "HP39DIR.004", "Sub");
		dir.addEntry('P', "c.txt", "C");
		assertFalse(dir.isEmptyIgnoreUp());
		assertEquals("Sub", dir.getFileInDirectory("HP39DIR.004").getObjectName());
		assertNull(dir.getFileInDirectory("b.txt"));
		dir.deleteEntry("HP39DIR.004");
		dir.deleteEntry("HP39DIR.000");
		// After the middle and first entries are deleted, the two left stay linked in the order
		// they were added.
		assertEquals("a.txt", dir.getFirstEntry().getFileName());
		assertEquals("c.txt", dir.getFirstEntry().getNext().getFileName());
		assertNull(dir.getFirstEntry().getNext().getNext());
		dir.deleteEntry("a.txt");
		dir.deleteEntry("c.txt");
		assertTrue(dir.isEmptyIgnoreUp());
	}

	@Test
	public void directoriesAreToldByTheirFileName() {
		assertTrue(new DirectoryEntry('A', "HP38DIR.000", "Root", null).isDirectory());
		assertTrue(new DirectoryEntry('A', "HP39DIR.012", "Sub", null).isDirectory());
		// The .CUR suffix is not counted as a directory, while the numbered .000 and .012 are.
		assertFalse(new DirectoryEntry('A', "HP39DIR.CUR", "Current", null).isDirectory());
		assertFalse(new DirectoryEntry('A', "aplet.txt", "Function", null).isDirectory());
	}

	@Test
	public void documentDropsWhatTheCalculatorCannotShow() throws Exception {
		HPCharSetDocument document = new HPCharSetDocument();
		// The tab, the carriage return and two characters outside the set are dropped; the newline
		// and the other characters are kept.
		document.insertString(0, "x\u00B2 \u2264 \u03C0\t\u20AC\u4E2D\r\n", null);
		assertEquals("x\u00B2 \u2264 \u03C0\n", document.getText(0, document.getLength()));
		for (char c : HPCharSet.SPECIAL_CHARACTERS.toCharArray()) assertTrue(HPCharSet.inCharSet(c));
	}
}
