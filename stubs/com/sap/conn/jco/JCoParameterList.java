// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco;

import java.util.HashMap;
import java.util.Map;

// Import- bzw. Tabellenparameter eines Funktionsbausteins
public class JCoParameterList
{
	private Map<String, Object> werte = new HashMap<String, Object>();

	public void setValue(String name, Object wert)
	{
		werte.put(name, wert);
	}

	public JCoTable getTable(String name)
	{
		return (JCoTable) werte.get(name);
	}

	String getString(String name)
	{
		Object wert = werte.get(name);
		return (wert == null) ? "" : wert.toString();
	}
}
