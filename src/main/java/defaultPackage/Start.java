package defaultPackage;

import com.sap.conn.jco.JCoException;

import java.awt.Dimension;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Every member is static and nothing is instantiated; the three public methods are independent
 * entry points called with the GUI's form objects, and the connection fields below are the only
 * state they share.
 */
public class Start {
	
	/**
	 * Connection settings copied from the SAPsystem text fields. Each entry point assigns all nine
	 * before constructing RFC_READ_TABLE, so none depends on another having run first; being
	 * static, the values of the last call remain here until the next one.
	 */
	static String systemID;
	static String msgserver;
	static String sapverver;
	static String group;
	static String mandant;
	static String user;
	static String password;
	static String language;
	static String provider;
	
	/**
	 * Connection test: refreshes the shared settings from the form, builds a connection object and
	 * runs its own test. A JCoException from these calls reaches the caller unchanged, since
	 * nothing is caught here.
	 */
	public static void verbindungTesten(SAPsystem sys) throws JCoException {
		//öffnen der SAP-Verbindung
				systemID = sys.systemID.getText();
				msgserver = sys.msgserver.getText();
				sapverver = sys.sapverver.getText();
				group = sys.group.getText();
				mandant = sys.mandant.getText();
				user = sys.user.getText();
				password = sys.password.getText();
				language = sys.language.getText();
				provider = sys.provider.getText();
				// The constructor takes the nine settings by position and all of them are String,
				// so a reordered argument list would still compile; the two other entry points
				// repeat the same order and must keep it identical.
				RFC_READ_TABLE vTEST = new RFC_READ_TABLE(systemID, msgserver, sapverver, group, mandant, user, password, language, provider);
				vTEST.verbindungTesten();
	}
	
	/**
	 * Reads the number range intervals for the object classes BANF and EINKBELEG from NRIV and
	 * shows them in a new window. Each call opens another frame, and a JCoException from the read
	 * propagates before any window is created.
	 */
	public static void auslesenNRIV(SAPsystem sys) throws JCoException {
		//öffnen der SAP-Verbindung
				systemID = sys.systemID.getText();
				msgserver = sys.msgserver.getText();
				sapverver = sys.sapverver.getText();
				group = sys.group.getText();
				mandant = sys.mandant.getText();
				user = sys.user.getText();
				password = sys.password.getText();
				language = sys.language.getText();
				provider = sys.provider.getText();
				RFC_READ_TABLE readNRIV = new RFC_READ_TABLE(systemID, msgserver, sapverver, group, mandant, user, password, language, provider);

				
				//auslesen der NRIV-Tabelle
				String tabelle = "NRIV";
				// Single-line condition; these are the same two object classes that extraktion
				// uses to filter its CDHDR change headers.
				String[] options = {"OBJECT EQ 'BANF' OR OBJECT EQ 'EINKBELEG'"};
				// Returned rows are indexed by the position of each name in this array, and the
				// first eight positions line up one to one with columnNames below, so reordering
				// one array needs the same reordering in the other.
				String[] fields = {"CLIENT", "OBJECT", "NRRANGENR", "TOYEAR", "FROMNUMBER", "TONUMBER", "NRLEVEL", "EXTERNIND", "CLIENT"};
				List<String> eventLogProtokoll = new ArrayList<String>();
				List<String[]> nriv = readNRIV.readTable(tabelle, options, fields, eventLogProtokoll);
				
				//listenausgabe der NRIV-Tabelle
				String[][] tabelleNRIV = nriv.toArray(new String[nriv.size()][]);
				String[] columnNames = {"Mandant", "N-Kr.Objekt", "N-Kr.Nummer", "bis GJ", "Intervall von", "Intervall bis", "Nummernkreisstand", "X = externer N-Kr."};
				JFrame jframeNRIV = new JFrame("Nummernkreisintervalle im SAP ERP-System (Tabelle NRIV)");
				JTable jtableNRIV = new JTable(tabelleNRIV, columnNames);
				// With auto-resize off, the columns keep the preferred widths set below, and the
				// scroll pane scrolls horizontally when the frame is narrower than the table.
				jtableNRIV.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				TableColumn col1 = jtableNRIV.getColumnModel().getColumn(0);
				TableColumn col2 = jtableNRIV.getColumnModel().getColumn(1);
				TableColumn col3 = jtableNRIV.getColumnModel().getColumn(2);
				TableColumn col4 = jtableNRIV.getColumnModel().getColumn(3);
				TableColumn col5 = jtableNRIV.getColumnModel().getColumn(4);
				TableColumn col6 = jtableNRIV.getColumnModel().getColumn(5);
				TableColumn col7 = jtableNRIV.getColumnModel().getColumn(6);
				TableColumn col8 = jtableNRIV.getColumnModel().getColumn(7);
				// The eight preferred widths add up to 680 pixels (60+75+85+45+80+80+150+105),
				// which fits inside the 705-pixel minimum width set on the frame.
				col1.setPreferredWidth(60);
				col2.setPreferredWidth(75);
				col3.setPreferredWidth(85);
				col4.setPreferredWidth(45);
				col5.setPreferredWidth(80);
				col6.setPreferredWidth(80);
				col7.setPreferredWidth(150);
				col8.setPreferredWidth(105);
				jframeNRIV.setMinimumSize(new Dimension(705,255));
				jframeNRIV.add(new JScrollPane(jtableNRIV));
				// Passing null centres the frame on the screen. No close operation is set, so
				// closing the window only hides it, as JFrame does by default, and the application
				// keeps running.
				jframeNRIV.setLocationRelativeTo(null);
				jframeNRIV.setVisible(true);
	}
	
	/**
	 * Places an EBELN by numeric comparison with the delivery-plan range typed in the GUI. An
	 * empty bound reads no delivery plans, so the document counts as an order. Otherwise EBELN and
	 * both bounds must parse as long, else NumberFormatException. The numeric comparison ignores
	 * leading zeros, e.g. "0055000001" and "55000001" compare equal.
	 */
	static boolean istLieferplan(String ebeln, String nkrLIEFPLANfrom, String nkrLIEFPLANto) {
		return !nkrLIEFPLANfrom.isEmpty() && !nkrLIEFPLANto.isEmpty() && Long.parseLong(ebeln) >= Long.parseLong(nkrLIEFPLANfrom) && Long.parseLong(ebeln) <= Long.parseLong(nkrLIEFPLANto);
	}
	
	/**
	 * Builds the event log and writes the output files. The delivery-plan bounds must both parse
	 * as long, or at least one of them must be empty; otherwise the goods and invoice pass throws
	 * NumberFormatException after all reads are done. A JCoException from any table read ends the
	 * method before any event is built, so no output file is written in that case. The two
	 * checkboxes decide only the extra performance log and protocol.
	 */
	public static void extraktion(SAPsystem sys, Nummernkreise numkr, AusgabeDateien ausg, JCheckBox checkBoxPerf, JCheckBox checkBoxProt) throws JCoException {
		//öffnen der SAP-Verbindung
		systemID = sys.systemID.getText();
		msgserver = sys.msgserver.getText();
		sapverver = sys.sapverver.getText();
		group = sys.group.getText();
		mandant = sys.mandant.getText();
		user = sys.user.getText();
		password = sys.password.getText();
		language = sys.language.getText();
		provider = sys.provider.getText();
		RFC_READ_TABLE readIt = new RFC_READ_TABLE(systemID, msgserver, sapverver, group, mandant, user, password, language, provider);
		
		// The event list that every pass works on. Each event is a String[] from
		// EventInitialisierung.neuerEvent(). Passes add events at the end, and later passes change
		// the arrays in place, so an event keeps its position after its case ID or timestamp is
		// filled. The equals calls on slots 0, 1 and 5 of every event rely on neuerEvent giving
		// non-null values there.
		List<String[]> eventlog = new ArrayList<>();
		// Collects the progress lines that also go to the console and the panel. It is passed into
		// every readTable call as well, and it is written out only when the protocol checkbox is
		// set.
		List<String> eventLogProtokoll = new ArrayList<>();
		
		//einlesen der Nummernkreise aus den Textfeldern in der GUI
		String nkrBANFNfrom = numkr.textfieldBANFvon.getText();
		String nkrBANFNto = numkr.textfieldBANFbis.getText();
		String nkrEBELNfrom = numkr.textfieldBESTvon.getText();
		String nkrEBELNto = numkr.textfieldBESTbis.getText();
		String nkrANFNRfrom = numkr.textfieldANFRvon.getText();
		String nkrANFNRto = numkr.textfieldANFRbis.getText();
		String nkrKONTRAKTfrom = numkr.textfieldKONTvon.getText();
		String nkrKONTRAKTto = numkr.textfieldKONTbis.getText();
		String nkrLIEFPLANfrom = numkr.textfieldLIEFvon.getText();
		String nkrLIEFPLANto = numkr.textfieldLIEFbis.getText();
		
		//einlesen der Ausgabedatei aus den Textfeldern in der GUI
		String locationEventLog = ausg.ausgabeDateipfad;
		String dateinameEventlog = ausg.ausgabeDateiname;
		String dateitypEventLog = "csv";
		String locationPerformanceLog = ausg.ausgabeDateipfad;										//Pfad ist der gleiche wie für Event-Log
		String dateinamePerformancelog = "Performance-Log_" +  "eventlogXtractor";
		String dateitypPerformanceLog = "csv";
		String dateitypProtokoll = "txt";
		//Zeitmessung
		LocalDateTime start = LocalDateTime.now();

		//Auslesen der relevanten Tabellen aus der SAP-Datenbank
		System.out.println("-------------------------------------------------------------------------------------------------------");
		System.out.println("+++   Auslesen der relevanten Tabellen aus der SAP-Datenbank   +++");
		System.out.println("-------------------------------------------------------------------------------------------------------");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(">>> Auslesen der SAP-Tabellen:"));
		// Each section adds one label to MainClassGUI.panel1b and one entry with the same text to
		// the protocol list.
		String protokoll = ">>> Auslesen der SAP-Tabellen:";
		eventLogProtokoll.add(protokoll);
		
		//EBAN - Bestellanforderungen
		String tabelle = "EBAN";
		// EBAN, EKKO and EKET are read with an empty condition, so the range fields do not limit
		// them; the EKPO, CDPOS and NAST reads use the ranges.
		String[] options = {""};
		// The loops index each returned row by the position of the column in this array; in the
		// requisition pass, for example, index 6 is BADAT, 8 is ERNAM and 17 is ESTKZ. Inserting
		// or removing a name shifts every later index.
		String[] fields = {"MANDT", "BANFN", "BNFPO", "STATU", "EBELN", "EBELP",	"BADAT", 
				"ERDAT", "ERNAM", "MATNR", "WERKS", "LGORT", "EKGRP", "MENGE", "AFNAM", 
				"LOEKZ", "LIFNR", "ESTKZ", "MANDT"
				};
		List<String[]> eban = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//EKPO - Bestellungen
		tabelle = "EKPO";
		// Four EKPO reads follow, one per number range: orders, requests for quotation, contracts
		// and delivery plans. Their column lists differ, so the same column sits at different
		// indices: BANFN, for example, is index 1 in this order read and in the RFQ read, 9 in the
		// contract read and 10 in the delivery-plan read.
		options = new String[]{"EBELN BETWEEN '" + nkrEBELNfrom + "' AND '" + nkrEBELNto + "'"};
		fields = new String[]{"MANDT", "BANFN", "BNFPO", "ANFNR", "ANFPS", "EBELN", "EBELP", 
				"MATNR", "AFNAM", "BUKRS", "WERKS", "LGORT", 
				"MENGE", "NETPR", "NETWR", "KONNR", "KTPNR"
				};
		List<String[]> ekpo45 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//EKPO - Anfragen 
		tabelle = "EKPO";
		options = new String[]{"EBELN BETWEEN '" + nkrANFNRfrom + "' AND '" + nkrANFNRto + "'"};
		fields = new String[]{"MANDT", "BANFN", "BNFPO", "ANFNR", "ANFPS", "EBELN", "EBELP", 
				"MATNR", "AFNAM", "BUKRS", "WERKS", "LGORT", 
				"MENGE", "NETPR", "NETWR", "KTMNG"};
		// Index 15 of this read is KTMNG; the RFQ and quote passes take their quantity from there.
		List<String[]> ekpo60 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//EKPO - Kontrakte
		tabelle = "EKPO";
		options = new String[]{"EBELN BETWEEN '" + nkrKONTRAKTfrom + "' AND '" + nkrKONTRAKTto + "'"};
		fields = new String[]{"MANDT", "EBELN", "EBELP", "MATNR", "BUKRS", "WERKS", 
				"LGORT", "KTMNG", "NETPR", "BANFN", "BNFPO", "ANFNR", "ANFPS"
				};
		// Contract rows also serve as the lookup table for the contract reference of orders and
		// delivery plans: their indices 1 and 2 are matched against the KONNR and KTPNR of those
		// rows.
		List<String[]> ekpo46 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//EKPO - Lieferplaene
		tabelle = "EKPO";
		options = new String[]{"EBELN BETWEEN '" + nkrLIEFPLANfrom + "' AND '" + nkrLIEFPLANto + "'"};
		fields = new String[]{"MANDT", "EBELN", "EBELP", "MATNR", "BUKRS", "WERKS", 
				"LGORT", "KTMNG", "NETPR", "NETWR", "BANFN", "BNFPO", "ANFNR", "ANFPS", "KONNR", "KTPNR"
				};
		List<String[]> ekpo55 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);

		//EKKO
		tabelle = "EKKO";
		options = new String[]{""};
		// Indices used later: 1 EBELN, 2 EKORG, 3 EKGRP, 4 LIFNR, 5 BUKRS, 6 KTWRT, 7 BSART, 8
		// SUBMI.
		fields = new String[]{"MANDT", "EBELN", "EKORG", "EKGRP", "LIFNR", "BUKRS", "KTWRT", "BSART", "SUBMI", "MANDT",};
		List<String[]> ekko = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//EKET
		tabelle = "EKET";
		options = new String[]{""};
		// Schedule-line rows; a non-empty BANFN at index 3 lets the RFQ-related passes take the
		// requisition item as the case ID.
		fields = new String[]{"MANDT", "EBELN", "EBELP", "BANFN", "BNFPO"};
		List<String[]> eket = readIt.readTable(tabelle, options, fields, eventLogProtokoll);

		//CDHDR Bestellanforderungen und Einkaufsbelege
		tabelle = "CDHDR";
		// Change headers for requisitions and purchasing documents. Index 2 OBJECTID is compared
		// with the document number in slot 27, and index 3 CHANGENR with slot 29; indices 4 and 5
		// give the timestamp, 6 the user, 7 the transaction and 8 CHANGE_IND.
		options = new String[]{"OBJECTCLAS EQ 'EINKBELEG' OR OBJECTCLAS EQ 'BANF'"};
		fields = new String[]{"MANDANT", "OBJECTCLAS", "OBJECTID", "CHANGENR", "UDATE", "UTIME", "USERNAME", "TCODE", "CHANGE_IND"};
		List<String[]> cdhdr = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//CDHDR Freigabe gesperrter Rechnungen (MRBR)
		tabelle = "CDHDR";
		// The condition is split over two elements, and the second starts with AND, so the pieces
		// form one condition only when taken in order; the CDPOS, NAST and EKBE conditions below
		// are built the same way.
		options = new String[]{"OBJECTCLAS EQ 'BELEG'", "AND TCODE EQ 'MRBR'"};
		fields = new String[]{"MANDANT", "OBJECTCLAS", "OBJECTID", "CHANGENR", "UDATE", "UTIME", "USERNAME", "TCODE", "CHANGE_IND"};
		List<String[]> cdhdrBEL = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//CDPOS Banf
		tabelle = "CDPOS";
		// CDPOS rows: index 1 OBJECTID, 2 CHANGENR, 3 TABKEY, 4 the value, 5 FNAME, 6 CHNGIND. For
		// requisitions only changes of kind U are read.
		options = new String[]{"OBJECTCLAS EQ 'BANF'", "AND (OBJECTID BETWEEN '" + nkrBANFNfrom + "' AND '" + nkrBANFNto + "')", "AND CHNGIND EQ 'U'"};
		fields = new String[]{"MANDANT", "OBJECTID", "CHANGENR", "TABKEY", "VALUE_NEW", "FNAME", "CHNGIND"};
		List<String[]> cdpos001 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//CDPOS Bestellungen
		tabelle = "CDPOS";
		options = new String[]{"OBJECTCLAS EQ 'EINKBELEG'", "AND (TABNAME EQ 'EKKO' OR TABNAME EQ 'EKPO')", "AND (OBJECTID BETWEEN '" + nkrEBELNfrom + "' AND '" + nkrEBELNto + "')", "AND CHNGIND EQ 'U'"};
		fields = new String[]{"MANDANT", "OBJECTID", "CHANGENR", "TABKEY", "VALUE_NEW", "FNAME", "CHNGIND"};
		List<String[]> cdpos45 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//CDPOS Anfragen
		tabelle = "CDPOS";
		// RFQ and quote changes are read without a CHNGIND filter, so insert and delete rows
		// arrive as well.
		options = new String[]{"OBJECTCLAS EQ 'EINKBELEG'", "AND TABNAME EQ 'EKPO'", "AND (OBJECTID BETWEEN '" + nkrANFNRfrom + "' AND '" + nkrANFNRto + "')"};
		fields = new String[]{"MANDANT", "OBJECTID", "CHANGENR", "TABKEY", "VALUE_NEW", "FNAME", "CHNGIND"};
		List<String[]> cdpos60 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//CDPOS Anfragen (Old Value)
		tabelle = "CDPOS";
		// Same condition as the read above, but index 4 now carries VALUE_OLD. The change pass for
		// quotes and RFQs reads old values from this list and then looks up the new value of the
		// same change in the list above.
		options = new String[]{"OBJECTCLAS EQ 'EINKBELEG'", "AND TABNAME EQ 'EKPO'", "AND (OBJECTID BETWEEN '" + nkrANFNRfrom + "' AND '" + nkrANFNRto + "')"};
		fields = new String[]{"MANDANT", "OBJECTID", "CHANGENR", "TABKEY", "VALUE_OLD", "FNAME", "CHNGIND"};
		List<String[]> cdpos60vo = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//CDPOS Lieferpläne
		tabelle = "CDPOS";
		// Also reads EKET rows, which become schedule maintenance events; index 7 TABNAME tells
		// the three tables apart in the delivery-plan pass.
		options = new String[]{"OBJECTCLAS EQ 'EINKBELEG'", "AND (TABNAME EQ 'EKKO' OR TABNAME EQ 'EKPO' OR TABNAME EQ 'EKET')", "AND (OBJECTID BETWEEN '" + nkrLIEFPLANfrom + "' AND '" + nkrLIEFPLANto + "')"};
		fields = new String[]{"MANDANT", "OBJECTID", "CHANGENR", "TABKEY", "VALUE_NEW", "FNAME", "CHNGIND", "TABNAME"};
		List<String[]> cdpos55 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//CDPOS Kontrakte
		tabelle = "CDPOS";
		options = new String[]{"OBJECTCLAS EQ 'EINKBELEG'", "AND (TABNAME EQ 'EKKO' OR TABNAME EQ 'EKPO')", "AND (OBJECTID BETWEEN '" + nkrKONTRAKTfrom + "' AND '" + nkrKONTRAKTto + "')", "AND CHNGIND EQ 'U'"};
		fields = new String[]{"MANDANT", "OBJECTID", "CHANGENR", "TABKEY", "VALUE_NEW", "FNAME", "CHNGIND", "TABNAME"};
		List<String[]> cdpos46 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//NAST Bestellungen
		tabelle = "NAST";
		// NAST rows: index 1 OBJKY is compared with the document number, indices 3 and 4 form the
		// timestamp, and index 6 KSCHL picks the activity text. Rows whose DATVR equals 00000000
		// are excluded, so every message read here has a date for that timestamp.
		options = new String[]{"KAPPL EQ 'EF'", "AND (OBJKY BETWEEN '" + nkrEBELNfrom + "' AND '" + nkrEBELNto + "')", "AND DATVR NE '00000000'"};
		fields = new String[]{"MANDT", "OBJKY", "PARNR", "DATVR", "UHRVR", "USNAM", "KSCHL", "ERDAT", "ERUHR", "VSDAT", "VSURA", "VSURB", "VSZTP"};		
		List<String[]> nast45 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//NAST Anfragen
		tabelle = "NAST";
		options = new String[]{"KAPPL EQ 'EA'", "AND (OBJKY BETWEEN '" + nkrANFNRfrom + "' AND '" + nkrANFNRto + "')", "AND DATVR NE '00000000'"};
		fields = new String[]{"MANDT", "OBJKY", "PARNR", "DATVR", "UHRVR", "USNAM", "KSCHL", "ERDAT", "ERUHR", "VSDAT", "VSURA", "VSURB", "VSZTP"};		
		List<String[]> nast60 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//NAST Kontrakte
		tabelle = "NAST";
		options = new String[]{"KAPPL EQ 'EV'", "AND (OBJKY BETWEEN '" + nkrKONTRAKTfrom + "' AND '" + nkrKONTRAKTto + "')", "AND DATVR NE '00000000'"};
		fields = new String[]{"MANDT", "OBJKY", "PARNR", "DATVR", "UHRVR", "USNAM", "KSCHL", "ERDAT", "ERUHR", "VSDAT", "VSURA", "VSURB", "VSZTP"};		
		List<String[]> nast46 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//NAST Lieferpläne
		tabelle = "NAST";
		// Delivery-plan messages accept two KAPPL values; the parentheses keep that OR apart from
		// the AND pieces that follow.
		options = new String[]{"(KAPPL EQ 'EV' OR KAPPL EQ 'EL')", "AND (OBJKY BETWEEN '" + nkrLIEFPLANfrom + "' AND '" + nkrLIEFPLANto + "')", "AND DATVR NE '00000000'"};
		fields = new String[]{"MANDT", "OBJKY", "PARNR", "DATVR", "UHRVR", "USNAM", "KSCHL", "ERDAT", "ERUHR", "VSDAT", "VSURA", "VSURB", "VSZTP"};		
		List<String[]> nast55 = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//EKBE in Verbindung mit den Bestellungen und Lieferplänen
		tabelle = "EKBE";
		// Joined in order, this reads (A AND B) OR (A AND C). Because AND binds tighter than OR,
		// rows with VGABE 1, 2 or 3 are kept when EBELN lies in the order range or in the
		// delivery-plan range. Indices used later: 3 BELNR, 4 and 5 timestamp, 7 VGABE, 12 GJAHR,
		// 14 BWART, 15 SHKZG.
		options = new String[]{"(VGABE EQ '1' OR VGABE EQ '2' OR VGABE EQ '3')", "AND (EBELN BETWEEN '" + nkrEBELNfrom + "' AND '" + nkrEBELNto + "')", "OR (VGABE EQ '1' OR VGABE EQ '2' OR VGABE EQ '3')", "AND (EBELN BETWEEN '" + nkrLIEFPLANfrom + "' AND '" + nkrLIEFPLANto + "')"};
		fields = new String[]{"MANDT",	"EBELN","EBELP","BELNR","CPUDT","CPUTM","ERNAM","VGABE", 
				"MATNR", "WERKS", "MENGE", "WRBTR", "GJAHR", "BUZEI", "BWART", "SHKZG"};
		List<String[]> ekbe = readIt.readTable(tabelle, options, fields, eventLogProtokoll);
		
		//BKPF in Verbindung mit EKBE zur Bildung der Rückbuchung
		tabelle = "BKPF";
		// Accounting headers of document types WE and RE, read without any range limit; index 7
		// AWKEY links a row to EKBE, and index 6 TCODE names reversals.
		options = new String[]{"BLART EQ 'WE' OR BLART EQ 'RE'"};
		fields = new String[]{"MANDT", "BELNR", "GJAHR", "CPUDT", "CPUTM", "USNAM", "TCODE", "AWKEY", "BUKRS"};
		List<String[]> bkpf = readIt.readTable(tabelle, options, fields, eventLogProtokoll);

		System.out.println("-------------------------------------------------------------------------------------------------------");
		System.out.println("+++   Zusammensetzen des Event-Logs   +++");
		System.out.println("-------------------------------------------------------------------------------------------------------");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(">>> Generieren des Event-Logs:"));
		protokoll = System.getProperty("line.separator") + ">>> Generieren des Event-Logs:";
		eventLogProtokoll.add(protokoll);
		
		//einsetzen der Informationen zu den Bestellanforderungen in das Event-Log
		System.out.println("Bestellanforderungen in Event-Log schreiben...");
		// One counter is reset at the start of each pass and reported after it; depending on the
		// pass, it counts events created or matches found.
		int counter = 0;
		for (String[] line: eban) {
			String[] event = EventInitialisierung.neuerEvent();
			// A requisition item's case ID is client-BANFN-BNFPO; for example, client 100,
			// requisition 0010000001 and item 00010 give 100-0010000001-00010. Later passes give
			// other documents the same ID when they refer to this requisition, which links them
			// into one case.
			event[0] = line[0] + "-" + line[1] + "-" + line[2];
			// ESTKZ picks the creation text; any value not listed, including an empty one, falls
			// through to the default text.
			switch (line[17]) {											//ESTKZ
			case "U":{
				event[1] = "Bestellanforderung angelegt (durch umgesetzten Planauftrag)";
				break;
			}
			case "Y": {
				event[1] = "Bestellanforderung angelegt (durch Komprimierung (Jahresbasis))";
				break;
			}
			case "M": {
				event[1] = "Bestellanforderung angelegt (durch Komprimierung (Monatsbasis))";
				break;
			}
			case "B": {
				event[1] = "Bestellanforderung angelegt (durch Bedarfsplanung)";
				break;
			}
			case "F": {
				event[1] = "Bestellanforderung angelegt (durch Fertigungsauftrag)";
				break;
			}
			case "G": {
				event[1] = "Bestellanforderung angelegt (durch Filialauftrag)";
				break;
			}
			case "V": {
				event[1] = "Bestellanforderung angelegt (durch Vertriebsbeleg)";
				break;
			}
			case "A": {
				event[1] = "Bestellanforderung angelegt (durch SAP APO)";
				break;
			}
			case "D": {
				event[1] = "Bestellanforderung angelegt (durch Direktbeschaffung)";
				break;
			}
			case "R": {
				event[1] = "Bestellanforderung angelegt (manuell)";
				// Only manual creation gets a transaction code, written in parentheses because it
				// is not read from SAP.
				event[4] = "(ME51N)";
				break;
			}
			default: 
				event[1] = "Bestellanforderung angelegt (durch unbekannten Vorgang)";
			}
			// BADAT holds only a date, so six zero characters are appended to match the
			// date-plus-time strings that other passes build from pairs such as UDATE and UTIME;
			// sorted as text, the requisition then sits at midnight of its day.
			event[2] = line[6] + "000000";								//BADAT
			event[3] = line[8];											//ERNAM
			event[6] = line[10];										//WERKS
			event[7] = line[11];										//LGORT
			event[9] = line[12];										//EKGRP
			event[10] = line[9];										//MATNR
			event[11] = line[16];										//LIFNR
			event[12] = line[13];										//MENGE
			event[16] = line[14];										//AFNAM
			// Slot 21 accumulates the names of the tables that contributed to an event, each
			// prefixed with a plus sign, starting from the value neuerEvent put there.
			event[21] += "+EBAN";
			// Slots 22 to 24 keep the client and the requisition key apart from the composite case
			// ID.
			event[22] = line[0];										//MANDANT
			event[23] = line[1];										//BANF
			event[24] = line[2];										//BNFPO
			eventlog.add(event);
			counter += 1;
		}
		System.out.println("  --> " + counter + " Bestellanforderungen in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + " Bestellanforderungen in Event-Log geschrieben."));
		protokoll = counter + " Bestellanforderungen in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		
		//einsetzen der Informationen zu den Kontrakten in das Event-Log
		System.out.println("Kontrakte (Mengen- und Wertkontrakte) in Event-Log schreiben...");
		counter = 0;
		// Contract creation: the case ID defaults to the contract's own item. It is replaced by
		// the requisition item if BANFN is set, or else by the RFQ item if ANFNR is set.
		// Timestamp, user and transaction are not set here; the header pass below fills them from
		// the CDHDR row with CHANGE_IND I.
		for (String[] line46: ekpo46) {
			String[] event = EventInitialisierung.neuerEvent();
			event[0] = line46[0] + "-" + line46[1] + "-" + line46[2];
			if (!line46[9].equals("")) {
				event[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
			} else if (!line46[11].equals("")) {
				event[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
			}
			event[1] = "Kontrakt angelegt";
			event[5] = line46[4];										//BUKRS
			event[6] = line46[5];										//WERKS
			event[7] = line46[6];										//LGORT
			event[10] = line46[3];										//MATNR
			event[12] = line46[7];										//KTMNG
			event[13] = line46[8];										//NETPR
			event[21] += "+EKPO";
			event[22] = line46[0];										//MANDANT
			event[27] = line46[1];										//EBELN
			event[28] = line46[2];										//EBELP
			// Slots 34 and 35 hold the contract key, in the same slots where orders store their
			// KONNR and KTPNR.
			event[34] = line46[1];										//KONNR
			event[35] = line46[2];										//KTPNR
			eventlog.add(event);
			counter += 1;
		}
		System.out.println("  --> " + counter + " Kontrakte (Mengen- und Wertkontrakte) in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + " Kontrakte (Mengen- und Wertkontrakte) in Event-Log geschrieben."));
		protokoll = counter + " Kontrakte (Mengen- und Wertkontrakte) in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		
		//einsetzen der Informationen zu den Lieferplänen in das Event-Log
		System.out.println("Lieferpläne in Event-Log schreiben...");
		counter = 0;
		// Delivery plans use the same order of preference, plus a third step: if only KONNR is
		// set, the referenced contract's own key is used, or that contract's requisition or RFQ
		// key. If no contract row matches, the plan's own key stays; if several match, the last
		// one wins. For example, a plan item with empty BANFN and ANFNR that references a contract
		// item with BANFN 0010000001 and item 00010 gets client-0010000001-00010.
		for (String[] line55: ekpo55) {
			String[] event = EventInitialisierung.neuerEvent();
			event[0] = line55[0] + "-" + line55[1] + "-" + line55[2];
			if (!line55[10].equals("")) {
				event[0] = line55[0] + "-" + line55[10] + "-" + line55[11];	//BANFN
			} else if (!line55[12].equals("")) {
				event[0] = line55[0] + "-" + line55[12] + "-" + line55[13];	//ANFNR
			} else if (!line55[14].equals("")) {
				for (String[] line46: ekpo46) {
					if (line55[14].equals(line46[1]) && line55[15].equals(line46[2])) {			//KONNR, KTPNR
						event[0] = line46[0] + "-" + line46[1] + "-" + line46[2];
						if (!line46[9].equals("")) {
							event[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
						} else if (!line46[11].equals("")) {
							event[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
						}
					}
				}
			}
			event[1] = "Lieferplan angelegt";
			event[5] = line55[4];										//BUKRS
			event[6] = line55[5];										//WERKS
			event[7] = line55[6];										//LGORT
			event[10] = line55[3];										//MATNR
			event[12] = line55[7];										//KTMNG
			event[13] = line55[8];										//NETPR
			event[14] = line55[9];										//NETWR
			event[21] += "+EKPO";
			event[22] = line55[0];										//MANDANT
			event[27] = line55[1];										//EBELN
			event[28] = line55[2];										//EBELP
			eventlog.add(event);
			counter += 1;
		}
		System.out.println("  --> " + counter + " Lieferpläne in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + " Lieferpläne in Event-Log geschrieben."));
		protokoll = counter + " Lieferpläne in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		
		//einsetzen der Informationen zu den Einteilungen zu Lieferpläne, Änderungen an und Löschung von Lieferplänen, Freigabe von Lieferplänen in das Event-Log
		System.out.println("Einteilungen zu Lieferplänen, Änderungen an und Löschung von Lieferplänen, Freigabe von Lieferplänen in Event-Log schreiben...");
		counter = 0;
		// CDPOS rows for delivery plans become events with the placeholder ?Lieferplan in slot 0,
		// which the next pass replaces using CDHDR and EKPO. Each row goes through two independent
		// checks: first for EKET, then a chain for an EKKO release, an EKPO target quantity and an
		// EKPO deletion flag. Changes to other fields produce no event.
		for (String[] line: cdpos55) {
			if (line[7].equals("EKET")) {
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Lieferplan";
				event[1] = "Lieferplaneinteilung gepflegt";
				event[21] += "+CDPOS";
				event[22] = line[0];									//MANDANT
				event[27] = line[1];									//OBJECTID
				try {
					// TABKEY is client, EBELN and EBELP run together, so characters 13 to 18 are
					// the five item characters after a three-character client and a ten-character
					// number. A shorter key throws; the catch prints the trace, and the event is
					// still added with slot 28 as neuerEvent left it.
					event[28] = line[3].substring(13, 18);				//TABKEY
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);
				counter +=1;
			}
			if (line[7].equals("EKKO") && line[5].equals("FRGZU")) {
				// A release is recorded on the header, so one event is created per plan item of
				// that document; a plan with three items, for example, gives three release events
				// for one change.
				for (String[] lineekpo55: ekpo55) {
					if (line[1].equals(lineekpo55[1])) {
						String[] event = EventInitialisierung.neuerEvent();	
						// A non-empty new release value counts as released, and an empty one as
						// withdrawn.
						if (!line[4].equals("")) {															//VALUE_NEW
							event[1] = "Lieferplan freigegeben";
						}
						if (line[4].equals("")) {															//VALUE_NEW
							event[1] = "Freigabe von Lieferplan zurückgenommen";
						}
						event[0] = "?Lieferplan";
						event[21] += "+CDPOS";
						event[22] = line[0];
						event[27] = line[1];									//OBJECTID
						event[28] = lineekpo55[2];								//EBELP		
						event[29] = line[2];
						eventlog.add(event);
						counter +=1;
					}
				}
			} else
			if (line[7].equals("EKPO") && line[5].equals("KTMNG")) {
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Lieferplan";
				event[1] = "Lieferplan geändert (Zielmenge)";
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];									//OBJECTID
				try {
					event[28] = line[3].substring(13, 18);				//TABKEY
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);
				counter +=1;
			} else 
			if (line[7].equals("EKPO") && line[5].equals("LOEKZ")) {									//FNAME
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Lieferplan";
				event[1] = "Lieferplan gelöscht";
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];									//OBJECTID
				try {
					event[28] = line[3].substring(13, 18);				//TABKEY
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);
				counter +=1;
			}

		}
		System.out.println("  --> " + counter + " Einteilungen zu Lieferplänen, Änderungen an und Löschung von Lieferplänen, Freigabe von Lieferplänen in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + " Einteilungen zu Lieferplänen, Änderungen an und Löschung von Lieferplänen, Freigabe von Lieferplänen in Event-Log geschrieben."));
		protokoll = counter + " Einteilungen zu Lieferplänen, Änderungen an und Löschung von Lieferplänen, Freigabe von Lieferplänen in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		
		//Lieferplan - CaseID und Timestamp zuordnen
		System.out.println("CaseID und Timestamp zu Aktionen an Lieferplänen zuordnen...");
		counter = 0;
		// Resolves the ?Lieferplan placeholders. An event matches a change header by document
		// number (slot 27 against OBJECTID) and change number (slot 29 against CHANGENR). The plan
		// item in EKPO with the same number and item then gives the case ID, by the same
		// preference as for plan creation. An event without a matching header keeps ?Lieferplan as
		// its case ID, and the counter counts EKPO item matches, not header matches.
		for (String[] evt: eventlog) {
			if (evt[0].equals("?Lieferplan")) {
				for (String[] line: cdhdr) {
					if (evt[27].equals(line[2]) && evt[29].equals(line[3])) {
						for (String[] line55: ekpo55) {
							if (line55[1].equals(evt[27]) && line55[2].equals(evt[28])) {
								evt[0] = line55[0] + "-" + line55[1] + "-" + line55[2];
								if (!line55[10].equals("")) {
									evt[0] = line55[0] + "-" + line55[10] + "-" + line55[11];	//BANFN
								} else if (!line55[12].equals("")) {
									evt[0] = line55[0] + "-" + line55[12] + "-" + line55[13];	//ANFNR
								} else if (!line55[14].equals("")) {
									for (String[] line46: ekpo46) {
										if (line55[14].equals(line46[1]) && line55[15].equals(line46[2])) {			//KONNR, KTPNR
											evt[0] = line46[0] + "-" + line46[1] + "-" + line46[2];
											if (!line46[9].equals("")) {
												evt[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
											} else if (!line46[11].equals("")) {
												evt[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
											}
										}
									}
								} 
								counter += 1;
							}
						}
						// The timestamp is UDATE and UTIME joined without a separator. It is
						// copied even when no EKPO item matched, in which case slot 0 keeps its
						// placeholder.
						evt[2] = line[4] + line[5];
						evt[3] = line[6];
						evt[4] = line[7];
						evt[21] += "+CDHDR";
					}
				}
			} 
		}
		System.out.println("  --> " + counter + "x CaseID und Timestamp zu Aktionen an Lieferplan zugeordnet.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x CaseID und Timestamp zu Aktionen an Lieferplan zugeordnet."));
		protokoll = counter + "x CaseID und Timestamp zu Aktionen an Lieferplan zugeordnet.";
		eventLogProtokoll.add(protokoll);

		//einsetzen der Informationen zu den Änderungen an und der Löschung von Kontrakten, Freigabe von Kontrakten in das Event-Log
		System.out.println("Änderungen an und Löschung von Kontrakten, Freigabe von Kontrakten in Event-Log schreiben...");
		counter = 0;
		// Contract changes are checked with independent ifs. Since FNAME and TABNAME are fixed for
		// a row, each row produces at most one kind of event: target quantity, net price,
		// deletion, or release. Release events again fan out to every item of the contract.
		for (String[] line: cdpos46) {
			if (line[7].equals("EKPO") && line[5].equals("KTMNG")) {
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Kontrakt";
				event[1] = "Kontrakt geändert (Zielmenge)";
				event[21] += "+CDPOS";
				event[22] = line[0];									//MANDANT
				event[27] = line[1];									//EBELN
				try {
					event[28] = line[3].substring(13, 18);				//EBELP
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);
				counter +=1;
			}
			if (line[7].equals("EKPO") && line[5].equals("NETPR")) {
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Kontrakt";
				event[1] = "Kontrakt geändert (Nettopreis)";
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];
				try {
					event[28] = line[3].substring(13, 18);
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];
				eventlog.add(event);
				counter +=1;
				}
			if (line[7].equals("EKPO") && line[5].equals("LOEKZ")) {
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Kontrakt";
				event[1] = "Kontrakt gelöscht";
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];			//   EKPO - EBELN
				try {
					event[28] = line[3].substring(13, 18);											//   EKPO - EBELP
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];
				eventlog.add(event);
				counter +=1;
			}
			if (line[7].equals("EKKO") && line[5].equals("FRGZU")) {
				for (String[] lineekpo46: ekpo46) {
					if (line[1].equals(lineekpo46[1])) {
						String[] event = EventInitialisierung.neuerEvent();	
						if (!line[4].equals("")) {															//VALUE_NEW
							event[1] = "Kontrakt freigegeben";
						}
						if (line[4].equals("")) {															//VALUE_NEW
							event[1] = "Freigabe von Kontrakt zurückgenommen";
						}
						event[0] = "?Kontrakt";
						event[21] += "+CDPOS";
						event[22] = line[0];
						event[27] = line[1];									//OBJECTID
						event[28] = lineekpo46[2];								//EBELP		
						event[29] = line[2];
						eventlog.add(event);
						counter +=1;
					}
				}
			} 
		}
		System.out.println("  --> " + counter + "x Änderungen an und Löschung von Kontrakten, Freigabe von Kontrakten in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x Änderungen an und Löschung von Kontrakten, Freigabe von Kontrakten in Event-Log geschrieben."));
		protokoll = counter + "x Änderungen an und Löschung von Kontrakten, Freigabe von Kontrakten in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		
		//Kontrakte - CaseID und Timestamp zuordnen
		System.out.println("CaseID und Timestamp zu Aktionen an Kontrakten zuordnen...");
		counter = 0;
		// Resolves the ?Kontrakt placeholders like the delivery-plan pass, except that it follows
		// only the contract's own requisition or RFQ reference, and the counter counts header
		// matches.
		for (String[] evt: eventlog) {
			if (evt[0].equals("?Kontrakt")) {
				for (String[] line: cdhdr) {
					if (evt[27].equals(line[2]) && evt[29].equals(line[3])) {
						for (String[] line46: ekpo46) {
							if (line46[1].equals(evt[27]) && line46[2].equals(evt[28])) {
								evt[0] = line46[0] + "-" + line46[1] + "-" + line46[2];
								if (!line46[9].equals("")) {
									evt[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
								} else if (!line46[11].equals("")) {
									evt[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
								}
							}
						}
						evt[2] = line[4] + line[5];
						evt[3] = line[6];
						evt[4] = line[7];
						evt[21] += "+CDHDR";
						counter += 1;
					}
				}
			} 
		}
		System.out.println("  --> " + counter + "x CaseID und Timestamp zu Aktionen an Kontrakten zugeordnet.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x CaseID und Timestamp zu Aktionen an Kontrakten zugeordnet."));
		protokoll = counter + "x CaseID und Timestamp zu Aktionen an Kontrakten zugeordnet.";
		eventLogProtokoll.add(protokoll);
		
		//einsetzen der Informationen zu den Bestellungen in das Event-Log
		System.out.println("Bestellungen in Event-Log schreiben...");
		counter = 0;
		// Order creation: the case ID prefers the requisition item, then the RFQ item, then the
		// order's own item. A non-empty KONNR then overrides this with the contract item, and
		// further with that contract's requisition or RFQ item if the contract row has one, so a
		// contract reference outranks the order's own BANFN.
		for (String[] line45: ekpo45) {
			String[] event = EventInitialisierung.neuerEvent();
			if (!line45[1].equals("")) {//line45[1] == BANFN
				event[0] = line45[0] + "-" + line45[1] + "-" + line45[2];
			} else if (!line45[3].equals("")) {//line45[3] == ANFNR
				event[0] = line45[0] + "-" + line45[3] + "-" + line45[4];
			} else {
				event[0] = line45[0] + "-" + line45[5] + "-" + line45[6];
			}
			if (!line45[15].equals("")) {
				event[0] = line45[0] + "-" + line45[15] + "-" + line45[16];
				for (String[] line46: ekpo46) {
					if (line45[15].equals(line46[1]) && line45[16].equals(line46[2])) {//KONNR, KTPNR
						if (!line46[9].equals("")) {
							event[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
						} else if (!line46[11].equals("")) {
							event[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
						}
					}
				}
				// The contract reference is stored in slots 34 and 35 even when no contract row
				// matched, for example when the contract lies outside the typed contract range.
				event[34] = line45[15];
				event[35] = line45[16];
			}
			event[1] = "Bestellung angelegt";
			event[5] = line45[9];
			event[6] = line45[10];
			event[7] = line45[11];
			event[10] = line45[7];
			event[12] = line45[12];
			event[13] = line45[13];
			event[14] = line45[14];
			event[21] += "+EKPO";
			event[22] = line45[0];
			event[23] = line45[1];
			event[24] = line45[2];
			event[25] = line45[3];
			event[26] = line45[4];
			event[27] = line45[5];
			event[28] = line45[6];
			eventlog.add(event);
			counter += 1;
		}
		System.out.println("  --> " + counter + " Bestellungen in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + " Bestellungen in Event-Log geschrieben."));
		protokoll = counter + " Bestellungen in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		
		//einsetzen der Informationen zu den Anfragen in das Event-Log
		System.out.println("Anfragen in Event-Log schreiben...");
		counter = 0;
		// RFQ creation: the case ID starts as the RFQ item and is replaced by the requisition item
		// found in EKET for the same number and item. Slots 23 to 26 take the EKET values whenever
		// a schedule line matches, even if its BANFN is empty; if several schedule lines match,
		// the last one wins.
		for (String[] line60: ekpo60) {
			String[] event = EventInitialisierung.neuerEvent();
			event[0] = line60[0] + "-" + line60[5] + "-" + line60[6];
			event[21] += "+EKPO";
			for (String[] line: eket) {
				if (line60[5].equals(line[1]) && line60[6].equals(line[2])) {
					if (!line[3].equals("")) {
						event[0] = line[0] + "-" + line[3] + "-" + line[4];								//BANFN, BNFPO
						event[21] += "+EKET";
					}
					event[23] = line[3];
					event[24] = line[4];
					event[25] = line[1];
					event[26] = line[2];
				}
			}
			event[1] = "Anfrage angelegt";
			event[5] = line60[9];
			event[6] = line60[10];
			event[7] = line60[11];
			event[10] = line60[7];
			event[12] = line60[15];
			event[22] = line60[0];
			event[27] = line60[5];
			event[28] = line60[6];
			eventlog.add(event);
			counter += 1;
		}
		System.out.println("  --> " + counter + " Anfragen in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + " Anfragen in Event-Log geschrieben."));
		protokoll = counter + " Anfragen in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		
		//Bestellungen, Anfragen, Kontrakte und Lieferpläne - CaseID und Timestamp zuordnen
		System.out.println("CaseID und Timestamp zu Bestellungen, Anfragen, Kontrakten und Lieferplänen zuordnen...");
		counter = 0;
		for (String[] evt: eventlog) {
			if (evt[1].equals("Bestellung angelegt") || evt[1].equals("Anfrage angelegt") || evt[1].equals("Kontrakt angelegt") || evt[1].equals("Lieferplan angelegt")) {
				for (String[] line: cdhdr) {
					if (evt[27].equals(line[2]) && line[8].equals("I") && evt[22].equals(line[0])) {
						evt[2] = line[4] + line[5];
						evt[3] = line[6];
						evt[4] = line[7];
						evt[21] += "+CDHDR";
						evt[29] = line[3];
						counter += 1;
					}
				}
			} 
		}
		System.out.println("  --> " + counter + "x CaseID und Timestamp zu Bestellungen, Anfragen, Kontrakten und Lieferplänen zugeordnet.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x CaseID und Timestamp zu Bestellungen, Anfragen, Kontrakten und Lieferplänen zugeordnet."));
		protokoll = counter + "x CaseID und Timestamp zu Bestellungen, Anfragen, Kontrakten und Lieferplänen zugeordnet.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== Angebote
		//einsetzen der Informationen zu Angeboten (anlegen, ablehnen, Ablehnung zurücknehmen) und Löschvermerken in das Event-Log
		System.out.println("Angebote: anlegen, ablehnen, Ablehnung zurücknehmen, löschen und Anfrage: löschen in Event-Log schreiben...");
		counter = 0;
		// Quote events come from RFQ item changes. STATU set to A means a quote was entered; ABSKZ
		// X or empty means the quote was rejected or the rejection withdrawn; LOEKZ L marks a
		// deletion whose object, RFQ or quote, is decided later from the CDHDR transaction. Each
		// kind carries a placeholder in slot 0, which the shared CDHDR pass further down resolves.
		for (String[] line: cdpos60) {
			if (line[5].equals("STATU") && line[4].equals("A")) {										//FNAME, VALUE_NEW
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Angebot";
				event[1] = "Angebot angelegt";
				event[21] += "+CDPOS";
				event[22] = line[0];									//MANDANT
				event[27] = line[1];									//EBELN
				try {
					event[28] = line[3].substring(13, 18);				//EBELP
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);
				counter +=1;
			}
			if (line[5].equals("ABSKZ") && line[4].equals("X")) {
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Angebot";
				event[1] = "Angebot abgelehnt";
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];
				try {
					event[28] = line[3].substring(13, 18);
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];
				eventlog.add(event);
				counter +=1;
			}
			if (line[5].equals("ABSKZ") && line[4].equals("")) {
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Angebot";
				event[1] = "Ablehnung von Angebot zurückgenommen";
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];
				try {
					event[28] = line[3].substring(13, 18);
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];
				eventlog.add(event);
				counter +=1;
			}
			if (line[5].equals("LOEKZ") && line[4].equals("L")) {
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Löschung";
				event[1] = "(?)gelöscht";							//Angebot oder Anfrage, wird über den TCODE aus CDHDR bestimmt
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];
				try {
					event[28] = line[3].substring(13, 18);
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];
				eventlog.add(event);
				counter +=1;
			}
		}
		System.out.println("  --> " + counter + "x bei Angeboten: anlegen, ablehnen, Ablehnung zurücknehmen, löschen in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x bei Angeboten: anlegen, ablehnen, Ablehnung zurücknehmen, löschen in Event-Log geschrieben."));
		protokoll = counter + "x bei Angeboten: anlegen, ablehnen, Ablehnung zurücknehmen, löschen in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		
		//Angebote - Attribute aus EKPO
		System.out.println("Angebote (angelegt, abgelehnt, Ablehnung zurückgenommen): Attribute auslesen...");
		counter = 0;
		// Copies company code, plant, storage location, material and quantity from the RFQ item to
		// ?Angebot events. This loop must run before the shared CDHDR pass, which replaces the
		// ?Angebot placeholder. ?Angebot events added by the price-change pass below are created
		// after this loop, so this loop does not fill them.
		for (String[] evt: eventlog) {
			if (evt[0].equals("?Angebot")) {
				for (String[] line60: ekpo60) {
					if (evt[27].equals(line60[5]) && evt[28].equals(line60[6])) {		//EBELN, EBELP
						evt[5] = line60[9];												//BUKRS
						evt[6] = line60[10];											//WERKS
						evt[7] = line60[11];											//LGORT
						evt[10] = line60[7];											//MATNR
						evt[12] = line60[15];											//KTMNG
						evt[21] += "+EKPO";
						counter += 1;
					}
				}
			}
		}
		System.out.println("  --> " + counter + "x bei Angeboten (angelegt, abgelehnt, Ablehnung zurückgenommen): Attribute ausgelesen.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x bei Angeboten (angelegt, abgelehnt, Ablehnung zurückgenommen): Attribute ausgelesen."));
		protokoll = counter + "x bei Angeboten (angelegt, abgelehnt, Ablehnung zurückgenommen): Attribute ausgelesen.";
		eventLogProtokoll.add(protokoll);
		
		//Angebote (abgelehnt, Ablehnung zurückgenommen) - Nettopreis aus EKPO
		System.out.println("Angebote (abgelehnt, Ablehnung zurückgenommen): Nettopreis auslesen...");
		counter = 0;
		// Rejection events take the price currently stored in EKPO, not a value from the change
		// itself.
		for (String[] evt: eventlog) {
			if (evt[1].equals("Angebot abgelehnt") || evt[1].equals("Ablehnung von Angebot zurückgenommen")) {
				for (String[] line60: ekpo60) {
					if (evt[27].equals(line60[5]) && evt[28].equals(line60[6])) {		//EBELN, EBELP
						evt[13] = line60[13];											//NETPR
						counter += 1;
					}
				}
			}
		}
		System.out.println("  --> " + counter + "x bei Angeboten (abgelehnt, Ablehnung zurückgenommen): Nettopreis ausgelesen.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x bei Angeboten (abgelehnt, Ablehnung zurückgenommen): Nettopreis ausgelesen."));
		protokoll = counter + "x bei Angeboten (abgelehnt, Ablehnung zurückgenommen): Nettopreis ausgelesen.";
		eventLogProtokoll.add(protokoll);
		
		//Angebote (angelegt) - Nettopreis aus CDPOS
		System.out.println("Angebote: Nettopreis auslesen...");
		counter = 0;
		// A created quote takes its price from the NETPR change with the same change number and
		// item: the key rebuilt from slots 22, 27 and 28 (client+EBELN+EBELP) must equal TABKEY.
		for (String[] evt: eventlog) {
			if (evt[1].equals("Angebot angelegt")) {
				for (String[] line: cdpos60) {
					if (line[5].equals("NETPR") && evt[27].equals(line[1]) && evt[29].equals(line[2]) && (evt[22] + evt[27] + evt[28]).equals(line[3])) {	//TABKEY = MANDANT + EBELN + EBELP
						evt[13] = line[4];
						counter += 1;
					}
				}
			}
		}
		System.out.println("  --> " + counter + "x bei Angeboten: Nettopreis ausgelesen.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x bei Angeboten: Nettopreis ausgelesen."));
		protokoll = counter + "x bei Angeboten: Nettopreis ausgelesen.";
		eventLogProtokoll.add(protokoll);
		
		//einsetzen der Änderungen an Angeboten (Nettopreis) und Anfragen (Menge) in das Event-Log
		System.out.println("Angebote (Nettopreis geändert) bzw. Anfragen (Menge geändert) in Event-Log schreiben...");
		counter = 0;
		// Reads old values. A NETPR change becomes a price change unless its old value is the text
		// 0.00; the comparison is on text, so 0.0 or a blank old value still counts as a change.
		// Every KTMNG change becomes a quantity change. The new values stay as ?neuerPreis and
		// ?neueMenge until the next pass.
		for (String[] line: cdpos60vo) {
			if (line[5].equals("NETPR") && !line[4].equals("0.00")) {									//FNAME, VALUE_OLD
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Angebot";
				event[1] = "Angebot geändert (Nettopreis)";
				event[13] = "?neuerPreis";
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];
				try {
					event[28] = line[3].substring(13, 18);
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];
				eventlog.add(event);
				counter +=1;
			}
			if (line[5].equals("KTMNG")) {
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Anfrage";
				event[1] = "Anfrage geändert (Menge)";
				event[12] = "?neueMenge";
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];
				try {
					event[28] = line[3].substring(13, 18);
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];
				eventlog.add(event);
				counter +=1;
			}
		}
		System.out.println("  --> " + counter + " Angebote (Nettopreis geändert) bzw. Anfragen (Menge geändert) in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + " Angebote (Nettopreis geändert) bzw. Anfragen (Menge geändert) in Event-Log geschrieben."));
		protokoll = counter + " Angebote (Nettopreis geändert) bzw. Anfragen (Menge geändert) in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		
		//neue Werte zu geänderten Angeboten und Anfragen aus CDPOS (VALUE_NEW)
		System.out.println("Angebote (Nettopreis geändert) bzw. Anfragen (Menge geändert): Attribute auslesen...");
		counter = 0;
		// Replaces the ?neuerPreis and ?neueMenge placeholders with VALUE_NEW from the other CDPOS
		// list, matched by field name, document number, change number and rebuilt TABKEY. If
		// nothing matches, the placeholder text stays in the event.
		for (String[] evt: eventlog) {
			if (evt[1].equals("Angebot geändert (Nettopreis)")) {
				for (String[] line: cdpos60) {
					if (line[5].equals("NETPR") && evt[27].equals(line[1]) && evt[29].equals(line[2]) && (evt[22] + evt[27] + evt[28]).equals(line[3])) {
						evt[13] = line[4];
						counter += 1;
					}
				}
			}
			if (evt[1].equals("Anfrage geändert (Menge)")) {
				for (String[] line: cdpos60) {
					if (line[5].equals("KTMNG") && evt[27].equals(line[1]) && evt[29].equals(line[2]) && (evt[22] + evt[27] + evt[28]).equals(line[3])) {
						evt[12] = line[4];
						counter += 1;
					}
				}
			}
		}
		System.out.println("  --> " + counter + "x bei Angeboten (Nettopreis geändert) bzw. Anfragen (Menge geändert): Attribute ausgelesen.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x bei Angeboten (Nettopreis geändert) bzw. Anfragen (Menge geändert): Attribute ausgelesen."));
		protokoll = counter + "x bei Angeboten (Nettopreis geändert) bzw. Anfragen (Menge geändert): Attribute ausgelesen.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== Bestellanforderung
		//einsetzen der Informationen zu den Bestellanforderungen (Löschvermerk, Freigabe, Material und Menge) in das Event-Log
		System.out.println("Bestellanforderungen: löschen, Löschung zurücknehmen, freigeben, Freigabe zurücknehmen und Banf ändern in Event-Log schreiben...");
		counter = 0;
		// Requisition changes from CDPOS, each marked with the ?Banf placeholder. For LOEKZ only
		// the values X and empty set a text; any other value leaves slot 1 as neuerEvent set it.
		// Material and quantity changes carry the new value in slot 10 or slot 12.
		for (String[] line: cdpos001) {
			if (line[5].equals("LOEKZ")) {															//FNAME
				String[] event = EventInitialisierung.neuerEvent();
				if (line[4].equals("X")) {															//VALUE_NEW
					event[1] = "Bestellanforderung gelöscht";
				}
				if (line[4].equals("")) {															//VALUE_NEW
					event[1] = "Löschung von Bestellanforderung zurückgenommen";
				}
				event[0] = "?Banf";									
				event[21] += "+CDPOS";
				event[22] = line[0];									//MANDANT
				event[27] = line[1];									//BANF
				try {
					event[28] = line[3].substring(13, 18);												//bnfpo
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];
				counter +=1;
				eventlog.add(event);							
			}
			if (line[5].equals("FRGZU")) {															//FNAME
				String[] event = EventInitialisierung.neuerEvent();
				if (!line[4].equals("")) {															//VALUE_NEW
					event[1] = "Bestellanforderung freigegeben";
				}
				if (line[4].equals("")) {															//VALUE_NEW
					event[1] = "Freigabe von Bestellanforderung zurückgenommen";
				}
				event[0] = "?Banf";
				event[21] += "+CDPOS";
				event[22] = line[0];									//MANDANT
				event[27] = line[1];									//BANFN
				try {
					event[28] = line[3].substring(13, 18);												//BNFPO
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);
				counter +=1;
			}
			if (line[5].equals("MATNR")) {																					//FNAME
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Banf";
				event[1] = "Bestellanforderung geändert (Material)";
				event[10] = line[4];									//MATNR	
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];									//BANFN
				try {
					event[28] = line[3].substring(13, 18);												//BNFPO
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);	
				counter +=1;
			}
			if (line[5].equals("MENGE")) {																					//FNAME
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Banf";
				event[1] = "Bestellanforderung geändert (Menge)";
				event[12] = line[4];									//MENGE
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];									//BANFN
				try {
					event[28] = line[3].substring(13, 18);												//BNFPO
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);	
				counter +=1;
			}
		}
		System.out.println("  --> " + counter + "x bei Bestellanforderungen: löschen, Löschung zurücknehmen, freigeben, Freigabe zurücknehmen und Banf ändern in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x bei Bestellanforderungen: löschen, Löschung zurücknehmen, freigeben, Freigabe zurücknehmen und Banf ändern in Event-Log geschrieben."));
		protokoll = counter + "x bei Bestellanforderungen: löschen, Löschung zurücknehmen, freigeben, Freigabe zurücknehmen und Banf ändern in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== Bestellung
		//einsetzen der Informationen zu den Bestellungen (Löschvermerk, Freigabe, Menge und Nettopreis im Positionslevel) in das Event-Log
		System.out.println("Bestellungen: löschen, ändern, freigeben, Freigabe zurücknehmen in Event-Log schreiben...");
		counter = 0;
		// Order changes: only a deletion flag of L counts as a deletion. The vendor is copied from
		// EKKO at once, because the shared CDHDR pass below fetches EKKO only for the unresolved
		// deletions of RFQs and quotes.
		for (String[] line: cdpos45) {
			if (line[5].equals("LOEKZ") && line[4].equals("L")) {																					//FNAME
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Bestellung";
				event[1] = "Bestellung gelöscht";
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];									//EKPO - EBELN
				try {
					event[28] = line[3].substring(13, 18);												//EKPO - EBELP
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);
				for (String[] lineekko: ekko) {
					if (event[27].equals(lineekko[1])) {
						event[11] = lineekko[4];
						event[21] += "+EKKO";
					}
				}
				counter +=1;
			}
			// An order release is a header change, so, as with contracts and plans, it creates one
			// event per item of the order in ekpo45.
			if (line[5].equals("FRGZU")) {															//FNAME
				for (String[] lineekpo45: ekpo45) {
					if (line[1].equals(lineekpo45[5])) {
						String[] event = EventInitialisierung.neuerEvent();	
						if (!line[4].equals("")) {															//VALUE_NEW
							event[1] = "Bestellung freigegeben";
						}
						if (line[4].equals("")) {															//VALUE_NEW
							event[1] = "Freigabe von Bestellung zurückgenommen";
						}
						event[0] = "?Bestellung";
						event[21] += "+CDPOS";
						event[22] = line[0];
						event[27] = line[1];									//OBJECTID
						event[28] = lineekpo45[6];								//EBELP		
						event[29] = line[2];
						eventlog.add(event);
						counter +=1;
					}
				}
			} 
			if (line[5].equals("MENGE")) {																					//FNAME
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Bestellung";
				event[1] = "Bestellung geändert (Menge)";
				event[12] = line[4];									//MENGE
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];									//EKPO - EBELN
				try {
					event[28] = line[3].substring(13, 18);												//EKPO - EBELP
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);
				counter +=1;
			}
			if (line[5].equals("NETPR")) {																					//FNAME
				String[] event = EventInitialisierung.neuerEvent();
				event[0] = "?Bestellung";
				event[1] = "Bestellung geändert (Nettopreis)";
				event[13] = line[4];									//NETPR
				event[21] += "+CDPOS";
				event[22] = line[0];
				event[27] = line[1];									//EKPO - EBELN
				try {
					event[28] = line[3].substring(13, 18);												//EKPO - EBELP
				} catch (Exception e) {
					e.printStackTrace();
				}
				event[29] = line[2];									//CHANGENR
				eventlog.add(event);
				counter +=1;
			}
		}
		System.out.println("  --> " + counter + "x bei Bestellungen: löschen, ändern, freigeben, Freigabe zurücknehmen in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x bei Bestellungen: löschen, ändern, freigeben, Freigabe zurücknehmen in Event-Log geschrieben."));
		protokoll = counter + "x bei Bestellungen: löschen, ändern, freigeben, Freigabe zurücknehmen in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== kümmert sich um die setzung der CaseID und des Timestamps zu den Events (basierend auf Informationen in CDHDR)
		System.out.println("CaseID und Timestamp zu diversen Aktionen in Anfragen, Angeboten, Bestellungen und Bestellanforderungen zuordnen...");
		counter = 0;
		// Shared resolution for ?Angebot, ?Anfrage, ?Löschung, ?Banf and ?Bestellung. A change
		// header matching document number and change number supplies timestamp, user and
		// transaction. The case ID is then set in three layers, each able to override the one
		// before: the event's own key, then the requisition, RFQ or contract origin of the EKPO
		// order item, then a schedule line with a requisition. ?Lieferplan, ?Kontrakt and ?WE?RE
		// events have their own passes and are skipped here.
		for (String[] evt: eventlog) {
			if (evt[0].equals("?Angebot") || evt[0].equals("?Anfrage") || evt[0].equals("?Löschung") || evt[0].equals("?Banf") || evt[0].equals("?Bestellung")) { 
				for (String[] line: cdhdr) {
					if (evt[27].equals(line[2]) && evt[29].equals(line[3])) {
						evt[2] = line[4] + line[5];
						evt[3] = line[6];
						evt[4] = line[7];
						evt[21] += "+CDHDR";
						// Default case ID from the event's own slots. For requisition events,
						// slots 27 and 28 hold BANFN and BNFPO, so the default is already the
						// requisition item.
						evt[0] = evt[22] + "-" + evt[27] + "-" + evt[28];							//MANDANT, EBELN, EBELP
						// Only order items are looked up here; RFQ and quote events get their
						// requisition through the EKET step that follows.
						for (String[] line45: ekpo45) {
							if (line45[5].equals(evt[27]) && line45[6].equals(evt[28])) {							//EBELN, EBELP
								if (!line45[1].equals("")) { 
									evt[0] = line45[0] + "-" + line45[1] + "-" + line45[2];				//BANFN
								} else if (!line45[3].equals("")) { 
									evt[0] = line45[0] + "-" + line45[3] + "-" + line45[4];				//ANFNR
								} else if (!line45[15].equals("")) {
									for(String[] line46: ekpo46) {
										if (line45[15].equals(line46[1]) && line45[16].equals(line46[2])) {		//KONNR, KTPNR
											evt[0] = line46[0] + "-" + line46[1] + "-" + line46[2];
											if (!line46[9].equals("")) {
												evt[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
											} else if (!line46[11].equals("")) {
												evt[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
											}
										}
									}
								}
							}
						}
						// Runs last, so a schedule line with a requisition outranks the EKPO
						// result above. If several lines match, the last one wins, and slot 21
						// gets one +EKET per match.
						for (String[] lineeket: eket) {
							if (!lineeket[3].equals("")  && evt[27].equals(lineeket[1]) && evt[28].equals(lineeket[2])) {//BANF, EBELN, EBELP
								evt[0] = lineeket[0] + "-" + lineeket[3] + "-" + lineeket[4];
								evt[21] += "+EKET";
							}
						}
						// Deletions are named by transaction: ME47 gives the quote text, ME42 the
						// RFQ text, and any other value keeps (?)gelöscht. The vendor is then
						// copied from EKKO, but only for these deletion events.
						if (evt[1].equals("(?)gelöscht")) {
							if (evt[4].equals("ME47")) {
								evt[1] = "Angebot gelöscht";
							}
							if (evt[4].equals("ME42")) {
								evt[1] = "Anfrage gelöscht";
							}
							for (String[] lineekko: ekko) {
								if (evt[27].equals(lineekko[1])) {
									evt[11] = lineekko[4];
									evt[21] += "+EKKO";
								}
							}
						}
						counter += 1;
					}
				}
			}
		}
		System.out.println("  --> " + counter + "x CaseID und Timestamp zu diversen Aktionen in Anfragen, Angeboten, Bestellungen und Bestellanforderungen zugeordnet.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x CaseID und Timestamp zu diversen Aktionen in Anfragen, Angeboten, Bestellungen und Bestellanforderungen zugeordnet."));
		protokoll = counter + "x CaseID und Timestamp zu diversen Aktionen in Anfragen, Angeboten, Bestellungen und Bestellanforderungen zugeordnet.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== Bestellung - Nachricht
		//einsetzen der Informationen zu den Bestellungen (Nachrichten) in das Event-Log
		System.out.println("Versendung von Nachrichten an Lieferanten zu Bestellungen in Event-Log schreiben...");
		counter = 0;
		// Order messages: every order item is paired with every message whose OBJKY equals its
		// number, so two items and three messages give six events. The contract reference is
		// checked first here and outranks BANFN and ANFNR, which gives the same result as in order
		// creation above.
		for (String[] line45: ekpo45) {
			for (String[] linenast45: nast45) {
				if (line45[5].equals(linenast45[1])) {
					String[] event = EventInitialisierung.neuerEvent();
					if (!line45[15].equals("")) {
						event[0] = line45[0] + "-" + line45[15] + "-" + line45[16];
						for (String[] line46: ekpo46) {
							if (line45[15].equals(line46[1]) && line45[16].equals(line46[2])) {				//KONNR, KTPNR
								if (!line46[9].equals("")) {
									event[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
								} else if (!line46[11].equals("")) {
									event[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
								}
							}
						}
					} else if (!line45[1].equals("")) {			//BANFN
						event[0] = line45[0] + "-" + line45[1] + "-" + line45[2];			
					} else if (!line45[3].equals("")) {			//ANFNR
						event[0] = line45[0] + "-" + line45[3] + "-" + line45[4];			
					} else {
						event[0] = line45[0] + "-" + line45[5] + "-" + line45[6];
					}
					// KSCHL NEU gives the send text; every other output type gets a placeholder
					// text in parentheses.
					if (linenast45[6].equals("NEU")) {			//KSCHL bei NAST
						event[1] = "Nachricht über Bestellung an Lieferant versendet";
					} else {
						event[1] = "(unbekannte Nachricht bezüglich Bestellung an Lieferant versendet)";
					}
					// DATVR and UHRVR form the timestamp; the read already excluded rows with
					// DATVR 00000000.
					event[2] = linenast45[3] + linenast45[4];	//DATVR + UHRVR bei NAST
					event[3] = linenast45[5];					//USNAM bei NAST
					event[10] = line45[7];						//MATNR bei EKPO
					event[11] = linenast45[2];					//PARNR bei NAST
					event[12] = line45[12];						//MENGE bei EKPO
					event[13] = line45[13];						//NETPR bei EKPO
					event[14] = line45[14];						//NETWR bei EKPO
					event[17] = linenast45[9];					//VSDAT bei NAST
					event[18] = linenast45[10];					//VSURA bei NAST
					event[19] = linenast45[11];					//VSURB bei NAST
					event[20] = linenast45[12];					//VSZTP bei NAST
					event[21] += "+NAST";
					event[21] += "+EKPO";
					event[22] = linenast45[0];					//MANDANT
					event[27] = linenast45[1];					//EBELN					
					event[28] = line45[6];						//EBELP
					eventlog.add(event);
					counter +=1;
				}
			}
		}
		System.out.println("  --> " + counter + "x Versendung von Nachricht an Lieferant zu Bestellung in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x Versendung von Nachricht an Lieferant zu Bestellung in Event-Log geschrieben."));
		protokoll = counter + "x Versendung von Nachricht an Lieferant zu Bestellung in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== Anfrage - Nachricht
		//einsetzen der Informationen zu den Anfragen (Nachrichten) in das Event-Log
		System.out.println("Versendung von Nachrichten an Lieferanten zu Anfragen in Event-Log schreiben...");
		counter = 0;
		// RFQ messages follow the order pattern: every RFQ item is paired with every matching
		// message, and the requisition is taken from EKET when one is set. ABSA is the only other
		// output type with a text of its own.
		for (String[] lineekpo: ekpo60) {
			for (String[] linenast: nast60) {
				if (lineekpo[5].equals(linenast[1])) {
					String[] event = EventInitialisierung.neuerEvent();
					event[0] = lineekpo[0] + "-" + lineekpo[5] + "-" + lineekpo[6];
					for (String[] lineeket: eket) {
						if (lineekpo[5].equals(lineeket[1]) && lineekpo[6].equals(lineeket[2])) {				//EBELN, EBELP
							if (!lineeket[3].equals("")) {
								event[0] = lineeket[0] + "-" + lineeket[3] + "-" + lineeket[4];
								event[21] += "+EKET";
							}
						}
					}
					if (linenast[6].equals("NEU")) {			//KSCHL bei NAST
						event[1] = "Nachricht über Anfrage an Lieferant versendet";
					} else if (linenast[6].equals("ABSA")) {
						event[1] = "Nachricht über Absage an Lieferant versendet";
					} else {
						event[1] = "(unbekannte Nachricht bezüglich Anfrage an Lieferant versendet)";
					}
					event[2] = linenast[3] + linenast[4];		//DATVR + UHRVR bei NAST
					event[3] = linenast[5];					//USNAM bei NAST
					event[10] = lineekpo[7];					//MATNR bei EKPO
					event[11] = linenast[2];					//PARNR bei NAST
					event[17] = linenast[9];					//VSDAT bei NAST
					event[18] = linenast[10];					//VSURA bei NAST
					event[19] = linenast[11];					//VSURB bei NAST
					event[20] = linenast[12];					//VSZTP bei NAST
					event[21] += "+NAST";
					event[21] += "+EKPO";
					event[22] = linenast[0];					//MANDANT
					event[27] = linenast[1];					//EBELN					
					event[28] = lineekpo[6];					//EBELP
					eventlog.add(event);
					counter +=1;
				}
			}
		}
		System.out.println("  --> " + counter + "x Versendung von Nachricht an Lieferant zu Anfrage in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x Versendung von Nachricht an Lieferant zu Anfrage in Event-Log geschrieben."));
		protokoll = counter + "x Versendung von Nachricht an Lieferant zu Anfrage in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== Kontrakte - Nachrichten
		//einsetzen der Informationen zu den Nachrichten an Lieferanten zu Kontrakten in das Event-Log
		System.out.println("Versendung von Nachrichten an Lieferanten zu Kontrakten in Event-Log schreiben...");
		counter = 0;
		// Contract messages pair every contract item with each matching message, but no item
		// number goes into slot 28, so these events differ only in their case ID.
		for (String[] lineekpo46: ekpo46) {
			for (String[] linenast: nast46) {
				if (lineekpo46[1].equals(linenast[1])) {
					String[] event = EventInitialisierung.neuerEvent();
					event[0] = lineekpo46[0] + "-" + lineekpo46[1] + "-" + lineekpo46[2];
					if (!lineekpo46[9].equals("")) {
						event[0] = lineekpo46[0] + "-" + lineekpo46[9] + "-" + lineekpo46[10];	//BANFN
					} else if (!lineekpo46[11].equals("")) {
						event[0] = lineekpo46[0] + "-" + lineekpo46[11] + "-" + lineekpo46[12];	//ANFNR
					}
					if (linenast[6].equals("NEU")) {			//KSCHL bei NAST
						event[1] = "Nachricht über Kontrakt an Lieferant versendet";
					} else {
						event[1] = "(unbekannte Nachricht bezüglich Kontrakt an Lieferant versendet)";
					}
					event[2] = linenast[3] + linenast[4];		//DATVR + UHRVR bei NAST
					event[3] = linenast[5];					//USNAM bei NAST
					event[11] = linenast[2];					//PARNR bei NAST
					event[17] = linenast[9];					//VSDAT bei NAST
					event[18] = linenast[10];					//VSURA bei NAST
					event[19] = linenast[11];					//VSURB bei NAST
					event[20] = linenast[12];					//VSZTP bei NAST
					event[21] += "+NAST";
					event[21] += "+EKPO";
					event[22] = linenast[0];					//MANDANT
					event[27] = linenast[1];					//EBELN					
					eventlog.add(event);
					counter +=1;
				}
			}
		}
		System.out.println("  --> " + counter + "x Versendung von Nachricht an Lieferant zu Kontrakt in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x Versendung von Nachricht an Lieferant zu Kontrakt in Event-Log geschrieben."));
		protokoll = counter + "x Versendung von Nachricht an Lieferant zu Kontrakt in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== Lieferpläne - Nachrichten
		//einsetzen der Informationen zu den Nachrichten an Lieferanten zu Lieferplänen und Einteilungen zu Lieferplänen in das Event-Log
		System.out.println("Versendung von Nachrichten an Lieferanten zu Lieferplänen und Einteilungen der Lieferpläne in Event-Log schreiben...");
		counter = 0;
		// Delivery-plan messages get their case ID by the plan creation preference, including the
		// step through the referenced contract; LPET has its own text, for messages about schedule
		// lines.
		for (String[] lineekpo: ekpo55) {
			for (String[] linenast: nast55) {
				if (lineekpo[1].equals(linenast[1])) {
					String[] event = EventInitialisierung.neuerEvent();
					event[0] = lineekpo[0] + "-" + lineekpo[1] + "-" + lineekpo[2];
					if (!lineekpo[10].equals("")) {
						event[0] = lineekpo[0] + "-" + lineekpo[10] + "-" + lineekpo[11];			//BANFN
					} else if (!lineekpo[12].equals("")) {
						event[0] = lineekpo[0] + "-" + lineekpo[12] + "-" + lineekpo[13];			//ANFNR
					} else if (!lineekpo[14].equals("")) {
						for (String[] line46: ekpo46) {
							if (lineekpo[14].equals(line46[1]) && lineekpo[15].equals(line46[2])) {		//KONNR, KTPNR
								event[0] = line46[0] + "-" + line46[1] + "-" + line46[2];
								if (!line46[9].equals("")) {
									event[0] = line46[0] + "-" + line46[9] + "-" + line46[10];			//BANFN
								} else if (!line46[11].equals("")) {
									event[0] = line46[0] + "-" + line46[11] + "-" + line46[12];			//ANFNR
								}
							}
						}
					}
					if (linenast[6].equals("NEU")) {			//KSCHL bei NAST
						event[1] = "Nachricht über Lieferplan an Lieferant versendet";
					} else if (linenast[6].equals("LPET")){
						event[1] = "Nachricht über Einteilungen zu Lieferplan an Lieferant versendet";
					} else {
						event[1] = "(unbekannte Nachricht bezüglich Lieferplan an Lieferant versendet)";
					}
					event[2] = linenast[3] + linenast[4];		//DATVR + UHRVR bei NAST
					event[3] = linenast[5];					//USNAM bei NAST
					event[11] = linenast[2];					//PARNR bei NAST
					event[17] = linenast[9];					//VSDAT bei NAST
					event[18] = linenast[10];					//VSURA bei NAST
					event[19] = linenast[11];					//VSURB bei NAST
					event[20] = linenast[12];					//VSZTP bei NAST
					event[21] += "+NAST";
					event[21] += "+EKPO";
					event[22] = linenast[0];					//MANDANT
					event[27] = linenast[1];					//EBELN					
					eventlog.add(event);
					counter +=1;
				}
			}
		}
		System.out.println("  --> " + counter + "x Versendung von Nachricht an Lieferant zu Lieferplan bzw. Einteilung des Lieferplans in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x Versendung von Nachricht an Lieferant zu Lieferplan bzw. Einteilung des Lieferplans in Event-Log geschrieben."));
		protokoll = counter + "x Versendung von Nachricht an Lieferant zu Lieferplan bzw. Einteilung des Lieferplans in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== Wareneingang und Rechnungseingang
		//einsetzen der Informationen zum Wareneingang und zum Rechnungseingang in das Event-Log
		System.out.println("Wareneingänge und Rechnungseingänge in Event-Log schreiben...");
		counter = 0;
		// Every EKBE row becomes one event. VGABE chooses the group: 1 is goods movements, split
		// by BWART; 2 is invoices, split by SHKZG; 3 is subsequent debits and credits. Each event
		// gets the ?WE?RE placeholder, which the next pass resolves.
		for (String[] line: ekbe) {
			String[] event = EventInitialisierung.neuerEvent();
			switch (line[7]) {
			case ("1"): {
				switch (line[14]) {											//BWART
				case "101": {
					event[1] = "Wareneingang zu Bestellung (in Lager) angelegt";
					break;
				}
				case "102": {
					event[1] = "Wareneingang zu Bestellung (in Lager) storniert";
					break;
				}
				case "103": {
					event[1] = "Wareneingang zu Bestellung (in WE-Sperrbestand) angelegt";
					break;
				}
				case "104": {
					event[1] = "Wareneingang zu Bestellung (in WE-Sperrbestand) storniert";
					break;
				}
				case "105": {
					event[1] = "Wareneingang zu Bestellung (aus WE-Sperrbestand) angelegt";
					break;
				}
				case "106": {
					event[1] = "Wareneingang zu Bestellung (aus WE-Sperrbestand) storniert";
					break;
				}
				case "107": {
					event[1] = "Wareneingang zu Bestellung (in bewerteten Sperrbestand) angelegt";
					break;
				}
				case "108": {
					event[1] = "Wareneingang zu Bestellung (in bewerteten Sperrbestand) storniert";
					break;
				}
				case "109": {
					event[1] = "Wareneingang zu Bestellung (aus bewertetem Sperrbestand) angelegt";
					break;
				}
				case "110": {
					event[1] = "Wareneingang zu Bestellung (aus bewertetem Sperrbestand) storniert";
					break;
				}
				case "122": {
					event[1] = "Rücklieferung an Lieferanten angelegt";
					break;
				}
				case "123": {
					event[1] = "Rücklieferung an Lieferanten storniert";
					break;
				}
				case "124": {
					event[1] = "Rücklieferung aus WE-Sperrbestand angelegt";
					break;
				}
				case "125": {
					event[1] = "Rücklieferung aus WE-Sperrbestand storniert";
					break;
				}
				case "161": {
					event[1] = "Retoure zu Bestellung angelegt";
					break;
				}
				case "162": {
					event[1] = "Retoure zu Bestellung storniert";
					break;
				}
				case "451": {
					event[1] = "Retoure vom Kunden angelegt";
					break;
				}
				case "452": {
					event[1] = "Retoure vom Kunden storniert";
					break;
				}
				default:
					event[1] = "EKBE - (unbekannte Bewegungsart)";
				}
				break;
			}
			case ("2"): {
				if (line[15].equals("S")) {							//SHKZG
					event[1] = "Lieferantenrechnung angelegt";
				} else if (line[15].equals("H")) {
					// A credit-side invoice line is left as ?Rueckbuchung; the next pass names it
					// from the BKPF transaction, with MIRO becoming a credit memo and MR8M a
					// reversal.
					event[1] = "?Rueckbuchung";						//wird über den TCODE aus BKPF aufgelöst
				} else {
					event[1] = "EKBE - (Lieferantenrechnung: unbekannter Vorgang)";
				}
				break;
			}
			case ("3"): {
				switch (line[15]) {
				case "S": 
					event[1] = "Nachbelastung angelegt";
					break;
				case "H":
					event[1] = "Nachträgliche Entlastung angelegt";
					break;
				default:
					event[1] = "(EKBE-VGABE'3' - unbekannter Vorgang)";
				}
				break;
			}
			default:
				event[1] = "EKBE - (unbekannte Vorgangsart)";
			}
			event[0] = "?WE?RE";
			// The timestamp is the entry date CPUDT plus the entry time CPUTM, as stored in EKBE.
			event[2] = line[4] + line[5];				//CPUDT + CPUTM
			event[3] = line[6];							//ERNAM
			event[6] = line[9];							//WERKS
			event[10] = line[8];						//MATNR
			event[12] = line[10];						//MENGE
			event[14] = line[11];						//WRBTR
			event[21] += "+EKBE";
			event[22] = line[0];						//MANDANT
			event[27] = line[1];						//EBELN
			event[28] = line[2];						//EBELP
			// BELNR and GJAHR in slots 30 and 32 are the keys the next pass compares with the
			// AWKEY of the BKPF rows.
			event[30] = line[3];						//BELNR
			event[32] = line[12];						//GJAHR
			event[33] = line[13];						//BUZEI
			eventlog.add(event);
			counter += 1;
		}
		System.out.println("  --> " + counter + " Wareneingänge bzw. Rechnungseingänge in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + " Wareneingänge bzw. Rechnungseingänge in Event-Log geschrieben."));
		protokoll = counter + " Wareneingänge bzw. Rechnungseingänge in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== Wareneingänge und Rechnungseingänge - CaseID und Timestamp zuordnen
		//einsetzen der Informationen zur CaseID und dem Timestamp bei den Wareneingängen und Rechnungseingängen
		System.out.println("CaseID und Timestamp zu Wareneingängen und Rechnungseingängen zuordnen...");
		counter = 0;
		// Resolves ?WE?RE events. The case ID is refined through the delivery-plan item or the
		// order item, with istLieferplan choosing which list to search. The counter counts every
		// such event, matched or not.
		for (String[] evt: eventlog) {
			if (evt[0].equals("?WE?RE")) {
				// The default is set before the lookups, so it survives when the item is not in
				// ekpo55 or ekpo45, for example when it lies outside the typed ranges.
				evt[0] = evt[22] + "-" + evt[27] + "-" + evt[28];					//MANDANT, EBELN, EBELP
				// Delivery plans and orders share EKBE, so EBELN is placed by the delivery-plan
				// range (see istLieferplan). This sits outside any try, so a non-numeric value ends
				// extraktion with NumberFormatException.
				if (istLieferplan(evt[27], nkrLIEFPLANfrom, nkrLIEFPLANto)) {//Lieferplan
					for (String[] lineekpo55: ekpo55) {
						if (evt[27].equals(lineekpo55[1]) && evt[28].equals(lineekpo55[2])) {		//EBELN, EBELP
							if (!lineekpo55[10].equals("")) {
								evt[0] = lineekpo55[0] + "-" + lineekpo55[10] + "-" + lineekpo55[11];	//BANFN
							} else if (!lineekpo55[12].equals("")) {
								evt[0] = lineekpo55[0] + "-" + lineekpo55[12] + "-" + lineekpo55[13];	//ANFNR
							} else if (!lineekpo55[14].equals("")) {
								// With only a contract reference, the contract key is used first
								// and is replaced by the contract's own origin when the contract
								// row is found.
								evt[0] = lineekpo55[0] + "-" + lineekpo55[14] + "-" + lineekpo55[15];
								for (String[] line46: ekpo46) {
									if (lineekpo55[14].equals(line46[1]) && lineekpo55[15].equals(line46[2])) {			//KONNR, KTPNR
										evt[0] = line46[0] + "-" + line46[1] + "-" + line46[2];
										if (!line46[9].equals("")) {
											evt[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
										} else if (!line46[11].equals("")) {
											evt[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
										}
									}
								}

							}
						}
					}
					counter += 1;
				} else {
					for (String[] lineekpo45: ekpo45) {
						if (evt[27].equals(lineekpo45[5]) && evt[28].equals(lineekpo45[6])) {		//EBELN, EBELP
							if (!lineekpo45[1].equals("")) { 
								evt[0] = lineekpo45[0] + "-" + lineekpo45[1] + "-" + lineekpo45[2];
							} else if (!lineekpo45[3].equals("")) { 
								evt[0] = lineekpo45[0] + "-" + lineekpo45[3] + "-" + lineekpo45[4];
							} else if (!lineekpo45[15].equals("")) {
								evt[0] = lineekpo45[0] + "-" + lineekpo45[15] + "-" + lineekpo45[16];
								for(String[] line46: ekpo46) {
									if (lineekpo45[15].equals(line46[1]) && lineekpo45[16].equals(line46[2])) {		//KONNR, KTPNR
										if (!line46[9].equals("")) {
											evt[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
										} else if (!line46[11].equals("")) {
											evt[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
										}
									}
								}
							}
						}
					}
					counter += 1;
				}
				evt[21] += "+EKPO";	
				// Any exception in this BKPF scan is swallowed without output; the scan stops at
				// the row that threw, and the event keeps the fields set so far.
				try {
					for (String[] linebkpf: bkpf) {
						// Same AWKEY layout as in the MRBR pass: characters 0..10 are BELNR,
						// 10..14 GJAHR. An AWKEY shorter than 14 characters matches no event.
						if (linebkpf[7].length() >= 14 && evt[30].equals(linebkpf[7].substring(0,10)) && evt[32].equals(linebkpf[7].substring(10, 14))) {	//AWKEY: BELNR / GJAHR
							evt[4] = linebkpf[6];	//TCODE
							evt[5] = linebkpf[8];	//BUKRS
							evt[21] += "+BKPF";
							evt[31] = linebkpf[1];
							// Only ?Rueckbuchung events are renamed. A transaction other than MIRO
							// or MR8M gets the unknown-credit text, and an event without a
							// matching BKPF row keeps ?Rueckbuchung.
							if (evt[1].equals("?Rueckbuchung")) {
								switch (linebkpf[6]) {
								case ("MIRO"): evt[1] = "Gutschrift angelegt";
									break;
								case ("MR8M"): evt[1] = "Rechnungsbeleg storniert";
									break;
								default: evt[1] = "(EKBE - unbekannte Haben-Buchung)";
								}
							}
						}
					}
				} catch (Exception e) {
				}
				// Appended after the scan for every such event, whether or not a BKPF row matched.
				evt[21] += "+BKPF";
			}
		}
		System.out.println("  --> " + counter + "x CaseID und Timestamp zu Wareneingang bzw. Rechnungseingang zugeordnet.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x CaseID und Timestamp zu Wareneingang bzw. Rechnungseingang zugeordnet."));
		protokoll = counter + "x CaseID und Timestamp zu Wareneingang bzw. Rechnungseingang zugeordnet.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== Freigabe von gesperrten Rechnungen
		//einsetzen der Freigaben von gesperrten Rechnungen (CDHDR mit TCODE MRBR) in das Event-Log
		System.out.println("Freigabe von gesperrten Rechnungen in Event-Log schreiben...");
		counter = 0;
		// Releases of blocked invoices come from CDHDR rows with object class BELEG and
		// transaction MRBR. A change header is tied to an accounting header by client, company
		// code, document number and year, all decoded from OBJECTID. From there it is tied to
		// every EKBE row with the same BELNR and GJAHR in AWKEY, and each such EKBE row gives one
		// event.
		for (String[] linecdhdr: cdhdrBEL){
			// OBJECTID of an MRBR change document is read as 3 characters, then BUKRS, then 10
			// characters BELNR and 4 characters GJAHR; 17 = 3 + 10 + 4, and the rest is the length
			// of BUKRS, whose padding is trimmed before the compare. Example: a 21-character
			// OBJECTID gives buk = 4, BUKRS at 3..7, BELNR at 7..17, GJAHR at 17..21. An OBJECTID
			// shorter than 17 makes substring throw; the catch below prints it and skips that BKPF
			// row.
			int buk = linecdhdr[2].length() - 17;		//Länge des Buchungskreises in CDHDR(OBJECTID)
			for (String[] linebkpf: bkpf) {
				try {
					// The last 14 characters of OBJECTID are split into 10 for BELNR and 4 for
					// GJAHR, counted from the end, so that part of the comparison does not depend
					// on the length of the company code in front of them.
					if (linebkpf[0].equals(linecdhdr[0]) && linebkpf[8].equals(linecdhdr[2].substring(3, 3 + buk).trim()) && linebkpf[1].equals(linecdhdr[2].substring(linecdhdr[2].length() - 14, linecdhdr[2].length() - 4)) && linebkpf[2].equals(linecdhdr[2].substring(linecdhdr[2].length() - 4, linecdhdr[2].length()))) {
						for (String[] lineekbe: ekbe) {
							// An AWKEY shorter than 14 characters throws here; the catch prints
							// the trace and skips the remaining EKBE rows for this BKPF row.
							if (lineekbe[3].equals(linebkpf[7].substring(0, 10)) && lineekbe[12].equals(linebkpf[7].substring(10, 14))) {	//AWKEY: BELNR / GJAHR
								String[] event = EventInitialisierung.neuerEvent();
								// Timestamp, user and transaction come from the MRBR change
								// header, not from the invoice or the goods movement.
								event[1] = "Gesperrte Rechnung freigegeben";
								event[2] = linecdhdr[4] + linecdhdr[5];						//UDATE, UTIME
								event[3] = linecdhdr[6];									//USERNAME
								event[4] = linecdhdr[7];									//TCODE
								event[21] += "+CDHDR+BKPF+EKBE";
								event[22] = linecdhdr[0];									//MANDANT
								// Slot 27 holds the whole OBJECTID here, not an order number as in
								// the other events, and slot 5 is not assigned.
								event[27] = linecdhdr[2];									//OBJECTID
								event[29] = linecdhdr[3];									//CHANGENR
								// Delivery plan or order is decided by the delivery-plan range, as
								// above. Here a NumberFormatException is caught by the surrounding
								// try and printed, which ends the EKBE scan for this BKPF row.
								if (istLieferplan(lineekbe[1], nkrLIEFPLANfrom, nkrLIEFPLANto)) {//Lieferplan
									for (String[] lineekpo55: ekpo55) {
										if (lineekbe[1].equals(lineekpo55[1]) && lineekbe[2].equals(lineekpo55[2])) {		//EBELN, EBELP
											event[0] = lineekpo55[0] + "-" + lineekpo55[1] + "-" + lineekpo55[2];
											if (!lineekpo55[10].equals("")) {
												event[0] = lineekpo55[0] + "-" + lineekpo55[10] + "-" + lineekpo55[11];	//BANFN
											} else if (!lineekpo55[12].equals("")) {
												event[0] = lineekpo55[0] + "-" + lineekpo55[12] + "-" + lineekpo55[13];	//ANFNR
											} else if (!lineekpo55[14].equals("")) {
												event[0] = lineekpo55[0] + "-" + lineekpo55[14] + "-" + lineekpo55[15];
												for (String[] line46: ekpo46) {
													if (lineekpo55[14].equals(line46[1]) && lineekpo55[15].equals(line46[2])) {			//KONNR, KTPNR
														event[0] = line46[0] + "-" + line46[1] + "-" + line46[2];
														if (!line46[9].equals("")) {
															event[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
														} else if (!line46[11].equals("")) {
															event[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
														}
													}
												}

											}
										}
									}
								} else {
									for (String[] lineekpo45: ekpo45) {
										if (lineekbe[1].equals(lineekpo45[5]) && lineekbe[2].equals(lineekpo45[6])) {		//EBELN, EBELP
											// The case ID starts as the order item and is refined
											// by the same preference as in the goods and invoice
											// pass.
											event[0] = lineekpo45[0] + "-" + lineekpo45[5] + "-" + lineekpo45[6];		
											if (!lineekpo45[1].equals("")) { 
												event[0] = lineekpo45[0] + "-" + lineekpo45[1] + "-" + lineekpo45[2];
											} else if (!lineekpo45[3].equals("")) { 
												event[0] = lineekpo45[0] + "-" + lineekpo45[3] + "-" + lineekpo45[4];
											} else if (!lineekpo45[15].equals("")) {
												event[0] = lineekpo45[0] + "-" + lineekpo45[15] + "-" + lineekpo45[16];
												for(String[] line46: ekpo46) {
													if (lineekpo45[15].equals(line46[1]) && lineekpo45[16].equals(line46[2])) {		//KONNR, KTPNR
														if (!line46[9].equals("")) {
															event[0] = line46[0] + "-" + line46[9] + "-" + line46[10];	//BANFN
														} else if (!line46[11].equals("")) {
															event[0] = line46[0] + "-" + line46[11] + "-" + line46[12];	//ANFNR
														}
													}
												}
											}
										}
									}
								}
								eventlog.add(event);
								counter += 1;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		System.out.println("  --> " + counter + " Freigaben von gesperrten Rechnungen in Event-Log geschrieben.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + " Freigaben von gesperrten Rechnungen in Event-Log geschrieben."));
		protokoll = counter + " Freigaben von gesperrten Rechnungen in Event-Log geschrieben.";
		eventLogProtokoll.add(protokoll);
		//====================================================================== einsetzen der AttributeInformationen in das Event-Log
		//einsetzen der AttributeInformationen in die Events im Event-Log
		System.out.println("Attribute zu Anfragen, Angeboten und Bestellungen auslesen...");
		counter = 0;
		// Final attribute pass. Every event with a non-empty slot 5 is matched to its EKKO header
		// by client, number and company code, and takes purchasing organisation, purchasing group,
		// vendor and SUBMI from it. Slot 5 is assigned only by the creation passes, the quote
		// attribute pass and the BKPF match.
		for (String[] evt: eventlog) {
			//einsetzen der Informationen aus EKKO in das Event-Log
			for (String[] line: ekko) {
				if (!evt[5].equals("") && line[0].equals(evt[22]) && line[1].equals(evt[27]) && line[5].equals(evt[5])) {//MANDT, EBELN, BUKRS
					evt[8] = line[2];		//EKORG
					evt[9] = line[3];		//EKGRP
					evt[11] = line[4];		//LIFNR
					evt[15] = line[8];		//SUBMI
					evt[21] += "+EKKO";
					// BSART WK renames any matched event to a value contract, clears the quantity
					// and takes the target value KTWRT; MK renames it to a quantity contract. The
					// check is on the EKKO row, not on the earlier activity text, and each
					// repeated match adds another +EKKO.
					if (line[7].equals("WK")) {				//BSART
						evt[12] = "";																//MENGE
						evt[14] = line[6];															//KTWRT
						evt[1] = "Wertkontrakt angelegt";
					}
					if (line[7].equals("MK")) {				//BSART
						evt[1] = "Mengenkontrakt angelegt";
					}
					counter += 1;
				}
			}	
		}
		System.out.println("  --> " + counter + "x Attribute zu Anfragen, Angeboten und Bestellungen ausgelesen.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(counter + "x Attribute zu Anfragen, Angeboten und Bestellungen ausgelesen."));
		MainClassGUI.panel1b.add(new JLabel(" "));
		protokoll = counter + "x Attribute zu Anfragen, Angeboten und Bestellungen ausgelesen.";
		eventLogProtokoll.add(protokoll);
		
		System.out.println();
		System.out.println("+++   Event-Log wurde erstellt   +++");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel(">>> Event-Log wurde erstellt."));
		// Lays out the panel again after the labels added during the run.
		MainClassGUI.panel1b.revalidate();
		
		System.out.println("-------------------------------------------------------------------------------------------------------");
		System.out.println("+++   Event-Log   +++");
		System.out.println("-------------------------------------------------------------------------------------------------------");
		System.out.println();
		
		//Ausgabe der Events
		CSVlogs.eventLog(locationEventLog, dateinameEventlog, dateitypEventLog, eventlog, ausg);
		//in Konsole
		System.out.println("Das Event-Log enthält " + eventlog.size() + " Events.");
		// The path shown is composed here from the folder, the file separator, the name with the
		// suffix _EventLog, and the csv type; for folder out and name run1, on a system whose
		// separator is a slash, it shows out/run1_EventLog.csv.
		System.out.println("und wurde in die Datei " + locationEventLog + System.getProperty("file.separator") + dateinameEventlog + "_EventLog." + dateitypEventLog + " gespeichert.");
		System.out.println();
		MainClassGUI.panel1b.add(new JLabel("Anzahl der Events: "  + eventlog.size()));
		MainClassGUI.panel1b.add(new JLabel("Speicherort: " + locationEventLog + System.getProperty("file.separator") + dateinameEventlog + "_EventLog." + dateitypEventLog));
		//Zeitmessung
		LocalDateTime ende = LocalDateTime.now();
		// getSeconds drops the fraction, so a run of 61.9 seconds reports 61, and a run shorter
		// than one second reports 0.
		long runtime = Duration.between(start, ende).getSeconds();
		System.out.println("Ausführungsdauer: " + runtime + " Sekunden.");
		MainClassGUI.panel1b.add(new JLabel("Ausführungsdauer: " + runtime + " Sekunden."));
		MainClassGUI.panel1b.add(new JLabel(" "));
		
		// The performance log receives the finished event list and the whole-run seconds. It is
		// written after the runtime was taken, so its own writing time is not included.
		if (checkBoxPerf.isSelected()) {
			//Ausgabe des Performance-Logs
			CSVlogs.performanceLog(locationPerformanceLog, dateinamePerformancelog, dateitypPerformanceLog, eventlog, runtime);
			System.out.println("Performance-Log wurde generiert.");
			MainClassGUI.panel1b.add(new JLabel("Performance-Log wurde erstellt."));
			MainClassGUI.panel1b.add(new JLabel(" "));
		}
		
		if (checkBoxProt.isSelected()) {
			//Ausgabe des Protokolls
			CSVlogs.eventlogProtokoll(locationPerformanceLog, dateitypProtokoll, eventLogProtokoll, dateinameEventlog, eventlog);
			System.out.println("Event-Log-Protokoll wurde generiert.");
			MainClassGUI.panel1b.add(new JLabel("Event-Log-Protokoll wurde erstellt."));
			MainClassGUI.panel1b.add(new JLabel(" "));
		}
	}
}
