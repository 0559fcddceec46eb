package au.gallevik.notemaker.ui.pages;

/**
 * A wizard page asking the user what to do: create, edit or convert a file, or leave.
 */
public class MenuPage extends javax.swing.JPanel implements WizardPage {
    /** A controller for the surrounding wizard */
    protected WizardController myWizardController = null;
    /**
     * Creates new form MenuPage
     */
    public MenuPage() {
        initComponents ();
    }

    private void initComponents() {
        buttonGroup = new javax.swing.ButtonGroup();
        infoLabel = new javax.swing.JLabel();
        powerPanel = new javax.swing.JPanel();
        newRadioButton = new javax.swing.JRadioButton();
        editRadioButton = new javax.swing.JRadioButton();
        convertRadioButton = new javax.swing.JRadioButton();
        exitRadioButton = new javax.swing.JRadioButton();

        setLayout(new java.awt.BorderLayout());

        infoLabel.setText("<HTML>What would you like to do?<BR><BR>Choose one of the options shown below.<BR>Then click the <I>Next</I> button.</HTML>");
        infoLabel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(8, 32, 4, 32)));
        add(infoLabel, java.awt.BorderLayout.NORTH);

        powerPanel.setLayout(new java.awt.GridLayout(0, 1));
        powerPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 32, 4, 32)));
        addChoice(newRadioButton, "New", "<HTML>Create a new note, program or aplet.</HTML>", "new");
        addChoice(editRadioButton, "Edit", "<HTML>Edit an existing note, program or aplet.</HTML>", "edit");
        addChoice(convertRadioButton, "Convert", "<HTML>Convert a file to another calculator or type.</HTML>", "convert");
        addChoice(exitRadioButton, "Exit", "<HTML>Leave the <B>NoteMaker</B> program.</HTML>", "exit");
        add(powerPanel, java.awt.BorderLayout.CENTER);
    }

    /** Adds one choice; clicking it sets the wizard's mode. */
    private void addChoice(javax.swing.JRadioButton button, String text, String toolTip, final String mode) {
        button.setText(text);
        button.setToolTipText(toolTip);
        buttonGroup.add(button);
        button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                myWizardController.setMode (mode);
                myWizardController.setNextEnabled (true);
            }
        });
        powerPanel.add(button);
    }

    // Variables declaration
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JLabel infoLabel;
    private javax.swing.JPanel powerPanel;
    private javax.swing.JRadioButton newRadioButton;
    private javax.swing.JRadioButton editRadioButton;
    private javax.swing.JRadioButton convertRadioButton;
    private javax.swing.JRadioButton exitRadioButton;
    // End of variables declaration

    /**
     * Returns true if the user can move on to the next page.
     *
     * @return True once a choice is made.
     */
    public boolean getCanProceed ()
    {
        return buttonGroup.getSelection () != null;
    }

    /**
     * Returns the internal name of this page.
     *
     * @return The internal name of this page.
     */
    public String getName ()
    {
        return "menu";
    }

    /**
     * Returns name of the next page: the calculator for a new file, else the file to open.
     *
     * @return The next page.
     */
    public String getNextPage ()
    {
        return (myWizardController.getMode ().equals ("new")) ? "calc" : "openFile";
    }

    /**
     * Return the result of this page to the WizardController.
     *
     * No result necessary: the choice is the wizard's mode.
     *
     * @return The resultant objects after page usage.
     */
    public Object[] getResult ()
    {
        return null;
    }

    /**
     * Returns the subtitle of this page.
     *
     * @return The subtitle of this page
     */
    public String getSubtitle ()
    {
        return "Choose what you want to do.";
    }

    /**
     * Returns the title of this page.
     *
     * @return The title of this page.
     */
    public String getTitle ()
    {
        return "Main Menu";
    }

    /**
     * Returns the type of this page, as defined in WizardPage.
     *
     * @return The type of page this is.
     */
    public int getUIType ()
    {
        return WizardPage.UI_TYPE_TITLE_BAR;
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
     * Each visit starts with no choice made.
     */
    public void preInit ()
    {
        buttonGroup.clearSelection ();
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
