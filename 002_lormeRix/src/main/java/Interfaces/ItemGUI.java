package Interfaces;

/**
 * Combo item: the combo shows the description, the program stores the code.
 */
public class ItemGUI {

    private String descripcion;
    private String codigo;

    public ItemGUI(String descripcion, String codigo) {
        this.descripcion = descripcion;
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDsc() {
        return descripcion;
    }

    public String toString() {
        return descripcion;
    }
}
