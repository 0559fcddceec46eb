/*
 * Lets a page toggle Next, read or set the mode, jump to pages, or report errors.
 */
package au.gallevik.notemaker.ui.pages;

public interface WizardController {
	public void setNextEnabled(boolean enabled);
	public String getMode();
	public void setMode(String currentMode);
	public boolean requestJump(String name);
	public void error(Exception e,String prefix);
}
