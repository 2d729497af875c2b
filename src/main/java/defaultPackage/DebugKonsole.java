/*
 * Prints a list of string arrays to the console, one row per line, each field followed by " | ".
 */
package defaultPackage;

import java.util.List;

// Gibt die 2D-Tabellen in der Konsole aus
public class DebugKonsole {
	public static void konsole(List<String[]> tab){
        for (String[] zeile : tab) {  
            for (String string : zeile) {
                System.out.print(string + " | ");
            }
            System.out.println();
        }
        // A closing blank line separates successive dumps; an empty list prints only this line.
        System.out.println();
	}
}
