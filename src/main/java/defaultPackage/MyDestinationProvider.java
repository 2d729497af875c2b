package defaultPackage;

import com.sap.conn.jco.ext.DestinationDataProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

// Hält die Verbindungsdaten je Destination-Name für den JCo-DestinationManager bereit
public class MyDestinationProvider implements DestinationDataProvider
{
	private Map<String, Properties> destinationen = new HashMap<String, Properties>();

	// Speichert (bzw. ersetzt) die Verbindungsdaten unter dem Namen der Destination
	public void addDestination(String destinationName, Properties properties)
	{
		destinationen.put(destinationName, properties);
	}

	@Override
	public Properties getDestinationProperties(String destinationName)
	{
		return destinationen.get(destinationName);
	}
}
