/*
 * Builds and shows the whole Swing front end of the extractor. Icons, panels, buttons and
 * checkboxes are static fields created when the class loads, and main lays them out and wires
 * their listeners. The window first shows an intro panel, and its start button swaps in a tabbed
 * pane. The one SAPsystem, Nummernkreise and AusgabeDateien instance made in main has its input
 * components placed on the tabs and is also handed to ActionClass listeners, so actions read
 * whatever the user typed. Listeners and checkboxes append labels to the Extraction tab's info
 * area as a running message list, and the Help tab's buttons open modal dialogs built from JVM
 * properties.
 */
package defaultPackage;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/* Graphical User Interface */

public class MainClassGUI {

	// ICONS:
	static URL ico2 = MainClassGUI.class.getResource("iconFile.png");
	/**
	 * getResource resolves each name relative to this class's package, so the image files must sit
	 * next to the class on the classpath; a missing file gives a null URL, and the ImageIcon built
	 * from it below then fails while the class is being initialised.
	 */
	static URL ico3 = MainClassGUI.class.getResource("logoHHN.png");
	static URL ico4 = MainClassGUI.class.getResource("icon_ja.png");
	static URL ico5 = MainClassGUI.class.getResource("icon_nein.png");
	static URL ico6 = MainClassGUI.class.getResource("iconSTARTlogo.png");
	static URL ico7 = MainClassGUI.class.getResource("iconSTART.png");
	static URL ico8 = MainClassGUI.class.getResource("iconPAPIERKORB.png");
	static URL ico9 = MainClassGUI.class.getResource("iconVERBINDUNG.png");
	static URL ico10 = MainClassGUI.class.getResource("iconLAUNCH.png");
	static URL ico11 = MainClassGUI.class.getResource("iconSTANDARD.png");
	static URL ico12 = MainClassGUI.class.getResource("iconORDNER.png");
	static URL ico13 = MainClassGUI.class.getResource("iconDISKETTE.png");
	static URL ico14 = MainClassGUI.class.getResource("iconDATEI.png");
	static URL ico15 = MainClassGUI.class.getResource("iconWIN.png");
	static URL ico16 = MainClassGUI.class.getResource("iconJAVA.png");
	static URL ico17 = MainClassGUI.class.getResource("iconOS.png");
	static URL ico18 = MainClassGUI.class.getResource("iconBRILLE.png");
	static URL ico19 = MainClassGUI.class.getResource("iconLOAD.png");
	static URL ico20 = MainClassGUI.class.getResource("iconSAVE.png");
	static URL ico21 = MainClassGUI.class.getResource("iconNKR.png");
	static URL ico22 = MainClassGUI.class.getResource("iconSAP.png");
	static URL ico23 = MainClassGUI.class.getResource("iconCHEMIE.png");
	static URL ico24 = MainClassGUI.class.getResource("iconINFO.png");
	static URL ico25 = MainClassGUI.class.getResource("iconBIRNE.png");
	static URL ico26 = MainClassGUI.class.getResource("iconSAVE.png");
	static URL ico27 = MainClassGUI.class.getResource("iconORDNER2.png");
	/**
	 * infoPic and start1 load the same image into two separate ImageIcon objects: one for the Info
	 * tab and one for the intro screen.
	 */
	static Icon infoPic = new ImageIcon(ico6);
	/**
	 * Kept as an Image rather than an Icon because JFrame.setIconImage takes an Image, so the
	 * ImageIcon is unwrapped here.
	 */
	static Image icon = (new ImageIcon(ico2)).getImage();
	static Icon hhn = new ImageIcon(ico3);
	static Icon ja = new ImageIcon(ico4);
	static Icon nein = new ImageIcon(ico5);
	static Icon start1 = new ImageIcon(ico6);
	static Icon start2 = new ImageIcon(ico7);
	static Icon papierkorb = new ImageIcon(ico8);
	static Icon verbindung = new ImageIcon(ico9);
	static Icon launch = new ImageIcon(ico10);
	static Icon standard = new ImageIcon(ico11);
	static Icon ordner = new ImageIcon(ico12);
	static Icon diskette = new ImageIcon(ico13);
	static Icon datei = new ImageIcon(ico14);
	static Icon win = new ImageIcon(ico15);
	static Icon java = new ImageIcon(ico16);
	static Icon os = new ImageIcon(ico17);
	static Icon brille = new ImageIcon(ico18);
	static Icon load = new ImageIcon(ico19);
	static Icon save = new ImageIcon(ico20);
	static Icon nkr = new ImageIcon(ico21);
	static Icon sap = new ImageIcon(ico22);
	static Icon chemie = new ImageIcon(ico23);
	static Icon infoicon = new ImageIcon(ico24);
	static Icon birne = new ImageIcon(ico25);
	static Icon speicherort = new ImageIcon(ico27);
	
	// GUI FRAMES AND PANELS:
	// Main frame:
	static JFrame myFrame = new JFrame("Event-Log-Extraktor (SAP ERP Einkaufsprozess)");
	// Main panels:
	static JPanel panel0 = new JPanel(); // Intro panel
	/**
	 * Stacks the button bar panel1a above the scroll pane that wraps panel1b.
	 */
	static JPanel panel1 = new JPanel(); // Extraction panel
	static JPanel panel1a = new JPanel(); // Subpanel for buttons
	/**
	 * Info area that listeners append message labels to; it has no parent of its own because it is
	 * the view of scrollPane.
	 */
	static JPanel panel1b = new JPanel(); // Subpanel for info area
	static JPanel panel2 = new JPanel(); // SAP number ranges panel
	static JPanel panel3 = new JPanel(); // Output panel
	static JPanel panel4 = new JPanel(); // Info panel
	static JPanel panel5 = new JPanel(); // ERP system panel
	static JPanel panel6 = new JPanel(); // Hilfe-Panel
	/**
	 * Holds the help text rows and is shown only through scrollPaneHilfe.
	 */
	static JPanel panel6a = new JPanel(); // Subpanel for helpfile
	// Scroll panes:
	static final JScrollPane scrollPane = new JScrollPane(panel1b,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER); // Extraction scrollpane
	/**
	 * Assigned in main once scrollPane exists, so it stays null until main has run that far.
	 */
	static JScrollBar scrollBar;
	/**
	 * The vertical bar is always visible because the help text is taller than the tab, and
	 * horizontal scrolling is off, so long rows are cut at the viewport width.
	 */
	static final JScrollPane scrollPaneHilfe = new JScrollPane(panel6a,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER); // Hilfe scrollpane
	static JScrollBar scrollBarHilfe;
	// Tabbed pane:
	static JTabbedPane tabbedPane = new JTabbedPane();
	
	// BUTTONS AND LABELS:
	// Labels:
	static JLabel icoTEST = new JLabel(""); // Symbol für Verbindungstest
	/**
	 * main gives this label the yes icon.
	 */
	static JLabel ico = new JLabel(); // Symbol für Speicherort-Anzeige 
	// Buttons:
	static JButton buttonSTART = new JButton(start2); // Startet die Applikation (Anwendung)
	/**
	 * buttonTEST and buttonTEST2 look the same, but two instances are needed because a Swing
	 * component can have only one parent: the first sits on the Extraction tab and the second on
	 * the system tab, each with its own ActionClass.
	 */
	static JButton buttonTEST = new JButton("Verbindung testen", verbindung); // Testet Verbindung zum SAP ERP-System
	static JButton buttonTEST2 = new JButton("Verbindung testen", verbindung); // Testet Verbindung zum SAP ERP-System
	/**
	 * Its ActionClass is the only one that receives all three settings objects together.
	 */
	static JButton buttonGO = new JButton("Extraktion starten", launch); // Startet die Extraktion (ActionClass)
	static JButton buttonCLEAR = new JButton("Fenster leeren", papierkorb); // Löscht Infobereich
	static JButton buttonNUMdefault = new JButton("SAP Defaultwerte", standard); // Setzt die SAP-Standardwerte der Nummernkreise
	static JButton buttonNUMload = new JButton("Werte laden", load); // Lädt Nummernkreiswerte aus .xtnkr-Datei
	static JButton buttonNUMsave = new JButton("Werte speichern", save); // Speichert Nummernkreiswerte als .xtnkr-Datei
	static JButton buttonNUMnriv = new JButton("Aus SAP auslesen", brille); // Liest Nummernkreise aus SAP-System aus
	static JButton buttonAUSGABE = new JButton("Speicherort für den Projektordner 'xTractorFiles' auswählen", speicherort);
	static JButton buttonDATEI = new JButton("Dateiname des Event-Logs ändern", datei);
	static JButton buttonLOAD = new JButton("Systemdaten laden", load);
	static JButton buttonSAVE = new JButton("Systemdaten speichern", save);
	static JButton buttonTESTdll = new JButton("Check: SAP JCo Runtime Library", win);
	static JButton buttonOS = new JButton("Betriebssystem anzeigen", os);
	static JButton buttonJAVA = new JButton("Java-Version anzeigen", java);
	// Checkboxes:
	static JCheckBox checkBoxPerf = new JCheckBox("Performance-Log erstellen");
	/**
	 * Both checkboxes are passed into every ActionClass created in main, so their state can be
	 * read when any action runs.
	 */
	static JCheckBox checkBoxProt = new JCheckBox("Event-Log-Protokoll erstellen"); 
	
/*** MAIN METHOD ***/	

	public static void main(String[] args) {
	
	// Starte Systemvariablen, setze Standardwerte:
	SAPsystem sys = new SAPsystem(); // Systemdaten und Anmeldedaten für SAP-System
	// These three objects are created once, and every tab and listener refers to these same
	// instances; a listener that does not need one of them is given null in its place.
	Nummernkreise numkr = new Nummernkreise(); // Nummernkreise
	AusgabeDateien ausg = new AusgabeDateien(); // Ausgabeargumente der Systemanwendung
	
	// Setze Ja- und Nein-Icon für Checkboxes:
	checkBoxPerf.setIcon(nein);
	// Custom icons replace the default check square: nein is drawn while the box is cleared and ja
	// while it is ticked.
	checkBoxPerf.setSelectedIcon(ja);
	checkBoxProt.setIcon(nein);
	checkBoxProt.setSelectedIcon(ja);
	
	// Checkboxes sind standardmäßig angehakt:
	checkBoxPerf.setSelected(true);
	// Both boxes are ticked here, before the item listeners are added further down, so this
	// initial selection writes no messages into the info area.
	checkBoxProt.setSelected(true);
	
	// GUI-Frame
	myFrame.setSize(782, 700);
	// The minimum size equals the starting size, so the user cannot shrink the window below 782 by
	// 700 and squeeze the fixed grids.
	myFrame.setMinimumSize(new Dimension(782,700));
	// A null reference centres the frame on the screen.
	myFrame.setLocationRelativeTo(null);
	// Closing the main window ends the JVM, including any work still running.
	myFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	myFrame.setIconImage(icon);

	// Layout-Manager:
	panel0.setLayout(new BoxLayout(panel0,BoxLayout.Y_AXIS));
	panel1.setLayout(new BoxLayout(panel1,BoxLayout.Y_AXIS));
	// One row with three columns holds GO, TEST and CLEAR, in the order they are added.
	panel1a.setLayout(new GridLayout(1,3,0,5));
	// The height is capped at 60 because BoxLayout would otherwise stretch the button bar; the
	// spare height goes to the scroll pane below, while the large width still lets the bar widen.
	panel1a.setMaximumSize(new Dimension(2000,60));
	panel1b.setLayout(new BoxLayout(panel1b,BoxLayout.Y_AXIS));
	// Ten rows of three columns give 30 cells, and main adds exactly 30 components: 3 headers, 15
	// for the five ranges and 12 for the button area. GridLayout fills the cells row by row, so
	// the blank labels decide where the buttons land.
	panel2.setLayout(new GridLayout(10,3,10,5));
	// With rows fixed at 10, GridLayout works out the column count as ceil(7 / 10) = 1 for the 7
	// components added. Each row gets a tenth of the height, which leaves three empty rows at the
	// bottom.
	panel3.setLayout(new GridLayout(10,1,10,5));
	panel4.setLayout(new BoxLayout(panel4,BoxLayout.Y_AXIS));
	// 13 rows of two columns give 26 cells, matching the 26 components added for the system tab;
	// each row pairs a caption with its input field.
	panel5.setLayout(new GridLayout(13,2,10,5));
	panel6.setLayout(new BoxLayout(panel6,BoxLayout.Y_AXIS));
	panel6a.setLayout(new BoxLayout(panel6a,BoxLayout.Y_AXIS));
	
	// Panel-Ränder:
	panel0.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	panel1.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	// The inner info and help panels get a thinner 5-pixel border because they already sit inside
	// padded parents.
	panel1b.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
	panel2.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	panel3.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	panel4.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	panel5.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	panel6.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	panel6a.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
	
	/*** TABBED PANE ***/
	
	// Fügt die Registerkarten den Tabbed Pane hinzu:
	tabbedPane.addTab("Extraktion", chemie, panel1);
	// The order of the addTab calls fixes the tab order, with Extraction first.
	tabbedPane.addTab("SAP ERP-System", sap, panel5);
	tabbedPane.addTab("Nummernkreise", nkr, panel2);
	tabbedPane.addTab("Ausgabedateien", ordner, panel3);
	tabbedPane.addTab("Hilfe", birne, panel6);
		// Info is added last, so it is the rightmost tab.
		tabbedPane.addTab("Info", infoicon, panel4);
	
	/*** PANEL 0 - INTRO ***/
	
	// Erzeuge Labels und buttons:
	JLabel labelStart1 = new JLabel(start1);
	// panel0 is a vertical BoxLayout, so the labels are placed one below the other in the order
	// they are added.
	panel0.add(labelStart1);
		// Each visible item is centred on purpose; without this a JLabel uses left alignment
		// inside the BoxLayout.
		labelStart1.setAlignmentX(Component.CENTER_ALIGNMENT);
	// Labels holding a single space act as blank lines one text line high; several follow in a row
	// to make larger gaps.
	JLabel labelStart4 = new JLabel(" ");
	panel0.add(labelStart4);
	JLabel labelStart5 = new JLabel(" ");
	panel0.add(labelStart5);
	JLabel labelStart2 = new JLabel("Tool zur automatisierten Extraktion von Instanzen des Einkaufsprozesses aus SAP ERP");
	panel0.add(labelStart2);
		labelStart2.setAlignmentX(Component.CENTER_ALIGNMENT);
	JLabel labelStart3 = new JLabel("und Speichern des Event-Logs in eine CSV-Datei für die Anwendung im Process Mining.");
	panel0.add(labelStart3);
		labelStart3.setAlignmentX(Component.CENTER_ALIGNMENT);
	JLabel labelStart6 = new JLabel(" ");
	panel0.add(labelStart6);
	JLabel labelStart7 = new JLabel(" ");
	panel0.add(labelStart7);
	// The start button shows only an icon and is the only way off the intro screen.
	panel0.add(buttonSTART);
		buttonSTART.setAlignmentX(Component.CENTER_ALIGNMENT);
		// Hides the focus rectangle that would otherwise be drawn over the icon.
		buttonSTART.setFocusPainted(false);

	// Füge Panel0 zum Frame hinzu
	myFrame.add(panel0);
	
	// Button START -> Going on
	buttonSTART.addActionListener(new ActionListener(){
		// Runs only once in practice, because the button lives on panel0 and panel0 is removed
		// from the frame by this handler.
		public void actionPerformed(ActionEvent e){
			// The intro panel has to be removed first so the frame's content area holds only the
			// tabbed pane.
			myFrame.remove(panel0);
			myFrame.add(tabbedPane);
			// revalidate lays out the swapped content again; without it the tabbed pane would not
			// show until the next resize.
			myFrame.revalidate();
			// Every listener in this class also echoes its action to standard output as a console
			// trace.
			System.out.println("START.");
		}
	});
	
	/*** PANEL 1 - EXTRACTION ***/
	
	// Füge Panels hinzu:
	panel1.add(panel1a);
	// Only the scroll pane is added, not panel1b, because panel1b is already the scroll pane's
	// view.
	panel1.add(scrollPane);
	// The scroll pane creates its vertical bar even while that bar is hidden, so this reference
	// can be taken now.
	scrollBar = scrollPane.getVerticalScrollBar();

	// Füge Buttons und Kontrollleiste dem Panel hinzu:
	panel1a.add(buttonGO);
	panel1a.add(buttonTEST);
	panel1a.add(buttonCLEAR);
	// Initial message plus a blank spacer line, the same two-label pattern the checkbox listeners
	// use for each message.
	panel1b.add(new JLabel("Ready for take-off."));
	panel1b.add(new JLabel(" "));

	// Kontrolleiste Aktionen:
	// Aktionen des Verbindungs-Tests:
	buttonTEST.addActionListener(new ActionClass(buttonTEST, null, null, sys, checkBoxPerf, checkBoxProt));
	// Aktionen des Extraktions-Startknopfes:
	buttonGO.addActionListener(new ActionClass(buttonGO, numkr, ausg, sys, checkBoxPerf, checkBoxProt));
	// Aktionen des Reinigungsknopfes:
	buttonCLEAR.addActionListener(new ActionListener(){
		// Löscht das Info-Fenster
		public void actionPerformed(ActionEvent e){
			// Löscht Panel1b
			panel1b.removeAll();
			// After clearing, one spacer label is put back, so the area starts with a blank line
			// like other messages.
			panel1b.add(new JLabel(" "));
			// repaint is needed because removeAll alone does not redraw the area the old labels
			// covered; revalidate on the frame then lays out the scroll pane again.
			panel1b.repaint();
			myFrame.revalidate();
			System.out.println("Fenster des Infobereichs geleert.");
		}
	});
	
	/*** PANEL 5 - ERP SYSTEM ***/
	
	// Erzeuge Labels, Textfelder sowie icoTEST:
	panel5.add(new JLabel("SYSTEMDATEN"));
	panel5.add(new JLabel(""));
	panel5.add(new JLabel("System-ID"));
	// The input components belong to sys and are only placed here, so what is typed is stored in
	// the object the listeners receive.
	panel5.add(sys.systemID);
	panel5.add(new JLabel("Message-Server"));
	panel5.add(sys.msgserver);
	panel5.add(new JLabel("SAProuter"));
	panel5.add(sys.sapverver);
	panel5.add(new JLabel("Gruppe/Server"));
	panel5.add(sys.group);
	// Second section header, again paired with a blank label to fill the row.
	panel5.add(new JLabel("ANMELDEDATEN"));
	panel5.add(new JLabel(""));
	panel5.add(new JLabel("Mandant"));
	panel5.add(sys.mandant);
	panel5.add(new JLabel("Benutzer"));
	panel5.add(sys.user);
	panel5.add(new JLabel("Kennwort"));
	panel5.add(sys.password);
	panel5.add(new JLabel("Sprache"));
	panel5.add(sys.language);
	// A blank row separates the form from the buttons.
	panel5.add(new JLabel(""));
	panel5.add(new JLabel(""));
	panel5.add(buttonTEST2);
	// icoTEST sits to the right of the test button as its status indicator.
	panel5.add(icoTEST);
	panel5.add(buttonLOAD);
	panel5.add(buttonSAVE);
	
	// Aktionen der Buttons für Verbindungstest und Laden/Speichern der Systemdaten:
	buttonTEST2.addActionListener(new ActionClass(buttonTEST2, null, null, sys, checkBoxPerf, checkBoxProt));
	// Loading and saving system data pass ausg along with sys; numkr is null because these actions
	// work on system data only.
	buttonLOAD.addActionListener(new ActionClass(buttonLOAD, null, ausg, sys, checkBoxPerf, checkBoxProt));
	buttonSAVE.addActionListener(new ActionClass(buttonSAVE, null, ausg, sys, checkBoxPerf, checkBoxProt));

	/*** PANEL 2 - NUMBER RANGES ***/
	
	// Erzeuge Labels und Textfelder für die Nummernkreise:
	panel2.add(new JLabel("NUMMERNKREIS"));
	panel2.add(new JLabel("von"));
	panel2.add(new JLabel("bis"));
	panel2.add(new JLabel("Bestellanforderungen"));
	panel2.add(numkr.textfieldBANFvon);
	panel2.add(numkr.textfieldBANFbis);
	panel2.add(new JLabel("Bestellungen"));
	panel2.add(numkr.textfieldBESTvon);
	panel2.add(numkr.textfieldBESTbis);
	panel2.add(new JLabel("Anfragen"));
	panel2.add(numkr.textfieldANFRvon);
	panel2.add(numkr.textfieldANFRbis);
	panel2.add(new JLabel("Kontrakte"));
	panel2.add(numkr.textfieldKONTvon);
	panel2.add(numkr.textfieldKONTbis);
	panel2.add(new JLabel("Lieferpläne"));
	panel2.add(numkr.textfieldLIEFvon);
	panel2.add(numkr.textfieldLIEFbis);
	// Rows 7 and 9 are completely blank, and rows 8 and 10 leave the first cell blank. This puts
	// the read-from-system and default buttons in the right two columns of row 8, and load and
	// save in row 10.
	panel2.add(new JLabel(""));
	panel2.add(new JLabel(""));
	panel2.add(new JLabel(""));
	panel2.add(new JLabel(""));
	panel2.add(buttonNUMnriv);
	panel2.add(buttonNUMdefault);
	panel2.add(new JLabel(""));
	panel2.add(new JLabel(""));
	panel2.add(new JLabel(""));
	panel2.add(new JLabel(""));
	panel2.add(buttonNUMload);
	panel2.add(buttonNUMsave);
	
	// Aktionen der Buttons für Laden/Speichern der Nummernkreise: 
	buttonNUMload.addActionListener(new ActionClass(buttonNUMload, numkr, ausg, null, checkBoxPerf, checkBoxProt));
	// Range load and save need numkr and ausg but not sys, while the default button gets only
	// numkr and the read-from-system button gets numkr with sys.
	buttonNUMsave.addActionListener(new ActionClass(buttonNUMsave, numkr, ausg, null, checkBoxPerf, checkBoxProt));
	
	// Aktionen des Default-Nummernkreise-Buttons:
	buttonNUMdefault.addActionListener(new ActionClass(buttonNUMdefault, numkr, null, null, checkBoxPerf, checkBoxProt));
	
	// Aktionen des NRIV-Buttons:
	buttonNUMnriv.addActionListener(new ActionClass(buttonNUMnriv, numkr, null, sys, checkBoxPerf, checkBoxProt));
	
	/*** PANEL 3 - OUTPUT ***/
	
	// Output directory:
	ico.setIcon(ja);
	panel3.add(buttonAUSGABE);
	// ausg.verzeichnis and ausg.filename are components owned by ausg and placed under the buttons
	// that change them.
	panel3.add(ausg.verzeichnis);
	panel3.add(buttonDATEI);
	panel3.add(ausg.filename);
	// A blank row separates the file settings from the two checkboxes.
	panel3.add(new JLabel(" "));
	panel3.add(checkBoxPerf);
	panel3.add(checkBoxProt);
	
	// Choosing the output folder and renaming the file need only ausg.
	buttonAUSGABE.addActionListener(new ActionClass(buttonAUSGABE, null, ausg, null, checkBoxPerf, checkBoxProt));
	buttonDATEI.addActionListener(new ActionClass(buttonDATEI, null, ausg, null, checkBoxPerf, checkBoxProt));
	
	// Kontrolle der Checkboxen:
	checkBoxPerf.addItemListener(new ItemListener() {
		// itemStateChanged fires on every change of selection, whether it comes from a click or
		// from setSelected in code.
		public void itemStateChanged(ItemEvent it) {
			// A JCheckBox reports only SELECTED or DESELECTED, so one of the two branches always
			// runs.
			if (it.getStateChange() == ItemEvent.SELECTED) {
				System.out.println("Performance-Log erstellen");
				panel1b.add(new JLabel("Performance-Log soll erstellt werden."));
			} else if (it.getStateChange() == ItemEvent.DESELECTED) {
				System.out.println("Performance-Log nicht erstellen");
				panel1b.add(new JLabel("Performance-Log soll nicht erstellt werden."));
			}
			// The spacer is added after either branch, so each toggle adds exactly two labels to
			// the info area.
			panel1b.add(new JLabel(" "));
			// New labels are not laid out until revalidate runs, so without this call messages
			// would appear only on the next layout.
			myFrame.revalidate();
		}		
	});
	
	// Same pattern as the performance checkbox: one message label plus one spacer for each toggle.
	checkBoxProt.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent it2) {
			if (it2.getStateChange() == ItemEvent.SELECTED) {
				System.out.println("Event-Log-Protokoll erstellen");
				panel1b.add(new JLabel("Event-Log-Protokoll soll erstellt werden."));
			} else if (it2.getStateChange() == ItemEvent.DESELECTED) {
				System.out.println("Event-Log-Protokoll nicht erstellen");
				panel1b.add(new JLabel("Event-Log-Protokoll soll nicht erstellt werden."));
			}
			panel1b.add(new JLabel(" "));
			myFrame.revalidate();
		}		
	});
	
	
	/*** PANEL 4 - INFO ***/
	
	JLabel labelInfo1 = new JLabel(infoPic);
	// The Info tab repeats the intro layout: a centred image, two lines of description, the build
	// and author lines, and a logo.
	panel4.add(labelInfo1);
		labelInfo1.setAlignmentX(Component.CENTER_ALIGNMENT);
		// Spacer labels keep their default alignment, which has no visible effect because they
		// show no text.
		panel4.add(new JLabel(" "));
	JLabel labelInfo2 = new JLabel("Tool zur automatisierten Extraktion von Instanzen des Einkaufsprozesses aus SAP ERP");
	panel4.add(labelInfo2);
		labelInfo2.setAlignmentX(Component.CENTER_ALIGNMENT);
	JLabel labelInfo3 = new JLabel("und Speichern des Event-Logs in eine CSV-Datei für die Anwendung im Process Mining.");
	panel4.add(labelInfo3);
		labelInfo3.setAlignmentX(Component.CENTER_ALIGNMENT);
		panel4.add(new JLabel(" "));
	JLabel labelInfo4 = new JLabel("Entwickelt unter Windows 7 (64 Bit). Programmcode geschrieben in Java 8, kompiliert für Java 7.");
	panel4.add(labelInfo4);
		labelInfo4.setAlignmentX(Component.CENTER_ALIGNMENT);
		panel4.add(new JLabel(" "));
	JLabel labelInfo5 = new JLabel("Max Mustermann - Hochschule Heilbronn - Wirtschaftsinformatik - Version 1.1 (Januar 2015)");
	panel4.add(labelInfo5);
		labelInfo5.setAlignmentX(Component.CENTER_ALIGNMENT);
		panel4.add(new JLabel(" "));
	// The second image at the bottom of the Info tab.
	JLabel labelInfo6 = new JLabel(hhn);
	panel4.add(labelInfo6);
		labelInfo6.setAlignmentX(Component.CENTER_ALIGNMENT);

	/*** GUI ***/	
	
	myFrame.setVisible(true);
		
	/*** PANEL 6 - HILFE ***/
	
	// Hilfe-Panel
	panel6.add(scrollPaneHilfe);
	// Erzeuge Labels:
	panel6a.add(new JLabel("SYSTEMVORAUSSETZUNGEN")); // 0  
	// The help panel is filled after the frame is already visible, which works because the tabbed
	// pane only enters the frame when START is clicked and its handler calls revalidate. The
	// trailing numbers count child positions only for this first block.
	panel6a.add(new JLabel(" ")); // 1
	panel6a.add(new JLabel("Das Tool läuft unter Microsoft Windows 7 (32/64 Bit).")); // 2
	panel6a.add(new JLabel("Frühere Windows-Betriebssysteme wurden nicht getestet.")); // 3
	// Buttons are placed among the help text so the user can check each requirement from the
	// paragraph above it.
	panel6a.add(buttonOS); // 4
	panel6a.add(new JLabel(" ")); // 5
	panel6a.add(new JLabel("Java Runtime Environment in der Version 7 oder höher wird benötigt.")); // 6
	panel6a.add(buttonJAVA); // 7
	panel6a.add(new JLabel(" ")); // 8
	panel6a.add(new JLabel("Die Runtime Library des SAP JavaConnectors muss im richtigen Verzeichnis vorhanden sein.")); // 9
	panel6a.add(buttonTESTdll); // 10
	panel6a.add(new JLabel(" ")); // 11
	// Separator lines are labels made of dashes; text beyond the viewport width is cut off because
	// horizontal scrolling is disabled.
	panel6a.add(new JLabel("----------------------------------------------------------------------------------------------------------------------------------------------------------------------------")); // 12
	panel6a.add(new JLabel("Registerkarte EXTRAKTION")); // 13 
	panel6a.add(new JLabel(" "));
	// Headings reuse the toolbar icons with left text alignment, so each help entry shows the same
	// icon as the button it describes.
	panel6a.add(new JLabel("EXTRAKTION STARTEN:", launch, SwingConstants.LEFT));
	panel6a.add(new JLabel("Bevor die Extraktion des Event-Logs aus dem SAP ERP-System startet wird ein Pop-up angezeigt, in dem die im"));
	panel6a.add(new JLabel("Extraktor eingestellten Werte überprüft werden können. Ein Klick auf OK startet die Extraktion, die eventuell"));
	panel6a.add(new JLabel("sehr lange dauern kann, je nach Leistung des Rechners, des Datenvolumens im SAP ERP-System und Belastung"));
	panel6a.add(new JLabel("des SAP-Servers. Das Event-Log wird als CSV-Datei und - falls angefordert - ein Protokoll als Textdatei und ein"));
	panel6a.add(new JLabel("Performance-Log in einem Ordner 'xTractorFiles' unter dem angegebenen Speicherort ausgegeben."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("VERBINDUNG TESTEN:", verbindung, SwingConstants.LEFT));
	panel6a.add(new JLabel("Testet, ob auf das angegebene SAP ERP-System zugegriffen werden kann. Dazu muss sich der Rechner im Netzwerk"));
	panel6a.add(new JLabel("des SAP-Systems befinden und die Verbindungsdaten zum System sowie die Anmeldedaten des Benutzers müssen"));
	panel6a.add(new JLabel("korrekt sein."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("FENSTER LEEREN:", papierkorb, SwingConstants.LEFT));
	panel6a.add(new JLabel("Löscht den Inhalt des Infobereichs auf der Registerkarte."));
	panel6a.add(new JLabel(" "));
	// Separator before the system tab section.
	panel6a.add(new JLabel("----------------------------------------------------------------------------------------------------------------------------------------------------------------------------"));
	panel6a.add(new JLabel("Registerkarte SAP ERP-SYSTEM"));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("Hier werden die Verbindungsdaten zum SAP ERP-System und die Anmeldedaten des Benutzers eingetragen,"));
	panel6a.add(new JLabel("um auf die SAP-Datenbank zugreifen zu können. Die Systemdaten können aus dem SAP Logon Pad entnommen"));
	panel6a.add(new JLabel("werden, indem das System in der Liste selektiert und dann auf 'Bearbeiten' geklickt wird."));
	panel6a.add(new JLabel("In den Anmeldedaten muss ein Benutzer angegeben werden, der Zugriff auf die Tabelleninhalte hat (Test z.B. mit"));
	panel6a.add(new JLabel("Transaktion SE16 in SAP)."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("VERBINDUNG TESTEN:", verbindung, SwingConstants.LEFT));
	panel6a.add(new JLabel("Testet, ob auf das angegebene SAP ERP-System zugegriffen werden kann."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("SYSTEMDATEN SPEICHERN:", save, SwingConstants.LEFT));
	panel6a.add(new JLabel("Speichert die in den Formularfeldern eingetragenen Werte in dem Ordner 'xTractorFiles' unter dem"));
	panel6a.add(new JLabel("angegebenen Speicherort mit der Dateiendung '.xtsys'. Der Name der Datei wird vom Benutzer angegeben."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("SYSTEMDATEN LADEN:", load, SwingConstants.LEFT));
	panel6a.add(new JLabel("Lädt gespeicherte Systemdaten  aus einem .xtsys-File."));
	panel6a.add(new JLabel(" "));
	// Separator before the number ranges section.
	panel6a.add(new JLabel("----------------------------------------------------------------------------------------------------------------------------------------------------------------------------"));
	panel6a.add(new JLabel("Registerkarte NUMMERNKREISE"));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("Die Intervalle der Nummernkreise von Bestellanforderungen, Bestellungen, Anfragen, Kontrakten und"));
	panel6a.add(new JLabel("Lieferplänen müssen in die Formularfelder eingetragen werden. Diese Werte können im Customizing"));
	panel6a.add(new JLabel("der SAP ERP-Systems bzw. in der Tabelle NRIV des Systems ausgelesen werden."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("SAP AUSLESEN:", brille, SwingConstants.LEFT));
	panel6a.add(new JLabel("Baut eine Verbindung zum angegebenen SAP ERP-System auf und liest die für den Extraktor relevanten"));
	panel6a.add(new JLabel("Werte aus der SAP-Tabelle NRIV aus. Diese werden dann in einer Tabelle dargestellt."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("SAP-DEFAULTWERTE:", standard, SwingConstants.LEFT));
	panel6a.add(new JLabel("Stellt die Werte des SAP-Systems im Auslieferungszustand wieder her."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("WERTE LADEN:", load, SwingConstants.LEFT));
	panel6a.add(new JLabel("Lädt gespeicherte Nummernkreisdaten aus einem .xtnkr-File."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("WERTE SPEICHERN:", save, SwingConstants.LEFT));
	panel6a.add(new JLabel("Speichert die in den Formularfeldern eingetragenen Werte in dem Ordner 'xTractorFiles' unter dem"));
	panel6a.add(new JLabel("angegebenen Speicherort mit der Dateiendung '.xtnkr'. Der Name der Datei wird vom Benutzer angegeben."));
	panel6a.add(new JLabel(" "));
	// Separator before the output files section.
	panel6a.add(new JLabel("----------------------------------------------------------------------------------------------------------------------------------------------------------------------------"));
	panel6a.add(new JLabel("Registerkarte AUSGABEDATEIEN"));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("Hier wird ausgewählt, an welchem Speicherort die Log-Dateien und die Dateien mit den Sicherungen"));
	panel6a.add(new JLabel("der Verbindungsdaten und der Nummernkreise abgelegt werden. Alle Dateien werden in einem Ordner"));
	panel6a.add(new JLabel("mit dem Namen 'xTractorFiles' gespeichert. Dieser Ordner ist ein Unterordner des ausgewählten"));
	panel6a.add(new JLabel("Verzeichnisses und wird, falls er noch nicht existiert, neu angelegt."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("SPEICHERORT FÜR DEN PROJEKTORDNER 'xTractorFiles' AUSWÄHLEN:", speicherort, SwingConstants.LEFT));
	panel6a.add(new JLabel("Auswahl des Verzeichnisses, unter dem sich der Projektordner 'xTractorFiles' befindet bzw. unter dem"));
	panel6a.add(new JLabel("dieser angelegt werden soll. Das Standardverzeichnis ist das Home-Verzeichnis des Benutzers."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("DATEINAME DES EVENT-LOGS ÄNDERN:", datei, SwingConstants.LEFT));
	panel6a.add(new JLabel("Hier kann der gewünschte Name des Event-Logs für die nächste Extraktion angegeben werden, an den der"));
	panel6a.add(new JLabel("Extraktor noch '_EventLog' anfügt. Der Standardname ist 'xTractorEventLog'."));
	panel6a.add(new JLabel("Das Event-Log wird als CSV-Datei mit einem Pipe ( | ) als Trennzeichen gespeichert."));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("PERFORMANCE-LOG ERSTELLEN:", ja, SwingConstants.LEFT));
	panel6a.add(new JLabel("Ist diese Option gewählt, dann werden Datum und Zeitpunkt der Extraktion, die Anzahl der generierten Events"));
	panel6a.add(new JLabel("und die Ausführungsdauer in Sekunden in eine CSV-Datei mit dem Namen 'xTractor_PerformanceLog' in den"));
	panel6a.add(new JLabel("Ordner 'xTractorFiles' geschrieben. Falls die Datei noch nicht existiert wird sie neu erstellt."));
	// A label with empty text, followed by a one-space spacer line.
	panel6a.add(new JLabel(""));
	panel6a.add(new JLabel(" "));
	panel6a.add(new JLabel("EVENT-LOG-PROTOKOLL ERSTELLEN:", ja, SwingConstants.LEFT));
	panel6a.add(new JLabel("Ist diese Option gewählt, dann wird ein Protokoll der Extraktion erstellt und in eine Text-Datei mit dem Namen"));
	panel6a.add(new JLabel("des Event-Logs und dem Anhang '_Event-Log-Protokoll' in den Ordner 'xTractorFiles' geschrieben."));
	panel6a.add(new JLabel("Falls die Datei noch nicht existiert wird sie neu erstellt."));
		
	/*** BUTTONS DER REGISTERKARTE HILFE ***/
	
	// Betriebssystem anzeigen:
	buttonOS.addActionListener(new ActionListener(){
		// A new dialog is built on every click, so the values shown are read fresh each time.
		public void actionPerformed(ActionEvent e){
			System.out.println("Betriebssystem auslesen...");
			// Dialog-Fenster
			JDialog osINFO = new JDialog();
			// The panel stacks the rows vertically inside a 20-pixel margin.
			JPanel osPanel = new JPanel();
			osINFO.setTitle("Betriebssystem");
			osPanel.setLayout(new BoxLayout(osPanel,BoxLayout.Y_AXIS));
			osPanel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
			osINFO.add(osPanel);
			// The dialog cannot be resized, so it keeps the size pack gives it.
			osINFO.setResizable(false);
			// os.name, os.version and os.arch are standard JVM system properties, so these rows
			// always have a value.
			osPanel.add(new JLabel(System.getProperty("os.name")));
			osPanel.add(new JLabel(" "));
			osPanel.add(new JLabel("Version: "+System.getProperty("os.version")));
			osPanel.add(new JLabel("Architektur: "+System.getProperty("os.arch")));
			// pack has to run before setLocationRelativeTo so that centring uses the final dialog
			// size.
			osINFO.pack();
			osINFO.setLocationRelativeTo(null);
			// Modality is set before setVisible, so setVisible blocks this handler until the user
			// closes the dialog.
			osINFO.setModal(true);
			osINFO.setVisible(true);
		}
	});			

	// Java anzeigen:
	buttonJAVA.addActionListener(new ActionListener(){
		// Same dialog pattern as the operating system button, showing the JVM's version, vendor
		// and vendor URL properties.
		public void actionPerformed(ActionEvent e){
			System.out.println("Java-Version auslesen...");
			// Dialog-Fenster
			JDialog javaINFO = new JDialog();
			JPanel javaPanel = new JPanel();
			javaINFO.setTitle("Java Runtime Environment");
			javaPanel.setLayout(new BoxLayout(javaPanel,BoxLayout.Y_AXIS));
			javaPanel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
			javaINFO.add(javaPanel);
			javaINFO.setResizable(false);
			// The version comes from the running JVM, which may differ from other Java
			// installations on the machine.
			javaPanel.add(new JLabel("Java-Version "+System.getProperty("java.version")+" installiert."));
			javaPanel.add(new JLabel(" "));
			javaPanel.add(new JLabel("Heruntergeladen von "+System.getProperty("java.vendor")));
			javaPanel.add(new JLabel("URL: "+System.getProperty("java.vendor.url")));
			// pack, then centre, then make modal and show, in the same order as the other dialog.
			javaINFO.pack();
			javaINFO.setLocationRelativeTo(null);
			javaINFO.setModal(true);
			javaINFO.setVisible(true);
		}
	});
	
	// Test der Verfügbarkeit der SAP-JCo-Bibliothek sapjco3.dll im system32-Verzeichnis:
	buttonTESTdll.addActionListener(new ActionListener(){
		
		// Shows whether the JCo runtime library file is present in the Windows system directory,
		// using a different layout for each of the three outcomes.
		public void actionPerformed(ActionEvent ch){
			
			System.out.println("Check sapjco3.dll geklickt...");
			// Erzeugt Dialogfenster:
			JDialog dllINFO = new JDialog();
			// The panel keeps its default FlowLayout in the found and non-Windows cases, so text
			// and icon appear side by side on one line.
			JPanel dllPanel = new JPanel();
			dllPanel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
										
			dllINFO.add(dllPanel);
			dllINFO.setResizable(false);
			
			// On Windows the os.name property starts with "Windows", so this prefix test selects
			// every Windows version.
			if (System.getProperty("os.name").startsWith("Win")) {
				// The path is built as systemroot + separator + "system32" + separator +
				// "sapjco3.dll"; for example, with systemroot set to C:\Windows it checks
				// C:\Windows\system32\sapjco3.dll. If the variable is unset, getenv returns null,
				// the text "null" becomes the first path segment and exists() reports the file as
				// missing.
				File dll = new File(System.getenv("systemroot")+System.getProperty("file.separator")+"system32"+System.getProperty("file.separator")+"sapjco3.dll");
				// Falls die Datei vorhanden ist, erscheint ein Kästchen mit grünem Haken:
				if (dll.exists()) {
					// The same path is built again for the console line and for the dialog text.
					System.out.println("Datei 'sapjco3.dll' ist im Verzeichnis "+System.getenv("systemroot")+System.getProperty("file.separator")+"system32 vorhanden.");
					dllPanel.add(new JLabel("Die Datei 'sapjco3.dll' ist im Verzeichnis "+System.getenv("systemroot")+System.getProperty("file.separator")+"system32 vorhanden "));
					dllPanel.add(new JLabel(ja));
					// The title tells the outcome even before the text is read.
					dllINFO.setTitle("SAP JCo Runtime Library gefunden.");
				// Falls sie nicht vorhanden ist, erscheint ein Kästchen mit rotem X und ein kurzer Text, wie das Verzeichnis aussehen muss:
				} else {
					// Missing case: the panel switches to a vertical BoxLayout because several
					// instruction lines follow.
					System.out.println("Datei 'sapjco3.dll' fehlt.");
					// The layout is changed before any child is added, so all rows are placed one
					// below another.
					dllPanel.setLayout(new BoxLayout(dllPanel,BoxLayout.Y_AXIS));
					dllPanel.add(new JLabel("Die Datei 'sapjco3.dll' ist nicht vorhanden."));
					dllPanel.add(new JLabel(" "));
					dllPanel.add(new JLabel("Entpacken Sie das JAR-File 'xTractor' und öffnen Sie"));
					dllPanel.add(new JLabel("den Ordner 'SAPJCo3RuntimeLibraries', der sich im"));
					dllPanel.add(new JLabel("Ordner 'defaultPackage' befindet. Kopieren Sie die Datei"));
					dllPanel.add(new JLabel("'sapjco3.dll' in der richtigen Version (32/64-Bit) in das"));
					// The instruction names the same directory the check looked in, built from the
					// same environment variable.
					dllPanel.add(new JLabel("Windows-Systemverzeichnis "+System.getenv("systemroot")+System.getProperty("file.separator")+"system32"));
					dllPanel.add(new JLabel(" "));
					// The red no icon comes last, below the instructions.
					dllPanel.add(new JLabel(nein));
					dllINFO.setTitle("SAP JCo Runtime Library nicht gefunden.");
				}
				
			// Falls es sich nicht um Windows handelt:
			} else {
				// On other operating systems no file lookup happens at all.
				System.out.println("Kein Windows.");
				dllPanel.add(new JLabel("Dies ist kein Windows-Betriebssystem "));
				dllPanel.add(new JLabel(nein));
				// The title shows the reported operating system name.
				dllINFO.setTitle("Sie verwenden "+System.getProperty("os.name"));
			}
			
			// The dialog is sized to whichever content was added, so the three outcomes give
			// dialogs of different sizes.
			dllINFO.pack();
			dllINFO.setLocationRelativeTo(null);
			dllINFO.setModal(true);
			// Because the dialog is modal, this call blocks until the user closes it.
			dllINFO.setVisible(true);
		}
	});
	
}
	
}
