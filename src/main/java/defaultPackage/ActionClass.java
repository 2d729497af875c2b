package defaultPackage;

import com.sap.conn.jco.JCoException;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * One listener is bound to one button and branches on that button's label text, so each label
 * tested below must match the text the button was created with.
 */
public class ActionClass implements ActionListener{
	JButton button;
	Nummernkreise numkr;
	AusgabeDateien ausg;
	SAPsystem sys;
	JCheckBox checkBoxPerf;
	JCheckBox checkBoxProt;
	
	// Konstruktor
	public ActionClass(JButton button, Nummernkreise numkr, AusgabeDateien ausg, SAPsystem sys, JCheckBox checkBoxPerf, JCheckBox checkBoxProt){
		this.button = button;
		this.numkr = numkr;
		this.ausg = ausg;
		this.sys = sys;
		this.checkBoxPerf = checkBoxPerf;
		this.checkBoxProt = checkBoxProt;
	}
	
	// ActionListener
	@Override
	public void actionPerformed(ActionEvent e) {
		// Nur Klicks auf den zugeordneten Button werden behandelt
		if (e.getSource() == button){
			// Button für Nummernkreis-Standardwerte
			if(((JButton)e.getSource()).getText()=="SAP Defaultwerte"){
			// Nachfrage bei Klick auf den Button "SAP Defaultwerte"
				int dialog = JOptionPane.showConfirmDialog(null, "SAP-Standardwerte wiederherstellen?", "Nummernkreise", JOptionPane.OK_CANCEL_OPTION);
				// Only OK resets the number ranges; Cancel or closing the dialog leaves them
				// unchanged and writes no log entry.
				if (dialog == JOptionPane.OK_OPTION){
					numkr.setNUMdefault();
					System.out.println("SAP Defaultwerte wiederhergestellt");
					// Event-Log-Eintrag
					MainClassGUI.panel1b.add(new JLabel("SAP Defaultwerte der Nummernkreise wiederhergestellt."));
					// Every event-log entry is followed by a blank label as a spacer, and all
					// entries keep this pair pattern.
					MainClassGUI.panel1b.add(new JLabel(" "));
				}
			}
			// Button zum Laden der Nummernkreisintervalle aus einer Datei
			else if(((JButton)e.getSource()).getText()=="Werte laden"){
			// siehe Klasse Nummernkreise
				System.out.println("Nummernkreise laden...");
				numkr.loadNUM(ausg);
			}
			// Button zum Speichern der Nummernkreisintervalle in einer Datei
			else if(((JButton)e.getSource()).getText()=="Werte speichern"){
			// siehe Klasse Nummernkreise
				System.out.println("Nummernkreise speichern...");
				numkr.saveNUM(numkr, ausg);
			}
			// Button zum Auslesen der Nummernkreisintervalle aus dem SAP-System
			else if(((JButton)e.getSource()).getText()=="Aus SAP auslesen"){
			// JCo-Verbindung, Auslesen der Tabelle NRIV
				System.out.println("Tabelle NRIV (Nummernkreisintervalle) aus SAP auslesen...");
				try{
				// The success entries below are reached only when reading completes; on
				// JCoException only the failure path runs.
				Start.auslesenNRIV(sys);
				System.out.println("Nummernkreisintervalle aus dem SAP ERP-System ausgelesen.");
				// Event-Log-Eintrag
				MainClassGUI.panel1b.add(new JLabel("Nummernkreisintervalle aus dem SAP ERP-System wurden ausgelesen."));
				MainClassGUI.panel1b.add(new JLabel(" "));
				}
				catch (JCoException e1){
					// Fehler beim Auslesen der Nummernkreise
					System.out.println("Auslesen der Nummernkreisintervalle aus dem SAP ERP-System fehlgeschlagen.");
					// A fresh error dialog is built for each failure and disposed once it is closed.
					JDialog fail = new JDialog();
					JPanel failPanel = new JPanel();
					failPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
					fail.setResizable(false);
					fail.add(failPanel);
					// Fehlermeldung "Auslesen fehlgeschlagen" plus Fehler-Symbol
					failPanel.add(new JLabel("Nummernkreise konnten nicht ausgelesen werden"));
					failPanel.add(new JLabel(" "));
					failPanel.add(new JLabel(MainClassGUI.nein));
					fail.pack();
					fail.setLocationRelativeTo(null);
					// Modal is set before setVisible, so the call blocks until the user closes the
					// dialog, and the failure entry below is logged only afterwards.
					fail.setModal(true);
					fail.setVisible(true);
					fail.dispose();
					// Event-Log-Eintrag
					MainClassGUI.panel1b.add(new JLabel("Auslesen der Nummernkreisintervalle aus dem SAP ERP-System fehlgeschlagen."));
					MainClassGUI.panel1b.add(new JLabel(" "));
				}
			}
			// Button zum Laden der Verbindungsdaten aus einer Datei
			else if(((JButton)e.getSource()).getText()=="Systemdaten laden"){
			// siehe Klasse SAPsystem
				System.out.println("Systemdaten laden...");
				sys.loadSYSTEMDATA(ausg);
			}
			// Button zum Speichern der Verbindungsdaten in einer Datei
			else if(((JButton)e.getSource()).getText()=="Systemdaten speichern"){
			// siehe Klasse SAPsystem
				System.out.println("Systemdaten speichern...");
				sys.saveSYSTEMDATA(sys, ausg);
			}
			// Button zum Auswählen des Ausgabeverzeichnis des Event-Logs
			else if(((JButton)e.getSource()).getText()=="Speicherort für den Projektordner 'xTractorFiles' auswählen"){
			// siehe Klasse AusgabeDateien
				System.out.println("Zielordner auswählen...");
				ausg.choosePath(ausg);
			}
			// Button zum Ändern des Dateinamens des Event-Logs
			else if(((JButton)e.getSource()).getText()=="Dateiname des Event-Logs ändern"){
			// siehe Klasse AusgabeDateien
				System.out.println("Dateiname des Event-Logs ändern...");
				ausg.changeName(ausg);
				MainClassGUI.panel3.repaint();
			}
			// Button zum Testen der Verbindung zum SAP-System
			else if(((JButton)e.getSource()).getText()=="Verbindung testen"){
			// JCo-Verbindung zum SAP-System wird getestet
				System.out.println("Verbindung zum SAP ERP-System testen...");
				// Mauscursor ändert sich zur "Arbeitsbiene"
				MainClassGUI.myFrame.setCursor(Cursor.WAIT_CURSOR);
				try{
					Start.verbindungTesten(sys);
					System.out.println("Die Verbindung zum SAP ERP-System funktioniert.");
					// Event-Log-Eintrag
					MainClassGUI.panel1b.add(new JLabel("Die Verbindung zum SAP ERP-System funktioniert."));
					MainClassGUI.panel1b.add(new JLabel(" "));
					// "OK"-Symbol neben dem Button wird gesetzt
					MainClassGUI.icoTEST.setText("Verbindung zum SAP ERP-System funktioniert.");
					MainClassGUI.icoTEST.setIcon(MainClassGUI.ja);
					// Scrolls the log to the end so the newest entry is visible; both outcomes do
					// this.
					MainClassGUI.scrollBar.setValue(MainClassGUI.scrollBar.getMaximum());
				}
				catch(JCoException e1){
					System.out.println("Keine Verbindung zum SAP ERP-System.");
					// Event-Log-Eintrag
					MainClassGUI.panel1b.add(new JLabel("Keine Verbindung zum SAP ERP-System."));
					MainClassGUI.panel1b.add(new JLabel(" "));
					// Fehler-Symbol neben dem Button wird gesetzt
					MainClassGUI.icoTEST.setText("Verbindung zum SAP ERP-System fehlgeschlagen.");
					MainClassGUI.icoTEST.setIcon(MainClassGUI.nein);
					MainClassGUI.scrollBar.setValue(MainClassGUI.scrollBar.getMaximum());
				}
				// Runs after either outcome, so the new labels are laid out and the cursor is
				// reset on success and on JCoException alike.
				MainClassGUI.myFrame.revalidate();
				// Mauscursor ändert sich zurück zum "Pfeil"
				MainClassGUI.myFrame.setCursor(Cursor.DEFAULT_CURSOR);
			}
			// Button zum Starten der Extraktion
			else if(((JButton)e.getSource()).getText()=="Extraktion starten"){
			// Startet JCo-Verbindung zum SAP-System ODER bricht ab, je nach Auswahl des Benutzers
				// Zusammenfassung der aktuellen Einstellungen in einem Meldungsfenster als Vorschau 
				// Informationen über die Verbindungsdaten
				String infoSystem = ("VERBINDUNGSDATEN" + System.getProperty("line.separator") +
				"System-ID: " + sys.systemID.getText() + System.getProperty("line.separator") +
				"Message-Server: " + sys.msgserver.getText() + System.getProperty("line.separator") +
				"SAProuter: " + sys.sapverver.getText() + System.getProperty("line.separator") +
				"Gruppe/Server: " + sys.group.getText() + System.getProperty("line.separator") +
				"Mandant: " + sys.mandant.getText() + System.getProperty("line.separator") +
				"Benutzer: " + sys.user.getText() + System.getProperty("line.separator") +
				"Sprache: " + sys.language.getText() + System.getProperty("line.separator") +
				System.getProperty("line.separator"));
				// Informationen über die Nummernkreisintervalle
				String infoNummernkreise = ("NUMMERNKREISE" + System.getProperty("line.separator") +
				"Bestellanforderungen von " + numkr.textfieldBANFvon.getText() + " bis " + numkr.textfieldBANFbis.getText() + System.getProperty("line.separator") +
				"Bestellungen von " + numkr.textfieldBESTvon.getText() + " bis " + numkr.textfieldBESTbis.getText() + System.getProperty("line.separator") +
				"Anfragen von " + numkr.textfieldANFRvon.getText() + " bis " + numkr.textfieldANFRbis.getText() + System.getProperty("line.separator") +
				"Kontrakte von " + numkr.textfieldKONTvon.getText() + " bis " + numkr.textfieldKONTbis.getText() + System.getProperty("line.separator") +
				"Lieferpläne von " + numkr.textfieldLIEFvon.getText() + " bis " + numkr.textfieldLIEFbis.getText() + System.getProperty("line.separator") +
				System.getProperty("line.separator"));
				// Informationen über den Dateipfad und Dateinamen des Event-Logs
				String infoAusgabedateien = ("AUSGABEDATEIEN" + System.getProperty("line.separator") +
				"Zielverzeichnis: " + ausg.ausgabeDateipfad + System.getProperty("line.separator") +
				"Dateiname des Eventlogs: " + ausg.ausgabeDateiname);
				// Informationen über die Performance-Maßnahmen
				// Gibt es ein Performance-Log?
				String infoPerflog;
				// These texts start with a line separator because infoAusgabedateien ends without
				// one.
				if(checkBoxPerf.isSelected()){
					infoPerflog = (System.getProperty("line.separator") + "Performance-Log wird erstellt.");
				}
				else{
					infoPerflog = (System.getProperty("line.separator") + "Performance-Log wird nicht erstellt.");
				}
				// Informationen über das Event-Log-Protokoll
				// Gibt es ein Protokoll des Event-Logs?
				String infoProtokoll;
				if(checkBoxProt.isSelected()){
					infoProtokoll = (System.getProperty("line.separator") + "Event-Log-Protokoll wird erstellt.");
				}
				else{
					infoProtokoll = (System.getProperty("line.separator") + "Event-Log-Protokoll wird nicht erstellt.");
				}
				// Only OK continues; Cancel returns without extraction and without a log entry.
				int dialog = JOptionPane.showConfirmDialog(null, infoSystem + infoNummernkreise + infoAusgabedateien + infoPerflog + infoProtokoll, "Überprüfung der Einstellungen", JOptionPane.OK_CANCEL_OPTION);
				if(dialog == JOptionPane.OK_OPTION){
					// Prüft, ob die woanders vergebende bzw. erstellte Output-Datei schon existiert
					if(ausg.ausgabeDatei.exists()){
						System.out.println("Event-Log existiert schon. Überschreiben?");
						int dialog2 = JOptionPane.showConfirmDialog(null, "Datei '" + ausg.ausgabeDateiname + "' überschreiben?", "Datei existiert bereits", JOptionPane.OK_CANCEL_OPTION);
						if(dialog2 == JOptionPane.OK_OPTION){
							// Start der Extraktion (Klick auf "OK")
							MainClassGUI.panel1b.add(new JLabel("Event-Log-Extraktion um " + new SimpleDateFormat("HH:mm:ss").format(new Date()) + " gestartet."));
							MainClassGUI.panel1b.add(new JLabel(" "));
							System.out.println("Extraktion starten...");
							MainClassGUI.myFrame.revalidate();
							MainClassGUI.myFrame.repaint();
							// Mauscursor ändert sich zur "Arbeitsbiene"
							MainClassGUI.myFrame.setCursor(Cursor.WAIT_CURSOR);
							try{
								// Eigentliche Extraktion startet... siehe Klasse Start
								Start.extraktion(sys, numkr, ausg, checkBoxPerf, checkBoxProt);
								// Fall 1: Die Extraktion wurde beendet
								MainClassGUI.panel1b.add(new JLabel("Event-Log-Extraktion um " + new SimpleDateFormat("HH:mm:ss").format(new Date()) + " beendet."));
								MainClassGUI.panel1b.add(new JLabel(" "));
								// Only this branch reports the file as overwritten; the new-file
								// branch below logs just the end time.
								MainClassGUI.panel1b.add(new JLabel("Event-Log '" + ausg.ausgabeDateiname + "' im Projektordner " + ausg.ausgabeDateipfad + " wurde überschrieben."));
								MainClassGUI.panel1b.add(new JLabel(" "));
								System.out.println("Event-Log wurde überschrieben.");
							}
							catch(JCoException e1){
								// Fall 2: Die Extraktion ist mit einem JCo-Fehler abgebrochen
								System.out.println("Extraktion fehlgeschlagen.");		
								// Laufband-Protokolleintrag
								MainClassGUI.panel1b.add(new JLabel("Die Ausführung der Extraktion ist fehlgeschlagen."));
								MainClassGUI.panel1b.add(new JLabel(" "));
							}
							MainClassGUI.myFrame.revalidate();
							MainClassGUI.myFrame.repaint();
							MainClassGUI.myFrame.setCursor(Cursor.DEFAULT_CURSOR);
							MainClassGUI.scrollBar.setValue(MainClassGUI.scrollBar.getMaximum());
						}
					}
					else{
						// Die Extraktion startet (Klick auf "OK")
						// Laufband-Protokolleintrag
						MainClassGUI.panel1b.add(new JLabel("Event-Log-Extraktion um " + new SimpleDateFormat("HH:mm:ss").format(new Date()) + " gestartet."));
						MainClassGUI.panel1b.add(new JLabel(" "));
						System.out.println("Extraktion starten...");
						MainClassGUI.myFrame.revalidate();
						MainClassGUI.myFrame.setCursor(Cursor.WAIT_CURSOR);
						try{
							// Eigentliche Extraktion startet... siehe Klasse Start
							Start.extraktion(sys, numkr, ausg, checkBoxPerf, checkBoxProt);
							// Fall 1: Die Extraktion wurde beendet
							MainClassGUI.panel1b.add(new JLabel("Event-Log-Extraktion um " + new SimpleDateFormat("HH:mm:ss").format(new Date()) + " beendet."));
							MainClassGUI.panel1b.add(new JLabel(" "));
						}
						catch(JCoException e1){
							// Fall 2: Die Extraktion ist mit einem JCo-Fehler abgebrochen
							System.out.println("Extraktion fehlgeschlagen.");		
							MainClassGUI.panel1b.add(new JLabel("Die Ausführung der Extraktion ist fehlgeschlagen."));
							MainClassGUI.panel1b.add(new JLabel(" "));
						}
						MainClassGUI.myFrame.revalidate();
						// Mauscursor ändert sich zurück zum "Pfeil"
						MainClassGUI.myFrame.setCursor(Cursor.DEFAULT_CURSOR);
						MainClassGUI.scrollBar.setValue(MainClassGUI.scrollBar.getMaximum());
					}
				}
			}
		}
	}
}
