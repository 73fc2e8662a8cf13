/*
 * Maintains free texts (entity 5) through one generic window whose menu entries name this class's
 * methods. instanciarABM builds the window once and keeps it in guiEntidad until salir clears it;
 * later calls only show it again. mostrarDatos joins a text's stored lines into the text field.
 * guardar wraps the typed text at the model's line width, rewrites every line of the code and
 * records novedades. eliminar refuses codes still used by PLUs or nutrition tables. All database
 * work goes through the shared connection from Esperanto.
 */
package lormeRix;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import Logica.Esperanto;

import Utilidades.UtlGeneral;

/**
 * Maintenance of free texts (entity 5): each text is kept as lines numbered from 1. One window,
 * built on first use.
 */
public class TextosLibres {

    /**
     * Upper limit on stored lines per text; descomponerStringEnRenglones drops text beyond this
     * many lines, and the same value goes into the text field's attributes.
     */
    public static final int MAX_RENGLONES_TXT_LIBRES = 16;

    /**
     * Non-null while the window exists; salir resets it so the next instanciarABM builds a new
     * one.
     */
    static GuiGenerica guiEntidad = null;

    static String si = "0";
    /**
     * Refreshed from Idiomas each time the window is built, so messages follow the language in
     * force at that moment.
     */
    static int id = Idiomas.IDIOMA;
    static final String clase = "lormeRix.TextosLibres";
    static final String mant = "lormeRixMantenimiento";

    static public void instanciarABM(String titulo) {

        if (guiEntidad == null) {
            id = Idiomas.IDIOMA;
            int idxGui = 5;
            // One row per text, showing only its first line (nroRenglon = 1) as the description.
            String queryVerTodos = "SELECT codTxtLibre AS " + Idiomas.LIBRE[29][id] + ", dscRenglon AS " + Idiomas.LIBRE[41][id]
                    + " FROM TextosLibres WHERE nroRenglon = 1 ORDER BY codTxtLibre";
            int tiposCampos[][] = {
                { 0 },
                { 0 },
                { 1, 3, 1, 6, 0 },
                { 0 }
            };
            String atributos[][][] = new String[4][][];
            // The code row takes its maximum length from the model (6) and the range 1 to 999999
            // that guardar also checks; the text row takes the line limit and the line width (50).
            atributos[2] = new String[][] {
                {"0","0","1","1",si,Idiomas.TXT_MANT[idxGui][1][id]},
                {"1","0","1","1",si,"",Idiomas.TTT_MANT[idxGui][0][id],ModeloDeDatos.ModeloDatos[5][0][2],"1","999999"},
                {"0","1","1","1",si,Idiomas.TXT_MANT[idxGui][2][id]},
                {"1","1","1","1",si,"",String.valueOf(MAX_RENGLONES_TXT_LIBRES),ModeloDeDatos.ModeloDatos[5][2][9],Idiomas.TTT_MANT[idxGui][1][id]}
            };
            String[][][] accionesMenu = new String[5][][];
            // Entries pair a class name with a method name; the public methods here with the
            // (GuiGenerica, int, String) signature are the ones named, so names and signatures
            // must stay in step.
            accionesMenu[2] = new String[][] {{clase, "mostrarDatos", ""}};
            accionesMenu[3] = new String[][] {
                {clase, "guardar", ""},
                {mant, "cancelarABM", ""},
                {mant, "inicioABM", ""},
                {mant, "anteriorABM", ""},
                {mant, "siguienteABM", ""},
                {mant, "finABM", ""}
            };
            accionesMenu[4] = new String[][] {
                {mant, "agregarABM", ""},
                {mant, "modificarABM", ""},
                {clase, "eliminar", ""},
                {mant, "verTodosABM", queryVerTodos},
                {clase, "salir", ""}
            };
            // The generic actions treat a text as one key, its code.
            String opGen[] = {titulo, "9", "5", "1", "file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda_ABMtextosLibres_" + id + ".html"};
            guiEntidad = new GuiGenerica(Ventana.frame, false);
            guiEntidad.crearInterfase(id, tiposCampos, null, atributos, null, accionesMenu, opGen);
        }
        else {
            guiEntidad.setVisible(true);
        }
    }

    static public void salir(GuiGenerica guiGen, int entidad, String parametro) {
        // Only drops the reference, so the next instanciarABM builds a fresh window.
        guiEntidad = null;
    }

    static int codigo(GuiGenerica gui) {
        try {
            // Blank or non-numeric input gives 0, which mostrarDatos skips and guardar rejects as
            // out of range.
            return Integer.parseInt(gui.getValorDato(0).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int cantRenglones(ComConexion cx, int cod) {
        // Stored line count; 0 means no such text. guardar uses it to find leftover old lines,
        // eliminar to know how many deletion novedades to write.
        return Integer.parseInt(cx.obtenerString("SELECT COUNT(*) FROM TextosLibres WHERE codTxtLibre = ?", cod));
    }

    /**
     * Shows the lines of the text, one per line.
     */
    static public void mostrarDatos(GuiGenerica gui, int entidad, String parametro) {
        // In add mode, or without a valid code, there is nothing stored to show.
        if (gui.getModo() == GuiGenerica.AGREGAR || codigo(gui) == 0) {
            return;
        }
        Object[] renglones = Esperanto.getConexion().obtenerColumnaQuery(
                "SELECT dscRenglon FROM TextosLibres WHERE codTxtLibre = ? ORDER BY nroRenglon", "TextosLibres", false, false, codigo(gui));
        String texto = "";
        // The result ends at its first null slot; for example, lines "AB" and "CD" become
        // "AB\nCD".
        for (int i = 0; renglones[i] != null; i++) {
            texto += (i == 0 ? "" : "\n") + renglones[i];
        }
        gui.setValorDato(1, texto);
    }

    /**
     * Replaces the lines of the text by the text typed, wrapped at the line width, with novedades
     * for the lines written and for the old lines left over.
     */
    static public void guardar(GuiGenerica gui, int entidad, String parametro) {
        if (gui.getModo() == GuiGenerica.CONSULTA) {
            return;
        }
        ComConexion cx = Esperanto.getConexion();
        int cod = codigo(gui);
        String[] renglones = UtlGeneral.descomponerStringEnRenglones(gui.getValorDato(1),
                Integer.parseInt(ModeloDeDatos.ModeloDatos[5][2][9]), MAX_RENGLONES_TXT_LIBRES);
        int anteriores = cantRenglones(cx, cod);
        // Rejects a code outside 1 to 999999, text with no words (renglones[0] is null), or add
        // mode on a code that already has lines.
        if (cod < 1 || cod > 999999 || renglones[0] == null || (gui.getModo() == GuiGenerica.AGREGAR && anteriores > 0)) {
            GuiMensajes.abrirMensajeValidacion(Ventana.frame, id, Idiomas.VALIDAR[2][id], null);
            return;
        }
        // Deleting every old line first lets each new line be inserted numbered from 1 with no
        // stale rows left.
        cx.eliminarSql("DELETE FROM TextosLibres WHERE codTxtLibre = ?", false, cod);
        int n = 0;
        while (n < renglones.length && renglones[n] != null) {
            String[] campos = {String.valueOf(cod), String.valueOf(n + 1), renglones[n]};
            ModeloDeDatos.agregarRegistro(Ventana.frame, cx, id, 5, campos, true, false);
            ModeloDeDatos.generarNovedad(cx, 10, 5, new String[] {campos[0], campos[1], "0"}, "", false);
            n++;
        }
        for (int i = n + 1; i <= anteriores; i++) {
            ModeloDeDatos.generarNovedad(cx, 0, 5, new String[] {String.valueOf(cod), String.valueOf(i), "0"}, "", false);
        }
        ModeloDeDatos.log.info("Se guardó el texto libre " + cod);
        gui.setModo(GuiGenerica.CONSULTA);
        // Reloads so the window shows the text as wrapped and stored.
        mostrarDatos(gui, entidad, parametro);
    }

    /**
     * Deletes the text unless a PLU uses it as recipe or a nutrition table as footer.
     */
    static public void eliminar(GuiGenerica gui, int entidad, String parametro) {
        ComConexion cx = Esperanto.getConexion();
        int cod = codigo(gui);
        int renglones = cantRenglones(cx, cod);
        // PLUs using the code as recipe and tables using it as footer; both placeholders take cod.
        String usos = "SELECT nroPLU AS " + Idiomas.LIBRE[29][id] + ", nomPLU AS " + Idiomas.LIBRE[27][id] + " FROM PLUs WHERE codReceta = ?"
                + " UNION SELECT codTabla, dscTabla FROM Tablas WHERE codTxtPie = ?";
        if (renglones == 0) {
            GuiMensajes.abrirMensajeValidacion(Ventana.frame, id, Idiomas.VALIDAR[2][id], null);
        } else if (cx.validarExistencia(usos, false, cod, cod)) {
            // Shows the uses instead of deleting.
            GuiInterfaces.consultaSimple(Ventana.frame, cx, id, GuiGenerica.BOT_GUI[3][id], Idiomas.VALIDAR[49][id], usos, "TextosLibres", cod, cod);
        } else if (GuiMensajes.abrirMensajeConfirmacion(Ventana.frame, id, GuiGenerica.BOT_GUI[3][id])) {
            cx.eliminarSql("DELETE FROM TextosLibres WHERE codTxtLibre = ?", false, cod);
            // One deletion novedad for each former line, numbered 1 to renglones.
            for (int i = 1; i <= renglones; i++) {
                ModeloDeDatos.generarNovedad(cx, 0, 5, new String[] {String.valueOf(cod), String.valueOf(i), "0"}, "", false);
            }
            ModeloDeDatos.log.info("Se eliminó el texto libre " + cod);
            gui.vaciarInterface();
        }
    }
}
