/*
 * Tests file saving, reading and directory handling against a fresh JUnit temporary folder per
 * test, so no test sees another's files. A shared helper saves each kind of object, reads it back
 * and checks the common fields, then returns the copy for kind-specific checks. Other tests check
 * that non-object files are refused, how free directory numbers are found, how a directory
 * structure is built and loaded, and how aplet skeletons are looked up per calculator.
 */
package au.gallevik.fio;

import au.gallevik.object.Base;
import au.gallevik.object.CoreAplet;
import au.gallevik.object.Directory;
import au.gallevik.object.DirectoryEntry;
import au.gallevik.object.Note;
import au.gallevik.object.Program;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class FioTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Checks class, calculator, title and that the read object's real file name is the bare name
	 * given, not the full path.
	 */
	private Base saveAndOpen(Base object, String name) throws IOException {
		File file = new File(temp.getRoot(), name);
		FileUtil.saveFile(object, file, false);
		Base read = FileUtil.openFile(file);
		assertEquals(object.getClass(), read.getClass());
		assertEquals(object.getCalculator(), read.getCalculator());
		assertEquals(object.getTitle(), read.getTitle());
		assertEquals(name, read.getRealFileName());
		return read;
	}

	@Test
	public void eachKindSurvivesSaveAndOpen() throws Exception {
		Note note = new Note();
		note.setCalculator(38);
		note.setTitle("List");
		// An empty line and a trailing line break in the text must come back unchanged.
		note.setText("one\n\ntwo\n");
		assertEquals("one\n\ntwo\n", ((Note) saveAndOpen(note, "note.txt")).getText());
		Program program = new Program();
		program.setTitle("Prog");
		// The arrow is one of the special characters, beyond Latin-1.
		program.setText("\u2192A");
		assertEquals("\u2192A", ((Note) saveAndOpen(program, "prog.txt")).getText());

		CoreAplet aplet = new CoreAplet(38, "Polar");
		aplet.setTitle("Rose");
		aplet.setNote("r=sin(2\u03B8)\n");
		// Two slots are added but only the second is set, so an empty image and bytes including a
		// negative value must both survive.
		aplet.addImage();
		aplet.addImage();
		aplet.setImage(1, new byte[] {0, -1, 10});
		CoreAplet apletRead = (CoreAplet) saveAndOpen(aplet, "aplet.txt");
		assertEquals("Polar", apletRead.getSkeletonName());
		assertEquals("r=sin(2\u03B8)\n", apletRead.getNote());
		assertEquals(2, apletRead.getNumberOfImages());
		assertArrayEquals(new byte[0], apletRead.getImage(0));
		assertArrayEquals(new byte[] {0, -1, 10}, apletRead.getImage(1));

		Directory dir = new Directory(39);
		dir.addEntry('A', "HP39DIR.000", "[UP]");
		dir.addEntry('N', "note.txt", "My list");
		// Entry order and types must be kept, with the [UP] link still first and nothing after the
		// second entry.
		DirectoryEntry entry = ((Directory) saveAndOpen(dir, "HP39DIR.001")).getFirstEntry();
		assertEquals("[UP]", entry.getObjectName());
		assertEquals('N', entry.getNext().getType());
		assertEquals("My list", entry.getNext().getObjectName());
		assertNull(entry.getNext().getNext());
	}

	@Test
	public void aFileThatIsNoObjectIsRefused() throws Exception {
		for (String contents : new String[] {"hello", "HP40 Note\nTitle\ntext", "HP39 Aplet Function\nT\nx\n", ""}) {
			File file = temp.newFile();
			Files.write(file.toPath(), contents.getBytes("UTF-8"));
			try {
				FileUtil.openFile(file);
				// Reached only if the contents were accepted; the message names the contents that
				// should have been refused.
				fail(contents);
			} catch (IOException expected) {
			}
		}
	}

	@Test
	public void firstFreeNumberSkipsTakenNames() throws Exception {
		temp.newFile("HP39DIR.000");
		temp.newFile("HP39DIR.001");
		temp.newFile("HP39DIR.003");
		// With 000, 001 and 003 taken, the result is the lowest gap, 002, not one past the highest
		// number.
		assertEquals("HP39DIR.002", FileUtil.getFirstAvailableIntegerForFile(new File(temp.getRoot(), "HP39DIR.")));
	}

	@Test
	public void createdStructureListsTheFolderAndLoadsSubdirectories() throws Exception {
		File folder = temp.getRoot();
		Note note = new Note();
		note.setTitle("Hers");
		FileUtil.saveFile(note, new File(folder, "hers.txt"), false);
		// The same note is saved again for the HP38, so only hers.txt belongs in the HP39 listing
		// checked below.
		note.setCalculator(38);
		FileUtil.saveFile(note, new File(folder, "his.txt"), false);
		temp.newFile("junk.bin");
		assertFalse(DirUtil.hasDirectory(folder, 39));
		assertTrue(DirUtil.createDirectory(folder, 39));
		assertTrue(DirUtil.hasDirectory(folder, 39));
		assertFalse(DirUtil.hasDirectory(folder, 38));
		assertFalse(DirUtil.hasSubdirectories(folder, 39));
		Directory root = DirUtil.getDirectory(folder, 39);
		assertEquals("Hers", root.getFileInDirectory("hers.txt").getObjectName());
		// The HP38 note and junk.bin must be left out, leaving a single entry.
		assertNull(root.getFirstEntry().getNext());
		assertEquals("HP39DIR.000", ((Directory) FileUtil.openFile(new File(folder, "HP39DIR.CUR"))).getFirstEntry().getFileName());

		Directory sub = new Directory(39);
		sub.addEntry('A', "HP39DIR.000", "[UP]");
		FileUtil.saveFile(sub, new File(folder, "HP39DIR.001"), false);
		root.addEntry('A', "HP39DIR.001", "Sub");
		FileUtil.saveFile(root, new File(folder, "HP39DIR.000"), false);
		// After the root links to HP39DIR.001 and hers.txt is added there, the folder counts as
		// having subdirectories.
		DirUtil.addToDirectory(new File(folder, "hers.txt"), note, new File(folder, "HP39DIR.001"));
		assertTrue(DirUtil.hasSubdirectories(folder, 39));
		Directory loaded = (Directory) DirUtil.getDirectory(folder, 39).getFileInDirectory("HP39DIR.001").getObject();
		assertEquals("HP39DIR.001", loaded.getRealFileName());
		assertEquals("Hers", loaded.getFileInDirectory("hers.txt").getObjectName());
		// Loading fills in the subdirectory object but not the objects of its own entries.
		assertNull(loaded.getFirstEntry().getObject());
	}

	@Test
	public void skeletonsComeFromTheCalculatorsList() throws Exception {
		assertEquals(6, Skeleton.getApletList(38).size());
		CoreAplet aplet = Skeleton.getAplet(39, "Inference");
		assertEquals("Inference", aplet.getTitle());
		assertTrue(aplet.getFriendlyName().contains("Inference"));
		try {
			// Inference is a skeleton for the HP39 but not the HP38, so asking for it there must
			// throw.
			Skeleton.getAplet(38, "Inference");
			fail();
		} catch (IOException expected) {
		}
	}
}
