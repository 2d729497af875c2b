package defaultPackage;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

// Bedient das gestartete Programm wie ein Benutzer: Klicks auf dem EDT, Antworten in den echten Dialogen
class Bedienung {
	static File home;
	static SAPsystem sys;
	static Nummernkreise numkr;
	static AusgabeDateien ausg;

	// Startet MainClassGUI einmal je JVM, mit einem leeren Benutzerverzeichnis, und klickt auf Start
	static synchronized void starten() throws Exception {
		if (home == null) {
			home = Files.createTempDirectory("xtractor").toFile();
			System.setProperty("user.home", home.getPath());
			MainClassGUI.main(new String[0]);
			aufEdt(MainClassGUI.buttonSTART::doClick);
			ActionClass go = (ActionClass) MainClassGUI.buttonGO.getActionListeners()[0];
			sys = go.sys;
			numkr = go.numkr;
			ausg = go.ausg;
		}
		File projektordner = new File(home, "xTractorFiles");
		File[] alt = projektordner.listFiles();
		for (int i = 0; alt != null && i < alt.length; i++) {
			alt[i].delete();
		}
		projektordner.delete();
		aufEdt(() -> {
			MainClassGUI.panel1b.removeAll();
			ausg.setAUSGstart();
			numkr.setNUMdefault();
			sys.setSYSTEMdefault();
			sys.systemID.setText("X01");
		});
	}

	static void aufEdt(Runnable aktion) throws Exception {
		SwingUtilities.invokeAndWait(aktion);
	}

	// Klickt, ohne auf das Ende der Aktion zu warten (sie kann modale Dialoge öffnen)
	static void klicken(AbstractButton knopf) {
		SwingUtilities.invokeLater(knopf::doClick);
	}

	// Wartet, bis die Aktion auf dem EDT durchgelaufen ist
	static void warten() throws Exception {
		aufEdt(() -> {
		});
	}

	static JDialog dialog(String titel) throws Exception {
		for (int i = 0; i < 400; i++) {
			for (Window fenster : Window.getWindows()) {
				if (fenster instanceof JDialog && fenster.isShowing() && (titel == null || titel.equals(((JDialog) fenster).getTitle()))) {
					return (JDialog) fenster;
				}
			}
			Thread.sleep(25);
		}
		throw new AssertionError("Kein Dialog: " + titel);
	}

	static <T extends Component> List<T> alle(Container behaelter, Class<T> typ) {
		List<T> gefunden = new ArrayList<T>();
		for (Component teil : behaelter.getComponents()) {
			if (typ.isInstance(teil)) {
				gefunden.add(typ.cast(teil));
			}
			if (teil instanceof Container) {
				gefunden.addAll(alle((Container) teil, typ));
			}
		}
		return gefunden;
	}

	static List<String> texte(Container behaelter) {
		List<String> texte = new ArrayList<String>();
		for (JLabel label : alle(behaelter, JLabel.class)) {
			texte.add(label.getText());
		}
		return texte;
	}

	// Drückt OK (true) oder Abbrechen (false) im Meldungsdialog; eine Eingabe wird vorher eingetragen
	static void antworten(String titel, boolean ok, String eingabe) throws Exception {
		JDialog fenster = dialog(titel);
		String text = UIManager.getString(ok ? "OptionPane.okButtonText" : "OptionPane.cancelButtonText");
		aufEdt(() -> {
			if (eingabe != null) {
				alle(fenster, JTextField.class).get(0).setText(eingabe);
			}
			for (JButton knopf : alle(alle(fenster, JOptionPane.class).get(0), JButton.class)) {
				if (knopf.getText().equals(text)) {
					knopf.doClick();
				}
			}
		});
	}

	// Wählt im Dateidialog die Datei (bzw. den Ordner) oder bricht bei null ab
	static void waehlen(File datei) throws Exception {
		JFileChooser chooser = alle(dialog(null), JFileChooser.class).get(0);
		aufEdt(() -> {
			if (datei == null) {
				chooser.cancelSelection();
			} else {
				chooser.setSelectedFile(datei);
				chooser.approveSelection();
			}
		});
	}

	// Schließt ein Meldungsfenster und gibt seine Texte zurück
	static List<String> schliessen(JDialog fenster) throws Exception {
		List<String> texte = texte(fenster.getContentPane());
		aufEdt(fenster::dispose);
		return texte;
	}

	static List<String> info() throws Exception {
		warten();
		return texte(MainClassGUI.panel1b);
	}

	interface Aktion {
		void ausfuehren() throws Exception;
	}

	// Führt die Aktion aus und gibt zurück, was sie auf die Konsole schreibt
	static String konsole(Aktion aktion) throws Exception {
		PrintStream standard = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		System.setOut(new PrintStream(ausgabe, true));
		try {
			aktion.ausfuehren();
		} finally {
			System.setOut(standard);
		}
		return ausgabe.toString();
	}

	static String lesen(File datei) throws Exception {
		return new String(Files.readAllBytes(datei.toPath()), Charset.defaultCharset());
	}
}
