/*
 * Imports a fixed-width product file into the database on a background thread, rebuilding the PLUs
 * table and its linked ingredient texts, nutrition tables and departments. importar stores the
 * connection and an optional follow-up class, method and group in static fields, then starts run,
 * which reads those fields. For each readable line, run creates the department if it is missing,
 * reuses or creates an ingredient text and a nutrition table, writes the PLU and logs a novelty
 * per record. Once the file has been read, run either calls the follow-up method by reflection or
 * shows a statistics window. It then removes tables, rows and texts that no PLU or table still
 * refers to.
 */
package lormeRix;

import Comunicaciones.ComArchivo;
import Comunicaciones.ComConexion;

import Interfaces.GuiBarraProceso;
import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;

import Utilidades.UtlGeneral;

import java.lang.reflect.Method;

/**
 * Serves as its own Runnable: importar creates a fresh instance for the thread, and all state it
 * needs comes from the static fields set just before.
 */
public class ImportacionCarrDigi01 implements Runnable {

    /**
     * When true, queries and raw lines are printed to standard output, and the flag is passed on
     * to the connection and novelty calls.
     */
    static boolean debug = false;
    /**
     * Static because run executes on another thread and reads it there. A second importar call
     * while an import is running replaces it for both.
     */
    static ComConexion cx = null;
    /**
     * Class and method to call after a successful import. Empty means the statistics window is
     * shown instead.
     */
    static String clase = "";
    static String metodo = "";
    /**
     * Passed as the only String argument to the follow-up method.
     */
    static String argumentoGrupo = "0";

    /**
     * Returns as soon as the worker thread is started, so the caller does not wait for the import
     * and gets no result from it.
     */
    public static void importar(ComConexion conexion, String claseAejecutar, String metodoAejecutar, String grupo) {
        cx = conexion;// conexion con la BBDD
        clase = claseAejecutar;
        metodo = metodoAejecutar;
        argumentoGrupo = grupo;

        // The fields above must be assigned before start, because run reads them only on the new
        // thread.
        Thread hiloProceso = new Thread(new ImportacionCarrDigi01());
        hiloProceso.start();
    }

    /**
     * Empties the product tables and the novelties of two entity codes before a full reload. Run
     * calls it only when the clear option is on and a path is set.
     */
    public void borrarDatos() {
        // Borrado de todos los registros
        String query = "DELETE FROM PLUs";
        cx.eliminarSql(query);
        // Borrado de las novedades con codEntidad = 5
        query = "DELETE FROM Novedades WHERE codEntidad = 5";
        cx.eliminarSql(query);
        // Borrado de todos los registros de texto
        query = "DELETE FROM TextosLibres";
        cx.eliminarSql(query);
        // Borrado de todos los registros de Tablas
        query = "DELETE FROM Tablas";
        cx.eliminarSql(query);
        // Borrado de todos los registros de Filas
        query = "DELETE FROM Filas";
        cx.eliminarSql(query);
        // Borrado de las novedades con codEntidad = 6
        query = "DELETE FROM Novedades WHERE codEntidad = 6";
        cx.eliminarSql(query);
        // Borrado de todos los registros de Recetas3600
        query = "DELETE FROM Recetas3600";
        cx.eliminarSql(query);
    }

    @Override
    public void run() {

        // Totals shown in the statistics window. They stay zero when no path is set, because they
        // are fed only from the per-file counters below.
        int cantPLUs = 0;
        int cantRecetas = 0;
        int cantDeptos = 0;
        int cantRecOptimizadas = 0;
        int cantidadDeLineas = 0;

        // Clearing happens only when there is a file to import.
        if ((ModeloDeDatos.impCarrDigi01_borrarDatos) && ModeloDeDatos.impCarrDigi01_path.length() > 0) {
            borrarDatos();
        }

        // <editor-fold defaultstate="collapsed" desc="Cargo los archivos">
        if (ModeloDeDatos.impCarrDigi01_path.length() > 0) {

            // Must run before the loop, because row 1 of every nutrition table points at text 200,
            // which this call creates.
            agregarTextosFijos();

            String codDepto;
            String nroPLU;
            String codPLU;
            String nomPLU;
            String tpoPLU;
            String precio;
            String codTxtLibre = "0";
            String codTabla = "0";
            String tara;

            String etiqueta;

            // The file stores prices as whole numbers in hundredths, so they are divided by this.
            int divisor = 100;

            double porcentajeAvance;
            int cantPLUs1 = 0;
            int cantRecetas1 = 0;
            int cantDeptos1 = 0;
            int cantRecOptimizadas1 = 0;

            // The count of lines to import: the file's line count minus one, as returned by
            // contarLineasArchivo.
            int cantLineas = 0;

            // Calculo el tamaño del archivo
            cantLineas = ComArchivo.contarLineasArchivo(ModeloDeDatos.impCarrDigi01_path, 1, 0) - 1;

            // Mensajes traducidos para utilizar en las ventanas
            String txtImp[][] = {
                {"Leyendo archivo... este proceso puede llevar unos minutos", "Reading file... please wait", "Traducir"},
                {"Importando fila ", "Importing row ", "Importando  linha"}};

            // The bar runs on its own thread and is updated from this one through valorizaBarra,
            // and it is closed once the loop ends.
            GuiBarraProceso barraImportacion = new GuiBarraProceso(Ventana.frame, Idiomas.IDIOMA);
            Thread hilo = new Thread(barraImportacion);//Barra de progreso que indica la descarga
            hilo.setPriority(Thread.MAX_PRIORITY);//Prioridad maxima para que se dibuje
            hilo.start();

            double porcentaje = 0;
            // Share of the bar per line, for example 100 / 400 lines = 0.25. With zero lines the
            // double division yields infinity instead of throwing, and the loop does not run.
            porcentajeAvance = ((double) 100 / cantLineas);

            //Barra de progreso del proceso
            barraImportacion.valorizaBarra((int) porcentaje, txtImp[0][Idiomas.IDIOMA]);

            //AGREGA TEXTOS
            addPieTablaPrimero();//Esto es el pie de todas las tablas nutricionales no es de ninguna tabla en particular.

            // Recorro el archivo para cargar los datos
            for (int i = 1; i <= cantLineas; i++) {
                if (debug) {
                    System.out.println("-----------------------------------------------------");
                }
                // Reads one line at a time by its number, starting at 1.
                String linea = ComArchivo.leerArchivo(ModeloDeDatos.impCarrDigi01_path, i, i);

                if (debug) {
                    System.out.println(linea);
                }

                if (debug) {
                    System.out.println("-----------------------------------------------------");
                }

                // Verifco que tenga longitud correcta
                try {
                    // At least 69 characters are needed so that the department field, which ends
                    // at index 69, can be cut. Shorter lines are skipped without moving the bar.
                    if (linea != null && linea.length() > 68) {

                        //nroPLU
                        nroPLU = "";
                        nroPLU = linea.substring(0, 5).trim();
                        // Parsed only to validate. A non-numeric PLU number throws, the catch
                        // below skips the whole line, and the number is later concatenated into
                        // SQL only after passing this check.
                        Long.parseLong(nroPLU);
                        codPLU = nroPLU;

                        // nombre del plu
                        nomPLU = "";
                        nomPLU = linea.substring(18, 58).trim();
                        // Names are cut to 26 characters, for example a 40-character description
                        // keeps its first 26.
                        if (nomPLU.length() > 26) {
                            nomPLU = nomPLU.substring(0, 26);
                        }

                        tpoPLU = "P";
                        String tipoPLU = linea.substring(58, 59).trim();
                        // Type codes "0" and "5" both become "P", and any other code becomes "N".
                        // The raw code is kept in tipoPLU to choose the label further down.
                        if (tipoPLU.equalsIgnoreCase("0")) {
                            tpoPLU = "P";
                        } else if (tipoPLU.equalsIgnoreCase("5")) {
                            tpoPLU = "P";
                        } else {
                            tpoPLU = "N";
                        }

                        //PRECIO
                        precio = "0";
                        // Six characters at 59–65. For example "001250" becomes 1250 / 100 = 12.5
                        // and is stored as "12.5". A value that does not parse leaves the trimmed
                        // raw text in precio.
                        precio = linea.substring(59, 65).trim();
                        // recalcular el precio
                        try {
                            //nos esta viniendo el precio sin decimales.
                            double precioNum = new Double(precio) / divisor;
                            precio = String.valueOf(precioNum);
                        } catch (Exception e) {
                        }

                        //CODIGO DE TEXTO
                        codTxtLibre = "0";

                        //VENCIMIENTO
                        String vencimiento = "0";
                        // Two characters at 65–67, stored in the INT column vencimiento.
                        vencimiento = linea.substring(65, 67).trim();

                        //SECCION
                        codDepto = "1";
                        codDepto = linea.substring(67, 69).trim();
                        // Validates the two-character department field at 67–69. A non-numeric
                        // value throws and skips the line.
                        Long.parseLong(codDepto);

                        //AGREGAR TEXTO
                        String ingredientes = "";
                        try {
                            // A line that ends before index 869 loads the part that is present.
                            ingredientes = linea.substring(69, Math.min(869, linea.length())).trim();
                        } catch (Exception e) {
                        }//si viene en blano no se carga

                        String nutricional = "";
                        try {
                            // Likewise up to index 1192; a line that ends before 869 gets no
                            // nutrition table.
                            nutricional = linea.substring(869, Math.min(1192, linea.length())).trim();
                        } catch (Exception e) {
                        }//si viene en blano no se carga

                        String marca = "";
                        try {
                            marca = linea.substring(1366, 1401).trim();
                        } catch (Exception e) {
                        }

                        // A single-character or empty ingredient field loads no text, and
                        // codReceta then stays "0".
                        if (ingredientes != null && ingredientes.length() > 1) {
                            cantRecetas1 = cantRecetas1 + 1;
                            codTxtLibre = addIngredientes(ingredientes, verificarReceta(nroPLU));
                        }

                        // <editor-fold defaultstate="collapsed" desc="Agrego el depto si no existe">
                        if (!cx.validarExistencia("SELECT * FROM Secciones WHERE codSeccion = " + codDepto, debug)) {
                            // Key layout used by insertarModificar: a row of column names, a row
                            // of types, a row of join operators, a row of values and an empty row,
                            // each ending in null.
                            String claveDepto[][] = new String[][]{
                                {"codSeccion", null},
                                {"INT", null},
                                {"", null},
                                {codDepto, null},
                                new String[2]};
                            String datosDepto[][] = new String[][]{
                                {"codSeccion", "dscSeccion", "precioDefault", "precioMaximo", "codIVA", "codImpInterno", "unico", "negativo", "codImagen", null},
                                {"INT", "STRING", "DEC", "DEC", "INT", "INT", "BOO", "BOO", "INT", null},
                                {codDepto, "Depto. " + codDepto, "0", "0", "0", "0", "false", "false", "0", null},
                                new String[10]};

                            cx.insertarModificar("Secciones", claveDepto, datosDepto, debug);
                            // Genero una novedad de agregado
                            String[] cod = {codDepto, "0", "0"};
                            // The novelty uses the department code as its first key part, with the
                            // other two parts as "0".
                            ModeloDeDatos.generarNovedad(cx, 10, 0, cod, "", debug);
                            cantDeptos1 = cantDeptos1 + 1;
                        }
                        // </editor-fold>

                        // <editor-fold defaultstate="collapsed" desc="Agrego/Modifico el PLU">
                        String[][] clave = new String[][]{
                            {"nroPLU", null},
                            {"INT", null},
                            {"", null},
                            {nroPLU, null},
                            new String[2]};

                        // Type "0" and other codes use the configured label. Type "5" uses the
                        // next number, zero-padded to two digits, for example "07" becomes "08".
                        tara = "0";
                        etiqueta = ModeloDeDatos.impCarrDigi01_etiqueta2;
                        if (tipoPLU.equalsIgnoreCase("0")) {
                            etiqueta = ModeloDeDatos.impCarrDigi01_etiqueta2;
                        } else if (tipoPLU.equalsIgnoreCase("5")) {
                            etiqueta = String.format("%02d", Integer.valueOf(ModeloDeDatos.impCarrDigi01_etiqueta2) + 1);//va un numero mas adelante que la etiqueta generica
                        }

                        codTabla = "0";
                        // When nutrition data is present, the base label switches to
                        // impCarrDigi01_etiqueta under the same "0"/"5" rule. Other type codes
                        // keep the first label but still get a table.
                        if (nutricional != null && nutricional.trim().length() > 1) {
                            if (tipoPLU.equalsIgnoreCase("0")) {
                                etiqueta = ModeloDeDatos.impCarrDigi01_etiqueta;
                            } else if (tipoPLU.equalsIgnoreCase("5")) {
                                etiqueta = String.format("%02d", Integer.valueOf(ModeloDeDatos.impCarrDigi01_etiqueta) + 1);//va un numero mas adelante que la etiqueta generica
                            }
                            // verificarTabla returns the code the PLU already has, if any, before
                            // the table is built.
                            codTabla = addTablaNutricional(nutricional, verificarTabla(nroPLU));
                        }

                        // The four rows must stay aligned by position: the 38 column names, their
                        // types, their values and a spare row sized 39.
                        String datos[][] = new String[][]{//39
                            {"nroPLU", "codSeccion", "codFamilia", "nomPLU", "dscPLU", "codPLU", "tpoPLU", "valorFijo", "precio", "precioAlt",
                                "precioAnterior", "impuesto1", "impuesto2", "taraPreempaque", "taraPublico", "codEtiqueta", "codReceta", "codNutricional", "vencimiento",
                                "nroPLUasociado", "imprimirEnv", "codImagen", "dec1", "dec2", "dec3",
                                "str1", "str2", "str3", "activo", "stock", "codIVA", "codImpInterno", "unico", "negativo", "abierto", "ptoRep", "ACTIVODS", "OFERTA", null},
                            {"INT", "INT", "INT", "STRING", "STRING", "STRING", "STRING", "DEC", "DEC", "DEC",
                                "DEC", "DEC", "DEC", "DEC", "DEC", "INT", "INT", "INT", "INT",
                                "INT", "INT", "INT", "DEC", "DEC", "DEC",
                                "STRING", "STRING", "STRING", "BOO", "DEC", "INT", "INT", "BOO", "BOO", "BOO", "DEC", "BOO", "BOO", null},
                            {nroPLU, codDepto, "0", nomPLU.trim(), "", codPLU, tpoPLU, "0", precio, "0",
                                "0", "0", "0", "0", tara, etiqueta, codTxtLibre, codTabla, vencimiento,
                                "0", "0", "0", "0", "0", "0",
                                "", "", "", "true", "0", "0", "0", "false", "false", "false", "0", "false", "false", null},
                            new String[39]};

                        // Inserts or updates the PLU keyed on nroPLU, so a number that repeats in
                        // the file keeps the values of its last line.
                        cx.insertarModificar("PLUs", clave, datos, debug);
                        // Genero una novedad de agregado
                        String[] cod = {nroPLU, "0", "0"};
                        ModeloDeDatos.generarNovedad(cx, 10, 9, cod, "", debug);
                        cantPLUs1 = cantPLUs1 + 1;
                        //</editor-fold>
                        porcentaje = porcentaje + porcentajeAvance;
                        // Shows i + 1 as the row number, one ahead of the line just read.
                        barraImportacion.valorizaBarra((int) porcentaje, txtImp[1][Idiomas.IDIOMA] + (i + 1) + "...");
                    }
                } catch (Exception e) {
                    // Any failure on one line, such as a bad number or a short nutrition field,
                    // only skips that line. Records already written for it stay, and the counters
                    // are not advanced past the failing step.
                    e.printStackTrace();
                }
            }

            barraImportacion.cerrar();

            // The console figure adds PLUs, new departments and ingredient texts together. Lines
            // in the file that were skipped are not counted.
            UtlGeneral.escribirMensajeEnConsola("Se importaron " + (cantPLUs1 + cantDeptos1 + cantRecetas1) + " registros desde CH01 Generico", 0, 0, true);

            ModeloDeDatos.log.info("Finalizo la transmisión Carr01 con " + cantLineas + " registros importados, con " + cantDeptos1 + " departamentos, " + cantPLUs1 + " PLUs y " + cantRecetas1 + " recetas, habiendo optimizado " + cantRecOptimizadas1 + " recetas");

            // Carries the per-file counts into the totals shown in the statistics window.
            cantPLUs = cantPLUs + cantPLUs1;
            cantRecetas = cantRecetas + cantRecetas1;
            cantDeptos = cantDeptos + cantDeptos1;
            cantRecOptimizadas = cantRecOptimizadas + cantRecOptimizadas1;
            cantidadDeLineas = cantidadDeLineas + cantLineas;
        }
        // </editor-fold>
        if (ModeloDeDatos.impCarrDigi01_path.length() == 0) {
            // Reached only when no path is set. The cleanup below still runs afterwards.
            GuiMensajes.abrirMensajeValidacion(Ventana.frame, 0, "No existe un archivo para importar datos", null);
        } else {
            // verifica si debo hacer algo luego de la importación
            if (clase.length() > 0 && metodo.length() > 0) {
                try {
                    // ejecuta el metodo
                    Object[] argumento = {argumentoGrupo};
                    Class[] args = new Class[]{String.class};

                    // interpreto como una sola clase a lo que se reciba
                    Method metodoEjecutar = Class.forName(clase).getDeclaredMethod(metodo, args);
                    metodoEjecutar.invoke(String[].class, argumento);

                } catch (Exception e) {
                    if (ModeloDeDatos.consola) {
                        e.printStackTrace();
                    }
                }
                // Cleared after the attempt whether or not the call succeeded.
                clase = "";
                metodo = "";
            } else {
                //Estadísticas
                String TXT_ESTADISTICA[][] = {
                    {"Estadísticas de importación", "Statistics of import", "Estatísticas de importação"},
                    {"Cantidad de PLUs importados", "PLUs imported", "Quantidade de PLUs importados"},
                    {"Cantidad de recetas importadas", "Prescription imported", "Quantidade de receitas importadas"},
                    {"Cantidad de recetas optimizadas", "Prescription optimized", "Quantidade de receitas otimizadas"},
                    {"Cantidad de departamentos creados", "Department created", "Quantidade de departamentos criados"},
                    {"Total", "Total", "Total"}};

                // GuiGenerica(JFrame png, int IDIOMA, int[][] anchosColumna, String[][][] parent, String[][] hijo, String[][] lineas, String[] opcGenerica,boolean directo){
                int[][] anchos = {{0}, {11, 0}, {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0}, {0}};

                // Each entry gives column, row, width, height and a flag before the text. Column 0
                // holds the labels and column 1 the counts on rows 3 to 6, and the last row is the
                // bold total.
                String[][][] parObj
                        = {
                            // NIVEL 01
                            null,
                            {
                                // NIVEL 02
                                {"0", "0", "1", "3", "0", GuiGenerica.IMG_INFO, "32", "32", "false"}
                            },
                            {
                                // NIVEL 03
                                {"0", "0", "1", "1", "0", TXT_ESTADISTICA[1][Idiomas.IDIOMA]},
                                {"1", "0", "1", "1", "0", cantPLUs + ""},
                                {"0", "3", "1", "1", "0", TXT_ESTADISTICA[2][Idiomas.IDIOMA]},
                                {"1", "3", "1", "1", "0", cantRecetas + ""},
                                {"0", "4", "1", "1", "0", TXT_ESTADISTICA[3][Idiomas.IDIOMA]},
                                {"1", "4", "1", "1", "0", cantRecOptimizadas + ""},
                                {"0", "5", "1", "1", "0", TXT_ESTADISTICA[4][Idiomas.IDIOMA]},
                                {"1", "5", "1", "1", "0", cantDeptos + ""},
                                {"0", "6", "1", "1", "0", TXT_ESTADISTICA[5][Idiomas.IDIOMA], null, "BOLD", null},
                                {"1", "6", "1", "1", "0", (cantPLUs + cantRecetas + cantRecOptimizadas + cantDeptos) + "", null, "BOLD", null}
                            },
                            // NIVEL 04
                            null
                        };

                // Window title in the current language plus display options. The window is opened
                // directly with no child data.
                String opcGen[] = {TXT_ESTADISTICA[0][Idiomas.IDIOMA], "1", "0", "0", ""};
                new GuiGenerica(Ventana.frame, Idiomas.IDIOMA, anchos, parObj, null, null, opcGen, true);
            }
        }

        //Borra textos y filas que quedaron sin referencias a plus y tablas
        String query;
        // The cleanup depends on this order. Filas rows of tables that no PLU uses are deleted
        // first, then a novelty is logged for each such table, and only then are the tables
        // themselves deleted, while the subquery still finds them.
        query = "DELETE FROM Filas WHERE codTabla IN (SELECT codTabla FROM tablas WHERE codTabla NOT IN ( SELECT codNutricional FROM PLUs))";
        cx.eliminarSql(query);
        query = "SELECT codTabla FROM tablas WHERE codTabla NOT IN ( SELECT codNutricional FROM PLUs)";
        try {
            // The result set is read from cx.rs, the field ejecutarQuery fills. Reading it is
            // wrapped so that a query error does not stop the deletes that follow.
            cx.ejecutarQuery(query);
            while (cx.rs.next()) {
                String[] cod = {cx.rs.getString(1), "0", "0"};
                ModeloDeDatos.generarNovedad(cx, 0, 24, cod, "", debug);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The text cleanup below runs after this, so footers of tables just removed no longer
        // count as used.
        query = "DELETE FROM tablas WHERE codTabla IN (SELECT codTabla FROM tablas WHERE codTabla NOT IN ( SELECT codNutricional FROM PLUs))";
        cx.eliminarSql(query);

        // Selects text lines used neither as a table footer nor as a PLU recipe. Footer text 1
        // survives only while at least one table still refers to it.
        query = "SELECT codTxtLibre, nroRenglon FROM TextosLibres WHERE codTxtLibre NOT IN ( SELECT codTxtPie FROM Tablas) AND codTxtLibre NOT IN ( SELECT codReceta FROM PLUs)";
        try {
            cx.ejecutarQuery(query);
            while (cx.rs.next()) {
                String[] cod = {cx.rs.getString(1), cx.rs.getString(2), "0"};
                ModeloDeDatos.generarNovedad(cx, 0, 5, cod, "", debug);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Deletes the same set whose lines were just logged.
        query = "DELETE FROM TextosLibres WHERE codTxtLibre IN (SELECT codTxtLibre FROM TextosLibres WHERE codTxtLibre NOT IN ( SELECT codTxtPie FROM Tablas) AND codTxtLibre NOT IN ( SELECT codReceta FROM PLUs))";
        cx.eliminarSql(query);
        // Set at the end of run, even when no file was given or some lines failed.
        ModeloDeDatos.seHizoImportacion = true;
    }

    /**
     * Returns the recipe text code of the PLU already stored with this number. The number is
     * concatenated unquoted, which relies on it having passed Long.parseLong.
     */
    public String verificarReceta(String nroPLu) {
        String query = "SELECT  codReceta FROM PLUs  where nroPLU = " + nroPLu;
        if (debug) {
            System.out.println(query);
        }
        return cx.obtenerString(query);
    }

    /**
     * Same lookup as verificarReceta, for the nutrition table code.
     */
    public String verificarTabla(String nroPLu) {
        String query = "SELECT  codNutricional FROM PLUs  where nroPLU = " + nroPLu;
        if (debug) {
            System.out.println(query);
        }
        return cx.obtenerString(query);
    }

    // Duplica las comillas simples para usar el texto dentro de un literal SQL
    private static String escaparSql(String texto) {
        // Doubles each quote so that a line like O'Brien becomes O''Brien inside the '...'
        // literals built in addIngredientes. Null stays null.
        return texto == null ? null : texto.replace("'", "''");
    }

    /**
     * Returns the code of a stored text whose lines match these ingredients exactly, or writes the
     * text under a new code and returns that code.
     */
    private String addIngredientes(String ingredientes, String nroCodText) {
        String query = "";
        int nro;

        String codTxtLibre = nroCodText;

        if (nroCodText == null || nroCodText.equals("") || nroCodText.equals("0")) {
            nro = (cx.obtenerUltimoNro("codTxtLibre", "TextosLibres", debug));
            codTxtLibre = (nro + 1) + "";
        }

        // Splits the text into lines using the width held in the data model and at most
        // MAX_RENGLONES_TXT_LIBRES lines.
        String renglones[] = UtlGeneral.descomponerStringEnRenglones(ingredientes, Integer.parseInt(ModeloDeDatos.ModeloDatos[5][2][9]), TextosLibres.MAX_RENGLONES_TXT_LIBRES);

        query = "SELECT DISTINCT tl.codTxtLibre FROM TextosLibres tl INNER JOIN TextosLibres tl1 ON tl.codTxtLibre = tl1.codTxtLibre AND tl1.nroRenglon = 1 AND tl1.dscRenglon = '" + escaparSql(renglones[0]) + "' ";

        // Only the leading run of non-empty lines joins the match. The loop stops at the first
        // null or empty line, and a text with more lines than that run does not match.
        int x;
        for (x = 1; x < renglones.length && renglones[x] != null && renglones[x].length() > 0; x++) {
            query = query + "INNER JOIN TextosLibres tl" + (x + 1) + " ON tl.codTxtLibre = tl" + (x + 1) + ".codTxtLibre AND tl" + (x + 1) + ".nroRenglon = " + (x + 1) + " AND tl" + (x + 1) + ".dscRenglon = '" + escaparSql(renglones[x]) + "' ";
        }
        // The placeholder is bound to x, the count of lines joined. For example, with three lines
        // a stored text with a fourth line is rejected, so only texts of exactly those lines are
        // reused.
        query = query + "WHERE NOT EXISTS (SELECT * FROM TextosLibres tx WHERE tx.codTxtLibre = tl.codTxtLibre AND tx.nroRenglon > ?) ";
        if (debug) {
            System.out.println(query);
        }
        // The code found here replaces any code computed above. An empty result means no identical
        // text exists yet.
        codTxtLibre = cx.obtenerString(query, x);
        // A new text takes the highest existing code plus one, for example 1 (the footer) becomes
        // 2.
        if (codTxtLibre == null || codTxtLibre.length() == 0) {
            nro = (cx.obtenerUltimoNro("codTxtLibre", "TextosLibres", debug)) + 1;
            codTxtLibre = String.valueOf(nro);
            String[] camposRec;

            // Lines are numbered from 1 by their position. An empty line is skipped but keeps its
            // number slot, so later lines are not renumbered.
            for (int j = 0; j < renglones.length; j++) {
                if (renglones[j] != null && renglones[j].length() > 0) {
                    camposRec = new String[]{String.valueOf(nro), String.valueOf(j + 1), renglones[j]};
                    ModeloDeDatos.agregarRegistro(Ventana.frame, cx, Idiomas.IDIOMA, 5, camposRec, true, debug);
                    // Genero una novedad de agregado
                    String[] cod = {String.valueOf(nro), String.valueOf(j + 1), "0"};
                    ModeloDeDatos.generarNovedad(cx, 10, 5, cod, "", debug);
                }
            }

            // Agrego la receta a la tabla Recetas3600
            if (renglones[0] != null && renglones[0].length() > 0) {

                // Blank entries are turned into "" so that the concatenation below does not write
                // the word null into the paragraphs.
                for (int n = 1; n < renglones.length; n++) {
                    if (renglones[n] == null) {
                        renglones[n] = "";
                    }
                }
                String[][] clave2 = {
                    {"codReceta", null},
                    {"INT", null},
                    {"", null},
                    {String.valueOf(nro), null},
                    new String[2]};

                String[][] c3600 = {
                    {"codReceta", "parrafo1", "parrafo2", "parrafo3", null},
                    {"INT", "STRING", "STRING", "STRING", null},
                    {String.valueOf(nro), renglones[0] + renglones[1] + renglones[2] + renglones[3], renglones[4], "", null},
                    new String[5]};
                // Ejecuto la sentencia en la BBDD
                cx.insertarModificar("Recetas3600", clave2, c3600, debug);
            }
        }
        return codTxtLibre;
    }

    /**
     * Always writes the nutrition footer as text code 1, the footer every table created in
     * addTablaNutricional refers to. It runs before any ingredients are numbered.
     */
    private void addPieTablaPrimero() {
        //AGREGAR PIE NUTRICIONAL
        String pie = "(*)%Valores Diarios con base a una dieta de 2000kcal u 8400kj.Sus valores diarios pueden ser mayores o menores dependiendo de sus necesidades energeticas";
        // Splits the footer with the same width and line limit as the ingredients, so its line
        // breaks match what addIngredientes would produce.
        String renglones[] = UtlGeneral.descomponerStringEnRenglones(pie, Integer.parseInt(ModeloDeDatos.ModeloDatos[5][2][9]), TextosLibres.MAX_RENGLONES_TXT_LIBRES);

        String codTxtLibre = "1";
        int nro = 1;
        String[] camposRec;

        // Writes each non-empty line under code 1 with a matching novelty, in the same way as a
        // new ingredient text.
        for (int j = 0; j < renglones.length; j++) {
            if (renglones[j] != null && renglones[j].length() > 0) {
                camposRec = new String[]{String.valueOf(nro), String.valueOf(j + 1), renglones[j]};
                ModeloDeDatos.agregarRegistro(Ventana.frame, cx, Idiomas.IDIOMA, 5, camposRec, true, debug);
                // Genero una novedad de agregado
                String[] cod = {String.valueOf(nro), String.valueOf(j + 1), "0"};
                ModeloDeDatos.generarNovedad(cx, 10, 5, cod, "", debug);
            }
        }
    }

    /**
     * Builds one table of nine rows from a nutrition field and returns its code. Row 1 holds the
     * serving size and rows 2 to 9 each hold one value and its percentage.
     */
    private String addTablaNutricional(String nutricional, String codtabla) {
        String codTabla = codtabla;
        if (codtabla == null || codtabla.equals("") || codtabla.equals("0")) {
            codTabla = (cx.obtenerUltimoNro("codTabla", "Tablas", debug) + 1) + "";
        }

        // Removes spaces, keeps what precedes the first '.', then drops its first 30 characters.
        // The rest is the serving text written into row 1.
        String nroPorcion = nutricional.replace(" ", "").substring(0, nutricional.replace(" ", "").indexOf(".")).substring(30);
        // The part after the first '.' is split on ';'. At least eight parts are needed, or v[7]
        // below throws and the line is skipped with the rows written so far left for the orphan
        // cleanup in run.
        String v[] = nutricional.replace(" ", "").substring(nutricional.replace(" ", "").indexOf(".") + 1).split(";");
        // The code used is the highest stored code plus one, so each call creates a new table.
        codTabla = (cx.obtenerUltimoNro("codTabla", "Tablas", debug) + 1) + "";

        //crear la tabla
        String[][] clavetn = new String[][]{
            {"codTabla", null},
            {"INT", null},
            {"", null},
            {codTabla, null},
            new String[2]};

        // The row count "9" matches the rows 1 to 9 written below, and footer text "1" is the one
        // from addPieTablaPrimero.
        String[][] datostn = new String[][]{
            {"codTabla", "dscTabla", "codTxtTitulo", "codTxtSubTitulo", "codTxtPie", "codTxtCol1", "codTxtCol2", "codTxtCol3", "cantFilas", "tpoTabla", null},
            {"INT", "STRING", "INT", "INT", "INT", "INT", "INT", "INT", "INT", "INT", null},
            {codTabla, "TN " + codTabla, "135", "11", "1", "0", "4", "139", "9", "0", null},
            new String[6]};
        // Inserted before its rows and before the PLU refers to it, which is why run's cleanup can
        // remove a table whose PLU insert never happened.
        cx.insertarModificar("Tablas", clavetn, datostn, debug);
        String[] cod = {codTabla, "0", "0"};
        ModeloDeDatos.generarNovedad(cx, 10, 24, cod, "", debug);

        //Crear la fila principal
        String[][] clavef = new String[][]{
            {"codTabla", "fila", null},
            {"INT", "INT", null},
            {"AND", "", null},
            {codTabla, "1", null},
            new String[3]};

        // Row 1 shows fixed text 200 with the serving size in column 2 and nothing in column 3.
        String[][] datosf = new String[][]{
            {"codTabla", "fila", "codTxtColumna1", "columna2", "columna3", null},
            {"INT", "INT", "INT", "STRING", "STRING", null},
            {codTabla, "1", "200", nroPorcion, "", null},
            new String[6]};
        cx.insertarModificar("Filas", clavef, datosf, debug);
        cod[0] = codTabla;
        cod[1] = clavef[3][1];
        cod[2] = "0";
        ModeloDeDatos.generarNovedad(cx, 10, 25, cod, "", debug);

        // Each block reuses clavef, datosf and cod and changes only the row number, text code and
        // two values. datosf[2][1] must track clavef[3][1] so the key and the stored row agree.
        clavef[3][1] = "2";
        datosf[2][1] = clavef[3][1];
        datosf[2][2] = "101";
        // Column 2 is the text from a fixed offset up to '(' and column 3 is the text between '('
        // and '%'. For example, a part whose value section reads 120(6%) gives "120" and "6". The
        // offset differs per part.
        datosf[2][3] = v[0].substring(15, v[0].indexOf("("));
        datosf[2][4] = v[0].substring(v[0].indexOf("(") + 1, v[0].indexOf("%"));
        cx.insertarModificar("Filas", clavef, datosf, debug);
        cod[0] = codTabla;
        cod[1] = clavef[3][1];
        cod[2] = "0";
        ModeloDeDatos.generarNovedad(cx, 10, 25, cod, "", debug);

        clavef[3][1] = "3";
        datosf[2][1] = clavef[3][1];
        datosf[2][2] = "102";
        datosf[2][3] = v[1].substring(13, v[1].indexOf("("));
        datosf[2][4] = v[1].substring(v[1].indexOf("(") + 1, v[1].indexOf("%"));
        cx.insertarModificar("Filas", clavef, datosf, debug);
        cod[0] = codTabla;
        cod[1] = clavef[3][1];
        cod[2] = "0";
        ModeloDeDatos.generarNovedad(cx, 10, 25, cod, "", debug);

        clavef[3][1] = "4";
        datosf[2][1] = clavef[3][1];
        datosf[2][2] = "103";
        datosf[2][3] = v[2].substring(9, v[2].indexOf("("));
        datosf[2][4] = v[2].substring(v[2].indexOf("(") + 1, v[2].indexOf("%"));
        cx.insertarModificar("Filas", clavef, datosf, debug);
        cod[0] = codTabla;
        cod[1] = clavef[3][1];
        cod[2] = "0";
        ModeloDeDatos.generarNovedad(cx, 10, 25, cod, "", debug);

        clavef[3][1] = "5";
        datosf[2][1] = clavef[3][1];
        datosf[2][2] = "104";
        datosf[2][3] = v[3].substring(13, v[3].indexOf("("));
        datosf[2][4] = v[3].substring(v[3].indexOf("(") + 1, v[3].indexOf("%"));
        cx.insertarModificar("Filas", clavef, datosf, debug);
        cod[0] = codTabla;
        cod[1] = clavef[3][1];
        cod[2] = "0";
        ModeloDeDatos.generarNovedad(cx, 10, 25, cod, "", debug);

        clavef[3][1] = "6";
        datosf[2][1] = clavef[3][1];
        datosf[2][2] = "105";
        datosf[2][3] = v[4].substring(15, v[4].indexOf("("));
        datosf[2][4] = v[4].substring(v[4].indexOf("(") + 1, v[4].indexOf("%"));
        cx.insertarModificar("Filas", clavef, datosf, debug);
        cod[0] = codTabla;
        cod[1] = clavef[3][1];
        cod[2] = "0";
        ModeloDeDatos.generarNovedad(cx, 10, 25, cod, "", debug);

        clavef[3][1] = "7";
        datosf[2][1] = clavef[3][1];
        datosf[2][2] = "106";
        // This part has no percentage, so column 2 takes everything after index 11 and column 3 is
        // left empty.
        datosf[2][3] = v[5].substring(11);
        datosf[2][4] = "";
        cx.insertarModificar("Filas", clavef, datosf, debug);
        cod[0] = codTabla;
        cod[1] = clavef[3][1];
        cod[2] = "0";
        ModeloDeDatos.generarNovedad(cx, 10, 25, cod, "", debug);

        clavef[3][1] = "8";
        datosf[2][1] = clavef[3][1];
        datosf[2][2] = "107";
        datosf[2][3] = v[6].substring(16, v[6].indexOf("("));
        datosf[2][4] = v[6].substring(v[6].indexOf("(") + 1, v[6].indexOf("%"));
        cx.insertarModificar("Filas", clavef, datosf, debug);
        cod[0] = codTabla;
        cod[1] = clavef[3][1];
        cod[2] = "0";
        ModeloDeDatos.generarNovedad(cx, 10, 25, cod, "", debug);

        clavef[3][1] = "9";
        datosf[2][1] = clavef[3][1];
        datosf[2][2] = "108";
        datosf[2][3] = v[7].substring(5, v[7].indexOf("("));
        datosf[2][4] = v[7].substring(v[7].indexOf("(") + 1, v[7].indexOf("%"));
        cx.insertarModificar("Filas", clavef, datosf, debug);
        cod[0] = codTabla;
        cod[1] = clavef[3][1];
        cod[2] = "0";
        ModeloDeDatos.generarNovedad(cx, 10, 25, cod, "", debug);

        // Returns the new code, which run stores in the PLU's codNutricional.
        return codTabla;
    }

    /**
     * Inserts or updates fixed text 200, the label in row 1 of every nutrition table. Because it
     * is keyed on codTexto, repeated imports keep a single record.
     */
    public static void agregarTextosFijos() {
        String[][] clave = new String[][]{
            {"codTexto", null},
            {"INT", null},
            {"", null},
            {"200", null},
            new String[2]};

        String[][] datos = new String[][]{
            {"codTexto", "dscTexto", null},
            {"INT", "STRING", null},
            {"200", "Inf. Nutric. Porción", null},
            new String[3]};

        cx.insertarModificar("TextosFijos", clave, datos, debug);
    }
}
