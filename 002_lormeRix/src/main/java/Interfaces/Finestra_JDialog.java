package Interfaces;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/**
 * Dialog built component by component. Each component has a unique name and sits in a GridBag
 * cell of the central panel, or of the last tab added. Visibility codes: "0" shown, "1" shown but
 * disabled or read-only, "2" hidden. Listeners are static methods called by reflection:
 * (Finestra_JDialog, String nombreObjeto, Object parametro) for components and keys,
 * (Finestra_JDialog, Object parametro) for the window buttons.
 */
public class Finestra_JDialog extends JDialog {

    /**
     * Button captions [button][language], the same as GuiGenerica's.
     */
    public static String[][] BOT_GUI = GuiGenerica.BOT_GUI;

    private static final Class<?>[] TIPOS_OBJETO = {Finestra_JDialog.class, String.class, Object.class};
    private static final Class<?>[] TIPOS_BOTONES = {Finestra_JDialog.class, Object.class};
    private static final String VALOR = "valorAlEntrar";
    private static final String ESCALAR = "escalarImagen";

    private int idioma;
    private Map<String, JComponent> componentes = new HashMap<String, JComponent>();
    /** Panel that receives the next component: the central panel or the last tab. */
    private JPanel destino = new JPanel(new GridBagLayout());
    private JButton[] botones = new JButton[18];
    private String[][] accionesBotones = new String[18][];
    private Object[] parametrosBotones = new Object[18];
    private int tipoBotones = 0;
    /** Set by errorEnInterface while a window button runs; it skips the reset that follows. */
    private boolean error = false;
    /** True while combo items are added or removed, so that the combo listeners stay quiet. */
    private boolean llenandoCombos = false;
    /** Window keys (setVentanaListenerTecla) and whether the character of the last one is still due. */
    private Map<Integer, Runnable> teclas = new HashMap<Integer, Runnable>();
    private boolean tragarCaracter = false;

    public Finestra_JDialog(JFrame owner, boolean modal, int idioma) {
        super(owner, modal);
        this.idioma = idioma;
        destino.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        getContentPane().add(destino, BorderLayout.CENTER);
    }

    public void setTitulo(String titulo) {
        setTitle(titulo);
    }

    public void ajustarVentana() {
        pack();
    }

    public void centrarVentana() {
        setLocationRelativeTo(getOwner());
    }

    // ------------------------------------------------------------------ componentes

    private void agregar(String nombre, JComponent c, JComponent contenedor, int x, int y, int w, int h, String vis,
            int relleno, Object color, String estilo, int tamFuente) {
        c.setName(nombre);
        if (color instanceof Color) c.setForeground((Color) color);
        c.setFont(c.getFont().deriveFont("BOLD".equals(estilo) ? Font.BOLD : Font.PLAIN, (float) tamFuente));
        if (vis.equals("1")) {
            if (c instanceof JTextComponent) ((JTextComponent) c).setEditable(false);
            else c.setEnabled(false);
        }
        contenedor.setVisible(!vis.equals("2"));
        destino.add(contenedor, new GridBagConstraints(x, y, w, h, 0, 0, GridBagConstraints.WEST, relleno,
                new Insets(2, 4, 2, 4), 0, 0));
        componentes.put(nombre, c);
    }

    public void addEtiqueta(int panel, String nombre, int x, int y, int w, int h, String vis, String texto,
            Object color, String estilo, int tamFuente) {
        JLabel l = new JLabel(texto);
        agregar(nombre, l, l, x, y, w, h, vis, GridBagConstraints.NONE, color, estilo, tamFuente);
    }

    public void addCajaTxt(int panel, String nombre, int x, int y, int w, int h, String vis, String texto,
            String tooltip, int maxLong, Object color, String estilo, int tamFuente) {
        JTextField t = cajaTxt(tooltip, maxLong, -1);
        t.setText(texto);
        agregar(nombre, t, t, x, y, w, h, vis, GridBagConstraints.HORIZONTAL, color, estilo, tamFuente);
    }

    /**
     * Box for digits only, at most maxLong of them and at most max. A value of 0 leaves it empty.
     */
    public void addCajaTxtInteger(int panel, String nombre, int x, int y, int w, int h, String vis, int valor,
            String tooltip, int maxLong, int min, int max, Object color, String estilo, int tamFuente) {
        JTextField t = cajaTxt(tooltip, maxLong, max);
        escribir(t, valor == 0 ? "" : String.valueOf(valor));
        agregar(nombre, t, t, x, y, w, h, vis, GridBagConstraints.HORIZONTAL, color, estilo, tamFuente);
    }

    private JTextField cajaTxt(String tooltip, int maxLong, long max) {
        JTextField t = new JTextField(Math.max(4, Math.min(maxLong, 30)));
        t.setToolTipText(tooltip);
        ((AbstractDocument) t.getDocument()).setDocumentFilter(new Filtro(maxLong, max));
        return t;
    }

    public void addCombo(int panel, String nombre, int x, int y, int w, int h, String vis, String tooltip,
            Object color, String estilo, int tamFuente) {
        JComboBox<Object> c = new JComboBox<Object>();
        c.setToolTipText(tooltip);
        agregar(nombre, c, c, x, y, w, h, vis, GridBagConstraints.HORIZONTAL, color, estilo, tamFuente);
    }

    public void addImagen(int panel, String nombre, int x, int y, int w, int h, String vis, String path,
            int anchoPx, int altoPx, boolean escalar, Object color, String estilo, int tamFuente) {
        JLabel l = new JLabel("", JLabel.CENTER);
        l.setPreferredSize(new Dimension(anchoPx, altoPx));
        l.setBorder(BorderFactory.createEtchedBorder());
        l.putClientProperty(ESCALAR, escalar);
        agregar(nombre, l, l, x, y, w, h, vis, GridBagConstraints.NONE, color, estilo, tamFuente);
        setImagen(nombre, path);
    }

    public void addBoton(int panel, String nombre, int x, int y, int w, int h, String vis, String texto,
            String tooltip, int anchoPx, int altoPx, Object color, String estilo, int tamFuente) {
        JButton b = new JButton(texto);
        b.setToolTipText(tooltip);
        b.setMargin(new Insets(2, 2, 2, 2));
        b.setPreferredSize(new Dimension(anchoPx, altoPx));
        agregar(nombre, b, b, x, y, w, h, vis, GridBagConstraints.NONE, color, estilo, tamFuente);
    }

    public void addCheckBox(int panel, String nombre, int x, int y, int w, int h, String vis, String texto,
            boolean sel, String tooltip, Object color, String estilo, int tamFuente) {
        JCheckBox c = new JCheckBox(texto, sel);
        c.setToolTipText(tooltip);
        agregar(nombre, c, c, x, y, w, h, vis, GridBagConstraints.NONE, color, estilo, tamFuente);
    }

    /**
     * Text area of filas x columnas; ajusteLinea and ajustePalabra turn on line and word wrap.
     */
    public void addAreaTxt(int panel, String nombre, int x, int y, int w, int h, String vis, String texto,
            int filas, int columnas, String tooltip, boolean ajusteLinea, boolean ajustePalabra, Object color,
            String estilo, int tamFuente) {
        JTextArea a = new JTextArea(texto, filas, columnas);
        a.setLineWrap(ajusteLinea);
        a.setWrapStyleWord(ajustePalabra);
        a.setToolTipText(tooltip);
        agregar(nombre, a, new JScrollPane(a), x, y, w, h, vis, GridBagConstraints.BOTH, color, estilo, tamFuente);
    }

    /**
     * Tab pane; its tabs come from addSolapa. n is not used.
     */
    public void addPanelSolapas(int panel, String nombre, int x, int y, int w, int h, int n) {
        JTabbedPane s = new JTabbedPane();
        agregar(nombre, s, s, x, y, w, h, "0", GridBagConstraints.BOTH, null, null, s.getFont().getSize());
    }

    /**
     * Adds a tab to the pane nombreSolapas. Every component added next goes into this tab, until
     * the next addSolapa. n is not a count and is not used.
     */
    public void addSolapa(int panel, String nombreSolapas, String vis, String titulo, int n, Object color,
            String estilo, int tamFuente) {
        JTabbedPane s = (JTabbedPane) componentes.get(nombreSolapas);
        JPanel solapa = new JPanel(new FlowLayout(FlowLayout.LEFT));
        destino = new JPanel(new GridBagLayout());
        solapa.add(destino);
        s.addTab(titulo, solapa);
        s.setEnabledAt(s.getTabCount() - 1, vis.equals("0"));
    }

    public void addTabla(int panel, String nombre, int x, int y, int w, int h, String vis, int anchoPx, int altoPx,
            Object color, String estilo, int tamFuente) {
        JTable t = new JTable(new ModeloTabla());
        t.setAutoCreateColumnsFromModel(false);
        t.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        t.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        JScrollPane sp = new JScrollPane(t);
        sp.setPreferredSize(new Dimension(anchoPx, altoPx));
        agregar(nombre, t, sp, x, y, w, h, vis, GridBagConstraints.BOTH, color, estilo, tamFuente);
    }

    public void addTablaColumna(String tabla, String titulo, int anchoPx, boolean editable, Class<?> tipo) {
        JTable t = (JTable) componentes.get(tabla);
        ModeloTabla m = (ModeloTabla) t.getModel();
        m.editables.add(editable);
        m.tipos.add(tipo);
        m.addColumn(titulo);
        t.addColumn(new TableColumn(m.getColumnCount() - 1, anchoPx));
    }

    // ------------------------------------------------------------------ botones de la ventana

    /**
     * 9: the maintenance buttons, Guardar, Cancelar and the navigation (14-17) on the right,
     * Agregar, Modificar, Eliminar, Ver todos, Ayuda and Salir below. 2: Aceptar (0), plus a
     * Cancelar that closes the dialog.
     */
    public void addBotonesVentana(int tipo) {
        tipoBotones = tipo;
        JPanel sur = new JPanel();
        if (tipo == 2) {
            sur.add(botonVentana(0));
            sur.add(botonVentana(6));
            getRootPane().setDefaultButton(botones[0]);
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        } else {
            JPanel este = new JPanel(new GridLayout(0, 1, 0, 4));
            for (int i : GuiGenerica.BOTONES_ESTE) este.add(botonVentana(i));
            for (int i : new int[] {1, 2, 3, 4, 7, 8}) sur.add(botonVentana(i));
            JPanel lateral = new JPanel(new BorderLayout());
            lateral.setBorder(BorderFactory.createEmptyBorder(8, 0, 8, 8));
            lateral.add(este, BorderLayout.NORTH);
            getContentPane().add(lateral, BorderLayout.EAST);
            estadoBotones(false);
        }
        getContentPane().add(sur, BorderLayout.SOUTH);
    }

    private JButton botonVentana(int idx) {
        botones[idx] = new JButton(BOT_GUI[idx][idioma]);
        botones[idx].addActionListener(e -> presionarBoton(idx));
        return botones[idx];
    }

    /**
     * Agregar clears the form, runs the listener of each combo for its first item (so that a code
     * box beside it takes its code) and enters the add state before its listener runs; Guardar and
     * Cancelar leave it before their listeners run; Eliminar asks first. After Modificar,
     * Eliminar, Guardar and Cancelar the form is cleared, unless the listener called
     * errorEnInterface.
     */
    private void presionarBoton(int idx) {
        if (tipoBotones == 2 && idx == 6) {
            dispose();
            return;
        }
        Object[] opciones = {BOT_GUI[0][idioma], BOT_GUI[6][idioma]};
        if (idx == 3 && JOptionPane.showOptionDialog(this, BOT_GUI[3][idioma] + "?", BOT_GUI[3][idioma],
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, opciones, opciones[1]) != 0) return;
        error = false;
        if (idx == 1) {
            vaciarInterface();
            for (String nombre : componentes.keySet())
                if (componentes.get(nombre) instanceof JComboBox && getComboIndice(nombre) == 0) setComboIndice(nombre, 0);
            estadoBotones(true);
        } else if (idx == 5 || idx == 6) {
            estadoBotones(false);
        }
        if (accionesBotones[idx] != null)
            GuiGenerica.invocar(accionesBotones[idx][0], accionesBotones[idx][1], TIPOS_BOTONES, this,
                    parametrosBotones[idx]);
        if (!error && (idx == 2 || idx == 3 || idx == 5 || idx == 6)) vaciarInterface();
    }

    /**
     * Add state: only Guardar, Cancelar, Ayuda and Salir work. Otherwise all but Guardar.
     */
    private void estadoBotones(boolean agregando) {
        if (botones[5] == null) return;
        for (int i : new int[] {1, 2, 3, 4, 14, 15, 16, 17}) botones[i].setEnabled(!agregando);
        botones[5].setEnabled(agregando);
    }

    /**
     * Marks the running window button as failed, so the form is kept as it is.
     */
    public void errorEnInterface() {
        error = true;
        Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Back to the add state, keeping what the form holds and without calling the listener.
     */
    public void presionarAgregar() {
        estadoBotones(true);
    }

    /**
     * Empties every text, check, combo (to its first item), image and table, and returns to the
     * browse state. No listener runs, now or at the next focus loss. In the add state it does
     * nothing: there only a number that no record has leads here, and it is the one to add.
     */
    public void vaciarInterface() {
        if (botones[5] != null && botones[5].isEnabled()) return;
        sinEventos(() -> {
            for (Map.Entry<String, JComponent> e : componentes.entrySet()) {
                JComponent c = e.getValue();
                if (c instanceof JTextComponent) escribir((JTextComponent) c, "");
                else if (c instanceof JCheckBox) ((JCheckBox) c).setSelected(false);
                else if (c instanceof JComboBox) setComboIndice(e.getKey(), 0);
                else if (c instanceof JTable) vaciarTabla(e.getKey());
                else if (c.getClientProperty(ESCALAR) != null) setImagen(e.getKey(), "");
                if (c instanceof JComboBox) c.putClientProperty(VALOR, ((JComboBox<?>) c).getSelectedItem());
            }
        });
        estadoBotones(false);
    }

    // ------------------------------------------------------------------ escuchadores

    private void invocar(String clase, String metodo, String nombre, Object parametro) {
        if (clase != null && clase.length() > 0)
            GuiGenerica.invocar(clase, metodo, TIPOS_OBJETO, this, nombre, parametro);
    }

    /**
     * Runs accion when c loses the focus with a value other than the one it had on getting it, at
     * the last call or when the program last wrote it: passing through a field fires nothing.
     */
    private static void alPerderFoco(JComponent c, Supplier<Object> valor, Runnable accion) {
        c.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                c.putClientProperty(VALOR, valor.get());
            }

            public void focusLost(FocusEvent e) {
                if (!Objects.equals(valor.get(), c.getClientProperty(VALOR))) {
                    c.putClientProperty(VALOR, valor.get());
                    accion.run();
                }
            }
        });
    }

    /**
     * Fires on Enter and when the box loses the focus after a change.
     */
    public void setCajaTxtListener(String caja, String clase, String metodo, Object parametro) {
        JTextField t = (JTextField) componentes.get(caja);
        t.addActionListener(e -> {
            t.putClientProperty(VALOR, t.getText());
            invocar(clase, metodo, caja, parametro);
        });
        alPerderFoco(t, t::getText, () -> invocar(clase, metodo, caja, parametro));
    }

    /**
     * The first method fires when an item is selected, also by the program (not while items are
     * added or removed); the second when the combo loses the focus after a change. "" = none.
     */
    public void setComboListener(String combo, String clase1, String metodo1, Object parametro1, String clase2,
            String metodo2, Object parametro2) {
        JComboBox<Object> c = combo(combo);
        c.addActionListener(e -> {
            if (llenandoCombos || clase1 == null || clase1.length() == 0) return;
            c.putClientProperty(VALOR, c.getSelectedItem());
            invocar(clase1, metodo1, combo, parametro1);
        });
        alPerderFoco(c, c::getSelectedItem, () -> invocar(clase2, metodo2, combo, parametro2));
    }

    public void setBotonListener(String boton, String clase, String metodo, Object parametro) {
        ((JButton) componentes.get(boton)).addActionListener(e -> invocar(clase, metodo, boton, parametro));
    }

    /**
     * Window button idx (0-8, 14-17) calls clase.metodo(Finestra_JDialog, Object).
     */
    public void setBotonesListener(int idx, String clase, String metodo, Object parametro) {
        accionesBotones[idx] = new String[] {clase, metodo};
        parametrosBotones[idx] = parametro;
    }

    /**
     * The key fires clase.metodo anywhere in the window; nombreObjeto is "". The key goes to the
     * listener alone: the focused box or table cell does not get its character.
     */
    public void setVentanaListenerTecla(int tecla, String clase, String metodo, Object parametro, Object extra) {
        if (teclas.isEmpty()) {
            KeyEventDispatcher despachador = this::despacharTecla;
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(despachador);
            addWindowListener(new WindowAdapter() {
                public void windowClosed(WindowEvent e) {
                    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(despachador);
                }
            });
        }
        teclas.put(tecla, () -> invocar(clase, metodo, "", parametro));
    }

    private boolean despacharTecla(KeyEvent e) {
        if (e.getID() != KeyEvent.KEY_PRESSED) {
            boolean tragar = tragarCaracter && e.getID() == KeyEvent.KEY_TYPED;
            tragarCaracter = false;
            return tragar;
        }
        if (!isFocused() || !teclas.containsKey(e.getKeyCode())) return false;
        tragarCaracter = true;
        teclas.get(e.getKeyCode()).run();
        return true;
    }

    // ------------------------------------------------------------------ cajas, imagen, checks, botones

    private JTextComponent texto(String nombre) {
        return (JTextComponent) componentes.get(nombre);
    }

    /**
     * Writes a value past the typing limits of the box, which are meant for the user. A value
     * written by the program is no change for the focus listener.
     */
    private static void escribir(JTextComponent c, String valor) {
        AbstractDocument d = (AbstractDocument) c.getDocument();
        DocumentFilter f = d.getDocumentFilter();
        d.setDocumentFilter(null);
        c.setText(valor);
        d.setDocumentFilter(f);
        c.putClientProperty(VALOR, c.getText());
    }

    /**
     * 0 when the box is empty or does not hold an integer. Works on any box.
     */
    public int getCajaTxtInteger(String caja) {
        try {
            return Integer.parseInt(texto(caja).getText().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setCajaTxtInteger(String caja, int valor) {
        escribir(texto(caja), String.valueOf(valor));
    }

    public String getCajaTxtTexto(String caja) {
        return texto(caja).getText();
    }

    public void setCajaTxtTexto(String caja, String valor) {
        escribir(texto(caja), valor);
    }

    public void setCajaTxtFoco(String caja) {
        texto(caja).requestFocusInWindow();
    }

    public void setAreaTxtTexto(String area, String valor) {
        escribir(texto(area), valor);
        texto(area).setCaretPosition(0);
    }

    /**
     * Shows the image file at path, scaled into the box when so built; "" or a missing file clears it.
     */
    public void setImagen(String imagen, String path) {
        JLabel l = (JLabel) componentes.get(imagen);
        ImageIcon icono = new ImageIcon(path == null ? "" : path);
        if (icono.getIconWidth() <= 0) {
            l.setIcon(null);
            return;
        }
        if (Boolean.TRUE.equals(l.getClientProperty(ESCALAR))) {
            Dimension d = l.getPreferredSize();
            double f = Math.min((double) d.width / icono.getIconWidth(), (double) d.height / icono.getIconHeight());
            icono = new ImageIcon(icono.getImage().getScaledInstance((int) (icono.getIconWidth() * f),
                    (int) (icono.getIconHeight() * f), Image.SCALE_SMOOTH));
        }
        l.setIcon(icono);
    }

    public void setCheckBoxSeleccionar(String check, boolean sel) {
        ((JCheckBox) componentes.get(check)).setSelected(sel);
    }

    public boolean isCheckBoxSelected(String check) {
        return ((JCheckBox) componentes.get(check)).isSelected();
    }

    public void setBotonEstado(String boton, boolean estado) {
        componentes.get(boton).setEnabled(estado);
    }

    // ------------------------------------------------------------------ combos

    @SuppressWarnings("unchecked")
    private JComboBox<Object> combo(String nombre) {
        return (JComboBox<Object>) componentes.get(nombre);
    }

    private void sinEventos(Runnable cambio) {
        boolean antes = llenandoCombos;
        llenandoCombos = true;
        try {
            cambio.run();
        } finally {
            llenandoCombos = antes;
        }
    }

    private static String codigo(Object item) {
        return item instanceof ItemGUI ? ((ItemGUI) item).getCodigo() : null;
    }

    /**
     * Adds the items that are not null and, when sinRepetir, not already there (same text and code).
     */
    private void agregarItems(String nombre, Object[] items, boolean sinRepetir) {
        JComboBox<Object> c = combo(nombre);
        sinEventos(() -> {
            for (int i = 0; items != null && i < items.length; i++) {
                boolean esta = false;
                for (int j = 0; sinRepetir && !esta && j < c.getItemCount(); j++)
                    esta = String.valueOf(c.getItemAt(j)).equals(String.valueOf(items[i]))
                            && Objects.equals(codigo(c.getItemAt(j)), codigo(items[i]));
                if (items[i] != null && !esta) c.addItem(items[i]);
            }
        });
    }

    public void delComboItems(String combo) {
        sinEventos(() -> combo(combo).removeAllItems());
    }

    public void addComboItem(String combo, Object item) {
        agregarItems(combo, new Object[] {item}, false);
    }

    /**
     * Null entries, such as the trailing nulls of a query column, are skipped.
     */
    public void addComboItems(String combo, Object[] items) {
        agregarItems(combo, items, false);
    }

    /**
     * Like addComboItem, but an item that the combo already holds is not added again.
     */
    public void setComboTablaItem(String combo, Object item) {
        agregarItems(combo, new Object[] {item}, true);
    }

    public void setComboTablaItems(String combo, Object[] items) {
        agregarItems(combo, items, true);
    }

    /**
     * The selected item (a String or an ItemGUI), or null.
     */
    public Object getComboObjeto(String combo) {
        return combo(combo).getSelectedItem();
    }

    public String getComboString(String combo) {
        Object item = combo(combo).getSelectedItem();
        return item == null ? "" : item.toString();
    }

    public int getComboIndice(String combo) {
        return combo(combo).getSelectedIndex();
    }

    /**
     * An index outside the items leaves the combo with no selection.
     */
    public void setComboIndice(String combo, int indice) {
        JComboBox<Object> c = combo(combo);
        c.setSelectedIndex(indice >= 0 && indice < c.getItemCount() ? indice : -1);
    }

    /**
     * Selects the first item whose text is valor.toString(); with none (or a null valor) nothing is
     * selected.
     */
    public void setComboString(String combo, Object valor) {
        JComboBox<Object> c = combo(combo);
        int indice = -1;
        for (int i = 0; valor != null && indice < 0 && i < c.getItemCount(); i++)
            if (valor.toString().equals(String.valueOf(c.getItemAt(i)))) indice = i;
        c.setSelectedIndex(indice);
    }

    /**
     * Selects the ItemGUI with that code and returns the code; null when there is none, and the
     * selection stays as it was.
     */
    public String setComboItemGUIcodigo(String combo, String codigo) {
        JComboBox<Object> c = combo(combo);
        for (int i = 0; codigo != null && i < c.getItemCount(); i++)
            if (codigo.equals(codigo(c.getItemAt(i)))) {
                c.setSelectedIndex(i);
                return codigo;
            }
        return null;
    }

    // ------------------------------------------------------------------ tabla

    /**
     * Table model with an editable flag and a class per column.
     */
    private static class ModeloTabla extends DefaultTableModel {
        private List<Boolean> editables = new ArrayList<Boolean>();
        private List<Class<?>> tipos = new ArrayList<Class<?>>();

        public boolean isCellEditable(int fila, int columna) {
            return editables.get(columna);
        }

        public Class<?> getColumnClass(int columna) {
            return tipos.get(columna);
        }
    }

    /**
     * The table's model, after ending any cell edit (kept when valid, dropped otherwise).
     */
    private DefaultTableModel modelo(String tabla) {
        JTable t = (JTable) componentes.get(tabla);
        if (t.isEditing() && !t.getCellEditor().stopCellEditing()) t.getCellEditor().cancelCellEditing();
        return (DefaultTableModel) t.getModel();
    }

    public void addTablaFila(String tabla, Object[] fila) {
        modelo(tabla).addRow(fila);
    }

    public void delTablaFila(String tabla, int fila) {
        modelo(tabla).removeRow(fila);
    }

    public void vaciarTabla(String tabla) {
        modelo(tabla).setRowCount(0);
    }

    public int getTablaCantidadDeFilas(String tabla) {
        return modelo(tabla).getRowCount();
    }

    /**
     * -1 when no row is selected.
     */
    public int getTablaFilaSeleccionada(String tabla) {
        return ((JTable) componentes.get(tabla)).getSelectedRow();
    }

    /**
     * The cell's text, or null when the cell is empty.
     */
    public String getTablaCeldaString(String tabla, int fila, int columna) {
        Object valor = modelo(tabla).getValueAt(fila, columna);
        return valor == null || valor.toString().length() == 0 ? null : valor.toString();
    }

    /**
     * Enables or disables the table, ending any cell edit first.
     */
    public void setTablaEstado(String tabla, boolean estado) {
        modelo(tabla);
        componentes.get(tabla).setEnabled(estado);
    }

    // ------------------------------------------------------------------ filtro de las cajas

    /**
     * Limits what is typed into a box to maxLong characters and, when max >= 0, to digits worth at
     * most max.
     */
    private static class Filtro extends DocumentFilter {
        private int maxLong;
        private long max;

        Filtro(int maxLong, long max) {
            this.maxLong = maxLong;
            this.max = max;
        }

        public void insertString(FilterBypass fb, int pos, String s, AttributeSet a) throws BadLocationException {
            replace(fb, pos, 0, s, a);
        }

        public void replace(FilterBypass fb, int pos, int largo, String s, AttributeSet a)
                throws BadLocationException {
            String texto = fb.getDocument().getText(0, fb.getDocument().getLength());
            texto = texto.substring(0, pos) + (s == null ? "" : s) + texto.substring(pos + largo);
            boolean valido = maxLong <= 0 || texto.length() <= maxLong;
            if (max >= 0 && texto.length() > 0)
                valido = valido && texto.matches("\\d{1,18}") && Long.parseLong(texto) <= max;
            if (valido) fb.replace(pos, largo, s, a);
            else Toolkit.getDefaultToolkit().beep();
        }
    }
}
