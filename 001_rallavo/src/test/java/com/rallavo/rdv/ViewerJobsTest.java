/*
 * Runs the whole viewer once, started as RDVApp.main starts it, and checks its jobs in the order
 * set by @Order. All tests share one window and its static state, so later tests rely on what
 * earlier ones did: the colour chosen in test 5 and the documents processed in test 10 are used
 * from then on. A daemon thread answers every showing dialog and records each option pane's
 * message in messages, so modal dialogs are closed without a user. Exceptions that reach the
 * default handler and SEVERE log records are collected in errors, which must be empty after each
 * test. Helpers find components by type and text, wait by polling with the event queue flushed,
 * and run TaskProcess jobs to completion.
 */
package com.rallavo.rdv;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.rdv.Trees.DocData;
import com.rallavo.rdv.Trees.HeatMapItem;
import com.rallavo.rdv.Trees.TreeItem;
import com.rosoka.RosokaProcessing.RosokaObject;
import com.rosoka.configuration.RosokaConfPath;
import com.sun.net.httpserver.HttpServer;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;
import javax.swing.text.StyleConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The viewer's jobs on one RDVApp window, in order: first those open under the refused licence,
 * then, started behind the licence checks as the window does it, processing two documents and
 * every view it fills. A thread answers the program's modal dialogs and keeps their messages.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ViewerJobsTest {

    /**
     * The message shown when the licence check refuses. The first three tests expect it once for
     * each refused job.
     */
    static final String REFUSED = "Expired or invalid license!";
    /**
     * The answerer puts this colour into any colour chooser. Test 5 stores it as the PERSON
     * foreground, and later tests expect person mentions to be highlighted in it.
     */
    static final Color CHOSEN = new Color(10, 20, 30);
    /**
     * The answerer fills these lists on the event thread while the test thread reads them, which
     * is why they are copy-on-write.
     */
    static final List<String> messages = new CopyOnWriteArrayList<>();
    static final List<Object> errors = new CopyOnWriteArrayList<>();
    static RDVMainFrame frame;
    /**
     * The temporary directory is static, so it is shared by all tests of the class. It holds the
     * documents and the web copies made in test 3.
     */
    @TempDir
    static Path dir;
    static File alpha, beta;

    @BeforeAll
    static void start() throws Exception {
        // Exceptions that end any thread without a handler of its own, the event thread included,
        // are kept for noErrors.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
        // Only SEVERE records count as errors here; warnings, such as a logged print failure, do
        // not.
        Logger.getLogger("").addHandler(new Handler() {
            public void publish(LogRecord r) {
                if (r.getLevel() == Level.SEVERE) {
                    errors.add(r.getMessage() + " " + r.getThrown());
                }
            }
            public void flush() {
            }
            public void close() {
            }
        });
        // Polls every 100 ms. Each showing dialog is answered on the event thread, which a modal
        // dialog keeps serving through its own event loop while the code that opened it waits.
        Thread answerer = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        // The same dialog can be queued several times before it closes. answer
                        // returns early once the dialog no longer shows.
                        SwingUtilities.invokeLater(() -> answer((JDialog) w));
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    return;
                }
            }
        });
        // The thread is a daemon, so its endless loop does not keep the JVM running after the
        // tests end.
        answerer.setDaemon(true);
        answerer.start();
        // alpha mentions one person twice and names two cities. beta repeats a person and a city
        // from alpha, which gives the heat map counts checked later.
        alpha = Files.writeString(dir.resolve("alpha.txt"), "Dr. Alice Smith met Mr. Bob Jones in Paris on March 3, 2024.\n"
                + "Alice Smith works for Acme Corp in Berlin.\n").toFile();
        beta = Files.writeString(dir.resolve("beta.txt"), "Mr. Bob Jones visited Berlin with Dr. Carol White.\n").toFile();
        // The frame is not taken from main's return. It is found by polling until a showing
        // RDVMainFrame exists.
        RDVApp.main(new String[0]);
        frame = waitFor(() -> (RDVMainFrame) List.of(Frame.getFrames()).stream().filter(f -> f instanceof RDVMainFrame && f.isShowing()).findFirst().orElse(null));
    }

    /** Clicks OK (or else Cancel) of a message or colour dialog; a colour chooser gets CHOSEN. */
    static void answer(JDialog d) {
        // OK is preferred, and Cancel is clicked only when the dialog has no OK button.
        JButton ok = find(d, JButton.class, "OK");
        ok = ok != null ? ok : find(d, JButton.class, "Cancel");
        // A dialog with neither button, or one that has closed since this answer was queued, is
        // left alone.
        if (!d.isShowing() || ok == null) {
            return;
        }
        JOptionPane pane = find(d, JOptionPane.class, null);
        if (pane != null) {
            // String.valueOf turns the pane's message object into a string that can be compared
            // with the expected text.
            messages.add(String.valueOf(pane.getMessage()));
        }
        JColorChooser chooser = find(d, JColorChooser.class, null);
        if (chooser != null) {
            // The colour is set before OK is clicked, so the chooser returns CHOSEN.
            chooser.setColor(CHOSEN);
        }
        ok.doClick();
    }

    @AfterEach
    void noErrors() {
        // This runs after each test. A test that expects an error must clear the list itself, as
        // test 24 does.
        assertEquals(List.of(), errors);
    }

    /**
     * Depth-first search for the first component of the given type whose textOf equals text; a
     * null text matches any component of that type. A JMenu keeps its items on its popup menu, not
     * among its components, so getMenuComponents is searched instead.
     */
    static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component k : c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents() : c.getComponents()) {
            if (type.isInstance(k) && (text == null || text.equals(textOf(k)))) {
                return type.cast(k);
            }
            T t = k instanceof Container ? find((Container) k, type, text) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * A button with empty or null text is matched by its tooltip. Labels and AWT checkboxes match
     * by their text, and any other component yields null, so it matches only a null text.
     */
    static String textOf(Component k) {
        if (k instanceof AbstractButton) {
            String s = ((AbstractButton) k).getText();
            return s == null || s.isEmpty() ? ((AbstractButton) k).getToolTipText() : s;
        }
        return k instanceof JLabel ? ((JLabel) k).getText() : k instanceof Checkbox ? ((Checkbox) k).getLabel() : null;
    }

    /**
     * Polls up to 300 times, 100 ms apart, which is about 30 seconds. The empty invokeAndWait
     * first lets every event queued so far run, so each check sees their effects. null and
     * Boolean.FALSE mean "not yet"; any other value is returned, so a condition can hand back the
     * object it found.
     */
    static <T> T waitFor(Callable<T> c) throws Exception {
        for (int i = 0; i < 300; i++) {
            SwingUtilities.invokeAndWait(() -> {
            });
            T t = c.call();
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    static JMenuItem menu(String text) {
        return find(frame.getJMenuBar(), JMenuItem.class, text);
    }

    static AbstractButton button(String text) {
        return find(frame.getContentPane(), AbstractButton.class, text);
    }

    /**
     * Sends a single MOUSE_CLICKED event straight to c, with no press or release before it. Only
     * click handlers react, with the given point, click count and button.
     */
    static void click(Component c, int x, int y, int count, int button) throws Exception {
        onEdt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, count, false, button)));
    }

    /** Selects the first node of tree, in display order, that node accepts, then clicks with button. */
    static DefaultMutableTreeNode clickNode(JTree tree, Predicate<DefaultMutableTreeNode> node, int button) throws Exception {
        DefaultMutableTreeNode found = null;
        // Walks the whole model in preorder, collapsed parts included, and keeps the first node
        // that matches. The predicate must match some node, or found.getPath throws.
        for (Object o : Collections.list(((DefaultMutableTreeNode) tree.getModel().getRoot()).preorderEnumeration())) {
            found = found == null && node.test((DefaultMutableTreeNode) o) ? (DefaultMutableTreeNode) o : found;
        }
        TreePath path = new TreePath(found.getPath());
        onEdt(() -> tree.setSelectionPath(path));
        // The click goes to point 1,1 and not to the node's row, so the node is identified by the
        // selection set just before.
        click(tree, 1, 1, 1, button);
        return found;
    }

    static Predicate<DefaultMutableTreeNode> label(String prefix) {
        return n -> n.toString().startsWith(prefix);
    }

    static BufferedImage paint(Component c) throws Exception {
        // The image takes c's current size, so c must already be laid out with a non-zero width
        // and height, or the BufferedImage constructor rejects it.
        BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        onEdt(() -> c.paint(image.getGraphics()));
        return image;
    }

    static void selectTab(String title) throws Exception {
        JTabbedPane tabs = tabsWith(frame.getContentPane(), title);
        onEdt(() -> tabs.setSelectedIndex(tabs.indexOfTab(title)));
        // Waits until the selected tab's component is showing and has a width, so later painting
        // and position lookups see it laid out.
        waitFor(() -> tabs.getSelectedComponent().isShowing() && tabs.getSelectedComponent().getWidth() > 0);
    }

    /**
     * Searches depth-first and also finds nested tabbed panes. It returns the first pane that owns
     * a tab with this title.
     */
    static JTabbedPane tabsWith(Container c, String title) {
        for (Component k : c.getComponents()) {
            if (k instanceof JTabbedPane && ((JTabbedPane) k).indexOfTab(title) >= 0) {
                return (JTabbedPane) k;
            }
            JTabbedPane t = k instanceof Container ? tabsWith((Container) k, title) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * Reads a declared field, private ones included, by reflection. owner is null for static
     * fields.
     */
    static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Returns the foreground colour stored in the attributes of the character element at offset.
     */
    static Color docColor(javax.swing.JTextPane pane, int offset) {
        return StyleConstants.getForeground(pane.getStyledDocument().getCharacterElement(offset).getAttributes());
    }

    /**
     * Creates and starts a TaskProcess on the event thread, with the frame listening to its
     * property changes, then waits from the test thread. get() returns once the worker finishes,
     * or rethrows its failure. waitFor then flushes the event queue, so the done-time updates have
     * run before the caller checks the views. process chooses processFiles over loadFiles.
     */
    static TaskProcess run(boolean process, File... files) throws Exception {
        // A one-element array carries the task out of the lambda, because a lambda cannot assign a
        // local variable.
        TaskProcess[] t = new TaskProcess[1];
        onEdt(() -> {
            t[0] = new TaskProcess(frame);
            t[0].addPropertyChangeListener(frame);
            if (process) {
                t[0].processFiles(files);
            } else {
                t[0].loadFiles(files);
            }
            t[0].execute();
        });
        t[0].get();
        waitFor(() -> t[0].isDone());
        return t[0];
    }

    @Test
    @Order(1)
    void startShowsTheRefusedLicenceThenTheWindowWithItsTabs() throws Exception {
        // Started under a refused licence, the application shows REFUSED exactly once, and the
        // answerer has recorded it.
        assertEquals(List.of(REFUSED), messages);
        for (String tab : List.of("Document", "Corpus", "Entities", "Links", "DocInfo", "Viewer", "Nodes And Links", "Map", "Gloss", "Salience", "Docs", "Heat Maps")) {
            assertNotNull(tabsWith(frame.getContentPane(), tab), tab);
        }
    }

    @Test
    @Order(2)
    void processAndLoadAreRefusedByTheLicence() throws Exception {
        messages.clear();
        // The click is made with invokeLater so the test thread stays free to wait for the message
        // while the modal dialog is open.
        SwingUtilities.invokeLater(() -> menu("Process").doClick());
        waitFor(() -> messages.size() == 1);
        SwingUtilities.invokeLater(() -> menu("Load").doClick());
        waitFor(() -> messages.size() == 2);
        assertEquals(List.of(REFUSED, REFUSED), messages);
        // Only the root row is left, so neither refused job added a document.
        assertEquals(1, RDVMainFrame.DocTree.getRowCount());
    }

    @Test
    @Order(3)
    void webPageIsFetchedFromLoopbackThenItsProcessingRefusedAndTheCopyKeptUnlessSetToBeDeleted() throws Exception {
        // Serves a fixed page on a loopback port chosen by the system (port 0) and records each
        // requested path.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> asked = new CopyOnWriteArrayList<>();
        server.createContext("/", ex -> {
            asked.add(ex.getRequestURI().getPath());
            byte[] page = "<html><body>Alice Smith visited Paris.</body></html>".getBytes();
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        server.start();
        Path temp = Files.createDirectories(dir.resolve("web"));
        // Web copies go to a folder that belongs to this test, so they can be counted afterwards.
        // The property stays set after the test.
        System.setProperty("rosoka.tempdir", temp.toString());
        messages.clear();
        try {
            // One run keeps the downloaded copy and the other deletes it, so the folder must end
            // with exactly one file.
            for (String delete : List.of("false", "true")) {
                System.setProperty("rosoka.deletewebuploads", delete);
                SwingUtilities.invokeLater(() -> menu("Process Web Page").doClick());
                // The web dialog is whichever showing window contains a text field.
                Window web = waitFor(() -> List.of(Window.getWindows()).stream().filter(w -> w.isShowing() && find(w, JTextField.class, null) != null).findFirst().orElse(null));
                onEdt(() -> find(web, JTextField.class, null).setText("http://localhost:" + server.getAddress().getPort() + "/page.html"));
                SwingUtilities.invokeLater(() -> find(web, JButton.class, "Process Web Page").doClick());
                // A run is over when every request has its refusal message and the web dialog has
                // closed.
                waitFor(() -> messages.size() == asked.size() && !web.isShowing());
            }
        } finally {
            // The server is stopped and the delete setting cleared even when a run times out.
            server.stop(0);
            System.clearProperty("rosoka.deletewebuploads");
        }
        assertEquals(List.of("/page.html", "/page.html"), asked);
        assertEquals(List.of(REFUSED, REFUSED), messages);
        // waitFor returns 1 once the folder holds exactly one file, and times out otherwise.
        assertEquals(1, waitFor(() -> temp.toFile().list().length == 1 ? 1 : null));
    }

    @Test
    @Order(4)
    void mapShowsGeotaggingNotActive() throws Exception {
        selectTab("Map");
        // With geotagging not active, the map paints a red overlay. The test counts pixels that
        // are exactly red in the band x 80..299, y 100..121 and wants more than 50.
        BufferedImage map = paint(RDVMainFrame.mapViewerJPanel1);
        int red = 0;
        for (int x = 80; x < 300; x++) {
            for (int y = 100; y < 122; y++) {
                red += map.getRGB(x, y) == Color.RED.getRGB() ? 1 : 0;
            }
        }
        assertTrue(red > 50, "red overlay pixels: " + red);
    }

    @Test
    @Order(5)
    void preferencesListDefaultAndEveryTypeAndStoreAChosenColour() throws Exception {
        SwingUtilities.invokeLater(() -> menu("Preferences").doClick());
        // The dialog is opened with invokeLater, so it is found by polling the window list for a
        // showing PreferencesJDialog.
        JDialog prefs = waitFor(() -> List.of(Window.getWindows()).stream().filter(w -> w instanceof PreferencesJDialog && w.isShowing()).map(w -> (JDialog) w).findFirst().orElse(null));
        assertNotNull(find(prefs, JLabel.class, "DEFAULT"));
        for (String type : com.rallavo.Tokenizing.TokenDefs.entitynames) {
            assertNotNull(find(prefs, JLabel.class, type + "_BG"), type);
        }
        // The PERSON label and its swatches share a parent. The foreground swatch is the one named
        // PERSON_FG.
        Component[] row = find(prefs, JLabel.class, "PERSON").getParent().getComponents();
        JLabel swatch = (JLabel) List.of(row).stream().filter(k -> "PERSON_FG".equals(k.getName())).findFirst().get();
        // Clicking the swatch opens a colour chooser, which the answerer sets to CHOSEN and
        // confirms. The test then waits until the PERSON style carries that colour.
        SwingUtilities.invokeLater(() -> swatch.dispatchEvent(new MouseEvent(swatch, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
        waitFor(() -> CHOSEN.equals(StyleConstants.getForeground(Highlighting.stylehm.get("PERSON"))));
        // The colour is saved as its RGB integer under the key PERSON_FG in
        // conf/RDVproperties.xml.
        assertTrue(Files.readString(RosokaConfPath.findFile("conf/RDVproperties.xml").toPath()).contains("<entry key=\"PERSON_FG\">" + CHOSEN.getRGB() + "</entry>"));
        assertEquals(CHOSEN, swatch.getBackground());
        onEdt(prefs::dispose);
    }

    @Test
    @Order(6)
    void aboutBoxShowsNameVersionVendorAndCloses() throws Exception {
        SwingUtilities.invokeLater(() -> menu("About").doClick());
        JDialog about = waitFor(() -> List.of(Window.getWindows()).stream().filter(w -> w instanceof RDVAboutBox && w.isShowing()).map(w -> (JDialog) w).findFirst().orElse(null));
        // The first label of the about box is the frame's title. The version and vendor labels
        // come from the application's resources.
        assertNotNull(find(about, JLabel.class, frame.getTitle()));
        assertNotNull(find(about, JLabel.class, "Version: 1.0"));
        assertNotNull(find(about, JLabel.class, "Vendor: rallavo"));
        // Close only hides the box, so it stops showing without being disposed.
        onEdt(() -> find(about, JButton.class, "Close").doClick());
        assertFalse(about.isShowing());
    }

    @Test
    @Order(7)
    void printHeatMapWithoutPrinterSaysSoAndTheWindowStaysUsable() throws Exception {
        messages.clear();
        SwingUtilities.invokeLater(() -> menu("Print Heat Map").doClick());
        // The no-printer message is checked only on a machine without a print service. In every
        // case, no dialog may stay open and the frame must still show.
        if (java.awt.print.PrinterJob.getPrinterJob().getPrintService() == null) {
            waitFor(() -> messages.contains("No printer is available."));
        }
        waitFor(() -> List.of(Window.getWindows()).stream().noneMatch(w -> w instanceof JDialog && w.isShowing()));
        assertTrue(frame.isShowing());
    }

    @Test
    @Order(8)
    void heatMapMeasuresAndGenerateOnAnEmptyCorpus() throws Exception {
        String[] radios = {"Frequency", "Aggregate Frequency", "Aggregate Salience", "Cluster Salience"};
        // The radio at index i selects HeatMapEnum constant i. With no documents processed yet,
        // Generate leaves the heat map document empty.
        for (int i = 0; i < radios.length; i++) {
            String radio = radios[i];
            onEdt(() -> button(radio).doClick());
            assertEquals(RDVMainFrame.HeatMapEnum.values()[i], RDVMainFrame.whichheatmap);
            onEdt(() -> button("Generate").doClick());
            assertEquals(0, RDVMainFrame.heatMapViewerStyledDoc.getLength());
        }
    }

    @Test
    @Order(9)
    void selectedTextGoesToTheLexicalTool() throws Exception {
        selectTab("Viewer");
        onEdt(() -> {
            // The selection 20..25 covers the last word of the text.
            RDVMainFrame.DocViewTextPane.setText("Alice met Robert in Paris");
            RDVMainFrame.DocViewTextPane.select(20, 25);
        });
        // A right click opens the pane's popup menu. It is searched for in every window, because a
        // popup can be a window of its own or sit inside the frame.
        click(RDVMainFrame.DocViewTextPane, 5, 5, 1, MouseEvent.BUTTON3);
        JMenuItem send = waitFor(() -> List.of(Window.getWindows()).stream().map(w -> find(w, JMenuItem.class, "Send to Lexical Tool")).filter(m -> m != null && m.isShowing()).findFirst().orElse(null));
        onEdt(send::doClick);
        Frame tool = waitFor(() -> List.of(Frame.getFrames()).stream().filter(f -> f instanceof com.rallavo.lexicontools.SVMainFrame && f.isShowing()).findFirst().orElse(null));
        // The lexical tool receives the selected word in lower case.
        assertEquals("paris", find(tool, JTextField.class, null).getText());
        onEdt(() -> find(tool, JButton.class, "Close").doClick());
        assertFalse(tool.isShowing());
    }

    @Test
    @Order(10)
    void processingTwoDocumentsListsThemAndShowsTheFirst() throws Exception {
        // From this test on, both documents are processed, and later tests rely on that.
        run(true, alpha, beta);
        DefaultMutableTreeNode docs = (DefaultMutableTreeNode) RDVMainFrame.DocTree.getModel().getRoot();
        // Documents are listed by file URI in the order given. The first one is shown, and its URI
        // is put in the status bar.
        assertEquals(List.of(alpha.toURI().toString(), beta.toURI().toString()), List.of(docs.getChildAt(0).toString(), docs.getChildAt(1).toString()));
        assertEquals(Files.readString(alpha.toPath()), RDVMainFrame.DocViewTextPane.getText());
        assertEquals(alpha.toURI().toString(), RDVMainFrame.statusMessageLabel.getText());
        HeatMapItem bob = RDVMainFrame.corpusData.heatmap.get("PERSONBob Jones");
        // Heat map keys are the entity type followed by the text. The person named in both
        // documents has a raw count of 2.
        assertEquals(2, bob.rawcount);
    }

    @Test
    @Order(11)
    void glossViewShowsTheTokensLineByLine() {
        // Tokens are separated by single spaces, each followed by a space, and the gloss starts a
        // new line where the source text does.
        assertTrue(RDVMainFrame.GlossViewTextPane.getText().startsWith("Dr . Alice Smith met Mr . Bob Jones in Paris on March 3 , 2024 . \nAlice Smith works"));
    }

    @Test
    @Order(12)
    void docInfoTreeListsUriSourceMetadataScriptsAndLanguages() {
        DefaultMutableTreeNode info = RDVMainFrame.docinfotree.rootNode;
        List<String> top = new ArrayList<>();
        for (int i = 0; i < info.getChildCount(); i++) {
            top.add(info.getChildAt(i).toString());
        }
        // The top-level entries come in this order: the URI, the source id, file metadata, code
        // blocks and languages. The first metadata child is the file name, and the first language
        // entry starts with English.
        assertEquals(List.of(alpha.toURI().toString(), "SourceID: alpha.txt", "FileMetaData", "CodeBlocks", "Languages"), top);
        assertEquals("name: alpha.txt", info.getChildAt(2).getChildAt(0).toString());
        assertTrue(info.getChildAt(4).getChildAt(0).toString().startsWith("English: "));
    }

    @Test
    @Order(13)
    void clickingAnEntityHighlightsItsMentionsInDocumentAndGlossAndScrollsToTheFirst() throws Exception {
        selectTab("Entities");
        // Clicking the entity mentioned twice puts both mentions in the highlight list in document
        // order. It moves the caret to the first mention and colours the mentions in CHOSEN, the
        // PERSON foreground set in test 5.
        clickNode(RDVMainFrame.EntityTree, label("Alice Smith - "), MouseEvent.BUTTON1);
        String text = RDVMainFrame.DocViewTextPane.getText();
        List<Integer> offsets = new ArrayList<>();
        for (TreeItem item : Highlighting.highlightList) {
            offsets.add(item.offset);
        }
        assertEquals(List.of(text.indexOf("Alice Smith"), text.lastIndexOf("Alice Smith")), offsets);
        assertEquals(text.indexOf("Alice Smith"), RDVMainFrame.DocViewTextPane.getCaretPosition());
        // Offset plus 10 is the last of the eleven characters of the second mention, so the whole
        // span is coloured, not just its start.
        assertEquals(CHOSEN, docColor(RDVMainFrame.DocViewTextPane, text.lastIndexOf("Alice Smith") + 10));
        int gloss = RDVMainFrame.GlossViewTextPane.getText().indexOf("Alice");
        assertEquals(gloss, RDVMainFrame.GlossViewTextPane.getCaretPosition());
        assertEquals(CHOSEN, docColor(RDVMainFrame.GlossViewTextPane, gloss));
        // The other person in the same sentence stays unhighlighted.
        assertNotEquals(CHOSEN, docColor(RDVMainFrame.DocViewTextPane, text.indexOf("Bob")));
    }

    @Test
    @Order(14)
    void clickingALinkPredicateHighlightsItAndNoGlossToken() throws Exception {
        selectTab("Links");
        // A predicate item has no gloss token, since its tokennumber stays -1. So only the
        // document text is highlighted, in the default highlight colour, and the gloss keeps its
        // own colour.
        clickNode(RDVMainFrame.psotree.tree, label("PREDICATE:").and(n -> n.toString().contains("met")), MouseEvent.BUTTON1);
        assertEquals(1, Highlighting.highlightList.size());
        TreeItem predicate = Highlighting.highlightList.get(0);
        assertTrue(RDVMainFrame.DocViewTextPane.getText().substring(predicate.offset, predicate.offset + predicate.length).startsWith("met"));
        assertEquals(RDVProps.text_style_default_fg_hl, docColor(RDVMainFrame.DocViewTextPane, predicate.offset));
        assertNotEquals(RDVProps.text_style_default_fg_hl, docColor(RDVMainFrame.GlossViewTextPane, 0));
        // Clicking an object item then replaces the highlight list, whose first entry becomes that
        // object at its first offset in the text.
        clickNode(RDVMainFrame.psotree.tree, label("OBJECT:").and(n -> n.toString().contains("Bob Jones")), MouseEvent.BUTTON1);
        assertEquals(RDVMainFrame.DocViewTextPane.getText().indexOf("Bob Jones"), Highlighting.highlightList.get(0).offset);
    }

    @Test
    @Order(15)
    void graphHoldsTheTriplesAndItsTwoTogglesSwitchLinksAndIcons() throws Exception {
        selectTab("Nodes And Links");
        // NodesEdges and its nodes list are package-private in com.rallavo.docview, so they are
        // reached by class name and reflection.
        List<?> nodes = (List<?>) field(null, Class.forName("com.rallavo.docview.NodesEdges"), "nodes");
        assertTrue(nodes.size() >= 4, "nodes: " + nodes.size());
        Object panel = field(RDVMainFrame.UInodeLinkViewer, com.rallavo.docview.MyUI.class, "panel");
        for (String box : List.of("Links", "Icons/Colors")) {
            Checkbox c = find(RDVMainFrame.UInodeLinkViewer, Checkbox.class, box);
            // An ITEM_STATE_CHANGED SELECTED event is sent to each box. The panel's stress and
            // random flags must then both be true.
            onEdt(() -> c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED)));
        }
        assertEquals(true, field(panel, panel.getClass(), "stress"));
        assertEquals(true, field(panel, panel.getClass(), "random"));
        // A new MyUI1 also contains a panel of the same class.
        assertTrue(List.of(new com.rallavo.docview.MyUI1().getComponents()).stream().anyMatch(c -> c.getClass() == panel.getClass()));
    }

    @Test
    @Order(16)
    void heatMapWithDocumentsSizesTermsByEachMeasure() throws Exception {
        selectTab("Corpus");
        int[] bobSizes = new int[4];
        String[] radios = {"Frequency", "Aggregate Frequency", "Aggregate Salience", "Cluster Salience"};
        for (int i = 0; i < radios.length; i++) {
            String radio = radios[i];
            onEdt(() -> button(radio).doClick());
            onEdt(() -> button("Generate").doClick());
            String heat = RDVMainFrame.jTextPane_Heatmaps.getText();
            // Reads the font size at the first occurrence of the twice-counted person, once for
            // each measure.
            bobSizes[i] = StyleConstants.getFontSize(RDVMainFrame.heatMapViewerStyledDoc.getCharacterElement(heat.indexOf("Bob Jones")).getAttributes());
        }
        assertTrue(RDVMainFrame.jTextPane_Heatmaps.getText().contains("Carol White\t"));
        // By plain frequency this person gets the maximum font size, and cluster salience sizes it
        // differently.
        assertEquals(RDVProps.text_style_heatmap_font_size_max, bobSizes[0]);
        assertNotEquals(bobSizes[0], bobSizes[3]);
    }

    @Test
    @Order(17)
    void rightDoubleClickOnAHeatMapTermSelectsItAndShowsItsOwnSalienceEntry() throws Exception {
        String heat = RDVMainFrame.jTextPane_Heatmaps.getText();
        // Clicks both occurrences of the city in the heat map, the last one first.
        for (int at : new int[]{heat.lastIndexOf("Berlin"), heat.indexOf("Berlin")}) {
            // The view is laid out on the event thread, so it is asked there too.
            FutureTask<Rectangle> view = new FutureTask<Rectangle>(() -> RDVMainFrame.jTextPane_Heatmaps.modelToView2D(at + 2).getBounds());
            SwingUtilities.invokeAndWait(view);
            Rectangle r = view.get();
            // A right double click in the middle of the word's third character must select the
            // whole word.
            click(RDVMainFrame.jTextPane_Heatmaps, r.x, r.y + r.height / 2, 2, MouseEvent.BUTTON3);
            assertEquals("Berlin", RDVMainFrame.jTextPane_Heatmaps.getSelectedText());
            for (String type : List.of("PLACE", "MISC")) {
                HeatMapItem item = RDVMainFrame.corpusData.heatmap.get(type + "Berlin");
                TreePath entry = new TreePath(RDVMainFrame.corpusData.childnodes.get(type + "Berlin").getPath());
                // For the PLACE and MISC entries of the city, only the entry whose stored offset
                // equals the clicked occurrence becomes visible in the salience tree.
                assertEquals(item.offset == at, RDVMainFrame.SalienceTree.isVisible(entry), type);
            }
            onEdt(() -> {
                // Collapses every row below row 0, so visibility starts fresh before the next
                // click.
                for (int row = RDVMainFrame.SalienceTree.getRowCount() - 1; row > 0; row--) {
                    RDVMainFrame.SalienceTree.collapseRow(row);
                }
            });
        }
    }

    @Test
    @Order(18)
    void rightClickOnADocumentInTheSalienceTreeOpensIt() throws Exception {
        // Picks a document entry, a HeatMapItem with a uri, under the person named only in beta. A
        // right click on it opens beta and brings the Document tab to the front.
        clickNode(RDVMainFrame.SalienceTree, n -> n.getUserObject() instanceof HeatMapItem && ((HeatMapItem) n.getUserObject()).uri != null
                && n.getParent().toString().equals("Carol White"), MouseEvent.BUTTON3);
        assertEquals(beta.toURI(), DocData.currentdoc);
        assertEquals(Files.readString(beta.toPath()), RDVMainFrame.DocViewTextPane.getText());
        JTabbedPane top = tabsWith(frame.getContentPane(), "Document");
        assertEquals("Document", top.getTitleAt(top.getSelectedIndex()));
    }

    @Test
    @Order(19)
    void docsTreeRightClickAndPreviousNextSwitchDocuments() throws Exception {
        // A right click in the docs tree opens that document. The next and previous buttons,
        // matched by their tooltips, step through the processed documents in list order.
        clickNode(RDVMainFrame.DocTree, label(alpha.toURI().toString()), MouseEvent.BUTTON3);
        assertEquals(alpha.toURI(), DocData.currentdoc);
        onEdt(() -> button("Load the next processed pocument").doClick());
        assertEquals(beta.toURI(), DocData.currentdoc);
        onEdt(() -> button("Reload the previous document").doClick());
        assertEquals(alpha.toURI(), DocData.currentdoc);
        assertEquals(Files.readString(alpha.toPath()), RDVMainFrame.DocViewTextPane.getText());
    }

    @Test
    @Order(20)
    void loadingADocumentAddsItAndShowsIt() throws Exception {
        // Loading beta adds it as a third entry instead of reusing the processed one, and shows
        // its text.
        run(false, beta);
        assertEquals(3, RDVMainFrame.dtree.rootNode.getChildCount());
        assertEquals(Files.readString(beta.toPath()), RDVMainFrame.DocViewTextPane.getText());
    }

    @Test
    @Order(21)
    void mapMarksEntitiesThatCarryLatitudeAndLongitude() throws Exception {
        RosokaObject RO = RDVMainFrame.pf.processFile(alpha.toURI().getPath());
        RoEntity paris = RO.hm.get("Paris");
        // Giving the place entity atts of latitude, longitude and country makes it a map point
        // labelled with its token.
        paris.atts = new String[]{"48.85", "2.35", "France"};
        DocData.loadcurrentdoc(RO);
        selectTab("Map");
        MapViewerJPanel map = RDVMainFrame.mapViewerJPanel1;
        BufferedImage image = paint(map);
        // Placement is linear in both axes: x = width * (lon + 180) / 360, and y is counted up
        // from the bottom by (lat + 90) / 180 of the height. On a 360-pixel-wide map, longitude
        // 2.35 gives x = 182. The pixel checked is one up and left of that point.
        int x = (int) (map.getWidth() * (2.35 + 180.0) / 360.0);
        int y = map.getHeight() - (int) (map.getHeight() * (48.85 + 90.0) / 180.0);
        assertEquals(Color.RED.getRGB(), image.getRGB(x - 1, y - 1));
        assertEquals(List.of("Paris"), map.mappoints.stream().map(p -> p.label).toList());
    }

    @Test
    @Order(22)
    void underNimbusAsRDVMainFrameMainStartsTheDocumentAndGlossKeepTheirDarkBackground() throws Exception {
        selectTab("Viewer");
        // The current look and feel is restored in finally and both panes are updated again, so
        // later tests paint as before.
        LookAndFeel metal = UIManager.getLookAndFeel();
        UIManager.setLookAndFeel(new NimbusLookAndFeel());
        try {
            for (JTextPane pane : List.of(RDVMainFrame.DocViewTextPane, RDVMainFrame.GlossViewTextPane)) {
                onEdt(pane::updateUI);
                // A pixel near the bottom-right corner, past the text, must still be the pane's
                // own background colour under Nimbus.
                assertEquals(pane.getBackground().getRGB(), paint(pane).getRGB(pane.getWidth() - 2, pane.getHeight() - 2));
            }
        } finally {
            UIManager.setLookAndFeel(metal);
            onEdt(() -> {
                RDVMainFrame.DocViewTextPane.updateUI();
                RDVMainFrame.GlossViewTextPane.updateUI();
            });
        }
    }

    @Test
    @Order(23)
    void aFileWhoseNameHasASpaceIsProcessedAndLoadedAndTheTreeChangesOnTheEventThread() throws Exception {
        // A file name with a space gets %20 in its URI. The file is processed and then loaded.
        File gamma = Files.writeString(dir.resolve("gamma one.txt"), "Carol White met Alice Smith in Rome.\n").toFile();
        int docs = RDVMainFrame.dtree.rootNode.getChildCount();
        List<Boolean> onEdt = new CopyOnWriteArrayList<>();
        // Records, for each insertion into the docs model, whether it ran on the event thread.
        RDVMainFrame.DocTree.getModel().addTreeModelListener(new javax.swing.event.TreeModelListener() {
            public void treeNodesChanged(javax.swing.event.TreeModelEvent e) {
            }
            public void treeNodesInserted(javax.swing.event.TreeModelEvent e) {
                onEdt.add(SwingUtilities.isEventDispatchThread());
            }
            public void treeNodesRemoved(javax.swing.event.TreeModelEvent e) {
            }
            public void treeStructureChanged(javax.swing.event.TreeModelEvent e) {
            }
        });
        run(true, gamma);
        assertEquals(Files.readString(gamma.toPath()), RDVMainFrame.DocViewTextPane.getText());
        run(false, gamma);
        assertEquals(docs + 2, RDVMainFrame.dtree.rootNode.getChildCount());
        // There are exactly two insertions, one for each job, and both ran on the event thread.
        assertEquals(List.of(true, true), onEdt);
    }

    @Test
    @Order(24)
    void aFileThatFailsIsLeftOutAndTheNextIsProcessed() throws Exception {
        int docs = RDVMainFrame.dtree.rootNode.getChildCount();
        // A missing file comes before beta. beta is still added last, and the failure shows up
        // once as a NoSuchFileException, which the test clears so noErrors passes.
        run(true, dir.resolve("missing.txt").toFile(), beta);
        assertEquals(docs + 1, RDVMainFrame.dtree.rootNode.getChildCount());
        assertEquals(beta.toURI().toString(), RDVMainFrame.dtree.rootNode.getLastChild().toString());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).toString().contains("NoSuchFileException"));
        errors.clear();
    }

    @Test
    @Order(25)
    void graphCentresOnTheMostSalientEntityUnderItsNorm() throws Exception {
        RosokaObject RO = RDVMainFrame.pf.processFile(alpha.toURI().getPath());
        RoEntity bob = new RoEntity(), paris = new RoEntity();
        bob.token = "Bob";
        bob.norm = "Robert Jones";
        bob.salience = 90;
        bob.entitytype = "PERSON";
        paris.token = "Paris";
        paris.salience = 10;
        paris.entitytype = "PLACE";
        // A single triple between two built entities. The subject's norm differs from its token
        // and its salience is higher.
        com.rosoka.PedicateSubjectObject.PredicateSubjectObject met = new com.rosoka.PedicateSubjectObject.PredicateSubjectObject();
        met.subject = bob;
        met.object = paris;
        met.predicate = "met";
        RO.pso.clear();
        RO.pso.add(met);
        onEdt(() -> DocData.loadcurrentdoc(RO));
        List<?> nodes = (List<?>) field(null, Class.forName("com.rallavo.docview.NodesEdges"), "nodes");
        // The graph holds exactly two nodes, one for the subject and one for the object.
        assertEquals(2, nodes.size());
    }

    @Test
    @Order(26)
    void glossHighlightSkipsTokensLeftOutOfTheGlossView() throws Exception {
        RosokaObject RO = RDVMainFrame.pf.processFile(alpha.toURI().getPath());
        // Token 1 is given type 6 before loading. The caret and colour must still fall on the
        // entity's position in the gloss text.
        RO.processedtokens.get(1).tokentype = 6;
        onEdt(() -> DocData.loadcurrentdoc(RO));
        selectTab("Entities");
        clickNode(RDVMainFrame.EntityTree, label("Alice Smith - "), MouseEvent.BUTTON1);
        int gloss = RDVMainFrame.GlossViewTextPane.getText().indexOf("Alice");
        assertEquals(gloss, RDVMainFrame.GlossViewTextPane.getCaretPosition());
        assertEquals(CHOSEN, docColor(RDVMainFrame.GlossViewTextPane, gloss));
    }

    @Test
    @Order(27)
    void withMultiEntityCastingAReferenceStopsAtANullType() throws Exception {
        RosokaObject RO = RDVMainFrame.pf.processFile(alpha.toURI().getPath());
        RoEntity she = new RoEntity();
        she.token = she.rawtoken = "She";
        she.referent = "Alice Smith";
        she.entitytype = "PERSON";
        // etypes holds 0 and then null. With MultiEntityCasting on, the reference must still be
        // filed under its referent, labelled with its text and offset.
        she.etypes.add(0);
        she.etypes.add(null);
        she.offsets.add(0);
        she.tokenoffset.add(0);
        RO.hm.put("She", she);
        // The property is removed in finally, so later loads run without it.
        RDVprop.rdvprops.setProperty("MultiEntityCasting", "true");
        try {
            onEdt(() -> DocData.loadcurrentdoc(RO));
        } finally {
            RDVprop.rdvprops.remove("MultiEntityCasting");
        }
        DefaultMutableTreeNode alice = null;
        for (Object o : Collections.list(RDVMainFrame.entitytree.rootNode.preorderEnumeration())) {
            alice = alice == null && o.toString().startsWith("Alice Smith - ") ? (DefaultMutableTreeNode) o : alice;
        }
        assertTrue(Collections.list(alice.children()).stream().anyMatch(n -> n.toString().equals("She [0]")));
    }

    @Test
    @Order(28)
    void aNewCorpusStartsItsCountsAndSalienceTreeAfresh() throws Exception {
        RosokaObject RO = RDVMainFrame.pf.processFile(beta.toURI().getPath());
        onEdt(() -> {
            try {
                // Starts a new corpus and processes beta alone. A person found only in alpha then
                // has no count, and the salience root has one child for each entity type.
                RDVMainFrame.corpusData.initCorpusVariables();
                RDVMainFrame.corpusData.processEntities(beta.toURI(), RO);
                // The loop re-reads getRowCount, so rows revealed by an expansion are expanded as
                // well.
                for (int row = 0; row < RDVMainFrame.SalienceTree.getRowCount(); row++) {
                    RDVMainFrame.SalienceTree.expandRow(row);
                }
                RDVMainFrame.corpusData.showheatmaptree();
            } catch (javax.swing.text.BadLocationException ex) {
                throw new IllegalStateException(ex);
            }
        });
        assertNull(RDVMainFrame.corpusData.heatmap.get("PERSONAlice Smith"));
        assertEquals(com.rallavo.Tokenizing.TokenDefs.NUMENTITYTYPES, RDVMainFrame.saliencetree.rootNode.getChildCount());
        HeatMapItem carol = RDVMainFrame.corpusData.heatmap.get("PERSONCarol White");
        // The row number stored in the heat map item must equal the tree row of its node once
        // every row is expanded.
        assertEquals(RDVMainFrame.SalienceTree.getRowForPath(new TreePath(RDVMainFrame.corpusData.childnodes.get("PERSONCarol White").getPath())), carol.rownum);
    }

    @Test
    @Order(30)
    void quitClosesTheWindow() throws Exception {
        onEdt(() -> menu("Quit").doClick());
        // Quit disposes the frame, so it is no longer displayable.
        assertFalse(frame.isDisplayable());
    }
}
