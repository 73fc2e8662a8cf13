package Comunicaciones;

import lormeRix.ModeloDeDatos;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads text files by line number. Each character is one byte (ISO-8859-1), so the positions of a
 * fixed-width line are its columns. The last file read is kept while it is unchanged, since it is
 * read one line at a time.
 */
public class ComArchivo {

    static String pathLeido = null;
    static long modificado = 0;
    static List<String> lineas = new ArrayList<String>();

    static synchronized List<String> lineas(String path) {
        long fecha = new File(path).lastModified();
        if (!path.equals(pathLeido) || fecha != modificado) {
            try {
                lineas = Files.readAllLines(new File(path).toPath(), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                ModeloDeDatos.log.error("No se pudo leer el archivo " + path, e);
                lineas = new ArrayList<String>();
            }
            pathLeido = path;
            modificado = fecha;
        }
        return lineas;
    }

    /**
     * Number of lines of the file, 0 when it cannot be read. The last two arguments are not used.
     */
    public static int contarLineasArchivo(String path, int a, int b) {
        return lineas(path).size();
    }

    /**
     * Lines desde to hasta (0 is the first line), joined by line breaks; null past the end.
     */
    public static String leerArchivo(String path, int desde, int hasta) {
        List<String> l = lineas(path);
        if (desde < 0 || desde >= l.size()) {
            return null;
        }
        return String.join("\n", l.subList(desde, Math.min(Math.max(desde, hasta), l.size() - 1) + 1));
    }
}
