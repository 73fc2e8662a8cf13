package Utilidades;

import java.util.ArrayList;
import java.util.List;

/**
 * General helpers.
 */
public class UtlGeneral {

    /**
     * Install directory, which holds the Ayuda folder. It comes from the system property
     * lormeRix.path; the default is the working directory.
     */
    public static String PATH_SISTEMA = System.getProperty("lormeRix.path", System.getProperty("user.dir"));

    /**
     * Writes the message on the console. The other arguments are not used.
     */
    public static void escribirMensajeEnConsola(String mensaje, int a, int b, boolean c) {
        System.out.println(mensaje);
    }

    /**
     * The text cut or padded with spaces on the right to n characters.
     */
    public static String adaptarCantidadCaracteres(String texto, int n, String tipo) {
        String t = texto == null ? "" : texto;
        return t.length() > n ? t.substring(0, n) : String.format("%-" + n + "s", t);
    }

    /**
     * The number with exactly that many decimals after a "."; null is "" and a text that is no
     * number stays as it is.
     */
    public static String adaptarDecimales(String numero, int decimales) {
        if (numero == null) {
            return "";
        }
        try {
            return new java.math.BigDecimal(numero.trim()).setScale(decimales, java.math.RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return numero;
        }
    }

    /**
     * Splits the text into lines of at most ancho characters, between words and at each line
     * break. Returns maxRenglones slots; unused ones are null and text that does not fit is
     * dropped.
     */
    public static String[] descomponerStringEnRenglones(String texto, int ancho, int maxRenglones) {
        List<String> renglones = new ArrayList<String>();
        for (String parrafo : (texto == null ? "" : texto).split("\r?\n")) {
            String renglon = "";
            for (String palabra : parrafo.trim().split("\\s+")) {
                while (palabra.length() > ancho) {
                    if (renglon.length() > 0) {
                        renglones.add(renglon);
                        renglon = "";
                    }
                    renglones.add(palabra.substring(0, ancho));
                    palabra = palabra.substring(ancho);
                }
                if (renglon.length() > 0 && renglon.length() + 1 + palabra.length() > ancho) {
                    renglones.add(renglon);
                    renglon = palabra;
                } else if (palabra.length() > 0) {
                    renglon = renglon.length() == 0 ? palabra : renglon + " " + palabra;
                }
            }
            if (renglon.length() > 0) {
                renglones.add(renglon);
            }
        }
        String[] r = new String[maxRenglones];
        for (int i = 0; i < maxRenglones && i < renglones.size(); i++) {
            r[i] = renglones.get(i);
        }
        return r;
    }
}
