/*
 * Drives the maintenance windows through their Swing buttons against an in-memory H2 database, and
 * checks both what the form fields show and which rows end up in the tables. Each test empties the
 * tables in base. It then opens a window with its instanciarABM on the event thread and reads the
 * window back from the static field that class exposes. Plain clicks run with invokeAndWait, so
 * the handler has finished before the next assertion. Clicks that open a modal dialog run with
 * invokeLater, and responder polls for the JOptionPane and answers it from the test thread. cerrar
 * disposes every window and resets the shared statics, so no test sees another test's window or
 * counter.
 */
package lormeRix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Comunicaciones.ComConexion;
import Interfaces.GuiBrowser;
import Interfaces.GuiGenerica;
import Logica.Esperanto;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Cada trabajo de las ventanas de mantenimiento, abiertas con su instanciarABM y usadas con sus
 * botones, sobre una base en memoria.
 */
class VentanasTest {

    /**
     * Expected text of each rejected save in erroresInofensivosSeRechazan, read from the Idiomas
     * table rather than written out, so the assertions follow that table.
     */
    static final String VALIDAR2 = Idiomas.VALIDAR[2][0];
    /**
     * Shared by the helpers and reassigned in every base, so valor and the ivas window always use
     * the current test's connection.
     */
    static ComConexion cx;

    @BeforeEach
    void base() {
        // With DB_CLOSE_DELAY=-1 the named in-memory database outlives its connections, so rows
        // from an earlier test would remain if the tables below were not emptied.
        Esperanto.URL = "jdbc:h2:mem:ventanas;DB_CLOSE_DELAY=-1";
        cx = Esperanto.getConexion();
        // Only these seven tables are cleared. Each test then inserts just the rows it needs, so
        // proposed codes and counts start from a known empty state.
        for (String t : new String[] {"Secciones", "Familias", "IVAs", "IMAGENES", "TextosLibres", "Tablas", "Novedades"}) {
            cx.eliminarSql("DELETE FROM " + t);
        }
    }

    @AfterEach
    void cerrar() throws Exception {
        // Window.getWindows also returns dialogs and the help browser, so every window a test left
        // open is disposed on the event thread.
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        // These static handles are how the helpers find the open window. The counter is the one
        // imagenDeDepartamentoDetrasDelLimiteDeTransmisiones raises, so all of them go back to
        // their starting values.
        Departamentos.deptoGenerica = null;
        Familias.guiEntidad = null;
        Imagen.guiEntidad = null;
        IVAs.ivaGenerica = null;
        TextosLibres.guiEntidad = null;
        ModeloDeDatos.cant_TX_realizadas = 0;
    }

    static void edt(Runnable r) throws Exception {
        // Blocks the test thread until r has run on the event thread; called from the event thread
        // itself it would throw, so only the test thread uses it.
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Walks the tree depth first and adds a match before its descendants, so index 0 is the first
     * match in that order; tests rely on this when they take the first or second JTextField.
     */
    static <T> List<T> buscar(Container c, Class<T> clase) {
        List<T> r = new ArrayList<T>();
        for (Component h : c.getComponents()) {
            if (clase.isInstance(h)) {
                r.add(clase.cast(h));
            }
            if (h instanceof Container) {
                r.addAll(buscar((Container) h, clase));
            }
        }
        return r;
    }

    static JButton boton(Container g, String texto) {
        // Matches the exact button text; when no button has it, get() throws
        // NoSuchElementException and the test fails there.
        return buscar(g, JButton.class).stream().filter(b -> b.getText().equals(texto)).findFirst().get();
    }

    static void pulsar(GuiGenerica g, String texto) throws Exception {
        edt(boton(g, texto)::doClick);
    }

    /**
     * Pulsa un boton que abre un dialogo modal, elige la fila de su grilla (si la hay), pulsa su
     * boton opcion y devuelve el mensaje.
     */
    static String pulsarYResponder(GuiGenerica g, String texto, int fila, int opcion) throws Exception {
        // A modal dialog's show blocks until the dialog closes, so invokeAndWait would hang here;
        // the button is looked up first, then clicked later on the event thread.
        SwingUtilities.invokeLater(boton(g, texto)::doClick);
        return responder(fila, opcion);
    }

    static <T extends Component> T esperar(Class<T> clase) throws Exception {
        // Polls 100 times with 50 ms pauses, about 5 seconds in all, before failing with the class
        // name.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                // Only showing windows are searched, so windows already hidden but still listed by
                // getWindows never match.
                List<T> l = w.isShowing() ? buscar(w, clase) : new ArrayList<T>();
                if (!l.isEmpty()) {
                    return l.get(0);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No aparecio " + clase.getSimpleName());
    }

    static String responder(int fila, int opcion) throws Exception {
        JOptionPane op = esperar(JOptionPane.class);
        // The message is read before the dialog is answered.
        Object m = op.getMessage();
        List<JTable> t = buscar(op, JTable.class);
        if (fila >= 0) {
            // Only valid when the dialog holds a JTable; a negative fila skips row selection for
            // plain messages.
            edt(() -> t.get(0).setRowSelectionInterval(fila, fila));
        }
        // Picks the button whose text equals option opcion of the pane; for example, opcion 0
        // clicks the first option.
        edt(boton(op, op.getOptions()[opcion].toString())::doClick);
        // An empty invokeAndWait runs after everything the click queued, including the code that
        // continues once the modal dialog returns.
        edt(() -> { });
        // A message built as an Object[] (for example, text plus a table) is reduced to its first
        // element.
        return m instanceof Object[] ? String.valueOf(((Object[]) m)[0]) : String.valueOf(m);
    }

    static String valor(String sql) {
        // Tests join several columns with || so that one string comparison checks a whole row.
        return cx.obtenerString(sql);
    }

    GuiGenerica departamentos() throws Exception {
        edt(() -> Departamentos.instanciarABM("Departamentos"));
        return Departamentos.deptoGenerica;
    }

    GuiGenerica familias() throws Exception {
        edt(() -> Familias.instanciarABM("Familias"));
        return Familias.guiEntidad;
    }

    GuiGenerica ivas() throws Exception {
        edt(() -> {
            new IVAs(cx, 0);
            IVAs.instanciarABM("IVAs");
        });
        return IVAs.ivaGenerica;
    }

    @Test
    void agregarProponeElCodigoYGuarda() throws Exception {
        // With code 4 already present, the next assertion expects Agregar to propose 5.
        cx.modificar("INSERT INTO Secciones (codSeccion, dscSeccion) VALUES (4, 'Quesos')");
        GuiGenerica g = departamentos();
        pulsar(g, "Agregar");
        assertEquals("5", g.getValorDato(0));
        g.setValorDato(1, "Fiambres");
        // Typed with a decimal comma; the test expects it stored as 10.50.
        g.setValorDato(2, "10,5");
        g.setValorDato(3, "99");
        g.setValorDato(6, "true");
        pulsar(g, "Guardar");
        assertEquals("Fiambres|10.50|TRUE", valor("SELECT dscSeccion || '|' || precioDefault || '|' || unico FROM Secciones WHERE codSeccion = 5"));
        // Saving is also expected to record a Novedades row for entity 0 and code 5 with tipo 10.
        assertEquals("10", valor("SELECT tipo FROM Novedades WHERE codEntidad = 0 AND codigo1 = 5"));
        assertEquals(GuiGenerica.CONSULTA, g.getModo());
    }

    @Test
    void comboDeIvaGuardaElIndice() throws Exception {
        cx.modificar("INSERT INTO IVAs VALUES (1, 21), (2, 10.5)");
        GuiGenerica g = departamentos();
        JComboBox<?> iva = buscar(g, JComboBox.class).get(0);
        // Expected items: Exento first and No Gravado last, with the IVAs rows between them in
        // code order as two-decimal rates.
        assertEquals("[Exento, 21.00, 10.50, No Gravado]", List.of(iva.getItemAt(0), iva.getItemAt(1), iva.getItemAt(2), iva.getItemAt(3)).toString());
        pulsar(g, "Agregar");
        g.setValorDato(1, "Carnes");
        g.setValorDato(2, "1");
        g.setValorDato(3, "2");
        // Index 3 is No Gravado, and the assertion below expects that index itself stored as
        // codIVA, not an IVAs code.
        edt(() -> iva.setSelectedIndex(3));
        pulsar(g, "Guardar");
        assertEquals("3", valor("SELECT codIVA FROM Secciones WHERE codSeccion = 1"));
    }

    @Test
    void mostrarPorClaveYModificar() throws Exception {
        cx.modificar("INSERT INTO Familias VALUES (2, 7, 'Vacunos', 0)");
        GuiGenerica g = familias();
        g.setValorDato(0, "2");
        g.setValorDato(1, "7");
        // Firing the action on the second key field, after both keys are set, is what loads the
        // row for section 2, family 7.
        edt(buscar(g, JTextField.class).get(1)::postActionEvent);
        assertEquals("Vacunos", g.getValorDato(2));
        pulsar(g, "Modificar");
        // In Modificar the first key field is expected to be read-only, so only the description
        // can change.
        assertFalse(buscar(g, JTextField.class).get(0).isEditable());
        g.setValorDato(2, "Porcinos");
        pulsar(g, "Guardar");
        assertEquals("Porcinos", valor("SELECT dscFamilia FROM Familias WHERE codSeccion = 2 AND codFamilia = 7"));
    }

    @Test
    void cancelarDescartaLoEscrito() throws Exception {
        GuiGenerica g = ivas();
        pulsar(g, "Agregar");
        g.setValorDato(1, "21");
        pulsar(g, "Cancelar");
        // Cancelar is expected to clear the proposed code and write nothing.
        assertEquals("", g.getValorDato(0));
        assertEquals("0", valor("SELECT COUNT(*) FROM IVAs"));
    }

    @Test
    void eliminarRechazaLoUsadoYBorraLoDemas() throws Exception {
        cx.modificar("INSERT INTO Secciones (codSeccion, dscSeccion) VALUES (1, 'A'), (2, 'B'), (3, 'C')");
        cx.modificar("INSERT INTO Familias VALUES (2, 1, 'F', 0)");
        GuiGenerica g = departamentos();
        g.setValorDato(0, "1");
        // Codes 1 and 2 are each expected to come back with a different message and stay; only
        // code 3 is removed.
        assertEquals(Idiomas.VALIDAR[26][0], pulsarYResponder(g, "Eliminar", -1, 0));
        g.setValorDato(0, "2");
        assertEquals(Idiomas.VALIDAR[0][0], pulsarYResponder(g, "Eliminar", -1, 0));
        g.setValorDato(0, "3");
        pulsarYResponder(g, "Eliminar", -1, 0);
        assertEquals("1,2", valor("SELECT LISTAGG(codSeccion, ',') WITHIN GROUP (ORDER BY codSeccion) FROM Secciones"));
        // The deletion is expected to leave a Novedades row of tipo 0 for code 3.
        assertEquals("0", valor("SELECT tipo FROM Novedades WHERE codEntidad = 0 AND codigo1 = 3"));
    }

    @Test
    void verTodosLlevaALaFilaElegida() throws Exception {
        cx.modificar("INSERT INTO Secciones (codSeccion, dscSeccion) VALUES (1, 'A'), (2, 'B')");
        cx.modificar("INSERT INTO Familias VALUES (1, 5, 'Uno', 0), (2, 8, 'Dos', 0)");
        GuiGenerica g = familias();
        // Row 1 of the grid is the second family, so the form should show section 2, family 8.
        pulsarYResponder(g, "Ver todos", 1, 0);
        assertEquals("2/8/Dos", g.getValorDato(0) + "/" + g.getValorDato(1) + "/" + g.getValorDato(2));
    }

    @Test
    void navegacionPrimeroAnteriorSiguienteUltimo() throws Exception {
        cx.modificar("INSERT INTO IVAs VALUES (3, 21), (5, 10.5), (9, 4)");
        GuiGenerica g = ivas();
        // Codes 3, 5 and 9 are walked in order; Anterior from the first record stays on 3.
        pulsar(g, "Inicio");
        assertEquals("3", g.getValorDato(0));
        pulsar(g, "Siguiente");
        assertEquals("5|10.50", g.getValorDato(0) + "|" + g.getValorDato(1));
        pulsar(g, "Fin");
        assertEquals("9", g.getValorDato(0));
        pulsar(g, "Anterior");
        assertEquals("5", g.getValorDato(0));
        pulsar(g, "Inicio");
        pulsar(g, "Anterior");
        assertEquals("3", g.getValorDato(0));
    }

    @Test
    void imagenSeSeleccionaYSeGuarda(@TempDir File dir) throws Exception {
        File png = new File(dir, "a.png");
        // A 4x4 image of type 1 (TYPE_INT_RGB) is enough to give the chooser a real PNG file.
        ImageIO.write(new java.awt.image.BufferedImage(4, 4, 1), "png", png);
        edt(() -> Imagen.instanciarABM("Imagenes"));
        GuiGenerica g = Imagen.guiEntidad;
        pulsar(g, "Agregar");
        // The image button is found by its label, and it is clicked with invokeLater because the
        // file chooser it opens is modal.
        SwingUtilities.invokeLater(boton(g, Idiomas.TXT_MANT[25][4][0])::doClick);
        JFileChooser fc = esperar(JFileChooser.class);
        edt(() -> {
            fc.setSelectedFile(png);
            // approveSelection closes the chooser with png chosen; the empty edt call below then
            // lets the window take the file in.
            fc.approveSelection();
        });
        edt(() -> { });
        pulsar(g, "Guardar");
        // Expects the first image saved with tpoImagen 2 and the absolute path of the chosen file.
        assertEquals("2|" + png.getAbsolutePath(), valor("SELECT tpoImagen || '|' || pathImagen FROM IMAGENES WHERE codImagen = 1"));
    }

    @Test
    void imagenDeDepartamentoDetrasDelLimiteDeTransmisiones() throws Exception {
        // With the counter at CANT_MAX_TX, the department image button is expected to be disabled.
        // After the counter is reset and the window reopened, the button is expected to be
        // enabled.
        ModeloDeDatos.cant_TX_realizadas = ModeloDeDatos.CANT_MAX_TX;
        GuiGenerica g = departamentos();
        pulsar(g, "Agregar");
        assertFalse(boton(g, Idiomas.TXT_MANT[0][9][0]).isEnabled());
        pulsar(g, "Salir");
        ModeloDeDatos.cant_TX_realizadas = 0;
        g = departamentos();
        pulsar(g, "Agregar");
        assertTrue(boton(g, Idiomas.TXT_MANT[0][9][0]).isEnabled());
    }

    @Test
    void ayudaAbreLaPaginaDeLaVentana() throws Exception {
        pulsar(departamentos(), "Ayuda");
        JEditorPane html = esperar(JEditorPane.class);
        // The page text can arrive after the pane is shown, so this waits up to about 2.5 seconds
        // for a non-empty document.
        for (int i = 0; i < 50 && html.getDocument().getLength() == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue(html.getDocument().getText(0, html.getDocument().getLength()).contains("Departamentos"));
        assertTrue(html.getTopLevelAncestor() instanceof GuiBrowser);
    }

    @Test
    void salirCierraLaVentana() throws Exception {
        GuiGenerica g = familias();
        pulsar(g, "Salir");
        // Salir is expected both to clear the static handle and to dispose the window.
        assertNull(Familias.guiEntidad);
        assertFalse(g.isDisplayable());
    }

    @Test
    void erroresInofensivosSeRechazan() throws Exception {
        GuiGenerica g = ivas();
        pulsar(g, "Agregar");
        // Each of the three saves below is expected to be refused with the same message: code 0
        // for an IVA, a family whose section 1 doesn't exist, and a non-numeric price.
        g.setValorDato(0, "0");
        g.setValorDato(1, "21");
        assertEquals(VALIDAR2, pulsarYResponder(g, "Guardar", -1, 0));
        g = familias();
        pulsar(g, "Agregar");
        g.setValorDato(0, "1");
        g.setValorDato(1, "1");
        assertEquals(VALIDAR2, pulsarYResponder(g, "Guardar", -1, 0));
        g = departamentos();
        pulsar(g, "Agregar");
        g.setValorDato(1, "Carnes");
        g.setValorDato(2, "diez");
        g.setValorDato(3, "1");
        assertEquals(VALIDAR2, pulsarYResponder(g, "Guardar", -1, 0));
        // Summing the three counts confirms that none of the refused saves wrote a row.
        assertEquals("0", valor("SELECT (SELECT COUNT(*) FROM IVAs) + (SELECT COUNT(*) FROM Familias) + (SELECT COUNT(*) FROM Secciones)"));
    }

    @Test
    void textoLibreSeGuardaEnRenglonesYSeMuestra() throws Exception {
        edt(() -> TextosLibres.instanciarABM("Textos"));
        GuiGenerica g = TextosLibres.guiEntidad;
        pulsar(g, "Agregar");
        // The table is empty, so the first proposed code is 1.
        assertEquals("1", g.getValorDato(0));
        g.setValorDato(1, "Harina de trigo, agua, sal y levadura de cerveza fresca.\nSin TACC");
        pulsar(g, "Guardar");
        // The 56-character first line is split after "cerveza", so with "Sin TACC" the text fills
        // three rows, as the reloaded value below shows.
        assertEquals("3", valor("SELECT COUNT(*) FROM TextosLibres WHERE codTxtLibre = 1"));
        g.setValorDato(1, "");
        // The field is cleared first, so the text that follows can only have come from the table,
        // reloaded by firing the code field.
        edt(buscar(g, JTextField.class).get(0)::postActionEvent);
        assertEquals("Harina de trigo, agua, sal y levadura de cerveza\nfresca.\nSin TACC", g.getValorDato(1));
    }

    @Test
    void textoLibreUsadoComoPieNoSeElimina() throws Exception {
        cx.modificar("INSERT INTO TextosLibres VALUES (4, 1, 'Pie')");
        cx.modificar("INSERT INTO Tablas (codTabla, dscTabla, codTxtPie) VALUES (1, 'TN 1', 4)");
        edt(() -> TextosLibres.instanciarABM("Textos"));
        GuiGenerica g = TextosLibres.guiEntidad;
        g.setValorDato(0, "4");
        // Text 4 is the footer of table 1, so deletion is expected to be refused; once that table
        // row is gone, the same deletion succeeds.
        assertEquals(Idiomas.VALIDAR[49][0], pulsarYResponder(g, "Eliminar", -1, 0));
        cx.modificar("DELETE FROM Tablas");
        pulsarYResponder(g, "Eliminar", -1, 0);
        assertEquals("0", valor("SELECT COUNT(*) FROM TextosLibres"));
    }
}
