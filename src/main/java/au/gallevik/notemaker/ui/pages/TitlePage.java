package au.gallevik.notemaker.ui.pages;

import au.gallevik.notemaker.ui.HPCharSetDocument;
import au.gallevik.object.Base;

import javax.swing.JOptionPane;

/**
 * A wizard page asking for the title of the object.
 */
public class TitlePage extends javax.swing.JPanel implements WizardPage {
    /** A controller for the surrounding wizard */
    protected WizardController myWizardController = null;
    /** The object being titled */
    private Base calculatorFile = null;
    /** True when an existing file is being edited */
    private boolean editing = false;
    /**
     * Creates new form TitlePage
     */
    public TitlePage() {
        initComponents ();
    }

    private void initComponents() {
        infoLabel = new javax.swing.JLabel();
        powerPanel = new javax.swing.JPanel();
        titleLabel = new javax.swing.JLabel();
        titleText = new javax.swing.JTextField();

        setLayout(new java.awt.BorderLayout());

        infoLabel.setText("<HTML>What is the title of your file?<BR><BR>The calculator lists the file under this title.<BR>Then click the <I>Next</I> button.</HTML>");
        infoLabel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(8, 32, 4, 32)));
        add(infoLabel, java.awt.BorderLayout.NORTH);

        powerPanel.setLayout(new java.awt.BorderLayout(4, 0));
        powerPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 32, 4, 32)));
        titleLabel.setText("Title: ");
        powerPanel.add(titleLabel, java.awt.BorderLayout.WEST);
        // Only characters of the HP set can be typed.
        titleText.setDocument(new HPCharSetDocument());
        titleText.setColumns(20);
        powerPanel.add(titleText, java.awt.BorderLayout.CENTER);

        add(powerPanel, java.awt.BorderLayout.CENTER);
    }

    // Variables declaration
    private javax.swing.JLabel infoLabel;
    private javax.swing.JPanel powerPanel;
    private javax.swing.JLabel titleLabel;
    private javax.swing.JTextField titleText;
    // End of variables declaration

    /**
     * Returns true if the user can move on to the next page.
     *
     * @return True: the title is checked in postCheck.
     */
    public boolean getCanProceed ()
    {
        return true;
    }

    /**
     * Returns the internal name of this page.
     *
     * @return The internal name of this page.
     */
    public String getName ()
    {
        return "title";
    }

    /**
     * Returns name of the next page: the editor when editing, else the new file's name.
     *
     * @return The next page.
     */
    public String getNextPage ()
    {
        return (editing) ? "edit" : "newFile";
    }

    /**
     * Return the result of this page to the WizardController.
     *
     * Returns the titled object.
     *
     * @return The resultant objects after page usage.
     */
    public Object[] getResult ()
    {
        return new Object[] { calculatorFile };
    }

    /**
     * Returns the subtitle of this page.
     *
     * @return The subtitle of this page
     */
    public String getSubtitle ()
    {
        return "Enter the title of the file.";
    }

    /**
     * Returns the title of this page.
     *
     * @return The title of this page.
     */
    public String getTitle ()
    {
        return "Choose a Title";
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
     * Refuses an empty title.
     *
     * @return True if a title is entered.
     */
    public boolean postCheck ()
    {
        if (titleText.getText ().trim ().length () == 0)
        {
            JOptionPane.showMessageDialog (this, "Please enter a title.", "NoteMaker", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Initialise components of the page after it is made visible.  This is called after postCheck.
     *
     * Sets the object's title.
     */
    public void postInit ()
    {
        calculatorFile.setTitle (titleText.getText ());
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
     * Shows the object's title.
     */
    public void preInit ()
    {
        if (calculatorFile != null)
            titleText.setText (calculatorFile.getTitle ());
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
     * Two parameters: the object, and whether an existing file is being edited.
     *
     * @param parameters The parameters for this page.
     */
    public void setParams (Object[] parameters)
    {
        if (parameters.length != 2)
            return;
        if (parameters[0] instanceof Base)
            calculatorFile = (Base) parameters[0];
        if (parameters[1] instanceof Boolean)
            editing = ((Boolean) parameters[1]).booleanValue ();
    }
}
