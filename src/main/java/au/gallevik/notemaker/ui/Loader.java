package au.gallevik.notemaker.ui;

import javax.help.HelpSet;

/**
*Determines if the dependencies are met and checks what platform <i>NoteMaker</i> is being run in. Loads the main <code>NoteWizard</code>.
*/
public class Loader {

	/*start static fields*/
	public static final String NAME="NoteMaker";
	public static final String VERSION="0.60 Preview Release";
	/**
	 * These flags are set only by the dependency checks, so they all stay false when -nodeps is
	 * given.
	 */
	public static boolean installedADK2=false;
	public static boolean installedJavaHelp=false;
	public static boolean installedHelpSet=false;
	public static boolean installedObject=false;
	public static boolean installedFileIO=false;
	/*end static fields*/

	/*start instance methods*/
	public Loader() {}
	/**
	*Constructor: determines if the dependencies are met and checks what platform <i>NoteMaker</i> is being run in.
	*@param args The command line.
	*/
	public Loader(String args[]) {
		CommandLine cmdLine=new CommandLine(args);
		System.out.println(NAME+", Version "+VERSION);
		// An invalid command line only prints the instructions and loads nothing.
		if(cmdLine.isValid()) {
			if(!cmdLine.ignoringVersion()) {
				try {
					System.out.println("Running on "+System.getProperty("java.version"));
					// Compares only the first three characters, so "1.8.0_292" gives 1.8 and
					// "11.0.2" gives 11.0. A shorter string, such as "21", is read whole.
					double javaVersion=Double.parseDouble(System.getProperty("java.version").substring(0,Math.min("1.4".length(),System.getProperty("java.version").length())));
					if(javaVersion<1.4) {
						System.out.println("ERROR! Designed to operate on Java 1.4 or later.");
						System.out.println("Run with -ignore to ignore the Java version.");
						return;
					}
				}
				catch(Exception e) {
					System.out.println("Unable to determine Java version installed.");
					System.out.println("Run with -ignore to ignore the Java version.");
					return;
				}
			}
			else {System.out.println("CAUTION! Ignoring Java version.");}
			if(!cmdLine.ignoringOS()) {
				System.out.println("Operating system: "+System.getProperty("os.name"));
				if(System.getProperty("os.name").startsWith("Mac")||System.getProperty("os.name").startsWith("Apple")) {
					// Set before the NoteWizard is created so the Mac application menu shows the
					// NoteMaker name.
					System.setProperty("com.apple.mrj.application.apple.menu.about.name",NAME);
				}
			}
			if(!cmdLine.noDependencyCheck()) {
				System.out.println("Checking for dependent classes...");
				try {
					// ADK2 is optional: a missing class only leaves the flag false.
					if(this.getClass().getClassLoader().loadClass("au.gallevik.adk2.ui.Loader")!=null) {installedADK2=true;System.out.println("ADK2 available.");}
				}
				catch(Exception e) {System.out.println("ADK2 not installed.");}
				try {
					if(this.getClass().getClassLoader().loadClass("javax.help.HelpSet")!=null) {
						installedJavaHelp=true;
						System.out.println("JavaHelp library available.");
						try {
							Class.forName("javax.help.HelpSet").newInstance();
							// Throwing here sends a missing help set to the catch below, so help
							// is disabled but loading goes on.
							if(HelpSet.findHelpSet(null, "au/gallevik/notemaker/help/Help.hs")==null) {throw new Exception();}
							installedHelpSet=true;
							System.out.println("NoteMaker Help is available.");
						}
						catch(Exception e) {System.out.println("HelpSet not found. Help disabled.");}
					}
				}
				catch(Exception e) {System.out.println("JavaHelp library not available. Help disabled.");}
				try {
					if(this.getClass().getClassLoader().loadClass("au.gallevik.object.Base")!=null) {installedObject=true;}
				}
				catch(ClassNotFoundException cnfe) {System.out.println("ERROR! Object classes not found.\n\tMake sure object.jar is in the classpath.");}
				try {
					if(this.getClass().getClassLoader().loadClass("au.gallevik.fio.FileUtil")!=null) {installedFileIO=true;}
				}
				catch(ClassNotFoundException cnfe) {System.out.println("ERROR! File I/O classes not found.\n\tMake sure fio.jar is in the classpath.");}
				// The object and file I/O classes are required, and if either is missing the
				// loader stops without opening the wizard.
				if(installedObject&&installedFileIO) {}
				else {return;}
			}
			System.out.println("Loading. Please wait...");
			NoteWizard w=new NoteWizard();
			w.show();
		}
		else {cmdLine.printOptions();}
	}
	/*end instance methods*/

	/*start static methods*/
	/**
	*Main method loader.
	*@param args The command line.
	*/
	public static void main(String args[]) {
		// The constructor does all the checking and loading.
		new Loader(args);
	}
	/*end static methods*/

}
