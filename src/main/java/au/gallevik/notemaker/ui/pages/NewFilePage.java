package au.gallevik.notemaker.ui.pages;

import au.gallevik.fio.FileUtil;
import au.gallevik.object.Base;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * A wizard page asking where to save the new file.
 */
public class NewFilePage extends javax.swing.JPanel implements WizardPage {
    /** A controller for the surrounding wizard */
    protected WizardController myWizardController = null;
    /** The object to save */
    private Base calculatorFile = null;
    /** The file chosen */
    private File realFile = null;
    /**
     * Creates new form NewFilePage
     */
    public NewFilePage() {
        initComponents ();
    }

    private void initComponents() {
        infoLabel = new javax.swing.JLabel();
        powerPanel = new javax.swing.JPanel();
        folderLabel = new javax.swing.JLabel();
        folderText = new javax.swing.JTextField();
        browseButton = new javax.swing.JButton();
        nameLabel = new javax.swing.JLabel();
        nameText = new javax.swing.JTextField();

        setLayout(new java.awt.BorderLayout());

        infoLabel.setText("<HTML>Where do you want to save the file?<BR><BR>Choose the folder that holds your calculator files and enter a file name.<BR>Then click the <I>Next</I> button.</HTML>");
        infoLabel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(8, 32, 4, 32)));
        add(infoLabel, java.awt.BorderLayout.NORTH);

        powerPanel.setLayout(new java.awt.GridBagLayout());
        powerPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 32, 4, 32)));
        folderLabel.setText("Folder: ");
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        powerPanel.add(folderLabel, gridBagConstraints1);

        folderText.setColumns(20);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        powerPanel.add(folderText, gridBagConstraints1);

        browseButton.setText("Browse...");
        browseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                browseButtonActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.insets = new java.awt.Insets(0, 4, 4, 0);
        powerPanel.add(browseButton, gridBagConstraints1);

        nameLabel.setText("File name: ");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        powerPanel.add(nameLabel, gridBagConstraints1);

        nameText.setColumns(20);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        // The last row takes the spare space, keeping both rows packed at the top.
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        powerPanel.add(nameText, gridBagConstraints1);

        add(powerPanel, java.awt.BorderLayout.CENTER);
    }

    private void browseButtonActionPerformed (java.awt.event.ActionEvent evt) {
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser (folderText.getText ());
        chooser.setFileSelectionMode (javax.swing.JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showOpenDialog (this) == javax.swing.JFileChooser.APPROVE_OPTION)
            folderText.setText (chooser.getSelectedFile ().getPath ());
    }

    // Variables declaration
    private javax.swing.JLabel infoLabel;
    private javax.swing.JPanel powerPanel;
    private javax.swing.JLabel folderLabel;
    private javax.swing.JTextField folderText;
    private javax.swing.JButton browseButton;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JTextField nameText;
    // End of variables declaration

    /**
     * Returns true if the user can move on to the next page.
     *
     * @return True: the name is checked in postCheck.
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
        return "newFile";
    }

    /**
     * Returns name of the next page.
     *
     * @return The next page.
     */
    public String getNextPage ()
    {
        return "dir";
    }

    /**
     * Return the result of this page to the WizardController.
     *
     * Returns the folder, the object and the file it was saved to.
     *
     * @return The resultant objects after page usage.
     */
    public Object[] getResult ()
    {
        return new Object[] { realFile.getParentFile (), calculatorFile, realFile };
    }

    /**
     * Returns the subtitle of this page.
     *
     * @return The subtitle of this page
     */
    public String getSubtitle ()
    {
        return "Select the folder and the name of the new file.";
    }

    /**
     * Returns the title of this page.
     *
     * @return The title of this page.
     */
    public String getTitle ()
    {
        return "Save the File";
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
     * Refuses an empty name, and asks before replacing an existing file.
     *
     * @return True if the file may be written.
     */
    public boolean postCheck ()
    {
        if (nameText.getText ().trim ().length () == 0)
        {
            JOptionPane.showMessageDialog (this, "Please enter a file name.", "NoteMaker", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        realFile = new File (new File (folderText.getText ().trim ()).getAbsoluteFile (), nameText.getText ().trim ());
        return !realFile.exists () || JOptionPane.showConfirmDialog (this, "The file " + realFile.getName () + " already exists.\nDo you want to replace it?", "NoteMaker", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
    }

    /**
     * Initialise components of the page after it is made visible.  This is called after postCheck.
     *
     * Saves the object to the file.
     */
    public void postInit ()
    {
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
     * Two parameters: the folder last used, and the object to save.
     *
     * @param parameters The parameters for this page.
     */
    public void setParams (Object[] parameters)
    {
        if (parameters.length != 2)
            return;
        if (parameters[0] instanceof File)
            folderText.setText (((File) parameters[0]).getPath ());
        if (parameters[1] instanceof Base)
            calculatorFile = (Base) parameters[1];
    }
}
