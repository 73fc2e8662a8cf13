package Interfaces;

import Comunicaciones.ComConexion;

import java.awt.Dimension;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Common dialogs: file choice and query grids.
 */
public class GuiInterfaces {

    private String archivoSeleccionado = "";

    /**
     * Modal choice of an image file.
     */
    public void seleccionarImagen(JFrame owner, int idioma) {
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new FileNameExtensionFilter("Imagen", "png", "jpg", "jpeg", "gif", "bmp"));
        File f = fc.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
        archivoSeleccionado = f == null ? "" : f.getAbsolutePath();
    }

    /**
     * The absolute path chosen, or "" when cancelled.
     */
    public String obtenerArchivoSeleccionado() {
        return archivoSeleccionado;
    }

    static JScrollPane grilla(JTable tabla) {
        tabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane sp = new JScrollPane(tabla);
        sp.setPreferredSize(new Dimension(500, 250));
        return sp;
    }

    /**
     * Shows the result of the query and returns the values of the chosen row, or null when
     * cancelled or no row was chosen.
     */
    public static String[] consultaConResultado(JFrame owner, ComConexion cx, int idioma, String titulo, String nombre, String sql, String tabla, Object... valores) {
        JTable t = new JTable(cx.obtenerModeloQuery(sql, valores));
        Object[] botones = {GuiGenerica.BOT_GUI[0][idioma], GuiGenerica.BOT_GUI[6][idioma]};
        int r = JOptionPane.showOptionDialog(owner, grilla(t), titulo, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, botones, botones[0]);
        int fila = t.getSelectedRow();
        if (r != 0 || fila < 0) {
            return null;
        }
        String[] v = new String[t.getColumnCount()];
        for (int i = 0; i < v.length; i++) {
            Object o = t.getValueAt(fila, i);
            v[i] = o == null ? null : o.toString();
        }
        return v;
    }

    /**
     * Shows the message and, below it, the result of the query.
     */
    public static void consultaSimple(JFrame owner, ComConexion cx, int idioma, String titulo, String mensaje, String sql, String tabla, Object... valores) {
        JTable t = new JTable(cx.obtenerModeloQuery(sql, valores));
        JOptionPane.showOptionDialog(owner, new Object[] {mensaje, grilla(t)}, titulo, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
                null, new Object[] {GuiGenerica.BOT_GUI[0][idioma]}, null);
    }
}
