/*
 * Builds and shows the maintenance window for sections (its listing query reads Secciones) through
 * one shared GuiGenerica, which is created on the first call and only reshown on later calls.
 * instanciarABM assembles the field types, layout attributes, option lists from Impuestos, menu
 * actions and general options, then hands them all to crearInterfase. Actions are given as class
 * and method name strings, so the window calls back into this class's salir and seleccionarImagen.
 * cerrarVentana disposes the window and salir only drops the reference; after either one, the next
 * instanciarABM builds a new window. The language index id is refreshed only when the window is
 * built.
 */
package lormeRix;

import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;

import Logica.Impuestos;

import Utilidades.UtlGeneral;

public class Departamentos {

    /**
     * The single window instance; while it is null, the next instanciarABM call builds a new
     * window.
     */
    static GuiGenerica deptoGenerica = null;

    /**
     * Codes placed in the fifth slot of each attribute row; sisreg picks between si and no for the
     * image button.
     */
    static String si = "0";
    static String no = "1";
    static String nv = "2";
    static int id = 0;

    /**
     * Right-panel actions, each row being target class, method name and an empty parameter; the
     * same array is handed to the window as accionesMenu[3].
     */
    static String panelEste[][] = {
        { "lormeRixMantenimiento", "guardarABM", "" },
        { "lormeRixMantenimiento", "cancelarABM", "" },
        { "lormeRixMantenimiento", "inicioABM", "" },
        { "lormeRixMantenimiento", "anteriorABM", "" },
        { "lormeRixMantenimiento", "siguienteABM", "" },
        { "lormeRixMantenimiento", "finABM", "" }
    };

    /**
     * Path returned by the file chooser in seleccionarImagen; it stays "" until an image is
     * picked.
     */
    static public String imagenSeleccionada = "";

    /**
     * Wraps the tax rates from Impuestos between two fixed entries, for example rates {"10","21"}
     * give {"Exento","10","21","No Gravado"}; an empty rate list leaves only the two fixed
     * entries.
     */
    static public Object[] cargarIVA() {
        Object ivas[] = Impuestos.obtenerIVAsString();
        Object ivs[] = null;
        ivs = new Object[2+ivas.length];
        ivs[0] = "Exento";
        for ( int x = 0 ; x < ivas.length ; x++ ) {
            ivs[x+1] = ivas[x];
        }
        // The array has two extra slots, so ivas.length+1 is the last index.
        ivs[ivas.length+1] = "No Gravado";
        return ivs;
    }
    /**
     * Returns the internal-tax list from Impuestos as is, with no fixed entries added.
     */
    static public Object[] cargarImpuestos() {
        Object imps[] = Impuestos.obtenerImpInternosString();
        return imps;
    }

    static public void instanciarABM( String titulo ) {

        if ( deptoGenerica == null ) {

            id = Idiomas.IDIOMA;
            boolean libre;
            libre = ModeloDeDatos.sistemaRegistrado;
            // sin registrar, la carga de imagen sigue habilitada mientras no se alcance el maximo de transacciones
            if ( !ModeloDeDatos.sistemaRegistrado && ModeloDeDatos.cant_TX_realizadas < ModeloDeDatos.CANT_MAX_TX )
                libre = true;
            // sisreg is si when the system is registered or still under the transaction limit,
            // otherwise no; it only affects the image button row.
            String sisreg = no;
            if ( libre )
                sisreg = si;

            int idxGui = 0;

            String queryVerTodos = "";
            //ABM secciones
            String cod = Idiomas.LIBRE[29][id];
            String dsc = Idiomas.LIBRE[27][id];
            queryVerTodos = "SELECT codSeccion AS "+cod+", dscSeccion AS "+dsc+" FROM Secciones ORDER BY codSeccion";

            int tiposCampos[][] = {
                { 0 },
                { 0 },
                { 1, 3, 1, 2, 1, 2, 1, 2, 1, 7, 1, 7, 12, 12, 11, 14, 0 },
                { 0 }
            };
            // Each [i][0] slot is replaced by a whole option array, so the inner length-9 arrays
            // created here are discarded; IVA options come first and internal taxes second.
            Object relacionados[][][] = new Object[2][1][9];
            relacionados[0][0] = cargarIVA();
            relacionados[1][0] = cargarImpuestos();

            String atributos[][][] = new String[4][][];
            // Rows pair a label (text from TXT_MANT) with its input (tooltip from TTT_MANT plus a
            // ModeloDatos value); the first input also carries the bounds "001" and "999".
            atributos[2] = new String[][] {
                {"0","0","1","1",si,Idiomas.TXT_MANT[idxGui][1][id]},
                {"1","0","1","1",si,"",Idiomas.TTT_MANT[idxGui][0][id],ModeloDeDatos.ModeloDatos[0][0][2],"001","999"},
                {"0","1","1","1",si,Idiomas.TXT_MANT[idxGui][2][id]},
                {"1","1","1","1",si,"",Idiomas.TTT_MANT[idxGui][1][id],ModeloDeDatos.ModeloDatos[0][1][2]},
                {"0","2","1","1",si,Idiomas.TXT_MANT[idxGui][3][id]},
                {"1","2","1","1",si,"",Idiomas.TTT_MANT[idxGui][2][id],ModeloDeDatos.ModeloDatos[0][2][2]},
                {"0","3","1","1",si,Idiomas.TXT_MANT[idxGui][4][id]},
                {"1","3","1","1",si,"",Idiomas.TTT_MANT[idxGui][3][id],ModeloDeDatos.ModeloDatos[0][3][2]},
                {"0","4","1","1",si,Idiomas.TXT_MANT[idxGui][5][id]},
                {"1","4","1","1",si,"",Idiomas.TTT_MANT[idxGui][4][id]},
                {"0","5","1","1",si,Idiomas.TXT_MANT[idxGui][6][id]},
                {"1","5","1","1",si,"",Idiomas.TTT_MANT[idxGui][5][id]},
                {"0","6","1","1",si,Idiomas.TXT_MANT[idxGui][7][id],"false",Idiomas.TTT_MANT[idxGui][6][id]},
                {"1","6","1","1",si,Idiomas.TXT_MANT[idxGui][8][id],"false",Idiomas.TTT_MANT[idxGui][7][id]},
                {"2","0","1","4",si,"","150","100","true"}, // etiqueta de imagen
                {"2","4","1","1",sisreg,Idiomas.TXT_MANT[idxGui][9][id],"150","20","lormeRix.Departamentos","seleccionarImagen","I"} // boton "Cargar Imagen"
            };
            // Only slots 2, 3 and 4 are filled; slot 2 has room for eight entries but only its
            // first is set.
            String[][][] accionesMenu = new String[5][][];
            accionesMenu[2] = new String[8][];
            accionesMenu[2][0] = new String[] {"lormeRixMantenimiento","mostrarDatosABM",""}; // mostrar datos
            accionesMenu[3] = panelEste;
            accionesMenu[4] = new String[][] {
                {"lormeRixMantenimiento","agregarABM",""},
                {"lormeRixMantenimiento","modificarABM",""},
                {"lormeRixMantenimiento","eliminarABM",""},
                {"lormeRixMantenimiento","verTodosABM",queryVerTodos},
                {"lormeRix.Departamentos","salir",""}
            };

            // The key count comes from ModeloEntidades row 0, the same entity index passed as
            // opGen[2]; the help path is built from PATH_SISTEMA and the language index.
            String cant_claves = ModeloDeDatos.ModeloEntidades[0][3];
            String opGen[] = {
                titulo,
                String.valueOf(9),
                String.valueOf(0),
                cant_claves,
                "file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ABMsecciones_"+id+".html"
            };

            deptoGenerica = new GuiGenerica( Ventana.frame, false );

            deptoGenerica.crearInterfase( id, tiposCampos, null, atributos, relacionados, accionesMenu, opGen );
        }
        else {
            // Reshowing keeps the window as first built, so a language change does not show until
            // it is rebuilt.
            deptoGenerica.setVisible(true);
        }
    }

    static public void cerrarVentana() {

        if ( deptoGenerica != null ) {
            deptoGenerica.setVisible(false);
            deptoGenerica.dispose();
            deptoGenerica = null;
        }
    }

    /**
     * Reached through the "salir" action row; it only drops the reference without disposing the
     * window, and its parameters are not read.
     */
    static public void salir( GuiGenerica guiGen, int panel, String acciones ) {
        deptoGenerica = null;
    }

    /**
     * Reached through the image button row, whose last entry is "I"; any other parameter does
     * nothing. The chosen path is stored and shown in the image at panel 2, position 6.
     */
    static public void seleccionarImagen( GuiGenerica guiGen, String parObj ) {

        GuiInterfaces fc = new GuiInterfaces();
        if ( parObj.equals("I") ) {
            fc.seleccionarImagen( Ventana.frame, id );
            imagenSeleccionada = fc.obtenerArchivoSeleccionado();
            guiGen.cambiarImagen( 2, 6, imagenSeleccionada );
        }
    }
}
