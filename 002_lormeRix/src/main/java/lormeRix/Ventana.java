package lormeRix;

import Logica.Esperanto;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Main window: opens the database and gives the menu of the maintenance windows.
 */
public class Ventana {

    public static JFrame frame;

    static void item(JMenu menu, String texto, Runnable accion) {
        JMenuItem i = new JMenuItem(texto);
        i.addActionListener(e -> accion.run());
        menu.add(i);
    }

    static void crearVentana() {
        int id = Idiomas.IDIOMA;
        frame = new JFrame(Idiomas.TITULO_SISTEMA[id]);
        JMenuBar barra = new JMenuBar();

        JMenu archivo = new JMenu(Idiomas.MENU[0][id]);
        item(archivo, Idiomas.MENU_ARC[4][id], Ventana::salir);
        barra.add(archivo);

        JMenu mant = new JMenu(Idiomas.MENU[1][id]);
        item(mant, Idiomas.MENU_MANT[0][id], () -> Departamentos.instanciarABM(Idiomas.MENU_MANT[0][id]));
        item(mant, Idiomas.MENU_MANT[1][id], () -> Familias.instanciarABM(Idiomas.MENU_MANT[1][id]));
        JMenu objetos = new JMenu(Idiomas.MENU_MANT[3][id]);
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
            new IVAs(Esperanto.getConexion(), id);
            IVAs.instanciarABM(Idiomas.MENU_MANT_2DO[17][id]);
        });
        mant.add(finanzas);
        item(mant, Idiomas.MENU_MANT[12][id], () -> Imagen.instanciarABM(Idiomas.MENU_MANT[12][id]));
        barra.add(mant);

        frame.setJMenuBar(barra);
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                salir();
            }
        });
        frame.setSize(800, 600);
        frame.setLocationRelativeTo(null);
    }

    /**
     * Closes the open windows and ends the program.
     */
    static void salir() {
        Departamentos.cerrarVentana();
        Familias.cerrarVentana();
        Imagen.cerrarVentana();
        TablasNutricionales.cerrarVentana();
        frame.dispose();
        System.exit(0);
    }

    public static void main(String[] args) {
        Esperanto.getConexion();
        SwingUtilities.invokeLater(() -> {
            crearVentana();
            frame.setVisible(true);
        });
    }
}
