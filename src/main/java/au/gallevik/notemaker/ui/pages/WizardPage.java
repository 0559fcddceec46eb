package au.gallevik.notemaker.ui.pages;

/**
 * One wizard step. Pages link to each other by matching getNextPage against another page's
 * getName.
 */
public interface WizardPage {
	int UI_TYPE_IMAGE_BAR=0;				//image on top of wizard dialog, graphical
	int UI_TYPE_TITLE_BAR=1;				//small bar on top of dialog, plain text
	
	public boolean preCheck();
	public boolean postCheck();
	public void preInit();
	public void postInit();
	
	public String getName();
	public String getTitle();
	public String getSubtitle();
	public int getUIType();
	public String getNextPage();
	public boolean getCanProceed();
	public void setController(WizardController WC);
	public void setParams(Object[] o);
	public Object[] getResult();
}
