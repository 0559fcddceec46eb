package au.gallevik.object;

/**
*A calculator note: a title and its text.
*/
public class Note extends Base {
	private String text="";
	public String getText() {
		return this.text;
	}
	public void setText(String newText) {
		this.text=newText;
	}
	public String getFriendlyName() {
		return "Note";
	}
}
