// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco;

// Zustandsbehaftete Sitzung: jeder Aufruf der Stellvertretung ist für sich abgeschlossen, daher gibt es nichts zu halten
public class JCoContext
{
	public static void begin(JCoDestination destination)
	{
	}

	public static void end(JCoDestination destination)
	{
	}
}
