package Logica;

import Comunicaciones.ComConexion;

/**
 * Codes of the images kept in the IMAGENES table.
 */
public class Imagenes {

    /**
     * The code of the image with this path; a new path is added with the next code. An empty path
     * is code 0.
     */
    public static int obtenerOgenerarCodigoImagen(int tipo, String path) {
        if (path == null || path.length() == 0) {
            return 0;
        }
        ComConexion cx = Esperanto.getConexion();
        String cod = cx.obtenerString("SELECT codImagen FROM IMAGENES WHERE pathImagen = ?", path);
        if (cod.length() > 0) {
            return Integer.parseInt(cod);
        }
        int nuevo = cx.obtenerUltimoNro("codImagen", "IMAGENES", false) + 1;
        cx.modificar("INSERT INTO IMAGENES (codImagen, tpoImagen, pathImagen) VALUES (?, ?, ?)", nuevo, tipo, path);
        return nuevo;
    }

    /**
     * The path of the image, or "" for 0 or an unknown code.
     */
    public static String obtenerPathImagen(int codImagen) {
        return Esperanto.getConexion().obtenerString("SELECT pathImagen FROM IMAGENES WHERE codImagen = ?", codImagen);
    }

    /**
     * Deletes the images with this path; an empty path deletes nothing.
     */
    public static void borrarImagen(String path) {
        if (path != null && path.length() > 0) {
            Esperanto.getConexion().eliminarSql("DELETE FROM IMAGENES WHERE pathImagen = ?", false, path);
        }
    }
}
