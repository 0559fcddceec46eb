package au.gallevik.notemaker.ui.pages;

import au.gallevik.fio.Skeleton;
import au.gallevik.object.BadConversionException;
import au.gallevik.object.Base;
import au.gallevik.object.Note;
import au.gallevik.object.Program;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A wizard page asking which kind of object to create.
 */
public class TypePage extends javax.swing.JPanel implements WizardPage {
    /** A controller for the surrounding wizard */
    protected WizardController myWizardController = null;
    /** The calculator chosen before */
    private int calculator = 39;
    /** The new object */
    private Base calculatorFile = null;
    /**
     * Creates new form TypePage
     */
    public TypePage() {
        initComponents ();
    }

    private void initComponents() {
        typeButtonGroup = new javax.swing.ButtonGroup();
        infoLabel = new javax.swing.JLabel();
        powerPanel = new javax.swing.JPanel();
        apletRadioButton = new javax.swing.JRadioButton();
        apletComboBox = new javax.swing.JComboBox();
        noteRadioButton = new javax.swing.JRadioButton();
        programRadioButton = new javax.swing.JRadioButton();

        setLayout(new java.awt.BorderLayout());

        infoLabel.setText("<HTML>What do you want to create?<BR><BR>Choose the type of the new file from the options below.<BR>Then click the <I>Next</I> button.</HTML>");
        infoLabel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(8, 32, 4, 32)));
        add(infoLabel, java.awt.BorderLayout.NORTH);

        powerPanel.setLayout(new java.awt.GridLayout(0, 1));
        powerPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 32, 4, 32)));
        java.awt.event.ActionListener typeListener = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The skeleton box applies only to aplets.
                apletComboBox.setEnabled (apletRadioButton.isSelected ());
            }
        };
        apletRadioButton.setText("Aplet");
        typeButtonGroup.add(apletRadioButton);
        apletRadioButton.addActionListener(typeListener);
        powerPanel.add(apletRadioButton);
        apletComboBox.setEnabled(false);
        powerPanel.add(apletComboBox);
        noteRadioButton.setText("Note");
        // Pre-selected, so that a type is always chosen.
        noteRadioButton.setSelected(true);
        typeButtonGroup.add(noteRadioButton);
        noteRadioButton.addActionListener(typeListener);
        powerPanel.add(noteRadioButton);
        programRadioButton.setText("Program");
        typeButtonGroup.add(programRadioButton);
        programRadioButton.addActionListener(typeListener);
        powerPanel.add(programRadioButton);

        add(powerPanel, java.awt.BorderLayout.CENTER);
    }

    // Variables declaration
    private javax.swing.ButtonGroup typeButtonGroup;
    private javax.swing.JLabel infoLabel;
    private javax.swing.JPanel powerPanel;
    private javax.swing.JRadioButton apletRadioButton;
    private javax.swing.JComboBox apletComboBox;
    private javax.swing.JRadioButton noteRadioButton;
    private javax.swing.JRadioButton programRadioButton;
    // End of variables declaration

    /**
     * Returns true if the user can move on to the next page.
     *
     * @return True if the user can proceed beyond this page.
     */
    public boolean getCanProceed ()
    {
        return typeButtonGroup.getSelection () != null;
    }

    /**
     * Returns the internal name of this page.
     *
     * @return The internal name of this page.
     */
    public String getName ()
    {
        return "type";
    }

    /**
     * Returns name of the next page.
     *
     * @return The next page.
     */
    public String getNextPage ()
    {
        return "title";
    }

    /**
     * Return the result of this page to the WizardController.
     *
     * Returns the new object.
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
        return "Select the type of file you want to create.";
    }

    /**
     * Returns the title of this page.
     *
     * @return The title of this page.
     */
    public String getTitle ()
    {
        return "Choose a Type";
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
     * Makes the new object for the chosen calculator.
     */
    public void postInit ()
    {
        try
        {
            if (apletRadioButton.isSelected ())
                calculatorFile = Skeleton.getAplet (calculator, (String) apletComboBox.getSelectedItem ());
            else
            {
                calculatorFile = (programRadioButton.isSelected ()) ? new Program () : new Note ();
                calculatorFile.setCalculator (calculator);
            }
        }
        catch (IOException ioe)
        {
            myWizardController.error (ioe, "While creating a new aplet, ");
        }
        catch (BadConversionException bce)
        {
            myWizardController.error (bce, "While creating a new file, ");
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
     * Lists the aplet skeletons of the chosen calculator.
     */
    public void preInit ()
    {
        apletComboBox.removeAllItems ();
        try
        {
            Enumeration e = Skeleton.getApletList (calculator).elements ();
            while (e.hasMoreElements ())
                apletComboBox.addItem (e.nextElement ());
        }
        catch (IOException ioe)
        {
            myWizardController.error (ioe, "While enumerating aplet skeletons, ");
        }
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
     * One parameter: the calculator, 38 or 39.
     *
     * @param parameters The parameters for this page.
     */
    public void setParams (Object[] parameters)
    {
        if (parameters.length == 1 && parameters[0] instanceof Integer)
            calculator = ((Integer) parameters[0]).intValue ();
    }
}
