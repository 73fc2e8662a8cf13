/*
 * Opens a modeless help window, titled with the Ayuda caption, that renders a local HTML page in a
 * read-only pane.
 */
package Interfaces;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Help window: shows the HTML page at the file:///... address given.
 */
public class GuiBrowser extends JDialog {

    public GuiBrowser(JFrame owner, String url, int idioma) throws IOException {
        super(owner, GuiGenerica.BOT_GUI[7][idioma], false);
        String ruta = url.replaceFirst("^file:/*", "");
        File pagina = new File(ruta).isAbsolute() ? new File(ruta) : new File("/" + ruta);
        JEditorPane html = new JEditorPane(pagina.toURI().toURL());
        html.setEditable(false);
        JScrollPane panel = new JScrollPane(html);
        panel.setPreferredSize(new Dimension(500, 300));
        add(panel);
        pack();
        setLocationRelativeTo(owner);
        setVisible(true);
    }
}
