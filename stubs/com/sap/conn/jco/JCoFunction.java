// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import org.h2.api.ErrorCode;

// RFC_READ_TABLE: liest QUERY_TABLE mit den Feldern FIELDS und den Bedingungen OPTIONS und liefert die Zeilen in DATA
public class JCoFunction
{
	private JCoParameterList importParameter = new JCoParameterList();
	private JCoParameterList tabellenParameter = new JCoParameterList();

	JCoFunction()
	{
		tabellenParameter.setValue("OPTIONS", new JCoTable());
		tabellenParameter.setValue("FIELDS", new JCoTable());
		tabellenParameter.setValue("DATA", new JCoTable());
	}

	public JCoParameterList getImportParameterList()
	{
		return importParameter;
	}

	public JCoParameterList getTableParameterList()
	{
		return tabellenParameter;
	}

	public void execute(JCoDestination destination) throws JCoException
	{
		String tabelle = importParameter.getString("QUERY_TABLE");
		File datei = new File(destination.system, tabelle + ".csv");
		if (!datei.isFile())
		{
			throw new AbapException("TABLE_NOT_AVAILABLE", "Tabelle " + tabelle + " ist nicht vorhanden.");
		}

		// Felder in der angegebenen Reihenfolge, ohne Angabe alle Spalten
		JCoTable felder = tabellenParameter.getTable("FIELDS");
		StringBuilder spalten = new StringBuilder();
		for (int i = 0; i < felder.getNumRows(); i++)
		{
			felder.setRow(i);
			spalten.append((i == 0) ? "" : ", ").append(bezeichner(felder.getString("FIELDNAME")));
		}
		if (spalten.length() == 0)
		{
			spalten.append("*");
		}

		// Die OPTIONS-Zeilen ergeben zusammen eine Bedingung; außerhalb der Literale werden EQ und NE zu = und <>
		JCoTable optionen = tabellenParameter.getTable("OPTIONS");
		StringBuilder bedingung = new StringBuilder();
		for (int i = 0; i < optionen.getNumRows(); i++)
		{
			optionen.setRow(i);
			bedingung.append(" ").append(optionen.getString("TEXT"));
		}
		String[] teile = bedingung.toString().split("'", -1);
		for (int i = 0; i < teile.length; i += 2)
		{
			teile[i] = teile[i].replaceAll("\\bEQ\\b", "=").replaceAll("\\bNE\\b", "<>");
		}
		String where = String.join("'", teile).trim();

		JCoTable daten = tabellenParameter.getTable("DATA");
		String trennzeichen = importParameter.getString("DELIMITER");
		try (Connection verbindung = DriverManager.getConnection("jdbc:h2:mem:"); PreparedStatement datenquelle = verbindung.prepareStatement("SET @DATEI = ?"))
		{
			datenquelle.setString(1, datei.getPath());
			datenquelle.execute();
			// Leere Felder bleiben leere Zeichenketten wie in SAP (H2 liest sie als NULL)
			String csv = "CSVREAD(@DATEI, NULL, 'charset=UTF-8')";
			ResultSetMetaData kopf = verbindung.createStatement().executeQuery("SELECT * FROM " + csv + " LIMIT 0").getMetaData();
			StringBuilder inhalt = new StringBuilder();
			for (int i = 1; i <= kopf.getColumnCount(); i++)
			{
				String name = bezeichner(kopf.getColumnName(i));
				inhalt.append((i == 1) ? "" : ", ").append("COALESCE(" + name + ", '') " + name);
			}
			String sql = "SELECT " + spalten + " FROM (SELECT " + inhalt + " FROM " + csv + ")" + (where.isEmpty() ? "" : " WHERE " + where);
			ResultSet ergebnis = verbindung.createStatement().executeQuery(sql);
			int spaltenAnzahl = ergebnis.getMetaData().getColumnCount();
			while (ergebnis.next())
			{
				StringBuilder wa = new StringBuilder(ergebnis.getString(1));
				for (int i = 2; i <= spaltenAnzahl; i++)
				{
					wa.append(trennzeichen).append(ergebnis.getString(i));
				}
				daten.appendRow();
				daten.setValue("WA", wa.toString());
			}
		}
		catch (SQLException e)
		{
			throw new AbapException((e.getErrorCode() == ErrorCode.COLUMN_NOT_FOUND_1) ? "FIELD_NOT_VALID" : "OPTION_NOT_VALID", e.getMessage());
		}
	}

	// Feldname als SQL-Bezeichner in Anführungszeichen
	private static String bezeichner(String name)
	{
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}
}
