package Logica;

/**
 * Departments (Secciones) and their families for the combos.
 */
public class Secciones_Service {

    /**
     * ItemGUI(name, code) of every department, by code.
     */
    public static Object[] obtenerDepartamentos() {
        return PLU_Service.items("SELECT dscSeccion, codSeccion FROM Secciones ORDER BY codSeccion", false);
    }

    /**
     * ItemGUI(name, code) of the department's families, by code.
     */
    public static Object[] obtenerFamilias(int codSeccion) {
        return PLU_Service.items("SELECT dscFamilia, codFamilia FROM Familias WHERE codSeccion = ? ORDER BY codFamilia", false, codSeccion);
    }
}
