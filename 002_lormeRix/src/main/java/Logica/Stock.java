package Logica;

/**
 * Stock of the PLUs, kept in their stock column.
 */
public class Stock {

    /**
     * The PLU's stock, or "" when there is no such PLU.
     */
    public static String obtenerStockPLU(int nroPLU) {
        return Esperanto.getConexion().obtenerString("SELECT stock FROM PLUs WHERE nroPLU = ?", nroPLU);
    }
}
