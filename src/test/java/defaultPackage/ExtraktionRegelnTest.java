/*
 * Checks the rules that turn SAP tables into event-log rows, without the GUI. Each test writes CSV
 * tables into a fresh system folder T01 inside a JUnit temporary folder and points
 * JCoDestinationManager at that folder through the jco.stub.systeme property. It then runs
 * Start.extraktion and reads the event-log file back. Most assertions match prefixes of
 * pipe-separated rows, so a test fixes only the leading columns it cares about. TemporaryFolder is
 * a per-test rule, so tables and output from one test never reach another.
 */
package defaultPackage;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Regeln, auf denen das Event-Log ruht: Aktivitäten, Fall-ID und die Filter nach Nummernkreis
public class ExtraktionRegelnTest {
	/**
	 * Header of every EKPO table used here, with 18 columns; the data rows below leave unused
	 * columns as empty fields, hence the long runs of commas.
	 */
	static final String EKPO = "MANDT,EBELN,EBELP,BANFN,BNFPO,ANFNR,ANFPS,MATNR,AFNAM,BUKRS,WERKS,LGORT,MENGE,NETPR,NETWR,KONNR,KTPNR,KTMNG\n";

	/**
	 * Holds both the system folder and the output files; JUnit creates it before each test and
	 * deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder ordner = new TemporaryFolder();

	// Legt die Tabellen (Name, Inhalt, ...) als SAP-System T01 an, extrahiert und gibt die Zeilen des Event-Logs ohne Kopf zurück
	List<String> extrahieren(Nummernkreise numkr, String... tabellen) throws Exception {
		File system = ordner.newFolder("sap", "T01");
		// Arguments come in pairs of table name and CSV content, so an odd count fails on the last
		// name with an index out of bounds.
		for (int i = 0; i < tabellen.length; i += 2) {
			// UTF-8 matches the charset that JCoFunction hands to H2's CSVREAD when the table is
			// read.
			Files.write(new File(system, tabellen[i] + ".csv").toPath(), tabellen[i + 1].getBytes("UTF-8"));
		}
		SAPsystem sys = new SAPsystem();
		sys.systemID.setText("T01");
		AusgabeDateien ausg = new AusgabeDateien();
		// Both output settings point at the temporary root, which is where the event-log file is
		// read from below.
		ausg.ausgabeDateipfad = ordner.getRoot().getPath();
		ausg.ausgabeOrdner = ordner.getRoot();
		// JCoDestinationManager looks for the system folder <jco.stub.systeme>/<system ID>, so the
		// parent of T01 is passed here; finally clears it so later code falls back to the default
		// folder.
		System.setProperty("jco.stub.systeme", system.getParent());
		try {
			Start.extraktion(sys, numkr, ausg, new JCheckBox(), new JCheckBox());
		} finally {
			System.clearProperty("jco.stub.systeme");
		}
		// subList(1, size) drops the header row, so a log holding only its header yields an empty
		// list.
		List<String> zeilen = Arrays.asList(Bedienung.lesen(new File(ordner.getRoot(), "xTractorEventLog_EventLog.csv")).split(System.lineSeparator()));
		return zeilen.subList(1, zeilen.size());
	}

	/**
	 * Linear search for any row that starts with the prefix, so trailing columns a test does not
	 * care about are ignored.
	 */
	static boolean hat(List<String> events, String anfang) {
		for (String event : events) {
			if (event.startsWith(anfang)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void banfAktivitaetFolgtDemErstellungskennzeichen() throws Exception {
		// The expected activity depends on ESTKZ: R gives manual creation, B creation by
		// requirements planning, and Q falls to the unknown-process text. The case ID joins MANDT,
		// BANFN and BNFPO with hyphens, and the timestamp is BADAT followed by 000000, because
		// EBAN has no time column.
		List<String> events = extrahieren(new Nummernkreise(), "EBAN",
				"MANDT,BANFN,BNFPO,STATU,EBELN,EBELP,BADAT,ERDAT,ERNAM,MATNR,WERKS,LGORT,EKGRP,MENGE,AFNAM,LOEKZ,LIFNR,ESTKZ\n"
				+ "800,0010000001,00010,,,,20261001,,MEIER,,,,,,Hans Meier  ,,,R\n"
				+ "800,0010000002,00010,,,,20261002,,,,,,,,,,,B\n"
				+ "800,0010000003,00010,,,,20261003,,,,,,,,,,,Q\n");
		// Aufgefüllte Felder verlieren nur die Leerzeichen am Rand
		assertTrue(hat(events, "800-0010000001-00010|Bestellanforderung angelegt (manuell)|20261001000000|MEIER|(ME51N)||||||||||||Hans Meier|"));
		assertTrue(hat(events, "800-0010000002-00010|Bestellanforderung angelegt (durch Bedarfsplanung)|20261002000000|||"));
		assertTrue(hat(events, "800-0010000003-00010|Bestellanforderung angelegt (durch unbekannten Vorgang)|"));
	}

	// Kontrakt: Banf vor Anfrage; Bestellung: Kontraktbezug vor Banf vor Anfrage vor eigener Nummer
	@Test
	public void fallIdFolgtBanfAnfrageUndKontrakt() throws Exception {
		// Traced case IDs: contract 4600000001 has both a requisition and an RFQ and takes the
		// requisition; 4600000002 only has an RFQ and takes that. Order 4500000013 refers to
		// contract 4600000001 through KONNR and KTPNR, so it inherits 800-0010000009-00010 even
		// though it has its own requisition. Order 4500000014 has no reference and keeps its own
		// number.
		List<String> events = extrahieren(new Nummernkreise(), "EKPO", EKPO
				+ "800,4600000001,00010,0010000009,00010,6000000009,00010,,,,,,,,,,,\n"
				+ "800,4600000002,00010,,,6000000008,00010,,,,,,,,,,,\n"
				+ "800,4500000011,00010,0010000011,00010,6000000011,00010,,,,,,,,,,,\n"
				+ "800,4500000012,00010,,,6000000012,00010,,,,,,,,,,,\n"
				+ "800,4500000013,00010,0010000013,00010,,,,,,,,,,,4600000001,00010,\n"
				+ "800,4500000014,00010,,,,,,,,,,,,,,,\n");
		// Every case ID here is 20 characters long, so its pipe sits at index 20; indexOf from 21
		// finds the second pipe, keeping case ID and activity. The list comparison also fixes the
		// order: one event per EKPO row, in row order.
		assertEquals(Arrays.asList("800-0010000009-00010|Kontrakt angelegt", "800-6000000008-00010|Kontrakt angelegt",
				"800-0010000011-00010|Bestellung angelegt", "800-6000000012-00010|Bestellung angelegt",
				"800-0010000009-00010|Bestellung angelegt", "800-4500000014-00010|Bestellung angelegt"),
				Arrays.asList(events.stream().map(e -> e.substring(0, e.indexOf("|", 21))).toArray()));
	}

	// Ohne Lieferplan-Nummernkreis zählt jeder Beleg als Bestellung; der Buchungskreis im OBJECTID ist aufgefüllt
	@Test
	public void wareneingangUndRechnungFolgenBewegungsartUndSollHaben() throws Exception {
		// Every EKBE row starts with the same client, order and item, so all events fall into case
		// 800-4500000001-00010.
		String zeile = "800,4500000001,00010,";
		Nummernkreise numkr = new Nummernkreise();
		numkr.textfieldLIEFvon.setText("");
		numkr.textfieldLIEFbis.setText("");
		// With VGABE 1, BWART and SHKZG pick the goods movement: 101/S is a receipt, 102/H a
		// reversal, 999 the unknown-movement text. With VGABE 2, S is an invoice, and H is a
		// credit memo or a reversal depending on the BKPF transaction code. VGABE 3 is a
		// subsequent debit. BKPF rows are matched through AWKEY, which is the EKBE document number
		// followed by GJAHR. The CDHDR change with MRBR supplies date, time, user and transaction
		// for the release of a blocked invoice.
		List<String> events = extrahieren(numkr, "EKPO", EKPO + zeile + ",,,,,,,,,,,,,,\n", "CDHDR", "MANDANT,OBJECTCLAS,OBJECTID,CHANGENR,UDATE,UTIME,USERNAME,TCODE,CHANGE_IND\n"
				+ "800,BELEG,80010  51000000032026,0000200001,20261013,090000,PRUEFER,MRBR,U\n", "EKBE",
				"MANDT,EBELN,EBELP,VGABE,GJAHR,BELNR,BUZEI,BWART,CPUDT,CPUTM,ERNAM,MATNR,WERKS,MENGE,WRBTR,SHKZG\n"
				+ zeile + "1,2026,5000000001,0001,101,20261008,100000,,,,,,S\n"
				+ zeile + "1,2026,5000000002,0001,102,20261009,100000,,,,,,H\n"
				+ zeile + "1,2026,5000000003,0001,999,20261009,110000,,,,,,S\n"
				+ zeile + "2,2026,5105600001,0001,,20261010,120000,,,,,,S\n"
				+ zeile + "2,2026,5105600002,0001,,20261011,120000,,,,,,H\n"
				+ zeile + "2,2026,5105600003,0001,,20261012,120000,,,,,,H\n"
				+ zeile + "3,2026,5105600004,0001,,20261013,120000,,,,,,S\n",
				"BKPF", "MANDT,BUKRS,BELNR,GJAHR,BLART,CPUDT,CPUTM,USNAM,TCODE,AWKEY\n"
				+ "800,1000,5100000002,2026,RE,,,,MIRO,51056000022026\n"
				+ "800,10,5100000003,2026,RE,,,,MR8M,51056000032026\n");
		String fall = "800-4500000001-00010|";
		assertTrue(hat(events, fall + "Wareneingang zu Bestellung (in Lager) angelegt|20261008100000|"));
		assertTrue(hat(events, fall + "Wareneingang zu Bestellung (in Lager) storniert|"));
		assertTrue(hat(events, fall + "EKBE - (unbekannte Bewegungsart)|"));
		assertTrue(hat(events, fall + "Lieferantenrechnung angelegt|"));
		assertTrue(hat(events, fall + "Gutschrift angelegt|20261011120000||MIRO|1000|"));
		assertTrue(hat(events, fall + "Rechnungsbeleg storniert|20261012120000||MR8M|"));
		assertTrue(hat(events, fall + "Nachbelastung angelegt|"));
		assertTrue(hat(events, fall + "Gesperrte Rechnung freigegeben|20261013090000|PRUEFER|MRBR|"));
	}

	// Nur Bestellungen im eingetragenen Nummernkreis; Nachrichten nur mit Versanddatum
	@Test
	public void optionenFilternNachNummernkreisUndVersanddatum() throws Exception {
		// Only the order range is narrowed, so 4500000001 and 4500000004 fall outside 4500000002
		// to 4500000003 and are dropped.
		Nummernkreise numkr = new Nummernkreise();
		numkr.textfieldBESTvon.setText("4500000002");
		numkr.textfieldBESTbis.setText("4500000003");
		List<String> events = extrahieren(numkr, "EKPO", EKPO
				+ "800,4500000001,00010,,,,,,,,,,,,,,,\n"
				+ "800,4500000002,00010,,,,,,,,,,,,,,,\n"
				+ "800,4500000004,00010,,,,,,,,,,,,,,,\n",
				"NAST", "MANDT,KAPPL,OBJKY,PARNR,DATVR,UHRVR,USNAM,KSCHL,ERDAT,ERUHR,VSDAT,VSURA,VSURB,VSZTP\n"
				+ "800,EF,4500000002,,20261003,141000,,NEU,,,,,,\n"
				+ "800,EF,4500000002,,00000000,000000,,NEU,,,,,,\n"
				+ "800,EA,4500000002,,20261003,141000,,NEU,,,,,,\n");
		// Exactly two events remain: the creation of order 4500000002 and one message, whose
		// timestamp joins DATVR and UHRVR. The NAST row with a zero date and the EA row add
		// nothing.
		assertEquals(2, events.size());
		assertTrue(events.get(0).startsWith("800-4500000002-00010|Bestellung angelegt|"));
		assertTrue(events.get(1).startsWith("800-4500000002-00010|"));
		assertTrue(events.get(1).contains("|20261003141000|"));
	}
}
