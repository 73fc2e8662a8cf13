/*
 * Builds and shows the maintenance window for images, listing every column of IMAGENES, through
 * one shared GuiGenerica created once and reshown afterwards. instanciarABM reads the current
 * language, assembles fields, attributes, menu actions and options, and hands them to
 * crearInterfase. The image button calls seleccionarImagen, which writes the chosen path into
 * several form fields as well as the image. The menu's exit entry calls cerrarVentana, which
 * disposes the window so the next call rebuilds it.
 */
package lormeRix;

import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;

import Utilidades.UtlGeneral;

public class Imagen {

    /**
     * Shared window instance; null means the next instanciarABM builds it.
     */
    static GuiGenerica guiEntidad = null;

    /**
     * Codes for the fifth slot of each attribute row; this form uses all three.
     */
    static String si = "0";
    static String no = "1";
    static String nv = "2";

    /**
     * Read again each time the window is built, so a language change shows once it is rebuilt.
     */
    static int id = Idiomas.IDIOMA;

    static String panelEste[][] = {
        { "lormeRixMantenimiento", "guardarABM", "" },
        { "lormeRixMantenimiento", "cancelarABM", "" },
        { "lormeRixMantenimiento", "inicioABM", "" },
        { "lormeRixMantenimiento", "anteriorABM", "" },
        { "lormeRixMantenimiento", "siguienteABM", "" },
        { "lormeRixMantenimiento", "finABM", "" }
    };

    /**
     * Path last chosen with the file chooser; its value at build time becomes the text-area row's
     * initial content.
     */
    static public String imagenSeleccionada = "";

    static public void instanciarABM( String titulo ) {

        if ( guiEntidad == null ) {
            id = Idiomas.IDIOMA;
            int idxGui = 25;
            String queryVerTodos = "";
            //ABM imagenes

            queryVerTodos = "SELECT * FROM IMAGENES";

            int tiposCampos[][] = {
                { 0 },
                { 0 },
                { 1, 3, 1, 3, 1, 2, 11, 14, 6, 0 },
                { 0 }
            };

            String atributos[][][] = new String[4][][];
            // The two lower key rows and the description row use nv, and the text area uses no;
            // the inputs pass "" where the other forms pass a tooltip.
            atributos[2] = new String[][] {
                {"0","0","1","1",si,Idiomas.TXT_MANT[idxGui][1][id]},
                {"1","0","1","1",si,"","",ModeloDeDatos.ModeloDatos[20][0][2],"001","999"},
                {"0","1","1","1",nv,Idiomas.TXT_MANT[idxGui][3][id]},
                {"1","1","1","1",nv,"","",ModeloDeDatos.ModeloDatos[20][1][2],"001","999"},
                {"0","2","1","1",nv,Idiomas.TXT_MANT[idxGui][2][id]},
                {"1","2","1","1",nv,"","",ModeloDeDatos.ModeloDatos[20][2][2]},
                {"1","3","1","4",si,"","150","100","true"}, // etiqueta de imagen
                {"1","7","1","1",si,Idiomas.TXT_MANT[idxGui][4][id],"150","20","lormeRix.Imagen","seleccionarImagen","I"}, // boton "Cargar Imagen"
                {"0","8","5","1",no,imagenSeleccionada,"3","40",""}
            };
            String[][][] accionesMenu = new String[5][][];
            // Slot 2 has room for eight entries but only the first is set.
            accionesMenu[2] = new String[8][];
            accionesMenu[2][0] = new String[] {"lormeRixMantenimiento","mostrarDatosABM",""}; // mostrar datos
            accionesMenu[3] = panelEste;
            // Here the exit entry calls cerrarVentana, which disposes the window, not a salir that
            // only clears the reference.
            accionesMenu[4] = new String[][] {
                {"lormeRixMantenimiento","agregarABM",""},
                {"lormeRixMantenimiento","modificarABM",""},
                {"lormeRixMantenimiento","eliminarABM",""},
                {"lormeRixMantenimiento","verTodosABM",queryVerTodos},
                {"lormeRix.Imagen","cerrarVentana",""}
            };
            // Key count from ModeloEntidades row 20, matching the entity index 20 in opGen[2].
            String cant_claves = ModeloDeDatos.ModeloEntidades[20][3];
            String opGen[] = {
                titulo,
                String.valueOf(9),
                String.valueOf(20),
                cant_claves,
                "file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ABMsecciones_"+id+".html"
            };

            guiEntidad = new GuiGenerica( Ventana.frame, false );

            guiEntidad.crearInterfase( id, tiposCampos, null, atributos, null, accionesMenu, opGen );
        }
        else {
            guiEntidad.setVisible(true);
        }
    }

    static public void cerrarVentana() {

        if ( guiEntidad != null ) {
            guiEntidad.setVisible(false);
            guiEntidad.dispose();
            guiEntidad = null;
        }
    }

    /**
     * Only the "I" parameter acts: it fills text field 1 with "2", field 2 with the path, the
     * image at position 3 and text area 0 with the same path.
     */
    static public void seleccionarImagen( GuiGenerica guiGen, String parObj ) {

        GuiInterfaces fc = new GuiInterfaces();
        if ( parObj.equals("I") ) {
            fc.seleccionarImagen( Ventana.frame, id );
            imagenSeleccionada = fc.obtenerArchivoSeleccionado();
            guiGen.setTextGuiTextField( 2, 1, "2" );
            guiGen.setTextGuiTextField( 2, 2, imagenSeleccionada );
            guiGen.cambiarImagen( 2, 3, imagenSeleccionada );
            guiGen.setTextGuiTextArea( 2, 0, imagenSeleccionada );
        }
    }
}
