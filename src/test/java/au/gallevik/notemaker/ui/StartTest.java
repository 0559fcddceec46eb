/*
 * Tests how NoteMaker starts, shows help and ends, as a user would meet each. start runs the
 * Loader constructor with System.out swapped for a buffer, so the printed text can be checked.
 * helpTopic searches the showing frames for a JHelp. probe runs ExitProbe in a separate JVM,
 * because the tested paths end the whole process.
 */
package au.gallevik.notemaker.ui;

import au.gallevik.fio.FileUtil;
import au.gallevik.object.Note;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import javax.help.JHelp;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Starting NoteMaker as its users do, its help, and how it ends. */
public class StartTest {
	/**
	 * The finally block puts the real System.out back even when the Loader throws, so later tests
	 * still print normally.
	 */
	private static String start(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			new Loader(args);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void helpOrAnUnknownFlagPrintsTheInstructionsOnly() {
		// "-verbose" stands for an unknown flag; it must give the same name line and instructions
		// as "-help", and no wizard may open.
		for (String flag : new String[] {"-help", "-verbose"}) {
			String printed = start(flag);
			assertTrue(printed.startsWith(Loader.NAME + ", Version " + Loader.VERSION));
			assertTrue(printed.contains(CommandLine.INSTRUCTIONS));
			assertNull(WizardDriver.opened());
		}
	}

	@Test
	public void startFindsItsPartsAndHelpOpensOnThePageShown() throws Exception {
		// a release numbered by its major version alone passes the version check
		String version = System.getProperty("java.version");
		// The java.version property is set to a major version alone, and the finally block
		// restores the real value for the rest of the run.
		System.setProperty("java.version", "21");
		String printed;
		try {
			printed = start("-ignoreOS");
		} finally {
			System.setProperty("java.version", version);
		}
		assertTrue(printed.contains("Running on 21"));
		assertTrue(printed.contains("NoteMaker Help is available."));
		assertTrue(Loader.installedObject && Loader.installedFileIO && Loader.installedJavaHelp && Loader.installedHelpSet);
		// This wraps the wizard the Loader opened instead of building a new one.
		WizardDriver d = new WizardDriver(WizardDriver.opened());
		try {
			d.click("Help");
			assertEquals("front-page", helpTopic());
			File file = File.createTempFile("help", ".txt");
			file.deleteOnExit();
			// An empty Note is saved so the Convert path has a readable file to open before the
			// convert page appears.
			FileUtil.saveFile(new Note(), file, false);
			d.click("Next >");
			d.click("Convert");
			d.click("Next >");
			d.type(0, file.getPath());
			d.click("Next >");
			assertEquals("convert", d.page());
			d.click("Help");
			assertEquals("p-convert", helpTopic());
		} finally {
			// Every frame is disposed, help included, so opened() in later tests finds no
			// displayable wizard left from this one.
			WizardDriver.onEdt(() -> {
				for (Frame f : Frame.getFrames()) f.dispose();
			});
		}
	}

	/** The topic of the help window shown. */
	private static String helpTopic() throws Exception {
		// The one-slot array carries the result out of the lambda; invokeAndWait has returned
		// before it is read.
		JHelp[] help = new JHelp[1];
		WizardDriver.onEdt(() -> {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && !(f instanceof NoteWizard) && !WizardDriver.showing(f, JHelp.class).isEmpty())
					help[0] = WizardDriver.showing(f, JHelp.class).get(0);
		});
		assertNotNull("no help window", help[0]);
		return help[0].getModel().getCurrentID().id;
	}

	private static int probe(String scenario) throws Exception {
		// The child reuses this JVM's java.home and class path, and inheritIO sends its output to
		// the test log.
		Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
			System.getProperty("java.class.path"), ExitProbe.class.getName(), scenario).inheritIO().start();
		// waitFor returns false if the child is still running after 60 seconds.
		assertTrue(child.waitFor(60, TimeUnit.SECONDS));
		return child.exitValue();
	}

	@Test
	public void exitOnTheMenuEndsTheProgramAndAnErrorEndsItWithStatusOne() throws Exception {
		// ExitProbe falls back to exit status 3 after sleeping 10 seconds, so 0 and 1 can only
		// come from the wizard ending the process itself.
		assertEquals(0, probe("exit"));
		assertEquals(1, probe("error"));
	}
}
