/*
 * Builds and shows the maintenance window for VAT rates (codes and tax rates from the IVAs table)
 * through one shared GuiGenerica, created on the first call and only reshown after that. The
 * constructor stores a connection and a language index in static fields, so every instance shares
 * them, and instanciarABM reads the language index from there rather than from Idiomas. No exit or
 * close method clears the window reference, so once built the same window is reshown for the rest
 * of the run.
 */
package lormeRix;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;

import Utilidades.UtlGeneral;

public class IVAs {

    /**
     * Static, so each constructor call replaces the connection for the whole class.
     */
    static ComConexion cx;

    static GuiGenerica ivaGenerica = null;

    static String si = "0";
    static String no = "1";
    static String nv = "2";
    /**
     * Stays 0 until the constructor sets it, and instanciarABM uses this value for every text
     * lookup.
     */
    static int id = 0;

    static String panelEste[][] = {
        { "lormeRixMantenimiento", "guardarABM", "" },
        { "lormeRixMantenimiento", "cancelarABM", "" },
        { "lormeRixMantenimiento", "inicioABM", "" },
        { "lormeRixMantenimiento", "anteriorABM", "" },
        { "lormeRixMantenimiento", "siguienteABM", "" },
        { "lormeRixMantenimiento", "finABM", "" }
    };

    static public void instanciarABM( String titulo ) {

        if ( ivaGenerica == null ) {
            // Index 22 selects the VAT texts in TXT_MANT and TTT_MANT, while the data model rows
            // use index 40.
            int idxGui = 22;
            String queryVerTodos = "";
            //ABM ivas
            String cod = Idiomas.LIBRE[29][id];
            String tax = Idiomas.LIBRE[69][id];
            queryVerTodos = "SELECT codIVA AS "+cod+", tasa AS "+tax+" FROM IVAs ORDER BY codIVA";

            int tiposCampos[][] = {
                { 0 },
                { 0 },
                { 1, 3, 1, 2, 0 },
                { 0 }
            };

            String atributos[][][] = new String[4][][];
            // The code input is bounded by "01" and "99", two digits, unlike the three-digit
            // bounds of the other forms.
            atributos[2] = new String[][] {
                {"0","0","1","1",si,Idiomas.TXT_MANT[idxGui][1][id]},
                {"1","0","1","1",si,"",Idiomas.TTT_MANT[idxGui][0][id],ModeloDeDatos.ModeloDatos[40][0][2],"01","99"},
                {"0","1","1","1",si,Idiomas.TXT_MANT[idxGui][2][id]},
                {"1","1","1","1",si,"",Idiomas.TTT_MANT[idxGui][1][id],ModeloDeDatos.ModeloDatos[40][1][2]}
            };
            String[][][] accionesMenu = new String[5][][];
            accionesMenu[2] = new String[2][];
            accionesMenu[2][0] = new String[] {"lormeRixMantenimiento","mostrarDatosABM",""}; // mostrar datos
            accionesMenu[3] = panelEste;
            // The menu has no exit entry, so nothing here resets ivaGenerica.
            accionesMenu[4] = new String[][] {
                {"lormeRixMantenimiento","agregarABM",""},
                {"lormeRixMantenimiento","modificarABM",""},
                {"lormeRixMantenimiento","eliminarABM",""},
                {"lormeRixMantenimiento","verTodosABM",queryVerTodos}
            };

            // Key count from ModeloEntidades row 40, the same entity index passed as opGen[2].
            String cant_claves = ModeloDeDatos.ModeloEntidades[40][3];
            String opGen[] = {
                titulo,
                String.valueOf(9),
                String.valueOf(40),
                cant_claves,
                "file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ABMiva_"+id+".html"
            };

            ivaGenerica = new GuiGenerica( Ventana.frame, false );

            ivaGenerica.crearInterfase( id, tiposCampos, null, atributos, null, accionesMenu, opGen );
        }
        else {
            ivaGenerica.setVisible(true);
        }
    }
    /**
     * Sets the shared connection and language; a window already built keeps the language it was
     * built with.
     */
    public IVAs( ComConexion conexion, int idioma ) {
        cx = conexion;
        id = idioma;
    }
}
