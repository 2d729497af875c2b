/*
 * Keeps five from/to number ranges as ten Swing text fields, fills them with ten-digit defaults
 * and stores them to files with Java object serialization. saveNUM asks for a name, creates the
 * output folder if needed and writes the given instance. loadNUM lets the user pick a file,
 * deserializes a Nummernkreise from it and copies each field's text into this instance. Because
 * only the text is copied, this instance keeps its own JTextField objects. Each outcome prints a
 * console line and adds a label to MainClassGUI.panel1b.
 */
package defaultPackage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

public class Nummernkreise implements Serializable
{

	/**
	 * Files written under this value only load while it is unchanged; a mismatch raises
	 * InvalidClassException, an IOException, which loadNUM reports through its IOException branch.
	 */
	private static final long serialVersionUID = 5805809909576293817L;

	/**
	 * Values stay text so leading zeros survive; "0010000000" keeps all ten characters, where a
	 * number would drop the first two zeros.
	 */
	JTextField	textfieldBANFvon	= new JTextField();
    JTextField	textfieldBANFbis	= new JTextField();
    JTextField	textfieldBESTvon	= new JTextField();
    JTextField	textfieldBESTbis	= new JTextField();
    JTextField textfieldANFRvon	= new JTextField();
    JTextField textfieldANFRbis	= new JTextField();
    JTextField textfieldKONTvon	= new JTextField();
    JTextField textfieldKONTbis	= new JTextField();
    JTextField textfieldLIEFvon	= new JTextField();
    JTextField textfieldLIEFbis	= new JTextField();

	
	
	/**
	 * Deserialization does not run this constructor, so restored objects carry the saved text
	 * rather than these defaults.
	 */
	public Nummernkreise()
	{
		setNUMdefault();
	}
	/**
	 * In each pair, von and bis share their leading digits, then von continues in zeros and bis in
	 * nines, e.g. 4500000000 to 4599999999.
	 */
	public void setNUMdefault()
	{
		textfieldBANFvon.setText("0010000000");
	    textfieldBANFbis.setText("0019999999");
	    textfieldBESTvon.setText("4500000000");
	    textfieldBESTbis.setText("4599999999");
	    textfieldANFRvon.setText("6000000000");
	    textfieldANFRbis.setText("6099999999");
	    textfieldKONTvon.setText("4600000000");
	    textfieldKONTbis.setText("4699999999");
	    textfieldLIEFvon.setText("5500000000");
	    textfieldLIEFbis.setText("5599999999");
	}
	
	public void loadNUM(AusgabeDateien ausg)
	{
		JFileChooser chooser = new JFileChooser();
		// The dialog opens in the output folder and lists files with the .xtnkr extension.
		chooser.setCurrentDirectory(ausg.ausgabeOrdner);
    	FileNameExtensionFilter filter = new FileNameExtensionFilter("xTractor Nummernkreise","xtnkr");
    	chooser.setFileFilter(filter);
    	// Cancel or a dialog error returns something other than APPROVE_OPTION, so the fields stay
    	// unchanged and no label is added.
    	int rueckgabewert = chooser.showOpenDialog(chooser);
    	if (rueckgabewert == JFileChooser.APPROVE_OPTION) 
    	{
			try
			{
				// A missing or unreadable file throws here, before the inner try, so it goes
				// straight to the outer FileNotFoundException catch with nothing to close.
				FileInputStream datei = new FileInputStream(chooser.getSelectedFile());
	
				try
				{
					ObjectInputStream input = new ObjectInputStream(datei);
					Nummernkreise restore = (Nummernkreise) input.readObject();
					// The restored object's fields are separate deserialized JTextFields, so only
					// their text is taken over and the restored object is then dropped.
					this.textfieldBANFvon.setText(restore.textfieldBANFvon.getText());
					this.textfieldBANFbis.setText(restore.textfieldBANFbis.getText());
					this.textfieldBESTvon.setText(restore.textfieldBESTvon.getText());
					this.textfieldBESTbis.setText(restore.textfieldBESTbis.getText());
					this.textfieldANFRvon.setText(restore.textfieldANFRvon.getText());
					this.textfieldANFRbis.setText(restore.textfieldANFRbis.getText());
					this.textfieldKONTvon.setText(restore.textfieldKONTvon.getText());
					this.textfieldKONTbis.setText(restore.textfieldKONTbis.getText());
					this.textfieldLIEFvon.setText(restore.textfieldLIEFvon.getText());
					this.textfieldLIEFbis.setText(restore.textfieldLIEFbis.getText());
	
					System.out.println("Nummernkreise geladen.");
					MainClassGUI.panel1b.add(new JLabel("Nummernkreise aus Datei '" + chooser.getSelectedFile().getName() +  " 'wurden geladen."));
					MainClassGUI.panel1b.add(new JLabel(" "));
				}
				catch (ClassNotFoundException e)
				{
					// Raised when the stream names a class that cannot be found at runtime; the
					// finally still closes the file.
					System.out.println("class not fount exception");
					MainClassGUI.panel1b.add(new JLabel("Fehler beim Laden der Nummernkreise."));
					MainClassGUI.panel1b.add(new JLabel(" "));
				}
				finally
				{
					// Runs after success and after ClassNotFoundException alike, so the file
					// handle is released on every path once it is open.
					datei.close();
				}
			}
			catch (FileNotFoundException e)
			{
				System.out.println("file not found exception");
				MainClassGUI.panel1b.add(new JLabel("Datei '" + chooser.getSelectedFile() +  "' zum Laden der Nummernkreise nicht gefunden."));
				MainClassGUI.panel1b.add(new JLabel(" "));
			}
			catch (IOException e)
			{
				// Also reached for corrupt or truncated files, a changed serialVersionUID and a
				// failing close.
				System.out.println("io exception beim lesen");
				MainClassGUI.panel1b.add(new JLabel("Fehler beim Laden der Nummernkreise."));
				MainClassGUI.panel1b.add(new JLabel(" "));
			}
    	}
	}
	
	/**
	 * Serializes numkr, not this, so the caller decides which instance is stored.
	 */
	public void saveNUM(Nummernkreise numkr,AusgabeDateien ausg)
	{
		String dialog = JOptionPane.showInputDialog(null,"Name der Datei","Nummernkreise speichern",JOptionPane.PLAIN_MESSAGE);
		// A null result (dialog cancelled) or an empty name saves nothing and shows no message.
		if ((dialog!=null) && (!dialog.isEmpty()))
		{
			if (!ausg.ausgabeOrdner.isDirectory())
			{
				// mkdir creates only the last path level and its result is not checked; if the
				// parent is missing, opening the output file below fails with
				// FileNotFoundException.
				new File(ausg.ausgabeOrdner.toString()).mkdir();
				System.out.println("Projektordner '" + ausg.ausgabeOrdner.toString() + "' angelegt.");
				MainClassGUI.panel1b.add(new JLabel("Projektordner '" + ausg.ausgabeOrdner.toString() + "' wurde angelegt."));
			}

    		
			try
			{
				// The name is used as typed: "projekt" becomes projekt_nummernkreise.xtnkr under
				// ausgabeDateipfad, joined with the platform separator, and an existing file of
				// that name is overwritten.
				FileOutputStream datei = new FileOutputStream(ausg.ausgabeDateipfad + System.getProperty("file.separator") + dialog + "_nummernkreise.xtnkr");
				try
				{
					ObjectOutputStream output = new ObjectOutputStream(datei);
					output.writeObject(numkr);
					// Closing the object stream flushes its buffered bytes to datei; the second
					// close in finally changes nothing on that path.
					output.close();
				}
				finally
				{
					datei.close();
				}
	
				// Reached only when no exception occurred, so the success label never follows an
				// error label.
				System.out.println("Nummernkreise gespeichert.");
				MainClassGUI.panel1b.add(new JLabel("Nummernkreise wurden gespeichert unter '" + dialog + "_nummernkreise.xtnkr'"));
				MainClassGUI.panel1b.add(new JLabel(" "));
			}
			catch (FileNotFoundException e)
			{
				System.out.println("file not found exception");
				MainClassGUI.panel1b.add(new JLabel("Nummernkreise konnten nicht gespeichert werden (File not found exception)."));
				MainClassGUI.panel1b.add(new JLabel(" "));
			}
			catch (IOException e)
			{
				System.out.println("io exception beim speichern");	
				MainClassGUI.panel1b.add(new JLabel("Fehler beim Speichern der Nummernkreise (IO exception)."));
				MainClassGUI.panel1b.add(new JLabel(" "));
			}			
		}
	}
}
