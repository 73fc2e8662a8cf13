package Logica;

import Interfaces.ItemGUI;

/**
 * IVA and internal-tax rates for the combos, placed so that the position of each rate matches its
 * code.
 */
public class Impuestos {

    /**
     * IVA rates; position i is code i+1, and a code with no rate is "".
     */
    public static Object[] obtenerIVAsString() {
        Object[] t = porCodigo("SELECT codIVA, tasa FROM IVAs ORDER BY codIVA");
        Object[] r = new Object[Math.max(0, t.length - 1)];
        System.arraycopy(t, 1, r, 0, r.length);
        return r;
    }

    /**
     * Internal-tax rates; position i is code i, and 0 (no tax) is "".
     */
    public static Object[] obtenerImpInternosString() {
        return porCodigo("SELECT codImpInterno, tasa FROM ImpuestosInternos ORDER BY codImpInterno");
    }

    /**
     * IVA rates as ItemGUI(rate, code) from code 1 on, so that after "Exento" the position of
     * each rate is its code.
     */
    public static Object[] obtenerIVAs() {
        return items(obtenerIVAsString(), 1);
    }

    /**
     * Internal-tax rates as ItemGUI(rate, code) from code 0 (no tax) on.
     */
    public static Object[] obtenerImpInternos() {
        return items(obtenerImpInternosString(), 0);
    }

    static Object[] items(Object[] tasas, int desde) {
        Object[] r = new Object[tasas.length];
        for (int i = 0; i < r.length; i++) {
            r[i] = new ItemGUI((String) tasas[i], String.valueOf(i + desde));
        }
        return r;
    }

    static Object[] porCodigo(String sql) {
        Object[][] filas = Esperanto.getConexion().obtenerFilasQuery(sql, false);
        int max = 0;
        for (int i = 0; filas[i] != null; i++) {
            max = Math.max(max, Integer.parseInt((String) filas[i][0]));
        }
        Object[] r = new Object[max + 1];
        java.util.Arrays.fill(r, "");
        for (int i = 0; filas[i] != null; i++) {
            int cod = Integer.parseInt((String) filas[i][0]);
            if (cod >= 0) {
                r[cod] = filas[i][1];
            }
        }
        return r;
    }
}
