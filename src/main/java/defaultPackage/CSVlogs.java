package defaultPackage;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JLabel;

// Hier wird das Event-Log plus Protokoll und Performance-Log erstellt
// Diese Daten müssen in dieser Klasse schon in der gewünschten Form vorliegen
public class CSVlogs {
	// Event-Log
	public static void eventLog(String location, String name, String typ, List<String[]> eventlog, AusgabeDateien ausg){
		// Erstellt bei Bedarf einen Projektordner
		if (!ausg.ausgabeOrdner.isDirectory()){
			File neuerOrdner = new File(ausg.ausgabeOrdner.toString());
			neuerOrdner.mkdir();
			System.out.println("Projektordner '" + ausg.ausgabeOrdner.toString() + "' angelegt.");
			// Event-Log-Eintrag
			MainClassGUI.panel1b.add(new JLabel("Projektordner '" + ausg.ausgabeOrdner.toString() + "' wurde angelegt."));
		}
		// Eventlog wird mit dem angegebenen Namen und Pfad gespeichert
		try{
		// Without the append flag an existing file is replaced. For example, location C:/x, name
		// xTractorEventLog and typ csv give C:/x/xTractorEventLog_EventLog.csv.
		FileWriter csvEventLog = new FileWriter(location + System.getProperty("file.separator") + name + "_EventLog." + typ);
		// (Kopf)Zeile für Header im Event-Log
		csvEventLog.append("CaseID|Activity|Timestamp|User|Transaktionscode|BUK|Werk|Lagerort|EK-Org|EK-Gruppe|Material|Lieferant (bei Banf: Wunsch)|Menge|Nettopreis|Nettowert|Submission|Anforderer|VSDAT|VSURA|VSURB|VSZTP|Involvierte Tabellen|MANDANT|BANFN|BNFPO|ANFNR|ANFPS|EBELN/OBJECTID|EBELP|CHANGENR|BELNR/EKBE|BELNR/BKPF|GJAHR|BUZEI|KONNR|KTPNR|");
		csvEventLog.append(System.getProperty("line.separator"));
		// Hier wird die 2D-Liste mit den einzelnen Daten aller Events zeilenweise ausgelesen..
		for (String[] EventZeile : eventlog) {  
		StringBuilder kompletterString = new StringBuilder();
			for (String feld : EventZeile){
				// Fields are written unescaped, so a pipe inside a value shifts the columns after
				// it.
				kompletterString.append(feld);
				kompletterString.append("|");
			}
			// Jedes Event wird in den CSVlog geschrieben
			csvEventLog.append(kompletterString);
			csvEventLog.append(System.getProperty("line.separator"));
			}
		csvEventLog.close();
		}catch (IOException e) {
			// Fehlermeldung
			System.out.println("MUSTER: FEHLER beim Speichern des Event-Logs. " + e.toString());
			MainClassGUI.panel1b.add(new JLabel("Fehler beim Speichern des Event-Logs."));
			MainClassGUI.panel1b.add(new JLabel(" "));
			}
	}
	
	// Performance-Log
	// Beschreibt wie viele Daten in wieviel Zeit extrahiert werden
	public static void performanceLog(String location, String name, String typ, List<String[]> eventlog, long runtime){
		try{
		// String name wird hier nicht benötigt, da das Performance-Log immer nur denselben Namen hat
		FileWriter csvPerformanceLog = new FileWriter(location + System.getProperty("file.separator") + "xTractor_PerformanceLog." + typ, true);
		// Zeitstempel, Anzahl der Events und Laufzeit werden angehängt; Trennzeichen ist das Semikolon
		csvPerformanceLog.append(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()) + ";" + eventlog.size() + ";" + runtime);
		csvPerformanceLog.append(System.getProperty("line.separator"));
		csvPerformanceLog.close();
		}catch (IOException e) {
			// Fehlermeldung
			System.out.println("MUSTER: FEHLER beim Speichern des Performance-Logs. " + e.toString());
			MainClassGUI.panel1b.add(new JLabel("Fehler beim Speichern des Performance-Logs."));
			MainClassGUI.panel1b.add(new JLabel(" "));
			}
	}

	// Event-Log-Protokoll als txt-Datei
	public static void eventlogProtokoll(String location, String typ, List<String> eventLogProtokoll, String dateinameEventlog, List<String[]> eventlog){
		try{
			// Replaced on each run. The name derives from the event-log name, e.g.
			// xTractorEventLog_EventLog-Protokoll.txt for typ txt.
			FileWriter txtProtokoll = new FileWriter(location + System.getProperty("file.separator") + dateinameEventlog + "_EventLog-Protokoll." + typ);
			txtProtokoll.append("Event-Log-Protokoll" + System.getProperty("line.separator"));
			txtProtokoll.append("-------------------" + System.getProperty("line.separator") + System.getProperty("line.separator"));
			txtProtokoll.append("Datum: " + new SimpleDateFormat("dd.MM.yyyy").format(new Date()) + System.getProperty("line.separator"));
			txtProtokoll.append("Uhrzeit: " + new SimpleDateFormat("HH:mm:ss").format(new Date()) + System.getProperty("line.separator") + System.getProperty("line.separator"));
			// The suffix _EventLog.csv is fixed, so it names the real event-log file only when
			// that file was written with typ csv.
			txtProtokoll.append("Name des Event-Logs: " + dateinameEventlog + "_EventLog.csv" + System.getProperty("line.separator") + System.getProperty("line.separator"));
			// Eigentliche Log-Einträge
			// Liste eventLogProtokoll ist bereits vorbereitet
			for(String prot : eventLogProtokoll){
				txtProtokoll.append(prot);
				txtProtokoll.append(System.getProperty("line.separator"));
			}
			txtProtokoll.append(System.getProperty("line.separator"));
			// The count covers data rows only; the header line is not in eventlog.
			txtProtokoll.append("Anzahl der Events: " + eventlog.size());
			txtProtokoll.close();
		}catch (IOException e) {
			// Fehlermeldung
			System.out.println("MUSTER: FEHLER beim Speichern des Event-Log-Protokolls. " + e.toString());
			MainClassGUI.panel1b.add(new JLabel("Fehler beim Speichern des Event-Log-Protokolls."));
			MainClassGUI.panel1b.add(new JLabel(" "));
		}
	}
}
