-- Schema of the lormeRix database (H2), applied when any of these tables is missing.
CREATE TABLE IF NOT EXISTS Secciones (codSeccion INTEGER PRIMARY KEY, dscSeccion VARCHAR(30) DEFAULT '',
  precioDefault DECIMAL(12,2) DEFAULT 0, precioMaximo DECIMAL(12,2) DEFAULT 0, codIVA INTEGER DEFAULT 0,
  codImpInterno INTEGER DEFAULT 0, unico BOOLEAN DEFAULT FALSE, negativo BOOLEAN DEFAULT FALSE, codImagen INTEGER DEFAULT 0);
CREATE TABLE IF NOT EXISTS Familias (codSeccion INTEGER, codFamilia INTEGER, dscFamilia VARCHAR(30) DEFAULT '',
  codImagen INTEGER DEFAULT 0, PRIMARY KEY (codSeccion, codFamilia));
CREATE TABLE IF NOT EXISTS PLUs (nroPLU INTEGER PRIMARY KEY, codSeccion INTEGER DEFAULT 0, codFamilia INTEGER DEFAULT 0,
  nomPLU VARCHAR(26) DEFAULT '', dscPLU VARCHAR(40) DEFAULT '', codPLU VARCHAR(14) DEFAULT '', tpoPLU VARCHAR(1) DEFAULT 'P',
  valorFijo INTEGER DEFAULT 0, precio DECIMAL(12,2) DEFAULT 0, precioAlt DECIMAL(12,2) DEFAULT 0,
  precioAnterior DECIMAL(12,2) DEFAULT 0, impuesto1 DECIMAL(12,2) DEFAULT 0, impuesto2 DECIMAL(12,2) DEFAULT 0,
  taraPreempaque DECIMAL(12,3) DEFAULT 0, taraPublico DECIMAL(12,3) DEFAULT 0, codEtiqueta INTEGER DEFAULT 0,
  codReceta INTEGER NOT NULL DEFAULT 0, codNutricional INTEGER NOT NULL DEFAULT 0, vencimiento INTEGER DEFAULT 0,
  nroPLUasociado INTEGER DEFAULT 0, imprimirEnv INTEGER DEFAULT 1, codImagen INTEGER DEFAULT 0,
  dec1 DECIMAL(12,3) DEFAULT 0, dec2 DECIMAL(12,3) DEFAULT 0, dec3 DECIMAL(12,3) DEFAULT 0,
  str1 VARCHAR(40) DEFAULT '', str2 VARCHAR(40) DEFAULT '', str3 VARCHAR(40) DEFAULT '', activo BOOLEAN DEFAULT TRUE,
  stock DECIMAL(12,3) DEFAULT 0, codIVA INTEGER DEFAULT 0, codImpInterno INTEGER DEFAULT 0, unico BOOLEAN DEFAULT FALSE,
  negativo BOOLEAN DEFAULT FALSE, abierto BOOLEAN DEFAULT FALSE, ptoRep DECIMAL(12,3) DEFAULT 0,
  ACTIVODS BOOLEAN DEFAULT TRUE, OFERTA BOOLEAN DEFAULT FALSE);
-- Prices by range of a PLU (entity 62), in the order entered, and the catalogue of labels.
CREATE TABLE IF NOT EXISTS PreciosXRango (nroPLU INTEGER, pesoMaximo DECIMAL(12,3) DEFAULT 0, precio DECIMAL(12,2) DEFAULT 0,
  nroRango INTEGER, PRIMARY KEY (nroPLU, nroRango));
CREATE TABLE IF NOT EXISTS Etiquetas (codEtiqueta INTEGER PRIMARY KEY, dscEtiqueta VARCHAR(30) DEFAULT '');
CREATE TABLE IF NOT EXISTS TextosLibres (codTxtLibre INTEGER, nroRenglon INTEGER, dscRenglon VARCHAR(50) DEFAULT '',
  PRIMARY KEY (codTxtLibre, nroRenglon));
CREATE TABLE IF NOT EXISTS TextosFijos (codTexto INTEGER PRIMARY KEY, dscTexto VARCHAR(40) DEFAULT '');
CREATE TABLE IF NOT EXISTS Tablas (codTabla INTEGER PRIMARY KEY, dscTabla VARCHAR(30) DEFAULT '', codTxtTitulo INTEGER DEFAULT 0,
  codTxtSubTitulo INTEGER DEFAULT 0, codTxtPie INTEGER NOT NULL DEFAULT 0, codTxtCol1 INTEGER DEFAULT 0,
  codTxtCol2 INTEGER DEFAULT 0, codTxtCol3 INTEGER DEFAULT 0, cantFilas INTEGER DEFAULT 0, tpoTabla INTEGER DEFAULT 0);
CREATE TABLE IF NOT EXISTS Filas (codTabla INTEGER, fila INTEGER, codTxtColumna1 INTEGER DEFAULT 0, columna2 VARCHAR(20) DEFAULT '',
  columna3 VARCHAR(20) DEFAULT '', PRIMARY KEY (codTabla, fila));
CREATE TABLE IF NOT EXISTS Recetas3600 (codReceta INTEGER PRIMARY KEY, parrafo1 VARCHAR(1000) DEFAULT '',
  parrafo2 VARCHAR(1000) DEFAULT '', parrafo3 VARCHAR(1000) DEFAULT '');
CREATE TABLE IF NOT EXISTS Novedades (codEntidad INTEGER, codigo1 INTEGER, codigo2 INTEGER DEFAULT 0, codigo3 INTEGER DEFAULT 0,
  tipo INTEGER, fecha TIMESTAMP DEFAULT CURRENT_TIMESTAMP, extra VARCHAR(100) DEFAULT '');
CREATE TABLE IF NOT EXISTS IVAs (codIVA INTEGER PRIMARY KEY, tasa DECIMAL(5,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS IMAGENES (codImagen INTEGER PRIMARY KEY, tpoImagen INTEGER DEFAULT 2, pathImagen VARCHAR(255) DEFAULT '');
CREATE TABLE IF NOT EXISTS ImpuestosInternos (codImpInterno INTEGER PRIMARY KEY, tipo INTEGER DEFAULT 0, tasa DECIMAL(5,2) DEFAULT 0);
-- Fixed texts that the program refers to by number.
MERGE INTO TextosFijos T USING (VALUES (4, 'Cantidad'), (11, 'Porción'), (101, 'Valor energético'), (102, 'Carbohidratos'),
  (103, 'Proteínas'), (104, 'Grasas totales'), (105, 'Grasas saturadas'), (106, 'Grasas trans'), (107, 'Fibra alimentaria'),
  (108, 'Sodio'), (135, 'Información Nutricional'), (136, 'Porción de 100 g'), (138, 'Cantidad por porción'), (139, '% VD (*)'))
  S (c, d) ON T.codTexto = S.c WHEN NOT MATCHED THEN INSERT VALUES (S.c, S.d);
-- Labels that the program assigns: the import's defaults 01 and 03, each with the next code for type 5.
MERGE INTO Etiquetas T USING (VALUES (1, 'Etiqueta 1'), (2, 'Etiqueta 2'), (3, 'Etiqueta 3'), (4, 'Etiqueta 4'))
  S (c, d) ON T.codEtiqueta = S.c WHEN NOT MATCHED THEN INSERT VALUES (S.c, S.d);
