package au.gallevik.notemaker.ui;

import java.util.concurrent.TimeUnit;

/** Run in a child process by StartTest: ends NoteMaker as a user does, so the test sees its exit status. */
public class ExitProbe {
	public static void main(String[] args) throws Exception {
		WizardDriver d = new WizardDriver(null);
		if (args[0].equals("exit")) {
			d.click("Next >");
			d.click("Exit");
			d.click("Next >");
		} else {
			WizardDriver.answer("OK", null);
			d.wizard.error(new java.io.IOException("disk full"), "While saving, ");
		}
		TimeUnit.SECONDS.sleep(10);
		System.exit(3);
	}
}
