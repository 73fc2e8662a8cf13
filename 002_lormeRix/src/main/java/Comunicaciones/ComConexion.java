package Comunicaciones;

import Interfaces.GuiMensajes;

import lormeRix.Idiomas;
import lormeRix.ModeloDeDatos;
import lormeRix.Ventana;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.table.DefaultTableModel;

/**
 * JDBC connection to the system database. Opening it creates the schema when any of its tables is
 * missing. The interface and the import thread use it at the same time.
 */
public class ComConexion {

    static final String ESQUEMA = "/lormeRix/esquema.sql";

    /**
     * Result of the last ejecutarQuery; no other method touches it.
     */
    public ResultSet rs;
    Statement stQuery;
    Connection cn;

    public ComConexion(String url) throws SQLException {
        cn = DriverManager.getConnection(url, "sa", "");
        aplicarEsquema();
    }

    void aplicarEsquema() throws SQLException {
        String sql;
        try (InputStream in = ComConexion.class.getResourceAsStream(ESQUEMA)) {
            sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new SQLException("No se pudo leer " + ESQUEMA, e);
        }
        boolean falta = false;
        Matcher m = Pattern.compile("CREATE TABLE IF NOT EXISTS (\\w+)").matcher(sql);
        while (m.find() && !falta) {
            try (ResultSet t = cn.getMetaData().getTables(null, null, m.group(1).toUpperCase(), null)) {
                falta = !t.next();
            }
        }
        if (falta) {
            try (Statement st = cn.createStatement()) {
                for (String s : sql.split(";\\s*\\n")) {
                    if (s.replaceAll("--.*", "").trim().length() > 0) {
                        st.execute(s);
                    }
                }
            }
            ModeloDeDatos.log.info("Esquema de la base de datos aplicado");
        }
    }

    /**
     * Value of a field by its type (INT, DEC, BOO, STRING). Empty or null in a numeric field is 0;
     * a mistyped number stays text and the database refuses it.
     */
    public static Object convertir(String tipo, String valor) {
        String v = valor == null ? "" : valor.trim();
        try {
            if ("INT".equals(tipo)) {
                return v.length() == 0 ? 0 : Integer.valueOf(v);
            }
            if ("DEC".equals(tipo)) {
                return v.length() == 0 ? BigDecimal.ZERO : new BigDecimal(v.replace(',', '.'));
            }
        } catch (NumberFormatException e) {
            return valor;
        }
        if ("BOO".equals(tipo)) {
            return v.equalsIgnoreCase("true") || v.equals("1");
        }
        return valor == null ? "" : valor;
    }

    PreparedStatement preparar(String sql, Object[] valores) throws SQLException {
        PreparedStatement ps = cn.prepareStatement(sql);
        for (int i = 0; valores != null && i < valores.length; i++) {
            ps.setObject(i + 1, valores[i]);
        }
        return ps;
    }

    /**
     * The rows of the result as text, after a row of column titles. An error leaves only the
     * titles, or nothing when the query did not run.
     */
    synchronized List<Object[]> leer(String sql, Object[] valores, int max, boolean debug) {
        List<Object[]> filas = new ArrayList<Object[]>();
        if (debug) {
            ModeloDeDatos.log.debug(sql);
        }
        try (PreparedStatement ps = preparar(sql, valores); ResultSet r = ps.executeQuery()) {
            ResultSetMetaData md = r.getMetaData();
            Object[] titulos = new Object[md.getColumnCount()];
            for (int i = 0; i < titulos.length; i++) {
                titulos[i] = md.getColumnLabel(i + 1);
            }
            filas.add(titulos);
            while (filas.size() <= max && r.next()) {
                Object[] fila = new Object[titulos.length];
                for (int i = 0; i < fila.length; i++) {
                    fila[i] = r.getString(i + 1);
                }
                filas.add(fila);
            }
        } catch (SQLException e) {
            analizarExcepcion(e, sql, false);
        }
        return filas;
    }

    public synchronized void ejecutarQuery(String sql) throws SQLException {
        if (stQuery != null) {
            stQuery.close();
        }
        stQuery = cn.createStatement();
        rs = stQuery.executeQuery(sql);
    }

    /**
     * First row; with no row, an array whose [0] is null.
     */
    public Object[] obtenerFilaQuery(String sql, boolean debug, Object... valores) {
        List<Object[]> f = leer(sql, valores, 1, debug);
        if (f.size() > 1) {
            return f.get(1);
        }
        return new Object[f.isEmpty() ? 1 : Math.max(1, f.get(0).length)];
    }

    /**
     * Every row, followed by a null row.
     */
    public Object[][] obtenerFilasQuery(String sql, boolean debug, Object... valores) {
        List<Object[]> f = leer(sql, valores, Integer.MAX_VALUE, debug);
        Object[][] r = new Object[Math.max(1, f.size())][];
        for (int i = 1; i < f.size(); i++) {
            r[i - 1] = f.get(i);
        }
        return r;
    }

    /**
     * The first column of every row, followed by a null.
     */
    public Object[] obtenerColumnaQuery(String sql, String tabla, boolean b1, boolean b2, Object... valores) {
        Object[][] f = obtenerFilasQuery(sql, false, valores);
        Object[] r = new Object[f.length];
        for (int i = 0; f[i] != null; i++) {
            r[i] = f[i][0];
        }
        return r;
    }

    /**
     * First value of the first row, or "" when there is no row or it is NULL.
     */
    public String obtenerString(String sql, Object... valores) {
        Object v = obtenerFilaQuery(sql, false, valores)[0];
        return v == null ? "" : v.toString();
    }

    public int obtenerUltimoNro(String columna, String tabla, boolean debug) {
        String v = obtenerString("SELECT MAX(" + columna + ") FROM " + tabla);
        return v.length() == 0 ? 0 : Integer.parseInt(v);
    }

    public int obtenerCantRegistros(String tabla) {
        String v = obtenerString("SELECT COUNT(*) FROM " + tabla);
        return v.length() == 0 ? 0 : Integer.parseInt(v);
    }

    public boolean validarExistencia(String sql, boolean debug, Object... valores) {
        return leer(sql, valores, 1, debug).size() > 1;
    }

    public void eliminarSql(String sql) {
        modificar(sql);
    }

    public void eliminarSql(String sql, boolean debug, Object... valores) {
        modificar(sql, valores);
    }

    /**
     * Runs an INSERT, UPDATE or DELETE; false when it failed.
     */
    public synchronized boolean modificar(String sql, Object... valores) {
        try (PreparedStatement ps = preparar(sql, valores)) {
            ps.executeUpdate();
            return true;
        } catch (SQLException e) {
            analizarExcepcion(e, sql, false);
            return false;
        }
    }

    /**
     * Updates the data columns of the record with these keys or, when there is none, inserts it.
     * clave: [0] columns, [1] types, [2] connector, [3] values; datos: [0] columns, [1] types,
     * [2] values. The column lists end in null.
     */
    public synchronized boolean insertarModificar(String tabla, String[][] clave, String[][] datos, boolean debug) {
        String where = "";
        List<Object> vc = new ArrayList<Object>();
        for (int i = 0; clave[0][i] != null; i++) {
            where += (i == 0 ? " WHERE " : " AND ") + clave[0][i] + " = ?";
            vc.add(convertir(clave[1][i], clave[3][i]));
        }
        String set = "", cols = "", marcas = "";
        List<Object> vd = new ArrayList<Object>();
        for (int i = 0; datos[0][i] != null; i++) {
            set += (i == 0 ? "" : ", ") + datos[0][i] + " = ?";
            cols += (i == 0 ? "" : ", ") + datos[0][i];
            marcas += (i == 0 ? "" : ", ") + "?";
            vd.add(convertir(datos[1][i], datos[2][i]));
        }
        if (validarExistencia("SELECT * FROM " + tabla + where, debug, vc.toArray())) {
            vd.addAll(vc);
            return modificar("UPDATE " + tabla + " SET " + set + where, vd.toArray());
        }
        return modificar("INSERT INTO " + tabla + " (" + cols + ") VALUES (" + marcas + ")", vd.toArray());
    }

    /**
     * Titles and rows of the result, for a grid.
     */
    public DefaultTableModel obtenerModeloQuery(String sql, Object... valores) {
        List<Object[]> f = leer(sql, valores, Integer.MAX_VALUE, false);
        DefaultTableModel m = new DefaultTableModel(f.isEmpty() ? new Object[0] : f.get(0), 0) {
            public boolean isCellEditable(int fila, int columna) {
                return false;
            }
        };
        for (int i = 1; i < f.size(); i++) {
            m.addRow(f.get(i));
        }
        return m;
    }

    public void analizarExcepcion(SQLException e, String origen, boolean mostrar) {
        ModeloDeDatos.log.error("Error SQL en " + origen, e);
        if (mostrar) {
            GuiMensajes.abrirMensajeValidacion(Ventana.frame, Idiomas.IDIOMA, e.getMessage(), null);
        }
    }
}
