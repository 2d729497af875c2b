// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco;

// Funktionsbausteine des SAP-Systems: die Stellvertretung kennt nur RFC_READ_TABLE
public class JCoRepository
{
	public JCoFunction getFunction(String name)
	{
		if (!name.equals("RFC_READ_TABLE"))
		{
			return null;
		}
		return new JCoFunction();
	}
}
