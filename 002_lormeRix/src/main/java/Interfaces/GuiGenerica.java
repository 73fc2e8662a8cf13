/*
 * Builds a Swing dialog from parallel arrays: up to three panels of rows placed north, west and
 * center, east and south button rows, and options opGen holding the title, the window kind ("9"
 * for maintenance), an entity number, the key count and a help page. Each row's widget is filed in
 * componentes under its panel and kind, and panel 2's value widgets also go in datos, which the
 * getters and setters address by row order. Buttons and text fields call static methods named in
 * the arrays through invocar, passing this dialog so that code can read and write the fields, and
 * setModo enables widgets by mode.
 */
package Interfaces;

import lormeRix.ModeloDeDatos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Dialog built from arrays: the field rows, their actions and the general options.
 */
public class GuiGenerica extends JDialog {

    /**
     * Button captions [button][language], shared with Finestra_JDialog. 9-13 are free.
     */
    public static String BOT_GUI[][] = {
        {"Aceptar","Accept","Aceitar"},         //0
        {"Agregar","Add","Adicionar"},          //1
        {"Modificar","Modify","Modificar"},     //2
        {"Eliminar","Delete","Excluir"},        //3
        {"Ver todos","View all","Ver todos"},   //4
        {"Guardar","Save","Salvar"},            //5
        {"Cancelar","Cancel","Cancelar"},       //6
        {"Ayuda","Help","Ajuda"},               //7
        {"Salir","Exit","Sair"},                //8
        {"","",""},                             //9
        {"","",""},                             //10
        {"","",""},                             //11
        {"","",""},                             //12
        {"","",""},                             //13
        {"Inicio","First","Início"},            //14
        {"Anterior","Previous","Anterior"},     //15
        {"Siguiente","Next","Seguinte"},        //16
        {"Fin","Last","Fim"}                    //17
    };

    /**
     * Information icon for an image row (type 11).
     */
    public static String IMG_INFO = "OptionPane.informationIcon";

    /**
     * Modes of a maintenance window ("9").
     */
    public static final int CONSULTA = 0;
    public static final int AGREGAR = 1;
    public static final int MODIFICAR = 2;

    /**
     * Parameter types expected of called methods: row and field actions receive the dialog, the
     * entity number and the action's third string; panel buttons receive the dialog and one
     * string.
     */
    static final Class<?>[] FIRMA_ACCION = {GuiGenerica.class, int.class, String.class};
    static final Class<?>[] FIRMA_BOTON = {GuiGenerica.class, String.class};
    /**
     * Captions of the east buttons by position: Guardar, Cancelar, Inicio, Anterior, Siguiente,
     * Fin; acciones[3] may hold at most six entries, and setModo treats the first two as the edit
     * buttons.
     */
    static final int[] BOTONES_ESTE = {5, 6, 14, 15, 16, 17};

    private final JFrame propietario;
    private int idioma;
    /**
     * Options by slot: [0] title, [1] window kind, [2] entity number, [3] number of leading key
     * fields, [4] help page address.
     */
    private String[] opGen;
    /**
     * Action arrays by slot: [2] text fields of panel 2, [3] east buttons, [4] south buttons; each
     * action is {class, method, extra string}.
     */
    private String[][][] acciones;
    private int modo = CONSULTA;
    /**
     * Widgets of every panel keyed by panel digit and kind letter, for example "2T" for panel 2's
     * text fields, each list in row order; the index arguments of the public accessors refer to
     * these lists.
     */
    private final Map<String, List<JComponent>> componentes = new HashMap<String, List<JComponent>>();
    /**
     * Panel 2 widgets that hold values, all but plain labels and buttons, in row order; the first
     * getCantClaves() of them are the keys.
     */
    private final List<JComponent> datos = new ArrayList<JComponent>();
    /**
     * Buttons kept so setModo can switch them, in the order they were added.
     */
    private final List<JButton> este = new ArrayList<JButton>();
    private final List<JButton> sur = new ArrayList<JButton>();

    public GuiGenerica(JFrame owner, boolean modal) {
        super(owner, modal);
        propietario = owner;
        // Closing only hides the dialog, so it can be shown again with its contents.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
    }

    /**
     * Builds the dialog in the interface thread and shows it when directo is true.
     */
    public GuiGenerica(JFrame owner, int idioma, int[][] tipos, String[][][] atributos, String[][] hijo, String[][] lineas, String[] opcGen, boolean directo) {
        this(owner, false);
        // Swing components must be built on the event thread; from another thread the build is
        // posted and the constructor returns before the dialog exists.
        Runnable r = () -> {
            // With no related lists and no actions, construir adds only an Aceptar button that
            // disposes the dialog.
            construir(idioma, tipos, atributos, null, null, opcGen);
            setVisible(directo);
        };
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }

    /**
     * Builds the components from the arrays and shows the dialog.
     */
    public void crearInterfase(int idioma, int[][] tipos, Object x, String[][][] atributos, Object[][][] relacionados, String[][][] acciones, String[] opGen) {
        // Builds and shows on the caller's thread; for a modal dialog setVisible returns only once
        // the dialog is hidden.
        construir(idioma, tipos, atributos, relacionados, acciones, opGen);
        setVisible(true);
    }

    void construir(int idioma, int[][] tipos, String[][][] atributos, Object[][][] relacionados, String[][][] acciones, String[] opGen) {
        this.idioma = idioma;
        this.opGen = opGen;
        this.acciones = acciones;
        setTitle(opGen[0]);
        // Panels 0, 1 and 2 go north, west and center; a panel whose first row type is 0 has no
        // rows and is left out.
        String[] lugares = {BorderLayout.NORTH, BorderLayout.WEST, BorderLayout.CENTER};
        for (int p = 0; p < 3 && p < tipos.length; p++) {
            if (tipos[p][0] != 0) {
                add(panel(p, tipos[p], atributos[p], relacionados), lugares[p]);
            }
        }
        // One stacked button per entry, captioned by its position in BOTONES_ESTE.
        if (acciones != null && acciones[3] != null) {
            JPanel pe = new JPanel(new GridLayout(0, 1, 2, 2));
            for (int i = 0; i < acciones[3].length; i++) {
                este.add(boton(pe, BOTONES_ESTE[i], acciones[3][i], false));
            }
            add(pe, BorderLayout.EAST);
        }
        JPanel ps = new JPanel();
        int[] textos = "9".equals(opGen[1]) ? new int[] {1, 2, 3, 4, 8} : new int[] {0, 6};
        for (int i = 0; acciones != null && acciones[4] != null && i < acciones[4].length; i++) {
            if (acciones[4][i] != null) {
                // Only the fifth entry, Salir, also hides and disposes the window after its
                // action.
                sur.add(boton(ps, textos[i], acciones[4][i], i == 4));
            }
        }
        if (acciones == null) {
            JButton b = new JButton(BOT_GUI[0][idioma]);
            b.addActionListener(e -> dispose());
            ps.add(b);
        }
        // A help page in opGen[4] adds an Ayuda button.
        if (opGen[4] != null && opGen[4].length() > 0) {
            JButton b = new JButton(BOT_GUI[7][idioma]);
            b.addActionListener(e -> ayuda());
            ps.add(b);
            // F1 anywhere in the window opens the same help page.
            getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "ayuda");
            getRootPane().getActionMap().put("ayuda", new AbstractAction() {
                public void actionPerformed(ActionEvent e) {
                    ayuda();
                }
            });
        }
        add(ps, BorderLayout.SOUTH);
        // Runs after every widget exists so setModo finds the buttons and data widgets; it has no
        // effect on windows that are not kind "9".
        setModo(CONSULTA);
        // Sizes the window to its contents before centering, which needs the final size.
        pack();
        setLocationRelativeTo(getOwner());
    }

    JButton boton(JPanel panel, int texto, String[] accion, boolean salir) {
        JButton b = new JButton(BOT_GUI[texto][idioma]);
        b.addActionListener(e -> {
            // The action gets this dialog, the entity number from opGen[2] and the entry's third
            // string; with salir the window closes even when the action failed, since invocar logs
            // instead of throwing.
            invocar(accion[0], accion[1], FIRMA_ACCION, this, getEntidad(), accion[2]);
            if (salir) {
                setVisible(false);
                dispose();
            }
        });
        panel.add(b);
        return b;
    }

    void ayuda() {
        try {
            // An unreadable help page is logged instead of shown.
            new GuiBrowser(propietario, opGen[4], idioma);
        } catch (Exception e) {
            ModeloDeDatos.log.error("No se pudo mostrar la ayuda " + opGen[4], e);
        }
    }

    List<JComponent> lista(int panel, char clase) {
        // Creates the list on first use, so a kind with no widgets yields an empty list rather
        // than null.
        return componentes.computeIfAbsent(panel + "" + clase, k -> new ArrayList<JComponent>());
    }

    /**
     * Any parse failure, null included, gives the default: entero("x", 12) is 12, entero("40", 12)
     * is 40.
     */
    static int entero(String s, int defecto) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return defecto;
        }
    }

    JPanel panel(int p, int[] tipos, String[][] atributos, Object[][][] relacionados) {
        JPanel panel = new JPanel(new GridBagLayout());
        // Counts combos within this call only, so each panel's combos start again at
        // relacionados[0].
        int combos = 0;
        // Rows run until a type 0, which must end tipos; atributos[r] columns 0-3 are grid x, y,
        // width and height, column 4 the visibility ("0" editable, "2" hidden, other values
        // visible but locked) and column 5 the text or initial value.
        for (int r = 0; tipos[r] != 0; r++) {
            String[] a = atributos[r];
            JComponent c;
            JComponent vista = null;
            char clase;
            switch (tipos[r]) {
                case 1:
                    JLabel l = new JLabel(a[5]);
                    // Column 7 "BOLD" makes the label bold; column 8 sets the point size, 12 when
                    // unreadable.
                    if (a.length > 7 && "BOLD".equals(a[7])) {
                        l.setFont(l.getFont().deriveFont(Font.BOLD));
                    }
                    if (a.length > 8 && a[8] != null) {
                        l.setFont(l.getFont().deriveFont((float) entero(a[8], 12)));
                    }
                    c = l;
                    clase = 'L';
                    break;
                case 2:
                case 3:
                    // Column 6 is the tooltip and column 7 the maximum length, 255 when missing;
                    // type 3 also keeps columns 8 and 9 as the range returned by getMinimo and
                    // getMaximo.
                    c = campoTexto(p, a[5], entero(a[7], 255));
                    c.setToolTipText(a[6]);
                    if (tipos[r] == 3 && a.length > 9) {
                        c.putClientProperty("min", a[8]);
                        c.putClientProperty("max", a[9]);
                    }
                    clase = 'T';
                    break;
                case 6:
                    // Column 6 gives rows and 7 columns, defaults 3 and 40, column 8 the tooltip;
                    // the scroll pane, not the area, is laid out and hidden.
                    JTextArea ta = new JTextArea(a[5], entero(a[6], 3), entero(a[7], 40));
                    ta.setLineWrap(true);
                    ta.setWrapStyleWord(true);
                    ta.setToolTipText(a[8]);
                    vista = new JScrollPane(ta);
                    c = ta;
                    clase = 'A';
                    break;
                case 7:
                    JComboBox<Object> cb = new JComboBox<Object>();
                    // A missing or null entry leaves the combo empty, and null items are skipped.
                    Object[] items = relacionados != null && combos < relacionados.length && relacionados[combos] != null ? relacionados[combos][0] : null;
                    for (int i = 0; items != null && i < items.length; i++) {
                        if (items[i] != null) {
                            cb.addItem(items[i]);
                        }
                    }
                    combos++;
                    cb.setToolTipText(a[6]);
                    c = cb;
                    clase = 'C';
                    break;
                case 11:
                    JLabel img = new JLabel();
                    // Columns 6 and 7 give the size, 32 pixels each by default; column 8 "true"
                    // scales the image to that size and draws a border.
                    img.setPreferredSize(new Dimension(entero(a[6], 32), entero(a[7], 32)));
                    img.putClientProperty("escalar", "true".equals(a[8]));
                    if ("true".equals(a[8])) {
                        img.setBorder(BorderFactory.createEtchedBorder());
                    }
                    c = img;
                    clase = 'L';
                    break;
                case 12:
                    c = new JCheckBox(a[5], "true".equals(a[6]));
                    c.setToolTipText(a[7]);
                    clase = 'K';
                    break;
                case 14:
                    JButton b = new JButton(a[5]);
                    // Columns 6 and 7 give the size, default 150 by 20; a click calls the static
                    // method named by columns 8 and 9 with this dialog and column 10.
                    b.setPreferredSize(new Dimension(entero(a[6], 150), entero(a[7], 20)));
                    b.addActionListener(e -> invocar(a[8], a[9], FIRMA_BOTON, this, a[10]));
                    c = b;
                    clase = 'B';
                    break;
                // Unknown types add nothing but still use up their row number as the default grid
                // y.
                default:
                    continue;
            }
            List<JComponent> l = lista(p, clase);
            l.add(c);
            // vis and tipo are read back by setModo, getTipoDato and vaciarInterface.
            c.putClientProperty("vis", a[4]);
            c.putClientProperty("tipo", tipos[r]);
            // Labels and buttons are not data, so data index k differs from the row index when
            // they are mixed in.
            if (p == 2 && tipos[r] != 1 && tipos[r] != 14) {
                datos.add(c);
            }
            if (tipos[r] == 11) {
                // Labels and images share the 'L' list, so the new image's index is that list's
                // last position, not its count of images.
                cambiarImagen(p, l.size() - 1, a[5]);
            }
            // For text areas the scroll pane is the one shown, hidden and placed; for all others
            // the widget itself.
            vista = vista == null ? c : vista;
            vista.setVisible(!"2".equals(a[4]));
            // Editable only with visibility "0"; maintenance windows set this again in setModo.
            habilitar(c, "0".equals(a[4]));
            // Grid y defaults to the row index, and weight x of 1 lets columns share spare width;
            // images and buttons keep their own size, the rest stretch across.
            GridBagConstraints g = new GridBagConstraints(entero(a[0], 0), entero(a[1], r), entero(a[2], 1), entero(a[3], 1), 1, 0,
                    GridBagConstraints.NORTHWEST, tipos[r] == 11 || tipos[r] == 14 ? GridBagConstraints.NONE : GridBagConstraints.HORIZONTAL,
                    new Insets(2, 4, 2, 4), 0, 0);
            panel.add(vista, g);
        }
        return panel;
    }

    JTextField campoTexto(int p, String texto, int largo) {
        // Drops text beyond largo characters: with largo 5 and "abc" already in, inserting "defgh"
        // keeps only "de"; the initial text passes the same limit. The width is largo columns held
        // between 4 and 25, so 255 gives 25 and 2 gives 4.
        JTextField t = new JTextField(new PlainDocument() {
            public void insertString(int o, String s, AttributeSet a) throws BadLocationException {
                if (s != null && getLength() < largo) {
                    super.insertString(o, s.length() > largo - getLength() ? s.substring(0, largo - getLength()) : s, a);
                }
            }
        }, texto, Math.min(Math.max(largo, 4), 25));
        // Read before the panel adds this field to lista(p, 'T'), so i is the field's own index
        // there.
        int i = lista(p, 'T').size();
        if (p == 2) {
            // Enter, or a permanent loss of focus on an editable field, runs the field's action;
            // temporary focus changes such as switching windows do not.
            t.addActionListener(e -> accionCampo(i));
            t.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    if (!e.isTemporary() && t.isEditable()) {
                        accionCampo(i);
                    }
                }
            });
        }
        return t;
    }

    /**
     * Runs the action of text field i of panel 2; a key field with no action of its own runs the
     * action of field 0.
     */
    void accionCampo(int i) {
        // Without field actions nothing happens.
        if (acciones == null || acciones[2] == null) {
            return;
        }
        // With two keys and acciones[2] = {A, null}: field 1 finds null and, being a key, runs A;
        // field 3, beyond the array and not a key, runs nothing.
        String[] a = i < acciones[2].length ? acciones[2][i] : null;
        if (a == null && i < getCantClaves()) {
            a = acciones[2][0];
        }
        if (a != null) {
            // The action gets this dialog, the entity number and the entry's third string.
            invocar(a[0], a[1], FIRMA_ACCION, this, getEntidad(), a[2]);
        }
    }

    /**
     * Runs the action of the key field, which shows the record of the keys typed.
     */
    public void ejecutarAccionClave() {
        accionCampo(0);
    }

    /**
     * Text widgets become read-only but stay selectable; labels are left as they are; other
     * widgets are enabled or disabled.
     */
    static void habilitar(JComponent c, boolean si) {
        if (c instanceof JTextComponent) {
            ((JTextComponent) c).setEditable(si);
        } else if (!(c instanceof JLabel)) {
            c.setEnabled(si);
        }
    }

    /**
     * Sets the mode of a maintenance window: in CONSULTA only the keys can be typed; in AGREGAR
     * every field and in MODIFICAR every field but the keys. Guardar and Cancelar work only while
     * adding or modifying, the other buttons only while browsing.
     */
    public void setModo(int m) {
        // Only maintenance windows have modes; on others the call is ignored and getModo stays
        // CONSULTA.
        if (!"9".equals(opGen[1])) {
            return;
        }
        modo = m;
        boolean edicion = m != CONSULTA;
        for (int i = 0; i < este.size(); i++) {
            // Parsed as (i < 2) == edicion: Guardar and Cancelar work while editing, the
            // navigation buttons while browsing.
            este.get(i).setEnabled(i < 2 == edicion);
        }
        // The first four south buttons are off while editing; a fifth, Salir, is never switched.
        for (int i = 0; i < sur.size() && i < 4; i++) {
            sur.get(i).setEnabled(!edicion);
        }
        for (int k = 0; k < datos.size(); k++) {
            JComponent c = datos.get(k);
            // Keys are editable in CONSULTA and AGREGAR, other data only in AGREGAR and MODIFICAR,
            // and both only with visibility "0"; with one key in MODIFICAR, widget 0 is locked and
            // the rest are open.
            habilitar(c, "0".equals(c.getClientProperty("vis")) && (k < getCantClaves() ? m != MODIFICAR : edicion));
        }
        // Panel 2 buttons work only while editing and only with visibility "0".
        for (JComponent b : lista(2, 'B')) {
            b.setEnabled("0".equals(b.getClientProperty("vis")) && edicion);
        }
    }

    public int getModo() {
        return modo;
    }

    public int getIdioma() {
        return idioma;
    }

    public int getEntidad() {
        // opGen[2] as a number, 0 when unreadable; passed to every action.
        return entero(opGen[2], 0);
    }

    public int getCantClaves() {
        // opGen[3] as a number, 0 when unreadable.
        return entero(opGen[3], 0);
    }

    /**
     * Data widgets of panel 2 (text fields, areas, combos, images and checks) in row order.
     */
    public int getCantDatos() {
        return datos.size();
    }

    public int getTipoDato(int k) {
        // The row type stored when the widget was built, for example 3 for a numeric field.
        return (Integer) datos.get(k).getClientProperty("tipo");
    }

    /**
     * Range of a numeric field (type 3), or null.
     */
    public String getMinimo(int k) {
        return (String) datos.get(k).getClientProperty("min");
    }

    public String getMaximo(int k) {
        return (String) datos.get(k).getClientProperty("max");
    }

    /**
     * Value of data widget k as text: a combo gives its selected index, a check "true" or
     * "false", an image its path.
     */
    public String getValorDato(int k) {
        JComponent c = datos.get(k);
        if (c instanceof JTextComponent) {
            return ((JTextComponent) c).getText();
        }
        if (c instanceof JComboBox) {
            // Gives -1 when nothing is selected.
            return String.valueOf(((JComboBox<?>) c).getSelectedIndex());
        }
        if (c instanceof JCheckBox) {
            return String.valueOf(((JCheckBox) c).isSelected());
        }
        // Only images reach here; their value is the path last given to cambiarImagen.
        Object ruta = c.getClientProperty("ruta");
        return ruta == null ? "" : ruta.toString();
    }

    public void setValorDato(int k, String v) {
        JComponent c = datos.get(k);
        if (c instanceof JTextComponent) {
            ((JTextComponent) c).setText(v == null ? "" : v);
        } else if (c instanceof JComboBox) {
            JComboBox<?> cb = (JComboBox<?>) c;
            // A non-number or an index past the last item leaves the combo with no selection.
            int i = entero(v, -1);
            cb.setSelectedIndex(i < cb.getItemCount() ? i : -1);
        } else if (c instanceof JCheckBox) {
            ((JCheckBox) c).setSelected("true".equalsIgnoreCase(v));
        } else {
            // Images are found by their position in panel 2's 'L' list, the index cambiarImagen
            // expects.
            cambiarImagen(2, lista(2, 'L').indexOf(c), v);
        }
    }

    public void enfocarDato(int k) {
        datos.get(k).requestFocusInWindow();
    }

    JTextComponent texto(int panel, char clase, int idx) {
        // idx counts only widgets of that panel and kind: text field 0 of panel 2 is its first
        // type 2 or 3 row.
        return (JTextComponent) lista(panel, clase).get(idx);
    }

    public String getTextGuiTextField(int panel, int idx) {
        return texto(panel, 'T', idx).getText();
    }

    public void setTextGuiTextField(int panel, int idx, String s) {
        texto(panel, 'T', idx).setText(s);
    }

    public void setTextGuiTextArea(int panel, int idx, String s) {
        texto(panel, 'A', idx).setText(s);
    }

    /**
     * Shows the image at path (or the icon IMG_INFO) in label idx, scaled to the label when its
     * row asked for it; "" clears it. The path is kept as the label's value.
     */
    public void cambiarImagen(int panel, int idx, String path) {
        // idx indexes the panel's labels and images together.
        JLabel l = (JLabel) lista(panel, 'L').get(idx);
        String ruta = path == null ? "" : path;
        // Stored before loading, so getValorDato returns the path even when no image could be
        // read.
        l.putClientProperty("ruta", ruta);
        // A look-and-feel icon key such as IMG_INFO is tried first; only when it gives nothing is
        // the path read as an image file.
        Icon icono = ruta.length() == 0 ? null : UIManager.getIcon(ruta);
        if (icono == null && ruta.length() > 0) {
            ImageIcon ii = new ImageIcon(ruta);
            Dimension d = l.getPreferredSize();
            // Scaling needs the row's flag and a loaded image, width above 0; the target is the
            // label's preferred size from columns 6 and 7.
            icono = Boolean.TRUE.equals(l.getClientProperty("escalar")) && ii.getIconWidth() > 0
                    ? new ImageIcon(ii.getImage().getScaledInstance(d.width, d.height, Image.SCALE_SMOOTH)) : ii;
        }
        // A null icon clears the label.
        l.setIcon(icono);
    }

    public void selectCheck(int panel, int idx, boolean sel) {
        ((JCheckBox) lista(panel, 'K').get(idx)).setSelected(sel);
    }

    public boolean isSelected(int panel, int idx) {
        return ((JCheckBox) lista(panel, 'K').get(idx)).isSelected();
    }

    /**
     * Clears every field: texts and areas empty, checks off, combos on their first item and
     * images removed.
     */
    public void vaciarInterface() {
        // Covers every panel; type 1 labels and buttons are left unchanged.
        for (Map.Entry<String, List<JComponent>> e : componentes.entrySet()) {
            for (JComponent c : e.getValue()) {
                if (c instanceof JTextComponent) {
                    ((JTextComponent) c).setText("");
                } else if (c instanceof JCheckBox) {
                    ((JCheckBox) c).setSelected(false);
                } else if (c instanceof JComboBox) {
                    JComboBox<?> cb = (JComboBox<?>) c;
                    // An empty combo gets -1.
                    cb.setSelectedIndex(cb.getItemCount() > 0 ? 0 : -1);
                } else if (Integer.valueOf(11).equals(c.getClientProperty("tipo"))) {
                    // The panel number comes from the key's first character, so "2L" gives 2, and
                    // the index from the image's place in that list.
                    cambiarImagen(e.getKey().charAt(0) - '0', e.getValue().indexOf(c), "");
                }
            }
        }
    }

    /**
     * Calls the static method clase.metodo with exactly these parameter types or, when the class
     * has no such form, its form without parameters. A failure is logged, never thrown.
     */
    static void invocar(String clase, String metodo, Class<?>[] tipos, Object... args) {
        try {
            Class<?> c = Class.forName(clase);
            Method m;
            try {
                // Sees only methods declared in that class itself, not inherited ones.
                m = c.getDeclaredMethod(metodo, tipos);
            } catch (NoSuchMethodException e) {
                m = c.getDeclaredMethod(metodo);
                // The no-parameter form is called with no arguments.
                args = new Object[0];
            }
            // Lets private methods be called; the null target means the method must be static.
            m.setAccessible(true);
            m.invoke(null, args);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the called method is logged as its own cause.
            ModeloDeDatos.log.error("Error en " + clase + "." + metodo, e.getCause());
        } catch (ReflectiveOperationException e) {
            // A missing class or method, or an access failure, is logged as well.
            ModeloDeDatos.log.error("No se pudo invocar " + clase + "." + metodo, e);
        }
    }
}
