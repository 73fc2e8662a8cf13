package Logica;

import Comunicaciones.ComConexion;

import lormeRix.ModeloDeDatos;

import java.io.File;

/**
 * Gives the shared database connection. The database is an H2 file whose location comes from the
 * system property lormeRix.db (default datos/lormeRix under the working directory).
 */
public class Esperanto {

    public static String URL = "jdbc:h2:file:" + new File(System.getProperty("lormeRix.db", "datos/lormeRix")).getAbsolutePath();

    static ComConexion conexion = null;

    public static synchronized ComConexion getConexion() {
        if (conexion == null) {
            try {
                conexion = new ComConexion(URL);
            } catch (Exception e) {
                ModeloDeDatos.log.error("No se pudo abrir la base de datos " + URL, e);
                throw new IllegalStateException(e);
            }
        }
        return conexion;
    }
}
