/*
 * Builds and shows the maintenance window for families, whose listing joins Secciones and
 * Familias, through one shared GuiGenerica created once and reshown afterwards. instanciarABM
 * reads the current language, assembles field types, attributes, menu actions and general options,
 * and hands them to crearInterfase with no related option lists. The window calls back by name
 * into salir and seleccionarImagen. cerrarVentana hides and disposes the window and salir only
 * clears the reference; either way the next instanciarABM builds it again.
 */
package lormeRix;

import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;

import Utilidades.UtlGeneral;

public class Familias {

    /**
     * Shared window instance; null means the next instanciarABM builds it.
     */
    static GuiGenerica guiEntidad = null;

    /**
     * Codes for the fifth slot of each attribute row; every row here uses si.
     */
    static String si = "0";
    static String no = "1";
    static String nv = "2";

    /**
     * Read again each time the window is built, so a language change shows once it is rebuilt.
     */
    static int id = Idiomas.IDIOMA;

    /**
     * Right-panel action rows (class, method, empty parameter), passed as accionesMenu[3].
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
     * Path last returned by the file chooser; "" until one is picked.
     */
    static public String imagenSeleccionada = "";

    static public void instanciarABM( String titulo ) {

        if ( guiEntidad == null ) {
            id = Idiomas.IDIOMA;
            int idxGui = 1;
            String queryVerTodos = "";
            //ABM familias
            String codSec = Idiomas.LIBRE[14][id];
            String sec = Idiomas.LIBRE[38][id];
            String cod = Idiomas.LIBRE[29][id];
            String dsc = Idiomas.LIBRE[27][id];
            // The join lists only families whose section exists, ordered by section description
            // and then by family code.
            queryVerTodos = "SELECT S.codSeccion AS "+codSec+", dscSeccion AS "+sec+", codFamilia AS "+cod+", dscFamilia AS "+dsc+" FROM Secciones S INNER JOIN Familias F ON S.codSeccion = F.codSeccion ORDER BY dscSeccion, codFamilia";

            int tiposCampos[][] = {
                { 0 },
                { 0 },
                { 1, 3, 1, 3, 1, 2, 11, 14, 0 },
                { 0 }
            };

            String atributos[][][] = new String[4][][];
            // Both key inputs, the section code and the family code, carry the bounds "001" and
            // "999"; the third input has none.
            atributos[2] = new String[][] {
                {"0","0","1","1",si,Idiomas.TXT_MANT[idxGui][1][id]},
                {"1","0","1","1",si,"",Idiomas.TTT_MANT[idxGui][0][id],ModeloDeDatos.ModeloDatos[1][0][2],"001","999"},
                {"0","1","1","1",si,Idiomas.TXT_MANT[idxGui][2][id]},
                {"1","1","1","1",si,"",Idiomas.TTT_MANT[idxGui][1][id],ModeloDeDatos.ModeloDatos[1][1][2],"001","999"},
                {"0","2","1","1",si,Idiomas.TXT_MANT[idxGui][3][id]},
                {"1","2","1","1",si,"",Idiomas.TTT_MANT[idxGui][2][id],ModeloDeDatos.ModeloDatos[1][2][2]},
                {"2","0","1","4",si,"","150","100","true"}, // etiqueta de imagen
                {"2","5","1","1",si,Idiomas.TXT_MANT[idxGui][4][id],"150","20","lormeRix.Familias","seleccionarImagen","I"} // boton "Cargar Imagen"
            };
            String[][][] accionesMenu = new String[5][][];
            // Slot 2 holds three entries but only the first, the show-data action, is set.
            accionesMenu[2] = new String[3][];
            accionesMenu[2][0] = new String[] {"lormeRixMantenimiento","mostrarDatosABM",""}; // mostrar datos
            accionesMenu[3] = panelEste;
            accionesMenu[4] = new String[][] {
                {"lormeRixMantenimiento","agregarABM",""},
                {"lormeRixMantenimiento","modificarABM",""},
                {"lormeRixMantenimiento","eliminarABM",""},
                {"lormeRixMantenimiento","verTodosABM",queryVerTodos},
                {"lormeRix.Familias","salir",""}
            };
            // Key count from ModeloEntidades row 1, matching the entity index 1 passed in
            // opGen[2].
            String cant_claves = ModeloDeDatos.ModeloEntidades[1][3];
            String opGen[] = {
                titulo,
                String.valueOf(9),
                String.valueOf(1),
                cant_claves,
                "file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ABMfamilias_"+id+".html"
            };

            guiEntidad = new GuiGenerica( Ventana.frame, false );

            guiEntidad.crearInterfase( id, tiposCampos, null, atributos, null, accionesMenu, opGen );
        }
        else {
            guiEntidad.setVisible(true);
        }
    }

    /**
     * Called through the "salir" action row; it drops the reference without disposing the window
     * and ignores its parameters.
     */
    static public void salir( GuiGenerica guiGen, int panel, String acciones ) {
        guiEntidad = null;
    }

    static public void cerrarVentana() {

        if ( guiEntidad != null ) {
            guiEntidad.setVisible(false);
            guiEntidad.dispose();
            guiEntidad = null;
        }
    }

    /**
     * Only the "I" parameter from the image button does anything; the chosen path is stored and
     * shown in the image at panel 2, position 3.
     */
    static public void seleccionarImagen( GuiGenerica guiGen, String parObj ) {

        GuiInterfaces fc = new GuiInterfaces();
        if ( parObj.equals("I") ) {
            fc.seleccionarImagen( Ventana.frame, id );
            imagenSeleccionada = fc.obtenerArchivoSeleccionado();
            guiGen.cambiarImagen( 2, 3, imagenSeleccionada );
        }
    }
}
