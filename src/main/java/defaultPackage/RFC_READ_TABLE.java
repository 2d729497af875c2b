/*
 * Calls the remote function module RFC_READ_TABLE over a JCo destination built once from the
 * constructor's parameters. verbindungTesten runs it on table T000 only to find out whether a call
 * reaches the system. readTable passes a table name, option lines and field names inside a
 * JCoContext session. It reports the row count to the GUI panel, the protocol list and the
 * console. Each returned row is split on "|" into a String array ordered like the requested
 * fields.
 */
package defaultPackage;

import com.sap.conn.jco.AbapException;
import com.sap.conn.jco.JCoContext;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JLabel;

public class RFC_READ_TABLE 
{
	/**
	 * Set once by the constructor and used by every call in this class.
	 */
	JCoDestination destination;
	
	public RFC_READ_TABLE(String systemID,String msgserver,String sapserver,String group,String mandant,String user,String password,String language,String provider) throws JCoException
	{
		//verbindung zum SAP-System herstellen
		SAPConnection conn = new SAPConnection();
		this.destination = conn.createJCODestination(systemID, msgserver, sapserver, group, mandant, user, password, language, provider);
	}
	
	public void verbindungTesten() throws JCoException
	{
		//Einen Funktionsbaustein ausführen, nur um festzustellen ob die Verbindung zum SAP-System hergestellt werden kann.
		JCoFunction function = destination.getRepository().getFunction("RFC_READ_TABLE");
		function.getImportParameterList().setValue("QUERY_TABLE", "T000");
		try
		{
			function.execute(destination);
		}
		catch (AbapException e)
		{
		}
	}
	
	public ArrayList<String[]> readTable(String tabelle,String[] opt,String[] fld,List<String> protokoll) throws JCoException
	{
		// Keeps the lookup and the execute on one stateful session until the matching end at the
		// close of the method.
		JCoContext.begin(destination);
		
		//FUNKTIONSBAUSTEIN HOLEN
		JCoFunction function = destination.getRepository().getFunction("RFC_READ_TABLE");
		// getFunction returns null when the repository has no module of that name.
		if(function == null) throw new RuntimeException("KRAPF: Fehler - Den Funktionsbaustein gibt es nicht in SAP.");
		
		function.getImportParameterList().setValue("QUERY_TABLE", tabelle);
		function.getImportParameterList().setValue("DELIMITER", "|");
		function.getImportParameterList().setValue("NO_DATA", "");
		// Zero skips no leading rows; for this module, a ROWCOUNT of 0 sets no limit on the number
		// of rows returned.
		function.getImportParameterList().setValue("ROWSKIPS", 0);
		function.getImportParameterList().setValue("ROWCOUNT", 0);

		//OPTIONEN AN RFC ÜLBERGEBEN
		JCoTable options = function.getTableParameterList().getTable("OPTIONS");
		// Each string becomes one OPTIONS row; an empty array appends none.
		for (String option : opt) 
		{
			options.appendRow();
			options.setValue("TEXT", option);
		}

		//FELDER AN RFC ÜLBERGEBEN
		JCoTable jcoTablefields = function.getTableParameterList().getTable("FIELDS");
		// The order of fld sets the column order inside each returned WA line, and the index j
		// below relies on it.
		for (String field : fld) 
		{
			jcoTablefields.appendRow();
			jcoTablefields.setValue("FIELDNAME", field);
		}

		//RFC AUSFÜHREN
		try 
		{
			function.execute(destination);
		} 
		catch (AbapException e) 
		{
			// The error is only printed, so DATA is then read as it stands after the failed call.
			System.out.println("KRAPF: FEHLER beim Ausführen des Funktionsbausteins - " + e.toString());
			e.printStackTrace();
		}

		//TABELLE AUSLESEN
		JCoTable tableContent = function.getTableParameterList().getTable("DATA");
		int zeilenAnzahl = tableContent.getNumRows();
		
		MainClassGUI.panel1b.add(new JLabel("Tabelle " + tabelle + ": " + zeilenAnzahl + " Datensätze ausgelesen."));
		// Lays the panel out again so the label just added becomes visible.
		MainClassGUI.myFrame.revalidate();
		protokoll.add("Tabelle " + tabelle + ": " + zeilenAnzahl + " Datensätze ausgelesen.");
		System.out.println("Tabelle " + tabelle + ": " + zeilenAnzahl + " Datensätze ausgelesen.");
		
		//TABELLE IN ARRAYLIST SCHREIBEN
		ArrayList<String[]> extracted = new ArrayList<String[]>();
		for (int i = 0; i < zeilenAnzahl; i++) 
		{
			String[] neueZeile = new String[fld.length];
			tableContent.setRow(i);
			// -1 behält leere Felder am Zeilenende; trim entfernt nur das Auffüllen der Felder, nicht die Leerzeichen im Wert
			String[] splitZeile = tableContent.getString("WA").split(Pattern.quote("|"), -1);
			for (int j = 0; j < neueZeile.length; j++) 
			{
				// With fld {"MATNR","WERKS"} and WA "4711 |1000", the row becomes ["4711","1000"];
				// splitZeile must have at least fld.length parts.
				neueZeile[j] = splitZeile[j].trim();
			}
			extracted.add(neueZeile);
		}
		JCoContext.end(destination);
		return extracted;
	}
}
