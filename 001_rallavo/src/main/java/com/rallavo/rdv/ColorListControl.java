/*
 * Builds a color-settings panel with a DEFAULT row and then one row per entity type. Each row
 * holds the name and two swatches, whose colors come from the RDVprop.rdvprops entries <name>_BG
 * and <name>_FG. Clicking a swatch opens a color chooser. A chosen color is saved under the
 * swatch's name, the properties are stored, and the entity's style plus the document and gloss
 * highlighting are rebuilt.
 */
package com.rallavo.rdv;

import com.rallavo.Tokenizing.TokenDefs;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ColorListControl {

    private final JPanel ControlPanel;
    /**
     * The given panel receives every row, but nothing is added until setDefaultList runs; calling
     * that again appends a second set of rows.
     */
    ColorListControl(JPanel TextColorjPanel) {
        ControlPanel = TextColorjPanel;
    }

    void setDefaultList() {
        setupColor("DEFAULT");
        for (int i=0; i<TokenDefs.NUMENTITYTYPES; i++) {
            setupColor(TokenDefs.entitynames[i]);
        }
    }

    private void setupColor(String entityname) {
        JLabel jl;
        JPanel jp = (JPanel) ControlPanel.add(new JPanel());
        JPanel jps = (JPanel) ControlPanel.add(new JPanel());
        jp.setLayout(new GridLayout(1, 3, 1, 1));

        jl = (JLabel) jp.add(new JLabel(entityname));
        JLabel jl_BG = new JLabel();
        // The property holds a packed RGB int in decimal, as the click handler writes it. A
        // missing or non-numeric entry makes parseInt throw.
        Color newcolor = new Color(Integer.parseInt(RDVprop.rdvprops.getProperty(entityname+"_BG")));
        jl_BG.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        // The label name is the property key the click handler writes to, and the string it cuts
        // the entity name from.
        jl_BG.setName(entityname+"_BG");
        jl_BG.setText(entityname+"_BG");
        jl_BG.setOpaque(true);
        jl_BG.setBackground(newcolor);
        jl_BG.addMouseListener(new MyMouseListener());
        jp.add(jl_BG);

        JLabel jl_FG = new JLabel();
        jl_FG.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        jl_FG.setName(entityname+"_FG");
        jl_FG.setOpaque(true);
        newcolor = new Color(Integer.parseInt(RDVprop.rdvprops.getProperty(entityname+"_FG")));
        jl_FG.setBackground(newcolor);
        jl_FG.addMouseListener(new MyMouseListener());
        jp.add(jl_FG);

        JLabel jspace = new JLabel();
        jspace.setSize(1,1);
        jp.add(jspace);
    }

    public class MyMouseListener extends MouseAdapter {
        public void mouseClicked(MouseEvent me) {
            JLabel jl = (JLabel)me.getSource();
            // showDialog returns null when the chooser is cancelled, which leaves the swatch and
            // properties untouched.
            Color newColor = JColorChooser.showDialog(ControlPanel, "Choose Color", jl.getBackground());
            if (newColor != null) {
                jl.setBackground(newColor);
                // getRGB includes the alpha byte, so opaque red is stored as -65536. new
                // Color(int) reads it back and ignores alpha.
                RDVprop.rdvprops.setProperty(jl.getName(), String.valueOf(newColor.getRGB()));
                RDVprop.storeRDVproperties();
                // Cuts at the last underscore, so DEFAULT_FG gives DEFAULT, and a name that itself
                // contains underscores keeps them.
                String Entityname = jl.getName().substring(0, jl.getName().lastIndexOf("_"));
                Highlighting.resetsetEntityStyle(Entityname);
                Highlighting.highlightDocument();
                Highlighting.highlightGloss();
            }
        }
    }
}
