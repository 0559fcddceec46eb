package au.gallevik.notemaker.ui;

import au.gallevik.notemaker.ui.pages.WizardPage;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Drives a NoteWizard as a user does: buttons by their text, fields by their place on the page shown. */
public class WizardDriver {
	public final NoteWizard wizard;

	public WizardDriver(NoteWizard shown) throws Exception {
		Locale.setDefault(Locale.ENGLISH);
		if (shown == null) {
			NoteWizard[] made = new NoteWizard[1];
			onEdt(() -> { made[0] = new NoteWizard(); made[0].setVisible(true); });
			shown = made[0];
		}
		wizard = shown;
	}

	/** The wizard a Loader opened. */
	public static NoteWizard opened() {
		for (Frame f : Frame.getFrames())
			if (f instanceof NoteWizard && f.isDisplayable()) return (NoteWizard) f;
		return null;
	}

	public static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static <T> List<T> showing(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (!child.isShowing()) continue;
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) found.addAll(showing((Container) child, type));
		}
		return found;
	}

	static AbstractButton button(Container c, String text) {
		for (AbstractButton b : showing(c, AbstractButton.class))
			if (text.equals(b.getText())) return b;
		return null;
	}

	/** Clicks an enabled button of the wizard; returns when what it started is done. */
	public void click(String text) throws Exception {
		AbstractButton b = button(wizard, text);
		assertNotNull("no button " + text + " on " + page(), b);
		assertTrue(text + " is disabled on " + page(), b.isEnabled());
		onEdt(b::doClick);
	}

	public boolean enabled(String text) {
		return button(wizard, text).isEnabled();
	}

	/** The name of the page shown. */
	public String page() {
		return ((WizardPage) showing(wizard, WizardPage.class).get(0)).getName();
	}

	/** The text field or area at that place on the page shown. */
	public JTextComponent field(int index) {
		return showing(wizard, JTextComponent.class).get(index);
	}

	public void type(int index, String text) throws Exception {
		onEdt(() -> field(index).setText(text));
	}

	public void choose(Object item) throws Exception {
		onEdt(() -> showing(wizard, JComboBox.class).get(0).setSelectedItem(item));
	}

	/** Selects the directory of that name in the tree shown. */
	public void selectDir(String name) throws Exception {
		JTree tree = showing(wizard, JTree.class).get(0);
		onEdt(() -> {
			for (int i = 0; i < tree.getRowCount(); i++)
				if (tree.getPathForRow(i).getLastPathComponent().toString().equals(name)) tree.setSelectionRow(i);
		});
	}

	public String selectedDir() {
		return showing(wizard, JTree.class).get(0).getSelectionPath().getLastPathComponent().toString();
	}

	/**
	 * Waits, on another thread, for the next dialog, types the input if one is given, and presses the button.
	 * @return The dialog's message.
	 */
	public static Future<String> answer(String buttonText, String input) {
		return CompletableFuture.supplyAsync(() -> {
			for (int tries = 0; tries < 200; tries++) {
				for (Window w : Window.getWindows()) {
					if (!(w instanceof JDialog) || !w.isShowing()) continue;
					List<JOptionPane> panes = showing((JDialog) w, JOptionPane.class);
					AbstractButton b = button((JDialog) w, buttonText);
					if (panes.isEmpty() || b == null) continue;
					List<JTextComponent> fields = showing((JDialog) w, JTextComponent.class);
					SwingUtilities.invokeLater(() -> {
						if (input != null) fields.get(0).setText(input);
						b.doClick();
					});
					return String.valueOf(panes.get(0).getMessage());
				}
				try { Thread.sleep(50); } catch (InterruptedException e) { return null; }
			}
			return null;
		});
	}
}
