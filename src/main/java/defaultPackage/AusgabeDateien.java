package defaultPackage;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

// Verwaltet Ausgabeverzeichnis und Dateinamen des Event-Logs
public class AusgabeDateien {
	// Deklarationen
	File ausgabeOrdner;
	File ausgabeDatei;
	String ausgabeDateipfad;
	String ausgabeDateiname;
	JLabel verzeichnis = new JLabel();
	JLabel filename = new JLabel();
	
	// Konstruktor
	public AusgabeDateien(){
		// Dateipfad wird auf ein Projektverzeichnis im Benutzerverzeichnis mit dem Namen 'xTractorFiles' gesetzt
        setAUSGstart();
	}
	
	// Dateipfad für das Event-Log
	public void choosePath(AusgabeDateien ausg){
		// Ordner wählen mit JFileChooser
		JFileChooser chooser = new JFileChooser();
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		int rueckgabewert = chooser.showDialog(null, "OK");
		// The label is set before the result is checked, so on cancel it still shows the unchanged
		// path.
		verzeichnis.setText("Projektordner: " + ausg.ausgabeDateipfad);
		// Wenn ein Ordner gewählt wurde
		if(rueckgabewert == JFileChooser.APPROVE_OPTION){
			// Dateipfad wird auf das Verzeichnis + Projektordner 'xTractorFiles' gesetzt
			ausg.ausgabeDateipfad = chooser.getSelectedFile().getPath() + System.getProperty("file.separator") + "xTractorFiles";
			// Neue File auf das neue Verzeichnis gesetzt
			ausgabeOrdner = new File(ausg.ausgabeDateipfad);
			ausgabeDatei = new File(ausg.ausgabeDateipfad, ausg.ausgabeDateiname + "_EventLog.csv");
			// Label für den Dateipfad wird neu gesetzt
			verzeichnis.setText("Projektordner: " + ausg.ausgabeDateipfad);
			System.out.println("Ordner gewählt: " + chooser.getSelectedFile().getPath());
			// Event-Log-Eintrag
			MainClassGUI.panel1b.add(new JLabel("Projektordner ausgewählt: " + chooser.getSelectedFile().getPath() + System.getProperty("file.separator") + "xTractorFiles"));
			MainClassGUI.panel1b.add(new JLabel(" "));
		}
	}
	
	// Dateiname für das Event-Log
	public void changeName(AusgabeDateien ausg){
		// Name wird mit JOptionPane vergeben/geändert
		String dateiname = JOptionPane.showInputDialog(null, "Name:", "Dateiname des Event-Logs", JOptionPane.PLAIN_MESSAGE);
		// Wenn ein Name vergeben wurde...
		if(dateiname!=null && dateiname.isEmpty()==false){
			// Dateiname wird angepasst
			ausg.ausgabeDateiname = dateiname;
			// Neues File im Projektordner
			ausgabeDatei = new File(ausg.ausgabeDateipfad, ausg.ausgabeDateiname + "_EventLog.csv");
			// Label wird neu gesetzt
			filename.setText("Name des Event-Logs: " + ausg.ausgabeDateiname);
			System.out.println("Dateiname für die Ausgabe des Event-Logs geändert: " + dateiname);
			// Event-Log-Eintrag
			MainClassGUI.panel1b.add(new JLabel("Dateiname für die Ausgabe des Event-Logs geändert in '" + dateiname + "'"));
			MainClassGUI.panel1b.add(new JLabel(" "));
		}
	}
	
	// Standardeinstellungen für das Ausgabeverzeichnis/Dateiname
	public void setAUSGstart(){
        String desktopPfad = System.getProperty("user.home") + System.getProperty("file.separator") + "xTractorFiles" + System.getProperty("file.separator");
        // Dateipfadstring normieren
        ausgabeDateipfad = desktopPfad.replace("\\", "/");
		ausgabeDateiname = "xTractorEventLog";
		// Neue Datei und neues Verzeichnis auf/für das Event-Log
		ausgabeOrdner = new File(ausgabeDateipfad);
		ausgabeDatei = new File(ausgabeDateipfad + ausgabeDateiname + "_EventLog.csv");
		verzeichnis.setText("Projektverzeichnis: " + ausgabeDateipfad);
		filename.setText("Name des Event-Logs: " + ausgabeDateiname);
	}

}
