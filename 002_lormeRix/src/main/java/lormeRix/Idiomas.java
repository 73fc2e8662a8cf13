/*
 * Holds the program's user-facing text in Spanish, English and Portuguese as static String tables
 * with no methods, so every lookup is plain array indexing by fixed positions. The shared, mutable
 * IDIOMA picks the language column, 0, 1 or 2. Innermost rows normally carry the three variants in
 * that order; the per-entity field table is the exception, with a SI/NO marker first that moves
 * each language one place right. Outer tables are grouped by screen or menu area, and null entries
 * or all-empty rows hold positions so that later indices stay put. TXT_ tables carry captions,
 * while their TTT_ counterparts carry hint sentences on the same topics, mostly at the same outer
 * index.
 */
package lormeRix;

/**
 * Only static fields and no methods, so the class acts as a global lookup table. Everything is
 * built once when the class is first initialized, and every reader shares the same arrays and the
 * same IDIOMA. The arrays are declared final, which fixes only the references: Java still lets any
 * code assign into their elements, so a replaced entry changes that text for every later reader.
 * No constructor is declared, so Java supplies a public no-argument one, but an instance would
 * carry no state of its own.
 */
public class Idiomas {
    /**
     * Language column selector; its trailing note gives 0 Spanish, 1 English, 2 Portuguese, and it
     * starts at 0. It is public, static and not final, so one assignment anywhere switches the
     * column for every later lookup in every table, and nothing here checks the range. A value of
     * 3 or -1 used as the column of a three-string row throws ArrayIndexOutOfBoundsException. In
     * CAMPO_ENTIDAD the language sits at IDIOMA plus one, so with IDIOMA 1 the English caption is
     * column 2. VALIDAR row 1 holds a message telling the user the system will close after a
     * language change.
     */
    public static int IDIOMA=0;//0=spa,1=eng,2=por
    
    
    /**
     * System name as one constant that does not vary by language. The same name is also typed out
     * literally inside TITULO_SISTEMA and in many TXT_SISTEMA, VALIDAR and tip strings rather than
     * built from this constant, so changing SYS_NAME alone leaves those texts as they are. Because
     * it is a static final String set from a literal, Java treats it as a compile-time constant
     * and inlines its value into other classes that reference it; those classes see a new value
     * only after they are compiled again.
     */
    public static final String SYS_NAME ="lormeRix";
    /**
     * Window title with one entry per language and no outer grouping, indexed directly by IDIOMA,
     * so TITULO_SISTEMA[2] is the Portuguese title. TXT_SISTEMA group 1 row 1 holds a
     * near-duplicate title whose English wording differs from this one. The two are separate
     * strings, so editing one does not update the other.
     */
    public static final String TITULO_SISTEMA[]={"lormeRix : Sistema de Gestión para soluciones Acme",
                                                 "lormeRix : Acme solutions management system",
                                                 "lormeRix : Sistema de Gestão para Soluções Acme"};

   
    /**
     * Display names for entities. The outer index is an entity number, noted at the end of each
     * row, running 0 to 70 for 71 entries; the inner index is the language. Only twelve numbers
     * have names. Every other position is null, which keeps the numbering fixed but means
     * ENTIDAD[2][IDIOMA] throws NullPointerException, so a reader must test the row before
     * indexing it. Where CAMPO_ENTIDAD is also filled, the same number means the same entity: 9 is
     * PLUs here and the PLU field list there, and 22 is currencies in both. CAMPO_ENTIDAD has only
     * 64 entries, so 62 is the highest number filled in both.
     */
    public static final String ENTIDAD[][] = {  {"Departamentos","Departments","Departamentos"},               //0
                                                {"Familias","Families","Famílias"},                             //1
                                                null,                                                           //2
                                                null,                                                           //3
                                                {"Vendedores","Salesman","Vendedores"},                         //4
                                                {"Textos Libres","Free text","Textos livres"},                  //5
                                                null,                                                           //6
                                                null,                                                           //7
                                                null,                                                           //8
                                                {"PLU´s","PLU´s","PLU's"},                                      //9
                                                null,                                                           //10
                                                null,                                                           //11
                                                null,                                                           //12
                                                null,                                                           //13
                                                null,                                                           //14
                                                null,                                                           //15
                                                null,                                                           //16
                                                null,                                                           //17
                                                null,                                                           //18
                                                null,                                                           //19
                                                null,                                                           //20
                                                null,                                                           //21
                                                {"Monedas","Currency","Moedas"},                                //22
                                                null,                                                           //23
                                                {"Tablas nutricionales","Nutricional Fact","Tabelas nutricionais"},//24
                                                {"Filas nutricionales","Nutricional rows","Linhas nutricionais"},//25
                                                null,                                                           //26
                                                null,                                                           //27
                                                null,                                                           //28
                                                null,                                                           //29
                                                null,                                                           //30
                                                {"Proveedores","Suppliers","Provedores"},                       //31
                                                null,                                                           //32
                                                {"Operadores","Operators","Operadores"},                        //33
                                                null,                                                           //34
                                                null,                                                           //35
                                                {"Código de barras","Barcode","Código de barras"},              //36
                                                null,                                                           //37
                                                null,                                                           //38
                                                null,                                                           //39
                                                null,                                                           //40
                                                null,                                                           //41
                                                null,                                                           //42
                                                null,                                                           //43
                                                null,                                                           //44
                                                null,                                                           //45
                                                null,                                                           //46
                                                null,                                                           //47
                                                null,                                                           //48
                                                null,                                                           //49
                                                null,                                                           //50
                                                null,                                                           //51
                                                null,                                                           //52
                                                null,                                                           //53
                                                null,                                                           //54
                                                null,                                                           //55
                                                null,                                                           //56
                                                null,                                                           //57
                                                null,                                                           //58
                                                null,                                                           //59
                                                null,                                                           //60
                                                null,                                                           //61
                                                {"PLU: Rango de precios","PLU:price range","PLU: Faixa de preços"},//62
                                                null,                                                           //63
                                                null,                                                           //64
                                                null,                                                           //65
                                                null,                                                           //66
                                                null,                                                           //67
                                                null,                                                           //68
                                                null,                                                           //69
                                                null                                                            //70
                                            };

   
    

    /**
     * Field captions per entity, indexed by entity number (as in ENTIDAD), then field position,
     * then column. Each field row has four strings: a SI or NO marker at column 0, then the
     * Spanish, English and Portuguese captions at columns 1 to 3, so the active caption is at
     * IDIOMA plus 1. With IDIOMA 2, entity 0 field 1 reads 'Nome do departamento' and its column 0
     * reads 'SI'. Nulls occur at two levels: whole entities, such as 2 and 6, and single fields,
     * such as field 0 of entity 3 or field 3 of entity 62. Both keep field numbering and throw
     * NullPointerException if indexed. Entity 9 is the longest list, with 38 fields.
     */
    public static final String CAMPO_ENTIDAD[][][] ={
    /*0*/    {{"NO","Código del departamento","Department code","Código do departamento"},
              {"SI","Nombre del departamento","Department name","Nome do departamento"},
              {"NO","Precio default del departamento","Deparment price by default","Preço inicial do departamento"},
              {"NO","Precio maximo del departamento","Deparment maximum price","Preço máximo do departamento"},
              {"NO","Cod.IVA del departamento","Deparment tax code","Cód. ICMS do departamento"},
              {"NO","Cod.Impuesto interno del departamento","Internal tax code deparment","Cód. do imposto interno do departamento"},
              {"NO","Unico","Only one item","Único"},
              {"NO","Negativo","Negative","Negativo"},
              {"NO","Código de imagen","Image code","Código da imagem"}},
    /*1*/    {{"NO","Código del departamento","Department code","Código do departamento"},
              {"NO","Código de familia","Family code","Código da família"},
              {"SI","Nombre de la familia","Family name","Nome da família"},
              {"NO","Código de imagen","Image code","Código da imagem"}},
    /*2*/    null,
    /*3*/    {null,
              {"NO","Texto Fijo","Fixed Text","Texto fixo"}},
    /*4*/    {{"NO","Código del vendedor","Salesman code","Código do vendedor"},
              {"NO","Nombre del vendedor","Salesman name","Nome do vendedor"}},
    /*5*/    {{"SI","Código del texto libre","Free text code","Código do texto livre"},
              {"NO","Número de renglón","Line number","Número da linha de programação"},
              {"SI","Texto","Text","Texto  "}},
    /*6*/    null,
    /*7*/    null,
    /*8*/    null,
    /*9*/    {{"NO","Número de PLU","PLU number","Número da PLU"},
              {"NO","Código del departamento","Department code","Código do departamento"},
              {"NO","Código de Familia","Family code","Código da Família"},
              {"SI","Nombre del PLU","PLU name","Nome da PLU"},
              {"SI","Descripción del PLU","PLU description","Descrição da PLU"},
              {"SI","Código del PLU","PLU code","Código da PLU"},
              {"NO","Tipo de PLU","PLU type","Tipo da PLU"},
              {"SI","Valor fijo (Consumo Preferente)","Fixed value","Valor Fixo"},
              {"NO","Precio","Price","Preço"},
              {"SI","Precio alternativo","Alternative price","Preço alternativo"},
              {"SI","Precio anterior","Previous price","Preço anterior"},
              {"SI","Impuesto 1","Tax 1","Imposto 1"},
              {"SI","Impuesto 2","Tax 2","Imposto 2"},
              {"SI","Tara preempaque","Prepacking tare","Tara Pré-Empacotamento"},
              {"SI","Tara público","Public tare","Tara público"},
              {"NO","Código de etiqueta","Label code","Código da etiqueta"},
              {"SI","Código de receta","Recipe code","Código da receita"},
              {"SI","Código de Tabla Nutricional","Nutricional table code","Código da Tabela Nutricional"},
              {"NO","Vencimiento","Lapsing date","Validade"},
              {"NO","Nro.PLU asociado","PLU associated number","Nro.PLU associado"},
              {"NO","Tipo de efecto","Type of effect","Tipo de efeito"},
              {"SI","Código de imagen","Image code","Código da imagem"},
              {"NO","dec1","dec1","dec1"},
              {"NO","dec2","dec2","dec2"},
              {"NO","dec3","dec3","dec3"},
              {"NO","str1","str1","str1"},
              {"NO","str2","str2","str2"},
              {"NO","str3","str3","str3"},
              {"NO","Activo","Active","Ativo"},
              {"NO","Stock","Stock","Estoque"},
              {"NO","Código de IVA","Tax code","Código do ICMS"},
              {"NO","Cód.Impuesto interno","Internal tax","Cód. Imposto Interno"},
              {"NO","Unico","Unique","Único"},
              {"NO","Negativo","Negative","Negativo"},
              {"NO","Abierto","Open","Aberto"},
              {"NO","Pto.Pedido","Replacement order","Pto.Pedido"},
              {"NO","ActivoTV","ActivoTV","ActivoTV"},
              {"NO","OFERTA","SALE","OFERTA"}},
    /*10*/   {null,
              {"NO","Descripcion","Description","Descrição  "},
              null,
              null,
              null},
    /*11*/   {null,
              {"NO","Nombre de la empresa","Company name","Nome da Empresa"},
              {"NO","Dirección de la empresa","Company address","Endereço"},
              null,
              null,
              null},
    /*12*/   {{"NO","Número de Equipo","Equipment number","Número do equipamento"},
              {"NO","Código de Tecla","Key code","Código da tecla"},
              {"NO","Número de Funcion","Function number","Número da função"},
              {"NO","Código de Entidad","Entity code","Código da Entidade"},
              {"NO","Código 1","Code 1","Código 1"},
              {"NO","Código 2","Code 2","Código 2"}},
    /*13*/   null,
    /*14*/   null,
    /*15*/   {null,
              {"NO","Mensaje","Message","Mensagem"},
              null},
    /*16*/   null,
    /*17*/   null,
    /*18*/   null,
    /*19*/   null,
    /*20*/   null,
    /*21*/   null,
    /*22*/   {{"NO","Código","Code","Código"},
              {"NO","Descripción","Description","Descrição"},
              {"NO","Símbolo","Symbol","Símbolo"},
              {"NO","Cant.Decimales","Decimal amount","Qtde. decimais"},
              {"NO","Factor","Factor","Fator"}},
    /*23*/   null,
    /*24*/   {{"SI","Código de Tabla Nutricional","Nutritional Table Code","Código da Tabela Nutricional"},
              {"NO","Descripción","Description","Descrição"},
              {"NO","Título","Title","Título"},
              {"NO","Subtítulo","Subtitle","Subtítulo"},
              {"SI","Pie","Foot","Rodapé"},
              {"NO","Columna 1","Column 1","Coluna 1"},
              {"NO","Columna 2","Column 2","Coluna 2"},
              {"NO","Columna 3","Column 3","Coluna 3"},
              {"NO","Filas","Rows","Linhas"},
              {"NO","Tipo tabla","Table type","Tipo da tabela"}},
    /*25*/   {{"SI","Código","Code","Código"},
              {"NO","Fila","Row","Linha "},
              {"NO","Columna 1","Column 1","Coluna 1"},
              {"NO","Columna 2","Column 2","Coluna 2"},
              {"NO","Columna 3","Column 3","Coluna 3"}},
    /*26*/   null,
    /*27*/   null,
    /*28*/   null,
    /*29*/   null,
    /*30*/   null,
    /*31*/   {{"NO","Número del proveedor","Supplier number","Número do provedor"},
              {"NO","Código del proveedor","Supplier code","Código do provedor"},
              {"NO","Nombre del proveedor","Supplier name","Nome do provedor"}},
    /*32*/   null,
    /*33*/   {{"NO","Código del operador","Operator code","Código do operador"},
              {"NO","Clave del operador","Operator password","Senha do operador"},
              {"NO","Nombre del operador","Operator name","Niome do operador"},
              {"NO","Nivel del operador","Operator level","Nível do operador"},
              {"NO","Apertura de cajon","Cash registerdrawer opening","Abertura de caixa"},
              {"NO","Permisos","Permits","Permissões"},
              {"NO","Permisos","Permits","Permissões"}},
    /*34*/   null,
    /*35*/   null,
    /*36*/   {{"NO","Tipo códgo","Code type","Tipo de código"},
              {"NO","Tipo de PLU","PLU type","Tipo de PLU"},
              {"NO","Digito","Digit","Dígito"},
              {"NO","Tipo información","Information type","Tipo de informação"},
              {"NO","Valor","Value","Valor"}},
    /*37*/   null,
    /*38*/   null,
    /*39*/   null,
    /*40*/   null,
    /*41*/   null,
    /*42*/   null,
    /*43*/   null,
    /*44*/   null,
    /*45*/   null,
    /*46*/   null,
    /*47*/   null,
    /*48*/   null,
    /*49*/   null,
    /*50*/   null,
    /*51*/   null,
    /*52*/   null,
    /*53*/   null,
    /*54*/   null,
    /*55*/   null,
    /*56*/   null,
    /*57*/   null,
    /*58*/   null,
    /*59*/   null,
    /*60*/   null,
    /*61*/   null,
    /*62*/   {{"NO","Numero de PLU","PLU number","Número da PLU"},
              {"NO","Peso máximo","Maximun weight","Peso máximo"},
              {"NO","Precio","Price","Preço"},
              null},
    /*63*/   null
   };

    /**
     * Top-level menu captions, six rows: file, maintenance, communication, reports, help and
     * registration. The later MENU_ tables hold captions whose content falls into these same
     * areas; MENU_ARC, for example, holds configuration, import, export and exit. Row position is
     * the only thing tying a caption to its place, so inserting a row shifts every later index in
     * that table, while appending at the end leaves existing positions unchanged. MENU[5][1] is
     * 'Registration'.
     */
    public static final String MENU[][] ={  {"Archivo","Files","Arquivo"},
                                            {"Mantenimiento","Maintenance","Manutenção"},
                                            {"Comunicación","Communication","Comunicação"},
                                            {"Reportes","Reports","Relatórios"},
                                            {"Ayuda","Help","Ajuda"},
                                            {"Registro","Registration","Registro"}
                                         };
    /**
     * Five captions, indices 0 to 4: configuration, import, export, general options and exit. Exit
     * is the last row, so MENU_ARC[4][0] is 'Salir'. A row appended to this table lands after
     * exit, while a row inserted earlier moves exit to index 5.
     */
    public static final String MENU_ARC[][] = {{"Configuración","Configuration","Configuração"},
                                               {"Importar","Import","Importar"},
                                               {"Exportar","Export","Exportar"},
                                               {"Opciones Generales","General Options","Opções gerais"},
                                               {"Salir","Exit","Sair"}
                                               };
    /**
     * Flat list of 26 second-level captions, indices 0 to 25, covering general parameters, barcode
     * and data model settings, backups, users, password, timers, and import and export targets.
     * Source entries ('Desde', 'From') and destination entries ('Hacia', 'Towards') are
     * interleaved rather than grouped; index 12, 'Hacia archivo', follows the timer caption at 11.
     * A caption's position therefore says nothing about which parent menu it belongs to, and each
     * index is fixed only by its place in the list. Some rows repeat the same wording in all three
     * columns, so they read the same whatever IDIOMA holds.
     */
    public static final String MENU_ARC_2DO[][] = {{"Parámetros Generales","General Parameters","Parâmetros Gerais"},
                                                    {"Código de barras","Bar code","Código de barras"},
                                                    {"Modelo de Datos","Data Model","Modelo de dados"},
                                                    {"Desde archivo","From file","De Arquivo"},
                                                    {"Desde Base de Datos","From data base","A partir da base de dados"},
                                                    {"Desde PRONET Plus","From PRONET Plus","A partir da PRONET Plus"},
                                                    {"Desde equipo configurado","From configurated equipment","A partir do equipamento configurado"},
                                                    {"Obtener respaldo de datos","Get backup","Obter backup de dados"},
                                                    {"Crear respaldo de datos","Create backup","Criar backup de dados"},
                                                    {"Crear Usuario","Create user","Criar usuário"},
                                                    {"Modificar password","Change password","Modificar password"},
                                                    {"Configurar temporizador","Set timer","Configurar temporizador"},
                                                    {"Hacia archivo","Towards file","Para o arquivo"},
                                                    {"Papiro","Papiro","Papiro"},
                                                    {"Hacia base de datos","Towards data base","Para a base de dados"},
                                                    {"Desde formato CH 01","From CH 01 format","A partir do formato CH01"},
                                                    {"ABM Grupo de equipos","CDM equipment group","ABM grupo de equipamentos"},
                                                    {"Desde USB de Aura","From Aura's USB","A partir da USB da Aura"},
                                                    {"Hacia USB para Aura","Towards USB for Aura","Da USB para Aura"},
                                                    {"Desde formato UY 01","From UY 01 format","A partir do formato UY01"},
                                                    {"Hacia formato Berkel","To Berkel format","Para formato Berkel"},
                                                    {"PLUs hacia xls","PLUS to XLS format","PLUs para Xls"},
                                                    {"Desde formato CARR 01","From CARR 01 format","A partir do formato CARR 01"},
                                                    {"Hacia Formato SGB","Towards SGB format","Para formato SGB"},
                                                    {"Desde Formato CH02","From Format CH02","A partir do formato CH02"},
                                                    {"Desde formato Cencosud","From Cencosud format","A partir do formato Cencosud"}
                                                  };
   /**
    * Thirteen maintenance captions, indices 0 to 12, running from departments and families through
    * PLUs, direct keys, price change, equipment setup, advanced options, finance, stock, macros
    * and images. Many captions begin with 'ABM' in Spanish and Portuguese and 'CDM' in English. A
    * tip in TXT_SISTEMA group 3 spells out both prefixes as add, delete and modify operations on
    * data, so the different letters per language are part of the text.
    */
   public static final String MENU_MANT[][] = {{"ABM Departamentos","CDM Departments","ABM Departamentos"},
                                               {"ABM Familias","CDM Families","ABM Famílias"},
                                               {"ABM PLU´s","CDM PLU´s","ABM PLU's"},
                                               {"Objetos de PLU","PLU´s Objects","Objetos de PLU"},
                                               {"Teclas Directas","Direct keys","Teclas diretas"},
                                               {"Cambio de Precio","Price change","Troca de preço"},
                                               {"Institucionales","Institutional","Institucionais"},
                                               {"Configurar equipos","Equipment Admin","Configurar equipamentos"},
                                               {"Opciones avanzadas","Advanced options","Opções avançadas"},
                                               {"Finanzas","Finance","Finanças"},
                                               {"Stock","Stock","Estoque"},
                                               {"ABM Macros","CDM Macro","ABM Macros"},
                                               {"ABM Imagenes","CDM Images","ABM Imagens"}
                                               };
    /**
     * Nineteen second-level maintenance captions, indices 0 to 18. Rows 14 and 15 are empty in
     * every language, not null, so reading them returns an empty string; they keep payment means,
     * VAT and internal taxes at 16, 17 and 18. Putting a new caption into an empty row keeps every
     * other index, whereas inserting or deleting a row moves those last three. Index 9, deleting
     * all system data, has matching wording in TXT_MANT group 14.
     */
    public static final String MENU_MANT_2DO[][] ={{"ABM Textos Fijos","CDM Fixed Text","ABM Textos fixos"},
                                                   {"ABM Texto Libre","CDM Free Text","ABM Texto livre"},
                                                   {"ABM Tablas Nutricionales","CDM Nutricional Fact","ABM Tabelas Nutricionais"},
                                                   {"ABM Monedas","CDM Currency","ABM Moedas"},
                                                   {"ABM Empresas","CDM Companies","ABM Empresas"},
                                                   {"ABM Vendedores/Mozos","CDM Salesman","ABM Vendedores/Garçons"},
                                                   {"Rangos de horario","Time ranges","Gama de horário"},
                                                   {"Mensajes publicitarios","Publicity messanges","Mensagens publicitárias"},
                                                   {"Eliminar estadísticas","Delete statistics","Eliminar estatísticas"},
                                                   {"Eliminar todos los datos del Sistema","Delete all system data","eliminar todos os dados do sistema"},
                                                   {"ABM Ofertas del día","CDM Day's offer","ABM Ofertas do dia"},
                                                   {"ABM Operadores/Cajero","CDM Operators/Cashier","ABM Operadores/Caixas"},
                                                   {"ABM Proveedores","CDM Suppliers","ABM Provedores"},
                                                   {"ABM Clientes","CDM Clients","ABM Clientes"},
                                                   {"","",""},
                                                   {"","",""},
                                                   {"ABM Medios de pago","CDM Means of payment","ABM Meios de pagamento"},
                                                   {"ABM IVA´s","CDM Tax","ABM ICMS"},
                                                   {"ABM Impuestos internos","CDM Internal tax","ABM Impostos internos"}
                                                  };
    /**
     * Six stock captions: stores, vouchers, adjustment reasons and stock adjustment at 0 to 3,
     * then two empty rows at 4 and 5. The comma after the last row is legal in a Java array
     * initializer and adds no element, so the length stays 6. Stock reports are captioned
     * separately, in MENU_REP rows 2 to 4.
     */
    public static final String MENU_MANT_STOCK[][] ={{"ABM Almacenes","CDM Stores","ABM Armazéns"},                                                   
                                                   {"ABM Comprobantes","CMD Vouchers","ABM Comprovantes"},
                                                   {"ABM Motivos ajustes","CMD Reasons for adjustments","ABM Motivos de ajustes"},
                                                   {"Ajuste de stock","Stock adjustment","Ajuste de estoque"},
                                                   {"","",""},
                                                   {"","",""},
                                                  };
    /**
     * Seven communication captions, indices 0 to 6: send changes only, send full data, fetch
     * statistics, advanced options, delete all equipment data, delete equipment statistics, and
     * send everything to one equipment. The two delete captions at 4 and 5 have matching
     * confirmation wording in TXT_COM groups 1 and 2, in the same order. Labels and hints for the
     * sending options are in TXT_COM group 0 and TTT_COM group 0.
     */
    public static final String MENU_COM[][] = {{"Transmitir novedades","Transmit news","Transmitir novidades"},
                                               {"Transmitir datos completos","Transmit full data","Transmitir dados completos"},
                                               {"Obtener estadísticas","Get statistics","Obter estatísticas"},
                                               {"Opciones avanzadas","Advanced options","Opções avançadas"},
                                               {"Borrar todos los datos de los equipos","Delete all equipments data","Eliminar todos os dados dos equipamentos"},
                                               {"Borrar estadísticas de los equipos","Delete equipment`s statistics","Eliminar estatísticas dos equipamentos"},
                                               {"Transmitir todo a un equipo","Transmit all to one equipment","Transmitir tudo a um equipamento"}
                                              };
    /**
     * Report captions with an index note per row, 0 to 10, for eleven entries. Rows 5 to 9 are
     * null, unlike the empty-string filler rows in other tables, so MENU_REP[5][IDIOMA] throws
     * NullPointerException and any loop over the table has to skip nulls. They keep remote
     * management at 10. TXT_REP and TTT_REP use the same numbering: their group 10 also covers
     * remote management, and their groups 0 to 2 match PLU listing, statistics and stock control
     * here. Those tables are longer, with groups 11 and 12 that have no row here.
     */
    public static final String MENU_REP[][] = {{"PLU´s","PLU´s","PLU's"},                      //0
                                               {"Estadísticas","Statistics","Estatísticas"},    //1
                                               {"Control de stock","Stock control","Controle de estoque"},  //2
                                               {"Stock","Stock","Estoque"},                          //3
                                               {"Movimientos de Stock","Stock detail","Movimentos do estoque"},  //4
                                               null,                                            //5
                                               null,                                            //6
                                               null,                                            //7
                                               null,                                            //8
                                               null,                                            //9
                                               {"Gestión remota de equipos","Equipment remote managment","Gestão remota dos equipamentos"}                                 //10
                                                                                                
                                                };
    /**
     * Four help captions, indices 0 to 3: about, system help, version history and compatible
     * equipment. They are indexed by position and then IDIOMA like the other menu tables, so
     * MENU_AYUDA[0][1] is 'About...'.
     */
    public static final String MENU_AYUDA[][] = {{"Acerca de...","About...","Sobre......"},
                                                 {"Ayuda del Sistema","Help","Ajuda do sistema"},
                                                 {"Evolución de versiones","Version evolution","Evolução das versões"},
                                                 {"Equipos compatibles","Compatible equipments","Equipamentos compatíveis"}
                                                   };                           
   /**
    * A single row, so MENU_REGISTRO[0][IDIOMA] is the only valid read. It matches the registration
    * caption at MENU index 5. Registration-related wording is also in TXT_SISTEMA group 5 and
    * VALIDAR rows 36 to 41.
    */
   public static final String MENU_REGISTRO[][] = {{"Registrarse","Registration","Registre-se"}                                                                                                                        
                                                   };
   /**
    * System-level texts in six groups. Group 0 holds online-mode prompts and status warnings, 1
    * splash-screen lines, 2 an about box, 3 startup tips, 4 a one-line welcome, and 5 the
    * unregistered notice. Group 2 is split into pieces: row 0 opens with <HTML> and ends with a
    * version label and a space, and row 1 is only the closing tag. Joining row 0, a version string
    * and row 1 therefore gives one complete HTML fragment; the version itself appears nowhere
    * here. Group 3 holds 19 tips, most starting with a space and a lowercase word. Group 5 ends
    * with two empty rows.
    */
   public static final String TXT_SISTEMA[][][] = { {{"Presione este botón para activar NX online","Press this button for activate NX online","Pressione este botão para ativar NX on line"},
                                                     {"Se ha superado la cantidad máxima de reintentos","limit of attempts exceded","Número de tentativas superado"},
                                                     {"MEMORIA LLENA!!! Transaccion incompleta.","Full Memory!! Incomplete transaction","MEMÓRIA CHEIA !!! Transação incompleta."},
                                                     {"Presione este botón para activar el funcionamiento online de los plura ","Press this button to set plura's online operation mode","Pressione este botão para ativar o funcionamento on line dos Plura"},
                                                     {" NX online ", " NX online ","NX on line"}      
                                                    },
                                                    {{"Cargando aplicación: ","Loading application: ","Carregando aplicação:"},
                                                     {"lormeRix : Sistema de Gestión para soluciones Acme","lormeRix : System of Management for Acme solutions","lormeRix : Sistema de Gestão para soluções Acme"},
                                                     {"Versión ","Version ","Versão"},
                                                     {"Acme S.A.","Acme S.A.","Acme S.A."}                                                   
                                                    },
                                                    {{"<HTML>lormeRix: Sistema de Gestión para equipos Acme<BR>Versión ","<HTML>lormeRix: Acme equipment managment system<BR>Version ","<HTML>lormeRix: Sistema de Gestão para equipamentos Acme <BR> Versão"},
                                                     {"</HTML>","</HTML>","</HTML>"},
                                                     {"www.acme.example","www.acme.example","www.acme.example"}                                                   
                                                    },
                                                    {{" Bienvenido al sistema lormeRix. Aquí podrá gestionar toda la información necesaria para el correcto funcionamiento de sus equipos Acme.",
                                                      "Welcome to lormeRix system. Here you will found all the information needed to properly operate your equipment",
                                                      " Bem vindo ao sistema lormeRix. Aqui você poderá gerenciar todas as informações necessárias para o correto funcionamento de seus equipamentos Acme."},
                                                     {" ahora puede gestionar sus Report (3600 y NX), verificador de precios plura e Indicadores Digitales Advanced desde el mismo sistema. lormeRix esta diseñado para facilitarle el uso de los equipos de forma conjunta.",
                                                      " now you can manage Report (3600 and NX), Price Verifying Plura and Digital Indicators Advanced from same system. Lormerix was disigned to make equipment use all together, easier",
                                                      "a partir de agora é possível gerenciar suas Report (3600 e NX), verificador de preços plura e Indicadores Digitais Advanced a partir do mesmo sistema. O lormeRix foi desenvolvido para facilitar o uso dos equipamentos de forma conjunta."},
                                                     {" para configurar un equipo en la red debe ir al menú Archivo / Configuración / Configurar equipos, hacer clic sobre el número de equipo que desee configurar, completar los datos correspondientes y presionar 'Guardar'.",
                                                      " to set up an equipment in the network, you must go to menu File /set up/ Equipment Admin, make clic in the equipment number you wish to set up, complete the appropriate data and press button 'Save'",
                                                      "para configurar um equipamento na rede acessar o  menu Arquivo / Configuração / Configurar equipamentos, clicar sobre o número do equipamento que se deseja configurar, completar os dados correspondentes e pressionar 'Salvar'."},
                                                     {" ahora las secciones son llamadas Departamentos?",
                                                      " now the sections are called Department?",
                                                      "a partir de agora as seções ou setores serão chamados de Departamentos"},
                                                     {" en cada una de las interfaces (ventanas) puede ingresar a una ayuda con su respectivo botón o presionando la tecla F1. También puede observar la finalidad de cada objeto dejando el mouse sobre el mismo un instante.",
                                                      " by getting into each interface (window) you can ask for help by pressing the 'Help' button or F1 key as well. You may also notice the purpose of each object by leaving the mouse over it for a moment.",
                                                      "em cada uma das interfaces (janelas) pode-se acessar uma ajuda com o respectivo botão ou pressionando a tecla F1. Também pode-se observar a finalidade de cada objeto deixando o mouse sobre o mesmo por um instante."},
                                                     {" puede utilizar el sistema más eficientemente utilizando los accesos directos a las funciones más usadas del sistema y utilizando el teclado en la interfaces con las teclas F1, TAB, ENTER y Alt + la letra subrrayada.",
                                                      " by using shortcuts to frequently used functions of the system and the keyboard on the interfaces whit keys F1, TAB, ENTER and Alt + the underline word , you can use the system  more efficiently ",
                                                      "pode-se utilizar o sistema mais eficientemente utilizando os acessos diretos às funcões mais usadas do sistema e utilizando o teclado nas interfaces com as teclas F1, TAB, ENTER e Alt + a letra sublinhada."},
                                                     {" usar un ABM (alta/baja/modificación de datos) es fácil. Si desea agregar un registro presione el botón Agregar, ingrese la información necesaria y presione el botón Guardar. Para modificar o eliminar ingrese el código, presione enter y el botón correspondiente.",
                                                      " to use CDM (create/delete/modify data) is easy. If you wish add a registry press button Add,enter necessary information and press button Save. To modify or to eliminate, enter the code, press enter and the corresponding button.",
                                                      "usar um ABM (alta/baixa/modificação de dados) é fácil. Se deseja agregar um registro pressione o botão Agregar, insira a informacão necessária e pressione o botão Salvar. Para modificar ou eliminar insira o código, pressione enter e o botão correspondente."},
                                                     {" mientras el equipo no está siendo utilizado por clientes puede visualizar publicidades en formato de texto, imagen o sonido. Utilice el menú Mantenimiento / Mensajes publicitarios para habilitar esta función.",
                                                      " As long as the equipment is not being used by clients you can visualize advertising in text format, image or sound. Use Maintenance Menu /go to Advertising messages to use this option.",
                                                      "enquanto o equipamento não está sendo utilizado por clientes pode-se visualizar publicidades em formato de texto, imagem ou som. Utilize o menu Manutenção / Mensagens publicitárias para habilitar a funcão."},
                                                     {" puede optar por transmitir sólo las novedades (sólo aquella información que fue modificada) y prescindir de la transmisión completa. Recomendamos realizar una transmisión completa solo al inicio.",
                                                      " you can choose to transmit only new features (only the information that was modified) and ignore the complete transmission. We recommend a complete transmition only at the beginnig",
                                                      "pode-se optar por transmitir somente as novidades (somente aquela informação que foi modificada) ao invés da transmissão completa. Recomendamos realizar uma transmissão completa somente no início."},
                                                     {" puede obtener estadísticas del uso del equipo en un rango de fechas para ver la evolución de consultas o uso del equipo y hasta conocer en detalle cuales son los productos más consultados o vendidos.",
                                                      " you can get statistics of computer use in a range of dates to see the evolution of consultation or equipment use and even know in detail what products are the most viewed or sold",
                                                      "pode-se obter estatísticas do uso do equipamento em uma gama de datas para ver a evolução de consultas ou uso do equipamento e para saber em detalhes quais são os produtos mais consultados ou vendidos."},
                                                     {" puede controlar el stock de su negocio con un (o varios) indicador digital Advanced y una (o varias) balanzas Report utilizando esta opción en el menú Reportes",
                                                      " you can control your business stock with one (or more)digital indicator Advanced and whit one(or more) Report scale (3600 or NX) using this opcion from menu report",
                                                      "pode-se controlar o estoque de seu negócio com um (ou vários) indicador digital Advanced e uma (ou várias) balanças Report utilizando esta opción através do menu Relatórios"},
                                                     {" puede ver el estado de sus Report NX (display e impresor) o indicadores Advanced a distancia desde el menú Reportes / Gestión remota de equipos",
                                                      " you can see your Report NX status (display and printer)or Advance indicators from menu Report / Equipment remote managment",
                                                      "pode-se ver o estado de suas Report NX (display e impressor) ou indicadores Advanced à distância através do menu Relatórios / Gestão remota de "},
                                                     {" puede utilizar vendedores flotantes con sus Report NX Vea la configuración desde su respectivo menú en los parámetros de la Report.",
                                                      " floating saller can be use with Report NX. See the configuration from its respective menu in Report parameters.",
                                                      "pode-se utilizar vendedores flutuantes com suas Report NX. Veja a configuração através do respectivo menu nos parâmetros da Report"},
                                                     {" puede configurar temporizadores para ejecutar ciertas acciones (importar y transmitir, realizar backup u obtener estadísticas) de forma automática?",
                                                      " timers can be configured to execute certain actions (import and transmit, make backup or obtain statistics) automatically",
                                                      "pode-se configurar temporizadores para executar certas ações (importar e transmitir, realizar backup ou obter estatísticas) de forma automatica."},
                                                     {" el lector laser que utiliza el plura para leer el código de barra de los productos es perjudicial para la vista. Le sugerimos tener alertado a sus clientes.",
                                                      " the laser reader used in Plura to reed bar code is harmful to sight. We suggest to mantain your client aware of that.",
                                                      " o leitor laser utilizado na plura para ler o código de barra dos produtos é prejudicial para os olhos. Sugerimos alertar seus clientes."},
                                                     {" si Usted configura ofertas en el plura al presionar una tecla en el equipo aparecerá en el display un listado de las ofertas asignadas para ese día.",
                                                      " if you set up offers in Plura by pressing a key in the equipment, a list of the offers assigned for the day, will appear.",
                                                      " se você configurar ofertas na plura, ao pressionar uma tecla no equipamento aparecerá no display uma listagem das ofertas para esse dia."},
                                                     {" ahora puede utilizar los verificadores de precios plura con consultas online con el sistema, sin necesidad de transmitir todos los productos cada vez que se actualicen los precios",
                                                      " price verifier Plura can now be use whit online system consultation whitout having to transmit all products each time its pices updated",
                                                      " agora é possível utilizar os verificadores de preços plura com consultas online através do sistema, sem necessidade de transmitir todos os produtos toda vez que se atualizem os preços"},
                                                     {" con la Report NX puede configurar el código de barra totalmente personalizado, indicando que información va en cada uno de los dígitos?",
                                                      " with Report NX you can set up customized codebar indicating what information goes in each digit",
                                                      " Na Report NX é possível configurar o código de barra totalmente personalizado, indicando qual informaçãon vai em cada um dos dígitos."},
                                                     {" con el sistema papiro puede configurar que información mostrar en el verificador de precios plura?",    
                                                      " with Papyrus system you can set up what information to show in Price Verifier Plura",
                                                      "com o sistema papiro é possível configurar qual informação mostrar no verificador de preços plura."}
                                                    },
                                                    {{"Bienvenido al sistema lormeRix!","Welcome to lormeRix system!","Bem vindo ao sistemaiTegra!"}},
                                                    {{"Sistema no registrado","Non registered system","Sistema não registrado"},
                                                     {"El sistema no está registrado","The system is not registered","O sistema não está registrado"},
                                                     {"Puede continuar utilizando lormeRix, sin embargo hay funcionalidades a las cuales no podrá acceder","You can continue using lormeRix, however, there are some funcions that you won`t be able to acces ","Pode continuar utilizandoiTegra, no entanto haverá recursos aos quais não poderá acessar"},
                                                     {"","",""},
                                                     {"","",""}
                                                    }                                                
                                                    
                                                  };

    /**
     * Configuration-screen captions in 14 groups: 0 general parameters, 1 screen layouts, 2 data
     * model, 3 barcode setup, 4 online mode and floating salesmen, 5 import from equipment, 6 cash
     * register, 7 and 8 presentation and barcode for one device family, 9 equipment groups, 10
     * POS, 11 and 12 the same pair for another family, and 13 presentation for a third. Groups 7/8
     * and 11/12 list the same rows in the same order. Each numbered barcode format splits twelve
     * digits: format 1 is 2 prefix, 5 PLU and 5 value digits, and format 4 in group 8 is 1, 4 and
     * 7. That leaves the thirteenth EAN-13 position for the check digit.
     */
    public static final String TXT_ARC[][][] = {{{"Sistema","System","Sistema  "},                     //0
                                                 {"Report","Report","Report"},                             //1
                                                 {"Verificadores","Check prices","Verificadores"},                 //2    
                                                 {"Advanced","Advanced","Advanced"},                   //3
                                                 {"Zona horaria","Timezone","Fuso horário"},           //4
                                                 {"","",""},          //5
                                                 {"Generales","Overal","Gerais"},                                                                                           
                                                 {"Idioma","Language","Idioma"},     //7
                                                 {"Ver datos en consola/log","See data from Console/log","Ver dados em consola/log"}, //8
                                                 {"Ver noticias al inicio","View tips on startup","Ver notícias no início"}, //9
                                                 {"Login al inicio","Login","Login no início"},//10            
                                                 {"Iniciar sistema minimizado","Iniciate system minimized","Iniciar sistema minimizado"},//11 
                                                 {"Transmitir con número de equipo","Send equipment number","Transmitir com número do equipamento"}, //12                                                                                                                                                         
                                                 {"Presentación","Presentation","Apresentação"},       //13
                                                 {"Inicio de publicidades (seg)","Begin advertising (sec)","Início de publicidades (seg)"}, //14 
                                                 {"Espera entre publicidades (seg)","Time between advertising (sec)","Tempo de espera publicidades (seg)"}, //15  
                                                 {"Permanencia de un PLU en pantalla (seg)","PLU permanence in screen (sec)","Permanência de uma PLU na tela (seg)"}, //16  
                                                 {"Permanencia de ofertas en pantalla (seg)","Offer permanence in screen (sec)","Permanência de ofertas na tela (seg)"}, //17   
                                                 {"Publicidad en pantalla completa","Full screen advertising","Publicidade na tela completa"}, //18
                                                 {"Espera entre consultas online (miliseg)","Time between online consultations (mseg)","Tempo de espera entre consultas on line (seg)"},//19  
                                                 {"","",""},//20
                                                 {"Brillo","Brightness","Brilho"},     //21
                                                 {"Pantalla","Screen","Tela"},         //22
                                                 {"NQUIRE","NQUIRE","NQUIRE"},         //23
                                                 {"Formato de pantalla","Screen format","Formato da tela"},  //24 
                                                 {"","",""},     //25                                                         
                                                 {"Generales","General","Gerais"},     //26
                                                 {"Volumen","Volume","Volume"},        //27
                                                 {"","",""},    //28 
                                                 {"","",""},    //29
                                                 {"","",""},     //30
                                                 {"Empresa activa","Active company","Empresa ativa"},  //31
                                                 {"Múltiples vendedores (4/36 - 4/20)","Multiple salesman (4/36 - 4/20)","Múltiplos vendedores (4/36 - 4/20)"},  //32
                                                 {"NX online (vendedores flotantes)","NX online (floating sellers)","NX online (vendedores flutuantes)"},  //33   
                                                 {"Configurar","Set up","Configurar"}, //34 
                                                 {"Moneda Activa","Principal Currency","Moeda ativa"},
                                                 {"Unidad de Pesaje","Weight Unit","Unidade de pesagem"},//36
                                                 {"Guardar estadísticas online","Save online statistics","Salvar estatísticas online"},  //37
                                                 {"Bloquear teclado","Block keyboard","Bloquear teclado"}, //38
                                                 {"Información del movimiento","Transaction information","Informacão do movimento"}, //39
                                                 {"Solicitar número del operador","Request operator number","Solicitar número do operador"},   //40      
                                                 {"Solicitar número del proveedor","Request supplier number","Solicitar número do provedor"}, //41                                               
                                                 {"Solicitar número del lote","Request lot number","Solicitar número do lote"}, //42                                               
                                                 {"Solicitar número del comprobante","Request validation ticket number","Solicitar número do comprovante"}, //43
                                                 {"Reles","Relays","Reles"}, //44
                                                 {"Relé 1","Relay 1","Relé 1"}, //45
                                                 {"Relé 2","Relay 2","Relé 2"}, //46
                                                 {"Relé 3","Relay 3","Relé 3"}, //47
                                                 {"Imprimir en Mara (caso contrario en Koala)","Print with Mara (otherwise, whit KOALA)","Imprimir em Mara (caso contrário em Koala)"}, //48
                                                 {"Transmitir impuestos","Send tax","Transmitir impostos"}, //49
                                                 {"","",""},    //50                                                                                                                                                                                                                   
                                                 {"Consultas online","Online consulting","Consultas online"},  //51   
                                                 {"Desde el sistema","From system","A partir do sistema"}, //52   
                                                 {"Desde una BD externa (conf.importar desde BD)","From external DB (set up import from DB)","A partir de uma BD externa (conf.importar a partir de BD)"},//53
                                                 {"Desde una BD externa sin checksum (conf.importar desde BD)","From external DB without checksum (set up. import from DB)","A partir de uma BD externa sem checksun (conf.importar a partir de BD)"},//54
                                                 {"Condición código de barras","Codebar condition","Condição do código de barras"},//55      
                                                 {"Condición número de PLU","PLU number condition","Condição número de PLU"},               //56                                                                                                                                                                                                
                                                 {"Base de datos","Database","Base de dados"},             //57                                                                                                                 
                                                 {"Borrar movimientos de stock automáticamente","Delete stock movements automatically","Apagar movimentos de estoque automáticamente"},      //58    
                                                 {"Borrar estadísticas automáticamente","Delete statistics automatically","Apagar estatísticas automáticamente"},      //59  
                                                 {"Impresión","Printer","Impressão"},             //60  
                                                 {"Nivel","Level","Nível"},                                                               
                                                 {"Largo de etiqueta","Label Length","Largura da etiqueta"},              
                                                 {"Papel Contínuo","Continuous Paper","Papel Contínuo"},                                                             
                                                 {"Talón de ticket","Ticket stub","Talão de tiquet"},
                                                 {"Copia de ticket","Ticket copy","Cópia de tiquet"},
                                                 {"Código Barra Ticket Suma","Bar Code Ticket Sum","Soma do tíquete do código de barras"},                                                  
                                                 {"","",""},
                                                 {"","",""}
                                                 },
         
                                                {{"Configuración de pantallas","Screen set up","Configuração de telas"},//item 0
                                                 {"Report NX","Report NX","Report NX"}, //item 1
                                                 {"Seleccione la pantalla deseada","Select desired window","Selecione a tela desejada"},//item 2
                                                 {"Con tara, modelo A","With tare, model A","Com tara, modelo A"},//item 3                                                 
                                                 {"Con tara, modelo B","With tare, model B","Com tara, modelo B"},//item 4
                                                 {"Sin tara, modelo A","Without tare, model A","Sem tara, modelo A"},//item 5
                                                 {"Sin tara, modelo B","Without tare, model B","Sem tara, modelo B"},//item 6
                                                 {"","",""},
                                                 {"","",""},
                                                 {"","",""},//item 9
                                                 {"","",""},//item 10
                                                 {"","",""},//item 11
                                                 {"","",""},//item 12
                                                 {"plura","plura","plura"}, //item 13
                                                 {"Precio 1 sin impuesto aplicado","Price 1 without tax applied","Preço 1 sem imposto aplicado"},//item 14
                                                 {"Precio 1 con impuesto aplicado","Price 1 with tax applied","Preço 1 com imposto aplicado"},//item 15
                                                 {"Precio 1 sin impuesto aplicado y precio anterior","Price 1 without tax applied and previous price","Preço 1 sem imposto aplicado e preço anterior"},//item 16
                                                 {"Precio 1 con impuesto aplicado y precio anterior","Price 1 with tax applied and previous price","Preço 1 com imposto aplicado e preço anterior"},//item 17
                                                 {"Precio 1 sin y con imp. y precio 2 sin impuesto aplicado","Price 1 without and with tax and price 2 without tax","Preço 1 sem e com imp. e preço 2 sem imposto aplicado"},//item 18
                                                 {"","",""},//19
                                                 {"","",""},//20
                                                 {"","",""},//21
                                                 {"Personalizada (90 del papiro)","Custom (90 from papiro)","Personalizada (90 do papiro)"},//22
                                                 {"","",""}//23
                                                 },
                                                {{"Entidad","Entity","Entidade"},
                                                 {"Modelo","Model","Modelo"},
                                                 {"Cantidad máxima de registros","Maximum amount of registries","Quantidade máxima de registros"},
                                                 {"Campo","Field","Campo"},
                                                 {"Longitud","Length","Longitude"},
                                                 {"Valores por defecto","Default values","Valores padrão"},
                                                 {"Transmitir modelo","Transmit model","Transmitir modelo"}
                                                },
                                                {{"Productos Pesables","Weighting products","Produtos Pesáveis"},                                                  
                                                 {"Inicio de código de barras","Bar code beginning","Inicio do código de barras"},                                                                                                   
                                                 {"Imprimir importe","Print amount","Imprimir valor"},                                                 
                                                 {"Imprimir peso","Print weight","Imprimir peso"},
                                                 {"Productos No Pesables","Non weighting products","Produtos Não Pesáveis"},                                                
                                                 {"Inicio de código de barras","Bar code beginning","Inicio do código de barras"},
                                                 {"Imprimir importe","Print amount","Imprimir valor"},                                                 
                                                 {"Imprimir unidades","Print units","Imprimir unidades"},
                                                 {"Formato","Format","Formato"},                                                 
                                                 {"1 (2 de inicio - 5 de cod.PLU - 5 de Importe/Peso-unidades)","1 (2 initiation - 5 cod.PLU - 5 weight-units)","1 (2 de inicio - 5 de cod.PLU - 5 de valor/Peso-unidades)"},
                                                 {"2 (2 de inicio - 4 de cod.PLU - 6 de Importe/Peso-unidades)","2 (2 initiation - 4 cod.PLU - 6 weight-units)","2 (2 de inicio - 4 de cod.PLU - 6 de valor/Peso-unidades)"},
                                                 {"3 (1 de inicio - 5 de cod.PLU - 6 de Importe/Peso-unidades)","3 (1 initiation - 5 cod.PLU - 6 weight-units)","3 (1 de inicio - 5 de cod.PLU - 6 de valor/Peso-unidades)"},
                                                 {"4 (Personalizado)","4 (Customized)","4 (Personalizado)"},
                                                 {"Personalizar","Custom","Personalizar"},
                                                 {"Configuración de código de barras personalizada","Customized codebar configuration","Configuração personalizada do código de barras"},
                                                 {"Productos pesables","Weighting products","Produtos pesáveis"},
                                                 {"Productos No Pesables","Non weighting products","Produtos Não Pesáveis"},
                                                 {"Suma de productos","Amount of products","Soma de produtos"},
                                                 {"<HTML><u>Referencias generales</u></HTML>","<HTML><u>General references</u></HTML>","<HTML><u>Referências gerais</u></HTML>"},
                                                 {"* Dígito para código de sistema","* Digit for system code","* Dígito para código de sistema"},
                                                 {"* 'C' para código de PLU","* 'C' for PLU code","* 'C' para código de PLU"},
                                                 {"* 'P' para el peso","* 'P' for weight","* 'P' para o peso"},
                                                 {"* '$' para el precio","* '$' for price","* '$' para o preço"},
                                                 {"* 'I' para el importe c/IVA","* 'I' for import with tax","* 'I' para o valor c/ICMS"},
                                                 {"* 'U' para unidades","* 'U' for units","* 'U' para unidades"},
                                                 {"* 'S' para suma de artículos","* 'S' for amount of items","* 'S' para soma de artigos"},
                                                 {"* 'V' para número de vendedor","* 'V' for salesman code","* 'V' para número de vendedor"},
                                                 {"* 'N' para número de PLU","* 'N' for PLU number","* 'N' para número de PLU"},
                                                 {"* 'D' para código de departamento","* 'D' for department code","* 'D' para código de departamento"},
                                                 {"* 'F' para código de familia","* 'F' for family code","* 'F' para código de família"},
                                                 {"* 'T' para número de ticket","* 'T' for ticket number","* 'T' para número de tiquet"},
                                                 {"* 'B' para subtotal","* 'B' for subtotal","* 'B' para subtotal"},
                                                 {"* 'Q' para cantidad de artículos","* 'Q' for item quantity","* 'Q' para quantidade de artigos"},
                                                 {"* 'L' para número de lote","* 'L' for batch number","* 'L' para número de lote"},
                                                 {"* 'M' para importe s/IVA (no válido p/suma)","* 'M' for import without tax","* 'M' para valor s/ICMS (não é válido p/soma)"},
                                                 {"* 'U' para usuario","* 'U' for user","* 'U' para usuário"},
                                                 {"* 'X' para checksum","* 'X' for checksum","* 'X' para checksum"},
                                                 {"* 'K' para dígito verificador de “Peso” o “Importe”,","* 'K' for ","* 'K' para dígito verificador de “Peso” ou “valor”,"},
                                                 {"* 'E' para Contador Pre-Empaque","* 'E' for pre-packing counter","* 'E' para Contador Pré-Empacotamento"},
                                                 {"* 'W' para Total Peso Pre-Empaque","* 'W' for pre-packing total weight","* 'W' para Total Peso Pré-Empacotamento"},
                                                 {"EAN 13","EAN 13","EAN 13"},
                                                 {"EAN 13 alternativo","Alternative EAN 13","EAN 13 alternativo"},
                                                 {"Configuración por defecto","Default setting","Configuração padrão"},
                                                 {"Report/POS","Report/POS","Report/POS"},
                                                 {"Numa","Numa","Numa"},
                                                 {"NºConfiguración","Conf. number","NºConfiguração"},
                                                 {"Factor","Factor","Fator"},
                                                 {"Decimales","Decimal","Decimais"},
                                                 {"Máscara","Masc","Máscara"},
                                                 {"Formato","Format","Formato"},
                                                 {"* 'X' para Total Unidades Pre-Empaque","* 'X' for pre-packing total units","* 'X' para Total Unidades Pré-Empacotamento"},
                                                 {"* 'Y' para Total Importe Pre-Empaque","* 'Y' for pre-packing total import","* 'Y' para Total valor Pré-Empacotamento"},
                                                 {"* 'Z' para Total Peso ó Unidades Pre-Empaque","* 'Z' for pre-packing weight or units","* 'Z' para Total Peso ou Unidades Pré-Empacotamento"},
                                                 {"EAN 13 Pre-Empaque","EAN 13 Pre-Packing","EAN 13 Pré-Empacotamento"},
                                                 {"EAN 13 Pre-Empaque s/nros","EAN 13 Pre-Packing without numbers","EAN 13 Pré-Empacotamento s/nros"},
                                                 {"<HTML><u>Referencias pre empaque</u></HTML>","<HTML><u>Pre packing references</u></HTML>","<HTML><u>Referências pré-empacotamento</u></HTML>"},
                                                 {"* '' para ","* '' for ","* '' para "},
                                                 {"* '' para ","* '' for ","* '' para "},                                                 
                                                 {"","",""}
                                                },                                                 
                                                {{"Configuración de NX online","NX online config","Configuração de NX online"},//0
                                                 {"Red de Vendedores","Salesman net","Rede de Vendedores"},//1
                                                 {"Activar NX online (con vendedores flotantes)","Active NX online (with floating salesman)","Ativar NX online (com vendedores flutuantes)"},//2
                                                 {"Espera entre consultas (miliseg)","Time for consulting (mseg)","Tempo de espera entre consultas (miliseg)"},//3
                                                 {"Agregar Grupo","Add Group","Adicionar Grupo"},//4
                                                 {"Nombre","Name","Nome"},//5
                                                 {"Activar PLU online","Active PLU online","Ativar PLU online"},//6
                                                 {"EliminarGrupo","Delete Group","Eliminar Grupo"},//7
                                                 {"¿Está seguro que desea eliminar el grupo?","Are you sure you want to delete the group?","Tem certeza que deseja eliminar o grupo?"},//8
                                                 {"Debe seleccionar un grupo!","You must select a group!","Selecionar um grupo!"},//9
                                                 {"Agregar Equipo","Add Equipment","Adicionar Equipamento"},//10
                                                 {"Equipo","Equipment","Equipamento"},//11
                                                 {"","",""},//12
                                                 {"Eliminar Equipo","Delete Equipment","Eliminar Equipamento"},//13
                                                 {"¿Está seguro que desea eliminar el equipo del grupo?","Are you sure you want to delete equipment from group?","Tem ceteza que deseja eliminar o equipamento do grupo?"},//14
                                                 {"Debe seleccionar un equipo!","You must select an equipment!","Selecionar um equipamento!"},//15
                                                 {"Configuración de número de ticket","Ticket number set up","Configuração de número do tíquet"},//16
                                                 {"Cantidad de dígitos del número de ticket","Amount of digit ticket number","Quantidade de dígitos do número do tíquet"},//17                                                 
                                                 {"Activar Número de ticket flotante","Active floating ticket number","Ativar Número do tíquet flutuante"},//18        
                                                 {"Guardar Número de ticket","Save ticket number","Salvar Número do tíquet"}//19                                                 
                                                },                                                                                                 
                                               {{"Esta acción reemplazará datos del sistema","This action will replace system information","Esta ação irá substituir dados do sistema"},
                                                {"Equipo","Equipment","Equipamento"},
                                                {"Borrar datos del sistema previamente","Delete system previous information","Apagar dados do sistema préviamente"},
                                                {"","",""}
                                                },

                                                {{"Caja Registradora","Cash Register","Caixa registadora"},
                                                 {"Formato números y uso del equipo","Number format and Equipment use","Formato números e uso do equipamento"},
                                                 {"Máscara","Mask","Máscara"},
                                                 {"Decimales cantidades","Decimals quantity","Decimais quantidades"},
                                                 {"Decimales montos","Decimal Amount","Decimais montantes"},
                                                 {"Decimales extras","Extra decimals","Decimais extras"},
                                                 {"Símbolo moneda","Currency simbol","Símbolo moeda"},
                                                 {"Precisión precios","Prices precision","Precisão preços"},
                                                 {"","",""},
                                                 {"","",""},
                                                 {"","",""},
                                                 {"","",""},
                                                 {"","",""},
                                                 {"Uso del equipo","Equipment Use","Uso do equipamento"},
                                                 {"Sonido del equipo","Equipment sund","Som do equipamento"},
                                                 {"Sonido de teclas","Key sound","Som das teclas"},
                                                 {"Duración detector","Detector length","Duração detector"},
                                                 {"Declaración de caja","Statement of cas register","Declaração de caixa"},
                                                 {"Atr. s/fracción","Item whitout fraction","Atr. s/fração"},
                                                 {"Multiplicación en cadena","Multiplication chain","Multiplicação em cadeia"},
                                                 {"Envase bonificado","Free container","Embalagem bonificada"},
                                                 {"Duración precio B","Price B length","Duração preço B"},
                                                 {"Mozo necesario","Necesary waiter","Garçom necessário"},
                                                 {"Recálculo de vuelto","Change recalculation","Cálculo de troco"},
                                                 {"Cajón cerrado","Cash register drawer closed","Gaveta fechada"},
                                                 {"Alarma cajón","Drawer alarm","Alarme gaveta"},
                                                 {"Límite de venta","Sales limit","Límite de venda"},
                                                 {"Límite por ítem","Item limit","Límite por ítem"},
                                                 {"Límite en cajón","Drawer cash limit","Límite em gaveta"},
                                                 {"Balanza interactiva","Interactive scale","Balança interativa"},
                                                 {"Cálculo peso inverso","Reverse weight calculation","Cálculo peso inverso"},
                                                 {"Peso en gramos","Weight in grams","Peso em gramas"},
                                                 {"EAN sin dig.verificador","EAN whitout verifier digit","EAN sem dig.verificador"},
                                                 {"Atr. abiertos","Open price item","Atr. abertos"},
                                                 {"Atr. fraccionables","Franctional item","Atr. fracionários"},
                                                 {"Impuesto por depto.","Tax department","Imposto por depto."},
                                                 {"Prefijo envase","Container prefix","Prefixo enbalagem"},
                                                 {"Trans.en visor cliente","Operation in  clients display","Trans.em visor cliente"},
                                                 {"Ver reloj","See clock","Ver relógio"},
                                                 {"Protocolo balanza","Scale protocol","Protocolo balança"},
                                                 {"Puerto PC","PC output","Porta PC"},
                                                 {"Solicita RUC","RUC request","Solicita RUC"},
                                                 {"Unidad de pesaje","Weighing unit","Unidade de pesagem"},
                                                 {"","",""},
                                                 {"Impresiones","Printouts","Impressões"},
                                                 {"Imprimir usuario","Print user","Imprimir usuário"},
                                                 {"Imprimir subtotal","Print subtotals","Imprimir subtotal"},
                                                 {"% en informe","% in reports","% em relatório"},
                                                 {"Reporte de usuarios","User report","Relatório de usuários"},
                                                 {"Imprimir cant.items","Print items amount","Imprimir quant.itens"},
                                                 {"Imprimir E/S","Print I/O","Imprimir E/S"},
                                                 {"Gran total","Grand total","Grande total"},
                                                 {"Imprimir EAN PLU","Print a PLU EAN","Imprimir EAN PLU"},
                                                 {"Alineación de agujas","Printer needle alignment","Alinhamento de agulhas"},
                                                 {"","",""},
                                                 {"","",""},
                                                 {"Configurar encabezado y pie de ticket","Set up ticket heading and bottom","Configurar cabeçalho e rodapé do tíquet"},
                                                 {"Encabezado","Heading","Cabeçalho"},
                                                 {"Renglón","Line","Linha de texto"},
                                                 {"Texto","Text","Texto"},
                                                 {"Pie","Bottom","Rodapé"},
                                                 {"Renglón","Line","Linha de texto"},
                                                 {"Texto","Text","Texto"},
                                                 {"Tipo","Type","Tipo"},
                                                 {"Doble Ancho","Double Width",""},
                                                 {"","",""},
                                                 {"","",""}
                                                },                                                 
                                                {{"Aura","Aura","Aura"},//0
                                                 {"Presentación","Presentation","Apresentação"}, //1
                                                 {"Brillo","Brightness","Brilho"}, //2 
                                                 {"","",""},   
                                                 {"","",""},   
                                                 {"","",""},   
                                                 {"","",""},
                                                 {"Generales","Generals","Gerais"}, //7                                                
                                                 {"Código de programación","Set up codes","Código de programação"}, //8           
                                                 {"Tiempo bajo consumo","Saving energy time","Tempo baixo consumo"},//9
                                                 {"Modelo de impresor","Printer model","Modelo do impressor"},//10                                                 
                                                 {"","",""}//11
                                                 },
                                                 
                                                {{"Aura","Aura","Aura"},//0                                                  
                                                 {"Productos Pesables","Weighting products","Produtos Pesáveis"},//1                                                 
                                                 {"Inicio de código de barras","Bar code beginning","Inicio do código de barras"},//2
                                                 {"Inicio de código de barras PLT","PLT bar code beginning","Inicio do código de barras PLT"},//3
                                                 {"Imprimir importe","Print amount","Imprimir valor"},//4
                                                 {"Imprimir peso","Print weight","Imprimir peso"},//5
                                                 {"Productos No Pesables","Non weighting products","Produtos Não Pesáveis"},//6
                                                 {"Inicio de código de barras","Bar code beginning","Inicio do código de barras"},//7
                                                 {"Imprimir importe","Print amount","Imprimir valor"},//8
                                                 {"Imprimir unidades","Print units","Imprimir unidades"},//9
                                                 {"Formato","Format","Formato"},//10
                                                 {"1 (2 de inicio - 5 de cod.PLU - 5 de Importe/Peso-unidades)","1 (2 initiation - 5 cod.PLU - 5 Amount/weight-units)","1 (2 de inicio - 5 de cod.PLU - 5 de Valor/Peso-unidades)"},//11
                                                 {"2 (2 de inicio - 4 de cod.PLU - 6 de Importe/Peso-unidades)","2 (2 initiation - 4 cod.PLU - 6 Amount/weight-units)","2 (2 de inicio - 4 de cod.PLU - 6 de Valor/Peso-unidades)"},//12
                                                 {"3 (1 de inicio - 5 de cod.PLU - 6 de Importe/Peso-unidades)","3 (1 initiation - 5 cod.PLU - 6 Amount/weight-units)","3 (1 de inicio - 5 de cod.PLU - 6 de Valor/Peso-unidades)"},//13
                                                 {"4 (1 de inicio - 4 de cod.PLU - 7 de Importe/Peso-unidades)","4 (1 initiation - 4 cod.PLU - 7 Amount/weight-units)","4 (1 de inicio - 4 de cod.PLU - 7 de Valor/Peso-unidades)"},
                                                 {"5 (2 de inicio - 3 de cod.PLU - 7 de Importe/Peso-unidades)","5 (2 initiation - 3 cod.PLU - 7 Amount/weight-units)","5 (2 de inicio - 3 de cod.PLU - 7 de Valor/Peso-unidades)"},
                                                 {"6 (1 de inicio - 6 de cod.PLU - 5 de Importe/Peso-unidades)","6 (1 initiation - 6 cod.PLU - 5 Amount/weight-units)","6 (1 de inicio - 6 de cod.PLU - 5 de Valor/Peso-unidades)"},
                                                 {"7 (Personalizado)","7 (Customized)","7 (Personalizado)"},
                                                 {"Personalizar ","Custom ","Personalizar"},
                                                 {"Configuración de código de barras personalizada","Customized codebar configuration","Configuração personalizada do código de barras"},
                                                 {"Productos pesables","Weighting products","Produtos pesáveis"},
                                                 {"Productos No Pesables","Non weighting products","Produtos Não Pesáveis"},
                                                 {"Suma de productos","Amount of products","Soma de produtos"},
                                                 {"<HTML><u>Referencias</u></HTML>","<HTML><u>References</u></HTML>","<HTML><u>Referências</u></HTML>"},
                                                 {"* Dígito (0 a 9) para código de sistema","* Digit for system code","* Dígito (0 a 9) para código de sistema"},
                                                 {"* 'C' para código de PLU","* 'C' for PLU code","* 'C' para código de PLU"},
                                                 {"* 'P' para el peso","* 'P' for weight","* 'P' para o peso"},
                                                 {"* '$' para el precio","* '$' for price","* '$' para o preço"},
                                                 {"* 'I' para el importe","* 'I' for import","* 'I' para o valor"},
                                                 {"* 'U' para unidades","* 'U' for units","* 'U' para unidades"},
                                                 {"* 'S' para suma de artículos","* 'S' for amount of products","* 'S' para soma de artigos"},
                                                 {"* 'V' para número de vendedor","* 'V' for salesman code","* 'V' para número do vendedor"},
                                                 {"* 'N' para número de PLU","* 'N' for PLU number","* 'N' para número da PLU"},
                                                 {"* 'T' para número de ticket","* 'T' for ticket number","* 'T' para número do tíquet"},
                                                 {"* '' para ","* '' for ","* '' para "},
                                                 {"* '' para ","* '' for ","* '' para "},
                                                 {"* '' para ","* '' for ","* '' para "},
                                                 {"* '' para ","* '' for ","* '' para "},
                                                 {"* '' para ","* '' for ","* '' para "},
                                                 {"* '' para ","* '' for ","* '' para "},
                                                 {"* '' para ","* '' for ","* '' para "},
                                                 {"EAN 13","EAN 13","EAN 13"},
                                                 {"EAN 13 plataforma externa","EAN 13: External platform","EAN 13 plataforma externa"},
                                                 {"Configuración por defecto","Default setting","Configuração padrão"},
                                                 {"0 (Sin impresión de código de barras)","0 (Without barcode)","0 (Sem impressão do código de barras)"},
                                                 {"","",""}
                                                },
                                                 
                                                {{"Listado de grupos de equipos","Equipment Group list","Listagem de grupos de equipamentos"},//0
                                                 {"código del grupo","Group code","código do grupo"},//1
                                                 {"Nombre del grupo","Group name","Nome do grupo"} //2                                                
                                                },
                                                
                                                {{"POS","POS","POS"},//0
                                                 {"Generales","General","Gerais"},//1
                                                 {"Msj.Agradecimiento","Thks message","Msg.Agradecimento"},//2
                                                 {"Utilizar apertura/cierre de caja","Use Open/Close cash","Utilizar abertura/encerramento de caixa"},//3
                                                 {"Perifericos","Input/Ouput","Periféricos"},//4
                                                 {"Balanza","Equipment","Balança"},//5
                                                 {"Puerto","Port","Porta"},//6
                                                 {"Lector codebar","Codebar","Leitor codebar"},//7 
                                                 {"Puerto","Port","Porta"},//8
                                                 {"Impresión","Print","Impressão"},//9
                                                 {"Tipo","Type","Tipo"},//10
                                                 {"Puerto","Port","Porta"},//11
                                                 {"Ancho (mm)","Width","Largura (mm)"},//12
                                                 {"Impresión al final","Print to the end","Impressão no final"},//13
                                                 {"Peso en kilos","Weight (kilos)","Peso em quilos"},//14
                                                 {"","",""}//15 
                                                },
                                                 
                                                {{"Novel 2","Novel 2","Novel 2"},//0
                                                 {"Presentación","Presentation","Apresentação"}, //1
                                                 {"Brillo","Brightness","Brilho"}, //2 
                                                 {"","",""},   
                                                 {"","",""},   
                                                 {"","",""},   
                                                 {"","",""},
                                                 {"Generales","Generals","Gerais"}, //7                                                
                                                 {"Código de programación","Set up codes","Código de programação"}, //8           
                                                 {"Tiempo bajo consumo","Saving energy time","Tempo baixo consumo"},//9
                                                 {"Modelo de impresor","Printer model","Modelo de impressor"},//10                                                 
                                                 {"","",""}//11
                                                 },
                                                 
                                                {{"Novel 2","Novel 2","Novel 2"},//0
                                                 {"Productos Pesables","Weighting products","Produtos Pesáveis"},//1                                                 
                                                 {"Inicio de código de barras","Bar code beginning","Inicio do código de barras"},//2
                                                 {"Inicio de código de barras PLT","PLT bar code beginning","Inicio do código de barras PLT"},//3
                                                 {"Imprimir importe","Print amount","Imprimir valor"},//4
                                                 {"Imprimir peso","Print weight","Imprimir peso"},//5
                                                 {"Productos No Pesables","Non weighting products","Produtos Não Pesáveis"},//6
                                                 {"Inicio de código de barras","Bar code beginning","Inicio do código de barras"},//7
                                                 {"Imprimir importe","Print amount","Imprimir valor "},//8
                                                 {"Imprimir unidades","Print units","Imprimir unidades"},//9
                                                 {"Formato","Format","Formato"},//10
                                                 {"1 (2 de inicio - 5 de cod.PLU - 5 de Importe/Peso-unidades)","1 (2 initiation - 5 cod.PLU - 5 Amount/weight-units)","1 (2 de inicio - 5 de cod.PLU - 5 de Valor/Peso-unidades)"},//11
                                                 {"2 (2 de inicio - 4 de cod.PLU - 6 de Importe/Peso-unidades)","2 (2 initiation - 4 cod.PLU - 6 Amount/weight-units)","2 (2 de inicio - 4 de cod.PLU - 6 de Valor/Peso-unidades)"},//12
                                                 {"3 (1 de inicio - 5 de cod.PLU - 6 de Importe/Peso-unidades)","3 (1 initiation - 5 cod.PLU - 6 Amount/weight-units)","3 (1 de inicio - 5 de cod.PLU - 6 de Valor/Peso-unidades)"},//13
                                                 {"4 (1 de inicio - 4 de cod.PLU - 7 de Importe/Peso-unidades)","4 (1 initiation - 4 cod.PLU - 7 Amount/weight-units)","4 (1 de inicio - 4 de cod.PLU - 7 de Valor/Peso-unidades)"},
                                                 {"5 (2 de inicio - 3 de cod.PLU - 7 de Importe/Peso-unidades)","5 (2 initiation - 3 cod.PLU - 7 Amount/weight-units)","5 (2 de inicio - 3 de cod.PLU - 7 de Valor/Peso-unidades)"},
                                                 {"6 (1 de inicio - 6 de cod.PLU - 5 de Importe/Peso-unidades)","6 (1 initiation - 6 cod.PLU - 5 Amount/weight-units)","6 (1 de inicio - 6 de cod.PLU - 5 de Valor/Peso-unidades)"},
                                                 {"7 (Personalizado)","7 (Customized)","7 (Personalizado)"},
                                                 {"Personalizar ","Custom ","Personalizar "},
                                                 {"Configuración de código de barras personalizada","Customized codebar configuration","Configuração personalizada do código de barras"},
                                                 {"Productos pesables","Weighting products","Produtos pesáveis"},
                                                 {"Productos No Pesables","Non weighting products","Produtos Não Pesáveis"},
                                                 {"Suma de productos","Amount of products","Soma de produtos"},
                                                 {"<HTML><u>Referencias</u></HTML>","<HTML><u>References</u></HTML>","<HTML><u>Referências</u></HTML>"},
                                                 {"* Dígito (0 a 9) para código de sistema","* Digit for system code","* Dígito (0 a 9) para código do sistema"},
                                                 {"* 'C' para código de PLU","* 'C' for PLU code","* 'C' para código de PLU"},
                                                 {"* 'P' para el peso","* 'P' for weight","* 'P' para o peso"},
                                                 {"* '$' para el precio","* '$' for price","* '$' para o preço"},
                                                 {"* 'I' para el importe","* 'I' for import","* 'I' para o valor  "},
                                                 {"* 'U' para unidades","* 'U' for units","* 'U' para unidades"},
                                                 {"* 'S' para suma de artículos","* 'S' for amount of products","* 'S' para soma de artigos"},
                                                 {"* 'V' para número de vendedor","* 'V' for salesman code","* 'V' para número do vendedor"},
                                                 {"* 'N' para número de PLU","* 'N' for PLU number","* 'N' para número da PLU"},
                                                 {"* 'T' para número de ticket","* 'T' for ticket number","* 'T' para número do tiquet"},
                                                 {"* '' para ","* '' for ","* '' para"},
                                                 {"* '' para ","* '' for ","* '' para"},
                                                 {"* '' para ","* '' for ","* '' para"},
                                                 {"* '' para ","* '' for ","* '' para"},
                                                 {"* '' para ","* '' for ","* '' para"},
                                                 {"* '' para ","* '' for ","* '' para"},
                                                 {"* '' para ","* '' for ","* '' para"},
                                                 {"EAN 13","EAN 13","EAN 13"},
                                                 {"EAN 13 plataforma externa","EAN 13: External platform","EAN 13 plataforma externa"},
                                                 {"Configuración por defecto","Default setting","Configuração padrão"},
                                                 {"0 (Sin impresión de código de barras)","0 (Without barcode)","0 (Sem impressão do código de barras)"},
                                                 {"","",""}
                                                },
                                                 
                                               {{"ECO 2","ECO 2","ECO 2"},//0
                                                 {"Presentación","Presentation","Apresentação"}, //1
                                                 {"Brillo","Backlight","Brilho"}, //2 
                                                 {"","",""},   
                                                 {"","",""},   
                                                 {"","",""},   
                                                 {"","",""},
                                                 {"Generales","Generals","Gerais"}, //7                                                
                                                 {"Código de programación","Set up codes","Código de programação"}, //8           
                                                 {"Tiempo bajo consumo","Saving energy time","Tempo baixo consumo"},//9
                                                 {"Modelo de impresor","Printer model","Modelo de impressor"},//10                                                 
                                                 {"","",""}//11
                                                 }                                                 
                                              };

    /**
     * Hint sentences for the configuration screens, in 14 groups in the same outer order and on
     * the same topics as TXT_ARC. How rows pair inside a group varies. Group 0 matches row for row
     * up to 66; row 7, for example, is the language caption in one and the select-language hint in
     * the other. Group 1 leaves out TXT_ARC's heading rows, so the 'with tare, model A' layout is
     * row 3 there and row 0 here. Groups 8 and 12 stop at row 43, while their TXT_ARC counterparts
     * run several rows further.
     */
    public static final String TTT_ARC[][][]={ {{"Sistema","System","Sistema"},                                 //0
                                                {"Report","Report","Report"},                                     //1
                                                {"Plura","Plura","Plura"},                                        //2
                                                {"Advanced","Advanced","Advanced"},                               //3
                                                {"Ingrese la zona horaria, por defecto es GMT-03:00","Enter timezone","Insira o fuso horário, por padrão é GMT-03:00"},//4
                                                {"","",""},//5
                                                {"","",""},//6
                                                {"Seleccione el idioma del sistema","Select system language","Selecione o idioma do sistema"},//7 
                                                {"Seleccione si desea ver información adicional como la transmisión de datos por consola y por log","Select to see additional information such as data transmition by console and log","Selecione se deseja ver informação adicional como a transmissão de dados pelo console e pelo registro"},//8
                                                {"Seleccione si desea ver las noticias al inicio del sistema","Select to see tips on startup","Selecione se deseja ver as noticias ao inicializar o sistema"},//9
                                                {"Seleccione si desea loguearse al inicio del sistema","Select to login at startup","Selecione se deseja logar ao inicializar o sistema"},//10                                                
                                                {"Seleccione si desea inicio el sistema minimizado","Select to startup minimized","Selecione se deseja inicializar o sistema minimizado"},//11
                                                {"Seleccione si desea transmitir el número del equipo","Select to send equipment number","Selecione se deseja transmitir o número do equipamento"},//12
                                                {"Presentación","Presentation","Apresentação"},//13
                                                {"Ingrese el tiempo (en segundos) para comenzar a mostrar las publicidades","Enter time in seconds to show advertising","Insira o tempo (em segundos) para começar a mostrar as publicidades"},//14
                                                {"Ingrese el tiempo (en segundos) entre publicidades","Enter time (in seconds) between advertising","Insira o tempo (em segundos) entre as publicidades"},//15                                                
                                                {"Ingrese el tiempo (en segundos) de permanencia de un PLU en pantalla","Enter time (in seconds) for PLU permanence in screen","Insira o tempo (em segundos) de permanência de uma PLU na tela"},//16
                                                {"Ingrese el tiempo (en segundos) de permanencia de una oferta en pantalla","Enter time (in seconds) for offer permanence in screen","Insira o tempo (em segundos) de permanência de uma oferta na tela"},//17 
                                                {"Seleccione si desea ver la publicidad en pantalla completa","Select full screen advertising","Selecione se deseja mostrar a publicidade em tela cheia"},//18
                                                {"Ingrese el tiempo (en mili segundos) entre consultas online","Enter time (in mili seconds) between online consultion","Insira o tempo (em mili segundos) entre consultas online"},//19
                                                {"","",""},//20
                                                {"Seleccione el brillo del display de los equipos","Select equipments brightness","Selecione o brilho do display dos equipamentos"},//21
                                                {"Configure la pantalla de los equipos","Config equipments screen","Configure a tela dos equipamentos"},//22
                                                {"Seleccione el formato de pantalla para el verificador NQUIRE","Select screen format for NQUIRE","Selecione o formato da tela para o verificador NQUIRE"},//23
                                                {"","",""},//24                                                
                                                {"","",""},//25                                                
                                                {"Generales","General","Gerais"},//26
                                                {"Seleccione el volumen de los equipos","Select equipments volume","Selecione o volume dos equipamentos"},//27
                                                {"","",""},//28
                                                {"","",""},//29
                                                {"","",""},//30
                                                {"Seleccione la empresa que utilizará el equipo","Select company used by equipment","Selecione a empresa que utilizará o equipamento"},//31
                                                {"Seleccione si desea usar múltiples vendedores","Select if chose to use multiple salesman","Selecione se deseja usar múltiplos vendedores"},//32
                                                {"Vendedores flotantes","Floating salesmen","Vendedores flutuantes"},//33
                                                {"Configurar","Set up","Configurar"},//34
                                                {"Seleccione la Moneda activa que utilizará el equipo","Select principal currency","Selecione a Moeda ativa que utilizará no equipamento"}, //35
                                                {"Seleccione la unidad de pesaje que utilizará el equipo","Select weight unit use by equipment","Selecione a unidade de pesagem que utilizará no equipamento"},//36
                                                {"Seleccione si desea guardar estadísticas online","Select if you want to have online statistics","Selecione se deseja salvar estatísticas online"},//37
                                                {"Seleccione si desea bloquear el teclado","Select if you want block keyboard","Selecione se deseja bloquear o teclado"},//38
                                                {"Información del movimiento","Transaction information","Informação do movimento"}, //39
                                                {"Seleccione si desea solicitar el número del operador","Select if request operator number","Selecione se deseja solicitar o número do operador"}, //40
                                                {"Seleccione si desea solicitar el número del proveedor","Select if request supplier number","Selecione se deseja solicitar o número do provedor"}, //41
                                                {"Seleccione si desea solicitar el número del lote","Select if request lot number","Selecione se deseja solicitar o número do lote"}, //42
                                                {"Seleccione si desea solicitar el número del comprobante","Select if request validation ticket number","Selecione se deseja solicitar o número do comprovante"}, //43
                                                {"Reles","Relays","Reles"},//44
                                                {"Seleccione si desea activar el Relé 1","Select if you want activate Relay 1","Selecione se deseja ativar o Relé 1"},//45
                                                {"Seleccione si desea activar el Relé 2","Select if you want activate Relay 2","Selecione se deseja ativar o Relé 2"},//46
                                                {"Seleccione si desea activar el Relé 3","Select if you want activate Relay 3","Selecione se deseja ativar o Relé 3"},//47
                                                {"","",""},//48
                                                {"Seleccione si desea transmitir precios con impuestos","Select if you want send tax to equipments","Selecione se deseja transmitir preços com impostos"},//49
                                                {"","",""},//50
                                                {"Consultas online","Online consulting","Consultas online"},//51
                                                {"Seleccione si desea consultar desde el sistema","Select if you want to consult from system","Selecione se deseja consultar a partir do sistema"},//52
                                                {"Seleccione si desea consultar desde una base de datos externa (obtiene la configuración del importador desde BD)","Select if you want to consult from external DB","Selecione se deseja consultar a partir de uma base de dados externa (obtém a configuração do importador a partir de BD)"},//53
                                                {"Seleccione si desea consultar desde una base de datos externa que no tenga checksum (obtiene la configuración del importador desde BD)","Select if you want to consult from external DB without checksum","Selecione se deseja consultar a partir de uma base de dados externa que não tenha checksum (obtém a configuração do importador a partir de BD)"}, //54
                                                {"Ingrese el WHERE o condición que filtra por código de barras","Enter Codebar condition","Insira o WHERE ou condição que filtra pelo código de barras"},//55
                                                {"Ingrese el WHERE o condición que filtra por número de PLU","Enter PLU number condition","Insira o WHERE ou condição que filtra pelo número da PLU"},//56                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            
                                                {"","",""},//57
                                                {"","",""},//58 
                                                {"","",""},//59
                                                {"Impresión","Printer","Impressão"},//60
                                                {"Seleccione el nivel de impresión","Select printer level","Selecione o nível de impressão"},//61
                                                {"Ingrese el largo de la etiqueta","Enter label length","Insira a largura da etiqueta"},//62
                                                {"Seleccione si desea configurar Papel Continuo","Select if you want to set up continuous paper","Selecione se deseja configurar Papel Contínuo"},//63
                                                {"Seleccione si desea configurar Talón de ticket","Select if you want to set up ticket stub","Selecione se deseja configurar Talão de tíquet"},//64 
                                                {"Seleccione si desea configurar Copia de ticket","Select if you want to set up ticket copy","Selecione se deseja configurar Cópia de tíquet"},//65
                                                {"Seleccione si desea configurar codigo de barra individual","Select if you want to configure individual barcode","Selecione se deseja configurar um código de barras individual"}//66
                                             },
                                                {{"Con tara, modelo A","With tare, model A","Com tara, modelo A"},
                                                 {"Con tara, modelo B","With tare, model B","Com tara, modelo B"},
                                                 {"Sin tara, modelo A","Without tare, model A","Sem tara, modelo A"},
                                                 {"Sin tara, modelo B","Without tare, model B","Sem tara, modelo B"},
                                                 {"","",""},
                                                 {"","",""},
                                                 {"","",""},
                                                 {"","",""},
                                                 {"","",""},
                                                 {"","",""},
                                                 {"Precio 1 sin impuesto aplicado","Price 1 without tax applied","Preço 1 sem imposto aplicado"},
                                                 {"Precio 1 con impuesto aplicado","Price 1 with tax applied","Preço 1 com imposto aplicado"},
                                                 {"Precio 1 sin impuesto aplicado y precio anterior","Price 1 without tax applied and previous price","Preço 1 sem imposto aplicado e preço anterior"},
                                                 {"Precio 1 con impuesto aplicado y precio anterior","Price 1 with tax applied and previous price","Preço 1 com imposto aplicado e preço anterior"},
                                                 {"Precio 1 sin y con imp. y precio 2 sin impuesto aplicado","Price 1 without and with tax and price 2 without tax","Preço 1 sem e com imp. e preço 2 sem imposto aplicado"},//14
                                                 {"","",""},//15
                                                 {"","",""},//16
                                                 {"","",""},//17
                                                 {"Personalizada (90 del papiro)","Customized (90 from papiro)","Personalizada (90 do papiro)"},//18
                                                 {"","",""}//19
                                                 },
                                                
                                                {{"Seleccione la entidad a modificar","Select entity to modify","Selecione a entidade a modificar"},//0
                                                 {"Seleccione el modelo a modificar","Select model to modify","Selecione o modelo a modificar"},//1                                                 
                                                 {"Ingrese cant.máxima de ocurrencias de la entidad","Insert the maximum amount of entities","Insira a qtde.máxima de ocorrências da entidade"},//2
                                                 {"Valores por defecto","Default values","Valores padrão"},//3
                                                 {"Transmitir modelo","Send model","Transmitir modelo"}//4
                                                 },
                                                 
                                                 {{"Productos Pesables","Weighting Products","Produtos Pesáveis"},//0
                                                  {"Ingrese el inicio de código para productos pesables","Enter bar code begining for weightable products","Insira o início do código para produtos pesáveis"},//1
                                                  {"Seleccione esta opción para imprimir el importe para productos pesables","Select this option to print weighting products amount","Selecione esta opção para imprimir o valor para produtos pesáveis"},//2
                                                  {"Seleccione esta opción para imprimir el peso para productos pesables","Select this option to print weighting products weight","Selecione esta opção para imprimir o peso para produtos pesáveis"},//3
                                                  {"Productos No Pesables","Non Weighting Products","Produtos Não Pesáveis"},//4
                                                  {"Ingrese el inicio de código para productos no pesables","Enter bar code begining for non weightable products","Insira o início do código para produtos não pesáveis"},//5
                                                  {"Seleccione esta opción para imprimir el importe para productos no pesables","Select this option to print non weighting products amount","Selecione esta opção para imprimir o valor para produtos não pesáveis"},//6
                                                  {"Seleccione esta opción para imprimir las unidades para productos pesables","Select this option to print weightable products units","Selecione esta opção para imprimir as unidades para produtos pesáveis"},//7
                                                  {"Formato","Format","Formato"},//8
                                                  {"Seleccione esta opción para código de barras de tipo 1","Select this option for bar code with format 1","Selecione esta opção para código de barras do tipo 1"},//9                                              
                                                  {"Seleccione esta opción para código de barras de tipo 2","Select this option for bar code with format 2","Selecione esta opção para código de barras do tipo 2"},//10
                                                  {"Seleccione esta opción para código de barras de tipo 3","Select this option for bar code with format 3","Selecione esta opção para código de barras do tipo 3"},//11
                                                  {"Seleccione esta opción para código de barras personalizado","Select this option for costumized bar code","Selecione esta opção para código de barras personalizado"},//12
                                                  {"Personalizar","Customized","Personalizar"},//13
                                                  {"Configuración de código de barras personalizada","Customized codebar configuration","Configuração personalizada do código de barras"},//14
                                                  {"Ingrese la configuración para productos pesables","Enter weighting products configuration","Insira a configuração para produtos pesáveis"},//15
                                                  {"Ingrese la configuración para productos no pesables","Enter non weighting products configuration","Insira a configuração para produtos não pesáveis"},//16
                                                  {"Ingrese la configuración para suma de productos","Enter amount of products configuration","Insira a configuração para soma de produtos"},//17
                                                  {"Referencias","References","Referências"},//18
                                                  {"* Dígito para código de sistema","* Digit for system code","* Dígito para código de sistema"},//19
                                                  {"* 'C' para código de PLU","* 'C' for PLU code","* 'C' para código de PLU"},//20
                                                  {"* 'P' para el peso","* 'P' for weight","* 'P' para o peso"},//21
                                                  {"* '$' para el precio","* '$' for price","* '$' para o preço"},//22
                                                  {"* 'I' para el importe","* 'I' for import","* 'I' para o valor "},//23
                                                  {"* 'U' para unidades","* 'U' for units","* 'U' para unidades"},//24
                                                  {"* 'S' para suma de artículos","* 'S' for amount of products","* 'S' para soma de artigos"},//25
                                                  {"* 'V' para número de vendedor","* 'V' for salesman code","* 'V' para número de vendedor"},//26
                                                  {"* 'N' para número de PLU","* 'N' for PLU number","* 'N' para número da PLU"},//27
                                                  {"* 'D' para código de departamento","* 'D' for department code","* 'D' para código de departamento"},//28
                                                  {"* 'F' para código de familia","* 'F' for family code","* 'F' para código de família"},//29
                                                  {"Nro.de configuración","Conf. number","Nro.de configuração"},//30
                                                  {"Seleccione el factor","Select factor","Selecione o fator"},//31
                                                  {"Ingrese la cantidad de decimales","Enter decimal amount","Insira a quantidade de decimais"},//32
                                                  {"Ingrese la máscara del código de barras","Enter code bar mask","Insira a máscara do código de barras"},//33                                                  
                                                  {"Ingrese el formato del código de barras","Enter code bar format","Insira o formato do código de barras"},//34
                                                  {"","",""}//35                                                                                                   
                                                 },
                                                {{"Configuración de Vendedores Flotantes","Floating salesman set up","Configuração de Vendedores Flutuantes"},//0
                                                 {"Red de Vendedores","Salesman net","Rede de Vendedores"},//1
                                                 {"Seleccione esta opción para activar los vendedores flotantes","Select this option to activate floating salesman","Selecione esta opção para ativar os vendedores flutuantes"},//2
                                                 {"Ingrese el tiempo (en mili segundos) entre consultas","Enter time (in mili seconds) between consulting","Insira o tempo (em mili segundos) entre consultas"},//3
                                                 {"Agregar Grupo","Add Group","Agregar Grupo"},//4
                                                 {"Nombre","Name","Nome"},//5
                                                 {"Seleccione esta opción para activar los PLU online","Select this oprion to activate PLU online","Selecione esta opção para ativar as PLU online"},//6   
                                                 {"Eliminar Grupo","Delete Group","Eliminar Grupo"},//7
                                                 {"¿Está seguro que desea eliminar el grupo ","Are you sure you want to delete group?","Tem certeza que deseja eliminar o grupo?"},//8
                                                 {"","",""},//9
                                                 {"Agregar Equipo","Add Equipment","Adicionar Equipamento"},//10
                                                 {"Equipo","Equipment","Equipamento"},//11
                                                 {"","",""},//12
                                                 {"Eliminar Equipo","Delete Equipment","Eliminar Equipamento"},//13
                                                 {"¿Está seguro que desea eliminar el equipo del grupo?","Are you sure you want to delete equipment from group?","Tem certeza que deseja eliminar o computador do grupo?"},//14
                                                 {"","",""},//15
                                                 {"","",""},//16
                                                 {"Ingrese la cantidad de dígitos del número de ticket","Enter digit number amount of ticket","Insira a quantidade de dígitos do número do tíquet"},//17                                                 
                                                 {"Seleccione esta opción para activar el número de ticket flotante","Select this option to activate floating ticket number","Selecione esta opção para ativar o número do tíquet flutuante"},//18
                                                 {"Seleccione esta opción para guardar el número de ticket flotante","Select this option to save floating ticket number","Selecione esta opção para salvar o número do tíquet flutuante"}//19 
                                                 },
                                                 
                                                 {{"","",""},//0
                                                  {"Seleccione el equipo del cual importará información","Select equipment from which information will be import","Selecione o equipamento do qual importará informação"},//1
                                                  {"Seleccione si desea borrar datos del sistema previamente","Select if you want delete system information previously","Selecione se deseja apagar dados do sistema previamente"},//2
                                                  {"","",""}
                                                  },
                                                    
                                                  {{"Numa","numa","Numa"},//0
                                                   {"Formato números","Number format","Formato números"},//1
                                                   {"Seleccione la máscara del formato de los números","Selec number format mask","Selecione a máscara do formato dos números"},//2
                                                   {"Ingrese la cantidad de decimales de los valores relacionados a las cantidades","Enter decimal amunt of values related to quantities","Insira a quantidade de decimais dos valores relacionados com as quantidades"},//3
                                                   {"Ingrese la cantidad de decimales de los montos","Enter decimal amount quntity","Insira a quantidade de decimais dos montantes"},//4
                                                   {"Ingrese la cantidad de decimales de los extras","Enter extra decimals amount ","Insira a quantidade de decimais dos extras"},//5
                                                   {"Seleccione el símbolo de la moneda","Select currency symbol","Selecione o símbolo da moeda"},//6
                                                   {"Ingrese la precisión de precios de los PLU en memoria","Enter PLU precision prices in mamory","Insira a precisão de preços dos PLU na memória"},//7                                                
                                                   {"","",""},//8
                                                   {"","",""},//9
                                                   {"","",""},//10
                                                   {"","",""},//11
                                                   {"","",""},//12
                                                   {"Uso del equipo","Equipment use","Uso do equipamento"},//13
                                                   {"Seleccione si el equipo reproducirá sonido","Select if equipment will reproduce sound","Selecione se o equipamento reproduzirá som"},//14
                                                   {"Seleccione si las teclas reproduciran sonido","Select if keys will reproduce sound","Selecione se as teclas reproduzirão som"},//15
                                                   {"<Sólo numa full>Ingrese la duración del detector de billetes","Only for Full Numa/ Enter counterfeit mony detector lenght","<Somente numa full>Insira a duração do detector de bilhetes"},//16
                                                   {"Seleccione si la declaración de caja es obligatoria para sacar informes","Select if statement of cash register is mandatory to print reports","Selecione se a declaração de caixa é obrigatória para obter informações"},//17
                                                   {"Seleccione si no se permite vender PLU con cantidad fraccionada","Select if selling PLU whit fraccional amount is not allowed","Selecione se não é permitido vender PLU com quantidade fracionada"},//18
                                                   {"Seleccione si permite multiplicación en cadena","Select if multiplication in chain is allowed","Selecione se é permitido multiplicação em cadeia"},//19
                                                   {"Seleccione si permite envase bonificado","Select if free container is allowed","Selecione se é permitido embalagem bonificada"},//20                                            
                                                   {"Seleccione la duración precio B","Select lenght of price B","Selecione a duração do preço B"},//21
                                                   {"Seleccione si el mozo es necesario antes del ticket","Select is waiter is necesary before ticket","Selecione se o garçom é necessário antes do tíquet"},//22
                                                   {"Seleccione si permite recálculo de vuelto","Select if change recalculation is allowed","Selecione se é permitido cálculo de troco"},//23
                                                   {"Seleccione si es necesario el cajón cerrado para operar","Select if cash register drawer needs to be close in order to operate","Selecione se é necessário a gaveta fechada para operar"},//24
                                                   {"Ingrese el tiempo en segundos que se puede tener abierto el cajón","Enter time in seconds that drawer can remain open","Insira o tempo em segundos que a gaveta pode permanecer aberta"},//25
                                                   {"Ingrese el monto máximo que se puede vender en un ticket","Enter maximum amount allowed to sell in a ticket","Insira o montante máximo que se pode vender num mesmo tíquet"},//26
                                                   {"Ingrese el monto máximo que se puede vender en un ítem","Enter maximum amount allowed to sell in one item","Insira o montante máximo que se pode vender num item"},//27
                                                   {"Ingrese el monto máximo que se puede tener en el cajón","Enter maximum cash amount allowed to have in drawer","Insira o montante máximo que se pode ter na gaveta"},//28
                                                   {"Seleccione si muestra el valor de la balanza mientras se esta pesando","Select if scale value is shown while weighting","Selecione se será mostrado o valor da balança enquanto a mesma estiver pesando"},//29                                                 
                                                   {"Seleccione el cálculo de peso inverso","Select reverse weight calculation","Selecione o cálculo de peso inverso"},//30
                                                   {"Seleccione si el peso se ingresa en gramos con la tecla balanza","Select whether you enter the weight in grams whit balance key","Selecione se o peso será inserido em gramas com a tecla balança"},//31
                                                   {"Seleccione si se ingresa por teclado el EAN sin digito verificador","Select whether you enter EAN whitout digit by key board","Selecione se será inserido pelo teclado o EAN sem dígito verificador"},//32
                                                   {"Seleccione si se puede vender cualquier artículo con el precio abierto","Select if sellin any item whit open price is allowed","Selecione se é possível vender qualquer artigo com o preço em aberto"},//33
                                                   {"Seleccione si todos los artículos son fraccionables","Select is all ítems are franctional","Selecione se todos os artigos são fracionáveis"},//34
                                                   {"Seleccione si toma el impuesto del departamento y no del PLU","Select if deparment taxis taken but not PLU's","Selecione se o imposto é selecionado do departamento e não da PLU"},//35
                                                   {"Ingrese el prefijo para artículos de tipo envase","Enter prefix for counteiner-type item","Insira o prefixo para artigos do tipo embalados"},//36
                                                   {"Seleccione si el cliente ve las transacciones del usuario","Select if client sees user trasnsaction","Selecione se o cliente pode ver as transações do usuário"},//37
                                                   {"Seleccione si se muestra el reloj cuando no hay operaciones","Select if clock is shown when there ar not operation","Selecione se é mostrado o relógio quando não há operações"},//38
                                                   {"Seleccione el protocolo de la balanza a utilizar","Select protocol to be used by scale","Selecione o protocolo da balança a ser utilizada"},//39
                                                   {"<Sólo numa base>Seleccione el uso que le asignará al puerto de PC","Only for Base Numa/ Select the use assigned to PC port","<Somente numa base>Selecione o uso que será atribuido para a porta do PC"},//40
                                                   {"Seleccione si la caja registradora solicita RUC o no <no valido para Argentina>","Select is cash register require or not RUC (no valid for Argentina)","Selecione se a caixa registradora solicita RUC ou não <não é válido para a Argentina>"},//41
                                                   {"Seleccione la unidad de pesaje que saldrá impresa <no valido para Argentina>","Select weight unit that will be pirnted (no valid for Argentina)","Selecione a unidade de pesagem que sairá impressa <não é valido para a Argentina>"},//42
                                                   {"","",""},//43
                                                   {"Impresiones","Impresions","Impressões"},//44
                                                   {"Seleccione si se imprime el usuario en el ticket","Select if user ticket is printed","Selecione se será impresso o usuário no tíquet"},//45
                                                   {"Seleccione si se imprime el subtotal en el ticket","Select if subtotal is printed on ticket","Selecione se será impresso o subtotal no tíquet"},//46                                                                                               
                                                   {"Seleccione si se muestra el porcentaje de venta","Select if percentage is shown in window","Selecione se será mostrada a porcentagem da venda"},//47                                                                                  
                                                   {"Seleccione si desea imprimir reportes de usuario en estado financiero","Select whether to print user reports on financial state","Selecione se deseja imprimir relatórios do usuário no estado financeiro"},//48                                                                                         
                                                   {"Seleccione si desea imprimir la cantidad de items al final del ticket","Select if you want to print item amount on tickets bottom","Selecione se deseja imprimir a quantidade de itens no final do tíquet"},//49                                                                                                                                                                                                                                          
                                                   {"Seleccione si desea imprimir las entradas y salidas de los usuarios","Select if you want to print users logins and logouts","Selecione se deseja imprimir as entradas e saídas dos usuários"},//50                                                                                                                                                                                                                                                                       
                                                   {"Seleccione si desea imprimir el total acumulado","Select to print out accumulated total","Selecione se deseja imprimir o total acumulado"},//51                                                                                                                                                                                                                                                                                                                            
                                                   {"Seleccione si desea imprimir el código de barras del PLU","Select to print PLUs bar code","Selecione se deseja imprimir o código de barras da PLU"},//52
                                                   {"<Sólo numa base> Seleccione la alineación de las agujas de impresión","Only Base Numa/ Select printing needle alignment","<Somente numa base> Selecione o alinhamento das agulhas de impressão"},//53                                                                       
                                                   {"","",""},
                                                   {"","",""},
                                                   {"Configurar encabezado y pie de ticket","Set up ticket heading and bottom","Configurar cabeçalho e rodapé do tíquet"},
                                                   {"Encabezado","Heading","Cabeçalho"},
                                                   {"Renglón","Line","Linha de texto"},
                                                   {"Texto","Text","Texto"},
                                                   {"Pie","Bottom","Rodapé"},
                                                   {"Renglón","Line","Linha de texto"},
                                                   {"Texto","Text","Texto"},
                                                   {"","",""}
                                                   },
                                                  
                                                  {{"aura","aura","aura"},//0                                              
                                                   {"Presentación","Presentation","Apresentação"},//1
                                                   {"Seleccione el brillo del display de los equipos","Select equipments brightness","Selecione o brilho do display dos equipamentos"},//2                                                  
                                                   {"","",""},//3
                                                   {"","",""},//4
                                                   {"","",""},//5
                                                   {"","",""},//6
                                                   {"Generales","Generals","Gerais"},//7
                                                   {"Ingrese el código de programación del equipo","Enter equipment programation code","Insira o código de programação do equipamento"},  //8
                                                   {"Seleccione el tiempo de bajo consumo","Select saving energy time","Selecione o tempo de baixo consumo"},    //9
                                                   {"Seleccione el impresor","Select printer","Selecione o impressor"},//10
                                                   {"","",""} //11 
                                                    },                                                                                                  
                                                  
                                                  {{"Aura","Aura","Aura"},//0
                                                   {"Productos Pesables","Weighting products","Produtos Pesáveis"},//1
                                                   {"Ingrese el inicio de código para productos pesables","Enter bar code begining for weightable products","Insira o início do código para produtos pesáveis"},//2                                                  
                                                   {"Ingrese el inicio de código para productos pesables de plataforma externa","Enter PLT bar code begining for weightable products","Insira o início do código para produtos pesáveis de plataforma externa"},//3
                                                   {"Seleccione esta opción para imprimir el importe para productos pesables","Select to print Weighting products amount","Selecione esta opção para imprimir o valor para produtos pesáveis"},//4
                                                   {"Seleccione esta opción para imprimir el peso para productos pesables","Select to print Weighting products weight","Selecione esta opção para imprimir o peso para produtos pesáveis"},//5
                                                   {"Productos No Pesables","Non Weighting product","Produtos Não Pesáveis"},//6
                                                   {"Ingrese el inicio de código para productos no pesables","Enter bar code begining for non weightable products","Insira o início do código para produtos não pesáveis"},//7
                                                   {"Seleccione esta opción para imprimir el importe para productos no pesables","Select to print Non Weighting product amount","Selecione esta opção para imprimir o valor para produtos não pesáveis"},//8
                                                   {"Seleccione esta opción para imprimir las unidades para productos pesables","Select to print weighting product units","Selecione esta opção para imprimir as unidades para produtos pesáveis"},//9
                                                   {"Formato","Format","Formato"},//10                                              
                                                   {"Seleccione esta opción para código de barras de tipo 1","Select for bar code with format 1","Selecione esta opção para código de barras do tipo 1"},//11
                                                   {"Seleccione esta opción para código de barras de tipo 2","Select for bar code with format 2","Selecione esta opção para código de barras do tipo 2"},//12
                                                   {"Seleccione esta opción para código de barras de tipo 3","Select for bar code with format 3","Selecione esta opção para código de barras do tipo 3"},//13
                                                   {"Seleccione esta opción para código de barras de tipo 4","Select for bar code with format 4","Selecione esta opção para código de barras do tipo 4"},//14
                                                   {"Seleccione esta opción para código de barras de tipo 5","Select for bar code with format 5","Selecione esta opção para código de barras do tipo 5"},//15
                                                   {"Seleccione esta opción para código de barras de tipo 6","Select for bar code with format 6","Selecione esta opção para código de barras do tipo 6"},//16
                                                   {"Seleccione esta opción para código de barras personalizado","Select for bar code with personalized format","Selecione esta opção para código de barras personalizado"},//17                                                
                                                   {"Personalizar","Custom","Personalizar"},//18
                                                   {"Configuración de código de barras personalizada","Customized codebar configuration","Configuração personalizada do código de barras"},//19
                                                   {"Productos pesables","Weighting products","Produtos pesáveis"},//20
                                                   {"Productos No Pesables","Non weighting products","Produtos Não Pesáveis"},//21
                                                   {"Suma de productos","Amount of products","Soma de produtos"},//22
                                                   {"<HTML><u>Referencias</u></HTML>","<HTML><u>References</u></HTML>","<HTML><u>Referências</u></HTML>"},//23
                                                   {"* Dígito para código de sistema","* Digit for system code","* Dígito para código de sistema"},//24
                                                   {"* 'C' para código de PLU","* 'C' for PLU code","* 'C' para código de PLU"},//25
                                                   {"* 'P' para el peso","* 'P' for weight","* 'P' para o peso"},//26
                                                   {"* '$' para el precio","* '$' for price","* '$' para o preço"},//27
                                                   {"* 'I' para el importe","* 'I' for import","* 'I' para  o valor "},//28                                              
                                                   {"* 'U' para unidades","* 'U' for units","* 'U' para unidades"},//29
                                                   {"* 'S' para suma de artículos","* 'S' for amount of products","* 'S' para soma de artigos"},//30
                                                   {"* 'V' para número de vendedor","* 'V' for salesman code","* 'V' para número de vendedor"},//31                                              
                                                   {"* 'N' para número de PLU","* 'N' for PLU number","* 'N' para número da PLU"},//32
                                                   {"* 'T' para número de ticket","* 'T' for ticket number","* 'T' para número de tíquet"},//33
                                                   {"* '' para ","* '' for ","* '' para "},//34
                                                   {"* '' para ","* '' for ","* '' para"},//35
                                                   {"* '' para ","* '' for ","* '' para"},//36
                                                   {"* '' para ","* '' for ","* '' para"},//37
                                                   {"* '' para ","* '' for ","* '' para"},//38
                                                   {"* '' para ","* '' for ","* '' para"},//39
                                                   {"* '' para ","* '' for ","* '' para"},//40
                                                   {"EAN 13","EAN 13","EAN 13"},  //41
                                                   {"EAN 13 plataforma externa","EAN 13: External platform","EAN 13 plataforma externa"},//42
                                                   {"Configuración por defecto","Default setting","Configuração padrão"}//43                                                                                                                                                                                                                                                                                                                                                                                
                                               } ,
                                                {{"Ingrese el código del grupo","Enter group number","Insira o código do grupo"},//0
                                                 {"Ingrese el nombre del grupo","Enter group name","Insira o nome do grupo"}//1
                                                },
                                               
                                                {{"POS","POS","POS"},//0
                                                 {"Generales","General","Gerais"},//1
                                                 {"Ingrese un mensaje de agradecimiento para el fin de la compra","Enter thanks message for the end of transaction","Insira uma mensagem de agradecimento para o final da compra"},//2
                                                 {"Seleccione para utilizar apertura y cierre de caja","Select to use Open/Close cash","Selecione para utilizar abertura e fechamento de caixa"},//3
                                                 {"Perifericos","Input/Ouput","Periféricos"},//4
                                                 {"Seleccione la balanza que se utilizará","Select equipment","Selecione a balança que será utilizada"},//5
                                                 {"Ingrese el puerto de la balanza","Enter equipment port","Insira a porta da balança"},//6
                                                 {"Seleccione el lector de códigos de barra","Select Codebar","Selecione o leitor de códigos de barra"},//7 
                                                 {"Ingrese el puerto del lector","Enter codebar port","Insira a porta do leitor"},//8
                                                 {"Impresión","Print","Impressão"},//9
                                                 {"Seleccione el tipo de impresor","Select printer type","Selecione o tipo de impressão"},//10
                                                 {"Ingrese el puerto del impresor","Enter printer port","Insira a porta do impressor"},//11
                                                 {"Ingrese el ancho del ticket en milímetros","Enter ticket width","Insira a largura do tíquet em milímetros"},//12
                                                 {"Seleccione si desea imprimir el ticket entero al final","Select if you wish print all the ticket at the end","Selecione se deseja imprimir todo o tíquet no final"},//13
                                                 {"Seleccione si la balanza configurada devuelve valores en kilos","Select if your configured scale returns values expressed in kilos","Selecione se a balança configurada retorna os valores em quilos"},//14
                                                 {"","",""}//15 
                                                },
                                                
                                                 {{"Novel 2","Novel 2","Novel 2"},//0
                                                  {"Presentación","Presentation","Apresentação"}, //1
                                                  {"Seleccione el brillo del display de los equipos","Select equipments brightness","Selecione o brilho do display dos equipamentos"}, //2 
                                                  {"","",""},   
                                                  {"","",""},   
                                                  {"","",""},   
                                                  {"","",""},
                                                  {"Generales","Generals","Gerais"}, //7                                                
                                                  {"Ingrese el código de programación del equipo","Enter equipment programation code","Insira o código de programação do equipamento"}, //8           
                                                  {"Seleccione el tiempo de bajo consumo","Select saving energy time","Selecione o tempo de baixo consumo"},//9
                                                  {"Seleccione el impresor","Select printer","Selecione o impressor"},//10                                                 
                                                  {"","",""}//11
                                                 },
                                                 
                                                {{"Novel 2","Novel 2","Novel 2"},//0                                                  
                                                 {"Productos Pesables","Weighting products","Produtos Pesáveis"},//1                                                 
                                                 {"Ingrese el inicio de código para productos pesables","Enter bar code begining for weightable products","Insira o início do código para produtos pesáveis"},//2
                                                 {"Ingrese el inicio de código para productos pesables de plataforma externa","Enter PLT bar code begining for weightable products","Insira o início do código para produtos pesáveis de plataforma externa"},//3
                                                 {"Seleccione esta opción para imprimir el importe para productos pesables","Select to print Weighting products amount","Selecione esta opção para imprimir o  valor para produtos pesáveis"},//4
                                                 {"Seleccione esta opción para imprimir el peso para productos pesables","Select to print Weighting products weight","Selecione esta opção para imprimir o peso para produtos pesáveis"},//5
                                                 {"Productos No Pesables","Non Weighting product","Produtos Não Pesáveis"},//6
                                                 {"Ingrese el inicio de código para productos no pesables","Enter bar code begining for non weightable products","Insitra o início do código para produtos não pesáveis"},//7
                                                 {"Seleccione esta opción para imprimir el importe para productos no pesables","Select to print Non Weighting product amount","Selecione esta opção para imprimir o valor para produtos não pesáveis"},//8
                                                 {"Seleccione esta opción para imprimir las unidades para productos pesables","Select to print weighting product units","Selecione esta opção para imprimir as unidades para produtos pesáveis"},//9
                                                 {"Formato","Format","Formato"},//10                                              
                                                 {"Seleccione esta opción para código de barras de tipo 1","Select for bar code with format 1","Selecione esta opção para código de barras do tipo 1"},//11
                                                 {"Seleccione esta opción para código de barras de tipo 2","Select for bar code with format 2","Selecione esta opção para código de barras do tipo 2"},//12
                                                 {"Seleccione esta opción para código de barras de tipo 3","Select for bar code with format 3","Selecione esta opção para código de barras do tipo 3"},//13
                                                 {"Seleccione esta opción para código de barras de tipo 4","Select for bar code with format 4","Selecione esta opção para código de barras do tipo 4"},//14
                                                 {"Seleccione esta opción para código de barras de tipo 5","Select for bar code with format 5","Selecione esta opção para código de barras do tipo 5"},//15
                                                 {"Seleccione esta opción para código de barras de tipo 6","Select for bar code with format 6","Selecione esta opção para código de barras do tipo 6"},//16
                                                 {"Seleccione esta opción para código de barras personalizado","Select for bar code with personalized format","Selecione esta opção para código de barras personalizado"},//17                                                
                                                 {"Personalizar","Custom","Personalizar"},//18
                                                 {"Configuración de código de barras personalizada","Customized codebar configuration","Configuração personalizada do código de barras"},//19
                                                 {"Productos pesables","Weighting products","Produtos pesáveis"},//20
                                                 {"Productos No Pesables","Non weighting products","Produtos Não Pesáveis"},//21
                                                 {"Suma de productos","Amount of products","Soma de produtos"},//22
                                                 {"<HTML><u>Referencias</u></HTML>","<HTML><u>References</u></HTML>","<HTML><u>Referências</u></HTML"},//23
                                                 {"* Dígito para código de sistema","* Digit for system code","Dígito para código de sistema"},//24
                                                 {"* 'C' para código de PLU","* 'C' for PLU code","* 'C' para código de PLU"},//25
                                                 {"* 'P' para el peso","* 'P' for weight","* 'P' para o peso"},//26
                                                 {"* '$' para el precio","* '$' for price","* '$' para o preço"},//27
                                                 {"* 'I' para el importe","* 'I' for import","* 'I' para o valor "},//28                                              
                                                 {"* 'U' para unidades","* 'U' for units","* 'U' para unidades"},//29
                                                 {"* 'S' para suma de artículos","* 'S' for amount of products","* 'S' para soma de artigos"},//30
                                                 {"* 'V' para número de vendedor","* 'V' for salesman code","* 'V' para número de vendedor"},//31                                              
                                                 {"* 'N' para número de PLU","* 'N' for PLU number","* 'N' para número da PLU"},//32
                                                 {"* 'T' para número de ticket","* 'T' for ticket number","* 'T' para número do tíquet"},//33
                                                 {"* '' para ","* '' for ","* '' para"},//34
                                                 {"* '' para ","* '' for ","* '' para"},//35
                                                 {"* '' para ","* '' for ","* '' para"},//36
                                                 {"* '' para ","* '' for ","* '' para"},//37
                                                 {"* '' para ","* '' for ","* '' para"},//38
                                                 {"* '' para ","* '' for ","* '' para"},//39
                                                 {"* '' para ","* '' for ","* '' para"},//40
                                                 {"EAN 13","EAN 13","EAN 13"},  //41
                                                 {"EAN 13 plataforma externa","EAN 13: External platform","EAN 13 plataforma externa"},//42
                                                 {"Configuración por defecto","Default setting","Configuração padrão"}//43                                                                                                                                                                                                                                                                                                                                                                                
                                                } ,

                                                 {{"ECO 2","ECO 2","ECO 2"},//0
                                                  {"Presentación","Presentation","Apresentação"}, //1
                                                  {"Seleccione el brillo del display de los equipos","Select equipments brightness","Selecione o brilho do display dos equipamentos"}, //2 
                                                  {"","",""},   
                                                  {"","",""},   
                                                  {"","",""},   
                                                  {"","",""},
                                                  {"Generales","Generals","Gerais"}, //7                                                
                                                  {"Ingrese el código de programación del equipo","Enter equipment programation code","Insira o código de programação do equipamento"}, //8           
                                                  {"Seleccione el tiempo de bajo consumo","Select saving energy time","Selecione o tempo de baixo consumo"},//9
                                                  {"Seleccione el impresor","Select printer","Selecione o impressor"},//10                                                 
                                                  {"","",""}//11
                                                 }                                              
                                              };
    /**
     * Maintenance-screen captions in 26 groups, 0 to 25: departments, families, PLUs, currencies,
     * salesmen, free text, a null at 6, direct keys, price change, networked equipment, companies,
     * schedules, advertising, statistics deletion, data deletion, offers, operators, suppliers,
     * nulls at 18 to 20, then payment means, VAT, internal taxes, macros and images. Most list
     * screens start with a list title at row 0 and continue with one caption per field. The null
     * groups throw NullPointerException if indexed and keep later group numbers fixed, so removing
     * one shifts every later group and requires renumbering every reader.
     */
    public static final String TXT_MANT[][][] = { {{"Listado de Departamentos","Department list","Listagem de Departamentos"},              //0
                                                   {"Número del departamento","Department code","Número do departamento"}, //1
                                                   {"Nombre del departamento","Department name","Nome do departamento"}, //2
                                                   {"Precio del departamento","Department price","Preço do departamento"},//3
                                                   {"Precio máximo permitido","Maximun price","Preço máximo permitido"},//4
                                                   {"Código de IVA","Tax code","Código de ICMS"},//5
                                                   {"Código de Imp.Interno","Internal tax code","Código de Imp.Interno"},//6
                                                   {"Único","Only one item","Único"},     //7                                           
                                                   {"Negativo","Negative","Negativo"},     //8  
                                                   {"Seleccionar","Select","Selecione"}   //9
                                                },
                                                {{"Listado de Familias","Family list","Listagem de Familias"},//0
                                                 {"Número del departamento","Department number","Número do departamento"},//1
                                                 {"Número de Familia","Family number","Número da Família"},//2
                                                 {"Nombre de Familia","Family name","Nome de Família"},//3
                                                 {"Seleccionar","Select","Selecione"}//4
                                                },
                                                 {{"Listado de PLU","PLU list","Listagem de PLU"},//0
                                                  {"Número de PLU","PLU number","Número de PLU"},//1   
                                                  {"Código de PLU","PLU code","Código de PLU"},//2
                                                  {"Nombre de PLU","PLU name","Nome de PLU"},//3
                                                  {"Descripción del PLU","PLU description","Descrição da PLU"},//4
                                                  {"Departamento del PLU","PLU department","Departamento da PLU"},//5
                                                  {"Familia del PLU","PLU family","Família del PLU"},//6
                                                  {"Precio","Price","Preço"}, //7                                                  
                                                  {"Precio alternativo","Alternative price","Preço alternativo"}, //8  
                                                  {"Impuesto 1 (%)","Tax 1 (%)","Imposto 1 (%)"},//9   
                                                  {"Impuesto 2 (%)","Tax 2 (%)","Imposto 2 (%)"},//10
                                                  {"Tara Preempaque (kg)","Prepacking tare (kg)","Tara Pré Empacotamento (kg)"},//11
                                                  {"Tara Público (kg)","Public tare (kg)","Tara Público (kg)"},//12
                                                  {"Tipo Producto","Product Type","Tipo Produto"},//13
                                                  {"Valor Fijo","Fixed value","Valor Fixo"},    //14                                                
                                                  {"Vencimiento","Lapsing day","Validade"}, //15                                            
                                                  {"Imprimir fecha de envasado","Print packaging date","Imprimir data de embalagem"},//16
                                                  {"Etiqueta","Label","Etiqueta"},//17
                                                  {"Tabla Nutricional","Nutricional table","Tabela Nutricional"},//18
                                                  {"Texto Libre","Free Text","Texto Livre"},//19
                                                  {"Número PLU asociado","Asociated PLU number","Número PLU associado"},//20
                                                  {"Código de IVA","Tax code","Código de ICMS"},//21
                                                  {"Código de Imp.Interno","Internal tax code","Código de Imp.Interno"},                                                  
                                                  {"Único","Only one item","Único"},                                                  
                                                  {"Negativo","Negative","Negativo"},//24
                                                  {"Abierto","Open","Aberto"}//25
                                                 },
                                                 {{"Listado de Monedas","Currency list","Listagem de Moedas"},//0
                                                  {"Código de la moneda","Currency code","Código da moeda"},//1
                                                  {"Descripción de la moneda","Currency description","Descrição da moeda"},//2
                                                  {"Símbolo","Simbol","Símbolo"},//3
                                                  {"Cantidad de decimales","Decimal count","Quantidade de decimais"},//4
                                                  {"Factor","Factor","Fator"}//5
                                                 },
                                                 
                                                 {{"Listado de Vendedores/Mozos","Salesman list","Listagem de Vendedores/Garçons"},
                                                  {"Código de Vendedor o Mozo","Salesman code","Código de Vendedor ou Garçom"},
                                                  {"Nombre","Name","Nome"}
                                                 },
                                                 {{"Listado de Textos Libres","Free Text list","Listagem de Textos Livres"},//0
                                                  {"Código de Texto libre","Free text code","Código de Texto livre"},//1
                                                  {"Texto libre","Free text","Texto livre"}//2
                                                 },
                                                 null,
                                                 {{"Equipo","Equipment","Equipamento"},//0 
                                                  {"Segunda función","Second function","Segunda função"},//1
                                                  {"Seleccione la tecla para configurarla","Select the key for configure it","Selecione a tecla para configurá-la"},//2
                                                  {"Tecla directa ","Direct key ","Tecla direta"},//3
                                                  {"PLU","PLU","PLU"},//4
                                                  {"Vendedor","Salesman","Vendedor"},//5
                                                  {"Número del PLU","PLU number","Número da PLU"},//6
                                                  {"Nombre del PLU","PLU name","Nome da PLU"},//7
                                                  {"Código del vendedor","Salesman code","Código do vendedor"},//8
                                                  {"Nombre del vendedor","Salesman name","Nome do vendedor"},//9      
                                                  {"Imprimir plantilla","Print template","Imprimir modelo"},      //10        
                                                  {"Copiar configuración","Copy configuration","Copiar configuração"},//11
                                                  {"Copiar configuración del equipo ","Copy configuration from equipment ","Copiar configuração do equipamento"},//12
                                                  {" a: "," to: ","a: "},//13  
                                                  {"Equipo","Equipment","Equipamento"},//14  
                                                  {"Copiar","Copy","Copiar"},//15
                                                  {"Buscar","Find","Buscar"},//16   
                                                  {"Buscar ","Find ","Buscar"},//17
                                                  {"Acción","Action","Ação"},   //18                                                
                                                  {"Valor","Value","Valor"},   //19
                                                  {"Funciones","Functions","Funções"},//20
                                                  {"Función","Function","Função"},//21
                                                  {"Parámetro","Parameter","Parâmetro"},//22
                                                  {"","",""}//23
                                                  },
                                                  {{"Listado de Precios","Price list","Listagem de Preços"},//0
                                                   {"Número de PLU","PLU number","Número da PLU"},//1   
                                                   {"Código de PLU","PLU code","Código da PLU"},//2
                                                   {"Nombre de PLU","PLU name","Nome da PLU"},//3                                                  
                                                   {"Departamento del PLU","PLU department","Departamento da PLU"},//4
                                                   {"Familia del PLU","PLU family","Família da PLU"},//5
                                                   {"Precio nuevo","New price","Preço novo"}, //6                                                  
                                                   {"Precio alternativo nuevo","New alternative price","Preço alternativo novo"}, //7                                              
                                                   {"Vencimiento","Lapsing day","Validade"}, //8                                            
                                                   {"Imprimir fecha de envasado","Print packaging date","Imprimir data de embalagem"}//9                                                
                                                  
                                                  },
                                                 {{"Equipos en la red","Equipment in the network","Equipamentos na rede"},//0
                                                  {"Configuración de equipo ","Configuration of equipment ","Configuração do equipamento"},//1
                                                  {"Descripción","Description","Descrição"},//2
                                                  {"Modelo","Model","Modelo"},//3
                                                  {"Código de suma","Sum code","Código de soma"},//4
                                                  {"Comunicación","Communication","Comunicação"},//5
                                                  {"Parámetros de comunicación","Communication parameters","Parâmetros de comunicação"},//6
                                                  {"Departamentos del equipo","Departments of the equipment","Departamentos do equipamento"},//7
                                                  {"Vendedores asignados","Assigned salesmen","Vendedores atribuidos"},//8
                                                  {"Probar Red","Test network","Testar Rede"},//9
                                                  {"Tipo","Type","Tipo"},//10
                                                  {"Valor","Value","Valor"},//11
                                                  {"Departamento","Department","Departamento"},//12
                                                  {"Pertenece","It belongs","Pertencente"},//13
                                                  {"Conectar equipo a la red","Connect equipment to network","Conectar o equipamento na rede"},//14
                                                  {"Código","Code","Código"},//15  
                                                  {"Seleccionar todos los departamentos","Select all departments","Selecionar todos os departamentos"},//16
                                                  {"Versión de firmware:","Firmware version:","Versão do firmware:"},//17
                                                  {"No disponible","Not avaible","Não disponível"},//18
                                                  {"Actualizar firmware","Firmware update","Atualizar firmware"},//19
                                                  {"Esta acción eliminará todos los datos. ¿Está seguro de que desea actualizar el firmware del equipo?","This action will delete all data. Do you want to update the firmware?","Esta ação eliminará todos os dados. Tem certeza que deseja atualizar o firmware do equipamento?"},//20
                                                  {"Debe apagar la funcionalidad de consultas de precios online para actualizar el firmware del equipo!","Must unplug online function in order to update equipment firmware","É necessário desativar a funcão de consultas de preços online para atualizar o firmware do equipamento!"},//21
                                                  {"Verifique el funcionamiento del equipo. ","Check equipment functioning. ","Verifique o funcionamento do equipamento."},//22
                                                  {"En el grupo","In the group","No grupo"},//23
                                                  {"Parámetros por equipo","Equipment parameters","Parâmetros por equipamento"},//24
                                                  {"Configurar","Set up","Configurar"},//25
                                                  {"Stock","Stock","Estoque"},//26
                                                  {"Almacen","Store","Armazém"},//27
                                                  {"Conectar todos","Connect all","Conectar todos"},//28
                                                  {"Desconectar todos","Unconnect all","Desconectar todos"},//29
                                                  {"","",""}//30                                                  
                                                 },
                                                 {{"Listado de Empresas","Companies list","Listagem de Empresas"},//0
                                                  {"Código de Empresa","Company code","Código da Empresa"},//1
                                                  {"Nombre","Company name","Nome"},//2
                                                  {"Dirección","Address","Endereço"},//3
                                                  {"Logo de la empresa","Company logo","Logotipo da empresa"},//4
                                                  {"Seleccionar","Select","Selecionar"},//5
                                                  {"Unidad de peso","Weight Unit","Unidade de peso"},//6
                                                  {"Moneda","Currency","Moeda"} //7
                                                 },
                                                 
                                                 {{"Tipo de horario","Schedule time","Tipo de horario"},//0
                                                  {"Hora desde","Start hour","A partir da hora"},//1 
                                                  {"Hora hasta","End hour","Até a hora"},//2
                                                  {"Descipción del horario","Time description","Descrição do horário"},//3
                                                  {"Eliminar fila seleccionada","Delete selected row","Eliminar linha selecionada"},//4
                                                  {"Todo el día","All day","Todo o dia"}//5
                                                 },
                                                 {{"Equipo","Equipment","Equipamento"},//0
                                                  {"Horario","Time","Horário"},//1
                                                  {"ABM Horarios","CDM Time","ABM Horários"},//2
                                                  {"Mensajes publicitarios","Advertising message","Mensagens publicitárias"},//3
                                                  {"Mensaje","Message","Mensagem"},//4
                                                  {"Seleccionar","Select","Selecionar"},//5
                                                  {"ABM Mensajes","CDM Message","ABM Mensagens"},//6
                                                  {"Listado de Mensajes publicitarios","Advertising message list","Listagem de Mensagens publicitárias"},//7
                                                  {"Código mensaje","Message code","Código mensagem"},//8
                                                  {"Descripción del mensaje","Message description","Descrição da mensagem"},//9
                                                  {"Tipo de efecto","Efect type","Tipo de efeito"},//10
                                                  {"Imagen","Image","Imagem"},//11
                                                  {"Seleccionar","Select","Selecionar"},//12
                                                  {"Sonido","Sound","Som"},//13   
                                                  {"Reproductor","Reproducer","Reprodutor"},//14   
                                                  {":: Mensajes filtrados para este modelo ::" , ":: Messages filtered for this model ::" , ":: Mensagens filtradas para este modelo ::"}//15                                                                                                     
                                                 },
                                                 {{"Eliminar desde","Delete from","Eliminar a partir de"},//0
                                                  {"hasta","to","até"},//1  
                                                  {"Eliminar todas las estadísticas","Delete all statistics","Eliminar todas as estatísticas"},//2
                                                  {"¿Esta seguro de que desea eliminar las estadísticas del sistema?","Are you sure you want to delete statistics from system?","Tem certeza que deseja eliminar as estatísticas do sistema?"}//3 
                                                 },
                                                 {{"Seleccione los datos que desea eliminar","Select data you wish to eliminate","Selecione os dados que deseja eliminar"},             
                                                  {"Relacionados al PLU","Related to PLU","Relacionados com a PLU"},//1
                                                  {"Relacionados a las Publicidades","Related to Advertisings","Relacionados com as Publicidades"},//2
                                                  {"Ofertas del día, Empresas, Vendedores, Operadores y Proveedores","Offers, Companies, Salesman, Operators and Suppliers","Ofertas do dia, Empresas, Vendedores, Operadores e Provedores"},//3
                                                  {"Parámetros del sistema, modelo de datos y exp. e imp.","General parameters, data model and import and export","Parâmetros do sistema, modelo de dados e exp. e imp."},//4
                                                  {"Seleccionar todo","Select all","Selecionar tudo"},//5
                                                  {"¿Esta seguro de que desea eliminar los datos del sistema?","Are you sure you want to delete data from system?","Tem certeza que deseja eliminar os dados do sistema?"},//6
                                                  {"Relacionados a las etiquetas","Related to tickets","Relacionados com as etiquetas"},//7
                                                  {"Relacionados a las finanzas","Related to finance","Relacionados com as finanças"},//8                                                 
                                                  {"","",""},//9
                                                  {"Registro al sistema","System registration","Registro no sistema"},//10 
                                                  {"Seleccionar datos por defecto (XML)","Select default data","Selecionar dados padrão (XML)"},//11   
                                                  {"Examinar","Explore","Examinar"} //12
                                                 },
                                                 {{"Listado de Ofertas","Offer list","Listagem de Ofertas"},//0
                                                  {"Código de oferta","Offer number","Código da oferta"},//1
                                                  {"Texto de la oferta","Offer text","Texto da oferta"},//2
                                                  {"Mostrar la oferta","Show offer","Mostrar a oferta"},//3
                                                  {"Número PLU asociado","Asociated PLU number","Número PLU associado"}//4
                                                 },
                                                 {{"Listado de Operadores","Operators list","Listagem de Operadores"},//0
                                                  {"Número del Operador","Operator number","Número do Operador"},//1
                                                  {"Clave del Operador","Operator password","Senha do Operador"},//2
                                                  {"Nombre del Operador","Operator name","Nome do Operador"},//3
                                                  {"Nivel","Level","Nível"},//4
                                                  {"Abre Cajón","Open cash register drawer","Abre Gaveta"},//5
                                                  {"Permisos configurables","Permission","Autorizações configuráveis"},//6
                                                  {"Opción","Option","Opção"},//7
                                                  {"Habilitado","Enabled","Habilitado"},//8
                                                  {"Seleccionar todo","Select all","Selecionar tudo"}//9
                                                  },
                                                 {{"Listado de Proveedores","Suppliers list","Listagem de Provedores"},//0
                                                  {"Número del Proveedor","Supplier number","Número do Provedor"},//1
                                                  {"Código del Proveedor","Supplier code","Código do Provedor"},//2
                                                  {"Nombre del Proveedor","Supplier name","Nome do Provedor"}//3
                                                 },
                                                 null,
                                                 null,
                                                 null,
                                                 {{"Listado de Medios de pago","Means of payment list","Listagem de Meios de pagamento"},//0
                                                  {"Código","Code","Código"},//1
                                                  {"Descripción","Description","Descrição"},//2
                                                  {"Tipo","Type","Tipo"},//3
                                                  {"Moneda","Currency","Moeda"},//4
                                                  {"Monto máximo","Maximun ammount","Montante máximo"},//5
                                                  {"Da vuelto","gives back","Do troco"},//6
                                                  {"Abre cajón","Open cash register drawer","Abre gaveta"},//7
                                                  {"Pago parcial","Parcial payment","Pagamento parcial"},//8
                                                  {"Pago exacto","Exact payment","Pagamento exato"},//9
                                                  {"Solicita ID","Need ID","Solicita ID"}//10
                                                 },
                                                 {{"Listado de IVA's","Tax list","Listagem de ICMS"},//0
                                                  {"Código de IVA","Tax code","Código do ICMS"},//1
                                                  {"Tasa","Rate","Taxa"}//2
                                                 },
                                                 {{"Listado de Impuestos internos","Internal tax list","Listagem de Impostos internos"},//0
                                                  {"Código","Code","Código"},//1
                                                  {"Tipo","Type","Tipo"},//2
                                                  {"Tasa","Rate","Taxa"}//3                                                
                                                 },
                                                 {{"Listado de Macros","Macro list","Listagem de Macro"},//0
                                                  {"Código","Code","Código"},//1
                                                  {"Descripción","Description","Descrição"},//2
                                                  {"Seleccione las teclas en su orden correspondiente","Select keys in the correct order","Selecione as teclas em sua ordem correspondente"},//3
                                                  {"Cantidad de teclas","Number of keys","Quantidade de teclas"},//4
                                                  {"Combinación","Combination","Combinação"},//5
                                                  {"","",""},//6
                                                  {"","",""}//7
                                                 },
                                                 {{"Listado de Imagenes","Image list","Lista de Imagens"},//0
                                                  {"Código","Code","Código"},//1
                                                  {"Path","Path","Path"},  //2                                                
                                                  {"","",""},//3
                                                  {"Seleccionar","Select","Selecione"}//4
                                                 }  
                                               };   //FIN TXT_MANT

    /**
     * Hints for the maintenance screens, laid out like TXT_MANT, with the same nulls at 6 and 18
     * to 20, so equal outer indices refer to the same screen. There are only 25 groups, though:
     * there is no group 25 for images, so TTT_MANT[25] throws ArrayIndexOutOfBoundsException. Most
     * groups leave out the caption group's title row, so their first hints sit one below the
     * matching caption: department number is caption row 1 and hint row 0, department name caption
     * 2 and hint 1. Operators, suppliers, payment means, VAT, internal taxes and macros keep the
     * title as hint row 0 and so pair directly.
     */
    public static final String TTT_MANT[][][]= { {{"Ingrese el número del departamento","Enter department number","Insira o número do departamento"},//0
                                                  {"Ingrese el nombre del departamento","Enter department name","Insira o nome do departamento"},//1
                                                  {"Ingrese el precio del departamento","Enter department price","Insira o preço do departamento"},//2
                                                  {"Ingrese el precio máximo permitido","Enter maximun price","Insira o preço máximo permitido"},//3
                                                  {"Ingrese el código de IVA","Enter tax code","Insira o código do ICMS"},//4
                                                  {"Ingrese el código de Imp.Interno","Enter internal tax code","Insira o código do Imp.Interno"},//5 
                                                  {"Seleccione si desea que el departamento sea único en la venta","Select if you want deparment to be unique in sale","Selecione se deseja que o departamento seja o único na venda"},//6
                                                  {"Seleccione si el departamento acepta transacciones negativas","Select if deparment accept negative transactions","Selecione se o departamento aceita transações negativas"} //7
                                                 },
                                                {{"Ingrese el número del departamento","Enter department number","Insira o número do departamento"},//0
                                                 {"Ingrese el número de la familia","Enter family number","Insira o número da família"},//1
                                                 {"Ingrese el nombre de la familia","Enter family name","Insira o nome da família"}//2
                                                 },
                                                 {{"Ingrese el número del PLU","Enter PLU number","Insira o número da PLU"},//0
                                                  {"Ingrese el código del PLU (14 dígitos para plura)","Enter PLU code (14 digits for Plura)","Insira o código da PLU (14 dígitos para plura)"},//1
                                                  {"Ingrese el nombre del PLU","Enter PLU name","Insira o nome da PLU"},//2
                                                  {"Ingrese la descripción del PLU","Enter PLU description","Insira a descrição da PLU"},//3
                                                  {"Ingrese el código del departamento","Enter department code","Insira o código do departamento"},//4
                                                  {"Seleccione el departamento del PLU","Select PLU department","Selecione o departamento da PLU"},//5
                                                  {"Ingrese el código de la Familia","Enter family code","Insira o código da Família"},//6
                                                  {"Seleccione la familia del PLU","Select PLU family","Selecione a familia da PLU"},//7
                                                  {"Ingrese el precio del PLU","Enter PLU price","Insira o preço da PLU"},//8
                                                  {"Ingrese el precio alternativo del PLU","Enter PLU alternative price","Insira o preço alternativo da PLU"},//9
                                                  {"Ingrese el impuesto 1 del PLU","Enter PLU tax 1","Insira o imposto 1 da PLU"},//10
                                                  {"Ingrese el impuesto 2 del PLU","Enter PLU tax 2","Insira o imposto 2 da PLU"},//11
                                                  {"Ingrese la tara de preempaque","Enter prepacking tare","Insira a tara de pré-empacotamento"},//12
                                                  {"Ingrese la tara al público","Enter public tare","Insira a tara ao público"},//13
                                                  {"Seleccione el tipo de producto","Select product type","Selecione o tipo de produto"},//14
                                                  {"Ingrese el peso o precio fijo del PLU","Enter PLU fixed weight or fixed price","Insira o peso ou preço fixo da PLU"},//15
                                                  {"Ingrese los días de vencimiento","Enter lapsing day","Insira os dias de validade"},//16
                                                  {"Seleccione si desea imprimir la fecha de envasado","Select if you want to print packaging date","Selecione se deseja imprimir a data da embalagem"},//17
                                                  {"Seleccione la etiqueta del PLU","Select PLU label","Selecione a etiqueta da PLU"}, //18
                                                  {"Seleccione la tabla nutricional si lo desea","Select PLU nutricional table","Selecione a tabela nutricional se desejar"}, //19                                              
                                                  {"Ingrese el código de receta ","Enter recipe code","Insira o código da receita "},//20
                                                  {"Texto libre asociado","Free text asociated","Texto livre associado"},//21
                                                  {"Ingrese el número de PLU asociado para ofertas","Enter asociated PLU number","Insira o número da PLU associado para ofertas"},//22
                                                  {"Ingrese el código de IVA","Enter tax code","Insira o código do ICMS"},//23
                                                  {"Ingrese el código de Imp.Interno","Enter internal tax code","Insira o código do Imp.Interno"},//24
                                                  {"Seleccione si desea que el PLU sea único en la venta","Select if you want PLU to be unique in sale","Selecione se deseja que a PLU seja a única na venda"},//25
                                                  {"Seleccione si el PLU acepta transacciones negativas","Select if PLU accept negative transactions","Selecione se a PLU aceita transações negativas"},//26
                                                  {"Seleccione si desea el PLU abierto","Select if want PLU to be opened","Selecione se deseja a PLU aberta"}//27                                                                                                
                                                 },
                                                 {{"Ingrese el código de la moneda","Enter currency code","Insira o código da moeda"},//0
                                                  {"Ingrese la descripción de la moneda","Enter currency description","Insira a descrição da moeda"},//1
                                                  {"Ingrese el símbolo de la moneda","Enter currency symbol","Insira o símbolo da moeda"},//2
                                                  {"Ingrese la cantidad de decimales de la moneda","Enter currency decimal amount","Insira a quantidade de decimais da moeda"},//3
                                                  {"Ingrese el factor con respecto a la primer moneda (1 / tasa)","Enter currency factor (1 / tax)","Insira o fator referente a primeira moeda (1 / taxa)"}//4
                                                 },
                                                 {{"Ingrese el código del vendedor","Enter salesman code","Insira o código do vendedor"},//0
                                                  {"Ingrese el nombre del vendedor","Enter salesman name","Insira o nome do vendedor"}//1
                                                 },
                                                 {{"Ingrese el código del texto libre","Enter free text code","Insira o código do texto livre"},//0
                                                  {"Ingrese el texto libre","Enter free text","Insira o texto livre"}//1
                                                 },
                                                 null,
                                                 {{"Seleccione el equipo a configurar","Select the equipment to configure","Selecione o equipamento a ser configurado"},//0
                                                  {"Seleccione si es segunda función","Select if is second function","Selecione se é segunda função"},//1
                                                  {"Ingrese el número del PLU","Enter PLU number","Insira o número da PLU"},//2
                                                  {"Nombre del PLU","PLU name","Nome da PLU"},//3
                                                  {"Ingrese el código del vendedor","Enter salesman code","Insira o código do vendedor"},//4
                                                  {"Nombre del vendedor","Salesman name","Nome do vendedor"},//5
                                                  {"Seleccione la función que le desea aplicar a la tecla","Select the function you want to apply","Selecione a função que deseja aplicar para a tecla"},//6
                                                  {"Ingrese un parámetro de ser necesario","Enter parameter if needed","Insira um parâmetro se achar necessário"},//7
                                                  {"","",""},//8
                                                  {"Seleccione la acción que tendrá la tecla","Select the action taht will be apply to the key","Selecione a ação que será atribuída para a tecla"},//9
                                                  {"Ingrese el valor de la acción de ser necesario","Enter value if needed","Insira a importância da ação se achar necessário"}//10
                                                  },
                                                 {{"Ingrese el número del PLU","Enter PLU number","Insira o número da PLU"},//0
                                                  {"Muestra el código del PLU","Show PLU code","Mostra o código da PLU"},//1
                                                  {"Muestra el nombre del PLU","Show PLU name","Mostra o nome da PLU"},//2
                                                  {"Muestra el departamento del PLU","Show PLU department","Mostra o departamento da PLU"},//3
                                                  {"Muestra la Familia del PLU","Show PLU family","Mostra a Família da PLU"},//4
                                                  {"Ingrese el precio nuevo","Enter new price","Insira o preço novo"},//5
                                                  {"Ingrese el precio alternativo nuevo","Enter new alternative price","Insira o preço alternativo novo"},//6
                                                  {"Ingrese los días de vencimiento","Enter lapsing day","Insira os días de validade"},//7
                                                  {"Seleccione si desea imprimir la fecha de envasado","Select if you want to print packaging date","Selecione se deseja imprimir a data de embalagem"}//8                                                 
                                                 },
                                                 {{"Ingrese una descripción del equipo","Enter equipment description","Insira uma descrição do equipamento"},//0
                                                  {"Seleccione el modelo del equipo","Select equipment model","Selecione o modelo do equipamento"},//1
                                                  {"Ingrese el código de suma","Enter sum code","Insira o código de soma"},//2
                                                  {"Seleccione la forma de comunicación","Select the comunication way","Selecione a forma de comunicação"},//3
                                                  {"Seleccione si desea que el equipo forme parte de la red o no","Select if you want to conect equipment to network or not","Selecione se deseja que o equipamento faça parte ou não da rede"},//4
                                                  {"Seleccione si desea seleccionar todos los departamentos","Select if you wish to select all departaments","Selecione se deseja selecionar todos os departamentos"},//5
                                                  {"Seleccione el grupo al que pertenece el equipo","Select equipments group","Selecione o grupo ao qual pertence o equipamento"} ,//6
                                                  {"Seleccione a que almacen re le realizarán las operaciones de stock","","Selecione em qual armazém se realizarão as operações de estoque"}//7
                                                 },
                                                 {{"Ingrese el código de la empresa","Enter company code","Insira o código da empresa"},//0
                                                  {"Ingrese en nombre de la empresa","Enter company name","Insira o nome da empresa"},//1
                                                  {"Ingrese la dirección de la empresa","Enter company address","Insira o endereço da empresa"},//2
                                                  {"Seleccione el logo de la empresa","Select company logo","Selecione o logotipo da empresa"},//3
                                                  {"Seleccione la unidad de peso a utilizar","Select weight unit to be used","Selecione a unidade de peso que será utilizada"},//4
                                                  {"Seleccione la moneda que utiliza la empresa","Select currency used by company","Selecione a moeda que a empresa utiliza"}//5                                                 
                                                 },
                                                 {{"Seleccione el tipo de horario","Select schedule time","Selecione o tipo de horário"},//0
                                                  {"Seleccione para eliminar la fila seleccionada","Select to delete selected row","Selecione para eliminar a linha selecionada"}//1                                                 
                                                 },
                                                 {{"Seleccione el Equipo para el mensaje","Select equipment for message","Selecione o Equipamento para a mensagem"},//0
                                                  {"Seleccione el horario del mensaje","Select message time","Selecione o horario da mensagem"},//1   
                                                  {"Seleccione si desea modificar un horario","Select if you want modify a time schedule","Selecione se deseja modificar um horário"},//2
                                                  {"Seleccione si desea modificar un mensaje","Select if you want modify a message","Selecione se deseja modificar uma mensagem"},//3
                                                  {"Ingrese el código del mensaje","Enter message code","Insira o código da mensagem"},//4                                                                                                 
                                                  {"Ingrese el mensaje publicitario","Enter advertising message","Insira a mensagem publicitária"},  //5                                               
                                                  {"Seleccione el efecto del mensaje","Select message´s efect","Selecione o efeito da mensagem"},  //6                                               
                                                  {"Seleccione la imagen del mensaje","Select message´s image","Selecione a imagen da mensagem"},//7                                               
                                                  {"Seleccione el sonido del mensaje","Select message´s sound","Selecione o som da mensagem"}//8                                                                                                                                                                                                                              
                                                 },
                                                 {{"Ingrese la fecha desde donde se eliminarán las estadísticas (DD/MM/AAAA)","Enter the date from which statistics will be deleted (DD/MM/YYYY)","Insira a partir de qual data se eliminarão as estatísticas (DD/MM/AAAA)"},//0
                                                  {"Ingrese la fecha hasta donde se eliminarán las estadísticas (DD/MM/AAAA)","Enter date until statistics will be deleted (DD/MM/YYYY)","Insira até qual data se eliminarão as estatísticas (DD/MM/AAAA)"},//1
                                                  {"Seleccione si desea eliminar las estadísticas de todas las fechas","Select if you wish to delete all statistics dates","Selecione se deseja eliminar as estatísticas de todas as datas"}//2 
                                                 },
                                                 {{"Seleccione si desea eliminar los datos relacionados al PLU","Select if you want delete PLU related data","Selecione se deseja eliminar os dados relacionados com a PLU"},//0
                                                  {"Seleccione si desea eliminar los datos relacionados a las Publicidades","Select if you want to delete advertising related data","Selecione se deseja eliminar os dados relacionados com as Publicidades"},//1
                                                  {"Seleccione si desea eliminar los datos de Ofertas del día, Empresas y Vendedores","Select if you want to delete Offer, companies and salesman data","Selecione se deseja eliminar os dados de Ofertas do día, Empresas e Vendedores"},//2
                                                  {"Seleccione si desea eliminar los parámetros del sistema, el modelo de datos, las imporatciones y las exportaciones","Select if you want delete system parameters, data model, imports and exports","Selecione se deseja eliminar os parâmetros do sistema, o modelo de dados, as importações e as exportações"}, //3
                                                  {"Seleccione si desea eliminar todos los datos","Select if you wish to delete all data","Selecione se deseja eliminar todos os dados","Select if you wish to delete all data"}, //4                                                 
                                                  {"Seleccione si desea eliminar los datos relacionados a las etiquetas","Select if you want delete tickets related data","Selecione se deseja eliminar os dados relacionados com as etiquetas"},//5
                                                  {"Seleccione si desea eliminar los datos relacionados a las finanzas","Select if you want delete finance related data","Selecione se deseja eliminar os dados relacionados com as finanças"},//6
                                                  {"","",""},//7                                                 
                                                  {"Seleccione si desea eliminar los datos relacionados al registro del sistema","Select whether to delete the data related to the system registry","Selecione se deseja eliminar os dados relacionados ao registro do sistema"}, //8                                                 
                                                  {"Seleccionar datos por defecto (XML)","Select default data","Selecionar dados padrãoo (XML)"}, //9  
                                                  {"Examinar","Explore","Examinar"} //10                
                                                 },
                                                 {{"Ingrese el código de la oferta","Enter offer code","Insira o código da oferta"},//0
                                                  {"Ingrese el texto de la oferta","Enter offer text","Insira o texto da oferta"},//1
                                                  {"Seleccione cuando se mostrará la oferta","Select when to show the offer","Selecione quando será mostrada a oferta"},//2                                                             
                                                  {"Ingrese el número de PLU (producto) asociado","Enter asociated PLU number","Insira o número da PLU (produto) associado"} //3
                                                 },
                                                 {{"Listado de Operadores","Operators list","Listagem  Operadores"},//0
                                                  {"Ingrese el número del operador","Enter operator number","Insira o número do operador"},//1
                                                  {"Ingrese la clave del operador","Enter operator password","Insira a senha do operador"},//2
                                                  {"Ingrese el nombre del operador","Enter operator name","Insira o nome do operador"},//3
                                                  {"Seleccione el nivel del operador","Select operator level","Selecione o nível do operador"},//4
                                                  {"Seleccione si el operador abre el cajón","Select if operator opens cash register drawer","Selecione se o operador abre a gaveta"},//5
                                                  {"Seleccione si desea configurar permisos a medida","Select if you want to set up customized permissions","Selecione se deseja configurar autorizações para a medida"}, //6                                                
                                                  {"","",""},//7
                                                  {"","",""},//8
                                                  {"Seleccione si desea tildar todos los items","Select to check all","Selecione se deseja verificar todos os itens"}//9
                                                 },
                                                 {{"Listado de Proveedores","Suppliers list","Listagem de Provedores"},//0
                                                  {"Ingrese el número del proveedor","Enter supplier number","Insira o número do provedor"},//1    
                                                  {"Ingrese el código del proveedor","Enter supplier code","Insira o código do provedor"},//2
                                                  {"Ingrese el nombre del proveedor","Enter supplier name","Insira o nome do provedor"}//3
                                                 },
                                                 null,
                                                 null,
                                                 null,
                                                 {{"Listado de Medios de pago","Means of payment list","Listagem de Meios de pagamento"},//0
                                                  {"Ingrese el código del medio de pago","Enter means of payment code","Insira o código do meio de pagamento"},//1 
                                                  {"Ingrese la descripción del medio de pago","Enter means of payment description","Insira a descrição do meio de pagamento"},//2
                                                  {"Seleccione el tipo de medio de pago","Select means of payment type","Selecione o tipo de meio de pagamento"},//3
                                                  {"Seleccione la moneda del tipo de pago","Select means of payment currency","Selecione a moeda do tipo de pagamento"},//4
                                                  {"Ingrese el monto máximo permitido por el medio de pago","Enter maximun ammount allowed of means of payment","Insira o montante máximo permitido para o meio de pagamento"},//5
                                                  {"Selecicone si da vuelto","Select if gives back change","Selecione se há troco"},//6
                                                  {"Selecicone si abre el cajón","Select if open cash register drawer","Selecione se abre a gaveta"},//7
                                                  {"Selecicone si tiene pago parcial","Select if it has parcial payment","Selecione se há pagamento parcial"},//8
                                                  {"Selecicone si el pago es exacto","Select if payment is exact","Selecione se o pagamento é exato"},//9
                                                  {"Selecicone si solicta ID","Select if requires ID","Selecione se solicita ID"}//10
                                                 },
                                                 {{"Listado de IVA's","Tax list","Listagem de ICMS's"},//0
                                                  {"Ingrese Código de IVA","Enter tax code","Insira o Código do ICMS"},//1 
                                                  {"Ingrese Tasa","Enter rate","Insira a  Taxa"}//2
                                                 },
                                                 {{"Listado de Impuestos internos","Internal tax list","Lista de Impostos Internos"},//0
                                                  {"Ingrese el código del impuesto interno","Enter internal tax code","Insira o código do imposto interno"},//1
                                                  {"Seleccione el tipo de impuesto interno ($ o %)","Select internal tax type ($ or %)","Selecione o tipo de imposto interno ($ ou %)"},//2
                                                  {"Ingrese la tasa del impuesto interno","Enter internal tax rate","Insira a taxa do imposto interno"} //3  
                                                 },
                                                 {{"Listado de Macros","Macro list","Listagem de Macros"},//0
                                                  {"Ingrese el código de la macro","Enter macro code","Insira o código da macro"},//1
                                                  {"Ingrese la descripción de la macreo","Enter macro description","Insira a descrição da macro"},//2
                                                  {"Seleccione las teclas en su orden correspondiente","Select keys in the correct order","Selecione as teclas em sua ordem correspondente"},//3
                                                  {"Cantidad de teclas","Number of keys","Quantidade de teclas"},//4
                                                  {"","",""},//5
                                                  {"","",""},//6                                                
                                                  {"","",""} //7
                                                 }
                                               };

    /**
     * Texts for the transmission dialog plus two confirmations. Group 0 has section headings
     * wrapped in <HTML><u>…</u></HTML> at rows 0, 8, 12 and 17, each followed by its options: what
     * to send at 1 to 7, erase-before-send at 9 with select-all at 10, model and single-equipment
     * filters at 13 and 15, and a save-to-files option at 18. Rows 19 to 21 are one warning split
     * over three lines. The first two Spanish pieces are padded with trailing spaces to the same
     * 35 characters. Groups 1 and 2 each hold a single confirmation row.
     */
    public static final String TXT_COM[][][] = { {{"<HTML><u>Transmisión</u></HTML>","<HTML><u>Transmission</u></HTML>","<HTML><u>Transmissão</u></HTML>"},//0
                                                      {"Departamentos, Familias y PLU´s","Departments, families and PLU´s","Departamentos, Famiías e PLU´s"},  //1
                                                      {"Teclas Directas y Macros","Direct keys and Macro","Teclas Diretas e Macros"},//2 
                                                      {"Mensajes Publicitarios","Publicity messages","Mensagens Publicitárias"},//3
                                                      {"Fecha y hora","Date and hour","Data e hora"},//4
                                                      {"Empresas, Vendedores, Operadores, Proveedores y Ofertas","Companies, salesmen, operators, suppliers and offers","Empresas, Vendedores, Operadores, Provedores e Ofertas"},//5
                                                      {"Etiquetas, Tickets y Ventana de plura","Labels, tickets and Plura window","Etiquetas, Tíquets e Janela da plura"},//6 
                                                      {"Configuración de barras","Codebar configuration","Configuração de barras"},//7
                                                      {"<HTML><u>Borrado</u></HTML>","<HTML><u>Erasure</u></HTML>","<HTML><u>Apagado</u></HTML>"},//8
                                                      {"Borrar datos antes de transmitir a los equipos","Erase data before transmitting","Apagar dados antes de transmitir aos equipos"},//9                                                       
                                                      {"Seleccionar todo","Select all","Selecionar tudo"},//10
                                                      {"","",""},//11
                                                      {"<HTML><u>Filtros</u></HTML>","<HTML><u>Filters</u></HTML>","<HTML><u>Filtros</u></HTML>"},                                                      
                                                      {"Transmitir sólo a modelos","Send only models","Transmitir somente aos modelos"},//13
                                                      {"","",""},//14
                                                      {"Transmitir sólo a equipo","Send only equipment","Transmitir somente ao equipamento"},//15
                                                      {"","",""},//16                                                                                                         
                                                      {"<HTML><u>Opciones avanzadas</u></HTML>","<HTML><u>Advanced settings</u></HTML>","<HTML><u>Opções avançadas</u></HTML>"},//17
                                                      {"Guardar transmisión en archivos de JDataGate","Save information in JDataGate files","Salvar transmissão em arquivos de JDataGate"},//18
                                                      {"Es muy importante que no apague    ","It is very important not to turn off","Importante: não desligue"},//19
                                                      {"los equipos mientras se realiza    ","equipments while a transmition ","os equipamentos enquanto se realiza    "}, //20
                                                      {"una transmisión con borrado!!!!" , "with erasing is taking place" , "uma transmissão com eliminação!!!!"}, //21
                                                      {"","",""} //22
                                                 },
                                                 {{"¿Está seguro de que desea eliminar los datos de todos los equipos?","Are your sure you want to eliminate all data from all your equipments?","Tem certeza que deseja eliminar os dados de todos os equipamentos?"}
                                                 },
                                                 {{"¿Está seguro de que desea eliminar las estadíaticas de todos los equipos?","Are your sure you want to eliminate the statistics from all your equipments?","Tem certeza que deseja eliminar as estatísticas de todos os equipamentos?"}
                                                  }
                                              };     
    /**
     * Hints for group 0 of TXT_COM only; there are no hint groups for the two confirmations, so
     * TTT_COM[1] is out of bounds. The offset against the captions grows at each heading that has
     * no hint. Captions 1 to 7 pair with hints 0 to 6. After the erasure heading at caption 8,
     * caption 9 pairs with hint 7 and caption 18 with hint 16. Hints 12 and 14 describe the
     * selectors beside the two filter checkboxes, whose caption rows 14 and 16 are empty.
     */
    public static final String TTT_COM[][][] = { {{"Transmite Departamentos, Familias y PLU´s","It transmits Departments, families and PLU´s","Transmite Departamentos, Famílias e PLU´s"},//0
                                                      {"Transmite Teclas Directas y Macros","It transmits Direct keys","Transmite Teclas Diretas e Macros"},//1
                                                      {"Transmite Mensajes Publicitarios","It transmits Advertising messages","Transmite Mensagens Publicitárias"},//2
                                                      {"Transmite Fecha y hora","It transmits Date and Time","Transmite Data e hora"},//3
                                                      {"Transmite Empresas, Vendedores, Operadores, Proveedores y Ofertas del día","It transmits Companies, salesmen, operators, suppliers and offers","Transmite Empresas, Vendedores, Operadores, Provedores e Ofertas do dia"},//4
                                                      {"Transmite Etiquetas y Tickets","It transmits Labels and tickets","Transmite Etiquetas e Tíquets"},//5 
                                                      {"Transmite Configuración de barras","It transmits Configuración de barras","Transmite Configuração de barras"},//6
                                                      {"Borrar datos antes de transmitir","Erase data before transmitting","Apagar dados antes de transmitir"},//7
                                                      {"Seleccione si desea transmitir todos los datos","Select if you wish to transmit all data","Selecione se deseja transmitir todos os dados"},//8                                                      
                                                      {"","",""},//9
                                                      {"Filtros","Filters","Filtros"},//10
                                                      {"Seleccione si desea filtrar la transmisión por modelos","Select if you wishe to filter by models","Selecione se deseja filtrar a transmissão por modelos"},//11
                                                      {"Seleccione el modelo a transmitir","Select the model to convey","Selecione o modelo para transmitir"},//12
                                                      {"Seleccione si desea filtrar la transmisión a un equipo","Select if you wishe to filter transmission to an equipment","Selecione se deseja filtrar a transmissão para um equipo"},//13
                                                      {"Seleccione el equipo a transmitir","Select equipment convey","Selecione o equipamento para transmitir"},//14
                                                      {"<HTML><u>Opciones avanzadas</u></HTML>","<HTML><u>Advanced settings</u></HTML>","<HTML><u>Opções avançadas</u></HTML>"},//15
                                                      {"Seleccione si desea guardar la transmisión en archivos de JDataGate" , "Select if you wishe to save information in JDataGate files" , "Selecione se deseja salvar a transmissão em arquivos de JDataGate"}//16
                                                 }
                                              };
    
    
    /**
     * Report-screen texts in 13 groups numbered like MENU_REP: 0 PLU listing, 1 statistics, 2
     * stock control, 3 to 9 null, 10 remote management, 11 cash register, 12 POS. Group 1 packs
     * several blocks together, including period choices, a report setup from row 17 and another
     * from row 42, so its row numbers do not restart per block. Rows 15 and 16 are fragments: row
     * 15 ends with a space and row 16 has spaces on both sides. Joining row 15, a start date, row
     * 16 and an end date therefore gives one spaced caption. The null groups throw
     * NullPointerException if indexed.
     */
    public static final String TXT_REP[][][] = { {{"<HTML><u>Configure el listado</u></HTML>","<HTML><u>Configure the listing</u></HTML>","<HTML><u>Configure a listagem</u></HTML>"},//0
                                                      {"Ordenado por","Order by","Por ordem de"},//1
                                                      {"de forma","by shape","forma"},//2
                                                      {"Listar sólo departamento","List only department","Listar somente  departamento"},//3
                                                      {"Listar sólo familia","List only family","Listar somente  família"}//4 
                                                 },
                                                 {{"Básica","Basic","Básica"},//0
                                                      {"Avanzada","Advanced","Avançada"},//1
                                                      {"Seleccione el período","Select period","Selecione o período"},//2
                                                      {"Día actual","Today","Dia atual"},//3
                                                      {"Semana actual","Actual week","Semana atual"},//4
                                                      {"Mes actual","Actual month","Mês atual"},//5
                                                      {"Todas las fechas","All dates","Todas as datas"},//6
                                                      {"Estadísticas Report" , "Report statistics" , "Estatísticas Report "},//7
                                                      {":: Datos de hoy ::" , ":: Today data ::",":: Dados de hoje ::"},//8
                                                      {":: Datos de esta semana ::" , ":: Actual week data ::" , ":: Dados desta semana ::"},//9
                                                      {":: Datos de este mes ::" , ":: Actual month data ::" , ":: Dados deste mês ::"},//10
                                                      {":: Datos de todas las fechas ::" , ":: All dates data ::" , ":: Dados de todas as datas ::"},//11
                                                      {"Ingrese un período" , "Enter period" , "Insira um período"},//12
                                                      {"Fecha desde" , "Date from" , "A partir da data"},//13
                                                      {"Fecha hasta" , "Date to","Até a data"},//14
                                                      {":: Datos desde " ,":: Data from " , ":: Dados a partir de"},//15
                                                      {" hasta "," to ","até"},//16
                                                      {"<HTML><u>Configure el reporte</u></HTML>","<HTML><u>Configure the report</u></HTML>","<HTML><u>Configure o relatório</u></HTML>"},//17
                                                      {"Ordenado por","Ordered by","Por ordem de "},//18
                                                      {"de forma","by shape","forma"},//19
                                                      {"Listar sólo equipo","List only equipment","Listar somente  equipamento"},//20
                                                      {"Listar sólo vendedor","List only salesman","Listar somente  vendedor"},//21
                                                      {"Listar sólo departamento","List only department","Listar somente departamento"},//22
                                                      {"Listar sólo familia","List only family","Listar somente família"},//23
                                                      {"Listar sólo PLU","List only PLU","Listar somente PLU"},//24
                                                      {"Listar sólo lecturas parciales","List only partial readings","Listar somente leituras parciais"},//25
                                                      {"Listar lecturas por turnos","List readings by shifts","Listar leituras por turnos"},//26
                                                      {"Report/Aura/Novel 2: Tot.PLU","Report/Aura/Novel 2: PLU total","Report/Aura/Novel 2: Tot.PLU"},//27
                                                      {"Report/Aura/Novel 2: Tot.Vendedores","Report/Aura/Novel 2: Salesman total","Report/Aura/Novel 2: Tot.Vendedores"},//28
                                                      {"Plura","Plura","Plura"},//29
                                                      {"Cantidad de PLU´s leídos:","Amount of scanned PLU´s","Quantidade de PLU´s lidos:"},//30
                                                      {"Cantidad de ofertas relacionadas leídas:","Amount of scanned related supplies","Quantidade de ofertas relacionadas lidas:"},//31
                                                      {"Cantidad de ofertas del día leídas:","Amount of scanned offers of the day","Quantidade de ofertas do dia lidas:"},//32
                                                      {"Consultas de PLU por fecha y número","PLU detail by date and number","Consultas de PLU por data e número"},//33
                                                      {"Consultas de PLU por cantidad","PLU list by amount","Consultas de PLU por quantidade"},//34
                                                      {"Estadísticas avanzadas","Advanced statistics","Estatísticas avançadas"},//35
                                                      {"Ver","Show","Ver"},//36
                                                      {"Ir","Go","Ir"},//37
                                                      {"Cerrar turno","Close shifts","Encerrar turno"},//38
                                                      {"","",""},//39
                                                      {"","",""}, //40                                                      
                                                      {"Advanced","Advanced","Advanced"}, //41
                                                      {"<HTML><u>Configure el reporte</u></HTML>","<HTML><u>Configure the report</u></HTML>","<HTML><u>Configure o relatório</u></HTML>"},//42
                                                      {"Ordenado por","Order by","Por ordem de"},//43
                                                      {"de forma","shape","forma"},//44
                                                      {"Listar sólo tipo de movimiento","List only transaction type","Listar somente tipo de movimento"},//45
                                                      {"Listar sólo número de PLU","List only PLU number","Listar somente número da PLU"},//46
                                                      {"Listar sólo operador","List only operator","Listar somente operador"},//47
                                                      {"Listar sólo proveedor","List only supplies","Listar somente provedor"},//48                                                    
                                                      {"","",""}//49
                                                 },
                                                 {{"<HTML><u>Configure el reporte</u></HTML>","<HTML><u>Configure the report</u></HTML>","<HTML><u>Configure o relatório</u></HTML>"},//0
                                                      {"Ordenado por","Order by","Por ordem der"},//1
                                                      {"de forma","shape","forma"},//2
                                                      {"Listar sólo departamento","List only department","Listar somente departamento"},//3
                                                      {"Listar sólo familia","List only family","Listar somente família"}//4 
                                                 },
                                                 null,
                                                 null,
                                                 null,
                                                 null,
                                                 null,
                                                 null,
                                                 null,
                                                 {{"Vista clásica","Classic view","Vista clássica"},//0
                                                      {"Tabla","Table","Tabela"},//1 
                                                      {"","",""},//2
                                                      {"Número","Number","Número"},//3 
                                                      {"Descripción","Description","Descrição"},//4 
                                                      {"Seleccionar equipo","Select equipment","Selecionar equipamento"},//5 
                                                      {"Gestión remota de equipo ","Equipment remote managment","Gestão remota de equipamento"},//6
                                                      {"","",""},//7
                                                      {"","",""},//8
                                                      {"","",""}//9 
                                                 },
                                                 {{"Caja registradora","Cash Register","Caixa registradora numa"},//0
                                                      {"<HTML><u>Configure el reporte</u></HTML>","<HTML><u>Configure the report</u></HTML>","<HTML><u>Configure o relatório</u></HTML>"},//1
                                                      {"Ordenado por","Order by","Por ordem de"},//2
                                                      {"de forma","shape","forma"},//3
                                                      {"Listar sólo equipo","List only equipment","Listar somente equipamento"},//4
                                                      {"Seleccione el reporte a ejecutar","Select report to execute","Selecione o relatório a executar"},//5
                                                      {"","",""},//6
                                                      {"","",""},//7
                                                      {"","",""},//8
                                                      {"","",""}//9 
                                                 },
                                                 {{"POS","POS","POS"},//0
                                                  {"<HTML><u>Configure el reporte</u></HTML>","<HTML><u>Configure the report</u></HTML>","<HTML><u>Configure o relatório</u></HTML>"},//1
                                                  {"Ordenado por","Order by","Por odem de"},//2
                                                  {"de forma","shape","forma"},//3
                                                  {"","",""},//4
                                                  {"","",""},//5
                                                  {"","",""},//6
                                                  {"","",""}//7                                                  
                                                 }
                                              };                                                 
    /**
     * Report hints in the same 13-group layout as TXT_REP, including the nulls at 3 to 9. Group 0
     * has six hints for five captions because each filter has one hint for its checkbox and one
     * for its selector. Group 1's hints do not follow caption rows: hint 0 (today) pairs with
     * caption 3, 'Día actual', and hint 4 (start date) pairs with caption 13. In groups 10 to 12
     * the first rows pair row for row with their caption groups.
     */
    public static final String TTT_REP[][][] = { {{"Seleccione por que campo desea ordenar el listado","Select the field you want to order the listing by","Selecione por qual campo deseja ordenar a listagem"},                                                        
                                                      {"Seleccione la forma de ordenarlo","Select the way to order it","Selecione a forma para ordená-lo"},                                                      
                                                      {"Seleccione si desea filtrar por departamento","Select if you want to filter by department","Selecione se deseja filtrar por departamento"},
                                                      {"Seleccione el departamento a listar","Select the department to list","Selecione o departamento a listar"},
                                                      {"Seleccione si desea filtrar por familia","Select if you want to filter by family","Selecione se deseja filtrar por família"},
                                                      {"Seleccione la familia a listar","Select the family to list","Selecione a família a listar"}                                                         
                                                 },
                                                 {{"Con esta opción obtendrá estadísticas del día de hoy","With this option you will get today statistics","Com esta opção obtem-se as estatísticas do dia de hoje"},//0
                                                      {"Con esta opción obtendrá estadísticas de esta semana","With this option you will get actual week statistics","Com esta opção obtem-se as estatísticas desta semana"},//1
                                                      {"Con esta opción obtendrá estadísticas de este mes","With this option you will get actual month statistics","Com esta opção obtem-se as estatísticas deste mes"},//2
                                                      {"Con esta opción obtendrá estadísticas de todas las fechas","With this option you will get all dates statistics","Com esta opção obtem-se as estatísticas de todas as datas"},//3
                                                      {"Ingrese la fecha desde donde se comenzará a ver las estadísticas (DD/MM/AAAA)"," Enter the date from which statistics will be deleted  (DD/MM/YYYY)","Insira a data a partir de onde se começará a ver as estatísticas (DD/MM/AAAA)"},//4
                                                      {"Ingrese la fecha hasta donde se comenzará a ver las estadísticas (DD/MM/AAAA)","Enter date until statistics will be deleted (DD/MM/YYYY)","Insira a data até onde se começará a ver as estatísticas (DD/MM/AAAA)"},//5                                                         
                                                      {"Seleccione por que campo desea ordenar el listado","Select the field you want to order the listing by","Selecione por qual campo deseja ordenar a listagem"},                                                         
                                                      {"Seleccione la forma de ordenarlo","Select the way to order it","Selecione a forma para ordená-lo"},
                                                      {"Seleccione si desea filtrar por equipo","Select if you want to filter by equipment","Selecione se deseja filtrar por equipamento"},                                                         
                                                      {"Seleccione el equipo a listar","Select the equipment to list","Selecione o equipamento a listar"},                                                         
                                                      {"Seleccione si desea filtrar por vendedor","Select if you want to filter by salesmen","Selecione se deseja filtrar por vendedor"},                                                         
                                                      {"Seleccione el vendedor a listar","Select the salesmen to list","Selecione o vendedor a listar"},
                                                      {"Seleccione si desea filtrar por departamento","Select if you want to filter by department","Selecione se deseja filtrar por departamento"},
                                                      {"Seleccione el departamento a listar","Select the department to list","Selecione o departamento a listar"},
                                                      {"Seleccione si desea filtrar por familia","Select if you want to filter by family","Selecione se deseja filtrar por família"},
                                                      {"Seleccione la familia a listar","Select the family to list","Selecione a família a listar"},
                                                      {"Seleccione si desea filtrar por PLU","Select if you want to filter by PLU","Selecione se deseja filtrar por PLU"},
                                                      {"Seleccione el PLU a listar","Select the PLU to list","Selecione a PLU a listar"},
                                                      {"Seleccione si desea reporte de lecturas parciales sin cierre de turno","Select if want partial reading report whitout closed shift","Selecione se deseja relatórios de leituras parciais sem encerramento do turno"},
                                                      {"Seleccione si desea ver el reporte por turnos","","Selecione se deseja ver o relatório por turnos"},                                                         
                                                      {"Totales de PLU","PLU total","Totais de PLU"},
                                                      {"Totales de Vendedores","Salesman total","Totais de Vendedores"},
                                                      {"","",""},
                                                      {"","",""},
                                                      {"","",""},
                                                      {"Advanced","Advanced","Advanced"},
                                                      {"<HTML><u>Configure el reporte</u></HTML>","<HTML><u>Set up report</u></HTML>","<HTML><u>Configure o relatório</u></HTML>"},
                                                      {"Seleccione por que campo desea ordenar el listado","Select the field you want to order the listing by","Selecione por qual campo deseja ordenar a listagem"},
                                                      {"Seleccione la forma de ordenarlo","Select the way to order it","Selecione a forma para ordená-lo"},
                                                      {"Seleccione si desea filtrar por tipo de movimiento","Select if you want to filter by transaction type","Selecione se deseja filtrar por tipo de movimento"},        
                                                      {"Seleccione el tipo de movimiento a listar","Select the transaction type to list","Selecione o tipo de movimento a listar"},
                                                      {"Seleccione si desea filtrar por número de PLU","Select if you want to filter by PLU number","Selecione se deseja filtrar por número de PLU"},
                                                      {"Ingrese el número de PLU a listar","Enter PLU number to list","Insira ol número de PLU a listar"},
                                                      {"Seleccione si desea filtrar por operador","Select if you want to filter by operator","Selecione se deseja filtrar por operador"},
                                                      {"Seleccione el operador a listar","Select the operator to list","Selecione o operador a listar"},
                                                      {"Seleccione si desea filtrar por proveedor","Select if you want to filter by supplies","Selecione se deseja filtrar por provedor"},
                                                      {"Seleccione el proveedor a listar","Select the supplier to list","Selecione o provedor a listar"},
                                                      {"","",""}                                                          
                                                 },
                                                 {{"Seleccione por que campo desea ordenar el listado","Select the field you want to order the listing by","Selecione por qual campo deseja ordenar a listagem"},//0
                                                      {"Seleccione la forma de ordenarlo","Select the way to order it","Selecione a forma para ordená-lo"},//1
                                                      {"Seleccione si desea filtrar por departamento","Select if you want to filter by department","Selecione se deseja filtrar por departamento"},//2
                                                      {"Seleccione el departamento a listar","Select the department to list","Selecione o departamento a listar"},//3
                                                      {"Seleccione si desea filtrar por familia","Select if you want to filter by family","Selecione se deseja filtrar por família"},//4
                                                      {"Seleccione la familia a listar","Select the family to list","Selecione a família a listar"} //5                                                               
                                                 },
                                                 null,
                                                 null,
                                                 null,
                                                 null,
                                                 null,
                                                 null,
                                                 null,
                                                 {{"Vista clásica","Classic view","Vista clássica"},//0
                                                      {"Tabla","Table","Tabela"},//1 
                                                      {"","",""},//2
                                                      {"Número","Number","Número"},//3 
                                                      {"Descripción","Description","Descrição"},//4 
                                                      {"Seleccionar equipo","Select equipment","Selecionar equipamento"},//5 
                                                      {"","",""},//6
                                                      {"","",""},//7
                                                      {"","",""},//8
                                                      {"","",""}//9 
                                                 },
                                                 {{"Caja registradora numa","numa","Caixa registradora numa"},//0
                                                      {"<HTML><u>Configure el reporte</u></HTML>","<HTML><u>Set up report</u></HTML>","<HTML><u>Configure o relatório</u></HTML>"},//1 
                                                      {"Seleccione por que campo desea ordenar el listado","Select the field you want to order the listing by","Selecione por qual campo deseja ordenar a listagem"},//2
                                                      {"Seleccione la forma de ordenarlo","Select the way to order it","Selecione a forma para ordená-lo"},//3 
                                                      {"Seleccione si desea filtrar por equipo","Select if you want to filter by equipment","Selecione se deseja filtrar por equipamento"},//4 
                                                      {"Seleccione el equipo a listar","Select the equipment to list","Selecione o equipamento a listar"},//5 
                                                      {"","",""},//6
                                                      {"","",""},//7
                                                      {"","",""},//8
                                                      {"","",""}//9 
                                                   },
                                                  {{"POS","POS","POS"},//0
                                                   {"<HTML><u>Configure el reporte</u></HTML>","<HTML><u>Set up report</u></HTML>","<HTML><u>Configure o relatório</u></HTML>"},//1 
                                                   {"Seleccione por que campo desea ordenar el listado","Select the field you want to order the listing by","Selecione por qual campo deseja ordenar a listagem"},//2
                                                   {"Seleccione la forma de ordenarlo","Select the way to order it","Selecione a forma para ordená-lo"},//3
                                                   {"","",""},//4
                                                   {"","",""},//5
                                                   {"","",""},//6
                                                   {"","",""}//7                                                    
                                                  }
                                              };                                           
    
    /**
     * Twenty key-function choices, indices 0 to 19. Row 0 is empty in all languages, so position 0
     * shows as a blank choice and named functions start at 1. The number-key row at 12 says the
     * digit is given in the parameter, which matches the parameter hint in TTT_MANT group 7 row 7.
     * The salesman row at 1 carries a 1 to 4 mapping in its Spanish and Portuguese text.
     */
    public static final String COMBO_FUNCIONES[][] = {{"","",""},
                                                      {"Tecla Vendedor (1= A+ / 2= B+ / 3= C+ / 4= D+)","Salesman key","Tecla Vendedor (1= A+ / 2= B+ / 3= C+ / 4= D+)"},
                                                      {"Tecla Cero","Zero key","Tecla Zero"},
                                                      {"Tecla Tara","Tare key","Tecla Tara"},
                                                      {"Tecla Preempaque","Prepacking key","Tecla Pré-empacotamento"},
                                                      {"Tecla Menos ('-')","Minus key","Tecla Menos ('-')"},
                                                      {"Tecla Multiplicar ('*')","Multiply key","Tecla Multiplicar ('*')"},
                                                      {"Tecla Precio","Price key","Tecla Preço"},
                                                      {"Tecla PLU","PLU key","Tecla PLU"},
                                                      {"Tecla Segunda función","Second function key","Tecla Segunda função"},
                                                      {"Tecla Borrar","Delete key","Tecla Apagar"},
                                                      {"Tecla Imprimir","Print key","Tecla Imprimir"},
                                                      {"Tecla Número (especificar en parámetro)","Number key (especify in parameter)","Tecla Número (especificar no parâmetro)"},
                                                      {"Brillo display","Display brightness","Brilho do display"},
                                                      {"Nivel impresión","Print level","Nível de impressão"},
                                                      {"Pago","Payment","Pagamento"},
                                                      {"Borrar última venta de vendedor","Delete last saleman sale","Apagar última venda do vendedor"},
                                                      {"Borrar todas las ventas del vendedor","Delete all saleman sale","Apagar todas as vendas do vendedor"},
                                                      {"Imprimir totales de ventas","Print sales","Imprimir totais de vendas"},
                                                      {"Borrar totales de ventas","Delete total sales","Apagar totais de vendas"}                                                  
                                                     };

    /**
     * Error, warning and result messages, 50 rows with no index notes, so each row is known only
     * by its position and counting must be done by hand. Some rows are pieces for text to be
     * appended: rows 25 and 27 end mid-phrase, and rows 28 and 34 end with '('. Rows 37 and 38
     * split one HTML message, so joining row 37, a count such as 5, and row 38 gives '<HTML>Le
     * quedan 5 transmisiones libres!<BR>…</HTML>'. Rows starting with <HTML> use <BR> for line
     * breaks. Rows 10, 11, 26 and 35 say code 1 cannot be deleted for currency, company,
     * department and payment means.
     */
    public static final String VALIDAR[][] = {  {"Error de validación!. Los siguientes registros existen y no se puede eliminar el departamento.","Validation error!.The following files already exist and the department cannot be eliminated.","Erro de validação! Existem os seguintes registros e não é possível eliminar o departamento."},
                                                {"El idioma ha sido cambiado. El sistema se cerrará.","The language has been changed. System will turn off.","O idioma foi trocado. O sistema será encerrado."},
                                                {"<HTML>Debe ingresar todos los datos necesarios correctamente.<BR>No se puede guardar la información deseada.</HTML>","<HTML>You must enter all the necessary data correctly.<BR>The information cannot be save.</HTML>",
                                                 "<HTML> Inserir todos os dados necessários corretamente.<BR>Não é possível salvar a informação desejada.</HTML>"},
                                                {"<HTML>Se ha excedido la cantidad máxima de registros permitida.<BR>Debe eliminar registros o reconfigurar el modelo.</HTML>","<HTML>Maximum amount of registries allowed has exceeded.<BR>Must eliminate registries or reset model.</HTML>",
                                                 "<HTML>A quantidade máxima de registros permitida foi excedida.<BR>Eliminar registros ou reconfigurar o modelo.</HTML>"},
                                                {"<HTML>La cantidad máxima de registros ingresada es menor a las entidades existentes.<BR>Debe eliminar registros o reconfigurar el modelo.</HTML>","<HTML>The Maximum amount of registries entered is smaller than  existing entities.<BR>Must eliminate registries or reset model.</HTML>",
                                                 "<HTML>A quantidade máxima de registros inserida é menor que as entidades existentes.<BR>Eliminar registros ou reconfigurar o modelo.</HTML>"},
                                                {"<HTML>No se pueden transmitir los datos.<BR>Espere que finalice la transmisión actual o genere el archivo WAIT.APP en el directorio de la aplicación.</HTML>","<HTML>Data cannot be transmitted.<BR>Wait until  present transmission is finished or generates file WAIT.APP in directory application.</HTML>",
                                                 "<HTML>Não é possível transmitir os dados.<BR>Espere a finalização da transmisão atual ou gere o arquivo WAIT.APP no diretório da aplicação.</HTML>"},
                                                {"Error de validación!. Los siguientes PLU´s existen y no se pueden eliminar los datos.","Validation error!.The following files already exist and the department cannot be eliminated","Erro de validação! Existem as seguintes PLU's e não é possível eliminar os dados."},
                                                {"Error de validación!. Usuario o password incorrecto.","Validation error!. Incorrect user or password.","Erro de validação! Usuário ou password incorreto."},
                                                {"Error de validación!. El password a cambiar es distinto al password a confirmar.","Validation error!.The password to change is different from the one to confirm.","Erro de validação! O password a trocar é diferente do password a confirmar."},
                                                {"<HTML>Error de validación!. Departamento inexistente.<BR>No se puede guardar la información deseada.</HTML>","<HTML>Validation error!.Department not found.<BR>The information cannot be save.</HTML>",
                                                 "<HTML>Erro de validação! Departamento inexistente.<BR>Não é possível salvar a informação desejada.</HTML>"},
                                                {"<HTML>No se puede eliminar la moneda con código 1.</HTML>","<HTML>Currency in code 1 cannot be eliminated.</HTML>","<HTML>Não é possível eliminar a moeda com código 1.</HTML>"},
                                                {"<HTML>No se puede eliminar la empresa con código 1.</HTML>","<HTML>Company in code 1 cannot be eliminated.</HTML>","<HTML>Não é possível eliminar a empresa com código 1.</HTML>"},
                                                {"<HTML>No se puede eliminar el usuario.<BR>Debe existir si o si uno en la base de datos.</HTML>","<HTML>User cannot be eliminated.<BR>At list one user must exist.</HTML>",
                                                 "<HTML>Não é possível eliminar o usuário.<BR>Deve haver pelo menos um na base de dados.</HTML>"},
                                                {"<HTML>No se puede cargar la interface.<BR>Verifique que existan equipos configurados en el sistema.</HTML>","<HTML>Interface cannot be charged.<BR>Verify existance of configured equipment in the system.</HTML>",
                                                 "<HTML>Não é possível carregar a interface.<BR>Verifique se existem equipamentos configurados no sistema.</HTML>"},
                                                {"<HTML>No se puede cargar la interface.<BR>Verifique que existan equipos y/o horarios configurados en el sistema.</HTML>","<HTML>Interface cannot be charged.<BR>Verify existance of configured equipment or schedules in the system.</HTML>",
                                                 "<HTML>Não é possível carregar a interface.<BR>Verifique se existem equipamentos e/ou horários configurados no sistema.</HTML>"},
                                                {"Error de validación!. Verifique que el formato de la fecha esté bien ingresado.","Validation error!. Verify if date format had been correctly admitted.","Erro de validação! Verifique se o formato da data está corretamente inserido"},
                                                {"Error de validación!. Ya existe un equipo configurado con el mismo nombre.","Validation error!. Equipment whit same name found.","Erro de validação! Já existe um equipamento configurado com o mesmo nome"},
                                                {"Error de validación!. Los siguientes PLUs existen y no se puede eliminar la tabla.","Validation error!. The following PLU's exist and table cannot be eliminated.",
                                                 "Erro de validação! Existem as seguintes PLUs  e não é possível eliminar a tabela."},
                                                 {"<HTML>No se puede cargar la interface.<BR>Verifique que existan textos de tablas y/o textos libres configurados en el sistema.</HTML>","<HTML>Interface cannot be charged.<BR> Verify existance of configured texts and tables or free texts in the system.</HTML>",
                                                 "<HTML>Não é possível carregar a interface.<BR>Verifique se existem textos de tabelas e/ou textos livres configurados no sistema.</HTML>"},
                                                {"Error de validación!. Los siguientes Objetos de etiquetas existen y no se puede eliminar el texto.","Validation error!. The following Ticket's object exist and text cannot be eliminated.",
                                                 "Erro de validação! Existem objetos de etiquetas e não é possível eliminar o texto."},
                                                {"Error de validación!. Las siguientes tablas existen y no se puede eliminar el texto.","Validation error!. The following tables exist and text cannot be eliminated.",
                                                 "Erro de validação! Existem as seguintes tabelas e não é possível eliminar o texto."},
                                                {"Error de validación!. Los siguientes Filas de tablas existen y no se puede eliminar el texto.","Validation error!. The following row os tables exist and the text cannot be eliminated.",
                                                 "Erro de validação! Existem as seguintes linhas de tabelas e não é possível eliminar o texto."},
                                                {"Error de validación!. No seleccionó ningún departamento en el equipo.","Validation error!. No equipment department has been selected.",
                                                 "Erro de validação! Não foi selecionado nenhum departamento no equipamento."},
                                                {"<HTML>No se pudo comunicar con el equipo.<BR>Verifique que este encendido, conectado a la red y debidamente configurado.</HTML>","<HTML>Cannot comunicate with equipment.<BR>Verify connection, configuration and if it equipment is on.</HTML>",
                                                 "<HTML>Não é possível a comunição com o equipamento.<BR>Verifique se o mesmo está ligado e conectado na rede e devidamente configurado.</HTML>"},
                                                {"El equipo seleccionado no tiene la funcionalidad solicitada","The selected equipment has not this function","O equipamento selecionado não tem a funcionalidade solicitada"},
                                                {"Error al cargar parámetros. Se reiniciarán los valores por defecto de ","Error in parameters charged.The values will be restart by default of ","Erro ao carregar parâmetros. Serão inicializados os valores padrão."},
                                                {"<HTML>No se puede eliminar el departamento con código 1.</HTML>","<HTML>The department in code 1 cannot be eliminated.</HTML>",
                                                 "<HTML>Não é possível eliminar o departamento com código 1.</HTML>"},
                                                {"Se ejecutó la lectura de estadísticas el ","Statistics executed on ","As leituras das estatísticas foi executada em "},
                                                {"Se ejecutó el temporizador (","Scheduler executed (","O temporizador foi executado("},
                                                {"Existen temporizadores activos que no se ejecutarán si sale del sistema. ¿Desea salir de todas formas?","If you quit system the existing actived timers will not run. Do you want to quit anyway?",
                                                 "Existem temporizadores ativos que não serão executados se sair do sistema. Deseja realmente sair?"},
                                                {"El archivo seleccionado es incorrecto. Seleccione un archivo de firmware correcto.","Selected file is not correct. Select correct file from firmware.",
                                                 "O arquivo selecionado é incorreto. Selecione um arquivo correto de firmware."},
                                                {"<HTML>Debe ingresar un caracter.<BR>Vea las referencias para más información.</HTML>","<HTML>You must enter a character.<BR>See references for more information.</HTML>",
                                                 "<HTML>Inserir um caracter.<BR>Veja as referências para mais informações.</HTML>"},
                                                {"<HTML>No se permite un dígito en este sector.<BR>Vea las referencias para más información.</HTML>","<HTML>Digit not allowed here.<BR>See references for more information.</HTML>",
                                                 "<HTML>Não é permitido um dígito neste setor.<BR>Veja as referências para mais informações.</HTML>"},
                                                {"<HTML>Caracter no permitido.<BR>Vea las referencias para más información.</HTML>","<HTML>Character not allowed.<BR>See references for more information.</HTML>",
                                                 "<HTML>Caracter não permitido.<BR>Veja as referências para mais informações.</HTML>"},
                                                {"IP duplicado! revise la configuración de los equipos (","Duplicated IP! Check your equipment settings (",
                                                 "IP duplicado! Revise a configuração dos equipamentos ("},
                                                 {"<HTML>No se puede eliminar el medio de pago con código 1.</HTML>","<HTML>The payment in code 1 cannot be eliminated.</HTML>",
                                                 "<HTML>Não é possível eliminar o meio de pagamento com código 1.</HTML>"},
                                               {"<HTML>Supero la cantidad máxima de transmisiones.<BR>Debe registrar el sistema para continuar utilizando el 100% de las funcionalidades.</HTML>","<HTML>Maximum amount of transmission had been exceeded. <BR>You must register system to continue using 100% of the functionality.</HTML>",
                                                 "<HTML>As tentativas máximas de transmissão foram superadas.<BR>Registrar o sistema para continuar utilizando  100% das funcionalidades.</HTML>"},
                                               {"<HTML>Le quedan ","<HTML>It remains ","<HTML>Você tem"},
                                               {" transmisiones libres!<BR>Debe registrar el sistema para continuar utilizando el 100% de las funcionalidades del sistema.</HTML>"," free transmissions<BR>You must register system to continue using 100% of the functionality.</HTML>",
                                                " transmissões livres!<BR> Registrar o sistema para continuar utilizando 100% das funcionalidades.</HTML>"},
                                               {"<HTML>La clave o password es incorrecta.</HTML>","<HTML>Invalid password!</HTML>",
                                                "<HTML>A senha ou password é incorreta.</HTML>"},
                                               {"<HTML>Muchas gracias por registrarse a lormeRix!<BR>Ahora puede disfrutar de todas las herramientas del sistema.</HTML>","<HTML>Thanks for register lormeRix! <BR>Now you can enjoy of all system tools.</HTML>",
                                                "<HTML>Muito obrigado por registrar-se no lormeRix!<BR>Agora você poderá desfrutar de todas as ferramentas do sistema.</HTML>"},
                                               {"<HTML>El numero de serie de lormeRix no se encuentra registrado.<BR>Obtenga la última versión del sistema o contáctese con Acme.</HTML>","<HTML>lormeRix serial number is not registered! <BR>Find system las version or contac Acme </HTML>",
                                                "<HTML>O número de série do lormeRix não está registrado.<BR>Obtenha a versão atual do sistema ou entre em contato com a Acme.</HTML>"},
                                               {"<HTML>No se pudo obtener información de su equipo, asegúrese de ejecutar el sistema con permisos de administrador.<BR>Si utiliza Linux agrege al sudoers la línea:<BR>ALL ALL= NOPASSWD: /sbin/hdparm -I [!-]*</HTML>","<HTML>Equipment information cannot be read, make sure you are running the system with root user.<BR>For Linux must add the next line in sudoers:<BR>ALL ALL= NOPASSWD: /sbin/hdparm -I [!-]*</HTML>",
                                                "<HTML>Não é possível obter informações de seu equipamento, assegure-se de executar o sistema com autorização do administrador.<BR>Se for utilizar o Linux agregar ao sudoers a linha:<BR>ALL ALL= NOPASSWD: /sbin/hdparm -I [!-]*</HTML>"},
                                               {"<HTML>Debe ingresar un número de equipo correcto!</HTML>","<HTML>Invalid equipment number!</HTML>",
                                                "<HTML> Inserir um número de equipamento correto!</HTML>"},
                                               {"<HTML>Debe seleccionar una fila!</HTML>","<HTML>You must select a row!</HTML>",
                                                "<HTML>Selecionar uma linha!</HTML>"},
                                               {"<HTML>No se pueden agregar mas filas!</HTML>","<HTML>Cannot add more rows!</HTML>",
                                                "<HTML>Não é possível adicionar mais linhas!</HTML>"},
                                               {"<HTML>La configuración de baudios es incorrecta!</HTML>","<HTML>Vaduz set up is not correct!</HTML>",
                                                "<HTML>A configuração de bauds é incorreta!</HTML>"},
                                               {"<HTML>No se puede eliminar los vendedores 1, 2, 3 y 4.</HTML>","<HTML>Salesman 1,2,3,and 4 cannot be eliminated.</HTML>",
                                                "<HTML>Não é possível eliminar os vendedores 1, 2, 3 e 4.</HTML>"},
                                               {"Error de validación!. Se seleccionó mas de un  departamento en el equipo TK10 o TK18 TOUCH.", "Validation error!. You has Selected many department .",
                                                 "Erro de validação! Mais de um departamento foi selecionado no TK10 ou no TK18 TOUCH."},                                               
                                               {"<HTML>No se puede eliminar el texto libre, es usado por un PLU.</HTML>","<HTML>Free text cannot be removed, it is used by a PLU.</HTML>",
                                                "<HTML>O texto livre não pode ser removido, é usado por uma PLU.</HTML>"}
                                           };
    
    /**
     * Loose labels and caption fragments, 73 rows, indices 0 to 72, mostly alphabetical in Spanish
     * up to row 44 and appended after that. Some values contain literal double quotes; row 9, for
     * example, is Código with a quote mark on each side, so the quotes appear wherever that text
     * is used. Filter captions end with a space, so text appended directly stays separated: row 47
     * 'Filtrado por departamento ' and row 48 'por familia ', joined with department 3 and family
     * 7, give 'Filtrado por departamento 3 por familia 7'. Rows 66 to 68 are empty fillers.
     */
    public static final String LIBRE[][] = {{"Activo","Activate","Ativo"},
                                            {"alternativo","alternative","alternativo"},
                                            {"Alto","Height","Altura"},
                                            {"Ancho","Wide","Largura"},
                                            {"anterior","previous","anterior"},
                                            {"Cod Equipo","Equipment code","Cod Equipamento"},
                                            {"Cod Etiqueta","Label code","Cod Etiqueta"},
                                            {"Cod Familia","Family code","Cod Família"},
                                            {"Cod Horario","Schedule code","Cod Horário"},
                                            {"\"Código\"","\"Code\"","\"Código\""},
                                            {"Cod Mensaje","Message code","Cod Mensagem"},
                                            {"Cod Objeto","Object code","Cod Objeto"},
                                            {"Cod PLU","PLU code","Cod PLU"},
                                            {"Cod Receta","Prescribes code","Cod Receita"},
                                            {"\"Número Depto\"","\"Department number\"","\"Número Depto\""},
                                            {"Cod Tabla Nutricional","Nutricional Table code","Cod Tabela Nutricional"},
                                            {"Cod Tecla","Key code","Cod Tecla"},
                                            {"Cod Texto","Text code","Cod Texto"},
                                            {"\"Descripción\"","\"Description\"","\"Descrição\""},
                                            {"Estado","State","Estado"},
                                            {"\"Familia\"","\"Family\"","\"Família\""},
                                            {"fijo","fixed","fixo"},    
                                            {"Fin","End","Fim"},
                                            {"Hora","Time","Hora"},
                                            {"Impuesto","Tax","Imposto"},
                                            {"Inicio","Start","Inicio"},
                                            {"\"Modelo\"","\"Model\"","\"Modelo\""},
                                            {"\"Nombre\"","\"Name\"","\"Nome\""},
                                            {"Nro Renglón","Line number","Nro Linha de texto"},    
                                            {"\"Número\"","\"Number\"","\"Número\""},
                                            {"Parámetro","Parameter","Parâmetro"},
                                            {"Pesable","Weighable","Pesável"},
                                            {"Peso","Weight","Peso"},
                                            {"PLU","PLU","PLU"},
                                            {"\"Precio\"","\"Price\"","\"Preço\""},
                                            {"Preempaque","Prepacking","Pré-empacotamento"},
                                            {"Publico","Public","Público"},  
                                            {"\"Renglón\"","\"Line\"","\"Linha de texto\""},
                                            {"\"Departamento\"","\"Department\"","\"Departamento\""},
                                            {"Sub Título","Subtitle","Sub-Título"},  
                                            {"\"Tara\"","\"Tare\"","\"Tara\""},
                                            {"\"Texto\"","\"Text\"","\"Texto\""},
                                            {"Tipo","Type","Tipo"},    
                                            {"Título","Title","Título"},  
                                            {"\"Vencimiento\"","\"Lapsing day\"","\"Validade\""},
                                            {"\"Dirección\"","\"Address\"","\"Endereço\""},
                                            {"\"Usuario\"","\"User\"","\"Usuário\""},
                                            {"Filtrado por departamento ","Filter by department ","Filtrado por departamento "},
                                            {"por familia ","by family ","por família "},
                                            {"Factor","Factor","Fator"},
                                            {"Símbolo","Symbol","Símbolo"},
                                            {"Filtrado por equipo ","Filter by equipment ","Filtrado por equipamento"},
                                            {"Filtrado por vendedor ","Filter by salesman ","Filtrado por vendedor"},
                                            {"Filtrado por tipo movimiento ","Filter by transaction type ","Filtrado por tipo movimento "},
                                            {"Filtrado por PLU ","Filter by PLU ","Filtrado por PLU "},
                                            {"Filtrado por operador ","Filter by operator ","Filtrado por operador"},
                                            {"Filtrado por proveedor ","Filter by supplier ","Filtrado por provedor "},
                                          
                                            {"Mensaje","Message","Mensagem"},
                                            {"Funcionalidad de Vendedores Flotantes activada","Activated floating salesman function","Funcionalidade de Vendedores Flutuantes ativada"},
                                            {"Funcionalidad de Vendedores Flotantes desactivada","Non activated floating salesman function","Funcionalidade de Vendedores Flutuantes desativada"},
                                            {"Limite de equipos por grupo para vendedores flotantes excedido","Limit Amount of floating salemen group equipment exceeded","Limite excedido de equipamentos por grupo para vendedores flutuantes"},
                                            {"Equipo","Equipment","Equipamento"},
                                            {"Desconectado","Disconnected","Desconectado"},                                            
                                            {"Estado actual de la conexión","Connection status","Estado atual da conexão"},
                                            {"Consultas a plura online activada","Activated plura's online consulting","Consultas a plura online ativada"},
                                            {"Consultas a plura online desactivada","Non activated plura's online consulting","Consultas a plura online desativada"}, 
                                            {"","",""},
                                            {"","",""},
                                            {"","",""},
                                            {"Tasa","Rate","Taxa"},
                                            {"Filtrado por almacen ","Filter by warehouse ","Filtrado por armazeém"},
                                            {"Filtrado por comprobante ","Filter by receipt  ","Filtrado por comprovante "},
                                            {"Filtrado por motivo ","Filter by reason ","Filtrado por motivo "},
                                           }; 
                                                 
}
