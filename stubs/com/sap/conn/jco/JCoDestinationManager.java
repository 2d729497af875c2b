// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco;

import com.sap.conn.jco.ext.DestinationDataProvider;
import com.sap.conn.jco.ext.Environment;

import java.io.File;
import java.util.Properties;

// Öffnet das SAP-System, dessen System-ID einen Ordner <jco.stub.systeme>/<System-ID>/ hat (Standard: stubs/sap)
public class JCoDestinationManager
{
	public static JCoDestination getDestination(String destinationName) throws JCoException
	{
		// Die Verbindungsdaten werden bei jedem Aufruf neu beim Provider erfragt
		DestinationDataProvider provider = Environment.getDestinationDataProvider();
		Properties properties = (provider == null) ? null : provider.getDestinationProperties(destinationName);
		if (properties == null)
		{
			throw new JCoException("Destination '" + destinationName + "' ist nicht bekannt.");
		}
		String systemID = properties.getProperty(DestinationDataProvider.JCO_R3NAME, "");
		File system = new File(System.getProperty("jco.stub.systeme", "stubs/sap"), systemID);
		if (systemID.isEmpty() || !system.isDirectory())
		{
			throw new JCoException("Anmeldung fehlgeschlagen: SAP-System '" + systemID + "' ist nicht erreichbar.");
		}
		return new JCoDestination(system);
	}
}
