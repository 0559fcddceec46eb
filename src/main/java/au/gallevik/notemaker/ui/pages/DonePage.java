package au.gallevik.notemaker.ui.pages;

/**
 * A wizard page informing the user we're done.
 */
public class DonePage extends javax.swing.JPanel implements WizardPage {
    /** A controller for the surrounding wizard */
    protected WizardController myWizardController = null;
    /**
     * Creates new form DonePage
     */
    public DonePage() {
        initComponents ();
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        infoLabel = new javax.swing.JLabel();

        setLayout(new java.awt.BorderLayout());

        infoLabel.setBackground(java.awt.Color.white);
        // One generic message serves every task, since each path through the wizard ends on this
        // page.
        infoLabel.setText("<HTML><H2>Completing the NoteMaker Wizard</H2><BR>NoteMaker has completed the task you requested.<BR><BR>Your file has been successfully edited/saved/converted/transferred.<BR><BR>To return to the main menu, click Next.<BR>To close this wizard, click Cancel.</HTML>");
        // Keeps the message at the top of the centre area instead of vertically centred.
        infoLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        infoLabel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 4, 4, 4)));
        infoLabel.setIconTextGap(8);
        infoLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // A JLabel is not opaque by default, so without this the white background set above would
        // not be painted.
        infoLabel.setOpaque(true);
        infoLabel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        add(infoLabel, java.awt.BorderLayout.CENTER);

    }//GEN-END:initComponents
    
	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JLabel infoLabel;
	// End of variables declaration//GEN-END:variables
	
    /**
     * Returns true if the user can move on to the next page.
     *
     * @return True if the user can proceed beyond this page.
     */
    public boolean getCanProceed ()
    {
        // Always true, so Next is never blocked here; getNextPage sends the user back to the menu
        // page.
        return true;
    }

    /**
     * Returns the internal name of this page.
     *
     * @return The internal name of this page.
     */
    public String getName ()
    {
        return "done";
    }

    /**
     * Returns name of the next page.
     *
     * @return The next page.
     */
    public String getNextPage ()
    {
        return "menu";
    }
    
    /**
     * Return the result of this page to the WizardController.
     *
     * No result necessary.
     *
     * @return The resultant objects after page usage.
     */
    public Object[] getResult ()
    {
        // A null result: this page has nothing to pass to the controller.
        return null;
    }

    /**
     * Returns the subtitle of this page.
     *
     * No title or subtitle necessary.
     *
     * @return The subtitle of this page
     */
    public String getSubtitle ()
    {
        // Both title and subtitle are null, matching UI type 0 rather than the 1 used by the pages
        // that show a heading.
        return null;
    }

    /**
     * Returns the title of this page.
     *
     * No title or subtitle necessary.
     *
     * @return The title of this page.
     */
    public String getTitle ()
    {
        return null;
    }

    /**
     * Returns the type of this page, as defined in WizardPage.
     *
     * @return The type of page this is.
     */
    public int getUIType ()
    {
        // Unlike CalculatorPage and ConvertPage, which use the title bar with a title and
        // subtitle, this page shows the image bar.
        return WizardPage.UI_TYPE_IMAGE_BAR;
    }

    /**
     * Perform checks on validity after a page has been displayed.
     *
     * No checks necessary.
     *
     * @return True if this page is valid.
     */
    public boolean postCheck ()
    {
        return true;
    }

    /**
     * Initialise components of the page after it is made visible.  This is called after postCheck.
     *
     * No postInit necessary.
     */
    public void postInit ()
    {
    }

    /**
     * Perform checks on validity before a page is displayed.
     *
     * No checks necessary.
     *
     * @return True if this page is valid.
     */
    public boolean preCheck ()
    {
        return true;
    }

    /**
     * Initialise components of the page before it is made visible.
     *
     * No preInit necessary.
     */
    public void preInit ()
    {
    }

    /**
     * Sets the controller for this page.
     *
     * @param newWizardController A valid WizardController.
     */
    public void setController (WizardController newWizardController)
    {
        myWizardController = newWizardController;
    }

    /**
     * Set parameters used by this page.
     *
     * No parameters.
     *
     * @param parameters The parameters for this page.
     */
    public void setParams (Object[] parameters)
    {
    }
}
