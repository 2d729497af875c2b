// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco;

import java.io.File;

// Angemeldetes SAP-System; seine Tabellen liegen als <TABELLE>.csv im Ordner des Systems
public class JCoDestination
{
	File system;

	JCoDestination(File system)
	{
		this.system = system;
	}

	public JCoRepository getRepository()
	{
		return new JCoRepository();
	}
}
