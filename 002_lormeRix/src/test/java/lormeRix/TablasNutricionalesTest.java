/*
 * Drives the nutritional tables dialog and the fixed texts editor through the main window's menu,
 * using the Swing helpers of VentanasTest. Before each test the database is reset, Filas, PLUs and
 * any texts added above 139 are cleared, and the main window is built on the event thread. After
 * each test the static window references are set to null, so the next test opens a fresh dialog.
 * Clicks that open a modal dialog are queued with invokeLater, so the test thread stays free to
 * answer the dialog with responder. The field tn is set by abrir, and the cell, display and key
 * helpers work on it.
 */
package lormeRix;

import static lormeRix.VentanasTest.boton;
import static lormeRix.VentanasTest.buscar;
import static lormeRix.VentanasTest.edt;
import static lormeRix.VentanasTest.esperar;
import static lormeRix.VentanasTest.responder;
import static lormeRix.VentanasTest.valor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Interfaces.Finestra_JDialog;
import Interfaces.GuiGenerica;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Cada trabajo de las tablas nutricionales y de los textos fijos, abiertos desde el menu.
 */
class TablasNutricionalesTest {

    /**
     * The dialog opened by abrir. The helpers celda, celdas, mostrar, fila and tecla all read it,
     * so abrir must run first.
     */
    Finestra_JDialog tn;

    @BeforeEach
    void base() throws Exception {
        new VentanasTest().base();
        sql("DELETE FROM Filas");
        sql("DELETE FROM PLUs");
        // Keeps the seeded fixed texts (codes up to 139) while removing those added by earlier
        // tests, such as code 140 in textosFijosDesdeElMenuTrabajanSolos.
        sql("DELETE FROM TextosFijos WHERE codTexto > 139");
        edt(Ventana::crearVentana);
    }

    @AfterEach
    void cerrar() throws Exception {
        new VentanasTest().cerrar();
        // Clearing these statics makes abrir pick up the window created by the next test rather
        // than a stale one.
        TablasNutricionales.tnGenerica = null;
        TablasNutricionales.tfijosGenerica = null;
        Ventana.frame = null;
    }

    static void sql(String s) {
        VentanasTest.cx.modificar(s);
    }

    static JMenuItem item(MenuElement m, String texto) {
        // Depth-first search of the menu tree. The first match is kept; later subtrees are still
        // walked, but their results are ignored. If no item has the text, the result is null, and
        // menu then fails when it builds the method reference.
        JMenuItem r = m instanceof JMenuItem && ((JMenuItem) m).getText().equals(texto) ? (JMenuItem) m : null;
        for (MenuElement h : m.getSubElements()) {
            r = r == null ? item(h, texto) : r;
        }
        return r;
    }

    static void menu(String texto) throws Exception {
        edt(item(Ventana.frame.getJMenuBar(), texto)::doClick);
    }

    void abrir() throws Exception {
        menu("ABM Tablas Nutricionales");
        tn = TablasNutricionales.tnGenerica;
    }

    static <T> T nombre(Container c, String n, Class<T> clase) {
        // get() throws if no component has the name, and cast throws if the component is not of
        // the requested class.
        return clase.cast(buscar(c, Component.class).stream().filter(h -> n.equals(h.getName())).findFirst().get());
    }

    static void clic(Container c, String texto) throws Exception {
        edt(boton(c, texto)::doClick);
    }

    /** Pulsa un boton que abre un dialogo modal, lo acepta y da el mensaje. */
    static String aceptar(Container c, String texto) throws Exception {
        // The click is queued rather than run through edt because a modal dialog would block it
        // until closed. responder then answers the dialog, and its result is returned as the
        // message that the asserts compare.
        SwingUtilities.invokeLater(boton(c, texto)::doClick);
        return responder(-1, 0);
    }

    void celda(int fila, int col, String v) throws Exception {
        edt(() -> nombre(tn, "tbl", JTable.class).setValueAt(v, fila, col));
    }

    String celdas(int fila) {
        String r = "";
        for (int c = 0; c < 4; c++) {
            // Joins the first four columns of the row with spaces, for example "2 Sodio 15 mg 1".
            // Empty cells show up as "null", as in "8 Sodio null null".
            r += " " + tn.getTablaCeldaString("tbl", fila, c);
        }
        return r.trim();
    }

    void mostrar(int codigo) throws Exception {
        edt(() -> {
            tn.setCajaTxtInteger("txtcod", codigo);
            // Firing the code field's action listeners is what loads the table with that code into
            // the dialog.
            nombre(tn, "txtcod", JTextField.class).postActionEvent();
        });
    }

    /** Tabla 1 "Pan" con las filas 1 y 2. */
    static void tablaPan() {
        sql("INSERT INTO Tablas VALUES (1, 'Pan', 135, 136, 0, 0, 138, 139, 2, 0)");
        sql("INSERT INTO Filas VALUES (1, 1, 101, '120 kcal', '6'), (1, 2, 108, '15 mg', '1')");
    }

    Finestra_JDialog fila() {
        // Any other showing Finestra_JDialog is taken to be the row dialog. The result is null
        // when none is open, which the condition passed to tecla relies on.
        return (Finestra_JDialog) Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof Finestra_JDialog && w != tn)
                .findFirst().orElse(null);
    }

    /** Pulsa la tecla en la ventana, enfocandola, hasta que se cumpla hecho. */
    void tecla(int codigo, BooleanSupplier hecho) throws Exception {
        Robot r = new Robot();
        Point p = nombre(tn, "eticod", Component.class).getLocationOnScreen();
        // Real OS events through Robot reach only the focused window, so each try clicks the
        // eticod label to focus the dialog, waits 200 ms and presses the key. It retries up to 20
        // times until the condition holds. The empty edt call flushes the event queue before the
        // condition is checked again.
        for (int i = 0; i < 20 && !hecho.getAsBoolean(); i++) {
            r.mouseMove(p.x + 5, p.y + 5);
            r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            Thread.sleep(200);
            r.keyPress(codigo);
            r.keyRelease(codigo);
            r.waitForIdle();
            edt(() -> { });
        }
        assertTrue(hecho.getAsBoolean());
    }

    @Test
    void agregarProponeElCodigoYHabilitaDatosPorDefecto() throws Exception {
        sql("INSERT INTO Tablas (codTabla, dscTabla) VALUES (4, 'A')");
        abrir();
        assertFalse(boton(tn, "Datos por defecto").isEnabled());
        clic(tn, "Agregar");
        // Agregar proposes the code after the highest existing one: 4 becomes 5.
        assertEquals(5, tn.getCajaTxtInteger("txtcod"));
        assertTrue(boton(tn, "Datos por defecto").isEnabled());
    }

    @Test
    void datosPorDefectoLlenaTitulosYFilas() throws Exception {
        abrir();
        clic(tn, "Agregar");
        clic(tn, "Datos por defecto");
        assertEquals("Información Nutricional|Porción de 100 g|Cantidad por porción|% VD (*)", tn.getComboString("cbotit") + "|"
                + tn.getComboString("cbosubtit") + "|" + tn.getComboString("cbotit2") + "|" + tn.getComboString("cbotit3"));
        assertEquals(8, tn.getTablaCantidadDeFilas("tbl"));
        // Default data gives 8 rows, and the last is "8 Sodio" with both amount cells empty.
        assertEquals("8 Sodio null null", celdas(7));
    }

    @Test
    void guardarGuardaLaTablaYSusFilasCompletas() throws Exception {
        sql("INSERT INTO TextosLibres VALUES (7, 1, 'Pie de tabla')");
        abrir();
        clic(tn, "Agregar");
        clic(tn, "Datos por defecto");
        edt(() -> {
            tn.setCajaTxtTexto("txtdsc", "Pan");
            tn.setComboIndice("cbosubtit", 0);
        });
        celda(0, 2, "120 kcal");
        celda(0, 3, "6");
        celda(1, 2, "20 g");
        clic(tn, "Guardar");
        // Only row 0 had both its amount and its percent filled. Row 1, which has only "20 g", is
        // not saved, so cantFilas is 1. Subtitle index 0 is stored as code 0, and the footer is 7,
        // the code of the TextosLibres row inserted above.
        assertEquals("Pan|135|0|7|138|139|1", valor("SELECT CONCAT_WS('|', dscTabla, codTxtTitulo, codTxtSubTitulo, codTxtPie, codTxtCol2, codTxtCol3, cantFilas) FROM Tablas"));
        assertEquals("1|101|120 kcal|6", valor("SELECT CONCAT_WS('|', COUNT(*), MAX(codTxtColumna1), MAX(columna2), MAX(columna3)) FROM Filas"));
        // Saving logs a type 10 change for entity 24 with the table's code.
        assertEquals("10", valor("SELECT tipo FROM Novedades WHERE codEntidad = 24 AND codigo1 = 1"));
    }

    @Test
    void descripcionVaciaSeRechaza() throws Exception {
        abrir();
        clic(tn, "Agregar");
        assertEquals(Idiomas.VALIDAR[2][0], aceptar(tn, "Guardar"));
        // With an empty description, saving shows VALIDAR[2][0], leaves Guardar enabled and writes
        // nothing.
        assertTrue(boton(tn, "Guardar").isEnabled());
        assertEquals("0", valor("SELECT COUNT(*) FROM Tablas"));
    }

    @Test
    void agregarConCodigoPropio() throws Exception {
        abrir();
        clic(tn, "Agregar");
        // While adding, typing an unused code keeps that code for the new table.
        mostrar(7);
        edt(() -> tn.setCajaTxtTexto("txtdsc", "Pan"));
        clic(tn, "Guardar");
        assertEquals("7", valor("SELECT LISTAGG(codTabla) FROM Tablas"));
    }

    @Test
    void mostrarPorCodigoEscrito() throws Exception {
        tablaPan();
        abrir();
        mostrar(1);
        assertEquals("Pan|Porción de 100 g|2", tn.getCajaTxtTexto("txtdsc") + "|" + tn.getComboString("cbosubtit") + "|" + tn.getTablaCantidadDeFilas("tbl"));
        assertEquals("2 Sodio 15 mg 1", celdas(1));
    }

    @Test
    void modificarReescribeLasFilasCompletas() throws Exception {
        tablaPan();
        abrir();
        mostrar(1);
        edt(() -> tn.setCajaTxtTexto("txtdsc", "Pan lactal"));
        celda(0, 3, "");
        celda(1, 2, "20 mg");
        clic(tn, "Modificar");
        // Row 1 lost its percent, so only row 2 is kept. It keeps its number 2 and "20 mg", and
        // cantFilas becomes 1.
        assertEquals("Pan lactal|2|20 mg|1", valor("SELECT dscTabla || '|' || fila || '|' || columna2 || '|' || cantFilas FROM Tablas NATURAL JOIN Filas"));
    }

    @Test
    void eliminarSeRechazaMientrasUnPLULaUsa() throws Exception {
        tablaPan();
        sql("INSERT INTO PLUs (nroPLU, nomPLU, codNutricional) VALUES (77, 'Pan lactal', 1)");
        abrir();
        mostrar(1);
        aceptar(tn, "Eliminar");
        // After the delete is confirmed, a pane lists the PLUs using the table (77). Message
        // VALIDAR[17][0] follows, then one more dialog is answered, and the table stays.
        assertEquals("77", buscar(esperar(JOptionPane.class), JTable.class).get(0).getValueAt(0, 0));
        assertEquals(Idiomas.VALIDAR[17][0], responder(-1, 0));
        responder(-1, 0);
        assertEquals("1", valor("SELECT COUNT(*) FROM Tablas"));
        sql("DELETE FROM PLUs");
        mostrar(1);
        // Once no PLU uses it, deleting removes the table and its rows, and logs a type 0 change.
        aceptar(tn, "Eliminar");
        assertEquals("0|0", valor("SELECT (SELECT COUNT(*) FROM Tablas) || '|' || COUNT(*) FROM Filas"));
        assertEquals("0", valor("SELECT tipo FROM Novedades WHERE codEntidad = 24 AND codigo1 = 1"));
    }

    @Test
    void verTodosMuestraLaElegida() throws Exception {
        tablaPan();
        sql("INSERT INTO Tablas (codTabla, dscTabla) VALUES (2, 'Queso')");
        abrir();
        SwingUtilities.invokeLater(boton(tn, "Ver todos")::doClick);
        // Answering the list with responder(1, 0) shows code 2, "Queso", in the dialog.
        responder(1, 0);
        assertEquals("2|Queso", tn.getCajaTxtInteger("txtcod") + "|" + tn.getCajaTxtTexto("txtdsc"));
    }

    @Test
    void navegacionPrimeroAnteriorSiguienteUltimo() throws Exception {
        sql("INSERT INTO Tablas (codTabla, dscTabla) VALUES (3, 'A'), (5, 'B'), (9, 'C')");
        abrir();
        // Navigation follows the existing codes 3, 5 and 9, skipping the gaps between them.
        clic(tn, "Inicio");
        assertEquals(3, tn.getCajaTxtInteger("txtcod"));
        clic(tn, "Siguiente");
        assertEquals("B", tn.getCajaTxtTexto("txtdsc"));
        clic(tn, "Fin");
        assertEquals(9, tn.getCajaTxtInteger("txtcod"));
        clic(tn, "Anterior");
        assertEquals(5, tn.getCajaTxtInteger("txtcod"));
    }

    @Test
    void cancelarDescartaLoEscrito() throws Exception {
        abrir();
        clic(tn, "Agregar");
        edt(() -> tn.setCajaTxtTexto("txtdsc", "Pan"));
        clic(tn, "Cancelar");
        assertEquals("", tn.getCajaTxtTexto("txtdsc") + tn.getCajaTxtTexto("txtcod"));
        assertEquals("0", valor("SELECT COUNT(*) FROM Tablas"));
    }

    @Test
    void ayudaAbreSuPagina() throws Exception {
        abrir();
        clic(tn, "Ayuda");
        JEditorPane html = esperar(JEditorPane.class);
        assertTrue(html.getPage().getPath().endsWith("/Ayuda/Ayuda_TablasNutricionales_0.HTML"));
    }

    @Test
    void salirCierraLaVentana() throws Exception {
        abrir();
        clic(tn, "Salir");
        assertNull(TablasNutricionales.tnGenerica);
        assertFalse(tn.isDisplayable());
    }

    @Test
    void masYTeclaMasAbrenLaFilaQueAceptarAgrega() throws Exception {
        tablaPan();
        abrir();
        mostrar(1);
        // "+" opens the row dialog. Aceptar appends the new row as row 3 and closes the dialog.
        clic(tn, "+");
        Finestra_JDialog fila = fila();
        edt(() -> {
            fila.setComboString("cbotxt", "Proteínas");
            fila.setCajaTxtTexto("txtcant", "3 g");
            fila.setCajaTxtTexto("txtporc", "4");
        });
        clic(fila, "Aceptar");
        assertEquals("3 Proteínas 3 g 4", celdas(2));
        assertFalse(fila.isDisplayable());
        // The keypad plus key opens the row dialog again.
        tecla(KeyEvent.VK_ADD, () -> fila() != null);
    }

    @Test
    void menosYTeclaMenosBorranLaFilaElegida() throws Exception {
        tablaPan();
        abrir();
        mostrar(1);
        JTable t = nombre(tn, "tbl", JTable.class);
        edt(() -> t.setRowSelectionInterval(0, 0));
        clic(tn, "-");
        assertEquals("2 Sodio 15 mg 1", celdas(0));
        edt(() -> t.setRowSelectionInterval(0, 0));
        // The keypad minus key deletes the remaining selected row, leaving the table empty.
        tecla(KeyEvent.VK_SUBTRACT, () -> tn.getTablaCantidadDeFilas("tbl") == 0);
    }

    @Test
    void abmTextosReconstruyeLaVentanaConLosTextosEditados() throws Exception {
        abrir();
        // ABM Textos closes the tables dialog and opens the fixed texts editor. After Salir, the
        // dialog is rebuilt, and the new text "Calcio" is at index 1 of the title combo.
        clic(tn, "ABM Textos");
        GuiGenerica g = TablasNutricionales.tfijosGenerica;
        assertFalse(tn.isDisplayable());
        clic(g, "Agregar");
        g.setValorDato(1, "Calcio");
        clic(g, "Guardar");
        clic(g, "Salir");
        assertEquals("Calcio", nombre(TablasNutricionales.tnGenerica, "cbotit", JComboBox.class).getItemAt(1));
        assertTrue(TablasNutricionales.tnGenerica.isShowing());
    }

    @Test
    void sinTextosFijosLaVentanaAbreYLlegaAlEditorDeTextos() throws Exception {
        // The fixed texts are copied aside and restored in finally, so later tests still find the
        // seeded texts.
        sql("CREATE TABLE TextosGuardados AS SELECT * FROM TextosFijos");
        sql("DELETE FROM TextosFijos");
        TablasNutricionales.textosNutricionalesPorDsc = null;
        try {
            SwingUtilities.invokeLater(item(Ventana.frame.getJMenuBar(), "ABM Tablas Nutricionales")::doClick);
            // The click is queued and the window is polled, up to 100 tries 50 ms apart, so the
            // test thread is not held while the dialog opens.
            for (int i = 0; i < 100 && (TablasNutricionales.tnGenerica == null || !TablasNutricionales.tnGenerica.isShowing()); i++) {
                Thread.sleep(50);
            }
            tn = TablasNutricionales.tnGenerica;
            assertTrue(tn != null && tn.isShowing());
            clic(tn, "ABM Textos");
            assertTrue(TablasNutricionales.tfijosGenerica.isShowing());
        } finally {
            sql("INSERT INTO TextosFijos SELECT * FROM TextosGuardados");
            sql("DROP TABLE TextosGuardados");
        }
    }

    @Test
    void textosFijosDesdeElMenuTrabajanSolos() throws Exception {
        menu("ABM Textos Fijos");
        GuiGenerica g = TablasNutricionales.tfijosGenerica;
        clic(g, "Agregar");
        // The new code is 140, the one after the highest kept text, 139.
        assertEquals("140", g.getValorDato(0));
        g.setValorDato(1, "Calcio");
        clic(g, "Guardar");
        assertEquals("Calcio", valor("SELECT dscTexto FROM TextosFijos WHERE codTexto = 140"));
        tablaPan();
        g.setValorDato(0, "135");
        // Deleting text 135 while table "Pan" uses it is refused with VALIDAR[20][0]. Salir then
        // clears both window references.
        assertEquals(Idiomas.VALIDAR[20][0], aceptar(g, "Eliminar"));
        clic(g, "Salir");
        assertNull(TablasNutricionales.tfijosGenerica);
        assertNull(TablasNutricionales.tnGenerica);
    }
}
