/*
 * Checks the rules the windows rely on: ComConexion queries and upserts on an in-memory H2
 * database, the ModeloDeDatos record and change-log helpers, the schema seeded on first open,
 * UtlGeneral line splitting, and the IVA list built by Departamentos. Each test opens its own
 * named database, except the last one, which points Esperanto's shared connection at its own URL.
 */
package lormeRix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import Comunicaciones.ComConexion;
import Logica.Esperanto;
import Utilidades.UtlGeneral;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Las reglas en que se apoyan las ventanas: la conexion, el modelo, el esquema y las utilidades.
 */
class ReglasTest {

    /**
     * Each name is a separate in-memory database. DB_CLOSE_DELAY=-1 keeps it alive after the
     * connection closes, so a second call with the same name sees the earlier data, as
     * esquemaSeAplicaUnaVezConLosTextosFijos needs.
     */
    static ComConexion nueva(String nombre) throws Exception {
        return new ComConexion("jdbc:h2:mem:" + nombre + ";DB_CLOSE_DELAY=-1");
    }

    @Test
    void consultasSinFilasYConFilas() throws Exception {
        ComConexion cx = nueva("consultas");
        // On an empty table the row query gives an array whose first slot is null, the string
        // query gives "" and the last number is 0.
        assertNull(cx.obtenerFilaQuery("SELECT * FROM IVAs", false)[0]);
        assertEquals("", cx.obtenerString("SELECT tasa FROM IVAs"));
        assertEquals(0, cx.obtenerUltimoNro("codIVA", "IVAs", false));
        cx.modificar("INSERT INTO IVAs VALUES (1, 21), (2, 10.5)");
        Object[][] filas = cx.obtenerFilasQuery("SELECT * FROM IVAs ORDER BY codIVA", false);
        // The row array carries a trailing null after the last row, so two rows give three
        // entries. Decimal rates come back with two decimals: 21 becomes 21.00 and 10.5 becomes
        // 10.50.
        assertEquals("[[1, 21.00], [2, 10.50], null]", Arrays.deepToString(filas));
        assertEquals("[21.00, 10.50, null]", Arrays.toString(cx.obtenerColumnaQuery("SELECT tasa FROM IVAs ORDER BY codIVA", "IVAs", false, false)));
        // After codes 1 and 2 are inserted, the last number is the highest code, 2.
        assertEquals(2, cx.obtenerUltimoNro("codIVA", "IVAs", false));
    }

    @Test
    void insertarModificarAgregaYLuegoActualiza() throws Exception {
        ComConexion cx = nueva("upsert");
        String[][] clave = {{"codTexto", null}, {"INT", null}, {"", null}, {"200", null}, new String[2]};
        String[][] datos = {{"codTexto", "dscTexto", null}, {"INT", "STRING", null}, {"200", "Inf. Nutric.", null}, new String[1]};
        // The first call inserts code 200. The second call, with the same key, updates that row
        // instead of adding one, so the count stays 1 and the quote in "L'Porción" is stored
        // intact.
        cx.insertarModificar("TextosFijos", clave, datos, false);
        datos[2][1] = "L'Porción";
        cx.insertarModificar("TextosFijos", clave, datos, false);
        assertEquals("1|L'Porción", cx.obtenerString("SELECT COUNT(*) || '|' || MAX(dscTexto) FROM TextosFijos WHERE codTexto = 200"));
    }

    @Test
    void registrosDelModeloYNovedades() throws Exception {
        ComConexion cx = nueva("modelo");
        ModeloDeDatos.agregarRegistro(null, cx, 0, 24, new String[] {"7", "T", "135", "0", "", "0", "4", "139", "9", "0"}, true, false);
        // Adding code 7 again replaces the earlier row rather than duplicating it, so dscTabla
        // becomes "U" and codTxtPie becomes 3.
        ModeloDeDatos.agregarRegistro(null, cx, 0, 24, new String[] {"7", "U", "135", "0", "3", "0", "4", "139", "9", "0"}, true, false);
        assertEquals("U|3", cx.obtenerString("SELECT dscTabla || '|' || codTxtPie FROM Tablas"));
        ModeloDeDatos.modificarRegistro(cx, 24, new String[] {"7"}, new String[] {null, "V", "135", "0", "", "0", "4", "139", "9", "0"}, false);
        // An empty string in the codTxtPie slot is stored as 0, and the null first slot leaves the
        // key "7" from the key array in place.
        assertEquals("V|0", cx.obtenerString("SELECT dscTabla || '|' || codTxtPie FROM Tablas"));
        cx.ejecutarQuery("SELECT codTabla FROM Tablas");
        while (cx.rs.next()) {
            // Both a type 10 and a type 0 change are logged for the same key, yet Novedades ends
            // with one row whose tipo is 0.
            ModeloDeDatos.generarNovedad(cx, 10, 24, new String[] {cx.rs.getString(1)}, "", false);
            ModeloDeDatos.generarNovedad(cx, 0, 24, new String[] {"7", "0", "0"}, "", false);
        }
        assertEquals("1|7|0|0|0", cx.obtenerString("SELECT COUNT(*) || '|' || MAX(codigo1) || '|' || MAX(codigo2) || '|' || MAX(codigo3) || '|' || MAX(tipo) FROM Novedades"));
        ModeloDeDatos.eliminarRegistro(cx, 24, new String[] {"7", "0", "0"}, false);
        assertEquals("0", cx.obtenerString("SELECT COUNT(*) FROM Tablas"));
    }

    @Test
    void esquemaSeAplicaUnaVezConLosTextosFijos() throws Exception {
        ComConexion cx = nueva("esquema");
        // A fresh database comes seeded with 14 fixed texts, and code 135 holds "Información
        // Nutricional".
        assertEquals("14|Información Nutricional", cx.obtenerString("SELECT COUNT(*) || '|' || MAX(CASE WHEN codTexto = 135 THEN dscTexto END) FROM TextosFijos"));
        cx.modificar("UPDATE TextosFijos SET dscTexto = 'Propio' WHERE codTexto = 4");
        cx.modificar("DELETE FROM TextosFijos WHERE codTexto = 11");
        // Reopening the same named database does not reseed it: the edited text 4 is kept and the
        // deleted text 11 stays gone, leaving 13.
        assertEquals("Propio|13", nueva("esquema").obtenerString("SELECT (SELECT dscTexto FROM TextosFijos WHERE codTexto = 4) || '|' || COUNT(*) FROM TextosFijos"));
    }

    @Test
    void renglonesCortanEntrePalabrasYEnLosSaltos() {
        // With a width of 8 and at most 7 lines, "uno dos tres" breaks at the space after "dos".
        // "abcdefghij" has no space, so it is cut at 8 characters into "abcdefgh" and "ij". The
        // newline forces a break before "x", and the unused slots stay null.
        assertArrayEquals(new String[] {"uno dos", "tres", "abcdefgh", "ij", "x", null, null},
                UtlGeneral.descomponerStringEnRenglones("uno dos tres abcdefghij\nx", 8, 7));
        // With room for only 2 lines, the text past "c d" is dropped.
        assertArrayEquals(new String[] {"a b", "c d"}, UtlGeneral.descomponerStringEnRenglones("a b c d e f", 3, 2));
    }

    @Test
    void tasasQuedanEnLaPosicionDeSuCodigo() {
        // The URL must be set before getConexion so that the shared connection opens this test's
        // own database.
        Esperanto.URL = "jdbc:h2:mem:ventanas;DB_CLOSE_DELAY=-1";
        ComConexion cx = Esperanto.getConexion();
        cx.eliminarSql("DELETE FROM IVAs");
        cx.modificar("INSERT INTO IVAs VALUES (1, 21), (3, 5)");
        // Each rate sits at the index equal to its code: Exento at 0, 21.00 at 1, an empty entry
        // for the missing code 2, 5.00 at 3, and No Gravado after the last. With no rows, only the
        // two fixed entries remain.
        assertEquals("[Exento, 21.00, , 5.00, No Gravado]", Arrays.toString(Departamentos.cargarIVA()));
        cx.eliminarSql("DELETE FROM IVAs");
        assertEquals("[Exento, No Gravado]", Arrays.toString(Departamentos.cargarIVA()));
    }
}
