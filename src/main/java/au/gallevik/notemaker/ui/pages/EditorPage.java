package au.gallevik.notemaker.ui.pages;

import au.gallevik.fio.FileUtil;
import au.gallevik.notemaker.ui.HPCharSetDocument;
import au.gallevik.object.Aplet;
import au.gallevik.object.Base;
import au.gallevik.object.Note;

import java.io.File;
import java.io.IOException;

/**
 * A wizard page editing the text of a note or program, or the note of an aplet.
 */
public class EditorPage extends javax.swing.JPanel implements WizardPage {
    /** A controller for the surrounding wizard */
    protected WizardController myWizardController = null;
    /** The object being edited */
    private Base calculatorFile = null;
    /** The file the object is saved to */
    private File realFile = null;
    /**
     * Creates new form EditorPage
     */
    public EditorPage() {
        initComponents ();
    }

    private void initComponents() {
        infoLabel = new javax.swing.JLabel();
        scrollPane = new javax.swing.JScrollPane();
        textArea = new javax.swing.JTextArea();
        specialButton = new javax.swing.JButton();

        setLayout(new java.awt.BorderLayout());

        infoLabel.setText("<HTML>Type the text of your file below.<BR>Then click the <I>Next</I> button to save it.</HTML>");
        infoLabel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(8, 32, 4, 32)));
        add(infoLabel, java.awt.BorderLayout.NORTH);

        // Only characters of the HP set can be typed or pasted.
        textArea.setDocument(new HPCharSetDocument());
        textArea.setRows(10);
        textArea.setColumns(30);
        scrollPane.setViewportView(textArea);
        scrollPane.setBorder(new javax.swing.border.CompoundBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 32, 4, 32)), scrollPane.getBorder()));
        add(scrollPane, java.awt.BorderLayout.CENTER);

        specialButton.setText("Special Characters...");
        specialButton.setToolTipText("<HTML>Insert characters of the calculator that are not on the keyboard.</HTML>");
        specialButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                myWizardController.requestJump ("special");
            }
        });
        add(specialButton, java.awt.BorderLayout.SOUTH);
    }

    // Variables declaration
    private javax.swing.JLabel infoLabel;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JTextArea textArea;
    private javax.swing.JButton specialButton;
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
        return "edit";
    }

    /**
     * Returns name of the next page.
     *
     * @return The next page.
     */
    public String getNextPage ()
    {
        return "done";
    }

    /**
     * Return the result of this page to the WizardController.
     *
     * Returns the edited object.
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
        return "Enter the text of the file.";
    }

    /**
     * Returns the title of this page.
     *
     * @return The title of this page.
     */
    public String getTitle ()
    {
        return "Edit the File";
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
     * Puts the text into the object and saves it to its file.
     */
    public void postInit ()
    {
        if (calculatorFile instanceof Aplet)
            ((Aplet) calculatorFile).setNote (textArea.getText ());
        else
            ((Note) calculatorFile).setText (textArea.getText ());
        try
        {
            FileUtil.saveFile (calculatorFile, realFile, false);
        }
        catch (IOException ioe)
        {
            myWizardController.error (ioe, "While saving " + realFile.getPath () + ", ");
        }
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
     * Either the object and its file, which are loaded only when the object is not the one
     * already held, so that the text typed before is kept; or a string of special characters,
     * inserted at the caret.
     *
     * @param parameters The parameters for this page.
     */
    public void setParams (Object[] parameters)
    {
        if (parameters.length == 1 && parameters[0] instanceof String)
            textArea.insert ((String) parameters[0], textArea.getCaretPosition ());
        else if (parameters.length == 2 && parameters[0] instanceof Base && parameters[0] != calculatorFile)
        {
            calculatorFile = (Base) parameters[0];
            realFile = (File) parameters[1];
            textArea.setText ((calculatorFile instanceof Aplet) ? ((Aplet) calculatorFile).getNote () : ((Note) calculatorFile).getText ());
            textArea.setCaretPosition (0);
        }
    }
}
