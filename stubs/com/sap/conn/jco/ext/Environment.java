// Stellvertretung für SAP JCo und ein SAP ERP-System (SAP JCo ist hier nicht erhältlich): nur die vom Projekt gerufenen Teile.
package com.sap.conn.jco.ext;

// Hält den registrierten DestinationDataProvider
public class Environment
{
	private static DestinationDataProvider provider;

	public static void registerDestinationDataProvider(DestinationDataProvider neuerProvider)
	{
		provider = neuerProvider;
	}

	public static boolean isDestinationDataProviderRegistered()
	{
		return provider != null;
	}

	public static DestinationDataProvider getDestinationDataProvider()
	{
		return provider;
	}
}
