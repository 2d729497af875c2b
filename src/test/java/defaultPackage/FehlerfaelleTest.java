/*
 * Drives the running GUI through Bedienung to check how the program reacts to an unreachable
 * system, a missing table or field, an empty save name and cancelled dialogs. Each test starts
 * from the shared state that starten resets: project folder deleted, default settings, system X01.
 * Results are read from info panel texts, dialog texts, console output and whether the project
 * folder exists.
 */
package defaultPackage;

import static defaultPackage.Bedienung.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

// Die Fehlerpfade, die das Programm schon hat: unbekanntes System, fehlende Tabelle oder Feld, leerer Name, Abbrechen
public class FehlerfaelleTest {
	/**
	 * starten deletes this folder, so its existence after a test shows that something was saved or
	 * extracted.
	 */
	File ordner;

	@Before
	public void programm() throws Exception {
		starten();
		ordner = new File(home, "xTractorFiles");
	}

	@Test
	public void unbekanntesSystemLaesstExtraktionUndNrivScheitern() throws Exception {
		// ZZZ has no system folder, so opening the destination fails for the extraction and for
		// the number range read alike.
		aufEdt(() -> sys.systemID.setText("ZZZ"));
		klicken(MainClassGUI.buttonGO);
		antworten(JobsTest.PRUEFUNG, true, null);
		assertTrue(info().contains("Die Ausführung der Extraktion ist fehlgeschlagen."));
		assertFalse(new File(ordner, "xTractorEventLog_EventLog.csv").exists());
		klicken(MainClassGUI.buttonNUMnriv);
		// dialog(null) returns the first dialog that shows; the error dialog is closed before the
		// info panel is read.
		assertTrue(schliessen(dialog(null)).contains("Nummernkreise konnten nicht ausgelesen werden"));
		assertTrue(info().contains("Auslesen der Nummernkreisintervalle aus dem SAP ERP-System fehlgeschlagen."));
	}

	@Test
	public void fehlendeTabelleOderFeldGibtAbapExceptionUndKeineZeilen() throws Exception {
		RFC_READ_TABLE lesen = new RFC_READ_TABLE("X01", "", "", "", "800", "", "", "", "A01");
		List<String> protokoll = new ArrayList<String>();
		// konsole captures System.out, where each failed read is expected to print its
		// AbapException.
		String ausgabe = konsole(() -> {
			// XYZ has no CSV file, so the read fails with TABLE_NOT_AVAILABLE; in T000 the unknown
			// column NOPE fails with FIELD_NOT_VALID. Both calls return an empty list.
			assertTrue(lesen.readTable("XYZ", new String[] { "" }, new String[] { "MANDT" }, protokoll).isEmpty());
			assertTrue(lesen.readTable("T000", new String[] { "" }, new String[] { "MANDT", "NOPE" }, protokoll).isEmpty());
		});
		// split with limit -1 keeps trailing empty parts, so the number of parts minus one counts
		// the occurrences: one per failed call.
		assertEquals(2, ausgabe.split("AbapException", -1).length - 1);
		// Each failed read still adds a protocol line that reports zero rows.
		assertTrue(protokoll.get(0).startsWith("Tabelle XYZ: 0 Daten"));
		assertTrue(protokoll.get(1).startsWith("Tabelle T000: 0 Daten"));
	}

	@Test
	public void leererNameOderAbbrechenSpeichertNichts() throws Exception {
		klicken(MainClassGUI.buttonSAVE);
		// An empty name confirmed with OK and a cancelled second save must both leave the project
		// folder uncreated.
		antworten("SAP-Systemdaten speichern", true, "");
		klicken(MainClassGUI.buttonNUMsave);
		antworten("Nummernkreise speichern", false, null);
		warten();
		assertFalse(ordner.exists());
	}

	@Test
	public void abbrechenLaesstAllesUnveraendert() throws Exception {
		klicken(MainClassGUI.buttonGO);
		antworten(JobsTest.PRUEFUNG, false, null);
		warten();
		assertFalse(ordner.exists());
		aufEdt(() -> numkr.textfieldBANFvon.setText("0010000100"));
		klicken(MainClassGUI.buttonNUMdefault);
		antworten("Nummernkreise", false, null);
		klicken(MainClassGUI.buttonNUMload);
		waehlen(null);
		klicken(MainClassGUI.buttonLOAD);
		waehlen(null);
		klicken(MainClassGUI.buttonDATEI);
		antworten("Dateiname des Event-Logs", false, null);
		klicken(MainClassGUI.buttonAUSGABE);
		waehlen(null);
		warten();
		// Every dialog above was cancelled, so all settings keep the values they had before.
		assertEquals("0010000100", numkr.textfieldBANFvon.getText());
		assertEquals("X01", sys.systemID.getText());
		assertEquals("xTractorEventLog", ausg.ausgabeDateiname);
		assertEquals(new File(ordner, "xTractorEventLog_EventLog.csv"), ausg.ausgabeDatei);
		// Die Überschreiben-Frage abgebrochen: keine neue Extraktion
		klicken(MainClassGUI.buttonGO);
		antworten(JobsTest.PRUEFUNG, true, null);
		warten();
		// The first run's messages are cleared, so an empty panel after the cancelled overwrite
		// question shows that nothing ran.
		aufEdt(MainClassGUI.panel1b::removeAll);
		klicken(MainClassGUI.buttonGO);
		antworten(JobsTest.PRUEFUNG, true, null);
		antworten("Datei existiert bereits", false, null);
		assertTrue(info().isEmpty());
	}
}
