/*
 * Builds JCo destinations from connection parameters through one provider shared by every
 * SAPConnection. createJCODestination stores the properties under the given name in that provider,
 * registers the provider with the JCo environment on first use, and then fetches the destination
 * by that same name.
 */
package defaultPackage;

import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.ext.DestinationDataProvider;
import com.sap.conn.jco.ext.Environment;

import java.util.Properties;

public class SAPConnection 
{
       /**
        * Static so that the provider registered with Environment is the same one later calls add
        * destinations to.
        */
       static MyDestinationProvider provider;

       static
       {
             provider = new MyDestinationProvider();
        }	
	
    public SAPConnection()//Konstruktor
    {
    }

    public JCoDestination createJCODestination(String systemID,String msgserver,String sapserver,String group,String mandant,String user,String password, String language,String desProv) throws JCoException
    {
    	//Properties definieren
        Properties connectProperties = new Properties();
        connectProperties.setProperty(DestinationDataProvider.JCO_R3NAME, systemID);
        connectProperties.setProperty(DestinationDataProvider.JCO_MSHOST, msgserver);
        // The sapserver argument is stored as the SAProuter property.
        connectProperties.setProperty(DestinationDataProvider.JCO_SAPROUTER, sapserver);
        connectProperties.setProperty(DestinationDataProvider.JCO_GROUP, group);
        connectProperties.setProperty(DestinationDataProvider.JCO_CLIENT, mandant);
        connectProperties.setProperty(DestinationDataProvider.JCO_USER, user);
        connectProperties.setProperty(DestinationDataProvider.JCO_PASSWD, password);
        connectProperties.setProperty(DestinationDataProvider.JCO_LANG, language);
        
        
        // Added before registration and lookup, so getDestination below already finds this name.
        provider.addDestination(desProv,connectProperties);
        // JCo accepts only one registered provider, so registration happens on the first call
        // only.
        if (!Environment.isDestinationDataProviderRegistered())
        {
              Environment.registerDestinationDataProvider(provider);
        }
        
        JCoDestination destination = JCoDestinationManager.getDestination(desProv);
        return destination;
    }

}
