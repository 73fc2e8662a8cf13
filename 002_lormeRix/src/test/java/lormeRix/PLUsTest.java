/*
 * Exercises the PLU maintenance window and the price change window the way a user would: text is
 * set in named fields, Enter is simulated by posting action events, and buttons are clicked by
 * their text on the event thread. The results are then checked in the shared H2 database. Before
 * each test the listed tables are emptied and loaded with two departments, two families of
 * department 2 and label 3. After each test every window is disposed, and the static window
 * references and the transmission count are reset, so the next test opens new windows. Modal
 * messages are answered through responder after the triggering click has been posted
 * asynchronously.
 */
package lormeRix;

import static lormeRix.VentanasTest.buscar;
import static lormeRix.VentanasTest.edt;
import static lormeRix.VentanasTest.esperar;
import static lormeRix.VentanasTest.responder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Comunicaciones.ComConexion;
import Interfaces.Finestra_JDialog;
import Interfaces.GuiBrowser;
import Interfaces.GuiGenerica;
import Interfaces.ItemGUI;
import Logica.Esperanto;
import Logica.Impuestos;
import Logica.PLU_Service;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Cada trabajo de la ventana de PLUs y del cambio de precio, abiertos como desde el menu, sobre una
 * base en memoria.
 */
class PLUsTest {

    /**
     * The general validation message in language 0, the same one lormeRixMantenimiento.error
     * shows.
     */
    static final String VALIDAR2 = Idiomas.VALIDAR[2][0];
    static ComConexion cx;
    Finestra_JDialog g;

    @BeforeEach
    void base() {
        // The URL is set before getConexion, and every test shares this named in-memory database;
        // that is why the tables are emptied at the start of each test.
        Esperanto.URL = "jdbc:h2:mem:ventanas;DB_CLOSE_DELAY=-1";
        cx = Esperanto.getConexion();
        for (String t : new String[] {"PLUs", "PreciosXRango", "Secciones", "Familias", "IVAs", "ImpuestosInternos",
                "TextosLibres", "Tablas", "IMAGENES", "Novedades"}) {
            cx.eliminarSql("DELETE FROM " + t);
        }
        // Fixture data: departments 1 and 2, families 4 and 5 under department 2, and label 3.
        // MERGE keeps the label insert from failing when the row already exists.
        cx.modificar("INSERT INTO Secciones (codSeccion, dscSeccion) VALUES (1, 'Carnes'), (2, 'Quesos')");
        cx.modificar("INSERT INTO Familias VALUES (2, 4, 'Duros', 0), (2, 5, 'Blandos', 0)");
        cx.modificar("MERGE INTO Etiquetas VALUES (3, 'Con tabla')");
    }

    @AfterEach
    void cerrar() throws Exception {
        edt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
        // Clearing the static references makes the next instanciarABM build a new window instead
        // of reusing a disposed one.
        PLUs.guiEntidad = null;
        PLUs.cambioGenerica = null;
        TextosLibres.guiEntidad = null;
        // Resets the transmission count, which the image test raises to its limit.
        ModeloDeDatos.cant_TX_realizadas = 0;
        cx.eliminarSql("DELETE FROM PLUs");
    }

    static void plu(int nro, int depto, int etiqueta) {
        // Inserts a PLU in family 4 with type R, price 10.5, previous price 9, expiry 3 and
        // imprimirEnv 0, with the given number, department and label.
        cx.modificar("INSERT INTO PLUs (nroPLU, codSeccion, codFamilia, nomPLU, codPLU, tpoPLU, precio, precioAnterior, codEtiqueta, "
                + "vencimiento, imprimirEnv) VALUES (?, ?, 4, 'Tybo', '779', 'R', 10.5, 9, ?, 3, 0)", nro, depto, etiqueta);
    }

    static String valor(String sql) {
        return cx.obtenerString(sql);
    }

    void abrir() throws Exception {
        edt(() -> PLUs.instanciarABM("PLU"));
        // The static window reference is read only after edt has run instanciarABM.
        g = PLUs.guiEntidad;
    }

    Component comp(String nombre) {
        // Finds a component by its setName name; get() throws when no component has that name.
        return buscar(g, Component.class).stream().filter(c -> nombre.equals(c.getName())).findFirst().get();
    }

    void escribir(String caja, String texto) throws Exception {
        edt(() -> {
            // Sets the text and then fires the field's action listeners, as pressing Enter would.
            g.setCajaTxtTexto(caja, texto);
            ((JTextField) comp(caja)).postActionEvent();
        });
    }

    void pulsar(Container c, String texto) throws Exception {
        edt(VentanasTest.boton(c, texto)::doClick);
    }

    String pulsarYResponder(Container c, String texto) throws Exception {
        // The click is posted with invokeLater because the message it raises is modal and would
        // block a waiting call until it is answered.
        SwingUtilities.invokeLater(VentanasTest.boton(c, texto)::doClick);
        return responder(-1, 0);
    }

    @Test
    void agregarProponeElNumeroYExigeNombreYCodigo() throws Exception {
        plu(7, 2, 3);
        abrir();
        pulsar(g, "Agregar");
        // With PLU 7 stored, Add proposes 8.
        assertEquals(8, g.getCajaTxtInteger("txtnro"));
        edt(() -> g.setCajaTxtTexto("txtcod", "780"));
        assertEquals(VALIDAR2, pulsarYResponder(g, "Guardar"));
        edt(() -> {
            g.setCajaTxtTexto("txtcod", "");
            g.setCajaTxtTexto("txtnom", "Bondiola");
        });
        assertEquals(VALIDAR2, pulsarYResponder(g, "Guardar"));
        assertEquals("1", valor("SELECT COUNT(*) FROM PLUs"));
        edt(() -> g.setCajaTxtTexto("txtcod", "780"));
        pulsar(g, "Guardar");
        // A new PLU is saved with ACTIVODS TRUE and imprimirEnv 1.
        assertEquals("Bondiola|780|TRUE|1", valor("SELECT nomPLU || '|' || codPLU || '|' || ACTIVODS || '|' || imprimirEnv FROM PLUs WHERE nroPLU = 8"));
        assertEquals("10", valor("SELECT tipo FROM Novedades WHERE codEntidad = 9 AND codigo1 = 8"));
    }

    @Test
    void agregarGuardaElDepartamentoQueMuestraElCombo() throws Exception {
        abrir();
        escribir("txtdepto", "2");
        pulsar(g, "Agregar");
        // The department 2 typed before Add is replaced by department 1, with no family and an
        // empty family combo, and the saved PLU gets department 1.
        assertEquals("1|Carnes|0|0", g.getCajaTxtTexto("txtdepto") + "|" + g.getComboObjeto("cbodepto") + "|"
                + g.getCajaTxtTexto("txtfamilia") + "|" + ((JComboBox<?>) comp("cbofamilia")).getItemCount());
        edt(() -> {
            g.setCajaTxtTexto("txtcod", "1");
            g.setCajaTxtTexto("txtnom", "Tybo");
        });
        pulsar(g, "Guardar");
        assertEquals("1", valor("SELECT codSeccion FROM PLUs"));
    }

    @Test
    void agregarConNumeroPropio() throws Exception {
        abrir();
        pulsar(g, "Agregar");
        escribir("txtnro", "7");
        edt(() -> {
            g.setCajaTxtTexto("txtcod", "1");
            g.setCajaTxtTexto("txtnom", "Tybo");
        });
        pulsar(g, "Guardar");
        assertEquals("7", valor("SELECT LISTAGG(nroPLU) FROM PLUs"));
    }

    @Test
    void pluImportadoMuestraYConservaSuEtiqueta(@TempDir File dir) throws Exception {
        ImportacionCarrDigi01Test imp = new ImportacionCarrDigi01Test();
        imp.cx = cx;
        imp.dir = dir;
        // Imports one type 5 line into this test's connection through the import test's helper;
        // the PLU shows label 2 and keeps it when modified.
        imp.importar(false, ImportacionCarrDigi01Test.linea("5", "Queso", "5", "000100", "10", "07", "", ""));
        abrir();
        // The lookup is posted with invokeLater and followed by an empty edt call, which waits
        // until it has run.
        SwingUtilities.invokeLater(() -> {
            g.setCajaTxtTexto("txtnro", "5");
            ((JTextField) comp("txtnro")).postActionEvent();
        });
        edt(() -> { });
        assertEquals("Etiqueta 2", String.valueOf(g.getComboObjeto("cboeti")));
        pulsar(g, "Modificar");
        assertEquals("2", valor("SELECT codEtiqueta FROM PLUs"));
    }

    @Test
    void modificarConservaNoGravado() throws Exception {
        // Creates IVA codes 1 to 8 with rates equal to their codes; the PLU then gets code 9,
        // which is not in the list, and shows as not taxed.
        cx.modificar("INSERT INTO IVAs SELECT X, X FROM SYSTEM_RANGE(1, 8)");
        plu(7, 2, 3);
        cx.modificar("UPDATE PLUs SET codIVA = 9");
        abrir();
        escribir("txtnro", "7");
        assertEquals("No Gravado", g.getComboObjeto("cboiva"));
        pulsar(g, "Modificar");
        // Modifying keeps code 9 and stores a rate of 0.00.
        assertEquals("9|0.00", valor("SELECT codIVA || '|' || impuesto1 FROM PLUs"));
    }

    @Test
    void mostrarPorNumeroLlenaLaVentana() throws Exception {
        plu(7, 2, 3);
        abrir();
        escribir("txtnro", "7");
        assertEquals("Tybo|2|Quesos|4|Duros|Con tabla|10.50", g.getCajaTxtTexto("txtnom") + "|" + g.getCajaTxtTexto("txtdepto") + "|"
                + g.getComboObjeto("cbodepto") + "|" + g.getCajaTxtTexto("txtfamilia") + "|" + g.getComboObjeto("cbofamilia") + "|"
                + g.getComboObjeto("cboeti") + "|" + g.getCajaTxtTexto("txtprecio"));
        // The fixture PLU, stored with imprimirEnv 0, shows the envase box checked.
        assertTrue(g.isCheckBoxSelected("chkenvase"));
    }

    @Test
    void modificarGuardaYReemplazaLosRangos() throws Exception {
        plu(7, 2, 3);
        // Two price ranges are stored; one is deleted in the window before Modify.
        cx.modificar("INSERT INTO PreciosXRango VALUES (7, 0.5, 6.25, 1), (7, 1, 12, 2)");
        abrir();
        escribir("txtnro", "7");
        edt(() -> {
            g.setCajaTxtTexto("txtnom", "Tybo horma");
            g.delTablaFila("tblrango", 0);
        });
        pulsar(g, "Modificar");
        // The name changes, the previous price stays 9.00 because the price did not change, and
        // one range is left.
        assertEquals("Tybo horma|9.00|1", valor("SELECT nomPLU || '|' || precioAnterior || '|' || (SELECT COUNT(*) FROM PreciosXRango) FROM PLUs"));
        assertEquals("10", valor("SELECT tipo FROM Novedades WHERE codEntidad = 9 AND codigo1 = 7"));
        // After a modification the window is emptied.
        assertEquals("", g.getCajaTxtTexto("txtnro"));
    }

    @Test
    void eliminarBorraElPluSusRangosYSuImagen() throws Exception {
        plu(7, 2, 3);
        cx.modificar("UPDATE PLUs SET codImagen = 1");
        cx.modificar("INSERT INTO IMAGENES VALUES (1, 2, '/x.png')");
        cx.modificar("INSERT INTO PreciosXRango VALUES (7, 0.5, 6.25, 1)");
        abrir();
        escribir("txtnro", "7");
        // The confirmation is answered, and the PLU, its range and its image row are all deleted,
        // leaving a type 0 novedad.
        pulsarYResponder(g, "Eliminar");
        assertEquals("0", valor("SELECT (SELECT COUNT(*) FROM PLUs) + (SELECT COUNT(*) FROM PreciosXRango) + (SELECT COUNT(*) FROM IMAGENES)"));
        assertEquals("0", valor("SELECT tipo FROM Novedades WHERE codEntidad = 9 AND codigo1 = 7"));
    }

    @Test
    void verTodosLlevaAlElegido() throws Exception {
        plu(7, 2, 3);
        plu(9, 2, 3);
        abrir();
        SwingUtilities.invokeLater(VentanasTest.boton(g, "Ver todos")::doClick);
        // The list is answered so that PLU 9 is chosen, and the window then shows that record.
        responder(1, 0);
        assertEquals(9, g.getCajaTxtInteger("txtnro"));
        assertEquals("Tybo", g.getCajaTxtTexto("txtnom"));
    }

    @Test
    void navegacionPrimeroAnteriorSiguienteUltimo() throws Exception {
        plu(3, 2, 3);
        plu(7, 2, 3);
        plu(9, 2, 3);
        abrir();
        pulsar(g, "Inicio");
        // "Previous" from the first record finds nothing, so the window stays on 3.
        pulsar(g, "Anterior");
        assertEquals(3, g.getCajaTxtInteger("txtnro"));
        pulsar(g, "Siguiente");
        assertEquals(7, g.getCajaTxtInteger("txtnro"));
        pulsar(g, "Fin");
        assertEquals(9, g.getCajaTxtInteger("txtnro"));
        pulsar(g, "Anterior");
        // "Previous" from the last record loads the whole record of 7, not just the key.
        assertEquals("7|Tybo", g.getCajaTxtTexto("txtnro") + "|" + g.getCajaTxtTexto("txtnom"));
    }

    @Test
    void cancelarVaciaSinGuardar() throws Exception {
        abrir();
        pulsar(g, "Agregar");
        edt(() -> g.setCajaTxtTexto("txtnom", "Bondiola"));
        pulsar(g, "Cancelar");
        // Cancel during Add empties the window, and nothing is saved.
        assertEquals("|", g.getCajaTxtTexto("txtnro") + "|" + g.getCajaTxtTexto("txtnom"));
        assertEquals("0", valor("SELECT COUNT(*) FROM PLUs"));
    }

    @Test
    void ayudaAbreLaPaginaDePlus() throws Exception {
        abrir();
        pulsar(g, "Ayuda");
        JEditorPane html = esperar(JEditorPane.class);
        // The help page name uses language 0, and the file must exist on disk.
        assertTrue(new File(html.getPage().toURI()).getName().equals("Ayuda_ABMplu_0.html") && new File(html.getPage().toURI()).exists());
        assertTrue(html.getTopLevelAncestor() instanceof GuiBrowser);
    }

    @Test
    void salirCierraLaVentana() throws Exception {
        abrir();
        pulsar(g, "Salir");
        // Exit disposes the window and clears the static reference.
        assertNull(PLUs.guiEntidad);
        assertFalse(g.isDisplayable());
    }

    @Test
    void departamentoYFamiliaSiguenASusCombos() throws Exception {
        abrir();
        escribir("txtdepto", "2");
        // Department 2 has two families, and its combo holds three items; index 2 selects family
        // 5.
        assertEquals("Quesos|3", g.getComboObjeto("cbodepto") + "|" + ((JComboBox<?>) comp("cbofamilia")).getItemCount());
        edt(() -> ((JComboBox<?>) comp("cbofamilia")).setSelectedIndex(2));
        assertEquals(5, g.getCajaTxtInteger("txtfamilia"));
        escribir("txtfamilia", "4");
        assertEquals("Duros", g.getComboObjeto("cbofamilia").toString());
        edt(() -> ((JComboBox<?>) comp("cbodepto")).setSelectedIndex(0));
        // Choosing department 1 in its combo sets the field to 1 and resets the family to 0.
        assertEquals("1|0", g.getCajaTxtTexto("txtdepto") + "|" + g.getCajaTxtTexto("txtfamilia"));
    }

    @Test
    void combosDeIvaEImpuestoInterno() throws Exception {
        cx.modificar("INSERT INTO IVAs VALUES (1, 21), (2, 10.5)");
        cx.modificar("INSERT INTO ImpuestosInternos VALUES (1, 0, 4)");
        abrir();
        pulsar(g, "Agregar");
        edt(() -> {
            g.setCajaTxtTexto("txtnom", "Vino");
            g.setCajaTxtTexto("txtcod", "1");
            g.setCajaTxtTexto("txtdepto", "2");
            // Combo index 2 selects the IVA of code 2 (10.5), and cboimp2 is chosen by code 1 (4).
            g.setComboIndice("cboiva", 2);
            g.setComboItemGUIcodigo("cboimp2", "1");
        });
        pulsar(g, "Guardar");
        assertEquals("2|10.50|1|4.00", valor("SELECT codIVA || '|' || impuesto1 || '|' || codImpInterno || '|' || impuesto2 FROM PLUs"));
        escribir("txtnro", "1");
        assertEquals("10.50|4.00", g.getComboObjeto("cboiva") + "|" + g.getComboObjeto("cboimp2"));
    }

    @Test
    void tipoRangoHabilitaHastaSeisFilasQueSeGuardan() throws Exception {
        abrir();
        pulsar(g, "Agregar");
        edt(() -> {
            g.setComboItemGUIcodigo("cbotipo", "R");
            // focoTipo is called directly because setting the combo from code does not move the
            // focus.
            PLUs.focoTipo(g, "cbotipo", null);
        });
        for (int i = 0; i < 6; i++) {
            pulsar(g, "+");
        }
        // Six range rows are allowed; a seventh "+" shows VALIDAR message 45 and adds no row.
        assertEquals(Idiomas.VALIDAR[45][0], pulsarYResponder(g, "+"));
        assertEquals(6, g.getTablaCantidadDeFilas("tblrango"));
        edt(() -> {
            ((JTable) comp("tblrango")).setValueAt("0.5", 0, 0);
            ((JTable) comp("tblrango")).setValueAt("6,25", 0, 1);
            g.setCajaTxtTexto("txtnom", "Tybo");
            g.setCajaTxtTexto("txtcod", "1");
            g.setCajaTxtTexto("txtdepto", "2");
        });
        pulsar(g, "Guardar");
        escribir("txtnro", "1");
        assertEquals("1|6.25", g.getTablaCantidadDeFilas("tblrango") + "|" + g.getTablaCeldaString("tblrango", 0, 1));
        edt(() -> {
            g.setComboItemGUIcodigo("cbotipo", "P");
            PLUs.focoTipo(g, "cbotipo", null);
        });
        // Switching back to type P disables both the add button and the range table.
        assertFalse(comp("btoadd").isEnabled() || comp("tblrango").isEnabled());
    }

    @Test
    void textoLibreMuestraSusRenglonesYAbreSuVentana() throws Exception {
        cx.modificar("INSERT INTO TextosLibres VALUES (5, 1, 'Harina'), (5, 2, 'Sal')");
        abrir();
        escribir("txttxtlibre", "5");
        // Each free-text line is shown followed by a newline.
        assertEquals("Harina\nSal\n", ((JTextArea) comp("txttexto")).getText());
        pulsar(g, PLUs.ETIQUETAS[28][0]);
        assertTrue(TextosLibres.guiEntidad.isShowing());
    }

    @Test
    void imagenDetrasDelLimiteDeTransmisiones(@TempDir File dir) throws Exception {
        // With the transmission count at CANT_MAX_TX, the image selection button is disabled.
        ModeloDeDatos.cant_TX_realizadas = ModeloDeDatos.CANT_MAX_TX;
        abrir();
        assertFalse(comp("btoseleccionar").isEnabled());
        pulsar(g, "Salir");
        ModeloDeDatos.cant_TX_realizadas = 0;
        abrir();
        File png = new File(dir, "a.png");
        // Writes a 4 by 4 pixel image of type 1 (TYPE_INT_RGB) to choose as the PLU image.
        ImageIO.write(new java.awt.image.BufferedImage(4, 4, 1), "png", png);
        pulsar(g, "Agregar");
        SwingUtilities.invokeLater(((JButton) comp("btoseleccionar"))::doClick);
        JFileChooser fc = esperar(JFileChooser.class);
        edt(() -> {
            fc.setSelectedFile(png);
            fc.approveSelection();
        });
        edt(() -> {
            g.setCajaTxtTexto("txtnom", "Tybo");
            g.setCajaTxtTexto("txtcod", "1");
        });
        pulsar(g, "Guardar");
        // The saved PLU points through IMAGENES to the path of the chosen file.
        assertEquals(png.getAbsolutePath(), valor("SELECT pathImagen FROM PLUs P JOIN IMAGENES I ON P.codImagen = I.codImagen"));
    }

    @Test
    void avisaDepartamentoYEtiquetaInexistentes() throws Exception {
        // The PLU uses department 8 and label 6, neither of which exists, and the warning names
        // both.
        plu(7, 8, 6);
        abrir();
        SwingUtilities.invokeLater(() -> {
            g.setCajaTxtTexto("txtnro", "7");
            ((JTextField) comp("txtnro")).postActionEvent();
        });
        String aviso = responder(-1, 0);
        assertTrue(aviso.contains("departamento 8") && aviso.contains("etiqueta 6"), aviso);
    }

    // ------------------------------------------------------------------ cambio de precio

    GuiGenerica cambio(String nro) throws Exception {
        // Opens the price change window and loads the PLU by setting field (2, 0) and running the
        // key action.
        edt(() -> PLUs.instanciarCambioPrecio("Cambio"));
        GuiGenerica c = PLUs.cambioGenerica;
        edt(() -> {
            c.setTextGuiTextField(2, 0, nro);
            c.ejecutarAccionClave();
        });
        return c;
    }

    @Test
    void cambioDePrecioMuestraElPlu() throws Exception {
        plu(7, 2, 3);
        GuiGenerica c = cambio("7");
        String s = "";
        for (int i = 1; i < 8; i++) {
            s += c.getTextGuiTextField(2, i) + "|";
        }
        // Fields 1 to 7 show the code, name, department, family, price, a second amount and the
        // expiry.
        assertEquals("779|Tybo|Quesos|Duros|10.50|0.00|3|", s);
        assertTrue(c.isSelected(2, 0));
    }

    @Test
    void aceptarGuardaPrecioAnteriorYEnvase() throws Exception {
        plu(7, 2, 3);
        GuiGenerica c = cambio("7");
        edt(() -> c.setTextGuiTextField(2, 5, "11"));
        pulsar(c, "Aceptar");
        // A new price of 11 moves 10.50 to the previous price; imprimirEnv stays 0, a type 10
        // novedad is written and the key field is emptied.
        assertEquals("11.00|10.50|0", valor("SELECT precio || '|' || precioAnterior || '|' || imprimirEnv FROM PLUs"));
        assertEquals("10", valor("SELECT tipo FROM Novedades WHERE codEntidad = 9 AND codigo1 = 7"));
        assertEquals("", c.getTextGuiTextField(2, 0));
        cambio("7");
        edt(() -> {
            c.setTextGuiTextField(2, 7, "5");
            c.selectCheck(2, 0, false);
        });
        pulsar(c, "Aceptar");
        // A second accept with the same price keeps the previous price at 10.50, stores expiry 5,
        // and the unchecked box gives imprimirEnv 1.
        assertEquals("11.00|10.50|5|1", valor("SELECT precio || '|' || precioAnterior || '|' || vencimiento || '|' || imprimirEnv FROM PLUs"));
    }

    @Test
    void precioNoNumericoSeRechaza() throws Exception {
        plu(7, 2, 3);
        GuiGenerica c = cambio("7");
        edt(() -> c.setTextGuiTextField(2, 5, "diez"));
        // A non-numeric price is refused with the validation message, and the stored price is
        // unchanged.
        assertEquals(VALIDAR2, pulsarYResponder(c, "Aceptar"));
        assertEquals("10.50", valor("SELECT precio FROM PLUs"));
    }

    @Test
    void cancelarVaciaElCambio() throws Exception {
        plu(7, 2, 3);
        GuiGenerica c = cambio("7");
        pulsar(c, "Cancelar");
        // Cancel empties both the key and the loaded fields.
        assertEquals("|", c.getTextGuiTextField(2, 0) + "|" + c.getTextGuiTextField(2, 2));
    }

    // ------------------------------------------------------------------ reglas

    @Test
    void reglasDeServiciosYFormatos() throws Exception {
        cx.modificar("INSERT INTO IVAs VALUES (1, 21), (3, 5)");
        Object[] ivas = Impuestos.obtenerIVAs();
        // IVA codes 1 and 3 give rates with an empty entry between them, and the third item
        // carries code 3.
        assertEquals("[21.00, , 5.00]3", Arrays.toString(ivas) + ((ItemGUI) ivas[2]).getCodigo());
        assertEquals("0", ((ItemGUI) Impuestos.obtenerImpInternos()[0]).getCodigo());
        plu(7, 2, 3);
        // PLU_Service.guardar with these arguments, while PLU 7 exists, is expected to throw and
        // leave the stored name unchanged.
        assertThrows(Exception.class, () -> PLU_Service.guardar(7, 2, 4, "B", "", "1", "P", "", "1", "", "0", "0", "0", "0", "0", 3, 0, 0, 0,
                0, true, 0, "0", "0", "0", "", "", "", true, "0", 0, 0, false, false, false, "0", new ArrayList<String[]>(), true, false));
        assertEquals("Tybo", valor("SELECT nomPLU FROM PLUs"));
    }
}
