package au.gallevik.notemaker.ui.pages;

import au.gallevik.fio.FileUtil;
import au.gallevik.object.Aplet;
import au.gallevik.object.Base;
import au.gallevik.object.Note;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * A wizard page asking for the file to edit or convert.
 */
public class OpenFilePage extends javax.swing.JPanel implements WizardPage {
    /** A controller for the surrounding wizard */
    protected WizardController myWizardController = null;
    /** The folder the file chooser opens in */
    private File currentDirectory = null;
    /** The file chosen */
    private File realFile = null;
    /** The object read from the file */
    private Base calculatorFile = null;
    /**
     * Creates new form OpenFilePage
     */
    public OpenFilePage() {
        initComponents ();
    }

    private void initComponents() {
        infoLabel = new javax.swing.JLabel();
        powerPanel = new javax.swing.JPanel();
        fileLabel = new javax.swing.JLabel();
        fileText = new javax.swing.JTextField();
        browseButton = new javax.swing.JButton();

        setLayout(new java.awt.BorderLayout());

        infoLabel.setText("<HTML>Which file do you want to open?<BR><BR>Type its name or click <I>Browse...</I> to find it.<BR>Then click the <I>Next</I> button.</HTML>");
        infoLabel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(8, 32, 4, 32)));
        add(infoLabel, java.awt.BorderLayout.NORTH);

        powerPanel.setLayout(new java.awt.BorderLayout(4, 0));
        powerPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 32, 4, 32)));
        fileLabel.setText("File: ");
        powerPanel.add(fileLabel, java.awt.BorderLayout.WEST);
        fileText.setColumns(20);
        powerPanel.add(fileText, java.awt.BorderLayout.CENTER);
        browseButton.setText("Browse...");
        browseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                browseButtonActionPerformed(evt);
            }
        });
        powerPanel.add(browseButton, java.awt.BorderLayout.EAST);

        add(powerPanel, java.awt.BorderLayout.CENTER);
    }

    private void browseButtonActionPerformed (java.awt.event.ActionEvent evt) {
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser (currentDirectory);
        if (chooser.showOpenDialog (this) == javax.swing.JFileChooser.APPROVE_OPTION)
            fileText.setText (chooser.getSelectedFile ().getPath ());
    }

    // Variables declaration
    private javax.swing.JLabel infoLabel;
    private javax.swing.JPanel powerPanel;
    private javax.swing.JLabel fileLabel;
    private javax.swing.JTextField fileText;
    private javax.swing.JButton browseButton;
    // End of variables declaration

    /**
     * Returns true if the user can move on to the next page.
     *
     * @return True: the file is checked in postCheck.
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
        return "openFile";
    }

    /**
     * Returns name of the next page: the conversion options when converting, else the editor.
     *
     * @return The next page.
     */
    public String getNextPage ()
    {
        return (myWizardController.getMode ().equals ("convert")) ? "convert" : "edit";
    }

    /**
     * Return the result of this page to the WizardController.
     *
     * Returns the file's folder, the object read from it and the file.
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
        return "Select the file you want to open.";
    }

    /**
     * Returns the title of this page.
     *
     * @return The title of this page.
     */
    public String getTitle ()
    {
        return "Open a File";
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
     * Reads the file, refusing an empty name, a file that cannot be read and an object that is
     * not a note, program or aplet.
     *
     * @return True if the file holds a note, program or aplet.
     */
    public boolean postCheck ()
    {
        if (fileText.getText ().trim ().length () == 0)
        {
            JOptionPane.showMessageDialog (this, "Please enter the name of a file.", "NoteMaker", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        File file = new File (fileText.getText ().trim ()).getAbsoluteFile ();
        Base object = null;
        try
        {
            object = FileUtil.openFile (file);
        }
        catch (IOException ioe)
        {
            JOptionPane.showMessageDialog (this, "Unable to read this file:\n" + ioe.getMessage (), "NoteMaker", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (!(object instanceof Note) && !(object instanceof Aplet))
        {
            JOptionPane.showMessageDialog (this, "This file holds no note, program or aplet.", "NoteMaker", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        realFile = file;
        calculatorFile = object;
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
     * One parameter: the folder the file chooser opens in.
     *
     * @param parameters The parameters for this page.
     */
    public void setParams (Object[] parameters)
    {
        if (parameters.length == 1 && parameters[0] instanceof File)
            currentDirectory = (File) parameters[0];
    }
}
