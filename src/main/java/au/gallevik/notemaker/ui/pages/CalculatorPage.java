package au.gallevik.notemaker.ui.pages;

/**
 * A wizard page requesting a type of calculator from the user.
 */
public class CalculatorPage extends javax.swing.JPanel implements WizardPage {
    /** A controller for the surrounding wizard */
    protected WizardController myWizardController = null;
    /**
     * Creates new form CalculatorPage
     */
    public CalculatorPage() {
        // The components are built here once; everything a later page reads, such as the selected
        // button, lives in these components rather than in separate fields.
        initComponents ();
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup = new javax.swing.ButtonGroup();
        infoLabel = new javax.swing.JLabel();
        powerPanel = new javax.swing.JPanel();
        calcLabel = new javax.swing.JLabel();
        HP38RadioButton = new javax.swing.JRadioButton();
        HP3940RadioButton = new javax.swing.JRadioButton();

        setLayout(new java.awt.BorderLayout());

        infoLabel.setText("<HTML>Which calculator do you use?<BR><BR>Choose the matching calculator from the options shown below.<BR>Then click the <I>Next</I> button.</HTML>");
        infoLabel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(8, 32, 4, 32)));
        add(infoLabel, java.awt.BorderLayout.NORTH);

        powerPanel.setLayout(new java.awt.GridBagLayout());

        powerPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(4, 32, 4, 32)));
        calcLabel.setText("Calculator: ");
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        powerPanel.add(calcLabel, gridBagConstraints1);

        HP38RadioButton.setText("HP38G");
        HP38RadioButton.setToolTipText("<HTML>Choose this option if you use a <B>HP38G</B> calculator.</HTML>");
        buttonGroup.add(HP38RadioButton);
        HP38RadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                HP38RadioButtonActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        powerPanel.add(HP38RadioButton, gridBagConstraints1);

        // Pre-selecting this button gives the group a selection from the start, so getCanProceed
        // is already true before any click and getResult yields 39 by default.
        HP3940RadioButton.setSelected(true);
        HP3940RadioButton.setText("HP39G or HP40G");
        HP3940RadioButton.setToolTipText("<HTML>Choose this option if you use a <B>HP39G</B> or a <B>HP40G</B>.</HTML>");
        buttonGroup.add(HP3940RadioButton);
        // The cell below is stretched by fill BOTH and the weights, so TOP keeps the button's text
        // at the top of the enlarged area instead of centred in it.
        HP3940RadioButton.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        HP3940RadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                HP3940RadioButtonActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        // The last row takes the remaining height and the weights below absorb spare space, which
        // keeps both rows packed against the top-left.
        gridBagConstraints1.gridheight = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        powerPanel.add(HP3940RadioButton, gridBagConstraints1);

        add(powerPanel, java.awt.BorderLayout.CENTER);

    }//GEN-END:initComponents

    private void HP3940RadioButtonActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_HP3940RadioButtonActionPerformed
        // Only Next is re-enabled; the choice itself is read back from the buttons in getResult.
        // setController must have been called before the user can click, or myWizardController is
        // still null.
        myWizardController.setNextEnabled (true);
    }//GEN-LAST:event_HP3940RadioButtonActionPerformed

    private void HP38RadioButtonActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_HP38RadioButtonActionPerformed
        myWizardController.setNextEnabled (true);
    }//GEN-LAST:event_HP38RadioButtonActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel powerPanel;
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JLabel infoLabel;
    private javax.swing.JRadioButton HP38RadioButton;
    private javax.swing.JLabel calcLabel;
    private javax.swing.JRadioButton HP3940RadioButton;
    // End of variables declaration//GEN-END:variables

    /**
     * Returns true if the user can move on to the next page.
     *
     * @return True if the user can proceed beyond this page.
     */
    public boolean getCanProceed ()
    {
        // A ButtonGroup cannot be cleared by clicking, and one button starts selected, so this
        // stays true for the page's whole life.
        return buttonGroup.getSelection () != null;
    }

    /**
     * Returns the internal name of this page.
     *
     * @return The internal name of this page.
     */
    public String getName ()
    {
        return "calc";
    }

    /**
     * Returns name of the next page.
     *
     * @return The next page.
     */
    public String getNextPage ()
    {
        return "type";
    }

    /**
     * Returns the subtitle of this page.
     *
     * @return The subtitle of this page
     */
    public String getSubtitle ()
    {
        return "Select the calculator you want to use.";
    }

    /**
     * Returns the title of this page.
     *
     * @return The title of this page.
     */
    public String getTitle ()
    {
        return "Choose a Calculator";
    }

    /**
     * Returns the type of this page, as defined in WizardPage.
     *
     * @return The type of page this is.
     */
    public int getUIType ()
    {
        // The other wizard pages here use the title bar as well; DonePage uses the image bar.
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

    /**
     * Return the result of this page to the WizardController.
     *
     * Returns the chosen calculator: 38 for the HP38G, otherwise 39.
     *
     * @return The resultant objects after page usage.
     */
    public Object[] getResult ()
    {
        // The HP39G and HP40G share one button, so both map to 39; anything other than the HP38
        // button gives 39.
        return new Object[] { new Integer ((HP38RadioButton.isSelected ()) ? 38 : 39) };
    }
}
