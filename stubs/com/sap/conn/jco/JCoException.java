// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco;

// Fehler bei Anmeldung oder Aufruf im SAP-System
public class JCoException extends Exception
{
	private static final long serialVersionUID = 1L;

	public JCoException(String meldung)
	{
		super(meldung);
	}
}
