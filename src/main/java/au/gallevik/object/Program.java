package au.gallevik.object;

/**
*A calculator program. It is kept as a note is: a title and its text.
*/
public class Program extends Note {
	public String getFriendlyName() {
		return "Program";
	}
}
