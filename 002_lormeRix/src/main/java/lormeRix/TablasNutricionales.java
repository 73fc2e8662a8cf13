/*
 * Maintains nutrition tables: a header row in the Tablas entity plus numbered element rows in
 * Filas, edited in one Finestra_JDialog whose widgets call back into the static methods here by
 * class name and method name. Fixed texts are cached in textosNutricionalesPorDsc in description
 * order. Combos are filled from that cache, and the save handlers turn a combo index back into a
 * text code by reading the same cache row, so the cache must keep its order between filling and
 * saving. The table dialog and the fixed-text editor are each held in one static field, null when
 * closed; opening the editor disposes the table dialog, and closing the editor rebuilds it.
 */
package lormeRix;

import Comunicaciones.ComConexion;

import Interfaces.Finestra_JDialog;
import Interfaces.GuiBrowser;
import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import Logica.Esperanto;

import Utilidades.UtlGeneral;

import java.awt.event.KeyEvent;
import java.sql.SQLException;

public class TablasNutricionales {
	
	/**
	 * Class name handed to the dialog with each handler name, so button, key and text events call
	 * the static methods of this class.
	 */
	final static String keyTN = "lormeRix.TablasNutricionales";
	/**
	 * Widget names shared by the builder and the handlers; a name changed in one place must change
	 * in the other, for example objTxtCod is read by mostrarDatos, guardar, modificar and the
	 * navigation methods.
	 */
	final static String objTxtCod = "txtcod";
	final static String objTxtDsc = "txtdsc";
	final static String objCboTpo = "cbotpo";
	final static String objCboTit = "cbotit";
	final static String objCboSubtit = "cbosubtit";
	/**
	 * The single table dialog; null means not built, so instanciarABMTablasNutricionales builds
	 * it, and otherwise only shows it again. cerrarVentana, salir and seleccionarTextosFijos set
	 * it back to null.
	 */
	static Finestra_JDialog tnGenerica = null;
	/**
	 * The single fixed-text editor, under the same null-means-closed rule; salirTextosFijos sets
	 * it back to null.
	 */
	static GuiGenerica tfijosGenerica = null;
	/**
	 * Set when the text editor is opened from the table dialog, so salirTextosFijos knows to
	 * rebuild the table dialog.
	 */
	static boolean isTabla = false;

	public static int MAX_FILAS_TABLA = 12; //M\u00e1ximo de l\u00edneas en una tabla de textos nutricionales.
	public static int cantTextosNutricionales = 0;
	/**
	 * Column 0 holds the text code and column 1 its description; rows follow dscTexto order, which
	 * every combo index in this class depends on.
	 */
	public static String[][] textosNutricionalesPorDsc;// Matriz con los datos de los textos fijos de la balanza.
	/**
	 * Parallel arrays of handler classes and method names; instanciarABMtextosFijos reads entries
	 * 0 to 10 of both, in order.
	 */
	static String[] clasesABM;
	static String[] metodosABM;
	
	//atributos instanciados localmente
	static int panel = 2;
	/**
	 * Flags passed to the widget calls; btodefault is created with no, then agregar switches it on
	 * while guardar and modificar switch it off.
	 */
	static String si = "0";
	static String no = "1";
	static String nv = "2";
	/**
	 * Language index that selects the column of TXT_ABM, TTT_ABM and COMBO_TIPO_TABLA; it is set
	 * when the dialog is first built.
	 */
	static int idioma = 0;
	static String tituloGui = "";
	/**
	 * Index into the ModeloDeDatos arrays for the table header: ModeloEntidades[entidad][1] is the
	 * table name used by navigation, [2] the field count and [3] the key count. The text editor
	 * uses index 23 and element rows use 25.
	 */
	static int entidad = 24;
	/**
	 * Parsed when the class is initialised, so ModeloDeDatos.ModeloEntidades must already be
	 * filled before this class is first touched, or initialisation fails.
	 */
	static int cantClaves = Integer.parseInt(ModeloDeDatos.ModeloEntidades[entidad][3]);
	static int cantCampos = Integer.parseInt(ModeloDeDatos.ModeloEntidades[entidad][2]);
	static boolean debug = false;

	//Actualiza la matriz de los textos fijos de la balanza
	public static void actualizarTextosNutricionales(){
		// The row count comes from a separate count query before the rows are read; the matrix
		// keeps exactly that many rows, and any row not reached stays null.
		ComConexion cx = Esperanto.getConexion();
		cantTextosNutricionales = cx.obtenerCantRegistros("TextosFijos");
		// Field count of entity 23; this local hides the static cantCampos, which belongs to the
		// table header entity.
		int cantCampos = Integer.parseInt(ModeloDeDatos.ModeloEntidades[23][2]);
		textosNutricionalesPorDsc = new String[cantTextosNutricionales][cantCampos];
		try {
			String query = "SELECT * FROM TextosFijos ORDER BY dscTexto";
			cx.ejecutarQuery(query);
			int idxTextosNutricionales = 0;
			while (cx.rs.next()){
				for (int i = 0; i < cantCampos; i++){
					// JDBC columns start at 1, so matrix column i reads select column i+1.
					textosNutricionalesPorDsc[idxTextosNutricionales][i] = cx.rs.getString(i + 1);
				}
				idxTextosNutricionales++;
			}
		}
		catch (SQLException ex) { 
			// On an SQL error the exception goes to analizarExcepcion and the matrix keeps
			// whatever rows were already filled.
			cx.analizarExcepcion(ex, "actualizarTextosNutricionales()", false);
		}
	}

	//Se encarga de devolver los textos fijos para ser cargado en el combo, por desripci\u00f3n.
	public static String[] cargarComboPorDescripcion(){
		// Reloads only when nothing is loaded yet, the matrix is empty or the first code is empty;
		// otherwise the cached matrix is reused.
		if(textosNutricionalesPorDsc == null || textosNutricionalesPorDsc.length == 0 || textosNutricionalesPorDsc[0][0].length() == 0){
			actualizarTextosNutricionales();
		}
		// Sized by the count, not the matrix length; after a load the two are equal.
		String[] dscTextosNutricionales = new String[cantTextosNutricionales];
		for (int i=0; i<cantTextosNutricionales; i++){
			// Position i in the list equals cache row i, so a combo filled from it gives an index
			// that guardar and modificar read straight back as a cache row.
			dscTextosNutricionales[i] = textosNutricionalesPorDsc[i][1];//que se comban seg\u00fan el nombre el texto.
		}
		return dscTextosNutricionales;
	}

	//Se encarga de devolver los textos fijos para ser cargado en el combo, por descripci\u00f3n.
	public static String[] cargarComboPorDescripcion2(){ //Se agrega uno en blanco, no tiene sentido para subt\u00edtulo, para que pueda quedar sin subt\u00edtulos
		if(textosNutricionalesPorDsc == null || textosNutricionalesPorDsc.length == 0 || textosNutricionalesPorDsc[0][0].length() == 0){
			actualizarTextosNutricionales();
		}
		// One extra slot for the blank entry at index 0, so combo index k stands for cache row
		// k-1; for example index 3 is row 2, and index 0 is saved as code "0".
		String[] dscTextosNutricionales = new String[cantTextosNutricionales+1];
		dscTextosNutricionales[0] = "";
		for (int i=1; i<=cantTextosNutricionales; i++){
			dscTextosNutricionales[i] = textosNutricionalesPorDsc[i-1][1];//que se comban seg\u00fan el nombre el texto.
		}
		return dscTextosNutricionales;
	}
	
	//Devuelve el texto fijo correspondiente al c\u00f3digo indicado, o vac\u00edo si no existe.
	public static String obtenerTextoNutricional(String codigo){
		boolean sigue = true;
		String texto = "";
		// The loop scans every row, so when a code repeats the last match wins; a code absent from
		// the cache, or an empty cache, gives an empty string.
		for (int i = 0; sigue && i < cantTextosNutricionales; i++){
			if(textosNutricionalesPorDsc[i][0].equals(codigo)){
				texto = textosNutricionalesPorDsc[i][1];
			}
		}
		return texto;
	}

	//Se encarga de devolver la matriz con los textos fijos ordenada por descripcion.
	public static String[][] obtenerTextosNutricionalesPorDsc(){
		// Returns the shared array itself, so a caller that changes it changes the cache for every
		// user.
		return textosNutricionalesPorDsc;
	}

	//Duplica las comillas simples para usar el texto dentro de un literal SQL.
	private static String escaparComillas(String texto){
		// Example: it's becomes it''s, which a quoted SQL literal reads back as it's; null stays
		// null.
		return texto == null ? null : texto.replace("'", "''");
	}
	

	//Textos a mostrar de acuerdo al idioma seleccionado. 0=espa\u00f1ol, 1=ingl\u00e9s , 2= portugues 
	final static public String[][] TXT_ABM = {{"ABM Textos", "Text Admin", "ABM Textos"},
											{"Listado de Textos fijos", "Nutricional Fact Text list", "Lista de Textos fixos"},
											{"C\u00f3digo del texto", "Text code", "C\u00f3digo do texto"},
											{"Texto", "Text", "Texto"},
											{"Listado de Tablas Nutricionales", "Nutricional Fact list", "Lista de Tabelas Nutricionais"},
											{"C\u00f3digo de la tabla", "Table code", "C\u00f3digo da tabela"},
											{"Descripci\u00f3n", "Description", "Descri\u00e7\u00e3o"},
											{"Tipo de tabla", "Table type", "Tipo de tabela"},
											{"T\u00edtulo", "Title", "T\u00edtulo"},
											{"Subt\u00edtulo", "Subtitle", "Subt\u00edtulo"},
											{"Pie", "Foot", "Rodap\u00e9"},
											{"Elementos de la tabla", "Table elements", "Elementos da tabela"},
											{"T\u00edtulos", "Titles", "T\u00edtulos"},
											{"Fila", "Row", "Linha"},
											{"Elemento", "Elements", "Elemento "},
											{"Cantidad", "Cuantity", "Quantidade"},
											{"Porcentaje", "Percentage", "Porcentagem"},
											{"Eliminar Fila", "Delete row", "Eliminar Linha"},
											{"Datos por defecto", "Default data", "Dados padr\u00e3o"},
											{"Agregar fila", "Add row", "Adicionar linha"}};

	//TTT es tooltip text de la entidad para algunos idiomas
	final static public String[][] TTT_ABM = {{"", "", ""},
											{"Ingrese el c\u00f3digo del texto", "Enter text code", "Insira o c\u00f3digo do texto"},
											{"Ingrese el texto", "Enter text", "Insira o texto"},
											{"Ingrese el c\u00f3digo de la tabla", "Enter table code", "Insira o c\u00f3digo da tabela"},
											{"Ingrese la descripci\u00f3n de la tabla", "Enter description table", "Insira a descri\u00e7\u00e3o da tabela"},
											{"Seleccione el tipo de tabla nutricional", "Select table type", "Selecione o tipo de tabela nutricional"},
											{"Seleccione el t\u00edtulo de la tabla", "Select table title", "Selecione o t\u00edtulo da tabela"},
											{"Seleccione el subt\u00edtulo de la tabla", "Select table subtitle", "Selecione o subt\u00edtulo da tabela"},
											{"Seleccione el pie de la tabla (textos libres)", "Select table footer", "Selecione o rodap\u00e9 da tabela (textos livres)"},
											{"Seleccione el t\u00edtulo de la segunda columna", "Select second column title", "Selecione o t\u00edtulo da segunda coluna"},
											{"Seleccione el t\u00edtulo de la tercer columna", "Select third column title", "Selecione o t\u00edtulo da terceira coluna"},
											{"Datos por defecto", "Default data", "Dados padr\u00e3o"}};
	
	
	/**
	 * The type combo index is stored as field 9 of the table and restored with setComboIndice, so
	 * position 0 means standard and 1 flat text; reordering these rows changes how saved tables
	 * load.
	 */
	private final static String[][] COMBO_TIPO_TABLA = {{"Est\u00e1ndar", "Standard", "Standard"},{"Texto plano", "Flat text", "Texto simples"}};
	
	/**
	 * Builds the dialog on the first call and only shows it on later calls, so a different title,
	 * language or handler array passed later has no effect until the dialog has been closed.
	 */
	public static void instanciarABMTablasNutricionales(String titulo, int id, String[] clase, String[] metodo){
		try{
			if (tnGenerica==null){
				tituloGui = titulo;
				idioma = id;
				// Stored before anything else, because the text editor opened from this dialog
				// reads these arrays.
				instanciarMetodosTextosFijos(clase, metodo);
				// Reloads the cache on every build, so the combos show texts just edited in the
				// text editor.
				actualizarTextosNutricionales();
				ComConexion cx = Esperanto.getConexion();
				tnGenerica = new Finestra_JDialog(Ventana.frame, false, id);
				tnGenerica.setTitulo(titulo);
	
				tnGenerica.addEtiqueta( panel, "eticod", 0, 0, 1, 1, si, TXT_ABM[5][ id],null, null, 12);
				tnGenerica.addCajaTxtInteger(panel, objTxtCod, 1, 0, 1, 1, si, 0, TTT_ABM[3][id], 
						Integer.parseInt(ModeloDeDatos.ModeloDatos[entidad][0][2]),1, 999, null, null, 12);
				// Typing a code runs mostrarDatos, which loads that table or clears the form.
				tnGenerica.setCajaTxtListener(objTxtCod, keyTN, "mostrarDatos", null);

				tnGenerica.addBoton(panel, "btodefault" , 2, 0, 1, 1, no, TXT_ABM[18][id], TXT_ABM[18][id], 150, 25, null, "BOLD", 12);
				// The language index is passed as the parameter; seleccionarDatosPorDefecto does
				// not read it.
				tnGenerica.setBotonListener("btodefault", keyTN, "seleccionarDatosPorDefecto", String.valueOf(id));
				
				tnGenerica.addEtiqueta( panel, "etidsc", 0, 1, 1, 1, si, TXT_ABM[6][ id],null, null, 12);
				tnGenerica.addCajaTxt(panel, objTxtDsc, 1, 1, 3, 1, si, "", TTT_ABM[4][id], 
						Integer.parseInt(ModeloDeDatos.ModeloDatos[entidad][1][2]),null, null, 12);

				tnGenerica.addEtiqueta( panel, "etitpo", 0, 2, 1, 1, si, TXT_ABM[7][ id],null, null, 12);
				tnGenerica.addCombo( panel, objCboTpo, 1, 2, 1, 1, si, TTT_ABM[5][id], null, null, 12);
				tnGenerica.delComboItems(objCboTpo);
				for(int e=0; e<COMBO_TIPO_TABLA.length; e++){
					tnGenerica.addComboItem(objCboTpo, COMBO_TIPO_TABLA[e][id]);
				}
				
				tnGenerica.addBoton(panel, "btoabmtxt" , 2, 2, 1, 1, si, TXT_ABM[0][id], TXT_ABM[0][id], 150, 25, null, "BOLD", 12);
				// The language index travels as a string; instanciarABMtextosFijos parses it back
				// to an int.
				tnGenerica.setBotonListener("btoabmtxt", keyTN, "seleccionarTextosFijos", String.valueOf(id));
				
				tnGenerica.addEtiqueta( panel, "etitit", 0, 3, 1, 1, si, TXT_ABM[8][ id],null, null, 12);
				tnGenerica.addCombo( panel, objCboTit, 1, 3, 2, 1, si, TTT_ABM[6][id], null, null, 12);
				tnGenerica.delComboItems(objCboTit);
				// Filled without a blank entry, so every title index maps directly to a cache row.
				tnGenerica.addComboItems(objCboTit, cargarComboPorDescripcion());
				
				tnGenerica.addEtiqueta( panel, "etisubtit", 0, 4, 1, 1, si, TXT_ABM[9][ id],null, null, 12);
				tnGenerica.addCombo( panel, objCboSubtit, 1, 4, 2, 1, si, TTT_ABM[7][id], null, null, 12);
				tnGenerica.delComboItems(objCboSubtit);
				// Uses the list with a blank first entry, so a table can be saved without a
				// subtitle.
				tnGenerica.addComboItems(objCboSubtit, cargarComboPorDescripcion2());
				
				//Elementos de la tabla
				tnGenerica.addEtiqueta( panel, "etitbl", 0, 5, 2, 1, si, TXT_ABM[11][ id],null, "BOLD", 12);

				tnGenerica.addEtiqueta( panel, "etitittbl", 0, 6, 1, 1, si, TXT_ABM[12][ id],null, null, 12);
				// Second and third column titles follow the same direct index mapping as the
				// title.
				tnGenerica.addCombo( panel, "cbotit2", 1, 6, 2, 1, si, TTT_ABM[9][id], null, null, 12);
				tnGenerica.delComboItems("cbotit2");
				tnGenerica.addComboItems("cbotit2", cargarComboPorDescripcion());
				tnGenerica.addCombo( panel, "cbotit3", 1, 7, 2, 1, si, TTT_ABM[10][id], null, null, 12);
				tnGenerica.delComboItems("cbotit3");
				tnGenerica.addComboItems("cbotit3", cargarComboPorDescripcion());
				// Column order (number, element, quantity, percentage) is the index order read by
				// guardar and modificar and written by mostrarDatos, aceptarAgregarFila and
				// seleccionarDatosPorDefecto.
				tnGenerica.addTabla(panel, "tbl", 0, 8, 4, 3, si, 500, 100, null, null, 12);
				tnGenerica.addTablaColumna("tbl", TXT_ABM[13][id], 50, true, Integer.class);
				tnGenerica.addTablaColumna("tbl", TXT_ABM[14][id], 300, false, String.class);
				tnGenerica.addTablaColumna("tbl", TXT_ABM[15][id], 70, true, String.class);
				tnGenerica.addTablaColumna("tbl", TXT_ABM[16][id], 70, true, String.class);
				tnGenerica.addBoton(panel, "btoadd", 5, 8, 1, 1, si, "+", "", 40, 25, null, null, 8);
				tnGenerica.setBotonListener("btoadd", keyTN, "agregarFila", "");
				// Keypad plus adds a row like the + button, and keypad minus deletes the selected
				// row like the - button.
				tnGenerica.setVentanaListenerTecla(KeyEvent.VK_ADD, keyTN, "agregarFila", "", null);
				tnGenerica.addBoton(panel, "btodel", 5, 9, 1, 1, si, "-", TXT_ABM[17][ id], 40, 25, null, null, 8);
				tnGenerica.setBotonListener("btodel", keyTN, "eliminarFilaSeleccionada", "");
				tnGenerica.setVentanaListenerTecla(KeyEvent.VK_SUBTRACT, keyTN, "eliminarFilaSeleccionada", "", null);

				//\u00daltimo rengl\u00f3n
				tnGenerica.addEtiqueta( panel, "etipie", 0, 16, 1, 1, si, TXT_ABM[10][ id],null, null, 12);
				tnGenerica.addCombo( panel, "cbopie", 1, 16, 2, 1, si, TTT_ABM[8][id], null, null, 12);
				tnGenerica.delComboItems("cbopie");
				// Lists first-line descriptions of free texts; saving looks the code up again by
				// this description.
				tnGenerica.addComboItems("cbopie", cx.obtenerColumnaQuery("SELECT dscRenglon FROM TextosLibres WHERE nroRenglon = 1 ORDER BY dscRenglon", "TextosLibres", false, false));
				
				String estaclase = keyTN;
				// Handlers are bound by button index; indexes 1 to 8 and 14 to 17 call the methods
				// of this class with the given names.
				tnGenerica.addBotonesVentana(9);
				tnGenerica.setBotonesListener(1, estaclase, "agregar", null);
				tnGenerica.setBotonesListener(2, estaclase, "modificar", null);
				tnGenerica.setBotonesListener(3, estaclase, "eliminar", null);
				tnGenerica.setBotonesListener(4, estaclase, "todos", null);
				tnGenerica.setBotonesListener(5, estaclase, "guardar", null);
				tnGenerica.setBotonesListener(6, estaclase, "cancelar", null);
				tnGenerica.setBotonesListener(7, estaclase, "ayuda", null);
				tnGenerica.setBotonesListener(8, estaclase, "salir", null);
				tnGenerica.setBotonesListener(14, estaclase, "primero", null);
				tnGenerica.setBotonesListener(15, estaclase, "anterior", null);
				tnGenerica.setBotonesListener(16, estaclase, "siguiente", null);
				tnGenerica.setBotonesListener(17, estaclase, "ultimo", null);
				
				tnGenerica.ajustarVentana();
				tnGenerica.centrarVentana();
				tnGenerica.setVisible(true);
			} else {
				tnGenerica.setVisible(true);
			}
		}
		catch (Exception ex){
			// Any failure while building shows validation message VALIDAR[18] instead of
			// propagating.
			GuiMensajes.abrirMensajeValidacion(Ventana.frame, id, Idiomas.VALIDAR[18][id], null);
		}
	}
	
	public static void cerrarVentana(){
		// Disposing and clearing the field makes the next instanciarABMTablasNutricionales build a
		// fresh dialog with a reloaded cache.
		if (tnGenerica != null){
			tnGenerica.setVisible(false);
			tnGenerica.dispose();
			tnGenerica = null;
		}
	}
	
	/**
	 * Fills the form with a standard layout: text codes 135, 136, 138 and 139 for the titles and
	 * 101 to 108 for eight element rows numbered 1 to 8. A code missing from the cache gives an
	 * empty text. Quantity and percentage stay blank, and the save handlers skip rows where either
	 * is blank.
	 */
	public static void seleccionarDatosPorDefecto(Finestra_JDialog gui, String nomObjeto, Object parametro){
		gui.setComboIndice(objCboTpo, 0);
		gui.setComboString(objCboTit, obtenerTextoNutricional("135"));
		gui.setComboString(objCboSubtit, obtenerTextoNutricional("136"));
		gui.setComboString("cbotit2", obtenerTextoNutricional("138"));
		gui.setComboString("cbotit3", obtenerTextoNutricional("139"));
		// Clears the grid first so the default rows replace the existing ones instead of being
		// appended.
		gui.vaciarTabla("tbl");
		Object[] fila1 = {"1", obtenerTextoNutricional("101"), "", ""};
		gui.addTablaFila("tbl", fila1);
		Object[] fila2 = {"2", obtenerTextoNutricional("102"), "", ""};
		gui.addTablaFila("tbl", fila2);
		Object[] fila3 = {"3", obtenerTextoNutricional("103"), "", ""};
		gui.addTablaFila("tbl", fila3);
		Object[] fila4 = {"4", obtenerTextoNutricional("104"), "", ""};
		gui.addTablaFila("tbl", fila4);
		Object[] fila5 = {"5", obtenerTextoNutricional("105"), "", ""};
		gui.addTablaFila("tbl", fila5);
		Object[] fila6 = {"6", obtenerTextoNutricional("106"), "", ""};
		gui.addTablaFila("tbl", fila6);
		Object[] fila7 = {"7", obtenerTextoNutricional("107"), "", ""};
		gui.addTablaFila("tbl", fila7);
		Object[] fila8 = {"8", obtenerTextoNutricional("108"), "", ""};
		gui.addTablaFila("tbl", fila8);
	}
	
	public static void seleccionarTextosFijos(Finestra_JDialog gui, String nomObjeto, Object parametro){
		// Opens the text editor marked as called from tables, then disposes the table dialog;
		// salirTextosFijos rebuilds it later with a reloaded cache.
		instanciarABMtextosFijos(null, parametro.toString(), true);
		tnGenerica.dispose();
		tnGenerica = null;
	}
	
	public static void agregarFila(Finestra_JDialog gui, String nomObjeto, Object parametro){
		// A new small dialog each time, not kept in a field; its button 0 hands this dialog to
		// aceptarAgregarFila as gui.
		Finestra_JDialog tn = new Finestra_JDialog(Ventana.frame, false, idioma);
		tn.setTitulo(TXT_ABM[19][idioma]);
		tn.addEtiqueta(panel, "etitxt", 0, 0, 1, 1, si, TXT_ABM[3][idioma],null, null, 12);
		tn.addCombo(panel, "cbotxt", 1, 0, 2, 1, si, TTT_ABM[2][idioma], null, null, 12);
		tn.delComboItems("cbotxt");
		tn.addComboItems("cbotxt",cargarComboPorDescripcion());

		tn.addEtiqueta(panel, "eticant", 0, 1, 1, 1, si, TXT_ABM[15][idioma], null, null, 12);
		tn.addCajaTxt(panel, "txtcant", 1, 1, 3, 1, si, "", TXT_ABM[15][idioma], 10, null, null, 12);
		tn.addEtiqueta(panel, "etiporc", 0, 2, 1, 1, si, TXT_ABM[16][idioma], null, null, 12);
		tn.addCajaTxt(panel, "txtporc", 1, 2, 3, 1, si, "", TXT_ABM[16][idioma], 10, null, null, 12);
		tn.addBotonesVentana(2);
		tn.setBotonesListener(0, keyTN, "aceptarAgregarFila", null);
		tn.ajustarVentana();
		tn.centrarVentana();
		tn.setVisible(true);
	}
	
	public static void aceptarAgregarFila(Finestra_JDialog gui, Object parametro){
		int nroFila = 1;
		try{
			// Next number is the last grid row's number plus one, so rows numbered 1, 5, 3 give 4.
			// A non-numeric number in the last row also falls back to 1.
			nroFila = Integer.parseInt(tnGenerica.getTablaCeldaString("tbl", tnGenerica.getTablaCantidadDeFilas("tbl") - 1, 0)) + 1;		
		}
		//En el caso de no tener filas, se toma el valor 1.
		catch (Exception e){
		}
		// Values are read from the small dialog, but the row is added to the main dialog's grid
		// through tnGenerica.
		Object[] fila = {String.valueOf(nroFila), gui.getComboString("cbotxt"), gui.getCajaTxtTexto("txtcant"), gui.getCajaTxtTexto("txtporc")};
		tnGenerica.addTablaFila("tbl", fila);
		gui.dispose();
	}
	
	public static void eliminarFilaSeleccionada(Finestra_JDialog gui, String nomObjeto, Object parametro){
		int fila = gui.getTablaFilaSeleccionada("tbl");
		// Only a non-negative index is deleted. Remaining rows keep their numbers, so gaps can
		// appear, and aceptarAgregarFila continues from the last row's number.
		if (fila >= 0){
			gui.delTablaFila("tbl", fila);
		}
	}
	
	/**
	 * Loads the table whose code is in the code box. An unknown code clears the form, except while
	 * a table is added.
	 */
	public static void mostrarDatos(Finestra_JDialog gui, String nomObjeto, Object parametro){
		ComConexion cx = Esperanto.getConexion();
		// The int code is put into the SQL as a bare number.
		String codTabla = String.valueOf(gui.getCajaTxtInteger(objTxtCod));
		String sql = "SELECT * FROM Tablas WHERE codTabla = " + codTabla;
		Object[] dato = cx.obtenerFilaQuery(sql, debug);
		// Table columns are read by position: 1 description, 2 title code, 3 subtitle code, 4
		// footer code, 6 and 7 column title codes, 9 type index. These are the same positions
		// guardar writes.
		if (dato != null && dato[0] != null){
			try{
					gui.setCajaTxtTexto(objTxtDsc, (String) dato[1]);
					// The stored type index becomes the combo index directly; see
					// COMBO_TIPO_TABLA.
					gui.setComboIndice(objCboTpo, Integer.parseInt((String) dato[9]));
					gui.setComboString(objCboTit, obtenerTextoNutricional((String) dato[2]));
					gui.setComboString(objCboSubtit, obtenerTextoNutricional((String) dato[3]));		
					gui.setComboString("cbotit2", obtenerTextoNutricional((String) dato[6]));
					gui.setComboString("cbotit3", obtenerTextoNutricional((String) dato[7]));
					// Turns the stored footer code back into its first-line description for the
					// combo.
					Object[] dscPie = cx.obtenerFilaQuery("SELECT dscRenglon FROM TextosLibres WHERE nroRenglon = 1 AND codTxtLibre = " + dato[4], false);
					gui.setComboString("cbopie", dscPie[0]);

					gui.vaciarTabla("tbl");
					sql = "SELECT * FROM Filas WHERE codTabla = " + codTabla + " ORDER BY fila";
					Object[][] datoFila = cx.obtenerFilasQuery(sql, debug);
					// Stops at a null result, a null row or a null first cell.
					for (int i=0; datoFila!= null && datoFila[i] != null && datoFila[i][0] != null; i++){
						// Filas columns: 1 row number, 2 text code (shown as its description), 3
						// quantity, 4 percentage.
						Object[] fila = {datoFila[i][1], obtenerTextoNutricional((String) datoFila[i][2]), datoFila[i][3], datoFila[i][4]};
						gui.addTablaFila("tbl", fila);
					}
					datoFila = null;
				}
			catch (Exception e){
				String[] txtlog = {"Error al mostrar datos de tablas nutricionales", "Error in table", "Erro ao mostrar dados das tabelas nutricionais"};
				ModeloDeDatos.log.error(txtlog[idioma], e);
			}
		} else {
			// No row for the code clears the whole form.
			gui.vaciarInterface();
		}
	}
	
	public static void agregar(Finestra_JDialog gui, Object parametro){
		ComConexion cx = Esperanto.getConexion();
		gui.setBotonEstado("btodefault", true);
		// Proposes the highest existing code plus one, so 12 gives 13; nothing is stored until
		// guardar.
		gui.setCajaTxtInteger(objTxtCod,cx.obtenerUltimoNro("codTabla", "Tablas", false) + 1);
		gui.setCajaTxtFoco(objTxtDsc);
	}

	public static void modificar(Finestra_JDialog gui, Object parametro){
		try{
			// Requires a positive code and a non-empty description; otherwise the form is flagged
			// and VALIDAR[2] is shown.
			if (gui.getCajaTxtInteger(objTxtCod) > 0 && gui.getCajaTxtTexto(objTxtDsc).length() > 0){
				ComConexion cx = Esperanto.getConexion();
				String[] clave = new String[cantClaves];
				String[] campo = new String[cantCampos];
				gui.setBotonEstado("btodefault", false);
				clave[0] = String.valueOf(gui.getCajaTxtInteger(objTxtCod));
				campo[1] = gui.getCajaTxtTexto(objTxtDsc);
				campo[9] = String.valueOf(gui.getComboIndice(objCboTpo));//indexTextosNutricionales
				// The index is read as the cache row at the same position; a reload in a different
				// order between filling and saving would store other codes.
				campo[2] = textosNutricionalesPorDsc[gui.getComboIndice(objCboTit)][0];//indexTextosNutricionales
				campo[3] = gui.getComboIndice(objCboSubtit) == 0?"0":textosNutricionalesPorDsc[gui.getComboIndice(objCboSubtit)-1][0];//indexTextosNutricionales
				// The footer code is looked up by its description, with quotes doubled for the
				// literal.
				campo[4] = cx.obtenerString("SELECT codTxtLibre FROM TextosLibres WHERE nroRenglon = 1 AND dscRenglon = '" + escaparComillas(gui.getComboString("cbopie")) + "'");
				campo[5] = "0";
				campo[6] = textosNutricionalesPorDsc[gui.getComboIndice("cbotit2")][0];//indexTextosNutricionales
				campo[7] = textosNutricionalesPorDsc[gui.getComboIndice("cbotit3")][0];//indexTextosNutricionales
				// Starts as the grid row count, including rows the loop below may skip; the count of
				// rows kept is stored again after the loop.
				campo[8] = String.valueOf(gui.getTablaCantidadDeFilas("tbl"));
				// The first write stores the header with the raw grid count, followed by a type 10
				// novedad for the table code.
				ModeloDeDatos.modificarRegistro(cx, entidad, clave, campo, debug);
				String[] cod = {clave[0]};
				ModeloDeDatos.generarNovedad(cx, 10, entidad, cod, "", debug);
				
				// All stored rows of this table and their row novedades are removed, and the
				// complete grid rows are inserted again, so the stored rows end up mirroring the
				// grid.
				cx.eliminarSql("DELETE FROM Filas WHERE codTabla = " + clave[0], debug);
				cx.eliminarSql("DELETE FROM Novedades WHERE codEntidad = " + ModeloDeDatos.ModeloEntidades[25][0] + " AND codigo1 = " + clave[0], debug);
				int cantFilasTabla = 0;
				for (int i = 0; i < gui.getTablaCantidadDeFilas("tbl"); i++){
					// A row is kept only when element, quantity and percentage are non-empty; the
					// number column is not checked.
					if (gui.getTablaCeldaString("tbl", i, 1) != null && gui.getTablaCeldaString("tbl", i, 1).length() > 0 && gui.getTablaCeldaString("tbl", i, 2) != null && gui.getTablaCeldaString("tbl", i, 2).length() > 0 && gui.getTablaCeldaString("tbl", i, 3) != null && gui.getTablaCeldaString("tbl", i, 3).length() > 0){
						String[] cto = new String[5];
						cto[0] = clave[0];
						cto[1] = gui.getTablaCeldaString("tbl", i, 0);
						// The text code is found again from the description shown in the element
						// column.
						cto[2] = cx.obtenerString("SELECT codTexto FROM TextosFijos WHERE dscTexto = '" + escaparComillas(gui.getTablaCeldaString("tbl", i, 1)) + "'");
						cto[3] = gui.getTablaCeldaString("tbl", i, 2);
						cto[4] = gui.getTablaCeldaString("tbl", i, 3);
						ModeloDeDatos.agregarRegistro(Ventana.frame, cx, idioma, 25, cto, true, debug);
						String[] cod2 = {cto[0], cto[1]};
						// Each kept row gets its own type 10 novedad, keyed by table code and row
						// number.
						ModeloDeDatos.generarNovedad(cx, 10, 25, cod2, "", debug);
						cto = null;
						cantFilasTabla++;
					}
					campo[8] = String.valueOf(cantFilasTabla); //Actualiza la celda de cantidad de filas despu\u00e9s de limpiar, pueden existir filas vac\u00edas.
				}
				// The second write stores the kept count: a grid of 8 rows with 3 complete ones
				// stores 8 in the first write and 3 here.
				ModeloDeDatos.modificarRegistro(cx, entidad, clave, campo, debug);
				ModeloDeDatos.log.info("Se modific\u00f3 la tabla con c\u00f3digo " + gui.getCajaTxtInteger(objTxtCod));
			} else {
				gui.errorEnInterface();
				GuiMensajes.abrirMensajeValidacion(Ventana.frame, idioma, Idiomas.VALIDAR[2][idioma], null);
			}
		}
		catch (Exception e){
			// An exception is only logged; writes already made before it stay in place.
			ModeloDeDatos.log.error("Error al modificar una tabla nutricional", e);
		}
	}

	public static void eliminar(Finestra_JDialog gui, Object parametro){
		ComConexion cx = Esperanto.getConexion();
		boolean existe = false;
		String query = "SELECT * FROM PLUs WHERE codNutricional = " + gui.getCajaTxtInteger(objTxtCod);
		// Any PLU whose codNutricional equals this table code blocks the deletion.
		existe = cx.validarExistencia(query, debug);
		//si hay PLUs que usan la tabla, se muestra la consulta con las entidades relacionadas.
		if (existe){
			// Shows the referencing PLUs using the same query.
			GuiInterfaces.consultaSimple(Ventana.frame, cx, Idiomas.IDIOMA, GuiGenerica.BOT_GUI[3][Idiomas.IDIOMA], Idiomas.VALIDAR[17][Idiomas.IDIOMA], query, "PLUs");
		}
		if (!existe){
			// The key gets "0" for its second and third parts.
			String[] clave = {String.valueOf(gui.getCajaTxtInteger(objTxtCod)), "0", "0"};
			ModeloDeDatos.eliminarRegistro(cx, entidad, clave, debug);
			// The element rows and the novedades of this table are removed after the header.
			cx.eliminarSql("DELETE FROM Filas WHERE codTabla = " + clave[0], debug);
			cx.eliminarSql("DELETE FROM Novedades WHERE codEntidad = " + entidad + " AND codigo1 = " + clave[0], debug);
			// A type 0 novedad is generated only when verificarNovedad reports that the entity
			// needs one.
			boolean novedad = ModeloDeDatos.verificarNovedad(entidad);
			if (novedad){
				String[] codigo = new String[cantClaves];
				codigo[0] = String.valueOf(gui.getCajaTxtInteger(objTxtCod));
				ModeloDeDatos.generarNovedad(cx, 0, entidad, codigo, "", debug);
			}
			ModeloDeDatos.log.info("Se elimin\u00f3 la tabla con c\u00f3digo " + clave[0]);
		} else {
			GuiMensajes.abrirMensajeValidacion(Ventana.frame, Idiomas.IDIOMA, "No se pudo eliminar la tabla porque hay entidades relacionadas", null);
		}
	}
	
	public static void todos(Finestra_JDialog gui, Object parametro){
		String cod = Idiomas.LIBRE[9][idioma];
		String dsc = Idiomas.LIBRE[18][idioma];
		// Column aliases come from Idiomas.LIBRE in the current language.
		String query = "SELECT codTabla AS " + cod + ", dscTabla AS " + dsc + " FROM Tablas ORDER BY codTabla"; 		try{
			String[] resultado = GuiInterfaces.consultaConResultado(Ventana.frame, Esperanto.getConexion(), idioma, Finestra_JDialog.BOT_GUI[4][idioma], "Tablas", query, ModeloDeDatos.ModeloEntidades[entidad][1]);
			// The first value of the chosen row is the code; it is put in the code box and then
			// loaded through mostrarDatos.
			if (resultado != null && resultado[0] != null){
				gui.setCajaTxtInteger(objTxtCod, Integer.parseInt(resultado[0]));
				mostrarDatos(gui, objTxtCod, null);
			}
		}
		catch (Exception e){
			ModeloDeDatos.log.error("Error al ver todos los datos de ABM de tablas nutricionales", e);
		}
	}

	public static void guardar(Finestra_JDialog gui, Object parametro){
		try{
			// Same validation as modificar; on failure the form returns to its adding state.
			if (gui.getCajaTxtInteger(objTxtCod) > 0 && gui.getCajaTxtTexto(objTxtDsc).length() > 0){
				ComConexion cx = Esperanto.getConexion();
				String[] campo = new String[cantCampos];
				gui.setBotonEstado("btodefault", false);
				campo[0] = String.valueOf(gui.getCajaTxtInteger(objTxtCod));
				campo[1] = gui.getCajaTxtTexto(objTxtDsc);
				campo[9] = String.valueOf(gui.getComboIndice(objCboTpo));//indexTextosNutricionales
				campo[2] = textosNutricionalesPorDsc[gui.getComboIndice(objCboTit)][0];//indexTextosNutricionales
				campo[3] = gui.getComboIndice(objCboSubtit) == 0?"0":textosNutricionalesPorDsc[gui.getComboIndice(objCboSubtit)-1][0];//indexTextosNutricionales
				campo[4] = cx.obtenerString("SELECT codTxtLibre FROM TextosLibres WHERE nroRenglon = 1 AND dscRenglon = '" + escaparComillas(gui.getComboString("cbopie")) + "'");
				campo[5] = "0";
				campo[6] = textosNutricionalesPorDsc[gui.getComboIndice("cbotit2")][0];//indexTextosNutricionales
				campo[7] = textosNutricionalesPorDsc[gui.getComboIndice("cbotit3")][0];//indexTextosNutricionales
				// As in modificar, the count of rows kept is stored again after the loop.
				campo[8] = String.valueOf(gui.getTablaCantidadDeFilas("tbl"));
				// The header is inserted with the raw grid count, and after the rows it is passed
				// to agregarRegistro again with the kept count.
				ModeloDeDatos.agregarRegistro(Ventana.frame, cx, idioma, entidad, campo, true, debug);
				String[] cod = {campo[0]};
				ModeloDeDatos.generarNovedad(cx, 10, entidad, cod, "", debug);
				cx.eliminarSql("DELETE FROM Filas WHERE codTabla = " + campo[0], debug);
				cx.eliminarSql("DELETE FROM Novedades WHERE codEntidad = " + ModeloDeDatos.ModeloEntidades[25][0] + " AND codigo1 = " + campo[0], debug);
				int cantFilasTabla = 0;
				for (int i = 0; i < gui.getTablaCantidadDeFilas("tbl"); i++){
					if (gui.getTablaCeldaString("tbl", i, 1) != null && gui.getTablaCeldaString("tbl", i, 1).length() > 0 && gui.getTablaCeldaString("tbl", i, 2) != null && gui.getTablaCeldaString("tbl", i, 2).length() > 0 && gui.getTablaCeldaString("tbl", i, 3) != null && gui.getTablaCeldaString("tbl", i, 3).length() > 0){
						String[] cto = new String[5];
						cto[0] = campo[0];
						cto[1] = gui.getTablaCeldaString("tbl", i, 0);
						// The text code is found again from the description shown in the element
						// column.
						cto[2] = cx.obtenerString("SELECT codTexto FROM TextosFijos WHERE dscTexto = '" + escaparComillas(gui.getTablaCeldaString("tbl", i, 1)) + "'");
						cto[3] = gui.getTablaCeldaString("tbl", i, 2);
						cto[4] = gui.getTablaCeldaString("tbl", i, 3);
						ModeloDeDatos.agregarRegistro(Ventana.frame, cx, idioma, 25, cto, true, debug);
						String[] cod2 = {cto[0], cto[1]};
						ModeloDeDatos.generarNovedad(cx, 10, 25, cod2, "", debug);
						cto = null;
						cantFilasTabla++;
					}
					campo[8] = String.valueOf(cantFilasTabla); //Actualiza la celda de cantidad de filas despu\u00e9s de limpiar, pueden existir filas vac\u00edas.
				}
				ModeloDeDatos.agregarRegistro(Ventana.frame, cx, idioma, entidad, campo, true, debug);
				ModeloDeDatos.log.info("Se agreg\u00f3 la tabla con c\u00f3digo " + gui.getCajaTxtInteger(objTxtCod));
			} else {
				gui.errorEnInterface();
				GuiMensajes.abrirMensajeValidacion(Ventana.frame, idioma, Idiomas.VALIDAR[2][idioma], null);
				//Se reestablece al estado en agregar que estaba antes de pulsar el bot\u00f3n guardar en la mayor\u00eda de los casos.
				gui.presionarAgregar();
			}
		}
		catch (Exception e){
			ModeloDeDatos.log.error("Error al guardar una tabla nutricional", e);
		}
	}
	
	public static void cancelar(Finestra_JDialog gui, Object parametro){
		gui.vaciarInterface();
	}

	public static void ayuda(Finestra_JDialog gui, Object parametro){
		try{
			// The help file depends on the language, so idioma 1 opens
			// Ayuda_TablasNutricionales_1.HTML under PATH_SISTEMA.
			new GuiBrowser(Ventana.frame,"file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda_TablasNutricionales_" + idioma + ".HTML", Idiomas.IDIOMA );
		}
		catch (Exception e){
			ModeloDeDatos.log.error("Error al mostrar la ayuda", e);
		}
	}
	
	public static void salir(Finestra_JDialog gui, Object parametro){
		cerrarVentana();
	}

	public static void primero(Finestra_JDialog gui, Object parametro){
		ComConexion cx = Esperanto.getConexion();
		// Key column and table name come from the model; the first row in ascending order is the
		// lowest code.
		Object[] fila = cx.obtenerFilaQuery("SELECT " + ModeloDeDatos.ModeloDatos[entidad][0][0] + " FROM " + ModeloDeDatos.ModeloEntidades[entidad][1] + " ORDER BY " + ModeloDeDatos.ModeloDatos[entidad][0][0] + " ASC", debug);
		// A missing row or a code of "0" leaves the form unchanged.
		if (fila != null && fila[0] != null && !((String) fila[0]).equalsIgnoreCase("0")){
			gui.setCajaTxtInteger(objTxtCod, Integer.parseInt(fila[0].toString()));
			mostrarDatos(gui, objTxtCod, null);
		}
	}

	public static void anterior(Finestra_JDialog gui, Object parametro){
		String cod1 = "0";
		if (String.valueOf(gui.getCajaTxtInteger(objTxtCod)).length() > 0){
			cod1 = String.valueOf(gui.getCajaTxtInteger(objTxtCod));
		}
		ComConexion cx = Esperanto.getConexion();
		// Takes the nearest lower code: with codes 3, 7 and 12 and current 7 this gives 3; at the
		// lowest code nothing changes.
		Object[] fila = cx.obtenerFilaQuery("SELECT " + ModeloDeDatos.ModeloDatos[entidad][0][0] + " FROM " + ModeloDeDatos.ModeloEntidades[entidad][1] + " WHERE " + ModeloDeDatos.ModeloDatos[entidad][0][0] + " < " + cod1 + " ORDER BY " + ModeloDeDatos.ModeloDatos[entidad][0][0] + " DESC", debug);
		if (fila != null && fila[0] != null && !((String) fila[0]).equalsIgnoreCase("0")){
			gui.setCajaTxtInteger(objTxtCod, Integer.parseInt(fila[0].toString()));
			mostrarDatos(gui, objTxtCod, null);
		}
	}

	public static void siguiente(Finestra_JDialog gui, Object parametro){
		String cod1 = "0";
		if (String.valueOf(gui.getCajaTxtInteger(objTxtCod)).length() > 0){
			cod1 = String.valueOf(gui.getCajaTxtInteger(objTxtCod));
		}
		ComConexion cx = Esperanto.getConexion();
		// Takes the nearest higher code: with codes 3, 7 and 12 and current 7 this gives 12; at
		// the highest code nothing changes.
		Object[] fila = cx.obtenerFilaQuery("SELECT " + ModeloDeDatos.ModeloDatos[entidad][0][0] + " FROM " + ModeloDeDatos.ModeloEntidades[entidad][1] + " WHERE " + ModeloDeDatos.ModeloDatos[entidad][0][0] + " > " + cod1 + " ORDER BY " + ModeloDeDatos.ModeloDatos[entidad][0][0] + " ASC", debug);
		if (fila != null && fila[0] != null && !((String) fila[0]).equalsIgnoreCase("0")){
			gui.setCajaTxtInteger(objTxtCod, Integer.parseInt(fila[0].toString()));
			mostrarDatos(gui, objTxtCod, null);
		}
	}

	public static void ultimo(Finestra_JDialog gui, Object parametro){
		ComConexion cx = Esperanto.getConexion();
		// The first row in descending order is the highest code.
		Object[] fila = cx.obtenerFilaQuery("SELECT " + ModeloDeDatos.ModeloDatos[entidad][0][0] + " FROM " + ModeloDeDatos.ModeloEntidades[entidad][1] + " ORDER BY " + ModeloDeDatos.ModeloDatos[entidad][0][0] + " DESC", debug);
		if (fila != null && fila[0] != null && !((String) fila[0]).equalsIgnoreCase("0")){
			gui.setCajaTxtInteger(objTxtCod, Integer.parseInt(fila[0].toString()));
			mostrarDatos(gui, objTxtCod, null);
		}
	}
	
	public static void instanciarMetodosTextosFijos(String[] clase, String[] metodo ){
		// Must run before instanciarABMtextosFijos, which indexes both arrays up to 10.
		clasesABM = clase;
		metodosABM = metodo;
	}

	
	public static void instanciarABMtextosFijos(GuiGenerica gui, String idioma, boolean isTablaNutricional){
		try{
			if (tfijosGenerica==null){
				isTabla = isTablaNutricional;
				// This idioma parameter is a string that hides the static int field, and it is
				// parsed here.
				int id = Integer.parseInt(idioma);
				String cod = Idiomas.LIBRE[29][id];
				String dsc = Idiomas.LIBRE[27][id];
				// Lists the fixed texts for the editor, with the code and text columns named in
				// the current language.
				String query = "SELECT codTexto AS " + cod + ", dscTexto AS " + dsc + " FROM TextosFijos ORDER BY codTexto";
	
				int[][] tamanosGui = {{0},//Secciones: 0 - bot\u00f3n
										{0},//Secciones: 1 - lista
										{1,3,1,2,0},//Secciones: 2 - campos de texto
										{0}};//Secciones: 3 - ventanas
	
				// Section 2 defines four widgets: code label, code box, text label and text box.
				// The code box takes the bounds "001" and "999", and both boxes take sizes from
				// ModeloDatos[23].
				String[][][] datosObjetos = {null,//Secciones: 0 - botones
										null,//Secciones: 1 - lista
										{{"0","0","1","1",si, TXT_ABM[2][id]},//0. eticod,
										{"1","0","1","1",si, "",TTT_ABM[1][id], ModeloDeDatos.ModeloDatos[23][0][2], "001", "999"},//1. cajacod,
										{"0","1","1","1",si, TXT_ABM[3][id]},//2. etidsctxt,
										{"1","1","1","1",si, "",TTT_ABM[2][id], ModeloDeDatos.ModeloDatos[23][1][2]}//3. cajadsc,
										},//Secciones: 2 - campos de texto
									null};//Secciones: 3 - ventanas
				
				//******************************** Escuchador de acciones
				int idx = 0;
				// Java evaluates array initialisers left to right, so idx++ hands out entries in
				// order: index 0 to the text field, 1 to 6 to the first button group and 7 to 10
				// to the second, where entry 10 also carries the list query. The last button calls
				// salirTextosFijos in this class.
				String[][][] acciones = {null,//botones.
										null,//lista.
										{{clasesABM[idx], metodosABM[idx++], ""},
										null, null, null, null, null
										},//texto
										{{clasesABM[idx], metodosABM[idx++], ""},
										{clasesABM[idx], metodosABM[idx++], ""},
										{clasesABM[idx], metodosABM[idx++], ""},
										{clasesABM[idx], metodosABM[idx++], ""},
										{clasesABM[idx], metodosABM[idx++], ""},
										{clasesABM[idx], metodosABM[idx++], ""},
										},//generadorbotones
										{{clasesABM[idx], metodosABM[idx++], ""},
										{clasesABM[idx], metodosABM[idx++], ""},
										{clasesABM[idx], metodosABM[idx++], ""},
										{clasesABM[idx], metodosABM[idx++], query},
										{keyTN,"salirTextosFijos", ""},//salir del ABM de textos.
										}};//generadorbotones

				String cantClaves = ModeloDeDatos.ModeloEntidades[23][3];
				// Options: title, 9, entity 23, key count, and the help file for the language.
				String[] opcGen = {TXT_ABM[0][id], String.valueOf(9), String.valueOf(23), cantClaves, "file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda_ABMtxtTablas_" + id + ".html"};
				tfijosGenerica = new GuiGenerica(Ventana.frame, false);
				tfijosGenerica.crearInterfase(id, tamanosGui, null, datosObjetos, null, acciones, opcGen);
			} else {
				// If the editor already exists it is only shown again, and isTabla keeps its
				// earlier value.
				tfijosGenerica.setVisible(true);
			}
		}
		catch(Exception e){
			// Errors are only printed.
			e.printStackTrace();
		}
	}

	
	/**
	 * Same effect as cerrarVentana, with the parameter list that GuiGenerica handlers use.
	 */
	public static void salir(GuiGenerica gui, int entidad, String parametro){
		if (tnGenerica != null){
			tnGenerica.setVisible(false);
			tnGenerica.dispose();
			tnGenerica = null;
		}
	}

	public static void salirTextosFijos(GuiGenerica gui, int entidad, String parametro){
		// Closes the editor and clears the field so it is built fresh next time.
		if (tfijosGenerica != null){
						tfijosGenerica.setVisible(false);
						tfijosGenerica.dispose();
						tfijosGenerica = null;
					}
					// Only when the editor was opened from the table dialog.
					if(isTabla){
						// These 11 parallel entries replace clasesABM and metodosABM in the order
						// instanciarABMtextosFijos hands them out: mostrarDatosABM goes to the
						// text field and verTodosABM to the entry that carries the list query.
						String[] clase = {"lormeRixMantenimiento", "lormeRixMantenimiento", "lormeRixMantenimiento", "lormeRixMantenimiento", "lormeRixMantenimiento", "lormeRixMantenimiento", "lormeRixMantenimiento", "lormeRixMantenimiento", "lormeRixMantenimiento", "lormeRixMantenimiento", "lormeRixMantenimiento"};
						String[] metodo = {"mostrarDatosABM", "guardarABM", "cancelarABM", "inicioABM", "anteriorABM", "siguienteABM", "finABM", "agregarABM", "modificarABM", "eliminarABM", "verTodosABM"};
						// tnGenerica was cleared when the editor opened, so this builds a new
						// table dialog and reloads the cache.
						instanciarABMTablasNutricionales(tituloGui, idioma, clase, metodo);
					}

	}


}
