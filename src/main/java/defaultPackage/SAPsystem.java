/*
 * Holds SAP connection parameters as Swing fields and stores them with Java serialization, in the
 * same way as Nummernkreise. The password and provider fields are transient, so they are never
 * written to a file. Loading copies only the other fields' text into this instance, clears the
 * password and leaves the provider unchanged. Saving asks for a name, creates the output folder if
 * needed and writes the given instance to a .xtsys file.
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
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

public class SAPsystem implements Serializable
{

	/**
	 * Must stay unchanged for earlier .xtsys files to load; otherwise the load ends in the
	 * IOException branch.
	 */
	private static final long serialVersionUID = -5703307063658476827L;

	JTextField systemID 		= new JTextField();
	JTextField msgserver 	= new JTextField();
	JTextField sapverver 	= new JTextField();
	JTextField group 			= new JTextField();
	JTextField mandant 		= new JTextField();
	JTextField user 			= new JTextField();
	/**
	 * Transient, so the password never reaches a file; in a deserialized object this field is null
	 * because field initializers do not run.
	 */
	transient JPasswordField password 	= new JPasswordField();
	JTextField language 		= new JTextField();
	/**
	 * Also transient, so "A01" is set only by the constructor and is never read from a file.
	 */
	transient JTextField provider 		= new JTextField();

	public SAPsystem()
	{
		setSYSTEMdefault();
	}
	/**
	 * Blanks every connection field but sets the provider to "A01".
	 */
	public void setSYSTEMdefault()
	{
		systemID.setText("");
		msgserver.setText("");
		sapverver.setText("");
		group.setText("");
		mandant.setText("");
		user.setText("");
		password.setText("");
		language.setText("");
		provider.setText("A01");
	}

	public void loadSYSTEMDATA(AusgabeDateien ausg)
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setCurrentDirectory(ausg.ausgabeOrdner);
		FileNameExtensionFilter filter = new FileNameExtensionFilter("xTractor Systemdaten","xtsys");
		chooser.setFileFilter(filter);
		// Any result other than APPROVE_OPTION leaves the fields as they are.
		int rueckgabewert = chooser.showOpenDialog(chooser);
		if (rueckgabewert == JFileChooser.APPROVE_OPTION) 
		{
			try
			{
				FileInputStream datei = new FileInputStream(chooser.getSelectedFile());

				try
				{
					ObjectInputStream input = new ObjectInputStream(datei);
					// The restored object is built without running the constructor, so its
					// password and provider are null; only the seven other fields are read from
					// it.
					SAPsystem restore = (SAPsystem) input.readObject();
					this.systemID.setText(restore.systemID.getText());
					this.msgserver.setText(restore.msgserver.getText());
					this.sapverver.setText(restore.sapverver.getText());
					this.group.setText(restore.group.getText());
					this.mandant.setText(restore.mandant.getText());
					this.user.setText(restore.user.getText());
					// A password typed for the previous connection is cleared rather than kept
					// with the newly loaded data; the provider field is not touched.
					this.password.setText("");
					this.language.setText(restore.language.getText());

					System.out.println("SAP-Verbindungsdaten geladen.");
					MainClassGUI.panel1b.add(new JLabel("SAP-Verbindungsdaten wurden geladen."));
					MainClassGUI.panel1b.add(new JLabel(" "));
				}

				catch (ClassNotFoundException e)
				{
					System.out.println("class not fount exception");
					MainClassGUI.panel1b.add(new JLabel("Fehler beim Laden der Verbindungsdaten des SAP ERP-Systems."));
					MainClassGUI.panel1b.add(new JLabel(" "));
				}
				finally
				{
					datei.close();
				}

			}
			catch (FileNotFoundException e)
			{
				System.out.println("file not found exception");
				MainClassGUI.panel1b.add(new JLabel("Datei '" + chooser.getSelectedFile() +  "' zum Laden der Verbindungsdaten des SAP ERP-Systems nicht gefunden."));
				MainClassGUI.panel1b.add(new JLabel(" "));
			}
			catch (IOException e)
			{
				System.out.println("io exception beim lesen");
				MainClassGUI.panel1b.add(new JLabel("Fehler beim Laden der Verbindungsdaten des SAP ERP-Systems."));
				MainClassGUI.panel1b.add(new JLabel(" "));
			}
		}
	}

	/**
	 * Serializes sys, not this; a cancelled dialog or an empty name saves nothing.
	 */
	public void saveSYSTEMDATA(SAPsystem sys,AusgabeDateien ausg)
	{
		String dialog = JOptionPane.showInputDialog(null,"Name der Datei","SAP-Systemdaten speichern",JOptionPane.PLAIN_MESSAGE);
		if ((dialog!=null) && (!dialog.equals("")))
		{
			if (!ausg.ausgabeOrdner.isDirectory())
			{
				// Creates only the last path level; a missing parent shows up as
				// FileNotFoundException when the file is opened.
				new File(ausg.ausgabeOrdner.toString()).mkdir();
				System.out.println("Projektordner '" + ausg.ausgabeOrdner.toString() + "' angelegt.");
				MainClassGUI.panel1b.add(new JLabel("Projektordner '" + ausg.ausgabeOrdner.toString() + "' wurde angelegt."));
			}


			try
			{
				// A name such as "test" gives test_verbindungsdaten.xtsys under ausgabeDateipfad;
				// an existing file is overwritten.
				FileOutputStream datei = new FileOutputStream(ausg.ausgabeDateipfad + System.getProperty("file.separator") + dialog + "_verbindungsdaten.xtsys");
				try
				{
					ObjectOutputStream output = new ObjectOutputStream(datei);
					output.writeObject(sys);
					// Flushes the serialized bytes before datei is closed in finally.
					output.close();
				}
				finally
				{
					datei.close();
				}

				System.out.println("SAP-Verbindungsdaten gespeichert.");
				MainClassGUI.panel1b.add(new JLabel("SAP-Verbindungsdaten wurden gespeichert unter '" + dialog + "_verbindungsdaten.xtsys'"));
				MainClassGUI.panel1b.add(new JLabel(" "));
			}

			catch (FileNotFoundException e)
			{
				// FileOutputStream throws this when the file cannot be created or opened for
				// writing, for example when the folder is missing.
				System.out.println("file not found exception");
				MainClassGUI.panel1b.add(new JLabel("Datei zum Speichern der Verbindungsdaten des SAP ERP-Systems nicht gefunden."));
				MainClassGUI.panel1b.add(new JLabel(" "));
			}
			catch (IOException e)
			{
				System.out.println("io exception beim speichern");
				MainClassGUI.panel1b.add(new JLabel("Fehler beim Speichern der Verbindungsdaten des SAP ERP-Systems."));
				MainClassGUI.panel1b.add(new JLabel(" "));
			}			
		}
	}
}
