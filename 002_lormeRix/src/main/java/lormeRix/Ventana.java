/*
 * Builds and shows the program's main Swing frame, whose menus open the import dialog and the
 * maintenance windows of each entity. Every label is read from Idiomas arrays at the index
 * Idiomas.IDIOMA gives. main opens the database connection first, then builds the frame and shows
 * it on the event dispatch thread. The frame is kept in a static field that other classes use as
 * the owner of their dialogs, so crearVentana must run before they read it. Closing the frame goes
 * through salir, which closes the child windows before ending the process.
 */
package lormeRix;

import Interfaces.GuiGenerica;

import Logica.Esperanto;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Main window: opens the database and gives the menu of the maintenance windows.
 */
public class Ventana {

    /**
     * Static so that other classes, such as lormeRixMantenimiento, can use it as the parent of
     * their messages; it stays null until crearVentana runs.
     */
    public static JFrame frame;

    /**
     * Each menu entry runs its action from the item's action listener, so the action runs on the
     * event dispatch thread.
     */
    static void item(JMenu menu, String texto, Runnable accion) {
        JMenuItem i = new JMenuItem(texto);
        i.addActionListener(e -> accion.run());
        menu.add(i);
    }

    static void crearVentana() {
        // The language index is read once; every label and every lambda below captures this value,
        // so a later change to Idiomas.IDIOMA does not relabel a menu already built.
        int id = Idiomas.IDIOMA;
        frame = new JFrame(Idiomas.TITULO_SISTEMA[id]);
        JMenuBar barra = new JMenuBar();

        JMenu archivo = new JMenu(Idiomas.MENU[0][id]);
        JMenu importar = new JMenu(Idiomas.MENU_ARC[1][id]);
        item(importar, Idiomas.MENU_ARC_2DO[22][id], Ventana::importarCarrDigi01);
        archivo.add(importar);
        item(archivo, Idiomas.MENU_ARC[4][id], Ventana::salir);
        barra.add(archivo);

        JMenu mant = new JMenu(Idiomas.MENU[1][id]);
        item(mant, Idiomas.MENU_MANT[0][id], () -> Departamentos.instanciarABM(Idiomas.MENU_MANT[0][id]));
        item(mant, Idiomas.MENU_MANT[1][id], () -> Familias.instanciarABM(Idiomas.MENU_MANT[1][id]));
        item(mant, Idiomas.MENU_MANT[2][id], () -> PLUs.instanciarABM(Idiomas.MENU_MANT[2][id]));
        item(mant, Idiomas.MENU_MANT[5][id], () -> PLUs.instanciarCambioPrecio(Idiomas.MENU_MANT[5][id]));
        JMenu objetos = new JMenu(Idiomas.MENU_MANT[3][id]);
        // The class and method arrays are paired by position, eleven entries each, so each action
        // of the generic window maps to the method of the same index in lormeRixMantenimiento;
        // both arrays go to the text window and to the nutrition-table window.
        String[] clase = new String[11];
        Arrays.fill(clase, "lormeRixMantenimiento");
        String[] metodo = {"mostrarDatosABM", "guardarABM", "cancelarABM", "inicioABM", "anteriorABM", "siguienteABM", "finABM", "agregarABM", "modificarABM", "eliminarABM", "verTodosABM"};
        item(objetos, Idiomas.MENU_MANT_2DO[0][id], () -> {
            TablasNutricionales.instanciarMetodosTextosFijos(clase, metodo);
            TablasNutricionales.instanciarABMtextosFijos(null, String.valueOf(id), false);
        });
        item(objetos, Idiomas.MENU_MANT_2DO[1][id], () -> TextosLibres.instanciarABM(Idiomas.MENU_MANT_2DO[1][id]));
        item(objetos, Idiomas.MENU_MANT_2DO[2][id], () -> TablasNutricionales.instanciarABMTablasNutricionales(Idiomas.MENU_MANT_2DO[2][id], id, clase, metodo));
        mant.add(objetos);
        JMenu finanzas = new JMenu(Idiomas.MENU_MANT[9][id]);
        item(finanzas, Idiomas.MENU_MANT_2DO[17][id], () -> {
            // The IVAs object built here is not kept; it is created with the connection and the
            // language before the static call opens the window.
            new IVAs(Esperanto.getConexion(), id);
            IVAs.instanciarABM(Idiomas.MENU_MANT_2DO[17][id]);
        });
        mant.add(finanzas);
        item(mant, Idiomas.MENU_MANT[12][id], () -> Imagen.instanciarABM(Idiomas.MENU_MANT[12][id]));
        barra.add(mant);

        frame.setJMenuBar(barra);
        // With DO_NOTHING_ON_CLOSE the close button does nothing by itself, so the listener below
        // is the only way out, and it goes through salir.
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                salir();
            }
        });
        frame.setSize(800, 600);
        // Passing null centres the 800 by 600 frame on the screen.
        frame.setLocationRelativeTo(null);
    }

    /**
     * Import from a CARR 01 file: the file, whether to clear the system's data first, and the label
     * codes from the settings lormeRix.etiqueta (PLUs with a nutrition table, default 03) and
     * lormeRix.etiqueta2 (the others, default 01).
     */
    static void importarCarrDigi01() {
        int id = Idiomas.IDIOMA;
        JFileChooser fc = new JFileChooser();
        // Cancelling the file chooser ends the action with no setting changed.
        if (fc.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        JCheckBox borrar = new JCheckBox(Idiomas.TXT_ARC[5][2][id]);
        borrar.setToolTipText(Idiomas.TTT_ARC[5][2][id]);
        Object[] botones = {GuiGenerica.BOT_GUI[0][id], GuiGenerica.BOT_GUI[6][id]};
        // Only the first button (index 0) goes on; the second button or closing the dialog returns
        // a different index and ends the action.
        if (JOptionPane.showOptionDialog(frame, new Object[] {Idiomas.TXT_ARC[5][0][id], borrar}, Idiomas.MENU_ARC_2DO[22][id],
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, botones, botones[0]) != 0) {
            return;
        }
        // The import reads its inputs from these static fields of ModeloDeDatos, so all four must
        // be set before importar is called.
        ModeloDeDatos.impCarrDigi01_path = fc.getSelectedFile().getAbsolutePath();
        ModeloDeDatos.impCarrDigi01_borrarDatos = borrar.isSelected();
        ModeloDeDatos.impCarrDigi01_etiqueta = System.getProperty("lormeRix.etiqueta", "03");
        ModeloDeDatos.impCarrDigi01_etiqueta2 = System.getProperty("lormeRix.etiqueta2", "01");
        // importar only starts the work; the import tests wait on ModeloDeDatos.seHizoImportacion
        // to know when it has finished.
        ImportacionCarrDigi01.importar(Esperanto.getConexion(), "", "", "0");
    }

    /**
     * Closes the open windows and ends the program.
     */
    static void salir() {
        Departamentos.cerrarVentana();
        Familias.cerrarVentana();
        PLUs.cerrarVentana();
        Imagen.cerrarVentana();
        TablasNutricionales.cerrarVentana();
        // The child windows are closed before the main frame is disposed and System.exit ends the
        // process.
        frame.dispose();
        System.exit(0);
    }

    public static void main(String[] args) {
        // Opens the connection before any window exists, so the first menu action already has it.
        Esperanto.getConexion();
        // The Swing components are created and shown on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            crearVentana();
            frame.setVisible(true);
        });
    }
}
