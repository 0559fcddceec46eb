package au.gallevik.notemaker.ui.pages;

import au.gallevik.notemaker.ui.HPCharSetDocument;
import au.gallevik.object.HPCharSet;

/**
 * A wizard page for picking the calculator's special characters, to be inserted in the editor.
 */
public class SpecialCharsPage extends javax.swing.JPanel implements WizardPage {
    /** A controller for the surrounding wizard */
    protected WizardController myWizardController = null;
    /**
     * Creates new form SpecialCharsPage
     */
    public SpecialCharsPage() {
        initComponents ();
    }

    private void initComponents() {
        infoLabel = new javax.swing.JLabel();
        charPanel = new javax.swing.JPanel();
        charsText = new javax.swing.JTextField();

        setLayout(new java.awt.BorderLayout());

        infoLabel.setText("<HTML>Click the characters you want to insert.<BR>Then click the <I>Next</I> button to return to the editor.</HTML>");
        infoLabel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(8, 32, 4, 32)));
        add(infoLabel, java.awt.BorderLayout.NORTH);

        charPanel.setLayout(new java.awt.GridLayout(0, 8, 2, 2));
        charPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 32, 4, 32)));
        for (int i = 0; i < HPCharSet.SPECIAL_CHARACTERS.length (); i++)
        {
            final String character = HPCharSet.SPECIAL_CHARACTERS.substring (i, i + 1);
            javax.swing.JButton charButton = new javax.swing.JButton (character);
            charButton.setMargin (new java.awt.Insets (2, 2, 2, 2));
            charButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    charsText.replaceSelection (character);
                }
            });
            charPanel.add (charButton);
        }
        add(charPanel, java.awt.BorderLayout.CENTER);

        charsText.setDocument(new HPCharSetDocument());
        add(charsText, java.awt.BorderLayout.SOUTH);
    }

    // Variables declaration
    private javax.swing.JLabel infoLabel;
    private javax.swing.JPanel charPanel;
    private javax.swing.JTextField charsText;
    // End of variables declaration

    /**
     * Returns true if the user can move on to the next page.
     *
     * @return True if the user can proceed beyond this page.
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
        return "special";
    }

    /**
     * Returns name of the next page.
     *
     * @return The next page.
     */
    public String getNextPage ()
    {
        return "edit";
    }

    /**
     * Return the result of this page to the WizardController.
     *
     * Returns the characters picked.
     *
     * @return The resultant objects after page usage.
     */
    public Object[] getResult ()
    {
        return new Object[] { charsText.getText () };
    }

    /**
     * Returns the subtitle of this page.
     *
     * @return The subtitle of this page
     */
    public String getSubtitle ()
    {
        return "Select the characters to insert.";
    }

    /**
     * Returns the title of this page.
     *
     * @return The title of this page.
     */
    public String getTitle ()
    {
        return "Special Characters";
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
     * Each visit starts with no characters picked.
     */
    public void preInit ()
    {
        charsText.setText ("");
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
