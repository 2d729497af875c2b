// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco;

// Ausnahme, die ein Funktionsbaustein im SAP-System auslöst (z.B. TABLE_NOT_AVAILABLE)
public class AbapException extends JCoException
{
	private static final long serialVersionUID = 1L;

	public AbapException(String schluessel, String meldung)
	{
		super(schluessel + ": " + meldung);
	}
}
