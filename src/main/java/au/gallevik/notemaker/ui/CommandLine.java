package au.gallevik.notemaker.ui;

/**
*This class parses the command line for all the flags that may have been entered, so that <i>NoteMaker</i> can work out what type of machine it is running on.
*/
public class CommandLine {
	public static final String INSTRUCTIONS="Command line:"+"\n\t"+"java -jar NoteMaker.jar "+"[-ignore] [-ignoreOS] [-nodeps] [-help]"+"\n"+"where:"+"\n\t"+"-ignore causes NoteMaker to ignore the Java version installed,"+"\n\t"+"-ignoreOS causes NoteMaker to ignore the operating system in use,"+"\n\t"+"-nodeps causes NoteMaker to not check for its JARs,"+"\n\t"+"-help prints this message."+"\n"+"Java version 1.4 or later is required.";
	private boolean ignoreVersion=false;
	private boolean ignoreOS=false;
	private boolean noDeps=false;
	private boolean valid=false;
	public CommandLine() {}
	/**
	*Constructor: parses the command line for options.
	*@param args The command line.
	*/
	public CommandLine(String args[]) {
		// Starts valid so that an empty command line is accepted. Any unrecognised argument,
		// including -help, clears this and makes the loader print the instructions.
		this.valid=true;
		for(int i=0;i<args.length;i++) {
			// Flags match case-insensitively, and repeating a flag has no further effect.
			if(args[i].toLowerCase().equals("-ignore")) {
				this.ignoreVersion=true;
			}
			else {if(args[i].toLowerCase().equals("-ignoreos")) {
				this.ignoreOS=true;
			}
			else {if(args[i].toLowerCase().equals("-nodeps")) {
				this.noDeps=true;
			}
			else {this.valid=false;}}}
		}
	}
	/**
	*Did the command line parse into something legal?
	*@return TRUE if the command line is valid.
	*/
	public boolean isValid() {
		return this.valid;
	}
	/**
	*Is <i>NoteMaker</i> ignoring the Java version?
	*@return TRUE if <i>NoteMaker</i> is ignoring the Java version.
	*/
	public boolean ignoringVersion() {
		return this.ignoreVersion;
	}
	/**
	*Is NoteMaker ignoring the operating system?
	*@return TRUE if <i>NoteMaker</i> is ignoring the operating system.
	*/
	public boolean ignoringOS() {
		return this.ignoreOS;
	}
	/**
	*Will <i>NoteMaker</i> ignore dependency checking?
	*@return TRUE if <i>NoteMaker</i> will ignore dependency checking.
	*/
	public boolean noDependencyCheck() {
		return this.noDeps;
	}
	/**
	*Sends <i>NoteMaker</i>'s instructions for the command line to <code>STDOUT</code>.
	*/
	public void printOptions() {
		System.out.println(INSTRUCTIONS);
	}
}
