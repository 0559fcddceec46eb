/*
 * Shows a fixed welcome panel as the wizard page named "welcome". It uses the image-bar style and
 * leads to the "menu" page. Both of its checks always return true, and its init hooks do nothing.
 * It ignores the controller and any params, and it returns no result.
 */
package au.gallevik.notemaker.ui.pages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class WelcomePage extends JPanel implements WizardPage {

	/** Creates new form WelcomePage */
	public WelcomePage() {
		initComponents();
	}

	private void initComponents() {
		infoLabel=new JLabel();
		versionLabel=new JLabel();
		setLayout(new BorderLayout());
		setBackground(new Color(255,255,255));
		infoLabel.setText("<HTML><H2>Welcome to NoteMaker</H2><BR>This wizard will allow you to create and edit simple notes for <I>HP38/39/40G</I> graphing calculators.<BR><BR>To continue, click Next.</HTML>");
		infoLabel.setVerticalAlignment(SwingConstants.TOP);
		infoLabel.setBorder(new EmptyBorder(new Insets(4,4,4,4)));
		add(infoLabel,BorderLayout.CENTER);
		versionLabel.setBackground(Color.white);
		versionLabel.setText("NoteMaker, version 0.60 Preview Release");
		versionLabel.setBorder(new EmptyBorder(new Insets(4,4,4,4)));
		// The label must be opaque, or its white background set above is never painted behind the
		// version text.
		versionLabel.setOpaque(true);
		add(versionLabel,BorderLayout.SOUTH);
	}

	public boolean getCanProceed() {
		return true;
	}

	public String getName() {
		return "welcome";
	}

	public String getNextPage() {
		return "menu";
	}

	/**
	 * It has no subtitle or title, and it relies on the image-bar style returned below instead.
	 */
	public String getSubtitle() {
		return null;
	}

	public String getTitle() {
		return null;
	}

	public int getUIType() {
		return WizardPage.UI_TYPE_IMAGE_BAR;
	}
	
	public boolean postCheck() {
		return true;
	}

	public void postInit() {
		
	}

	public boolean preCheck() {
		return true;
	}

	public void preInit() {
		
	}

	/**
	 * The controller is not kept, because this page never needs to enable or disable Next.
	 */
	public void setController(WizardController WC) {
		
	}

	public void setParams(Object[] o) {
		
	}
	
	public Object[] getResult(){
		return null;
	}

	private JLabel infoLabel;
	private JLabel versionLabel;
}
