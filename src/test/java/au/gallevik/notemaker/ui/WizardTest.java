/*
 * Tests the wizard's jobs end to end: creating, editing and converting files, and managing
 * calculator directories. Each test gets a new NoteWizard from WizardDriver and an empty temporary
 * folder. Helpers step the wizard through its pages. Results are checked by reopening the saved
 * files with FileUtil.openFile rather than by reading the widgets. A dialog is answered by a
 * future from answer(), started before the click that opens it: the click runs through
 * invokeAndWait, so a modal dialog keeps that click from returning until the dialog is closed.
 */
package au.gallevik.notemaker.ui;

import au.gallevik.fio.DirUtil;
import au.gallevik.fio.FileUtil;
import au.gallevik.object.Aplet;
import au.gallevik.object.Base;
import au.gallevik.object.CoreAplet;
import au.gallevik.object.Directory;
import au.gallevik.object.Note;
import au.gallevik.object.Program;

import java.io.File;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static au.gallevik.notemaker.ui.WizardDriver.answer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The wizard's jobs, driven through a real NoteWizard. */
public class WizardTest {
	/**
	 * JUnit deletes the folder after each test, so files saved by one test never reach another.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private WizardDriver d;
	private File folder;

	@Before
	public void start() throws Exception {
		d = new WizardDriver(null);
		folder = temp.getRoot();
	}

	@After
	public void stop() throws Exception {
		// Disposing on the event thread frees the frame before the next test builds its own
		// wizard.
		WizardDriver.onEdt(d.wizard::dispose);
	}

	/**
	 * The 10-second limit matches answer's own search for a dialog, which gives up after 200 tries
	 * 50 ms apart.
	 */
	private static String answered(Future<String> message) throws Exception {
		return message.get(10, TimeUnit.SECONDS);
	}

	/** From the welcome or done page, or the menu, to the page after the menu. */
	private void menu(String choice) throws Exception {
		// From the welcome or done page, one Next reaches the menu; when already on the menu, this
		// step is skipped.
		if (!d.page().equals("menu")) d.click("Next >");
		// On the menu, Next stays disabled until a choice is clicked.
		assertFalse(d.enabled("Next >"));
		d.click(choice);
		d.click("Next >");
	}

	/** Menu "new" up to the page after newFile. */
	private void createUpToDir(String calc, String type, String skeleton, String title, String name) throws Exception {
		menu("New");
		assertEquals("calc", d.page());
		d.click(calc);
		d.click("Next >");
		d.click(type);
		// A skeleton is chosen only for aplets, through the first combo box on the type page.
		if (skeleton != null) d.choose(skeleton);
		d.click("Next >");
		d.type(0, title);
		d.click("Next >");
		assertEquals("newFile", d.page());
		// Fields are found by their order among the showing text components: 0 is the folder and 1
		// is the file name.
		d.type(0, folder.getPath());
		d.type(1, name);
		d.click("Next >");
	}

	private void edit(String text) throws Exception {
		assertEquals("edit", d.page());
		d.type(0, text);
		d.click("Next >");
		assertEquals("done", d.page());
	}

	private Base open(String name) throws Exception {
		return FileUtil.openFile(new File(folder, name));
	}

	@Test
	public void welcomeMenuBackAndCancelAsks() throws Exception {
		assertEquals("welcome", d.page());
		d.click("Next >");
		assertEquals("menu", d.page());
		d.click("< Back");
		assertEquals("welcome", d.page());
		menu("New");
		assertEquals("calc", d.page());
		Future<String> asked = answer("No", null);
		d.click("Cancel");
		assertTrue(answered(asked).contains("Are you sure"));
		assertEquals("calc", d.page());
		d.click("< Back");
		assertEquals("menu", d.page());
	}

	@Test
	public void createsNoteProgramAndApletAndTheirDirectory() throws Exception {
		// The title includes one character outside the calculator's set, and the saved title omits
		// it.
		createUpToDir("HP38G", "Note", null, "Shop\u4E2Dping", "shop.txt");
		// no directory structure: one is made, listing the file, and dir is skipped
		edit("eggs\tmilk\nbread");
		Note note = (Note) open("shop.txt");
		assertEquals(38, note.getCalculator());
		assertEquals("Note", note.getFriendlyName());
		assertEquals("Shopping", note.getTitle());
		// The tab is dropped as well, so "eggs\tmilk" is saved as "eggsmilk"; the newline is kept.
		assertEquals("eggsmilk\nbread", note.getText());
		// The structure made for the 38 starts at HP38DIR.000, and the new file is its first
		// entry.
		assertEquals("shop.txt", ((Directory) open("HP38DIR.000")).getFirstEntry().getFileName());

		createUpToDir("HP39G or HP40G", "Program", null, "Game", "game.txt");
		edit("BEEP");
		Base program = open("game.txt");
		assertTrue(program instanceof Program);
		assertEquals(39, program.getCalculator());
		assertEquals("BEEP", ((Note) program).getText());

		createUpToDir("HP39G or HP40G", "Aplet", "Inference", "Tests", "tests.txt");
		// a structure without subdirectories: dir is skipped too
		edit("z-test");
		CoreAplet aplet = (CoreAplet) open("tests.txt");
		assertEquals("Inference", aplet.getSkeletonName());
		assertEquals("Tests", aplet.getTitle());
		assertEquals("z-test", aplet.getNote());
	}

	@Test
	public void specialCharactersInsertedAtCaretAndHandedOnOnce() throws Exception {
		createUpToDir("HP38G", "Note", null, "Maths", "maths.txt");
		// The caret is placed between "a" and "b", so both special characters are inserted at that
		// point, in the order clicked.
		d.type(0, "ab");
		WizardDriver.onEdt(() -> d.field(0).setCaretPosition(1));
		d.click("Special Characters...");
		assertEquals("special", d.page());
		d.click("\u03C0");
		d.click("\u221A");
		d.click("Next >");
		assertEquals("a\u03C0\u221Ab", d.field(0).getText());
		d.click("Next >");
		// The saved text matches the field exactly, so the inserted characters were handed on once
		// and not added a second time.
		assertEquals("a\u03C0\u221Ab", ((Note) open("maths.txt")).getText());

		Note other = new Note();
		other.setText("other text");
		FileUtil.saveFile(other, new File(folder, "other.txt"), false);
		// From the done page, menu goes back to the menu; opening another file must then show that
		// file's text and not the previous note.
		menu("Edit");
		d.type(0, new File(folder, "other.txt").getPath());
		d.click("Next >");
		assertEquals("other text", d.field(0).getText());
	}

	@Test
	public void editsAnExistingFile() throws Exception {
		Program program = new Program();
		program.setTitle("Loop");
		program.setText("FOR");
		FileUtil.saveFile(program, new File(folder, "loop.txt"), false);
		menu("Edit");
		assertEquals("openFile", d.page());
		d.type(0, new File(folder, "loop.txt").getPath());
		d.click("Next >");
		assertEquals("FOR", d.field(0).getText());
		edit("FOR I=1 TO 3");
		Base saved = open("loop.txt");
		assertTrue(saved instanceof Program);
		assertEquals("Loop", saved.getTitle());
		assertEquals("FOR I=1 TO 3", ((Note) saved).getText());
	}

	@Test
	public void convertsAnApletToTheOtherCalculator() throws Exception {
		// An aplet for the 39 with a skeleton, a note and one three-byte image, all of which must
		// survive conversion.
		CoreAplet aplet = new CoreAplet(39, "Solve");
		aplet.setTitle("Roots");
		aplet.setNote("x^2=2");
		aplet.addImage();
		aplet.setImage(0, new byte[] {1, 2, 3});
		FileUtil.saveFile(aplet, new File(folder, "roots.txt"), false);
		menu("Convert");
		d.type(0, new File(folder, "roots.txt").getPath());
		d.click("Next >");
		assertEquals("convert", d.page());
		d.click("HP38G");
		// A confirmation dialog appears before converting, and Yes is needed to go on.
		Future<String> confirm = answer("Yes", null);
		d.click("Next >");
		assertTrue(answered(confirm).contains("convert"));
		assertEquals("newFile", d.page());
		d.type(1, "roots38.txt");
		d.click("Next >");
		edit("x^2=3");
		CoreAplet converted = (CoreAplet) open("roots38.txt");
		assertEquals(38, converted.getCalculator());
		assertEquals("Solve", converted.getSkeletonName());
		assertEquals("Roots", converted.getTitle());
		assertEquals("x^2=3", converted.getNote());
		assertArrayEquals(new byte[] {1, 2, 3}, converted.getImage(0));
		assertEquals("x^2=2", ((Aplet) open("roots.txt")).getNote());
	}

	@Test
	public void virtualDirectoriesChangedOnDiskAndFileAdded() throws Exception {
		// This builds a 39 structure: root HP39DIR.000 holds the subdirectory HP39DIR.001, named
		// Games, whose [UP] entry points back to root. Having a subdirectory makes the dir page
		// appear.
		DirUtil.createDirectory(folder, 39);
		Directory games = new Directory(39);
		games.addEntry('A', "HP39DIR.000", "[UP]");
		FileUtil.saveFile(games, new File(folder, "HP39DIR.001"), false);
		Directory root = (Directory) open("HP39DIR.000");
		root.addEntry('A', "HP39DIR.001", "Games");
		FileUtil.saveFile(root, new File(folder, "HP39DIR.000"), false);

		createUpToDir("HP39G or HP40G", "Note", null, "Scores", "scores.txt");
		assertEquals("dir", d.page());
		assertEquals("Root Directory", d.selectedDir());
		d.selectDir("Games");
		assertTrue(d.enabled("Rename..."));
		d.selectDir("Root Directory");
		// The root directory can be neither renamed nor deleted, so both buttons are disabled
		// while it is selected.
		assertFalse(d.enabled("Rename..."));
		assertFalse(d.enabled("Delete..."));

		// Creating "Work" under root makes HP39DIR.002: root gets an entry for it, and the new
		// file gets an entry pointing back to root.
		Future<String> named = answer("OK", "Work");
		d.click("New...");
		answered(named);
		assertEquals("Work", ((Directory) open("HP39DIR.000")).getFileInDirectory("HP39DIR.002").getObjectName());
		assertEquals("HP39DIR.000", ((Directory) open("HP39DIR.002")).getFileInDirectory("HP39DIR.000").getFileName());
		d.selectDir("Games");
		// A directory made under Games takes the next number, HP39DIR.003, and its first entry
		// points to the parent HP39DIR.001.
		Future<String> inner = answer("OK", "Inner");
		d.click("New...");
		answered(inner);
		assertEquals("Inner", ((Directory) open("HP39DIR.001")).getFileInDirectory("HP39DIR.003").getObjectName());
		assertEquals("HP39DIR.001", ((Directory) open("HP39DIR.003")).getFirstEntry().getFileName());

		d.selectDir("Games");
		Future<String> renamed = answer("OK", "Fun");
		d.click("Rename...");
		answered(renamed);
		assertEquals("Fun", ((Directory) open("HP39DIR.000")).getFileInDirectory("HP39DIR.001").getObjectName());

		d.selectDir("Work");
		Future<String> deleted = answer("Yes", null);
		d.click("Delete...");
		answered(deleted);
		// Delete removes both the directory's file and its entry in the parent.
		assertFalse(new File(folder, "HP39DIR.002").exists());
		assertNull(((Directory) open("HP39DIR.000")).getFileInDirectory("HP39DIR.002"));

		d.selectDir("Fun");
		// Next with Fun selected records scores.txt in HP39DIR.001 and not in root, before the
		// edit page appears.
		d.click("Next >");
		assertEquals("Scores", ((Directory) open("HP39DIR.001")).getFileInDirectory("scores.txt").getObjectName());
		assertNull(((Directory) open("HP39DIR.000")).getFileInDirectory("scores.txt"));
		edit("10");
	}

	@Test
	public void refusesEmptyTitleEmptyNameAndUnreadableFiles() throws Exception {
		menu("New");
		// Two Nexts with the default calculator and type lead to the title page.
		d.click("Next >");
		d.click("Next >");
		d.type(0, "");
		Future<String> message = answer("OK", null);
		d.click("Next >");
		assertEquals("Please enter a title.", answered(message));
		assertEquals("title", d.page());
		d.type(0, "T");
		d.click("Next >");
		// A name of one space is refused as if it were empty, and the wizard stays on newFile.
		d.type(1, " ");
		message = answer("OK", null);
		d.click("Next >");
		assertEquals("Please enter a file name.", answered(message));
		assertEquals("newFile", d.page());

		while (!d.page().equals("menu")) d.click("< Back");
		menu("Edit");
		// Plain bytes that are not a calculator file give the "Unable to read" message.
		java.nio.file.Files.write(new File(folder, "junk.txt").toPath(), "hello".getBytes());
		d.type(0, new File(folder, "junk.txt").getPath());
		message = answer("OK", null);
		d.click("Next >");
		assertTrue(answered(message).startsWith("Unable to read this file"));
		DirUtil.createDirectory(folder, 39);
		// A directory file can be read but is refused as neither a note, a program nor an aplet,
		// and the wizard stays on openFile.
		d.type(0, new File(folder, "HP39DIR.000").getPath());
		message = answer("OK", null);
		d.click("Next >");
		assertEquals("This file holds no note, program or aplet.", answered(message));
		assertEquals("openFile", d.page());
	}
}
