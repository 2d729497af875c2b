/*
 * Runs each user-facing task through the buttons of MainClassGUI with the Bedienung helpers:
 * connection test, extraction, saving and loading settings, the NRIV view, output options, help
 * and the info tab. The program is started once per JVM and reset by starten before each test, so
 * every test relies on the default settings and system X01. klicken does not wait for the action
 * to finish, so answers are typed into the modal dialog while the action still waits on it.
 * Results are read back from the info panel, dialogs, windows and files under the temporary home.
 */
package defaultPackage;

import static defaultPackage.Bedienung.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

// Ein Test je Aufgabe des Programms (shared/JOBS.md), bedient über die Knöpfe von MainClassGUI
public class JobsTest {
	/**
	 * Title of the confirmation dialog that each extraction shows first; FehlerfaelleTest answers
	 * it too.
	 */
	static final String PRUEFUNG = "Überprüfung der Einstellungen";

	@Before
	public void programm() throws Exception {
		starten();
	}

	@Test
	public void startknopfZeigtDieSechsRegisterkarten() {
		assertSame(MainClassGUI.tabbedPane, MainClassGUI.myFrame.getContentPane().getComponent(0));
		assertEquals(1, MainClassGUI.myFrame.getContentPane().getComponentCount());
		assertEquals(6, MainClassGUI.tabbedPane.getTabCount());
		assertEquals("Info", MainClassGUI.tabbedPane.getTitleAt(5));
		assertEquals(16, MainClassGUI.start2.getIconWidth());
	}

	@Test
	public void verbindungTestenZeigtGruenFuerDasBeispielsystemUndRotFuerEinUnbekanntes() throws Exception {
		// Both test buttons are checked: one with X01, the other after switching to ZZZ, which has
		// no system folder.
		klicken(MainClassGUI.buttonTEST2);
		assertTrue(info().contains("Die Verbindung zum SAP ERP-System funktioniert."));
		assertSame(MainClassGUI.ja, MainClassGUI.icoTEST.getIcon());
		aufEdt(() -> sys.systemID.setText("ZZZ"));
		klicken(MainClassGUI.buttonTEST);
		assertTrue(info().contains("Keine Verbindung zum SAP ERP-System."));
		assertSame(MainClassGUI.nein, MainClassGUI.icoTEST.getIcon());
	}

	@Test
	public void extraktionSchreibtEventLogPerformanceLogUndProtokoll() throws Exception {
		klicken(MainClassGUI.buttonGO);
		antworten(PRUEFUNG, true, null);
		File ordner = new File(home, "xTractorFiles");
		File eventLog = new File(ordner, "xTractorEventLog_EventLog.csv");
		assertTrue(info().contains("Speicherort: " + ausg.ausgabeDateipfad + File.separator + "xTractorEventLog_EventLog.csv"));
		List<String> zeilen = Arrays.asList(lesen(eventLog).split(System.lineSeparator()));
		// 14 lines are the header plus 13 events, the same count that closes the protocol file
		// below.
		assertEquals(14, zeilen.size());
		// This full row fixes every column of one goods receipt event, including the chain of
		// source tables.
		assertTrue(zeilen.contains("800-0010000001-00010|Wareneingang zu Bestellung (in Lager) angelegt|20261008100000|LAGER|MIGO|1000|1000||1000|001|100-100|0000100001|10.000||250.00|||||||+EKBE+EKPO+BKPF+BKPF+EKKO|800|||||4500000001|00010||5000000001|4900000001|2026|0001|||"));
		assertTrue(zeilen.get(4).startsWith("800-0010000001-00010|Bestellung angelegt|20261002093000|MEIER|ME21N|"));
		// The performance log holds a single line: a timestamp, the event count 13 and one more
		// number.
		assertTrue(lesen(new File(ordner, "xTractor_PerformanceLog.csv")).matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d;13;\\d+\\R"));
		String protokoll = lesen(new File(ordner, "xTractorEventLog_EventLog-Protokoll.txt"));
		assertTrue(protokoll.contains("Tabelle NAST: 2 Daten"));
		assertTrue(protokoll.endsWith("Anzahl der Events: 13"));
	}

	@Test
	public void fensterLeerenLeertDenInfobereich() throws Exception {
		klicken(MainClassGUI.buttonTEST);
		klicken(MainClassGUI.buttonCLEAR);
		// After clearing, the info panel holds a single label with one space.
		assertEquals(Arrays.asList(" "), info());
	}

	@Test
	public void systemdatenSpeichernUndLadenOhneKennwort() throws Exception {
		aufEdt(() -> {
			sys.mandant.setText("800");
			sys.user.setText("MEIER");
			sys.password.setText("geheim");
		});
		klicken(MainClassGUI.buttonSAVE);
		antworten("SAP-Systemdaten speichern", true, "beispiel");
		warten();
		// The fields are reset and the password is set to another value, so the load must set each
		// field itself for the checks to pass.
		aufEdt(sys::setSYSTEMdefault);
		aufEdt(() -> sys.password.setText("alt"));
		klicken(MainClassGUI.buttonLOAD);
		// The saved file name is the entered name followed by _verbindungsdaten.xtsys.
		waehlen(new File(home, "xTractorFiles/beispiel_verbindungsdaten.xtsys"));
		warten();
		assertEquals("X01", sys.systemID.getText());
		assertEquals("800", sys.mandant.getText());
		assertEquals("MEIER", sys.user.getText());
		// The password comes back empty, while the other saved fields are restored.
		assertEquals("", new String(sys.password.getPassword()));
	}

	@Test
	public void nummernkreiseSpeichernZuruecksetzenUndLaden() throws Exception {
		aufEdt(() -> numkr.textfieldBANFvon.setText("0010000100"));
		klicken(MainClassGUI.buttonNUMsave);
		antworten("Nummernkreise speichern", true, "nk");
		klicken(MainClassGUI.buttonNUMdefault);
		antworten("Nummernkreise", true, null);
		warten();
		assertEquals("0010000000", numkr.textfieldBANFvon.getText());
		klicken(MainClassGUI.buttonNUMload);
		// The saved file name is the entered name followed by _nummernkreise.xtnkr.
		waehlen(new File(home, "xTractorFiles/nk_nummernkreise.xtnkr"));
		warten();
		assertEquals("0010000100", numkr.textfieldBANFvon.getText());
		// A field that was not edited keeps its default value through saving and loading.
		assertEquals("4599999999", numkr.textfieldBESTbis.getText());
	}

	@Test
	public void nrivWirdAusSapInEinemTabellenfensterGezeigt() throws Exception {
		klicken(MainClassGUI.buttonNUMnriv);
		warten();
		// Scans all windows for a showing frame whose title ends in (Tabelle NRIV); the loop fails
		// the test if none matches.
		for (Window fenster : Window.getWindows()) {
			if (fenster.isShowing() && fenster instanceof JFrame && ((JFrame) fenster).getTitle().endsWith("(Tabelle NRIV)")) {
				JTable tabelle = alle((JFrame) fenster, JTable.class).get(0);
				assertEquals(5, tabelle.getRowCount());
				assertEquals("BANF", tabelle.getValueAt(0, 1));
				assertEquals("4500000002", tabelle.getValueAt(2, 6));
				// The frame is disposed before the info panel is read, so it does not stay open
				// for later tests.
				aufEdt(fenster::dispose);
				assertTrue(info().contains("Nummernkreisintervalle aus dem SAP ERP-System wurden ausgelesen."));
				return;
			}
		}
		fail("Kein Fenster mit der Tabelle NRIV");
	}

	// Ordner, Name und Kontrollkästchen; die Überschreiben-Frage folgt dem gewählten Ordner und Namen
	@Test
	public void ausgabedateienFolgenOrdnerNameUndKontrollkaestchen() throws Exception {
		// Two fresh folders let the test switch the output location halfway through.
		File a = Files.createTempDirectory("a").toFile();
		File b = Files.createTempDirectory("b").toFile();
		klicken(MainClassGUI.buttonAUSGABE);
		waehlen(a);
		klicken(MainClassGUI.buttonDATEI);
		antworten("Dateiname des Event-Logs", true, "test");
		// Both checkboxes are clicked off; finally selects them again, because all tests share the
		// program state.
		klicken(MainClassGUI.checkBoxPerf);
		klicken(MainClassGUI.checkBoxProt);
		try {
			assertTrue(info().contains("Performance-Log soll nicht erstellt werden."));
			klicken(MainClassGUI.buttonGO);
			antworten(PRUEFUNG, true, null);
			warten();
			// With both boxes off, only the event log is written, under the chosen name.
			assertEquals(Arrays.asList("test_EventLog.csv"), Arrays.asList(new File(a, "xTractorFiles").list()));
			klicken(MainClassGUI.buttonGO);
			antworten(PRUEFUNG, true, null);
			// A second run with the same folder and name must answer the overwrite question.
			antworten("Datei existiert bereits", true, null);
			assertTrue(info().contains("Event-Log 'test' im Projektordner " + a + File.separator + "xTractorFiles wurde überschrieben."));
			klicken(MainClassGUI.buttonAUSGABE);
			waehlen(b);
			klicken(MainClassGUI.buttonGO);
			antworten(PRUEFUNG, true, null);
			warten();
			// In folder b the file does not exist yet, so no overwrite question comes up before
			// this check.
			assertTrue(new File(b, "xTractorFiles/test_EventLog.csv").exists());
		} finally {
			aufEdt(() -> {
				MainClassGUI.checkBoxPerf.setSelected(true);
				MainClassGUI.checkBoxProt.setSelected(true);
			});
		}
	}

	@Test
	public void hilfeZeigtBetriebssystemJavaUndJcoPruefung() throws Exception {
		klicken(MainClassGUI.buttonOS);
		assertTrue(schliessen(dialog("Betriebssystem")).contains(System.getProperty("os.name")));
		klicken(MainClassGUI.buttonJAVA);
		assertTrue(schliessen(dialog("Java Runtime Environment")).contains("Java-Version " + System.getProperty("java.version") + " installiert."));
		klicken(MainClassGUI.buttonTESTdll);
		// The dialog title carries the OS name, and its text expects a system other than Windows.
		assertTrue(schliessen(dialog("Sie verwenden " + System.getProperty("os.name"))).contains("Dies ist kein Windows-Betriebssystem "));
	}

	@Test
	public void infoRegisterkarteBeschreibtDasWerkzeug() {
		assertSame(MainClassGUI.panel4, MainClassGUI.tabbedPane.getComponentAt(5));
		assertTrue(texte(MainClassGUI.panel4).contains("Tool zur automatisierten Extraktion von Instanzen des Einkaufsprozesses aus SAP ERP"));
	}

	@Test
	public void debugKonsoleGibtZeilenMitTrennzeichenAus() throws Exception {
		String ausgabe = konsole(() -> DebugKonsole.konsole(Arrays.asList(new String[] { "a", "b" }, new String[] { "c" })));
		String n = System.lineSeparator();
		// Each array becomes one line, with every value followed by " | "; one extra empty line
		// ends the output.
		assertEquals("a | b | " + n + "c | " + n + n, ausgabe);
	}
}
