/*
 * Tests the CARR 01 import from end to end against an H2 in-memory database. Each import writes a
 * file with a CARR01 header and fixed-width records, sets the static import fields of
 * ModeloDeDatos, calls ImportacionCarrDigi01.importar, and polls ModeloDeDatos.seHizoImportacion
 * until the background work ends. The assertions then query the tables with SQL. An AWT listener
 * collects every window opened during an import so the progress and statistics windows can be
 * inspected. The connection is created on the first import, so one test can import several times
 * into the same database.
 */
package lormeRix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Comunicaciones.ComConexion;
import Interfaces.GuiGenerica;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Cada trabajo de la importacion CARR 01, con importar sobre un archivo escrito por la prueba y
 * una base en memoria.
 */
class ImportacionCarrDigi01Test {

    /**
     * One serving size and eight nutrients separated by semicolons; the nutrition test expects one
     * Filas row for each of them, nine in all.
     */
    static final String NUTRICIONAL = "Informacion Nutricional Porcion: 30 g. Valor energetico 130 kcal = 546 kJ (7%); Carbohidratos 20 g (7%); "
            + "Proteinas 3 g (4%); Grasas totales 4 g (7%); Grasas saturadas 1 g (5%); Grasas trans 0 g; Fibra alimentaria 1 g (4%); Sodio 180 mg (8%)";
    /**
     * A static counter, so each connection gets a new in-memory database name; DB_CLOSE_DELAY=-1
     * keeps that database alive while the test runs.
     */
    static int base = 0;
    ComConexion cx;
    /**
     * A copy-on-write list, because the listener adds to it on the event thread while the test
     * thread reads it.
     */
    List<Window> abiertas = new CopyOnWriteArrayList<Window>();
    /**
     * Every window event adds its window, so a window can appear several times; the tests only
     * search the list.
     */
    AWTEventListener oyente = e -> abiertas.add(((WindowEvent) e).getWindow());
    @TempDir
    File dir;

    @AfterEach
    void cerrar() throws Exception {
        // Removing the listener stops this test's list from filling with windows from later tests.
        Toolkit.getDefaultToolkit().removeAWTEventListener(oyente);
        cerrarVentanas();
    }

    static void cerrarVentanas() throws Exception {
        // invokeAndWait disposes every window on the event thread and waits until that is done.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    static String linea(String nro, String nombre, String tipo, String precio, String venc, String depto, String ingredientes, String nutricional) {
        // The record widths are number 5, code 13, name 40, type 1, price 6, expiry 2, department
        // 2, ingredients 800 and nutrition 323, 1192 characters in all; the first three text
        // fields are left-aligned, and type, price, expiry and department are right-aligned.
        return String.format("%-5s%-13s%-40s%1s%6s%2s%2s%-800s%-323s", nro, "7790000000017", nombre, tipo, precio, venc, depto, ingredientes, nutricional);
    }

    /**
     * Escribe el archivo (encabezado y lineas), importa y espera al hilo de la importacion.
     */
    void importar(boolean borrar, String... lineas) throws Exception {
        // The connection and the window listener are set up once per test instance, so later
        // imports reuse the same database.
        if (cx == null) {
            cx = new ComConexion("jdbc:h2:mem:carr" + (base++) + ";DB_CLOSE_DELAY=-1");
            Toolkit.getDefaultToolkit().addAWTEventListener(oyente, AWTEvent.WINDOW_EVENT_MASK);
        }
        // Windows from the previous import are closed and forgotten, so the list holds only
        // windows from this import.
        cerrarVentanas();
        abiertas.clear();
        File f = new File(dir, "carr" + base + (borrar ? "b" : "") + ".txt");
        // ISO-8859-1 writes characters such as "ó" as one byte each, so byte offsets match
        // character offsets; records are separated by CRLF, with no newline after the last one.
        Files.write(f.toPath(), ("CARR01\r\n" + String.join("\r\n", lineas)).getBytes(StandardCharsets.ISO_8859_1));
        ModeloDeDatos.impCarrDigi01_path = f.getAbsolutePath();
        ModeloDeDatos.impCarrDigi01_borrarDatos = borrar;
        // The flag is cleared before the call, so the wait below sees this import finish and not
        // an earlier one.
        ModeloDeDatos.seHizoImportacion = false;
        ImportacionCarrDigi01.importar(cx, "", "", "0");
        // Waits up to 400 polls of 50 ms, 20 seconds in all.
        for (int i = 0; i < 400 && !ModeloDeDatos.seHizoImportacion; i++) {
            Thread.sleep(50);
        }
        assertTrue(ModeloDeDatos.seHizoImportacion);
        // An empty task run with invokeAndWait drains the event queue, so windows posted by the
        // import already exist.
        SwingUtilities.invokeAndWait(() -> { });
    }

    String valor(String sql) {
        return cx.obtenerString(sql);
    }

    @Test
    void cadaLineaGuardaSuPLUYCreaElDepartamento() throws Exception {
        importar(false, linea("00012", "Jamón cocido natural feteado extra", "5", "001250", "15", "07", "", ""),
                linea("13", "Agua", "2", "000350", "00", "07", "", ""));
        // The name is cut to 26 characters, type 5 becomes P with label 2, price 001250 becomes
        // 12.50, and department 07 becomes code 7.
        assertEquals("Jamón cocido natural fetea|P|12.50|15|2|7", valor("SELECT nomPLU || '|' || tpoPLU || '|' || precio || '|' || vencimiento"
                + " || '|' || codEtiqueta || '|' || codSeccion FROM PLUs WHERE nroPLU = 12"));
        assertEquals("Agua|N|3.50|1", valor("SELECT nomPLU || '|' || tpoPLU || '|' || precio || '|' || codEtiqueta FROM PLUs WHERE nroPLU = 13"));
        assertEquals("Depto. 07", valor("SELECT LISTAGG(dscSeccion) FROM Secciones"));
        // The import leaves type 10 novedades for department 7 (entity 0) and for PLUs 12 and 13
        // (entity 9).
        assertEquals("0:7,9:12,9:13", valor("SELECT LISTAGG(codEntidad || ':' || codigo1, ',') WITHIN GROUP (ORDER BY codEntidad, codigo1)"
                + " FROM Novedades WHERE codEntidad IN (0, 9) AND tipo = 10"));
    }

    @Test
    void ingredientesIgualesCompartenTextoYReceta() throws Exception {
        String queso = "Leche entera pasteurizada, cloruro de calcio, fermentos lacticos, cuajo, sal, colorante natural de annatto y aroma de l'affinage.";
        // PLUs 1 and 2 share the same ingredient text, PLU 3 has other text, and PLU 4 has the
        // opening of PLU 1's text; only identical texts share a recipe, so the expected codes are
        // 2, 2, 3 and 4, with three recipes in all.
        importar(false, linea("1", "Queso", "0", "1", "1", "1", queso, ""), linea("2", "Queso light", "0", "1", "1", "1", queso, ""),
                linea("3", "Pan", "0", "1", "1", "1", "Harina, agua, sal.", ""), linea("4", "Leche", "0", "1", "1", "1", "Leche entera pasteurizada, cloruro de calcio,", ""));
        assertEquals("2,2,3,4", valor("SELECT LISTAGG(codReceta, ',') WITHIN GROUP (ORDER BY nroPLU) FROM PLUs"));
        // The long text is stored as several lines of free text 2, and the first and third lines
        // are checked.
        assertEquals("Leche entera pasteurizada, cloruro de calcio,|de annatto y aroma de l'affinage.", valor("SELECT MIN(dscRenglon) || '|' || MAX(dscRenglon)"
                + " FROM TextosLibres WHERE codTxtLibre = 2 AND nroRenglon IN (1, 3)"));
        assertEquals("Leche entera pasteurizada, cloruro de calcio,fermentos lacticos, cuajo, sal, colorante naturalde annatto y aroma de l'affinage.|",
                valor("SELECT parrafo1 || '|' || parrafo2 FROM Recetas3600 WHERE codReceta = 2"));
        assertEquals("3", valor("SELECT COUNT(*) FROM Recetas3600"));
    }

    @Test
    void informacionNutricionalCreaTablaDeNueveFilas() throws Exception {
        importar(false, linea("4", "Galletitas", "0", "000890", "60", "2", "Harina.", NUTRICIONAL));
        assertEquals("1|3", valor("SELECT codNutricional || '|' || codEtiqueta FROM PLUs"));
        assertEquals("TN 1|135|11|1|4|139|9", valor("SELECT dscTabla || '|' || codTxtTitulo || '|' || codTxtSubTitulo || '|' || codTxtPie"
                + " || '|' || codTxtCol2 || '|' || codTxtCol3 || '|' || cantFilas FROM Tablas"));
        // Each row holds a fixed text code, the amount with spaces removed and the percentage;
        // rows with no percentage, such as the serving size and trans fat, leave column 3 empty.
        assertEquals("200:30g:;101:130kcal=546kJ:7;102:20g:7;103:3g:4;104:4g:7;105:1g:5;106:0g:;107:1g:4;108:180mg:8", valor(
                "SELECT LISTAGG(codTxtColumna1 || ':' || columna2 || ':' || columna3, ';') WITHIN GROUP (ORDER BY fila) FROM Filas WHERE codTabla = 1"));
        assertEquals("Inf. Nutric. Porción", valor("SELECT dscTexto FROM TextosFijos WHERE codTexto = 200"));
        assertTrue(valor("SELECT dscRenglon FROM TextosLibres WHERE codTxtLibre = 1 AND nroRenglon = 1").startsWith("(*)%Valores"));
    }

    @Test
    void lineasCortasONoNumericasSeSaltan() throws Exception {
        // A short line and a line with a non-numeric number are skipped, and only PLU 5 is stored.
        importar(false, "00006 Linea corta", linea("ABCDE", "Malo", "0", "1", "1", "1", "", ""), linea("5", "Bueno", "0", "1", "1", "1", "", ""));
        assertEquals("5", valor("SELECT LISTAGG(nroPLU) FROM PLUs"));
    }

    @Test
    void borrarPrimeroQuitaLosDatosAnteriores() throws Exception {
        importar(false, linea("1", "Viejo", "0", "1", "1", "1", "Azucar.", NUTRICIONAL));
        // The second import clears the data first, so only PLU 2 remains and the tables, rows,
        // recipes and free texts of the first import are gone.
        importar(true, linea("2", "Nuevo", "0", "1", "1", "1", "", ""));
        assertEquals("2|0|0|0|0", valor("SELECT LISTAGG(nroPLU) || '|' || (SELECT COUNT(*) FROM Tablas) || '|' || (SELECT COUNT(*) FROM Filas)"
                + " || '|' || (SELECT COUNT(*) FROM Recetas3600) || '|' || (SELECT COUNT(*) FROM TextosLibres) FROM PLUs"));
    }

    @Test
    void borrarSinArchivoNoBorraNada() throws Exception {
        importar(false, linea("1", "Viejo", "0", "1", "1", "1", "Azucar.", NUTRICIONAL));
        // An empty path with clearing requested shows a message, which responder answers; after
        // that nothing has been deleted.
        ModeloDeDatos.impCarrDigi01_path = "";
        ModeloDeDatos.impCarrDigi01_borrarDatos = true;
        ModeloDeDatos.seHizoImportacion = false;
        ImportacionCarrDigi01.importar(cx, "", "", "0");
        assertEquals("No existe un archivo para importar datos", VentanasTest.responder(-1, 0));
        for (int i = 0; i < 400 && !ModeloDeDatos.seHizoImportacion; i++) {
            Thread.sleep(50);
        }
        assertEquals("1|1|1", valor("SELECT COUNT(*) || '|' || (SELECT COUNT(*) FROM Tablas) || '|' || (SELECT COUNT(*) FROM Recetas3600) FROM PLUs"));
    }

    @Test
    void barraEstadisticasYLimpiezaDeHuerfanos() throws Exception {
        importar(false, linea("1", "Viejo", "0", "1", "1", "1", "Azucar.", NUTRICIONAL));
        // Re-importing PLU 1 with a new department and new nutrition data leaves one table, code
        // 2, and the free texts 1 and 3.
        importar(false, linea("1", "Nuevo", "0", "1", "1", "3", "Sal.", NUTRICIONAL), linea("2", "Otro", "0", "1", "1", "1", "", ""));
        assertEquals("1|2:1,3", valor("SELECT COUNT(*) || '|' || MAX(codTabla) || ':' || (SELECT LISTAGG(DISTINCT codTxtLibre, ',')"
                + " WITHIN GROUP (ORDER BY codTxtLibre) FROM TextosLibres) FROM Tablas"));
        // Records left unused by the re-import leave type 0 novedades, listed here by entity in
        // descending order.
        assertEquals("0:24:1,0:5:2", valor("SELECT LISTAGG(tipo || ':' || codEntidad || ':' || codigo1, ',') WITHIN GROUP"
                + " (ORDER BY codEntidad DESC) FROM Novedades WHERE tipo = 0"));
        JProgressBar barra = abiertas.stream().flatMap(w -> VentanasTest.buscar(w, JProgressBar.class).stream()).findFirst().get();
        // The window holding the progress bar is already disposed once the import has finished.
        assertFalse(barra.getTopLevelAncestor().isDisplayable());
        // The statistics window can appear after the import flag is set, so the test waits up to
        // 20 seconds for a showing GuiGenerica.
        for (int i = 0; i < 400 && abiertas.stream().noneMatch(w -> w instanceof GuiGenerica && w.isShowing()); i++) {
            Thread.sleep(50);
        }
        GuiGenerica g = (GuiGenerica) abiertas.stream().filter(w -> w instanceof GuiGenerica && w.isShowing()).findFirst().get();
        List<String> textos = new ArrayList<String>();
        VentanasTest.buscar(g, JLabel.class).forEach(l -> textos.add(l.getText()));
        // The labels come in label and count pairs after an empty one; the total of 4 is 2 PLUs, 1
        // recipe, 0 optimized recipes and 1 department.
        assertEquals("[, Cantidad de PLUs importados, 2, Cantidad de recetas importadas, 1, Cantidad de recetas optimizadas, 0,"
                + " Cantidad de departamentos creados, 1, Total, 4]", textos.toString());
    }
}
