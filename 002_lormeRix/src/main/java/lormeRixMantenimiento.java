/*
 * Runs the actions of the generic maintenance windows for any entity: show, save, cancel, add,
 * modify, delete, move through records and list them. The table and column names come from
 * ModeloDeDatos, so one set of methods serves every entity. The first getCantClaves() fields of a
 * window are the key; claves reads them as Integers, and where and columnas turn them into SQL
 * with one ? per key. The window mode controls the order of calls. agregarABM and modificarABM
 * switch into AGREGAR or MODIFICAR, guardarABM writes the record and returns to CONSULTA, and
 * cancelarABM goes back without writing. Saves record a novedad of type 10, and deletions record
 * one of type 0 when ModeloDeDatos.verificarNovedad allows.
 */
import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import Logica.Esperanto;
import Logica.Imagenes;

import lormeRix.Idiomas;
import lormeRix.ModeloDeDatos;
import lormeRix.Ventana;

import java.util.Arrays;

/**
 * Actions of the generic maintenance windows, called by reflection with the window, the entity
 * number and the action's parameter. The window's data fields follow the entity's fields in the
 * model, keys first.
 */
public class lormeRixMantenimiento {

    /**
     * Records that block a deletion: entity, VALIDAR message and query with one ? per key.
     */
    static final String[][] RELACIONES = {
        {"0", "0", "SELECT nroPLU, nomPLU FROM PLUs WHERE codSeccion = ?"},
        {"0", "0", "SELECT codSeccion, codFamilia, dscFamilia FROM Familias WHERE codSeccion = ?"},
        {"1", "6", "SELECT nroPLU, nomPLU FROM PLUs WHERE codSeccion = ? AND codFamilia = ?"},
        {"20", "6", "SELECT nroPLU, nomPLU FROM PLUs WHERE codImagen = ?"},
        {"20", "6", "SELECT codSeccion, dscSeccion FROM Secciones WHERE codImagen = ?"},
        {"20", "6", "SELECT codSeccion, codFamilia, dscFamilia FROM Familias WHERE codImagen = ?"},
        {"23", "20", "SELECT codTabla, dscTabla FROM Tablas WHERE ? IN (codTxtTitulo, codTxtSubTitulo, codTxtCol1, codTxtCol2, codTxtCol3)"},
        {"23", "21", "SELECT codTabla, fila FROM Filas WHERE codTxtColumna1 = ?"},
        {"40", "6", "SELECT nroPLU, nomPLU FROM PLUs WHERE codIVA = ?"},
        {"40", "6", "SELECT codSeccion, dscSeccion FROM Secciones WHERE codIVA = ?"}
    };

    /**
     * The connection is fetched from Esperanto on every call instead of being kept in a field.
     */
    static ComConexion cx() {
        return Esperanto.getConexion();
    }

    static String tabla(int entidad) {
        // Column 1 of an entity's ModeloEntidades row holds its table name.
        return ModeloDeDatos.ModeloEntidades[entidad][1];
    }

    /**
     * Joins the first n model column names with ", " and puts sufijo after each one; for key
     * columns A and B and sufijo " DESC" the result is "A DESC, B DESC", which navegar uses for
     * both the column list and the ORDER BY.
     */
    static String columnas(int entidad, int n, String sufijo) {
        String c = "";
        for (int k = 0; k < n; k++) {
            c += (k == 0 ? "" : ", ") + ModeloDeDatos.ModeloDatos[entidad][k][0] + sufijo;
        }
        return c;
    }

    /**
     * Gives " WHERE A = ? AND B = ?" for n = 2; for n = 0 the result is empty, so the query covers
     * the whole table.
     */
    static String where(int entidad, int n) {
        String w = "";
        for (int k = 0; k < n; k++) {
            w += (k == 0 ? " WHERE " : " AND ") + ModeloDeDatos.ModeloDatos[entidad][k][0] + " = ?";
        }
        return w;
    }

    /**
     * The keys typed, as numbers; null when one is missing or not a number.
     */
    static Object[] claves(GuiGenerica gui) {
        Object[] c = new Object[gui.getCantClaves()];
        for (int k = 0; k < c.length; k++) {
            try {
                // The value is trimmed, so " 12 " gives 12; an empty or non-numeric key such as
                // "1a" makes the whole result null, and callers treat that as "no record".
                c[k] = Integer.valueOf(gui.getValorDato(k).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return c;
    }

    static String[] textos(Object[] v) {
        String[] t = new String[v.length];
        for (int i = 0; i < v.length; i++) {
            // String.valueOf turns each key into text for the ModeloDeDatos calls, which take the
            // keys as strings.
            t[i] = String.valueOf(v[i]);
        }
        return t;
    }

    static boolean existe(int entidad, Object[] c) {
        // Null keys count as absent, and no query is run for them.
        return c != null && cx().validarExistencia("SELECT * FROM " + tabla(entidad) + where(entidad, c.length), false, c);
    }

    static void error(GuiGenerica gui) {
        // Shows message 2 of Idiomas.VALIDAR, the general validation message, in the window's
        // language.
        GuiMensajes.abrirMensajeValidacion(Ventana.frame, gui.getIdioma(), Idiomas.VALIDAR[2][gui.getIdioma()], null);
    }

    static int cantCampos(GuiGenerica gui, int entidad) {
        // Only fields that exist both in the window and in the model (ModeloEntidades column 2)
        // are read; for a window with 8 fields and a model count of 6, fields 6 and 7 are never
        // read or written.
        return Math.min(gui.getCantDatos(), Integer.parseInt(ModeloDeDatos.ModeloEntidades[entidad][2]));
    }

    /**
     * Shows the record of the keys typed; when there is none only the keys stay. While adding it
     * changes nothing.
     */
    public static void mostrarDatosABM(GuiGenerica gui, int entidad, String parametro) {
        Object[] c = claves(gui);
        // In AGREGAR mode the typed key belongs to a new record, so nothing is loaded; with keys
        // that cannot be read, the window keeps what was typed.
        if (gui.getModo() == GuiGenerica.AGREGAR || c == null) {
            return;
        }
        // The query returns a row whose first cell is null when no record matches; the loop starts
        // after the keys, so the typed keys stay as they are.
        Object[] fila = cx().obtenerFilaQuery("SELECT * FROM " + tabla(entidad) + where(entidad, c.length), false, c);
        for (int k = c.length; k < cantCampos(gui, entidad); k++) {
            // When no record matches, every field after the keys is emptied.
            String v = fila[0] == null || fila[k] == null ? "" : (String) fila[k];
            // Fields of type 11 hold images; the database stores the image code, and the window
            // shows the path Imagenes gives for that code.
            if (gui.getTipoDato(k) == 11) {
                v = v.length() == 0 ? "" : Imagenes.obtenerPathImagen(Integer.parseInt(v));
            }
            gui.setValorDato(k, v);
        }
        // For entity 20 only, the value of field 2 is also copied to the gui components addressed
        // as (2, 3) and (2, 0).
        if (entidad == 20) {
            gui.cambiarImagen(2, 3, gui.getValorDato(2));
            gui.setTextGuiTextArea(2, 0, gui.getValorDato(2));
        }
    }

    /**
     * The field values in model order, or null when one is not valid: an empty text field, a
     * mistyped number or a key out of its range. Images are stored by their code.
     */
    static String[] leerCampos(GuiGenerica gui, int entidad) {
        // Validation runs over every field before the second loop converts images, so no image
        // code is fetched or generated for a record that is then rejected.
        String[] campos = new String[cantCampos(gui, entidad)];
        for (int k = 0; k < campos.length; k++) {
            campos[k] = gui.getValorDato(k).trim();
            int t = gui.getTipoDato(k);
            String tipo = ModeloDeDatos.ModeloDatos[entidad][k][1];
            // convertir returns a String for text it cannot convert to the model type, so a String
            // value in a non-STRING field means a mistyped number.
            Object v = ComConexion.convertir(tipo, campos[k]);
            // Field types 2 and 3 are required, and they reject both an empty value and a mistyped
            // one.
            if ((t == 2 || t == 3) && (campos[k].length() == 0 || (v instanceof String && !tipo.equals("STRING")))) {
                return null;
            }
            // The range is checked only when the window gives a minimum, and the value is cast to
            // Integer; with a minimum of 1 and a maximum of 99, the value 0 rejects the whole
            // record.
            if (gui.getMinimo(k) != null && ((Integer) v < Integer.parseInt(gui.getMinimo(k)) || (Integer) v > Integer.parseInt(gui.getMaximo(k)))) {
                return null;
            }
        }
        for (int k = 0; k < campos.length; k++) {
            if (gui.getTipoDato(k) == 11) {
                campos[k] = String.valueOf(Imagenes.obtenerOgenerarCodigoImagen(2, campos[k]));
            }
        }
        return campos;
    }

    /**
     * Saves the record being added or modified and leaves its novedad.
     */
    public static void guardarABM(GuiGenerica gui, int entidad, String parametro) {
        int modo = gui.getModo();
        // In CONSULTA mode there is no pending record, so saving does nothing.
        if (modo == GuiGenerica.CONSULTA) {
            return;
        }
        String[] campos = leerCampos(gui, entidad);
        // Adding a key that already exists is refused. In MODIFICAR mode existence is not checked
        // again here, because modificarABM checked it before switching modes.
        if (campos == null || (modo == GuiGenerica.AGREGAR && existe(entidad, claves(gui)))) {
            error(gui);
            return;
        }
        // The keys are the leading fields, so truncating the values to getCantClaves() gives the
        // key of the record.
        String[] cl = Arrays.copyOf(campos, gui.getCantClaves());
        if (modo == GuiGenerica.AGREGAR) {
            ModeloDeDatos.agregarRegistro(Ventana.frame, cx(), gui.getIdioma(), entidad, campos, true, false);
        } else {
            ModeloDeDatos.modificarRegistro(cx(), entidad, cl, campos, false);
        }
        // Both adds and modifications leave a novedad of type 10 for the record's keys; the PLU
        // tests check for that type after saving.
        ModeloDeDatos.generarNovedad(cx(), 10, entidad, cl, "", false);
        ModeloDeDatos.log.info("Se guardó " + tabla(entidad) + " " + Arrays.toString(cl));
        // CONSULTA is restored only after a write; a rejected save returns earlier, so the mode
        // and the typed values are kept for correction.
        gui.setModo(GuiGenerica.CONSULTA);
    }

    public static void cancelarABM(GuiGenerica gui, int entidad, String parametro) {
        // The mode is read before it is reset. In MODIFICAR mode the key action reloads the stored
        // record and discards the edits; any other mode empties the window.
        int modo = gui.getModo();
        gui.setModo(GuiGenerica.CONSULTA);
        if (modo == GuiGenerica.MODIFICAR) {
            gui.ejecutarAccionClave();
        } else {
            gui.vaciarInterface();
        }
    }

    /**
     * Clears the window for adding and proposes the code after the highest. With two keys
     * (families) it proposes it within the first key typed.
     */
    public static void agregarABM(GuiGenerica gui, int entidad, String parametro) {
        // The first key is read before vaciarInterface clears it, so a department typed before
        // pressing Add can seed a family number.
        String primera = gui.getValorDato(0).trim();
        gui.vaciarInterface();
        gui.setModo(GuiGenerica.AGREGAR);
        // The next number is proposed for the last key column.
        String ultima = ModeloDeDatos.ModeloDatos[entidad][gui.getCantClaves() - 1][0];
        if (gui.getCantClaves() == 1) {
            // With one key the proposal is the highest number plus one; with PLU 7 stored, the PLU
            // test expects 8.
            gui.setValorDato(0, String.valueOf(cx().obtenerUltimoNro(ultima, tabla(entidad), false) + 1));
        } else if (primera.matches("\\d+")) {
            gui.setValorDato(0, primera);
            String max = cx().obtenerString("SELECT MAX(" + ultima + ") FROM " + tabla(entidad) + where(entidad, 1), Integer.valueOf(primera));
            // An empty MAX result is taken as "no code yet" and gives 1; with codes 4 and 5 under
            // first key 2, the proposal is 6.
            gui.setValorDato(1, String.valueOf(max.length() == 0 ? 1 : Integer.parseInt(max) + 1));
        }
        // Focus goes to the first field after the keys, clamped to the last field; with one key
        // and five fields it goes to field 1.
        gui.enfocarDato(Math.min(gui.getCantClaves(), gui.getCantDatos() - 1));
    }

    public static void modificarABM(GuiGenerica gui, int entidad, String parametro) {
        // Only an existing record can be modified. The key action reloads it before the mode
        // changes, so the edits start from the stored values.
        if (!existe(entidad, claves(gui))) {
            error(gui);
            return;
        }
        gui.ejecutarAccionClave();
        gui.setModo(GuiGenerica.MODIFICAR);
    }

    /**
     * Deletes the record shown, unless other records use it (they are listed) or it is department
     * 1, and leaves the deletion novedad.
     */
    public static void eliminarABM(GuiGenerica gui, int entidad, String parametro) {
        Object[] c = claves(gui);
        int id = gui.getIdioma();
        if (!existe(entidad, c)) {
            error(gui);
            return;
        }
        // Record 1 of entity 0 cannot be deleted; c[0] is an Integer, so it is compared with the
        // boxed 1.
        if (entidad == 0 && c[0].equals(1)) {
            GuiMensajes.abrirMensajeValidacion(Ventana.frame, id, Idiomas.VALIDAR[26][id], null);
            return;
        }
        for (String[] r : RELACIONES) {
            // The keys are cut or padded with nulls to the number of ? in the query; split with
            // limit -1 keeps the trailing empty piece, so "... = ? AND ... = ?" gives 3 pieces and
            // 2 parameters.
            Object[] v = Arrays.copyOf(c, r[2].split("\\?", -1).length - 1);
            // Only relations of this entity are checked. The first one that finds rows lists those
            // rows under its VALIDAR message and stops the deletion.
            if (r[0].equals(String.valueOf(entidad)) && cx().validarExistencia(r[2], false, v)) {
                GuiInterfaces.consultaSimple(Ventana.frame, cx(), id, GuiGenerica.BOT_GUI[3][id], Idiomas.VALIDAR[Integer.parseInt(r[1])][id], r[2], tabla(entidad), v);
                return;
            }
        }
        // The deletion goes ahead only when the confirmation dialog is accepted.
        if (!GuiMensajes.abrirMensajeConfirmacion(Ventana.frame, id, GuiGenerica.BOT_GUI[3][id])) {
            return;
        }
        String[] cl = textos(c);
        ModeloDeDatos.eliminarRegistro(cx(), entidad, cl, false);
        // The deletion novedad (type 0) is written only for entities that verificarNovedad
        // accepts.
        if (ModeloDeDatos.verificarNovedad(entidad)) {
            ModeloDeDatos.generarNovedad(cx(), 0, entidad, cl, "", false);
        }
        ModeloDeDatos.log.info("Se eliminó " + tabla(entidad) + " " + Arrays.toString(cl));
        // After deletion the window is emptied, because the record it showed no longer exists.
        gui.vaciarInterface();
    }

    /**
     * Moves the window to the record whose keys the query picks, in key order. With no record
     * nothing changes.
     */
    static void navegar(GuiGenerica gui, int entidad, String comparacion, String orden) {
        int n = gui.getCantClaves();
        Object[] c = claves(gui);
        // When the keys cannot be read, the search starts from all-zero keys.
        if (c == null) {
            c = new Object[n];
            Arrays.fill(c, 0);
        }
        String sql = "SELECT " + columnas(entidad, n, "") + " FROM " + tabla(entidad);
        if (comparacion != null) {
            // The row-value comparison (A, B) > (?, ?) orders by the first key, then by the
            // second, so with keys (2, 5) "next" finds (2, 6) before (3, 1); "?, ".repeat(n - 1) +
            // "?" gives "(?)" for a single key.
            sql += " WHERE (" + columnas(entidad, n, "") + ") " + comparacion + " (" + "?, ".repeat(n - 1) + "?)";
        }
        // Without a comparison (first and last) no parameters are passed and the first row of the
        // ascending or descending order is used; with one, the first row past the current keys in
        // the chosen direction is used.
        Object[] fila = cx().obtenerFilaQuery(sql + " ORDER BY " + columnas(entidad, n, orden), false, comparacion == null ? new Object[0] : c);
        // When there is no neighbour (for example "previous" on the first record), the first cell
        // is null and the window keeps its record; otherwise the keys are set and the key action
        // loads the rest.
        if (fila[0] != null) {
            for (int k = 0; k < n; k++) {
                gui.setValorDato(k, (String) fila[k]);
            }
            gui.ejecutarAccionClave();
        }
    }

    public static void inicioABM(GuiGenerica gui, int entidad, String parametro) {
        // The first record in ascending key order.
        navegar(gui, entidad, null, "");
    }

    public static void anteriorABM(GuiGenerica gui, int entidad, String parametro) {
        // Descending order with "<" gives the nearest record below the current keys.
        navegar(gui, entidad, "<", " DESC");
    }

    public static void siguienteABM(GuiGenerica gui, int entidad, String parametro) {
        navegar(gui, entidad, ">", "");
    }

    public static void finABM(GuiGenerica gui, int entidad, String parametro) {
        // The first record in descending order, which is the last record.
        navegar(gui, entidad, null, " DESC");
    }

    /**
     * Lists the query of the parameter and shows the record of the row chosen. Each key comes
     * from the column that selects it, or from the column at its position.
     */
    public static void verTodosABM(GuiGenerica gui, int entidad, String parametro) {
        int id = gui.getIdioma();
        String[] r = GuiInterfaces.consultaConResultado(Ventana.frame, cx(), id, GuiGenerica.BOT_GUI[4][id], tabla(entidad), parametro, tabla(entidad));
        // A null result means the list was closed without choosing a row.
        if (r == null) {
            return;
        }
        // The select list is taken from between SELECT and FROM and split on commas; "SELECT
        // p.nroPLU AS Nro, nomPLU FROM PLUs" gives "p.nroPLU AS Nro" and " nomPLU".
        String[] expresiones = parametro.replaceFirst("(?is)^\\s*SELECT\\s+(.*?)\\s+FROM\\s.*$", "$1").split(",");
        for (int k = 0; k < gui.getCantClaves(); k++) {
            // The key's own position is the default column; when several expressions match, the
            // last one wins.
            int col = k;
            for (int j = 0; j < expresiones.length; j++) {
                // Drops the alias and a single table prefix, so "p.nroPLU AS Nro" is compared as
                // "nroPLU".
                String e = expresiones[j].trim().split("(?i)\\s+AS\\s+")[0].replaceFirst("^\\w+\\.", "");
                if (e.equalsIgnoreCase(ModeloDeDatos.ModeloDatos[entidad][k][0])) {
                    col = j;
                }
            }
            gui.setValorDato(k, r[col]);
        }
        gui.ejecutarAccionClave();
    }

    /**
     * Empties the window and returns focus to the first field without touching the mode.
     */
    public static void cancelarGenerico(GuiGenerica gui, int entidad, String parametro) {
        gui.vaciarInterface();
        gui.enfocarDato(0);
    }
}
