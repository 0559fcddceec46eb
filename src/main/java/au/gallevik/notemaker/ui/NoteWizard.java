/*
 * Runs NoteMaker as a Swing wizard: a CardLayout panel holds one WizardPage per name, and the Back
 * and Next buttons move between the pages. Every move goes through jumpToPage. On a forward move
 * it asks the current page's postCheck, runs its postInit, copies its getResult into shared fields
 * through interpretPageResult and takes its getNextPage. It then hands the target page parameters
 * built by setPageParameters from those fields, skips that page if its preCheck fails, and
 * otherwise shows it and records the page and the current mode on two parallel history stacks.
 * Pages call back through the WizardController methods to set the mode, toggle Next or jump
 * directly, and backPage pops both stacks to replay an earlier page with the mode it had then.
 */
package au.gallevik.notemaker.ui;

import au.gallevik.notemaker.ui.pages.CalculatorPage;
import au.gallevik.notemaker.ui.pages.ConvertPage;
import au.gallevik.notemaker.ui.pages.DonePage;
import au.gallevik.notemaker.ui.pages.EditorPage;
import au.gallevik.notemaker.ui.pages.MenuPage;
import au.gallevik.notemaker.ui.pages.NewFilePage;
import au.gallevik.notemaker.ui.pages.OpenFilePage;
import au.gallevik.notemaker.ui.pages.SpecialCharsPage;
import au.gallevik.notemaker.ui.pages.TitlePage;
import au.gallevik.notemaker.ui.pages.TypePage;
import au.gallevik.notemaker.ui.pages.VirtualDirectoryPage;
import au.gallevik.notemaker.ui.pages.WelcomePage;
import au.gallevik.notemaker.ui.pages.WizardController;
import au.gallevik.notemaker.ui.pages.WizardPage;
import au.gallevik.object.Base;
import au.gallevik.object.DirectoryEntry;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * NoteWizard - Wizard-like UI for NoteMaker.
 */

public class NoteWizard extends JFrame implements WizardController {
	/**
	 * P=Pages
	 * M=Modes
	 */
	private String currentPage = "welcome"; // P
	/**
	 * Target page for jumpToPage, which reads it when its newPage argument is null; backPage sets
	 * it before calling, and a forward move sets it from the page being left.
	 */
	private String nextPage = null; // P
	/**
	 * Names of shown pages, appended only after a page is actually displayed; kept the same length
	 * as modeHistory, so entry i of both stacks describes one visit.
	 */
	private Vector pageHistory = new Vector(); // P
	
	/**
	 * Mode string changed by pages through setMode; the value "exit" makes the Next button quit
	 * the program instead of advancing.
	 */
	private String currentMode = "welcome"; // M
	/**
	 * Mode that was in effect when the matching pageHistory entry was shown, restored by backPage
	 * because some pages' preCheck branches on the mode.
	 */
	private Vector modeHistory = new Vector(); // M
	
	/**
	 * Shared wizard state: filled from page results in interpretPageResult and handed back to
	 * later pages in setPageParameters.
	 */
	private Base calculatorFile = null; // converted/edited file
	private File realFile = null; // file on computer
	
	private DirectoryEntry calcDirEntry = null; // calculator file entry
	private File currentDirectory = null; // current computer folder
	
	/**
	 * Filled from the "calc" page result and passed on as the only parameter of the "type" page.
	 */
	private Integer calculator = null; // selected calculator

	/**
	 * Filled from the "special" page result and consumed by the next parameter build for "edit",
	 * which resets it to null.
	 */
	private String specialCharacterString = null;
	
	/**
	 * Passed to the "title" page as its second parameter, wrapped in a Boolean.
	 */
	private boolean editing = false; // used for control over title page
	
	/**
	 * Page name to WizardPage, filled once by initPages; every name that reaches jumpToPage must
	 * be a key here, because the lookup result is used without a null check.
	 */
	private Map wizardPages = new HashMap();
	
	/**
	 * Both stay null unless JavaHelp and the help set load in the constructor; the Help button is
	 * only enabled after helpBroker has been created.
	 */
	private HelpSet helpSet = null;
	private HelpBroker helpBroker = null;
	
	/** Creates new form NoteWizard */
	public NoteWizard() {
		// use system look and feel by default
		try {
			// Set before any component is built so that the components pick up the system look; if
			// it fails, the default look and feel stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {}

		// initComponents must run first because initPages adds the pages into contentPanel, which
		// it creates.
		initComponents();
		initPages();
		
		// Help is only attempted when both Loader flags are true; otherwise the Help button keeps
		// the disabled state set in initComponents.
		if (Loader.installedJavaHelp && Loader.installedHelpSet) {
			try {
				URL hsURL = HelpSet.findHelpSet(null, "au/gallevik/notemaker/help/Help.hs");
				helpSet = new HelpSet(null, hsURL);
				helpBroker = helpSet.createHelpBroker();
				helpButton.setEnabled(true);
			} catch (Exception e) {
				// Any failure while locating the help set or creating the broker leaves Help
				// disabled rather than stopping startup.
				helpButton.setEnabled(false);
			}
		}
		
		// set wizard title to default (should have been fixed on a page change)
		headerPanel.setVisible(true);
		// Hidden until the first page's UI type decides between the side image and the header.
		imageLabel.setVisible(false);
		pack();
		setLocationRelativeTo(null);
		
		// saveChanges is false because "welcome" has not been shown yet, so its postCheck and
		// result must not be read.
		jumpToPage("welcome", false);
	}
	
	/** init components, obviously. */
	private void initComponents() {
		contentPanel = new JPanel();
		loadLabel = new JLabel();
		imageLabel = new JLabel();
		buttonPanel = new JPanel();
		separatorBar = new JSeparator();
		rightButtonPanel = new JPanel();
		backButton = new JButton();
		nextButton = new JButton();
		exitButton = new JButton();
		leftButtonPanel = new JPanel();
		switchButton = new JButton();
		helpButton = new JButton();
		headerPanel = new JPanel();
		titleLabel = new JLabel();
		subtitleLabel = new JLabel();
		iconLabel = new JLabel();
		
		// Closing the window does nothing by itself; the listener below routes it through exitForm
		// and its confirmation.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setTitle("NoteMaker for HP Graphing Calculators");
		setResizable(false);
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				exitForm(evt);
			}
		});
		
		// Each page is a card under its name, and jumpToPage shows a card by that name.
		contentPanel.setLayout(new CardLayout());
		
		loadLabel.setHorizontalAlignment(SwingConstants.CENTER);
		loadLabel.setText("Loading...");
		// CardLayout shows the first card added, so this label is visible until jumpToPage shows a
		// real page.
		contentPanel.add(loadLabel, "empty");
		
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		
		imageLabel.setBackground(new Color(0, 0, 153));
		imageLabel.setIcon(new ImageIcon(
			getClass().getResource("/au/gallevik/notemaker/images/wizardbar.JPG")));
		imageLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		imageLabel.setOpaque(true);
		getContentPane().add(imageLabel, BorderLayout.WEST);
		
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(separatorBar, BorderLayout.NORTH);
		
		rightButtonPanel.setLayout(new GridBagLayout());
		
		backButton.setMnemonic('B');
		backButton.setText("< Back");
		backButton.setToolTipText("<HTML>Go back to the previous option.</HTML>");
		// Back starts disabled; nextButtonActionPerformed enables it once two visits are recorded.
		backButton.setEnabled(false);
		backButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				backButtonActionPerformed(evt);
			}
		});
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new Insets(2, 2, 2, 0);
		
		rightButtonPanel.add(backButton, gridBagConstraints);
		
		nextButton.setMnemonic('N');
		nextButton.setText("Next >");
		nextButton.setToolTipText("<HTML>Follow the instructions on the screen and then press this button to go to the next screen.</HTML>");
		nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
		// Next starts disabled; jumpToPage sets it from each page's getCanProceed, and pages can
		// change it through setNextEnabled.
		nextButton.setEnabled(false);
		nextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				nextButtonActionPerformed(evt);
			}
		});
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new Insets(2, 2, 2, 0);
		
		rightButtonPanel.add(nextButton, gridBagConstraints);
		
		exitButton.setText("Cancel");
		exitButton.setToolTipText("<HTML>Leave the <B>NoteMaker</B> program.</HTML>");
		exitButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		exitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				exitButtonActionPerformed(evt);
			}
		});
		
		gridBagConstraints = new GridBagConstraints();
		// REMAINDER width makes Cancel the last cell of the row; its wider left inset sets it
		// apart from Back and Next.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new Insets(2, 6, 2, 2);
		
		rightButtonPanel.add(exitButton, gridBagConstraints);
		
		buttonPanel.add(rightButtonPanel, BorderLayout.EAST);
		
		leftButtonPanel.setLayout(new GridBagLayout());
		
		switchButton.setMnemonic('A');
		switchButton.setText("Switch to ADK");
		switchButton.setToolTipText("<HTML>Use this option to switch between <B>NoteMaker</B> and <B>ADK2</B>.<BR><BR>This option is only available if you have <B>ADK2</B> installed.</HTML>");
		switchButton.setEnabled(false);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new Insets(2, 2, 2, 2);
		
		leftButtonPanel.add(switchButton, gridBagConstraints);
		
		helpButton.setMnemonic('H');
		helpButton.setText("Help");
		helpButton.setToolTipText("<HTML>Use this option to open the <I>Help</I> for <B>NoteMaker</B>.</HTML>");
		helpButton.setEnabled(false);
		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				helpButtonActionPerformed(evt);
			}
		});
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new Insets(2, 2, 2, 6);
		
		leftButtonPanel.add(helpButton, gridBagConstraints);
		
		buttonPanel.add(leftButtonPanel, BorderLayout.WEST);
		
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		
		headerPanel.setLayout(new GridBagLayout());
		headerPanel.setBackground(java.awt.Color.white);
		titleLabel.setBackground(java.awt.SystemColor.control);
		titleLabel.setText("<HTML><B>Welcome to NoteMaker.</B></HTML>");
		titleLabel.setBorder(new EmptyBorder(new java.awt.Insets(4, 8, 4, 8)));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(4, 8, 2, 0);
		headerPanel.add(titleLabel, gridBagConstraints);
		
		// Placeholder replaced by the page subtitle whenever a title-bar page is shown.
		subtitleLabel.setText("You shouldn't see this.");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridheight = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(2, 32, 4, 0);
		headerPanel.add(subtitleLabel, gridBagConstraints);
		
		iconLabel.setBackground(new Color(142, 170, 254));
		iconLabel.setIcon(new ImageIcon(
		    getClass().getResource("/au/gallevik/notemaker/images/headericon.JPG")));
		iconLabel.setBorder(new javax.swing.border.LineBorder(new Color(0, 0, 153), 2));
		iconLabel.setOpaque(true);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridheight = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
		headerPanel.add(iconLabel, gridBagConstraints);
		
		getContentPane().add(headerPanel, BorderLayout.NORTH);
		pack();
	}
	
	/** Show help. */
	private void helpButtonActionPerformed(ActionEvent evt) {
		// The front page is set first, so if the page-specific ID such as "p-convert" is not in
		// the help map and throws, the broker still points at the front page.
		try {
			helpBroker.setCurrentID("front-page");
			helpBroker.setCurrentID("p-" + currentPage);
		} catch (Exception e) {}
		
		// only open the help window if it isn't already shown
		if (!helpBroker.isDisplayed()) {
			try {
				// An already open help window is left as it is; only its current topic was changed
				// above.
				helpBroker.setDisplayed(true);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, "Could not display help.", "NoteMaker",
					JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	/** See backPage(). */
	private void backButtonActionPerformed(ActionEvent evt) {
		// backPage removes two entries from each stack, so it only runs when history exists.
		if ((!modeHistory.isEmpty()) && (!pageHistory.isEmpty())) {
			backPage();
		}
		
		// With fewer than two visits left, no earlier page remains; e.g. pages [welcome, menu]
		// become [welcome] after going back, so Back is disabled.
		if ((modeHistory.size() < 2) || (pageHistory.size() < 2)) {
			backButton.setEnabled(false);
		}
	}
	
	/** See forwardPage(). */
	private void nextButtonActionPerformed(ActionEvent evt) {
		// In "exit" mode Next acts as finish and quits with status 0, without the confirmation in
		// exitForm.
		if (currentMode.equals("exit")) {
			// exit mode: leave the program
			System.exit(0);
		} else {
			forwardPage();
			
			// If the page refused to advance, the stacks are unchanged and Back keeps its state.
			if ((pageHistory.size() > 1) && (modeHistory.size() > 1)) {
				backButton.setEnabled(true);
			}
		}
	}
	
	/** Exit. Self-explanatory. */
	private void exitButtonActionPerformed(ActionEvent evt) {
		// exitForm does not read its event argument, so null is passed.
		exitForm(null);
	}
	
	/** Initalise pages map. */
	private void initPages() {
		// These keys double as card names, history entries, help IDs ("p-" plus the key) and the
		// selectors in interpretPageResult and setPageParameters.
		wizardPages.put("calc", new CalculatorPage());
		wizardPages.put("convert", new ConvertPage());
		wizardPages.put("done", new DonePage());
		wizardPages.put("edit", new EditorPage());
		wizardPages.put("menu", new MenuPage());
		wizardPages.put("newFile", new NewFilePage());
		wizardPages.put("openFile", new OpenFilePage());
		wizardPages.put("special", new SpecialCharsPage());
		wizardPages.put("title", new TitlePage());
		wizardPages.put("type", new TypePage());
		wizardPages.put("dir", new VirtualDirectoryPage());
		wizardPages.put("welcome", new WelcomePage());

		// HashMap order is unspecified, so the cards are added in no fixed order; the "empty" card
		// added earlier stays first.
		Object[] panels = wizardPages.values().toArray();
		for (int i = 0; i < panels.length; i++) {
			// The card name comes from getName, which must equal the map key or show() in
			// jumpToPage finds no card.
			contentPanel.add((Component) panels[i], ((WizardPage) panels[i]).getName());
			((WizardPage) panels[i]).setController(this);
		}
	}

	/** Advance wizard using the current modes. */
	private void forwardPage() {
		// A null target with saveChanges true lets the current page validate itself and choose the
		// next page through getNextPage.
		jumpToPage(null, true);
	}
	
	/** Go back a page. */
	private void backPage() {
		/**
		 * Modes and pages are removed, and then added to the history again in the right order. Is this
		 * really needed? Well, the main pages don't need the modes, but some page.preCheck() methods
		 * check the current mode and, depending on that, go to different pages.
		 */
		modeHistory.remove(modeHistory.size() - 1);
		// Drops the visit being left.
		pageHistory.remove(pageHistory.size() - 1);
		
		// Takes the previous visit off too; jumpToPage adds it back when it shows it, e.g.
		// [welcome, menu, calc] becomes [welcome, menu] with menu's earlier mode.
		currentMode = (String) modeHistory.remove(modeHistory.size() - 1);
		nextPage = (String) pageHistory.remove(pageHistory.size() - 1);
		
		// saveChanges is false, so the page being left is not checked and its result is not
		// copied.
		jumpToPage(null, false);
	}
	
	/** Jump to a new page. */
	private boolean jumpToPage(String newPage, boolean saveChanges) {
		// only save page changes if necessary
		if ((saveChanges) && (currentPage != null)) {
			// check if the current page can be postRendered
			if (!((WizardPage) wizardPages.get(currentPage)).postCheck()) {
				// A failed postCheck keeps the current page shown, skips postInit and result
				// copying, and leaves both histories unchanged.
				return false;
			} else {
				// do before exit operations to the page
				((WizardPage) wizardPages.get(currentPage)).postInit();
				// set variables
				interpretPageResult(((WizardPage) wizardPages.get(currentPage)).getResult());
				// determine next page
				nextPage = ((WizardPage) wizardPages.get(currentPage)).getNextPage();
			}
		}
			
		// override next page if necessary. Critical in going back to previous pages
		if (newPage != null) {
			// An explicit target wins over the one the page chose, even after the page's result
			// was saved.
			nextPage = newPage;
		}
		
		// With no target, nothing is shown and false is returned to the caller.
		if (nextPage != null) {
			// set parameter information for page
			((WizardPage) wizardPages.get(nextPage)).setParams(setPageParameters(nextPage));
			
			// Parameters are set before preCheck so that preCheck can inspect them.
			if (((WizardPage) wizardPages.get(nextPage)).preCheck()) {
				// do before-render operations
				((WizardPage) wizardPages.get(nextPage)).preInit();
				
				// The image bar shows the side image without the header. The title bar shows the header
				// with the page's title and subtitle. Any other value leaves both as they were.
				switch (((WizardPage) wizardPages.get(nextPage)).getUIType()) {
					// The image bar shows the side image without the header.
					case WizardPage.UI_TYPE_IMAGE_BAR:
						imageLabel.setVisible(true);
						headerPanel.setVisible(false);
						
						break;
					// The title bar shows the header with the page's title and subtitle.
					case WizardPage.UI_TYPE_TITLE_BAR:
						imageLabel.setVisible(false);
						titleLabel.setText("<HTML><B>" + ((WizardPage) wizardPages.get(nextPage)).getTitle() + "</B></HTML>");
						subtitleLabel.setText(((WizardPage) wizardPages.get(nextPage)).getSubtitle());
						
						headerPanel.setVisible(true);
						break;
					default:
				}

				((CardLayout) contentPanel.getLayout()).show(contentPanel, nextPage);
				// Next starts in the page's reported state; the page can change it later through
				// setNextEnabled.
				nextButton.setEnabled(((WizardPage) wizardPages.get(nextPage)).getCanProceed());
				
				// History is only appended when a page is actually shown, so skipped pages never
				// appear in it and Back passes over them.
				currentPage = nextPage;
				pageHistory.add(currentPage);
				modeHistory.add(currentMode);
			} else {
				// the page can't be rendered: skip it and jump to the next one.
				currentPage = null;
				// A page that fails preCheck is skipped: its own getNextPage names the following
				// page, and the recursion continues down that chain until a page passes preCheck
				// or the chain ends in null.
				nextPage = ((WizardPage) wizardPages.get(nextPage)).getNextPage();
				return jumpToPage(nextPage, false);
			}
		} else {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Copies the result array of the page being left into the shared fields, by page name. A wrong
	 * array length ignores the whole result, and a slot of the wrong type leaves that field as it
	 * was; e.g. "newFile" returning {folder, Base, file} sets currentDirectory, calculatorFile and
	 * realFile. Pages without a branch here have their results ignored.
	 */
	private void interpretPageResult(Object[] results) {
		if (currentPage.equals("calc")) {
			if (results.length != 1) return;
			
			if (results[0] instanceof Integer) {
				calculator = (Integer) results[0];
			}
		} else if (currentPage.equals("convert")) {
			// "convert" returns two values, so realFile keeps its earlier value.
			if (results.length != 2) return;
			
			if (results[0] instanceof File) {
				currentDirectory = (File) results[0];
			}
			
			if (results[1] instanceof Base) {
				calculatorFile = (Base) results[1];
			}
		} else if (currentPage.equals("edit")) {
			if (results.length != 1) return;
			
			if (results[0] instanceof Base) {
				calculatorFile = (Base) results[0];
			}
		} else if (currentPage.equals("newFile")) {
			if (results.length != 3) return;
			
			if (results[0] instanceof File) {
				currentDirectory = (File) results[0];
			}
			
			if (results[1] instanceof Base) {
				calculatorFile = (Base) results[1];
			}
			
			if (results[2] instanceof File) {
				realFile = (File) results[2];
			}
		} else if (currentPage.equals("openFile")) {
			if (results.length != 3) return;
			
			if (results[0] instanceof File) {
				currentDirectory = (File) results[0];
			}
			
			if (results[1] instanceof Base) {
				calculatorFile = (Base) results[1];
			}
			
			if (results[2] instanceof File) {
				realFile = (File) results[2];
			}
		} else if (currentPage.equals("special")) {
			if (results.length != 1) return;
			
			if (results[0] instanceof String) {
				specialCharacterString = (String) results[0];
			}
		} else if (currentPage.equals("title")) {
			if (results.length != 1) return;
			
			if (results[0] instanceof Base) {
				calculatorFile = (Base) results[0];
			}
		} else if (currentPage.equals("type")) {
			if (results.length != 1) return;
			
			if (results[0] instanceof Base) {
				calculatorFile = (Base) results[0];
			}
		}
	}
	
	/**
	 * Builds the parameter array for the page about to be shown, in the slot order that page
	 * reads, e.g. "title" gets {calculatorFile, editing}; pages without a branch get null.
	 */
	private Object[] setPageParameters(String pageName) {
		if (pageName.equals("convert")) {
			Object[] parms = {currentDirectory, calculatorFile, realFile};
			return parms;
		} else if (pageName.equals("edit")) {
			// The special characters go to "edit" once; later visits get the file and real file.
			if (specialCharacterString != null) {
				// set by the SpecialCharsPage
				Object[] parms = {specialCharacterString};
				// Cleared so that later visits to "edit" receive the file and real file instead.
				specialCharacterString = null;
				return parms;
			} else {
				Object[] parms = {calculatorFile, realFile};
				return parms;
			}
		} else if (pageName.equals("newFile")) {
			Object[] parms = {currentDirectory, calculatorFile};
			return parms;
		} else if (pageName.equals("openFile")) {
			Object[] parms = {currentDirectory};
			return parms;
		} else if (pageName.equals("title")) {
			Object[] parms = {calculatorFile, new Boolean(editing)};
			return parms;
		} else if (pageName.equals("type")) {
			Object[] parms = {calculator};
			return parms;
		} else if (pageName.equals("dir")) {
			Object[] parms = {calculatorFile, realFile};
			return parms;
		}
		
		return null;
	}
	
	/** Error handling. Implements WizardController. */
	public void error(Exception e, String info) {
		// Prints the stack trace, shows info followed directly by the exception message, then ends
		// the program with status 1, so callers never continue past it.
		e.printStackTrace(System.err);
		JOptionPane.showMessageDialog(this, "An error has occurred:\n\n" +
			info + e.getMessage() + "\n\nPlease report this to " +
			"http://www.notemaker.example/support", "Notemaker Error", JOptionPane.ERROR_MESSAGE);
		System.exit(1);
	}
	
	/** Exit. */
	private void exitForm(WindowEvent evt) {
		// confirm if leaving the application mid-way
		if (!currentPage.equals("welcome") && !currentPage.equals("menu") && !currentPage.equals("done")) {
			// Confirmation is skipped on "welcome", "menu" and "done"; any answer other than Yes,
			// including closing the dialog, cancels the exit.
			if (JOptionPane.showConfirmDialog(this,
				"You will lose all of your changes by leaving Notemaker.\nAre you sure you want to leave NoteMaker?",
				"NoteMaker", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {

					return;
			}
		}
		
		System.exit(0);
	}

	/**
	 * Lets a page enable Next once its input is valid.
	 */
	public void setNextEnabled(boolean enabled) {
		nextButton.setEnabled(enabled);
	}
	
	public String getMode() {
		return currentMode;
	}
	
	/**
	 * The new mode is recorded with the next page shown, and the value "exit" turns Next into
	 * quit.
	 */
	public void setMode(String newMode) {
		currentMode = newMode;
	}
	
	/**
	 * Jumps without checking or reading the current page, and returns jumpToPage's result.
	 */
	public boolean requestJump(String newPage) {
		return jumpToPage(newPage, false);
	}
	
	// Variables declaration - do not modify
	private JLabel subtitleLabel;
	/**
	 * Components built in initComponents; jumpToPage toggles headerPanel and imageLabel according
	 * to each page's UI type.
	 */
	private JLabel titleLabel;
	private JLabel iconLabel;
	private JButton backButton;
	private JPanel headerPanel;
	private JPanel rightButtonPanel;
	private JPanel buttonPanel;
	private JButton exitButton;
	private JLabel loadLabel;
	private JSeparator separatorBar;
	private JPanel leftButtonPanel;
	private JLabel imageLabel;
	private JButton helpButton;
	private JPanel contentPanel;
	private JButton switchButton;
	private JButton nextButton;
	// End of variables declaration
}
