// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Tabellenparameter: Zeilen aus Feldname und Wert, mit einer aktuellen Zeile
public class JCoTable
{
	private List<Map<String, String>> zeilen = new ArrayList<Map<String, String>>();
	private int zeile = -1;

	public void appendRow()
	{
		zeilen.add(new HashMap<String, String>());
		zeile = zeilen.size() - 1;
	}

	public void setValue(String feld, String wert)
	{
		zeilen.get(zeile).put(feld, wert);
	}

	public int getNumRows()
	{
		return zeilen.size();
	}

	public void setRow(int nummer)
	{
		zeile = nummer;
	}

	public String getString(String feld)
	{
		String wert = zeilen.get(zeile).get(feld);
		return (wert == null) ? "" : wert;
	}
}
