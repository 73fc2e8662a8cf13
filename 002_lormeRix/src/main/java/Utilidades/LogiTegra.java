package Utilidades;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Trace of what the user does, in the log.
 */
public class LogiTegra {

    static final Logger traza = LoggerFactory.getLogger("LogiTegra");

    public static void LOG(String texto) {
        traza.info(texto);
    }
}
