package defaultPackage;

// Erstellt einen neuen Event
// Der Event wird mit Leerstrings vorinitialisiert
// Jede Spalte (Attribut) hat ihren eigenen Tabelleneintrag


public class EventInitialisierung {
	
	/**
	 * The 36 slots match the header columns in CSVlogs.eventLog. Empty strings make unset columns
	 * appear as empty fields instead of "null".
	 */
	public static String[] neuerEvent(){	
		// Erstellt neuen Event (= Array) und weist ihm die richtige Länge zu
		String[] event= new String[36];	
		// Befüllt diesen neuen Event mit Leerstrings
		for(int i=0; i<event.length; i++){
			event[i] = "";
		}
		return event;
	}

}
