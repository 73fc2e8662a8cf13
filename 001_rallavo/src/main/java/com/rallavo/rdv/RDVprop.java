/*
 * Keeps one shared Properties table for the RDV viewer, backed by an XML file that
 * RosokaConfPath.findFile locates from a relative path. Loading the class reads the file and then
 * adds a default foreground, a default background, and a _FG and _BG key for each entity type,
 * only where a key is absent, so values from the file win. When the file is missing, it is written
 * from those defaults before being read back. Storing writes the whole table as UTF-8 XML.
 */
package com.rallavo.rdv;

import com.rallavo.Tokenizing.TokenDefs;
import com.rosoka.configuration.RosokaConfPath;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RDVprop {

    public static Properties rdvprops = new Properties();
    private static String RDVpropsfile = "conf/RDVproperties.xml";
    private static String value = null;

    static {
        loadproperties();
        setdefaults();
    }

    /**
     * Colors are stored as the decimal string of getRGB, which carries alpha 255 in the top byte,
     * so black becomes -16777216.
     */
    private static void setdefaults() {

        // define some good default colors for the entities
        String value;

        Color defaultBG = new Color(0, 0, 0);
        Color defaultFG = new Color(255, 255, 255);

        // This replaces the white set above, so the default foreground is green.
        defaultFG = Color.GREEN;

        value = rdvprops.getProperty("DEFAULT_FG");
        if (value == null) {
            rdvprops.setProperty("DEFAULT_FG", String.valueOf(defaultFG.getRGB()));
        }

        value = rdvprops.getProperty("DEFAULT_BG");
        if (value == null) {
            rdvprops.setProperty("DEFAULT_BG", String.valueOf(defaultBG.getRGB()));
        }

        // Each entity key copies the DEFAULT_FG or DEFAULT_BG value currently in the table, so a
        // default read from the file also applies to entities without their own entry. The loop
        // expects entitynames to hold at least NUMENTITYTYPES names.
        for (int i = 0; i < TokenDefs.NUMENTITYTYPES; i++) {
            String fgcolor = TokenDefs.entitynames[i] + "_FG";
            value = rdvprops.getProperty(fgcolor);
            if (value == null) {
                rdvprops.setProperty(fgcolor, rdvprops.getProperty("DEFAULT_FG"));
            }

            String bgcolor = TokenDefs.entitynames[i] + "_BG";
            value = rdvprops.getProperty(bgcolor);
            if (value == null) {
                rdvprops.setProperty(bgcolor, rdvprops.getProperty("DEFAULT_BG"));
            }
        }
    }

    //
    // Load the required properties
    //
    public static void loadproperties() {
        File f;
        try {
            // Try to read what is there
            f = RosokaConfPath.findFile(RDVpropsfile);
            // setdefaults fills the table before the first store, so the created file holds the
            // default color keys.
            if (f.exists() == false) {
                setdefaults();
                storeRDVproperties();
            }
            File rdvpfile = RosokaConfPath.findFile(RDVpropsfile);
            try (FileInputStream fisrdv = new FileInputStream(rdvpfile)) {
                // loadFromXML adds to the table and replaces matching keys without removing
                // others. Every failure is logged at SEVERE and swallowed, leaving the table as it
                // was.
                rdvprops.loadFromXML(fisrdv);
            }
        } catch (InvalidPropertiesFormatException ex) {
            Logger.getLogger(RDVprop.class.getName()).log(Level.SEVERE, null, ex);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(RDVprop.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(RDVprop.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    //
    // This section is a set of routines that store the RDV properties to the file
    //
    public static void storeRDVproperties() {

        try {
            //
            //  If the file doesn't exist, create it along with its directory
            //
            File f;

            f = RosokaConfPath.findFile(RDVpropsfile);// Create the prop file if it is not there
            // The recursive call finds the new empty file present and writes the table, and this
            // call then writes it again below.
            if (f.exists() == false) {
                File fd = f.getParentFile();
                if (!fd.exists()) {
                    fd.mkdirs();
                }
                f.createNewFile();
                storeRDVproperties();
            }

            // Write the current properties to the file
            f = RosokaConfPath.findFile(RDVpropsfile);
            try (FileOutputStream fos = new FileOutputStream(f)) {
                rdvprops.storeToXML(fos, "Properties file for Rosoka Document Analyzer", "UTF-8");
            }
        } catch (InvalidPropertiesFormatException ex) {
            Logger.getLogger(RDVprop.class.getName()).log(Level.SEVERE, null, ex);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(RDVprop.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(RDVprop.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
