package Logica;

import Comunicaciones.ComConexion;

import Interfaces.ItemGUI;

import lormeRix.Idiomas;
import lormeRix.ModeloDeDatos;
import lormeRix.Ventana;

import java.util.ArrayList;
import java.util.List;

/**
 * PLUs (entity 9) and their prices by range, kept in PreciosXRango in the order entered.
 */
public class PLU_Service {

    /**
     * Labels of the catalogue, by code.
     */
    public static Object[] obtenerEtiquetas() {
        return items("SELECT dscEtiqueta, codEtiqueta FROM Etiquetas ORDER BY codEtiqueta", false);
    }

    /**
     * Nutrition tables by code, after an empty entry with code 0 (no table).
     */
    public static Object[] obtenerTablasNutricionales() {
        return items("SELECT dscTabla, codTabla FROM Tablas ORDER BY codTabla", true);
    }

    static Object[] items(String sql, boolean vacio, Object... valores) {
        Object[][] filas = Esperanto.getConexion().obtenerFilasQuery(sql, false, valores);
        List<Object> r = new ArrayList<Object>();
        if (vacio) {
            r.add(new ItemGUI("", "0"));
        }
        for (int i = 0; filas[i] != null; i++) {
            r.add(new ItemGUI((String) filas[i][0], (String) filas[i][1]));
        }
        return r.toArray();
    }

    /**
     * Inserts the PLU, its ranges and its novedad; returns its number. A number already in use is
     * refused.
     */
    public static int guardar(int nroPLU, int codSeccion, int codFamilia, String nomPLU, String dscPLU, String codPLU,
            String tpoPLU, String valorFijo, String precio, String precioAlt, String precioAnterior, String impuesto1,
            String impuesto2, String taraPreempaque, String taraPublico, int codEtiqueta, int codReceta, int codNutricional,
            int vencimiento, int nroPLUasociado, boolean chkenvase, int codImagen, String dec1, String dec2, String dec3,
            String str1, String str2, String str3, boolean activo, String stock, int codIVA, int codImpInterno, boolean unico,
            boolean negativo, boolean abierto, String ptoRep, List<String[]> rangos, boolean activoDS, boolean oferta) throws Exception {
        String[] campos = campos(nroPLU, codSeccion, codFamilia, nomPLU, dscPLU, codPLU, tpoPLU, valorFijo, precio, precioAlt,
                precioAnterior, impuesto1, impuesto2, taraPreempaque, taraPublico, codEtiqueta, codReceta, codNutricional,
                vencimiento, nroPLUasociado, chkenvase, codImagen, dec1, dec2, dec3, str1, str2, str3, activo, stock, codIVA,
                codImpInterno, unico, negativo, abierto, ptoRep, activoDS, oferta);
        ComConexion cx = Esperanto.getConexion();
        if (!ModeloDeDatos.agregarRegistro(Ventana.frame, cx, Idiomas.IDIOMA, 9, campos, false, false)) {
            throw new Exception("No se pudo agregar el PLU " + nroPLU);
        }
        guardarRangos(cx, nroPLU, rangos);
        return nroPLU;
    }

    /**
     * Updates the PLU, replaces its ranges and writes its novedad.
     */
    public static void modificar(int nroPLU, int codSeccion, int codFamilia, String nomPLU, String dscPLU, String codPLU,
            String tpoPLU, String valorFijo, String precio, String precioAlt, String precioAnterior, String impuesto1,
            String impuesto2, String taraPreempaque, String taraPublico, int codEtiqueta, int codReceta, int codNutricional,
            int vencimiento, int nroPLUasociado, boolean chkenvase, int codImagen, String dec1, String dec2, String dec3,
            String str1, String str2, String str3, boolean activo, String stock, int codIVA, int codImpInterno, boolean unico,
            boolean negativo, boolean abierto, String ptoRep, List<String[]> rangos, boolean activoDS, boolean oferta) throws Exception {
        String[] campos = campos(nroPLU, codSeccion, codFamilia, nomPLU, dscPLU, codPLU, tpoPLU, valorFijo, precio, precioAlt,
                precioAnterior, impuesto1, impuesto2, taraPreempaque, taraPublico, codEtiqueta, codReceta, codNutricional,
                vencimiento, nroPLUasociado, chkenvase, codImagen, dec1, dec2, dec3, str1, str2, str3, activo, stock, codIVA,
                codImpInterno, unico, negativo, abierto, ptoRep, activoDS, oferta);
        ComConexion cx = Esperanto.getConexion();
        if (!ModeloDeDatos.modificarRegistro(cx, 9, new String[] {campos[0]}, campos, false)) {
            throw new Exception("No se pudo modificar el PLU " + nroPLU);
        }
        guardarRangos(cx, nroPLU, rangos);
    }

    /**
     * The fields in column order. The packing-date check is stored inverted: checked is 0.
     */
    static String[] campos(Object... v) {
        String[] c = new String[v.length];
        for (int i = 0; i < v.length; i++) {
            c[i] = v[i] == null ? null : String.valueOf(v[i]);
        }
        c[20] = (Boolean) v[20] ? "0" : "1";
        return c;
    }

    /**
     * Replaces the ranges of the PLU (rows left wholly empty are skipped) and writes its novedad.
     */
    static void guardarRangos(ComConexion cx, int nroPLU, List<String[]> rangos) {
        cx.eliminarSql("DELETE FROM PreciosXRango WHERE nroPLU = ?", false, nroPLU);
        int n = 0;
        for (String[] r : rangos) {
            if (r[0] != null || r[1] != null) {
                cx.modificar("INSERT INTO PreciosXRango (nroPLU, pesoMaximo, precio, nroRango) VALUES (?, ?, ?, ?)", nroPLU,
                        ComConexion.convertir("DEC", r[0]), ComConexion.convertir("DEC", r[1]), ++n);
            }
        }
        ModeloDeDatos.generarNovedad(cx, 10, 9, new String[] {String.valueOf(nroPLU), "0", "0"}, "", false);
    }

    /**
     * Deletes the PLU and its ranges, and writes the deletion novedad.
     */
    public static void eliminar(int nroPLU) {
        ComConexion cx = Esperanto.getConexion();
        cx.eliminarSql("DELETE FROM PreciosXRango WHERE nroPLU = ?", false, nroPLU);
        cx.eliminarSql("DELETE FROM PLUs WHERE nroPLU = ?", false, nroPLU);
        ModeloDeDatos.generarNovedad(cx, 0, 9, new String[] {String.valueOf(nroPLU), "0", "0"}, "", false);
    }

    /**
     * The PLU's columns in table order, as text; [0] is null when there is no such PLU.
     */
    public static Object[] obtenerDato(int nroPLU) {
        return Esperanto.getConexion().obtenerFilaQuery("SELECT * FROM PLUs WHERE nroPLU = ?", false, nroPLU);
    }

    /**
     * Rows {nroPLU, maximum weight or units, price} in the order entered.
     */
    public static List<Object[]> obtenerPreciosXrango(int nroPLU) {
        Object[][] filas = Esperanto.getConexion().obtenerFilasQuery(
                "SELECT nroPLU, pesoMaximo, precio FROM PreciosXRango WHERE nroPLU = ? ORDER BY nroRango", false, nroPLU);
        List<Object[]> r = new ArrayList<Object[]>();
        for (int i = 0; filas[i] != null; i++) {
            r.add(filas[i]);
        }
        return r;
    }

    public static int obtenerPrimero() {
        return numero("SELECT MIN(nroPLU) FROM PLUs");
    }

    public static int obtenerUltimo() {
        return numero("SELECT MAX(nroPLU) FROM PLUs");
    }

    /**
     * The next lower number, or 0 when there is none.
     */
    public static int obtenerAnterior(int nroPLU) {
        return numero("SELECT MAX(nroPLU) FROM PLUs WHERE nroPLU < ?", nroPLU);
    }

    /**
     * The next higher number, or 0 when there is none.
     */
    public static int obtenerSiguiente(int nroPLU) {
        return numero("SELECT MIN(nroPLU) FROM PLUs WHERE nroPLU > ?", nroPLU);
    }

    static int numero(String sql, Object... valores) {
        String v = Esperanto.getConexion().obtenerString(sql, valores);
        return v.length() == 0 ? 0 : Integer.parseInt(v);
    }
}
