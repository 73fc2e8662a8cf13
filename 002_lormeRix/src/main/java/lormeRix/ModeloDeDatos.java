package lormeRix;

import Comunicaciones.ComConexion;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Data model: entities, fields, general settings and the record of changes (novedades) to transmit
 * to the scales. Everything is static and filled when the class loads.
 */
public class ModeloDeDatos {

    public static final Logger log = LoggerFactory.getLogger("lormeRix");

    /**
     * [entity][field][property]: 0 column name, 1 type (INT, STRING, DEC, BOO), 2 maximum length,
     * 9 characters per line (only [5][2]).
     */
    public static String ModeloDatos[][][] = new String[63][][];
    /**
     * [entity]: 0 entity code, 1 table, 2 field count, 3 key count.
     */
    public static String ModeloEntidades[][] = new String[63][];

    // Registration: nothing in this program registers it or counts transmissions, so the state of
    // a fresh installation holds.
    public static boolean sistemaRegistrado = false;
    public static int cant_TX_realizadas = 0;
    public static final int CANT_MAX_TX = 50;

    // General settings
    public static String paisInicializado = "";
    public static int cantDecimalesMoneda = 2;
    public static boolean consola = false;
    public static boolean seHizoImportacion = false;
    public static String impCarrDigi01_path = "";
    public static boolean impCarrDigi01_borrarDatos = false;
    public static String impCarrDigi01_etiqueta = "03";
    public static String impCarrDigi01_etiqueta2 = "01";

    static {
        entidad(0, "Secciones", 1, "codSeccion INT 3", "dscSeccion STRING 30", "precioDefault DEC 10", "precioMaximo DEC 10",
                "codIVA INT 2", "codImpInterno INT 2", "unico BOO 1", "negativo BOO 1", "codImagen INT 3");
        entidad(1, "Familias", 2, "codSeccion INT 3", "codFamilia INT 3", "dscFamilia STRING 30", "codImagen INT 3");
        entidad(5, "TextosLibres", 2, "codTxtLibre INT 6", "nroRenglon INT 3", "dscRenglon STRING 50");
        ModeloDatos[5][2][9] = "50";
        entidad(9, "PLUs", 1, "nroPLU INT 6", "codSeccion INT 3", "codFamilia INT 3", "nomPLU STRING 26", "dscPLU STRING 40",
                "codPLU STRING 14", "tpoPLU STRING 1", "valorFijo INT 3", "precio DEC 10", "precioAlt DEC 10", "precioAnterior DEC 10",
                "impuesto1 DEC 6", "impuesto2 DEC 6", "taraPreempaque DEC 7", "taraPublico DEC 7", "codEtiqueta INT 2",
                "codReceta INT 6", "codNutricional INT 3", "vencimiento INT 3", "nroPLUasociado INT 6", "imprimirEnv INT 1",
                "codImagen INT 3", "dec1 DEC 10", "dec2 DEC 10", "dec3 DEC 10", "str1 STRING 40", "str2 STRING 40", "str3 STRING 40",
                "activo BOO 1", "stock DEC 10", "codIVA INT 2", "codImpInterno INT 2", "unico BOO 1", "negativo BOO 1", "abierto BOO 1",
                "ptoRep DEC 10", "ACTIVODS BOO 1", "OFERTA BOO 1");
        entidad(20, "IMAGENES", 1, "codImagen INT 3", "tpoImagen INT 3", "pathImagen STRING 255");
        entidad(23, "TextosFijos", 1, "codTexto INT 3", "dscTexto STRING 40");
        entidad(24, "Tablas", 1, "codTabla INT 3", "dscTabla STRING 30", "codTxtTitulo INT 3", "codTxtSubTitulo INT 3",
                "codTxtPie INT 6", "codTxtCol1 INT 3", "codTxtCol2 INT 3", "codTxtCol3 INT 3", "cantFilas INT 2", "tpoTabla INT 1");
        entidad(25, "Filas", 2, "codTabla INT 3", "fila INT 2", "codTxtColumna1 INT 3", "columna2 STRING 20", "columna3 STRING 20");
        entidad(40, "IVAs", 1, "codIVA INT 2", "tasa DEC 6");
    }

    /**
     * Each field is given as "name type length".
     */
    static void entidad(int n, String tabla, int cantClaves, String... campos) {
        ModeloEntidades[n] = new String[] {String.valueOf(n), tabla, String.valueOf(campos.length), String.valueOf(cantClaves)};
        ModeloDatos[n] = new String[campos.length][10];
        for (int i = 0; i < campos.length; i++) {
            String[] p = campos[i].split(" ");
            ModeloDatos[n][i][0] = p[0];
            ModeloDatos[n][i][1] = p[1];
            ModeloDatos[n][i][2] = p[2];
        }
    }

    /**
     * Key or data arrays in the form ComConexion.insertarModificar takes: names, types,
     * connector, values, each closed by null.
     */
    static String[][] columnas(int entidad, int desde, int hasta, String[] valores, boolean claves) {
        int n = hasta - desde;
        String[][] c = new String[5][n + 1];
        for (int i = 0; i < n; i++) {
            c[0][i] = ModeloDatos[entidad][desde + i][0];
            c[1][i] = ModeloDatos[entidad][desde + i][1];
            c[2][i] = i < n - 1 ? "AND" : "";
            c[3][i] = i < valores.length ? valores[i] : null;
        }
        return claves ? c : new String[][] {c[0], c[1], c[3]};
    }

    static String where(int entidad, int cantClaves) {
        String w = "";
        for (int i = 0; i < cantClaves; i++) {
            w += (i == 0 ? " WHERE " : " AND ") + ModeloDatos[entidad][i][0] + " = ?";
        }
        return w;
    }

    /**
     * Inserts the fields (in model order) into the entity's table. With actualizar, an existing
     * record is updated.
     */
    public static boolean agregarRegistro(JFrame frame, ComConexion cx, int idioma, int entidad, String[] campos, boolean actualizar, boolean debug) {
        int cantCampos = Integer.parseInt(ModeloEntidades[entidad][2]);
        int cantClaves = Integer.parseInt(ModeloEntidades[entidad][3]);
        String[] claves = new String[cantClaves];
        System.arraycopy(campos, 0, claves, 0, cantClaves);
        if (!actualizar && existe(cx, entidad, claves)) {
            return false;
        }
        return cx.insertarModificar(ModeloEntidades[entidad][1], columnas(entidad, 0, cantClaves, claves, true),
                columnas(entidad, 0, cantCampos, campos, false), debug);
    }

    static boolean existe(ComConexion cx, int entidad, String[] claves) {
        int cantClaves = Integer.parseInt(ModeloEntidades[entidad][3]);
        return cx.validarExistencia("SELECT * FROM " + ModeloEntidades[entidad][1] + where(entidad, cantClaves), false,
                valores(entidad, claves, cantClaves));
    }

    static Object[] valores(int entidad, String[] v, int n) {
        Object[] r = new Object[n];
        for (int i = 0; i < n; i++) {
            r[i] = ComConexion.convertir(ModeloDatos[entidad][i][1], v[i]);
        }
        return r;
    }

    /**
     * Updates the non-key fields of the record with these keys.
     */
    public static boolean modificarRegistro(ComConexion cx, int entidad, String[] claves, String[] campos, boolean debug) {
        int cantCampos = Integer.parseInt(ModeloEntidades[entidad][2]);
        int cantClaves = Integer.parseInt(ModeloEntidades[entidad][3]);
        String set = "";
        List<Object> v = new ArrayList<Object>();
        for (int i = cantClaves; i < cantCampos; i++) {
            set += (set.length() == 0 ? "" : ", ") + ModeloDatos[entidad][i][0] + " = ?";
            v.add(ComConexion.convertir(ModeloDatos[entidad][i][1], campos[i]));
        }
        for (Object o : valores(entidad, claves, cantClaves)) {
            v.add(o);
        }
        return cx.modificar("UPDATE " + ModeloEntidades[entidad][1] + " SET " + set + where(entidad, cantClaves), v.toArray());
    }

    /**
     * Deletes the record whose first keys match; claves may hold extra slots.
     */
    public static boolean eliminarRegistro(ComConexion cx, int entidad, String[] claves, boolean debug) {
        int cantClaves = Integer.parseInt(ModeloEntidades[entidad][3]);
        return cx.modificar("DELETE FROM " + ModeloEntidades[entidad][1] + where(entidad, cantClaves), valores(entidad, claves, cantClaves));
    }

    /**
     * Leaves pending for transmission the addition or change (tipo 10) or deletion (tipo 0) of a
     * record. Codes are padded with "0" to three; an earlier novedad of the same record is
     * replaced.
     */
    public static boolean generarNovedad(ComConexion cx, int tipo, int entidad, String[] codigos, String extra, boolean debug) {
        Object[] v = new Object[6];
        v[0] = entidad;
        for (int i = 0; i < 3; i++) {
            String c = codigos != null && i < codigos.length && codigos[i] != null ? codigos[i] : "0";
            v[i + 1] = ComConexion.convertir("INT", c);
        }
        v[4] = tipo;
        v[5] = extra;
        cx.modificar("DELETE FROM Novedades WHERE codEntidad = ? AND codigo1 = ? AND codigo2 = ? AND codigo3 = ?", v[0], v[1], v[2], v[3]);
        return cx.modificar("INSERT INTO Novedades (codEntidad, codigo1, codigo2, codigo3, tipo, extra) VALUES (?, ?, ?, ?, ?, ?)", v);
    }

    /**
     * The entities of the model are transmitted to the scales, so their changes make novedades.
     */
    public static boolean verificarNovedad(int entidad) {
        return entidad >= 0 && entidad < ModeloEntidades.length && ModeloEntidades[entidad] != null;
    }
}
