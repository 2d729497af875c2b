// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco.ext;

import java.util.Properties;

// Liefert die Verbindungsdaten einer Destination
public interface DestinationDataProvider
{
	String JCO_R3NAME = "jco.r3name";
	String JCO_MSHOST = "jco.mshost";
	String JCO_SAPROUTER = "jco.saprouter";
	String JCO_GROUP = "jco.group";
	String JCO_CLIENT = "jco.client";
	String JCO_USER = "jco.user";
	String JCO_PASSWD = "jco.passwd";
	String JCO_LANG = "jco.lang";

	Properties getDestinationProperties(String destinationName);
}
