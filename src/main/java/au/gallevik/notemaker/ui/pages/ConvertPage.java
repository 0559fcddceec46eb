/*
 * Lets the user pick a target calculator and object type for an existing calculator file, then
 * builds a replacement object that carries over the old title, text and any aplet images. The
 * controller passes in the directory, the current object and its file through setParams. preInit
 * then loads the skeleton aplet name lists for both calculators and preselects controls to match
 * the current object. The radio and combo handlers refill the aplet list and turn Next on or off.
 * On leaving, postCheck asks for confirmation and postInit builds the new object, stores it in
 * calculatorFile and switches the controller to "convertSave". getResult then hands the directory
 * and the new object on. setController and setParams must run before preInit, and preInit before
 * any click, because the handlers use the controller and the loaded lists.
 */
package au.gallevik.notemaker.ui.pages;

import au.gallevik.fio.Skeleton;
import au.gallevik.object.Aplet;
import au.gallevik.object.BadConversionException;
import au.gallevik.object.Base;
import au.gallevik.object.CoreAplet;
import au.gallevik.object.Note;
import au.gallevik.object.Program;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * A wizard page choosing the type of file to convert a file to
 */
public class ConvertPage extends javax.swing.JPanel implements WizardPage {
    /** A controller for the surrounding wizard */
    protected WizardController myWizardController = null;
    /** A directory that the original file resides in */
    private File currentDirectory = null;
    /** A calculator file object that represents the current file */
    private Base calculatorFile = null;
    /** A File object representing the real file for the current file */
    private File realFile = null;
    /** A vector of compatible HP38G Aplet names */
    private Vector aplets38 = null;
    /** A vector of compatible HP39G Aplet names */
    private Vector aplets39 = null;
    /***
     * Creates new form ConvertPage
     */
    public ConvertPage() {
        // Neither button group gets a default selection here and the aplet list starts empty, so
        // what is preselected depends on preInit and the user.
        initComponents ();
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        // Two separate groups keep the calculator choice and the type choice independent; each
        // group allows at most one selected button.
        calcButtonGroup = new javax.swing.ButtonGroup();
        typeButtonGroup = new javax.swing.ButtonGroup();
        infoLabel = new javax.swing.JLabel();
        powerPanel = new javax.swing.JPanel();
        currentTypeLabel = new javax.swing.JLabel();
        currentTypeText = new javax.swing.JTextField();
        calculatorLabel = new javax.swing.JLabel();
        HP38RadioButton = new javax.swing.JRadioButton();
        HP3940RadioButton = new javax.swing.JRadioButton();
        typeLabel = new javax.swing.JLabel();
        apletRadioButton = new javax.swing.JRadioButton();
        noteRadioButton = new javax.swing.JRadioButton();
        programRadioButton = new javax.swing.JRadioButton();
        // Holds the skeleton aplet names for the chosen calculator; it is emptied and refilled
        // whenever the calculator changes.
        apletComboBox = new javax.swing.JComboBox();

        setLayout(new java.awt.BorderLayout());

        infoLabel.setText("<HTML>Listed below is the type of the file you selected.<BR><BR>Choose the new type for the file from the options below and click <I>Next</I>..</HTML>");
        infoLabel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(8, 32, 4, 32)));
        add(infoLabel, java.awt.BorderLayout.NORTH);

        powerPanel.setLayout(new java.awt.GridBagLayout());

        powerPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 32, 4, 32)));
        currentTypeLabel.setText("Current Type: ");
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        powerPanel.add(currentTypeLabel, gridBagConstraints1);

        // Read-only; preInit fills it with the current object's friendly name so the user sees
        // what is being converted.
        currentTypeText.setColumns(20);
        currentTypeText.setEditable(false);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new java.awt.Insets(0, 0, 4, 0);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        powerPanel.add(currentTypeText, gridBagConstraints1);

        calculatorLabel.setText("Calculator: ");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        powerPanel.add(calculatorLabel, gridBagConstraints1);

        HP38RadioButton.setText("HP38G");
        calcButtonGroup.add(HP38RadioButton);
        HP38RadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                HP38RadioButtonActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        powerPanel.add(HP38RadioButton, gridBagConstraints1);

        HP3940RadioButton.setText("HP39G or HP40G");
        calcButtonGroup.add(HP3940RadioButton);
        HP3940RadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                HP3940RadioButtonActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new java.awt.Insets(0, 0, 4, 0);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        powerPanel.add(HP3940RadioButton, gridBagConstraints1);

        // The type rows are ordered by gridy: Aplet at 3, the aplet list at 4 directly under it,
        // Note at 5 and Program at 6, even though they are added in a different order.
        typeLabel.setText("Type: ");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        powerPanel.add(typeLabel, gridBagConstraints1);

        apletRadioButton.setText("Aplet");
        typeButtonGroup.add(apletRadioButton);
        apletRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                apletRadioButtonActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        powerPanel.add(apletRadioButton, gridBagConstraints1);

        noteRadioButton.setText("Note");
        typeButtonGroup.add(noteRadioButton);
        noteRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                noteRadioButtonActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        powerPanel.add(noteRadioButton, gridBagConstraints1);

        programRadioButton.setText("Program");
        typeButtonGroup.add(programRadioButton);
        programRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                programRadioButtonActionPerformed(evt);
            }
        });

        // The last row takes the remaining height with weighty 1.0, so spare vertical space
        // collects below it and the rows above stay packed at the top.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridheight = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        powerPanel.add(programRadioButton, gridBagConstraints1);

        // The list stays disabled until the Aplet type is chosen, because only that type uses a
        // skeleton name.
        apletComboBox.setEnabled(false);
        apletComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                apletComboBoxActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        // The 16-pixel left inset indents the list under the Aplet button to show that it belongs
        // to that option.
        gridBagConstraints1.insets = new java.awt.Insets(0, 16, 4, 0);
        powerPanel.add(apletComboBox, gridBagConstraints1);

        add(powerPanel, java.awt.BorderLayout.CENTER);

    }//GEN-END:initComponents

    private void HP38RadioButtonActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_HP38RadioButtonActionPerformed
        // Marks the HP38 model as the group's selection, so the checks below and in postInit see
        // this calculator.
        calcButtonGroup.setSelected (HP38RadioButton.getModel (), true);
        // Clearing first keeps the two calculators' lists from piling up when the user switches
        // back and forth.
        apletComboBox.removeAllItems ();
        // aplets38 is loaded in preInit, so this handler relies on preInit having run.
        Enumeration e = aplets38.elements ();
        while (e.hasMoreElements ())
            apletComboBox.addItem (e.nextElement ());
        // For a core aplet, the first list entry whose name appears anywhere in the friendly name
        // is selected. For example, a friendly name "Function Aplet" with entries "Statistics",
        // "Function" selects index 1. With no match, the list keeps whatever selection the refill
        // left.
        if (calculatorFile instanceof CoreAplet)
        	for (int i = 0; i < apletComboBox.getItemCount (); i++)
        		if (apletComboBox.getItemAt (i) instanceof String && calculatorFile.getFriendlyName ().indexOf ((String) apletComboBox.getItemAt (i)) != -1) {
        			apletComboBox.setSelectedIndex (i);
        			break;
        		}
        // Refilling the list can fire its action events, and while the list is disabled those turn
        // Next off. This final call comes after the refill so the result reflects both groups. It
        // does not check the aplet list.
        myWizardController.setNextEnabled (calcButtonGroup.getSelection () != null && typeButtonGroup.getSelection () != null);
    }//GEN-LAST:event_HP38RadioButtonActionPerformed
    
    private void HP3940RadioButtonActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_HP3940RadioButtonActionPerformed
        // Same steps as the HP38 handler, but with the 39/40 skeleton list.
        calcButtonGroup.setSelected (HP3940RadioButton.getModel (), true);
        apletComboBox.removeAllItems ();
        Enumeration e = aplets39.elements ();
        while (e.hasMoreElements ())
            apletComboBox.addItem (e.nextElement ());
        if (calculatorFile instanceof CoreAplet)
        	for (int i = 0; i < apletComboBox.getItemCount (); i++)
        		if (apletComboBox.getItemAt (i) instanceof String && calculatorFile.getFriendlyName ().indexOf ((String) apletComboBox.getItemAt (i)) != -1) {
        			apletComboBox.setSelectedIndex (i);
        			break;
        		}
        // Must stay after the refill for the same reason as in the HP38 handler.
        myWizardController.setNextEnabled (calcButtonGroup.getSelection () != null && typeButtonGroup.getSelection () != null);
    }//GEN-LAST:event_HP3940RadioButtonActionPerformed
    
    private void apletRadioButtonActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_apletRadioButtonActionPerformed
        // Enabled before the check so that later list events also see it as enabled.
        apletComboBox.setEnabled (true);
        // Choosing Aplet adds a third condition: an entry must be selected. An empty list (index
        // -1) keeps Next off.
        myWizardController.setNextEnabled (calcButtonGroup.getSelection () != null && typeButtonGroup.getSelection () != null && apletComboBox.getSelectedIndex () != -1);
    }//GEN-LAST:event_apletRadioButtonActionPerformed
    
    private void apletComboBoxActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_apletComboBoxActionPerformed
        // Runs on user picks and also on selection changes made by code. Checking isEnabled means
        // list changes while Note or Program is chosen switch Next off until a later handler
        // recomputes it.
        myWizardController.setNextEnabled (calcButtonGroup.getSelection () != null && typeButtonGroup.getSelection () != null && apletComboBox.isEnabled () && apletComboBox.getSelectedIndex () != -1);
    }//GEN-LAST:event_apletComboBoxActionPerformed
    
    private void noteRadioButtonActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_noteRadioButtonActionPerformed
        // Only disables the list; its entries and selection stay, so returning to Aplet restores
        // the earlier choice.
        apletComboBox.setEnabled (false);
        myWizardController.setNextEnabled (calcButtonGroup.getSelection () != null && typeButtonGroup.getSelection () != null);
    }//GEN-LAST:event_noteRadioButtonActionPerformed
    
    private void programRadioButtonActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_programRadioButtonActionPerformed
        apletComboBox.setEnabled (false);
        myWizardController.setNextEnabled (calcButtonGroup.getSelection () != null && typeButtonGroup.getSelection () != null);
    }//GEN-LAST:event_programRadioButtonActionPerformed
    
        // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel powerPanel;
    private javax.swing.JRadioButton apletRadioButton;
    private javax.swing.ButtonGroup calcButtonGroup;
    private javax.swing.JRadioButton programRadioButton;
    private javax.swing.ButtonGroup typeButtonGroup;
    private javax.swing.JComboBox apletComboBox;
    private javax.swing.JRadioButton noteRadioButton;
    private javax.swing.JLabel calculatorLabel;
    private javax.swing.JRadioButton HP38RadioButton;
    private javax.swing.JLabel typeLabel;
    private javax.swing.JRadioButton HP3940RadioButton;
    private javax.swing.JLabel currentTypeLabel;
    private javax.swing.JTextField currentTypeText;
    private javax.swing.JLabel infoLabel;
    // End of variables declaration//GEN-END:variables
    
    /**
     * Returns true if the user can move on to the next page.
     *
     * @return True if the user can proceed beyond this page.
     */
    public boolean getCanProceed ()
    {
        // Unlike the Aplet handler, this only checks the two groups, not whether an aplet entry is
        // selected.
        return calcButtonGroup.getSelection () != null && typeButtonGroup.getSelection () != null;
    }

    /**
     * Returns the internal name of this page.
     *
     * @return The internal name of this page.
     */
    public String getName ()
    {
        return "convert";
    }

    /**
     * Returns name of the next page.
     *
     * @return The next page.
     */
    public String getNextPage ()
    {
        return "newFile";
    }
    
    /**
     * Return the result of this page to the WizardController.
     *
     * Returns the current directory and the converted file object.
     *
     * @return The new base file object, and the current directory.
     */
    public Object[] getResult ()
    {
        // Before postInit this is the object received through setParams; after postInit it is the
        // newly built object.
        return new Object[] { currentDirectory, calculatorFile };
    }

    /**
     * Returns the subtitle of this page.
     *
     * @return The subtitle of this page
     */
    public String getSubtitle ()
    {
        return "Choose the type to convert the object to.";
    }

    /**
     * Returns the title of this page.
     *
     * @return The title of this page.
     */
    public String getTitle ()
    {
        return "Conversion Options";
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
     * Asks the user to confirm the conversion.
     *
     * @return True if the user confirmed the conversion.
     */
    public boolean postCheck ()
    {
    	// Only Yes gives true; No or closing the dialog gives false.
    	return JOptionPane.showConfirmDialog (this, "You will lose all of your settings and customisations if you use NoteMaker to convert aplets.\nPlease see the NoteMaker Help for other limitations of conversions.\nClick Yes if you are sure you want to convert this file.", "Conversion Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
    }

    /**
     * Initialise components of the page after it is made visible.  This is called after postCheck.
     *
     * This creates a new base file object, and sets the WizardController state
     * to convertSave.
     */
    public void postInit ()
    {
        Base newCalcFile = null;
        // Anything other than the HP38 model gives 39, including no selection at all.
        int newCalc = (calcButtonGroup.getSelection () == HP38RadioButton.getModel ()) ? 38 : 39;
        // Aplet and Note are tested explicitly; every other state, Program or no type, falls
        // through to the program branch.
        if (typeButtonGroup.getSelection () == apletRadioButton.getModel ())
        {
            try
            {
                // The skeleton is looked up by calculator number and the selected entry's name,
                // read from the list as a String.
                newCalcFile = Skeleton.getAplet (newCalc, (String) apletComboBox.getSelectedItem ());
            }
            catch (IOException ioe)
            {
                // The prefix tells the user the original file was left unchanged; the message and
                // exception go to the controller.
                myWizardController.error (ioe, "While converting, (your original has not been affected), ");
            }
            // Only the title, text and images are carried over; everything else comes from the
            // skeleton, as the warning in postCheck says.
            newCalcFile.setTitle (calculatorFile.getTitle ());
            // From an aplet, its note and images are copied. Each image is appended and then set
            // at the same index, so 2 images run addImage, setImage(0), addImage, setImage(1). Any
            // other source is read as a Note and its text becomes the aplet's note.
            if (calculatorFile instanceof Aplet) {
                ((Aplet) newCalcFile).setNote (((Aplet) calculatorFile).getNote ());
                if (((Aplet) calculatorFile).getNumberOfImages () > 0)
                    for (int i = 0; i < ((Aplet) calculatorFile).getNumberOfImages (); i ++) {
                        ((Aplet) newCalcFile).addImage ();
                        ((Aplet) newCalcFile).setImage (i, ((Aplet) calculatorFile).getImage (i));
                    }
            } else
                ((Aplet) newCalcFile).setNote (((Note) calculatorFile).getText ());
        }
        else if (typeButtonGroup.getSelection () == noteRadioButton.getModel ())
        {
            // A blank Note is created and then given the target calculator; a refused calculator
            // change is reported through the controller.
            newCalcFile = new Note ();
            try
            {
                newCalcFile.setCalculator (newCalc);
            }
            catch (BadConversionException bce)
            {
                myWizardController.error (bce, "While creating a new note, ");
            }
            newCalcFile.setTitle (calculatorFile.getTitle ());
            // An aplet's note or a note's text becomes the body of the new note.
            if (calculatorFile instanceof Aplet)
                ((Note) newCalcFile).setText (((Aplet) calculatorFile).getNote ());
            else
                ((Note) newCalcFile).setText (((Note) calculatorFile).getText ());
        }
        else
        {
            // Built like the note branch: calculator first, then title, then text taken from the
            // aplet note or the note text.
            newCalcFile = new Program ();
            try
            {
                newCalcFile.setCalculator (newCalc);
            }
            catch (BadConversionException bce)
            {
                myWizardController.error (bce, "While creating a new program, ");
            }
            newCalcFile.setTitle (calculatorFile.getTitle ());
            if (calculatorFile instanceof Aplet)
                ((Note) newCalcFile).setText (((Aplet) calculatorFile).getNote ());
            else
                ((Note) newCalcFile).setText (((Note) calculatorFile).getText ());
        }
        // Replacing the field is what makes getResult return the converted object; the original
        // object is only read in this method.
        calculatorFile = newCalcFile;
        // Moves the controller into the state used for saving the converted object.
        myWizardController.setMode ("convertSave");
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
     * This enumerates the Aplet skeletons, and chooses a selection based on the
     * current base file object.
     */
    public void preInit ()
    {
        try
        {
            // Both lists are loaded up front so the calculator handlers can swap between them
            // without reading skeletons again.
            aplets38 = Skeleton.getApletList (38);
            aplets39 = Skeleton.getApletList (39);
        }
        catch (IOException ioe)
        {
            // The prefix names the step that failed; the exception and message are passed to the
            // controller to report.
            myWizardController.error (ioe, "While enumerating aplet skeletons, ");
        }
        // With no current object, the controls keep whatever state they already had.
        if (calculatorFile != null)
        {
        		currentTypeText.setText (calculatorFile.getFriendlyName ());
        		HP38RadioButton.setSelected (calculatorFile.getCalculator () == 38);
        		HP3940RadioButton.setSelected (calculatorFile.getCalculator () == 39);
        		// Any calculator value other than 38 loads the 39/40 list.
        		if (calculatorFile.getCalculator () == 38) {
        			apletComboBox.removeAllItems ();
        			Enumeration e = aplets38.elements ();
        			while (e.hasMoreElements ())
        				apletComboBox.addItem (e.nextElement ());
        		} else {
        			apletComboBox.removeAllItems ();
        			Enumeration e = aplets39.elements ();
        			while (e.hasMoreElements ())
        				apletComboBox.addItem (e.nextElement ());
        		}
        		// A core aplet preselects the Aplet type, enables the list and picks the first
        		// entry whose name appears in the friendly name. Program is tested before Note, so
        		// an object that is both is shown as a program.
        		if (calculatorFile instanceof CoreAplet) {
        			apletRadioButton.setSelected (true);
        			apletComboBox.setEnabled (true);
        			for (int i = 0; i < apletComboBox.getItemCount (); i++)
        				if (apletComboBox.getItemAt (i) instanceof String && calculatorFile.getFriendlyName ().indexOf ((String) apletComboBox.getItemAt (i)) != -1) {
        					apletComboBox.setSelectedIndex (i);
        					// Nothing follows the matching, so returning here has the same effect
        					// as ending the loop.
        					return;
        				}
        		} else if (calculatorFile instanceof Program)
        			programRadioButton.setSelected (true);
            else if (calculatorFile instanceof Note)
                noteRadioButton.setSelected (true);
        }
    }

    /**
     * Sets the controller for this page.
     *
     * @param newWizardController A valid WizardController.
     */
    public void setController (WizardController newWizardController)
    {
        // The handlers and postInit all call this controller, so it must be set before the page is
        // used.
        myWizardController = newWizardController;
    }

    /**
     * Set parameters used by this page.
     *
     * This requires three parameters.  The first parameter is the directory of
     * the current base file object, the second is a current base file object,
     * and the third is the real file for the current file.
     *
     * @param parameters The parameters for this page.
     */
    public void setParams (Object[] parameters)
    {
        // An array of any other length is ignored entirely and every field keeps its previous
        // value.
        if (parameters.length != 3)
            return;
        // Each element is stored only if it has the expected type; a wrongly typed element leaves
        // that field unchanged.
        if (parameters[0] instanceof File)
            currentDirectory = (File) parameters[0];
        if (parameters[1] instanceof Base)
            calculatorFile = (Base) parameters[1];
        if (parameters[2] instanceof File)
            realFile = (File) parameters[2];
    }
}
