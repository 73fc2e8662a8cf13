package lormeRix;

import Comunicaciones.ComConexion;

import Interfaces.Finestra_JDialog;
import Interfaces.GuiBrowser;
import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;
import Interfaces.ItemGUI;

import Logica.Esperanto;
import Logica.Imagenes;
import Logica.Impuestos;
import Logica.PLU_Service;
import Logica.Secciones_Service;
import Logica.Stock;

import Utilidades.LogiTegra;
import Utilidades.UtlGeneral;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Clase Interna de GUI con las funciones de mantenimiento de los PLUs
 * </p>
 */
public class PLUs {
	/**
	 * The one maintenance dialog. It is null until instanciarABM first builds it, and
	 * cerrarVentana sets it back to null so the next call rebuilds it.
	 */
	static Finestra_JDialog guiEntidad = null;
	/**
	 * Price-change window, built once by instanciarCambioPrecio. Nothing here sets it back to
	 * null, so later calls only show the same window again.
	 */
	static GuiGenerica cambioGenerica = null;
	
	/**
	 * Holds {current price, previous price} as read by the last mostrarCambioPrecio.
	 * aceptarCambioPrecio compares against it, so it always refers to the PLU loaded most
	 * recently, not to the number now typed. Either entry can be null when the stored column is
	 * null.
	 */
	public static String[] precioAnterior= {"0","0"};
		
	// CONSTANTES
	static int panel = 2;
	/**
	 * String codes passed as the visibility or state argument of each add* call and in the
	 * price-change field rows. The dialog classes decide what each code does; sisreg in
	 * instanciarABM picks between si and no.
	 */
	static String si = "0";
	static String no = "1";
	static String nv = "2";
	/**
	 * Language index, 0 to 2. It picks the column of ETIQUETAS and TOOLTIPTEXT and, shifted by
	 * one, of COMBO_TIPO_PLU. instanciarABM reloads it because this initializer runs only once per
	 * class load.
	 */
	static int id = Idiomas.IDIOMA;	// 0=Cas / 1=Eng / 2=Por

	static String[][] panelEste = { 
		{ "lormeRixMantenimiento", "guardarABM", "" }, 
		{ "lormeRixMantenimiento", "cancelarABM","" },
		{ "lormeRixMantenimiento", "inicioABM", "" }, 
		{ "lormeRixMantenimiento", "anteriorABM", "" },
		{ "lormeRixMantenimiento", "siguienteABM","" }, 
		{ "lormeRixMantenimiento", "finABM", "" } };

	/**
	 * Path of the image now shown, or "" for none. seleccionarImagen and mostrarDatos set it.
	 * guardar and modificar turn it into an image code and then clear it. eliminar deletes the
	 * file at this path.
	 */
	public static String imagenSeleccionada = "";

	/**
	 * Upper limit on rows in the price-by-range table, checked only by agregarFila. Rows loaded by
	 * mostrarDatos are not counted against it.
	 */
	private static int MAX_PRECIOSxRANGO = 6;

	/**
	 * Each row is a type code, then its Spanish, English and Portuguese text. instanciarABM shows
	 * column id + 1 and keeps column 0 as the item code that is saved. Codes R and X are the ones
	 * focoTipo treats as price-by-range types.
	 */
	public static final String[][] COMBO_TIPO_PLU = {{ "P","Pesable","Weighable","Pesável" },
													{ "N","No Pesable","Not weighable","Não pesável" },
													{ "F","Fraccionable","Franctional","Fracionário" }, 
													{ "E","Envase","Container","Embalagem" },
													{ "A","U.de tiempo 1","Time Unit 1","U.de tempo 1" }, 
													{ "B","U.de tiempo 2","Time Unit  2","U.de tempo 2" },
													{ "C","U.de tiempo 3","Time Unit 3","U.de tempo 3" }, 
													{ "R","Precio x Rango pesable","Price by Range weighable", "Preço x Gama pesável" },
													{ "X","Precio x Rango no pesable", "Price by Range not weighable","Preço x Gama não pesável" } }; 
		
	/**
	 * Row index is the field, column index is the language. Rows are looked up by fixed numbers in
	 * instanciarABM, so inserting or removing a row shifts every label after it. The empty rows
	 * keep the numbering aligned with TOOLTIPTEXT.
	 */
	public static final String[][] ETIQUETAS = {{"Número","Number","Número"},
											{"Código","Code","Código"},
											{"Nombre","Name","Nome"},
											{"Stock","Stock","Estoque"},
											{"General","General","Geral"},
											{"Descripción","Description","Descrição"},
											{"Departamento","Deparment","Departamento"},
											{"","",""},
											{"Seleccionar","Select","Selecionar"},
											{"Familia","Family","Família"},
											{"","",""},
											{"Precio","Price","Preço"},
											{"Precio alternativo","Alternative Price","Preço alternativo"},
											{"IVA","Tax","ICMS"},
											{"Imp.Interno","Internal Tax","Imp.Interno"},
											{"Tara Preempaque(kg)","Prepacking tare ","Tara Pré-empacotamento"},
											{"Tara Público (kg)","Public Tare","Tara Público"},
											{"Tipo producto","Product type","Tipo de produto"},
											{"Punto Rep.","Replacement point","Ponto Rep."},
											{"Vencimiento","Lapsing date","Validade"},
											{"Imprimir fecha de envasado"," Print packaging date","Imprimir data de embalagem"},
											{"Unico","Only one item","Único"},
											{"Negativo","Negative","Negativo"},
											{"Abierto","Open","Aberto"},
											{"Relacionados","Related","Relacionados"},
											{"Etiqueta","Label","Etiqueta"},
											{"Tabla nutricional","Nutricional Table","Tabela nutricional"},
											{"Texto libre","Free text","Texto Livre"},
											{"ABM Texto Libre","CDM free text","ABM Texto Livre"},
											{"","",""},
											{"Nro.PLU asociado","PLU nº related","Nro. PLU associado"},
											{"Precio x Rango","Price by range","Preço x gama"},
											{"Peso/Unidades Máximo","Maximum price or units","Peso/Unidades Máximo"},
											{"Precio","Price","Preço"},
											{"","",""},
											{"+","+","+"},
											{"-","-","-"},
											{"Consumo Preferente","Preferential Consumption", "Consumo Preferido"},
											{"Activo","Active","Ativo"},
											{"Oferta","Sale","Oferta"}};
	
	/**
	 * Parallel to ETIQUETAS: a field's label and its tooltip use the same row number, for example
	 * row 37 for the preferential-consumption days.
	 */
	public static final String[][] TOOLTIPTEXT = {{"Ingrese el número del PLU o artículo","Enter PLU or item number ","Insira o número da PLU ou artigo"},
											{"Ingrese el código del PLU o artículo","Enter PLU or item code ","Insira o código da PLU ou artigo"},
											{"Ingrese el nombre del PLU o artículo","Enter PLU or item name ","Insira o nome da PLU ou artigo"},
											{"Stock del PLU o artículo","PLU or Item stock","Estoque da PLU ou artigo"},
											{"","",""},
											{"Ingrese la descripción del PLU o artículo","Enter PLU or item description ","Insira a descrição da PLU ou artigo"},
											{"Ingrese el código del departamento o sección","Enter deparment code or section","Insira o código do departamento ou setor"},
											{"Seleccione el departamento del PLU o artículo","Select PLU or item deparment ","Selecione o departamento da PLU ou artigo"},
											{"Presione para seleccionar una imagen","Press to select an image","Pressione para selecionar uma imagem"},
											{"Ingrese el código de la familia","Enter family code","Insira o código da família"},
											{"Seleccione la familia del PLU o artículo","Select PLU or item family ","Selecione a família da PLU ou artigo"},
											{"Ingrese el precio del PLU o artículo","Enter PLU or item price ","Insira o preço da PLU ou artigo"},
											{"Ingrese el precio alternativo del PLU o artículo","Enter PLU or item alternative price ","Insira o preço alternativo da PLU ou artigo"},
											{"Seleccione el IVA o impuesto 1 correspondiente al PLU o artículo","Select tax o tax 1 relevant to PLU or item","Selecione o ICMS ou imposto 1 correspondente a PLU ou artigo"},
											{"Seleccione el impuesto interno o impuesto 2 al PLU o artículo","Select PLU or item internal tax or tax 2  ","Selecione o imposto interno ou imposto 2 a PLU ou artigo"},
											{"Ingrese la tara de preempaque en kg del PLU o artículo","Enter PLU or item prepacking tare in Kg","Insira a tara de pré-empacotamento em kg da PLU ou artigo"},
											{"Ingrese la tara al público del PLU o artículo","Enter PLU or item tare for clients","Insira a tara ao público da PLU ou artigo"},
											{"Seleccione el tipo de PLU o artículo","Select PLU or item type","Selecione o tipo da PLU ou artigo"},
											{"Ingrese el punto de reposición o de pedido del PLU o artículo"," Enter raplacement point or PLU or item request","Insira o ponto de reposição ou do pedido da PLU ou artigo"},
											{"Ingrese los días de vencimiento del PLU o artículo","Enter PLU or item lapsing days","Insira os dias de validade da PLU ou artigo"},
											{"Seleccione si desea imprimir la fecha de envasado en la etiqueta"," Select if you want to print the packing date on the label ","Selecione se deseja imprimir a data de embalagem na etiqueta"},
											{"Seleccione si desea que el PLU sea único","Select if you want the PLU to be unique","Selecione se deseja que a PLU seja única"},
											{"Seleccione si desea que el PLU pueda ser negativo","Select if you want the PLU to be negative","Selecione se deseja que a PLU possa ser negativa"},
											{"Seleccione si desea que el PLU pueda estar abierto"," Select if you want the PLU to be open ","selecione se deseja qua a PLU possa estar aberta"},
											{"","",""},
											{"Seleccione la etiqueta correspondiente al PLU o artículo","Select the appropiate label for PLU or item","Selecione a etiqueta correspondente a PLU ou artigo"},
											{"Seleccione la tabla nutricional vinculada al PLU o artículo","Select nutritional table realted to PLU or item","Selecione a tabla nutricional vinculada a PLU ou artigo"},
											{"Ingrese el código del texto libre asociado al PLU o artículo","Enter free text code related to PLU or item","Insira o código do texto livre associado a PLU ou artigo"},
											{"Presione para ir al ABM de textos libres","Press to go to ABM free text ","Pressione para acessar a ABM de textos livres"},
											{"Texto libre seleccionado","Free text selected","Texto livre selecionado"},
											{"Ingrese el número de PLU asociado al PLU o artículo","Enter PLU number related to PLU or item","Insira o número da PLU associado a PLU ou artigo"},
											{"","",""},
											{"","",""},
											{"","",""},
											{"","",""},
											{"Presione el botón para agregar una fila","Press the key to add a row","Pressione o botão para agregar uma linha"},
											{"Presione el botón para eliminar una fila seleccionada","Press the key to delete a selected row","Pressione o botão para eliminar uma linha selecionada"},
											{"Ingrese los días de consumo preferente del PLU o artículo","Enter the days of preferential consumption of the PLU or article","Insira os dias de consumo preferido da PLU ou item"},
											{"Ingrese si el PLU está activo","Enter if the PLU is active","Digite se a PLU está ativa"},
											{"Ingrese si el PLU está en oferta","Enter if the PLU is on sale","Entrar se a PLU estiver em promoção"}};


	// Crea y muestra la entidad ABM
	public static void instanciarABM(String titulo) 
	{		
		// The window is built only on the first call. Later calls reshow it without reloading
		// departments, taxes, labels or language, until cerrarVentana discards it.
		if (guiEntidad == null ) 
		{
			// El idioma de la entidad debe tomarse siempre del general.
			id = Idiomas.IDIOMA;			
			
			// El boton de seleccionar imagen solo se muestra si el sistema esta registrado o no supero el maximo de transacciones.
			String sisreg = no;
			// This reduces to "registered, or under the transaction limit". For example, an
			// unregistered system with 5 transactions done and a limit of 100 still shows the
			// image button.
			if (ModeloDeDatos.sistemaRegistrado ||(!ModeloDeDatos.sistemaRegistrado && (ModeloDeDatos.cant_TX_realizadas < ModeloDeDatos.CANT_MAX_TX)))			
				sisreg = si;
			
			// Every set*Listener call below names this class plus a method name as plain strings.
			// Renaming a callback method compiles fine but breaks its binding.
			String clase = "lormeRix.PLUs";
			
			guiEntidad = new Finestra_JDialog(Ventana.frame, false, id);
			guiEntidad.setTitulo(titulo);
			
			guiEntidad.addEtiqueta(panel, "etinro", 0, 0, 1, 1, si,
					ETIQUETAS[0][id], null, null, 12);
			// The number box accepts 1 to 999999. Its listener, mostrarDatos, loads the matching
			// PLU whenever the dialog fires it for this box.
			guiEntidad.addCajaTxtInteger(panel, "txtnro", 1, 0, 1, 1, si,
					0, TOOLTIPTEXT[0][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][0][2]), 1, 999999, null, null, 12);
			guiEntidad.setCajaTxtListener("txtnro", clase, "mostrarDatos", null);

			guiEntidad.addEtiqueta(panel, "eticod", 2, 0, 1, 1, si,
					ETIQUETAS[1][id], null, null, 12);
			guiEntidad.addCajaTxt(panel, "txtcod", 3, 0, 1, 1, si, "",
									TOOLTIPTEXT[1][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][5][2]), null, null, 12);

			guiEntidad.addEtiqueta(panel, "etinom", 0, 2, 1, 1, si, ETIQUETAS[2][id], null, null, 12);
			guiEntidad.addCajaTxt(panel, "txtnom", 1, 2, 3, 1, si, "",
					TOOLTIPTEXT[2][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][3][2]), null, null, 12);

			// Stock is display-only, with a fixed size of 15. Only mostrarDatos fills it, from
			// Stock. guardar sends "0" and modificar rereads stock from the table, so edits here
			// are never saved.
			guiEntidad.addEtiqueta(panel, "etistock", 4, 2, 1, 1, nv, ETIQUETAS[3][id], null, null, 12);
			guiEntidad.addCajaTxt(panel, "txtstock", 5, 2, 1, 1, nv, "",
					TOOLTIPTEXT[3][id], 15, null, null, 12);

			// Coordinates restart at row 0 after each addSolapa, so each group of fields that
			// follows is laid out within the tab just added.
			guiEntidad.addPanelSolapas(panel, "sol", 0, 4, 6, 1, 0);

			/**** SOLAPA GENERAL ****/
			guiEntidad.addSolapa(panel, "sol", si, ETIQUETAS[4][id], 28, null, null, 12);
			
			guiEntidad.addEtiqueta(panel, "etidsc", 0, 0, 1, 1, si, ETIQUETAS[5][id], null, null, 12);
			guiEntidad.addCajaTxt(panel, "txtdsc", 1, 0, 8, 1, si, "",
					TOOLTIPTEXT[5][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][4][2]), null, null, 12);

			guiEntidad.addEtiqueta(panel, "etidepto", 0, 2, 1, 1, si, ETIQUETAS[6][id], null, null, 12);
			// Department accepts 1 to 999. This box and cbodepto both call seleccionarSeccion,
			// which keeps the code and the combo in step and reloads the family list.
			guiEntidad.addCajaTxtInteger(panel, "txtdepto", 1, 2, 1, 1, si,0, TOOLTIPTEXT[6][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[0][0][2]), 1, 999, null, null, 12);
			guiEntidad.setCajaTxtListener("txtdepto", clase,"seleccionarSeccion", null);

			guiEntidad.addCombo(panel, "cbodepto", 2, 2, 3, 1, si, TOOLTIPTEXT[7][id], null, null, 12);
			// Both listener slots of the department combo point to seleccionarSeccion, so either
			// kind of combo event refreshes the families.
			guiEntidad.setComboListener("cbodepto", clase,"seleccionarSeccion", null, clase,"seleccionarSeccion", null);
			
			// El tamaño se calcula en base a una imagen de 150 x 100
			guiEntidad.addImagen(panel, "imgplu", 8, 2, 1, 8, si, "URL",150,100, true, null, null,12);
			
			// sisreg decides whether the image button is shown, depending on registration and
			// transaction count.
			guiEntidad.addBoton(panel, "btoseleccionar", 8, 10, 1, 1, sisreg,ETIQUETAS[8][id], TOOLTIPTEXT[8][id], 150, 20, null,"BOLD", 12);
			// The "I" parameter is the only value seleccionarImagen acts on; any other parameter
			// makes the button do nothing.
			guiEntidad.setBotonListener("btoseleccionar", "lormeRix.PLUs","seleccionarImagen", "I");
			
			guiEntidad.addEtiqueta(panel, "etifamilia", 0, 4, 1, 1, si, ETIQUETAS[9][id], null, null, 12);
			// Family allows 0, unlike department, because 0 stands for "no family".
			// seleccionarSeccion resets the box to 0 and adds a blank combo entry with code "0".
			guiEntidad.addCajaTxtInteger(panel, "txtfamilia", 1, 4, 1, 1, si,
					0, TOOLTIPTEXT[9][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[1][0][2]), 0, 999, null, null, 12);
			guiEntidad.setCajaTxtListener("txtfamilia", clase, "seleccionarFamilia", null);
			
			guiEntidad.addCombo(panel, "cbofamilia", 2, 4, 3, 1, si, TOOLTIPTEXT[10][id], null, null, 12);
			guiEntidad.setComboListener("cbofamilia", clase, "seleccionarFamilia", null, clase, "seleccionarFamilia", null);
			
			guiEntidad.addEtiqueta(panel, "etiprecio", 0, 6, 1, 1, si, ETIQUETAS[11][id], null, null, 12);
			guiEntidad.addCajaTxt(panel, "txtprecio", 1, 6, 2, 1, si, "",
					TOOLTIPTEXT[11][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][8][2]), null, null, 12);

			guiEntidad.addEtiqueta(panel, "etiprecio2", 3, 6, 1, 1, si, ETIQUETAS[12][id], null, null, 12);
			guiEntidad.addCajaTxt(panel, "txtprecio2", 4, 6, 1, 1, si, "",
					TOOLTIPTEXT[12][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][9][2]), null, null, 12);

			guiEntidad.addEtiqueta(panel, "etiiva", 0, 8, 1, 1, si, ETIQUETAS[13][id], null, null, 12);
			guiEntidad.addCombo(panel, "cboiva", 1, 8, 2, 1, si, TOOLTIPTEXT[13][id], null, null, 12);
			
			// Item order matters: mostrarDatos selects this combo by position using the stored tax
			// value.
			guiEntidad.delComboItems("cboiva");

			// Exento and No Gravado are added as plain strings, not ItemGUI objects. The ItemGUI
			// cast in guardar and modificar therefore fails for them, and the catch blocks there
			// assign their codes.
			guiEntidad.addComboItem("cboiva","Exento"); // ponemos primero en la tabla el Exento
			guiEntidad.addComboItems("cboiva",Impuestos.obtenerIVAs());
			
			guiEntidad.addComboItem("cboiva","No Gravado");  // ponemos al final de la tabla el No Gravado			

			guiEntidad.addEtiqueta(panel, "etiimp2", 3, 8, 1, 1, si, ETIQUETAS[14][id], null, null, 12);
			guiEntidad.addCombo(panel, "cboimp2", 4, 8, 1, 1, si,TOOLTIPTEXT[14][id], null, null, 12);
			
			guiEntidad.addEtiqueta(panel, "etitarapre", 0, 10, 1, 1, si, ETIQUETAS[15][id], null, null, 12);
			guiEntidad.addCajaTxt(panel, "txttarapre", 1, 10, 2, 1, si, "",
					TOOLTIPTEXT[15][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][13][2]), null, null, 12);

			guiEntidad.addEtiqueta(panel, "etitarapub", 3, 10, 1, 1, si, ETIQUETAS[16][id], null, null, 12);
			guiEntidad.addCajaTxt(panel, "txttarapub", 4, 10, 1, 1, si, "",
					TOOLTIPTEXT[16][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][14][2]), null, null, 12);

			guiEntidad.addEtiqueta(panel, "etitipo", 0, 12, 1, 1, si, ETIQUETAS[17][id], null, null, 12);
			guiEntidad.addCombo(panel, "cbotipo", 1, 12, 2, 1, si, TOOLTIPTEXT[17][id], null, null, 12);
			// Only the second listener slot is set, so focoTipo runs on that event and enables or
			// disables the range table.
			guiEntidad.setComboListener("cbotipo", "", "", null, clase,"focoTipo", null);
			
			guiEntidad.addEtiqueta(panel, "etiptorep", 3, 12, 1, 1, si, ETIQUETAS[18][id], null, null, 12);
			guiEntidad.addCajaTxt(panel, "txtptorep", 4, 12, 1, 1, si, "",
					TOOLTIPTEXT[18][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][35][2]), null, null, 12);

			guiEntidad.addEtiqueta(panel, "etivenc", 0, 14, 1, 1, si, ETIQUETAS[19][id], null, null, 12);
			guiEntidad.addCajaTxt(panel, "txtvenc", 1, 14, 2, 1, si, "", TOOLTIPTEXT[19][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][18][2]), null, null, 12);

			guiEntidad.addCheckBox(panel, "chkenvase", 3, 14, 2, 1, si, ETIQUETAS[20][id], false, TOOLTIPTEXT[20][id], null, null, 12);
			
			guiEntidad.addEtiqueta(panel, "eticonsumo", 0, 16, 1, 1, si, ETIQUETAS[37][id], null, null, 12);
			// Preferential-consumption days use a fixed length of 3 instead of a size from the
			// data model.
			guiEntidad.addCajaTxt(panel, "txtconsumo", 1, 16, 2, 1, si, "", TOOLTIPTEXT[37][id],3, null, null, 12);
			
			guiEntidad.addCheckBox(panel, "chkactivo", 3, 16, 2, 1, si, ETIQUETAS[38][id], false,TOOLTIPTEXT[38][id], null, null, 12);
			
			guiEntidad.addCheckBox(panel, "chkoferta", 4, 16, 2, 1, si, ETIQUETAS[39][id], false,TOOLTIPTEXT[39][id], null, null, 12);
			
			guiEntidad.addCheckBox(panel, "chkunico", 0, 18, 1, 1, si,ETIQUETAS[21][id], false, TOOLTIPTEXT[21][id], null, null, 12);

			guiEntidad.addCheckBox(panel, "chknegativo", 1, 18, 2, 1, si, ETIQUETAS[22][id], false, TOOLTIPTEXT[22][id], null, null, 12);

			guiEntidad.addCheckBox(panel, "chkabierto", 3, 18, 2, 1, si,ETIQUETAS[23][id], false, TOOLTIPTEXT[23][id], null, null, 12);

			/**** SOLAPA ETIQUETAS/RELACIONADOS */
			guiEntidad.addSolapa(panel, "sol", si, ETIQUETAS[24][id], 10, null, null, 12);

			guiEntidad.addEtiqueta(panel, "etieti", 0, 0, 1, 1, si, ETIQUETAS[25][id], null, null, 12);
			guiEntidad.addCombo(panel, "cboeti", 1, 0, 2, 1, si, TOOLTIPTEXT[25][id], null, null, 12);

			guiEntidad.addEtiqueta(panel, "etitn", 0, 2, 1, 1, si, ETIQUETAS[26][id], null, null, 12);
			guiEntidad.addCombo(panel, "cbotn", 1, 2, 2, 1, si, TOOLTIPTEXT[26][id], null, null, 12);

			guiEntidad.addEtiqueta(panel, "etitxtlibre", 0, 4, 1, 1, si, ETIQUETAS[27][id], null, null, 12);
			// Free-text code, 0 to 999999. Its listener fills the read-only area below with the
			// lines of that text.
			guiEntidad.addCajaTxtInteger(panel, "txttxtlibre", 1, 4, 1, 1, si,
					0, TOOLTIPTEXT[27][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][16][2]), 0, 999999, null, null, 12);
			guiEntidad.setCajaTxtListener("txttxtlibre", clase, "mostrarDatosTextoLibre", null);

			guiEntidad.addBoton(panel, "btolibre", 2, 4, 1, 1, si,ETIQUETAS[28][id], TOOLTIPTEXT[28][id], 130, 25, null, null, 12);
			guiEntidad.setBotonListener("btolibre", clase, "seleccionarABMTextosLibres", null);

			// Built with the no flag. Only mostrarDatosTextoLibre writes it, and nothing reads it
			// back when saving.
			guiEntidad.addAreaTxt(panel, "txttexto", 0, 6, 4, 1, no, "", 7, 48, TOOLTIPTEXT[29][id], true, true, null, null, 12);

			guiEntidad.addEtiqueta(panel, "etipluasoc", 0, 8, 1, 1, si, ETIQUETAS[30][id], null, null, 12);
			guiEntidad.addCajaTxtInteger(panel, "txtpluasoc", 1, 8, 1, 1, si,
					0, TOOLTIPTEXT[30][id], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][19][2]), 0, 999999, null, null, 12);

			/**** SOLAPA PRECIOS X RANGO */
			guiEntidad.addSolapa(panel, "sol", si, ETIQUETAS[31][id], 3, null, null, 12);

			// The two text columns are maximum weight or units, then price. guardar and modificar
			// send each row as a two-element String array in that order.
			guiEntidad.addTabla(panel, "tblrango", 0, 0, 1, 3, si, 300, 100, null, null, 12);
			guiEntidad.addTablaColumna("tblrango", ETIQUETAS[32][id], 150, true, String.class);
			guiEntidad.addTablaColumna("tblrango", ETIQUETAS[33][id], 150, true, String.class);
		
			guiEntidad.addBoton(panel, "btoadd", 1, 0, 1, 1, si, ETIQUETAS[35][id], TOOLTIPTEXT[35][id], 40, 25, null, null, 8);
			guiEntidad.setBotonListener("btoadd", "lormeRix.PLUs","agregarFila", "");
			// The add and delete buttons start disabled; focoTipo enables them only for types R
			// and X.
			guiEntidad.setBotonEstado("btoadd", false);

			guiEntidad.addBoton(panel, "btodel", 1, 1, 1, 1, si, ETIQUETAS[36][id], TOOLTIPTEXT[36][id], 40, 25, null, null, 8);
			guiEntidad.setBotonListener("btodel", "lormeRix.PLUs","eliminarFila", "");
			guiEntidad.setBotonEstado("btodel", false);

			// Window buttons are bound by position. Their callbacks get two arguments (gui,
			// parameter), unlike field callbacks, which also get the object name. Methods agregar
			// through ultimo must keep that signature.
			guiEntidad.addBotonesVentana(9);
			guiEntidad.setBotonesListener(1, clase,"agregar", null);
			guiEntidad.setBotonesListener(2, clase,"modificar", null);
			guiEntidad.setBotonesListener(3, clase,"eliminar", null);
			guiEntidad.setBotonesListener(4, clase, "todos", null);
			guiEntidad.setBotonesListener(5, clase,"guardar", null);
			guiEntidad.setBotonesListener(6, clase,"cancelar", null);
			guiEntidad.setBotonesListener(7, clase,"ayuda", null);
			guiEntidad.setBotonesListener(8,clase, "salir", null);
			guiEntidad.setBotonesListener(14,clase, "primero", null);
			guiEntidad.setBotonesListener(15,clase, "anterior", null);
			guiEntidad.setBotonesListener(16,clase, "siguiente", null);
			guiEntidad.setBotonesListener(17,clase, "ultimo", null);

			// The department combo is filled before the family combo, so the family query below
			// can use the department selected first.
			guiEntidad.delComboItems("cbodepto");
			guiEntidad.addComboItems("cbodepto", Secciones_Service.obtenerDepartamentos());

			guiEntidad.delComboItems("cbofamilia");
			// If there is no department item, getCodigo fails and the exception is printed. The
			// blank family entry added just before is kept, so the combo still offers "no family".
			try {
				guiEntidad.addComboItem("cbofamilia", "");
				guiEntidad.addComboItems("cbofamilia", Secciones_Service.obtenerFamilias(Integer.parseInt(((ItemGUI) guiEntidad.getComboObjeto("cbodepto")).getCodigo())));
			} catch (Exception e) {
				e.printStackTrace();			
			}
			
			guiEntidad.delComboItems("cboimp2");
			guiEntidad.addComboItems("cboimp2", Impuestos.obtenerImpInternos());
			
			guiEntidad.delComboItems("cbotipo");			
			// Each type becomes an ItemGUI with the text in the current language and the letter as
			// its code. focoTipo and guardar read that letter.
			for (int i =0; i < COMBO_TIPO_PLU.length; i++)
				guiEntidad.addComboItem("cbotipo", new ItemGUI(COMBO_TIPO_PLU[i][id + 1],COMBO_TIPO_PLU[i][0]));

			guiEntidad.delComboItems("cboeti");
			guiEntidad.addComboItems("cboeti", PLU_Service.obtenerEtiquetas());

			guiEntidad.delComboItems("cbotn");
			guiEntidad.addComboItems("cbotn", PLU_Service.obtenerTablasNutricionales());

			// Sizing runs after every combo is filled, so the window fits the loaded entries
			// before it is centered and shown.
			guiEntidad.ajustarVentana();
			guiEntidad.centrarVentana();
			guiEntidad.setVisible(true);
		} else {
			guiEntidad.setVisible(true);
		}		
	}	

	/**
	 * After dispose the field is set back to null, so the next instanciarABM builds a fresh window
	 * with the current language and combo data. salir calls this method.
	 */
	public static void cerrarVentana() {
		if (guiEntidad != null) {
			guiEntidad.setVisible(false);
			guiEntidad.dispose();
			guiEntidad = null;
		}
	}

	/**
	 * Opens the free-text maintenance window. Texts changed there reach this form's text area only
	 * when mostrarDatosTextoLibre runs again.
	 */
	public static void seleccionarABMTextosLibres(Finestra_JDialog gui, String nombreObjeto, Object parametro) {		
		TextosLibres.instanciarABM("ABM Textos Libres");		
	}

	/**
	 * Keeps the department box, the department combo and the family list in step. The combo is the
	 * source when it fired the event or when the box is empty; otherwise the typed code drives the
	 * combo.
	 */
	public static void seleccionarSeccion(Finestra_JDialog gui, String nomObjeto, Object parametro) {
		ComConexion cx = Esperanto.getConexion();
		
		// The family is cleared before anything else, so any department event resets the family to
		// 0, even if the same department is chosen again.
		gui.delComboItems("cbofamilia");
		gui.setCajaTxtInteger("txtfamilia", 0);

		// En codSec pongo el codigo del departamento obtenido de una manera u otra
		String codSec = gui.getCajaTxtTexto("txtdepto");

		// Example: typing 12 in txtdepto arrives as "txtdepto" with codSec "12" and takes the
		// second branch. Clearing the box takes this branch and refills the box from the combo
		// selection.
		if ((nomObjeto.equals("cbodepto") || codSec.length() == 0)) {
			// Busco el codigo del departamento seleccionado en el combo
			codSec = ((ItemGUI) gui.getComboObjeto("cbodepto")).getCodigo();
			// The combo code is parsed without a catch, so a code that is not a number makes the
			// whole method throw.
			gui.setCajaTxtInteger("txtdepto", Integer.parseInt(codSec));

			// Busco la primera familia del departamento seleccionado
			Object[] flia = cx.obtenerFilaQuery("SELECT codFamilia, dscFamilia FROM Familias WHERE codSeccion = " + codSec 
					+ " ORDER BY dscFamilia", false);

			// A non-null first column means the department has at least one family. Only then is
			// the family combo rebuilt.
			if (flia[0] != null) {
				gui.setCajaTxtInteger("txtfamilia", 0);
				ItemGUI familia_vacia = new ItemGUI("", "0");
				// The blank entry with code "0" goes first, so family 0 still has an entry to
				// select.
				gui.setComboTablaItem("cbofamilia",familia_vacia);
				gui.setComboTablaItems("cbofamilia", Secciones_Service.obtenerFamilias(Integer.parseInt(codSec)));
				seleccionarFamilia(gui, nomObjeto, "TXT");	
			} else 
				gui.setCajaTxtInteger("txtfamilia", 0);

		} else if (nomObjeto.equals("txtdepto") && codSec.length() > 0){
			// Moves the combo to the typed code and reloads that department's families. Unlike the
			// combo path, no blank "0" family entry is added here.
			gui.setComboItemGUIcodigo("cbodepto", codSec);
			gui.setComboTablaItems("cbofamilia", Secciones_Service.obtenerFamilias(Integer.parseInt(codSec)));
			seleccionarFamilia(gui, nomObjeto, "TXT");
		}
	}

	/**
	 * Syncs the family box and combo in either direction. The object name decides which one is the
	 * source; other names leave both unchanged.
	 */
	public static void seleccionarFamilia(Finestra_JDialog gui, String nomObjeto, Object parametro) {
		try {
			int codFam = gui.getCajaTxtInteger("txtfamilia");
			if (nomObjeto.equals("cbofamilia")) {
				try {
					// If the selected entry has no numeric code, or is not an ItemGUI (such as a
					// plain blank entry), the box value read above is kept and written back.
					codFam = Integer.parseInt(((ItemGUI) gui.getComboObjeto("cbofamilia")).getCodigo());
				} catch (Exception e) {;}
				gui.setCajaTxtInteger("txtfamilia", codFam);
			} else if  (nomObjeto.equals("txtfamilia") && codFam > 0)
				gui.setComboItemGUIcodigo("cbofamilia",String.valueOf(codFam));		
		} catch (Exception e) {
			// Failures are logged only at debug level, and the fields stay as they were.
			ModeloDeDatos.log.debug("Error al cambiar una familia en el ABM de PLU", e);
		}

	}

	/**
	 * Enables the range table and its add and delete buttons only for types R and X. Disabling
	 * does not clear rows, and guardar and modificar send every row whatever the type. It is
	 * called on type change, in agregar and at the end of mostrarDatos.
	 */
	public static void focoTipo(Finestra_JDialog gui, String nomObjeto, Object parametro) {
		boolean tablaHabilitada = true;

		if (!(((ItemGUI) gui.getComboObjeto("cbotipo")).getCodigo().equalsIgnoreCase("R")
				|| ((ItemGUI) gui.getComboObjeto("cbotipo")).getCodigo().equalsIgnoreCase("X")))
			tablaHabilitada = false;

		gui.setTablaEstado("tblrango", tablaHabilitada);
		gui.setBotonEstado("btoadd", tablaHabilitada);
		gui.setBotonEstado("btodel", tablaHabilitada);
	}

	public static void agregarFila(Finestra_JDialog gui, String nombreObjeto, Object parametro){
		// With the table already at 6 rows, a seventh is refused with message VALIDAR[45].
		if (gui.getTablaCantidadDeFilas("tblrango") < MAX_PRECIOSxRANGO) 
		{
			Object[] fila = {"","" };
			gui.addTablaFila("tblrango", fila);
		}
		else 
		{
			gui.errorEnInterface();
			GuiMensajes.abrirMensajeValidacion(Ventana.frame, id, Idiomas.VALIDAR[45][id], null);
		}
	}

	public static void eliminarFila(Finestra_JDialog gui, String nombreObjeto, Object parametro){
		// With no row selected this returns a negative index, and nothing is deleted.
		int fila = gui.getTablaFilaSeleccionada("tblrango");
		if (fila >= 0) 
		{
			gui.delTablaFila("tblrango", fila);
		}
	}

	/**
	 * Only stores the chosen path and shows the image. Nothing is saved until guardar or modificar
	 * turns imagenSeleccionada into an image code.
	 */
	public static void seleccionarImagen(Finestra_JDialog gui, String nomObjeto, Object parametro) {
		
		// Permito seleccionar la imagen de un directorio
		GuiInterfaces fc = new GuiInterfaces();
		
		// Caso I: Selecciono una imagen
		if (parametro.equals("I")){			
			fc.seleccionarImagen(Ventana.frame, id);			
			imagenSeleccionada = fc.obtenerArchivoSeleccionado();			
			gui.setImagen("imgplu", imagenSeleccionada);
		}
	}

	public static void mostrarDatosTextoLibre(Finestra_JDialog gui, String nombreObjeto, Object parametro){
		try {
			String texto = "";
			int codTxt = gui.getCajaTxtInteger("txttxtlibre");

			ComConexion cx = Esperanto.getConexion();
			// Reads every line of the free text in line-number order, as a single column.
			Object[] datos = cx.obtenerColumnaQuery("SELECT dscRenglon FROM TextosLibres WHERE codTxtLibre = " + codTxt + " ORDER BY nroRenglon","TextosLibres",false, false);

			int i = 0;
			// The loop stops at the first null entry. For example, lines "A" and "B" give
			// "A\nB\n", with a newline after each line. Any exception is printed, and the area
			// keeps its old text.
			while (datos != null && datos[i] != null) {
				texto = texto + datos[i] + "\n";
				i++;
			}
			gui.setAreaTxtTexto("txttexto", texto);
			datos = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prepares a new PLU without saving it. The number is the highest stored nroPLU plus one, so a
	 * last number of 120 gives 121. Active is checked and the image is cleared. focoTipo then
	 * matches the range controls to the current type.
	 */
	public static void agregar(Finestra_JDialog gui, Object parametro){
		ComConexion cx = Esperanto.getConexion();
		gui.setCajaTxtInteger("txtnro", cx.obtenerUltimoNro("nroPLU", "PLUs", false) + 1);
		gui.setCheckBoxSeleccionar("chkactivo",true);
		imagenSeleccionada="";
		gui.setImagen("imgplu", imagenSeleccionada);
		gui.setCajaTxtFoco("txtcod");
		focoTipo(gui, "", null);
	}

	public static void modificar(Finestra_JDialog gui, Object parametro) {
		try {
			// Country code "LB" waives the name rule. Otherwise a name or a description is enough;
			// guardar requires the name itself. For example, an empty name with description "X",
			// number 5 and code "A" passes here.
			if ((ModeloDeDatos.paisInicializado.equalsIgnoreCase("LB") || gui.getCajaTxtTexto("txtnom").length() > 0 || gui.getCajaTxtTexto("txtdsc").length() > 0) && 
					(gui.getCajaTxtInteger("txtnro") > 0) && (gui.getCajaTxtTexto("txtcod").length() > 0)) {

				ComConexion cx = Esperanto.getConexion();

				int vencimiento = gui.getCajaTxtInteger("txtvenc");
				int codEti = 0;
				int codTN = 0;
				// Label and nutrition table fall back to 0 when their combo has no ItemGUI
				// selected or a code that is not a number.
				try {
					codEti = Integer.parseInt(((ItemGUI) gui.getComboObjeto("cboeti")).getCodigo());
				} catch (Exception e) {;}
				try {
					codTN = Integer.parseInt(((ItemGUI) gui.getComboObjeto("cbotn")).getCodigo());
				} catch (Exception e) {;}

				int codIVA = 0;
				String iva = "0";
				try {
					codIVA = Integer.parseInt(((ItemGUI) gui.getComboObjeto("cboiva")).getCodigo());
					// The rate comes from the item text with a comma changed to a dot, for example
					// "21,00" becomes "21.00".
					iva = ((ItemGUI) gui.getComboObjeto("cboiva")).getDsc().replace(',', '.');
				} catch (Exception e) {
					// As in guardar: "No Gravado" is stored with code 9 and "Exento" with code 0,
					// both at rate 0.00.
					if ("No Gravado".equals(gui.getComboObjeto("cboiva"))) codIVA = 9;
					if (codIVA == 9 || "Exento".equals(gui.getComboObjeto("cboiva"))) iva = "0.00";
				}

				int codImp2 = 0;
				String imp2 = "0";
				try {
					// Internal tax works like IVA but has no fallback for plain-string entries, so
					// it stays at code 0 and rate "0".
					codImp2 = Integer.parseInt(((ItemGUI) gui.getComboObjeto("cboimp2")).getCodigo());
					imp2 = ((ItemGUI) gui.getComboObjeto("cboimp2")).getDsc().replace(',', '.');
				} catch (Exception e) {;}

				String ptoRep = "0";
				try {
					// The reorder point is sent as typed, without the comma-to-dot change applied
					// to prices and tares.
					ptoRep = gui.getCajaTxtTexto("txtptorep");
				} catch (Exception e) {;}

				// Previous price and stock are reread from the stored row, because this form does
				// not edit them. An edit here keeps the values the price-change window and stock
				// handling wrote.
				String precioAnt = cx.obtenerString("SELECT precioAnterior FROM PLUs WHERE nroPLU = " + gui.getCajaTxtInteger("txtnro"));
				String stock = cx.obtenerString("SELECT stock FROM PLUs WHERE nroPLU = " + gui.getCajaTxtInteger("txtnro"));
				// Each table row is copied as typed, as {max weight/units, price}, even when the
				// type is not R or X.
				List<String[]> rangos = new ArrayList<String[]>(); 
				for (int i = 0; i < gui.getTablaCantidadDeFilas("tblrango"); i++) {
					String[] rang = {gui.getTablaCeldaString("tblrango", i, 0),	gui.getTablaCeldaString("tblrango", i, 1)};
					rangos.add(rang);
				}
				
				// The held path is turned into an image code. Then the path and the picture are
				// cleared, so after saving the form shows no image until the PLU is loaded again.
				int codImagen = Imagenes.obtenerOgenerarCodigoImagen(2, imagenSeleccionada);
				
				imagenSeleccionada = "";			
				gui.setImagen("imgplu", imagenSeleccionada);
				
				// The arguments are positional and must match PLU_Service.modificar one for one.
				// Prices and tares have commas changed to dots, and fixed constants fill the
				// positions this form does not edit.
				PLU_Service.modificar(gui.getCajaTxtInteger("txtnro"), gui.getCajaTxtInteger("txtdepto"), gui.getCajaTxtInteger("txtfamilia"),
						gui.getCajaTxtTexto("txtnom"), gui.getCajaTxtTexto("txtdsc"), gui.getCajaTxtTexto("txtcod"),
						((ItemGUI) gui.getComboObjeto("cbotipo")).getCodigo(), gui.getCajaTxtTexto("txtconsumo"),
						gui.getCajaTxtTexto("txtprecio").replace(',', '.'), gui.getCajaTxtTexto("txtprecio2").replace(',', '.'), precioAnt, iva, imp2,
						gui.getCajaTxtTexto("txttarapre").replace(',', '.'), gui.getCajaTxtTexto("txttarapub").replace(',', '.'), codEti, gui.getCajaTxtInteger("txttxtlibre"), codTN, vencimiento, gui.getCajaTxtInteger("txtpluasoc"), 
						gui.isCheckBoxSelected("chkenvase"), codImagen, "0", "0", "0", "", "", "",	true, stock,
						codIVA, codImp2, gui.isCheckBoxSelected("chkunico"), gui.isCheckBoxSelected("chknegativo"),
						gui.isCheckBoxSelected("chkabierto"), ptoRep, rangos, gui.isCheckBoxSelected("chkactivo"),gui.isCheckBoxSelected("chkoferta"));

				ModeloDeDatos.log.info("Se modificó el PLU con número " + gui.getCajaTxtInteger("txtnro"));

			} else {
				// Failed validation marks the interface as in error and shows VALIDAR[2]; nothing
				// is saved.
				gui.errorEnInterface();
				GuiMensajes.abrirMensajeValidacion(Ventana.frame, id, Idiomas.VALIDAR[2][id], null);
			}
		} catch (Exception e) {
			// Any exception during the update is only logged; the user sees no message.
			ModeloDeDatos.log.error("Error al modificar un PLU", e);
		}
	}

	public static void eliminar(Finestra_JDialog gui, Object parametro){
		boolean entidadesAsociadas = false;
		if (!entidadesAsociadas) {
			// Deletes the PLU numbered in the box. The image file removed next is the one at
			// imagenSeleccionada, normally the path mostrarDatos loaded for this PLU.
			PLU_Service.eliminar(gui.getCajaTxtInteger("txtnro"));
			ModeloDeDatos.log.info("Se eliminó el PLU con número " + gui.getCajaTxtInteger("txtnro"));
			
			Imagenes.borrarImagen(imagenSeleccionada);
			imagenSeleccionada="";			
			gui.setImagen("imgplu", imagenSeleccionada);
			
		} else {
			GuiMensajes.abrirMensajeValidacion(Ventana.frame, Idiomas.IDIOMA, "No se pudo eliminar el PLU porque hay entidades relacionadas", null);
		}
	}

	public static void todos(Finestra_JDialog gui, Object parametro){
		String nro = Idiomas.LIBRE[29][id];
		String cod = Idiomas.LIBRE[9][id];
		String nom = Idiomas.LIBRE[27][id];
		String sec = Idiomas.LIBRE[38][id];
		String fam = Idiomas.LIBRE[20][id];
		
		// Column aliases come from the language tables. The INNER JOIN lists only PLUs whose
		// section exists in Secciones, ordered by number.
		String query = "SELECT nroPLU AS " + nro + ", codPLU AS " + cod + ", nomPLU AS " + nom + 
				", dscSeccion AS " + sec + " FROM PLUs P INNER JOIN Secciones S ON P.codSeccion = S.codSeccion ORDER BY nroPLU";

			try {
				String resultado[] = GuiInterfaces.consultaConResultado(Ventana.frame, Esperanto.getConexion(), 
						Idiomas.IDIOMA, Finestra_JDialog.BOT_GUI[4][Idiomas.IDIOMA], 
						"PLUs", query, ModeloDeDatos.ModeloEntidades[9][1]);

				// A null result or a null first cell means nothing was picked. Otherwise the first
				// column is nroPLU, which is loaded through mostrarDatos.
				if (resultado != null && resultado[0] != null) {
					gui.setCajaTxtInteger("txtnro", Integer.parseInt(resultado[0]));
					mostrarDatos(gui, "txtnro", null);
				}
			} catch (Exception e) {ModeloDeDatos.log.error("Error al ver todos los datos de ABM de PLU", e);}

	}

	public static void guardar(Finestra_JDialog gui, Object parametro){
		try {
			// A name is required unless the country code is "LB"; a description alone is not
			// enough here, unlike in modificar. The number must be positive and the code
			// non-empty.
			if ((ModeloDeDatos.paisInicializado.equalsIgnoreCase("LB") || gui.getCajaTxtTexto("txtnom").length() > 0) && (gui.getCajaTxtInteger("txtnro") > 0) && (gui.getCajaTxtTexto("txtcod").length() > 0)) {
				int numeroIngresado = 0;
				int vencimiento = gui.getCajaTxtInteger("txtvenc");
				int codEti = 0;
				int codTN = 0;

				int codIVA = 0;
				String iva = "0";
				try {
					codIVA = Integer.parseInt(((ItemGUI) gui.getComboObjeto("cboiva")).getCodigo());
					iva = ((ItemGUI) gui.getComboObjeto("cboiva")).getDsc().replace(',', '.');
				} catch (Exception e) 
				{
					// The plain-string combo entries land here. If the selection is neither Exento
					// nor No Gravado, code 0 and rate "0" stay.
					if (gui.getComboObjeto("cboiva").equals("No Gravado")) 
					{
						codIVA = 9;
						iva="0.00";						
					}
					else if (gui.getComboObjeto("cboiva").equals("Exento")) 
					{
						codIVA = 0;
						iva="0.00";						
					}
				}

				int codImp2 = 0;
				String imp2 = "0";
				try {
					codImp2 = Integer.parseInt(((ItemGUI) gui.getComboObjeto("cboimp2")).getCodigo());
					imp2 = ((ItemGUI) gui.getComboObjeto("cboimp2")).getDsc().replace(',', '.');
				} catch (Exception e) {;}

				String ptoRep = "0";
				try {
					ptoRep = gui.getCajaTxtTexto("txtptorep");
				} catch (Exception e) {;}
				try {
					codEti = Integer.parseInt(((ItemGUI) gui.getComboObjeto("cboeti")).getCodigo());
				} catch (Exception e) {;}

				List<String[]> rangos = new ArrayList<String[]>(); 
				for (int i = 0; i < gui.getTablaCantidadDeFilas("tblrango"); i++) {
					String[] rang = {gui.getTablaCeldaString("tblrango", i, 0), gui.getTablaCeldaString("tblrango", i, 1)};
					rangos.add(rang);
				}
				try {
					codTN = Integer.parseInt(((ItemGUI) gui.getComboObjeto("cbotn")).getCodigo());
				} catch (Exception e) {;}
			
				// As in modificar, the chosen image is turned into a code, and the path and
				// display are cleared before the service call.
				int codImagen = Imagenes.obtenerOgenerarCodigoImagen(2, imagenSeleccionada);
				
				imagenSeleccionada = "";			
				gui.setImagen("imgplu", imagenSeleccionada);
				
				// A new PLU starts with previous price "0" and stock "0". The log uses the number
				// returned by the service rather than the box value.
				numeroIngresado = 
						PLU_Service.guardar(gui.getCajaTxtInteger("txtnro"), gui.getCajaTxtInteger("txtdepto"), gui.getCajaTxtInteger("txtfamilia"), gui.getCajaTxtTexto("txtnom"), gui.getCajaTxtTexto("txtdsc"), gui.getCajaTxtTexto("txtcod"), ((ItemGUI) gui.getComboObjeto("cbotipo")).getCodigo(),
						gui.getCajaTxtTexto("txtconsumo"), gui.getCajaTxtTexto("txtprecio").replace(',', '.'), gui.getCajaTxtTexto("txtprecio2").replace(',', '.'), "0", iva, imp2,gui.getCajaTxtTexto("txttarapre").replace(',', '.'), gui.getCajaTxtTexto("txttarapub").replace(',', '.'), 
						codEti, gui.getCajaTxtInteger("txttxtlibre"), codTN, vencimiento, gui.getCajaTxtInteger("txtpluasoc"),gui.isCheckBoxSelected("chkenvase"), codImagen, "0", "0", "0", "", "", "", true, "0", 
						codIVA, codImp2, gui.isCheckBoxSelected("chkunico"), gui.isCheckBoxSelected("chknegativo"),
						gui.isCheckBoxSelected("chkabierto"), ptoRep, rangos, gui.isCheckBoxSelected("chkactivo"),gui.isCheckBoxSelected("chkoferta"));						

				ModeloDeDatos.log.info("Se agrego el PLU con número " + numeroIngresado);
			} else {
				gui.errorEnInterface();
				GuiMensajes.abrirMensajeValidacion(Ventana.frame, id, Idiomas.VALIDAR[2][id], null);
				// After failed validation the dialog is put back into add mode, so the user can
				// correct the fields and save again.
				gui.presionarAgregar();
			}
		} catch (Exception e) {
			ModeloDeDatos.log.error("Error al guardar un PLU", e);
		}
	}

	public static void cancelar(Finestra_JDialog gui, Object parametro){
		gui.vaciarInterface();
	} 

	public static void ayuda(Finestra_JDialog gui, Object parametro) {
		try {
			// The help page depends on the language index; language 1, for example, opens
			// Ayuda_ABMplu_1.html under the system path.
			new GuiBrowser(Ventana.frame, "file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/" + "Ayuda_ABMplu_" + Idiomas.IDIOMA + ".html", Idiomas.IDIOMA);
		} catch (Exception e) {
			ModeloDeDatos.log.error("Error al mostrar la ayuda", e);
		}
	}

	public static void salir(Finestra_JDialog gui, Object parametro){
		cerrarVentana();
	}

	public static void mostrarDatos(Finestra_JDialog gui, String nomObjeto, Object parametro) {
		String validacion = "";
		// Each position of dato is one stored column: 1 department, 2 family, 3 name, 4
		// description, 5 code, 6 type, 7 consumption days, 8 and 9 prices, 13 and 14 tares, 15
		// label, 16 free text, 17 nutrition table, 18 lapsing days, 19 related PLU, 20
		// print-packaging flag, 21 image code, 30 to 37 taxes, flags and reorder point.
		Object[] dato = PLU_Service.obtenerDato(gui.getCajaTxtInteger("txtnro"));
		if (dato != null && dato[0]!=null) {
			try {
				// The path is reset first, so if loading fails part way no image path from another
				// PLU remains.
				imagenSeleccionada="";
				
				gui.setCajaTxtInteger("txtdepto",Integer.parseInt(dato[1].toString()));
				// A null return means no combo item has that code. The warning is collected and
				// shown once at the end instead of stopping the load.
				String err = gui.setComboItemGUIcodigo("cbodepto",dato[1].toString());
				if (err == null) {
					validacion += "No existe el departamento " + dato[1].toString() + ". Este PLU no será transmitido a los equipos!";
				}

				gui.setCajaTxtInteger("txtfamilia",Integer.parseInt(dato[2].toString()));
				try {
					// A family missing from the combo is ignored silently; the box still shows the
					// stored code.
					gui.setComboItemGUIcodigo("cbofamilia",dato[2].toString());
				} catch (Exception e) {;}

				gui.setCajaTxtTexto("txtnom", dato[3].toString());							
				
				int codImagen = 0;				
				// Non-string or non-numeric image codes fall back to 0 before the path lookup.
				try { codImagen = Integer.parseInt((String) dato[21]); } catch (Exception e) {;}
				imagenSeleccionada = Imagenes.obtenerPathImagen(codImagen);			
				gui.setImagen("imgplu", imagenSeleccionada);
			
				try {
					// If reading stock fails, the stock box keeps whatever it showed before.
					gui.setCajaTxtTexto("txtstock",String.valueOf(Stock.obtenerStockPLU(gui.getCajaTxtInteger("txtnro"))));
				} catch (Exception e) {;} 
				
				gui.setCajaTxtTexto("txtdsc", dato[4].toString());
				gui.setCajaTxtTexto("txtcod", dato[5].toString());
				gui.setComboItemGUIcodigo("cbotipo",dato[6].toString());
				
				if (dato[35] != null) {
					gui.setCajaTxtTexto("txtptorep", dato[35].toString());
				}
				
				gui.setCajaTxtTexto("txtprecio", dato[8].toString());
				gui.setCajaTxtTexto("txtprecio2", dato[9].toString());
				
				gui.setCajaTxtTexto("txttarapre",dato[13].toString());
				gui.setCajaTxtTexto("txttarapub",dato[14].toString());
				gui.setCajaTxtInteger("txtvenc", Integer.valueOf(dato[18].toString()));
				gui.setCajaTxtInteger("txtconsumo", Integer.valueOf(dato[7].toString()));
				
				
				// 0 or null checks the box and any other value unchecks it. This matches
				// aceptarCambioPrecio, which stores 1 for unchecked and 0 for checked; a stored 1
				// shows unchecked.
				boolean envasado = true;
				if (dato[20] != null) {
					if (Integer.valueOf(dato[20].toString()) != 0) envasado = false;
				}
				gui.setCheckBoxSeleccionar("chkenvase", envasado);
				
				// Active, sale, unique, negative and open default to checked. Only the text
				// "false", in any case, unchecks them, so a stored "0" would still show as
				// checked.
				boolean activo = true;
				if (dato[36] != null) {
					if (dato[36].toString().equalsIgnoreCase("false")) activo = false;
				}
				gui.setCheckBoxSeleccionar("chkactivo", activo);
				
				boolean oferta = true;
				if (dato[37] != null) {
					if (dato[37].toString().equalsIgnoreCase("false")) oferta = false;
				}
				gui.setCheckBoxSeleccionar("chkoferta", oferta);
				
				// IVA is selected by position, which is why instanciarABM fixes the order of
				// Exento, the IVA list and No Gravado.
				if (dato[30] != null) gui.setComboIndice("cboiva", Integer.valueOf(dato[30].toString()));
				if (dato[31] != null) gui.setComboItemGUIcodigo("cboimp2", dato[31].toString());

				boolean unico = true;
				if (dato[32] != null) {
					if (dato[32].toString().equalsIgnoreCase("false")) unico = false;
				}
				gui.setCheckBoxSeleccionar("chkunico", unico);

				boolean negativo = true;
				if (dato[33] != null) {
					if (dato[33].toString().equalsIgnoreCase("false")) negativo = false;
				}
				gui.setCheckBoxSeleccionar("chknegativo", negativo);

				boolean abierto = true;
				if (dato[34] != null) {
					if (dato[34].toString().equalsIgnoreCase("false")) abierto = false;
				}
				gui.setCheckBoxSeleccionar("chkabierto", abierto);

				if (dato[35] != null) {
					gui.setCajaTxtTexto("txtptorep", dato[35].toString());
				}
				// A missing label adds a second warning on a new line.
				err = gui.setComboItemGUIcodigo("cboeti",dato[15].toString());
				if (err == null) {
					validacion += "\nNo existe la etiqueta " + dato[15].toString() + ". Este PLU no será correctamente impreso!";
				}
				gui.setComboItemGUIcodigo("cbotn", dato[17].toString());
				gui.setCajaTxtInteger("txttxtlibre",Integer.valueOf(dato[16].toString()));
				// Refreshes the free-text area for the code just loaded.
				mostrarDatosTextoLibre(gui, nomObjeto, parametro);
				gui.setCajaTxtInteger("txtpluasoc", Integer.valueOf(dato[19].toString()));

				// The table is emptied first so rows from the previous PLU do not pile up. Each
				// range record supplies its elements 1 and 2 as one row.
				gui.vaciarTabla("tblrango");
				List<Object[]> rangos = PLU_Service.obtenerPreciosXrango(gui.getCajaTxtInteger("txtnro"));
				Iterator<Object[]> it = rangos.iterator();
				while (it.hasNext()) {
					Object[] objetos = it.next();
					Object[] fila = {objetos[1].toString(), objetos[2].toString()};					
					gui.addTablaFila("tblrango", fila);
					objetos = null;
					fila = null;
				}
				rangos = null;

				// Runs after the type combo is set, so the range controls match the loaded type.
				focoTipo(gui, "cbotipo", null);

				if (validacion.length() > 0) // si no existe el departamento o la etiqueta
					GuiMensajes.abrirMensajeValidacion(Ventana.frame, id, validacion, null);			

			} catch (Exception e) {
				// A parse failure prints the stack trace and leaves the form partly filled with
				// the new PLU and partly with old values.
				e.printStackTrace();
			}

		} else {
			// When no PLU has that number, the form is emptied, except while a PLU is added.
			gui.vaciarInterface();
		}
		dato = null;
		parametro = null;
	}

	public static void primero(Finestra_JDialog gui, Object parametro){
		// First and last always reload, even if the service returns a number with no PLU, which
		// then empties the form.
		gui.setCajaTxtInteger("txtnro", PLU_Service.obtenerPrimero());
		mostrarDatos(gui, "txtnro", null);
	}

	public static void anterior(Finestra_JDialog gui, Object parametro){
		int codigo = PLU_Service.obtenerAnterior(gui.getCajaTxtInteger("txtnro"));
		// Moves only when the service returns a positive number, so at the first PLU the form
		// stays as it is.
		if (codigo > 0) {
			gui.setCajaTxtInteger("txtnro", codigo );
			mostrarDatos(gui, "txtnro", null);		
		}
	}

	public static void siguiente(Finestra_JDialog gui, Object parametro){
		int codigo = PLU_Service.obtenerSiguiente(gui.getCajaTxtInteger("txtnro"));
		// Same rule as anterior; at the last PLU nothing changes.
		if (codigo > 0) {
			gui.setCajaTxtInteger("txtnro", codigo);
			mostrarDatos(gui, "txtnro", null);
		}
	}

	public static void ultimo(Finestra_JDialog gui, Object parametro){
		gui.setCajaTxtInteger("txtnro", PLU_Service.obtenerUltimo());
		mostrarDatos(gui, "txtnro", null);
	}

	public static void instanciarCambioPrecio(String titulo)
	{
		LogiTegra.LOG("Selecciono CAMBIO DE PRECIO -- instanciarCambioPrecio");
		
		// The window is built only once. Later calls show it again with whatever values it last
		// held.
		if (cambioGenerica == null)
		{			
			int idxMant = 8;
			
			// Configuracion de la interface
			int[][] intConfig = { 	
								  { 0 },
								  { 0 },
								  { 1, 3, 1, 2,
									1, 2,
									1, 2,	
									1, 2,	
									1, 2,	
									1, 2,	
									1, 3,	
									12, 0	},
							 	  { 0 }};
			
			// Campos
			String[][][] strConfig = {	// Campos texto/etiqueta
										null,
										null,
										{   
								   			// Formato para la matriz:    C,F,W,H,V,   "X, Y,  Tx,  nom, ayuda,    dim, codigo"
											{"0","0",	"1","1",si,	Idiomas.TXT_MANT[idxMant][1][id]			},
											{"1","0",	"1","1",si,	"",	Idiomas.TTT_MANT[idxMant][0][id],	ModeloDeDatos.ModeloDatos[9][0][2], "00001", "99999" },
											{"2","0",	"1","1",si,	Idiomas.TXT_MANT[idxMant][2][id]			},
											{"3","0",	"1","1",no,	"", Idiomas.TTT_MANT[idxMant][1][id],	ModeloDeDatos.ModeloDatos[9][5][2]},
											{"0","1",	"1","1",si,	Idiomas.TXT_MANT[idxMant][3][id]			},
											{"1","1",	"3","1",no,	"", Idiomas.TTT_MANT[idxMant][2][id],	ModeloDeDatos.ModeloDatos[9][3][2]},
											{"0","2",	"1","1",si,	Idiomas.TXT_MANT[idxMant][4][id]			},
											{"1","2",	"3","1",no,	"", Idiomas.TTT_MANT[idxMant][3][id],	ModeloDeDatos.ModeloDatos[0][1][2]},	
											{"0","3",	"1","1",si,	Idiomas.TXT_MANT[idxMant][5][id]			},
											{"1","3",	"3","1",no,	"", Idiomas.TTT_MANT[idxMant][4][id],	ModeloDeDatos.ModeloDatos[1][2][2]},
											{"0","4",	"1","1",si,	Idiomas.TXT_MANT[idxMant][6][id]			},
											{"1","4",	"1","1",si,	"", Idiomas.TTT_MANT[idxMant][5][id],	ModeloDeDatos.ModeloDatos[9][8][2], },
											{"2","4",	"1","1",si,	Idiomas.TXT_MANT[idxMant][7][id]			},
											{"3","4",	"1","1",si,	"", Idiomas.TTT_MANT[idxMant][6][id],	ModeloDeDatos.ModeloDatos[9][9][2], },
											{"0","5",	"1","1",si,	Idiomas.TXT_MANT[idxMant][8][id]			},
											{"1","5",	"1","1",si,	"", Idiomas.TTT_MANT[idxMant][7][id],	ModeloDeDatos.ModeloDatos[9][18][2], "000", "999" },
											{"2","5",	"3","1",si,	Idiomas.TXT_MANT[idxMant][9][id], "false",	 Idiomas.TTT_MANT[idxMant][8][id] }											
										},
										null
									};
				
			// acciones[2][0] binds mostrarCambioPrecio to the first control slot. acciones[4]
			// binds accept and cancel to the panel buttons. These callbacks take (GuiGenerica,
			// int, String).
			String[][][] acciones = {	null, 										// Botones			    
										null,											//Campos de control
										new String[9][],	//ComboBoxes y tablas
										null,
										new String[3][]}; 	//Botones del panel
			acciones[2][0] = new String[] {"lormeRix.PLUs","mostrarCambioPrecio","" };
			acciones[4][0] = new String[] {"lormeRix.PLUs","aceptarCambioPrecio","" };
			acciones[4][1] = new String[] {"lormeRixMantenimiento","cancelarGenerico","" };
		
			// The key count comes from the entity model; the help page is picked by language
			// index, like ayuda.
			String cantClaves = ModeloDeDatos.ModeloEntidades[9][3];
			String[] opcGen = {titulo, String.valueOf(4), String.valueOf(9), cantClaves,
				    "file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/" + "Ayuda_CambioPrecio_" + id + ".html"};

			cambioGenerica = new GuiGenerica(Ventana.frame, false);
			cambioGenerica.crearInterfase(id, intConfig, null, strConfig, null, acciones, opcGen);
		} else {
			cambioGenerica.setVisible(true);
		}
	}
	
	public static void mostrarCambioPrecio(GuiGenerica gui, int entidad, String parametro) {
		ComConexion cx = Esperanto.getConexion();
		
		// Muestra la informacion del registro correspondiente al dato
		String nroPLU = gui.getTextGuiTextField(2, 0);
		
		// Empty or non-numeric input becomes "0", so the SQL stays valid while matching only a PLU
		// numbered 0.
		if (nroPLU.length() == 0 || !esNumero(nroPLU)) nroPLU = "0";
		
		// The section join is INNER, so a PLU whose section is missing is treated as not found.
		// The family join is LEFT, so a PLU without a family still loads, with a null family.
		String sql = "SELECT nroPLU, codPLU, nomPLU, dscSeccion, dscFamilia, precio, precioAlt, vencimiento, precioAnterior , imprimirEnv FROM PLUs P INNER JOIN Secciones S ON P.codSeccion = S.codSeccion " +
					 "LEFT JOIN Familias F ON P.codSeccion = F.codSeccion AND P.codFamilia = F.codFamilia " +
					 "WHERE nroPLU = " + nroPLU;
				
			Object[] datoPLU = cx.obtenerFilaQuery(sql, false);
			
			// An empty first column means no row; the form is emptied and precioAnterior keeps the
			// previous PLU's prices.
			if (datoPLU[0] != null) // si no encontre el registro no lo muestro
			{		
				// The stored price and previous price are kept for aceptarCambioPrecio, which
				// decides from them what to write as the new previous price.
				precioAnterior[0] = (String) datoPLU[5];
				precioAnterior[1] = (String) datoPLU[8];				
				// Si no tiene seccion o familia asociadas se muestran vacias
				if (datoPLU[3] == null) datoPLU[3] = "";
				if (datoPLU[4] == null) datoPLU[4] = "";

				gui.setTextGuiTextField(2,1,(String) datoPLU[1]);
				// The name is fitted to the length set in the data model and trimmed for display.
				gui.setTextGuiTextField(2,2,UtlGeneral.adaptarCantidadCaracteres((String) datoPLU[2], Integer.parseInt(ModeloDeDatos.ModeloDatos[9][3][2]),"STRING").trim());				
				gui.setTextGuiTextField(2,3,(String) datoPLU[3]);
				gui.setTextGuiTextField(2,4,(String) datoPLU[4]);
				// Prices are shown with the currency's number of decimals.
				gui.setTextGuiTextField(2,5,UtlGeneral.adaptarDecimales((String) datoPLU[5], ModeloDeDatos.cantDecimalesMoneda));
				gui.setTextGuiTextField(2,6,UtlGeneral.adaptarDecimales((String) datoPLU[6], ModeloDeDatos.cantDecimalesMoneda));		
				gui.setTextGuiTextField(2,7,(String) datoPLU[7]);
				String enva = (String) datoPLU[9];
				// A stored imprimirEnv of "1" shows unchecked; any other value, including null,
				// shows checked.
				if ("1".equals(enva)) 
					gui.selectCheck(2, 0, false);
				else
					gui.selectCheck(2, 0, true);				
			} else{
				gui.vaciarInterface();
			}
	}

	public static void aceptarCambioPrecio(GuiGenerica gui, int entidad, String parametro) {
		LogiTegra.LOG("Acepto el  CAMBIO DE PRECIO -- aceptarCambioPrecio");

		// Asigno los datos de la interfase a las variables que voy a utilizar
		String[] campo = new String[6];
		
		// The fields read here are number, price, alternative price and lapsing days; empty
		// lapsing days count as 0.
		campo[0] = gui.getTextGuiTextField(2, 0);
		campo[1] = gui.getTextGuiTextField(2, 5);
		campo[2] = gui.getTextGuiTextField(2, 6);
		campo[3] = gui.getTextGuiTextField(2, 7);
		if (campo[3].length() == 0) campo[3]="0";		
				
		if (!gui.isSelected(2, 0)){  // imprimirEnv = 1 si el check no esta seleccionado
			campo[5] = "1";			
		}
		else{
			campo[5] = "0";
		}	
		
		// All four values must be non-empty and accepted by BigDecimal. A comma decimal such as
		// "10,5" fails here and shows VALIDAR[2].
		if ((campo[0].length() > 0) && (campo[1].length() > 0) && (campo[2].length() > 0) && (campo[3].length() > 0)
				&& esNumero(campo[0]) && esNumero(campo[1]) && esNumero(campo[2]) && esNumero(campo[3])) {
			ComConexion cx = Esperanto.getConexion();
						
			// The new price is compared as a number with the price loaded by mostrarCambioPrecio.
			// If it is unchanged, the stored previous price is kept; otherwise the old current price
			// becomes the previous price. Example: loaded price 10.50 and previous 9.00; entering
			// 10.50 keeps 9.00, and entering 11.00 stores 10.50. "10.5" and "10.50" are the same
			// price.
			if (esNumero(precioAnterior[0]) && new BigDecimal(campo[1]).compareTo(new BigDecimal(precioAnterior[0])) == 0){
				campo[4] = precioAnterior[1];
			}
			else{
				campo[4] = precioAnterior[0];			
			}	
			// A null previous price is allowed and, through string concatenation, reaches the
			// UPDATE as the SQL word null. A non-numeric stored value stops the change with a
			// message.
			if (campo[4] != null && !esNumero(campo[4])) {
				GuiMensajes.abrirMensajeValidacion(Ventana.frame, id, Idiomas.VALIDAR[2][id], null);
				return;
			}
			// Example: PLU 15 at 11.00 / 12.00 with 30 days builds "UPDATE PLUs SET precio =
			// 11.00, precioAlt = 12.00, vencimiento = 30, precioAnterior = 10.50, imprimirEnv = 0
			// WHERE nroPLU = 15".
			String sql = "UPDATE PLUs SET precio = " + campo[1] + ", precioAlt = " + campo[2]
					+ ", vencimiento = " + campo[3]	+ ", precioAnterior = " + campo[4]	+ ", imprimirEnv = " + campo[5]+ " WHERE nroPLU = " + campo[0];
			cx.modificar(sql);				
			
			LogiTegra.LOG("Numero de PLU : " + campo[0] + "  Precio: " + campo[1]);
			String[] codigo = new String[1];
			codigo[0] = campo[0];
			
			// After the update, a change record is generated for this PLU number through
			// ModeloDeDatos.generarNovedad.
			ModeloDeDatos.generarNovedad(cx, 10, entidad, codigo, "",false);			
			codigo = null;
			campo = null;
			// The form is cleared, but precioAnterior still holds the prices of the PLU just
			// changed until another one is loaded.
			gui.vaciarInterface();
		}
		else{
			GuiMensajes.abrirMensajeValidacion(Ventana.frame, id, Idiomas.VALIDAR[2][id], null);		
		}	
	}

	/**
	 * Decides what counts as a number by whether BigDecimal can parse it. "10.5", "-3" and "1E3"
	 * pass; "10,5", an empty string, text with spaces and null fail.
	 */
	private static boolean esNumero(String valor) {
		if (valor == null) return false;
		try {
			new BigDecimal(valor);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
