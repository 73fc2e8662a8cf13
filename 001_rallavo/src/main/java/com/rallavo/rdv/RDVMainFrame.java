/*
 * Builds and runs the main Swing window of a document viewer. One tab shows a processed document,
 * with entity, link and document-info trees beside text, node-link, map and gloss views; another
 * shows a corpus salience tree and a heat map of entities. The constructor runs initComponents to
 * build the widgets, then initItems to start the processing library, check the license, give each
 * tree a DynamicTree and load rules. Processing and loading pass through a precheck and a file
 * chooser into a TaskProcess worker, whose state events drive the busy icon and progress bar.
 * Caret positions recorded by listeners feed the popup actions and the heat-map selection.
 */
package com.rallavo.rdv;

import com.rallavo.EntityExtraction.genericrules.RosokaRuleParserException;
import com.rallavo.EntityExtraction.genericrules.Rules;
import com.rallavo.collectors.webcrawler.crawler.CrawlController;
import com.rallavo.dictionary.DictionaryHashes;
import com.rallavo.docview.MyUI;
import com.rallavo.lexicontools.SVMainFrame;
import com.rallavo.rdv.Trees.DocData;
import com.rallavo.rdv.Trees.DocInfoTrees;
import com.rallavo.rdv.Trees.DynamicTree;
import com.rallavo.rdv.Trees.EntityTrees;
import com.rallavo.rdv.Trees.HeatMapItem;
import com.rallavo.rdv.Trees.TreeItem;
import com.rallavo.rdv.warnings.QueryToolWarning;
import com.rosoka.FileParsers.InitializeRosoka;
import com.rosoka.LicenseCheck.LicenseCheck;
import com.rosoka.LicenseCheck.RosokaLicenseException;
import com.rosoka.RosokaProcessing.RosokaObject;
import com.rosoka.RosokaProperties.RProps;
import com.rosoka.RosokaProperties.RosokaProperties;
import com.rosoka.geogravy.DAO.GazetteerAccessException;
import com.rosoka.geogravybridge.ConnectionHandler;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.Painter;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Main window, and also the listener for its own worker tasks: cptrunFiles and loadTheFiles
 * register the frame with each TaskProcess, so propertyChange sees every run start and finish.
 * Many widgets and trees are public static fields, so the frame instance that built them is the
 * one other code reaches through the class.
 */
public class RDVMainFrame extends JFrame implements PropertyChangeListener {


    /**
     * Most recently started worker. cptrunFiles and loadTheFiles put a new TaskProcess here on
     * every run, so the field only ever refers to the latest task.
     */
    private TaskProcess cpt = null;

    /**
     * Corpus state shared through the class. initItems creates and initialises it; the heat-map
     * handlers and selectHeatmapEntity read its heatmap and childnodes maps.
     */
    static public CorpusData corpusData = null;
    /**
     * Starts as CLUSTERSALIENCE, which matches the Cluster Salience radio button that
     * initComponents selects, so the first heat map agrees with the button the user sees.
     */
    public static HeatMapEnum whichheatmap = HeatMapEnum.CLUSTERSALIENCE;

    public static Vector<DefaultMutableTreeNode> entlist = new Vector<DefaultMutableTreeNode>();
    public static Vector<DefaultMutableTreeNode> entheatlist = new Vector<DefaultMutableTreeNode>();
    /**
     * Created modal on first use by the Preferences item and kept static, so every later use shows
     * the same dialog instance.
     */
    private static PreferencesJDialog preferencedialog = null;
    /**
     * Caret dot and mark of the document pane, written by DocViewerCaretUpdate on every caret
     * move. The popup check and both send-to actions read them, and equal values mean nothing is
     * selected.
     */
    private static int documentCaretDot = 0;
    private static int documentCaretMark = 0;
    /**
     * Lexical tool window, created the first time a word is sent and reused for each later word.
     */
    private static SVMainFrame svmain = null;
    private QueryToolWarning qtwarn = null;
    /**
     * Offset in the heat-map text that the two boundary helpers scan from. The caret listener
     * keeps it current, and selectHeatmapEntity overwrites it with the clicked offset before
     * scanning.
     */
    private int heatmapCaretPos;
    /**
     * Fifteen animation frames, loaded from the resource keys StatusBar.busyIcons[0] through
     * StatusBar.busyIcons[14]. busyIconIndex cycles through them while a task runs.
     */
    private final Icon[] busyIcons = new Icon[15];
    /**
     * Started on a worker's STARTED state and stopped on DONE in propertyChange. Each tick
     * advances the status label to the next busy frame.
     */
    public final Timer busyIconTimer;
    private final Icon idleIcon;
    private int busyIconIndex = 0;
    /**
     * Node-and-link view placed in LinkPanel by setNodeViewer. The constructor copies it to the
     * static UInodeLinkViewer.
     */
    public MyUI DocUInodeLinkViewer;


    /**
     * The order of steps matters. initComponents must create every widget before initItems binds
     * trees and styles to them, and FileViewer, GlossViewer and setNodeViewer need the panes and
     * LinkPanel it built. Instance initialisers such as DocTreeTop run before this body, so
     * initItems finds the root nodes ready.
     */
    public RDVMainFrame() {
        initComponents();
        // The Rule Builder item is built and wired in initComponents but hidden here, so the
        // document popup offers only the lexicon entry.
        MenuItemSendToRuleTool.setVisible(false);
        initItems();
        this.setTitle("Rosoka Document Viewer");
        // The busy and idle icons below are read from this resource map, looked up through the
        // application context of RDVApp for this class.
        ResourceMap resourceMap = Application.getInstance(RDVApp.class).getContext().getResourceMap(RDVMainFrame.class);
        // The relative path resolves against this class's package, so the image must sit in a
        // resources folder beside the class.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(RDVMainFrame.class.getResource("resources/RosokaIcon.png")));

        // At 30 ms per frame, the fifteen busy icons make one full turn every 450 ms.
        int busyAnimationRate = 30;
        for (int i = 0; i < busyIcons.length; i++) {
            busyIcons[i] = resourceMap.getIcon("StatusBar.busyIcons[" + i + "]");
        }

        this.busyIconTimer = new Timer(busyAnimationRate, new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The modulo wraps the index, for example from 14 back to 0, so it never runs past
                // the array.
                busyIconIndex = (busyIconIndex + 1) % busyIcons.length;
                statusAnimationLabel.setIcon(busyIcons[busyIconIndex]);
            }
        });

        this.idleIcon = resourceMap.getIcon("StatusBar.idleIcon");
        // The idle icon stays until propertyChange sees a task start.
        statusAnimationLabel.setIcon(idleIcon);


        progressBar.setVisible(true);
        // Each viewer wraps one of the panes built by initComponents and is stored in a static
        // field, fv or gv, for use through the class.
        fv = new FileViewer(DocViewTextPane);
        gv = new GlossViewer(GlossViewTextPane);
        setNodeViewer();
        // The instance viewer is copied into the static field, so the class-level reference points
        // at this frame's node-link view.
        UInodeLinkViewer = DocUInodeLinkViewer;
        // Open and close a gazetteer connection once during startup.
        if (RProps.getInternalGeoGravy() == RosokaProperties.InternalGeoGravy.ON) {
            ConnectionHandler connectionHandler;
            try {
                connectionHandler = new ConnectionHandler();
                connectionHandler.setEmbedFailTryClient(true);
                connectionHandler.getDAO().close();
            } catch (GazetteerAccessException ex) {
                // A failed connection is only logged at SEVERE; the constructor continues and the
                // frame is still built.
                Logger.getLogger(RDVMainFrame.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
    }

    /**
     * Binds the model side to the widgets. It initialises the library, checks the license, creates
     * the core processor and properties, binds five trees to DynamicTree wrappers, sets text
     * styles, builds corpus data, checks dictionaries and reloads rules. No failure here stops
     * startup: each is shown in a dialog or logged, and the method goes on.
     */
    private void initItems() {
        InitializeRosoka.initializeRosoka();
        Logger.getLogger(this.getName()).log(Level.INFO, "Rosoka RDV started.");
        try {
            // A false result only shows an error dialog and startup continues. processprecheck and
            // loadFiles check the license again and refuse to run when it fails there.
            if (!LicenseCheck.checkLicense("RDV")){
                JOptionPane.showMessageDialog(this, "Expired or invalid license!", "Expired or invalid license!", JOptionPane.ERROR_MESSAGE);
            }
        } catch (RosokaLicenseException ex) {
            JOptionPane.showMessageDialog(this, "Unable to locate license file!", "Unable to locate license file!", JOptionPane.ERROR_MESSAGE);
        }

        try {
            // If the constructor throws a license exception, pf stays null and the failure is
            // logged at SEVERE.
            pf = new com.rosoka.RosokaProcessing.ProcessFile.CoreProcess();
        } catch (RosokaLicenseException ex) {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.SEVERE, "License check failed", ex.getMessage());
        }
        // Constructed before the RDVProps colour and font-size fields are read further down. The
        // instance itself is not kept.
        new RDVProps();
        // Document Tree
        DocTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // Each JTree gets a new DefaultTreeModel rooted at a field node, replacing the placeholder
        // model from initComponents. A DynamicTree wrapping root, model and tree goes into a
        // static field. Single-tree selection keeps getSelectionRows to at most one row, which the
        // previous and next buttons read as rows[0].
        DefaultTreeModel dtm = new DefaultTreeModel(DocTreeTop);
        DocTree.setModel(dtm);
        dtree = new DynamicTree(DocTreeTop, dtm, DocTree);

        // Salience Tree
        SalienceTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        DefaultTreeModel saldtm = new DefaultTreeModel(SalienceTreeTop);
        SalienceTree.setModel(saldtm);
        saliencetree = new DynamicTree(SalienceTreeTop, saldtm, SalienceTree);

        //Entity Tree
        EntityTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        DefaultTreeModel edtm = new DefaultTreeModel(EntityTreeTop);
        EntityTree.setModel(edtm);
        entitytree = new DynamicTree(EntityTreeTop, edtm, EntityTree);
        // EntityTrees receives its wrapper right after creation, and DocInfoTrees does the same
        // below. LexTree and ProcTree get no wrapper and keep the models set in initComponents.
        EntityTrees.EntityTrees(entitytree);


        //DocInfo Tree
        DocInfojTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        DefaultTreeModel ditm = new DefaultTreeModel(DocInfoTreeTop);
        DocInfojTree.setModel(ditm);
        docinfotree = new DynamicTree(DocInfoTreeTop, ditm, DocInfojTree);
        DocInfoTrees.DocInfoTrees(docinfotree);

        //PSO Tree
        PSOTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        DefaultTreeModel sdtm = new DefaultTreeModel(PSOTreeTop);
        PSOTree.setModel(sdtm);
        psotree = new DynamicTree(PSOTreeTop, sdtm, PSOTree);


        style_Document = DocViewTextPane.addStyle("Red", null);
        style_Document = DocViewTextPane.addStyle("12pts", null);

        // These RDVProps colours replace the black background and white text set in
        // initComponents.
        DocViewTextPane.setBackground(RDVProps.text_style_regular_bg_norm);
        DocViewTextPane.setForeground(RDVProps.text_style_regular_fg_norm);
        // Nimbus paints a text pane with its own painter and ignores setBackground; this painter
        // fills with the pane's background, so the document and gloss show their colours there too.
        UIDefaults paneBackground = new UIDefaults();
        paneBackground.put("TextPane[Enabled].backgroundPainter", (Painter<JComponent>) (g, c, w, h) -> {
            g.setColor(c.getBackground());
            g.fillRect(0, 0, w, h);
        });
        // One UIDefaults table is shared by both panes. The painter reads the component it is
        // given on each paint, so each pane still fills with its own background.
        DocViewTextPane.putClientProperty("Nimbus.Overrides", paneBackground);
        GlossViewTextPane.putClientProperty("Nimbus.Overrides", paneBackground);
        // The font size comes from RDVProps, and the same style object is then kept as the
        // document default.
        StyleConstants.setFontSize(style_Document, RDVProps.text_style_default_font_size_norm);
        DefaultDocStyle = style_Document;


        // The heat-map pane's document is stored in the static heatMapViewerStyledDoc for code
        // that fills the heat map.
        heatMapViewerStyledDoc = jTextPane_Heatmaps.getStyledDocument();
        style_Heatmaps = jTextPane_Heatmaps.addStyle("Red", null);
        style_Heatmaps = jTextPane_Heatmaps.addStyle("12pts", null);

        jTextPane_Heatmaps.setBackground(RDVProps.text_style_regular_bg_norm);
        jTextPane_Heatmaps.setForeground(RDVProps.text_style_regular_fg_norm);

        // A new CorpusData replaces any earlier one on every construction. If initCorpusVariables
        // throws BadLocationException, the error is logged and the partly initialised object stays
        // in place.
        corpusData = new CorpusData();
        try {
            corpusData.initCorpusVariables();
        } catch (BadLocationException ex) {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Only the rlmb table is tested as a sign that the dictionaries loaded. The outcome is
        // logged and nothing else depends on it here.
        if (DictionaryHashes.rlmb == null) {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.SEVERE, "Failed to load dictionaries.");
        } else {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.INFO, "Dictionaries were loaded");
        }
        try {
            // A rule parse error is shown in a dialog, and startup continues. processprecheck
            // loads the rules again through Rules.getRules before every run and stops there on the
            // same error.
            Rules.reloadRules();
        } catch (RosokaRuleParserException ex) {
            JOptionPane.showMessageDialog(this, "Error in Rule file!", "Error in Rule File Check the logs for details!", JOptionPane.ERROR_MESSAGE);
        }
    }

    private Object getContext() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Puts a new MyUI into LinkPanel under a javax.swing GroupLayout, replacing the org.jdesktop
     * layout that initComponents gave the panel. The viewer starts at 616 by 369 pixels and
     * stretches up to Short.MAX_VALUE both ways. The method must run after initComponents has
     * created LinkPanel.
     */
    private void setNodeViewer() {
        DocUInodeLinkViewer = new com.rallavo.docview.MyUI();
        DocUInodeLinkViewer.setName("DocUInodeLinkViewer");

        GroupLayout LinkPanelLayout = new GroupLayout(LinkPanel);
        LinkPanel.setLayout(LinkPanelLayout);
        LinkPanelLayout.setHorizontalGroup(
                LinkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 616, Short.MAX_VALUE).addGroup(LinkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(DocUInodeLinkViewer, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE)));
        LinkPanelLayout.setVerticalGroup(
                LinkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 369, Short.MAX_VALUE).addGroup(LinkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(DocUInodeLinkViewer, GroupLayout.DEFAULT_SIZE, 369, Short.MAX_VALUE)));

    }

    /**
     * whichheatmap holds one of these values. The radio buttons set it, and CorpusData reads it in
     * normalizedFontSize.
     */
    public static enum HeatMapEnum {

        RAWFREQUENCY, AGGFREQUENCY, AGGSALIENCE, CLUSTERSALIENCE
    };

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Builds and wires every widget, and each listener just forwards to a handler method
        // further down. The frame uses BorderLayout: toolbar at PAGE_START, the tabbed main panel
        // at CENTER, the status panel at PAGE_END and a small text pane at LINE_END. Many widgets
        // go into static fields, so building a second frame would replace the first frame's
        // references.
        jFileChooser1 = new javax.swing.JFileChooser();
        buttonGroup_HeatMaps = new javax.swing.ButtonGroup();
        DocViewerPopupMenu = new javax.swing.JPopupMenu();
        menuItemSendToLexicon = new javax.swing.JMenuItem();
        MenuItemSendToRuleTool = new javax.swing.JMenuItem();
        GlossFrame = new javax.swing.JFrame();
        jScrollPane6 = new javax.swing.JScrollPane();
        jSeparator3 = new javax.swing.JSeparator();
        jSeparator5 = new javax.swing.JSeparator();
        webBrowserjFrame = new javax.swing.JFrame();
        URLtoProcessjTextField = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        ProcessWebPagejButton = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTextPane1 = new javax.swing.JTextPane();
        statusPanel = new javax.swing.JPanel();
        progressBar = new javax.swing.JProgressBar();
        statusAnimationLabel = new javax.swing.JLabel();
        statusMessageLabel = new javax.swing.JLabel();
        ToolBar = new javax.swing.JToolBar();
        ProcessButton = new javax.swing.JButton();
        processWebjButton = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JToolBar.Separator();
        PreviousDocButton = new javax.swing.JButton();
        NextDocButton = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JToolBar.Separator();
        mainPanel = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        DocSplitPane1 = new javax.swing.JSplitPane();
        DocResultsPane = new javax.swing.JTabbedPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        EntityTree = new javax.swing.JTree();
        jScrollPane3 = new javax.swing.JScrollPane();
        PSOTree = new javax.swing.JTree();
        LexTree = new javax.swing.JTree();
        ProcTree = new javax.swing.JTree();
        DocInfoScrollPane = new javax.swing.JScrollPane();
        DocInfojTree = new javax.swing.JTree();
        jTabbedPane2 = new javax.swing.JTabbedPane();
        DocScrollPane1 = new javax.swing.JScrollPane();
        DocViewTextPane = new javax.swing.JTextPane();
        LinkPanel = new javax.swing.JPanel();
        mapViewerJPanel1 = new MapViewerJPanel();
        TransScrollPane = new javax.swing.JScrollPane();
        GlossViewTextPane = new javax.swing.JTextPane();
        CorpusSplitPane2 = new javax.swing.JSplitPane();
        jTabbedPane4 = new javax.swing.JTabbedPane();
        jPanel_HeatMaps = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jRadioButton_Frequency_Raw = new javax.swing.JRadioButton();
        jRadioButton_Frequency_Aggregate = new javax.swing.JRadioButton();
        jRadioButton_Salience_Aggregate = new javax.swing.JRadioButton();
        jRadioButton_Salience_Cluster = new javax.swing.JRadioButton();
        generateHeatmapjButton = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTextPane_Heatmaps = new javax.swing.JTextPane();
        jTabbedPane3 = new javax.swing.JTabbedPane();
        jScrollPane7 = new javax.swing.JScrollPane();
        SalienceTree = new javax.swing.JTree();
        jScrollPane1 = new javax.swing.JScrollPane();
        DocTree = new javax.swing.JTree();
        jToolBar1 = new javax.swing.JToolBar();
        sellectAlllearnjButton = new javax.swing.JButton();
        desellectAlllearnjButton = new javax.swing.JButton();
        jSeparator4 = new javax.swing.JToolBar.Separator();
        jSeparator6 = new javax.swing.JToolBar.Separator();
        learnjButton = new javax.swing.JButton();
        MLEntitiesjScrollPane = new javax.swing.JScrollPane();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        processMenuItem = new javax.swing.JMenuItem();
        ProcessWebPagejMenuItem = new javax.swing.JMenuItem();
        loadMenuItem = new javax.swing.JMenuItem();
        PrintHeatMapjMenuItem = new javax.swing.JMenuItem();
        exitMenuItem = new javax.swing.JMenuItem();
        ToolsMenu = new javax.swing.JMenu();
        PreferencesMenuItem = new javax.swing.JMenuItem();
        helpMenu = new javax.swing.JMenu();
        aboutMenuItem = new javax.swing.JMenuItem();

        // Multi-selection is enabled here, but getUserFileDir turns it off before each dialog, so
        // at most one file comes back.
        jFileChooser1.setFileSelectionMode(javax.swing.JFileChooser.FILES_ONLY);
        jFileChooser1.setMultiSelectionEnabled(true);
        jFileChooser1.setName("jFileChooser1"); // NOI18N

        DocViewerPopupMenu.setName("DocViewerPopupMenu"); // NOI18N
        menuItemSendToLexicon.setText("Send to Lexical Tool");
        menuItemSendToLexicon.setName("menuItemSendToLexicon"); // NOI18N
        menuItemSendToLexicon.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemSendToLexiconActionPerformed(evt);
            }
        });
        DocViewerPopupMenu.add(menuItemSendToLexicon);

        MenuItemSendToRuleTool.setText("Send to Rule Builder");
        MenuItemSendToRuleTool.setName("MenuItemSendToRuleTool"); // NOI18N
        MenuItemSendToRuleTool.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuItemSendToRuleToolActionPerformed(evt);
            }
        });
        DocViewerPopupMenu.add(MenuItemSendToRuleTool);

        GlossFrame.setAlwaysOnTop(true);
        GlossFrame.setMinimumSize(new java.awt.Dimension(400, 400));
        GlossFrame.setName("GlossFrame"); // NOI18N
        GlossFrame.getContentPane().setLayout(new java.awt.GridLayout(1, 0));

        jScrollPane6.setName("jScrollPane6"); // NOI18N
        GlossFrame.getContentPane().add(jScrollPane6);

        // The URL window stays above other windows. It is opened by the toolbar button or the menu
        // item, and its Cancel and Process buttons hide and dispose it. A disposed window can be
        // shown again with setVisible(true).
        webBrowserjFrame.setAlwaysOnTop(true);
        webBrowserjFrame.setMinimumSize(new java.awt.Dimension(400, 100));

        // The field starts with a scheme prefix, so new URL in the Process handler accepts a host
        // typed after it.
        URLtoProcessjTextField.setText("http://");
        URLtoProcessjTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                URLtoProcessjTextFieldActionPerformed(evt);
            }
        });

        jLabel1.setText("URL:");

        ProcessWebPagejButton.setText("Process Web Page");
        ProcessWebPagejButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ProcessWebPagejButtonActionPerformed(evt);
            }
        });

        jButton3.setText("Cancel");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout webBrowserjFrameLayout = new org.jdesktop.layout.GroupLayout(webBrowserjFrame.getContentPane());
        webBrowserjFrame.getContentPane().setLayout(webBrowserjFrameLayout);
        webBrowserjFrameLayout.setHorizontalGroup(
                webBrowserjFrameLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(org.jdesktop.layout.GroupLayout.TRAILING, webBrowserjFrameLayout.createSequentialGroup().addContainerGap().add(jLabel1).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(webBrowserjFrameLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(webBrowserjFrameLayout.createSequentialGroup().add(jButton3).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 367, Short.MAX_VALUE).add(ProcessWebPagejButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 158, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).add(URLtoProcessjTextField)).addContainerGap()));
        webBrowserjFrameLayout.setVerticalGroup(
                webBrowserjFrameLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(webBrowserjFrameLayout.createSequentialGroup().add(webBrowserjFrameLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(URLtoProcessjTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(jLabel1)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(webBrowserjFrameLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(ProcessWebPagejButton).add(jButton3)).addContainerGap()));

        // Closing the window exits the JVM, whereas Quit in the menu only disposes the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(640, 480));
        setName("form"); // NOI18N

        jScrollPane5.setName("jScrollPane5"); // NOI18N

        jTextPane1.setName("jTextPane1"); // NOI18N
        jScrollPane5.setViewportView(jTextPane1);

        getContentPane().add(jScrollPane5, java.awt.BorderLayout.LINE_END);

        statusPanel.setName("statusPanel"); // NOI18N

        progressBar.setMaximumSize(new java.awt.Dimension(32767, 18));
        progressBar.setName("progressBar"); // NOI18N
        progressBar.setPreferredSize(new java.awt.Dimension(246, 18));
        // The painted string shows the bar's percentage. propertyChange resets the value to 0 when
        // a task finishes.
        progressBar.setStringPainted(true);

        statusAnimationLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        statusAnimationLabel.setText("Progress");
        statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N

        statusMessageLabel.setText("Ready");
        statusMessageLabel.setName("statusMessageLabel"); // NOI18N

        org.jdesktop.layout.GroupLayout statusPanelLayout = new org.jdesktop.layout.GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        // Left to right: the message label, a flexible gap of at least 512 pixels, the busy or
        // idle icon label, then a progress bar fixed at 407 pixels wide.
        statusPanelLayout.setHorizontalGroup(
                statusPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(statusPanelLayout.createSequentialGroup().addContainerGap().add(statusMessageLabel).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 512, Short.MAX_VALUE).add(statusAnimationLabel).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(progressBar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 407, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).addContainerGap()));
        statusPanelLayout.setVerticalGroup(
                statusPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(statusPanelLayout.createSequentialGroup().addContainerGap().add(statusPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(progressBar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(statusPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(statusMessageLabel).add(statusAnimationLabel))).add(6, 6, 6)));

        getContentPane().add(statusPanel, java.awt.BorderLayout.PAGE_END);

        ToolBar.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        ToolBar.setRollover(true);
        ToolBar.setMaximumSize(new java.awt.Dimension(222, 32));
        ToolBar.setName("ToolBar"); // NOI18N

        // The toolbar icons load from absolute classpath paths under
        // /com/rallavo/rdv/resources/icons. Process and the File menu's Process item share one
        // image and one handler path, processFiles.
        ProcessButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/rallavo/rdv/resources/icons/process.png"))); // NOI18N
        ProcessButton.setToolTipText("Process a document"); //NOI18N
        ProcessButton.setFocusable(false);
        ProcessButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        ProcessButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        ProcessButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ProcessButtonActionPerformed(evt);
            }
        });
        ToolBar.add(ProcessButton);

        processWebjButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/rallavo/rdv/resources/icons/process-web.png"))); // NOI18N
        processWebjButton.setToolTipText("Process a  web page"); // NOI18N
        processWebjButton.setFocusable(false);
        processWebjButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        processWebjButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        processWebjButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                processWebjButtonActionPerformed(evt);
            }
        });
        ToolBar.add(processWebjButton);
        ToolBar.add(jSeparator1);

        PreviousDocButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/rallavo/rdv/resources/icons/arrow-left.png"))); // NOI18N
        PreviousDocButton.setToolTipText("Reload the previous document"); //NOI18N
        PreviousDocButton.setFocusable(false);
        PreviousDocButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        PreviousDocButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        PreviousDocButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PreviousDocButtonActionPerformed(evt);
            }
        });
        ToolBar.add(PreviousDocButton);

        NextDocButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/rallavo/rdv/resources/icons/arrow-right.png"))); // NOI18N
        NextDocButton.setToolTipText("Load the next processed pocument"); // NOI18N
        NextDocButton.setFocusable(false);
        NextDocButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        NextDocButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        NextDocButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NextDocButtonActionPerformed(evt);
            }
        });
        ToolBar.add(NextDocButton);
        ToolBar.add(jSeparator2);

        getContentPane().add(ToolBar, java.awt.BorderLayout.PAGE_START);

        mainPanel.setName("mainPanel"); // NOI18N
        mainPanel.setLayout(new java.awt.GridLayout(0, 1));

        jTabbedPane1.setName("jTabbedPane1"); // NOI18N

        // The Document tab splits into the result trees on the left, with the divider starting at
        // 200 pixels, and the view tabs on the right.
        DocSplitPane1.setDividerLocation(200);
        DocSplitPane1.setDividerSize(6);
        DocSplitPane1.setName("DocSplitPane1"); // NOI18N

        DocResultsPane.setName("DocResultsPane"); // NOI18N

        jScrollPane2.setName("jScrollPane2"); // NOI18N

        // The placeholder models set on the trees here are replaced in initItems for the Entity,
        // Links, DocInfo, Salience and Docs trees.
        EntityTree.setModel(new javax.swing.tree.DefaultTreeModel(
                new javax.swing.tree.DefaultMutableTreeNode("Entities")));
        EntityTree.setDoubleBuffered(true);
        EntityTree.setExpandsSelectedPaths(false);
        EntityTree.setName("EntityTree"); // NOI18N
        EntityTree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                EntityTreeMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(EntityTree);

        DocResultsPane.addTab("Entities", jScrollPane2);

        jScrollPane3.setName("jScrollPane3"); // NOI18N

        PSOTree.setModel(new javax.swing.tree.DefaultTreeModel(
                new javax.swing.tree.DefaultMutableTreeNode("Links")));

        PSOTree.setDoubleBuffered(true);
        PSOTree.setExpandsSelectedPaths(false);
        PSOTree.setName("PSOTree"); // NOI18N
        PSOTree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                PSOTreeMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(PSOTree);

        DocResultsPane.addTab("Links", jScrollPane3);

        LexTree.setModel(new javax.swing.tree.DefaultTreeModel(
                new javax.swing.tree.DefaultMutableTreeNode("PartOfSpeachTokens")));
        LexTree.setDoubleBuffered(true);
        LexTree.setExpandsSelectedPaths(false);
        LexTree.setName("LexTree"); // NOI18N
        // A toggle click count of 1 makes a single click expand or collapse a node instead of the
        // default double click.
        LexTree.setToggleClickCount(1);

        ProcTree.setModel(new javax.swing.tree.DefaultTreeModel(
                new javax.swing.tree.DefaultMutableTreeNode("ProcTokens")));

        ProcTree.setDoubleBuffered(true);
        ProcTree.setExpandsSelectedPaths(false);
        ProcTree.setName("ProcTree"); // NOI18N
        ProcTree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                ProcTreeMouseClicked(evt);
            }
        });

        DocInfoScrollPane.setName("DocInfoScrollPane"); // NOI18N

        DocInfojTree.setModel(new javax.swing.tree.DefaultTreeModel(
                new javax.swing.tree.DefaultMutableTreeNode("DocInfo")));
        DocInfojTree.setName("DocInfojTree"); // NOI18N
        DocInfojTree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                DocInfojTreeMouseClicked(evt);
            }
        });
        DocInfoScrollPane.setViewportView(DocInfojTree);

        DocResultsPane.addTab("DocInfo", DocInfoScrollPane);

        DocSplitPane1.setLeftComponent(DocResultsPane);

        // The right-hand tabs are Viewer, Nodes And Links, Map and Gloss. Scroll tab layout keeps
        // them on one row.
        jTabbedPane2.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        jTabbedPane2.setMaximumSize(new java.awt.Dimension(480, 2048));
        jTabbedPane2.setName("jTabbedPane2"); // NOI18N

        DocViewTextPane.setBackground(new java.awt.Color(0, 0, 0));
        DocViewTextPane.setForeground(new java.awt.Color(255, 255, 255));
        DocViewTextPane.setDoubleBuffered(true);
        DocViewTextPane.setName("DocViewTextPane"); // NOI18N
        // The caret listener records the selection and the mouse listener reads it. Every drag or
        // click updates the caret fields before the popup check runs.
        DocViewTextPane.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                DocViewMouseClicked(evt);
            }
        });
        DocViewTextPane.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                DocViewerCaretUpdate(evt);
            }
        });

        DocScrollPane1.setViewportView(DocViewTextPane);

        jTabbedPane2.addTab("Viewer", DocScrollPane1);

        LinkPanel.setName("LinkPanel"); // NOI18N

        // This empty placeholder layout is replaced during construction, when setNodeViewer
        // installs the MyUI viewer.
        org.jdesktop.layout.GroupLayout LinkPanelLayout = new org.jdesktop.layout.GroupLayout(LinkPanel);
        LinkPanel.setLayout(LinkPanelLayout);
        LinkPanelLayout.setHorizontalGroup(
                LinkPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(0, 774, Short.MAX_VALUE));
        LinkPanelLayout.setVerticalGroup(
                LinkPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(0, 251, Short.MAX_VALUE));

        jTabbedPane2.addTab("Nodes And Links", LinkPanel);

        jTabbedPane2.addTab("Map", mapViewerJPanel1);

        TransScrollPane.setName("TransScrollPane"); // NOI18N

        GlossViewTextPane.setBackground(new java.awt.Color(30, 30, 30));
        GlossViewTextPane.setForeground(new java.awt.Color(255, 255, 255));
        GlossViewTextPane.setName("GlossViewTextPane"); // NOI18N
        GlossViewTextPane.setPreferredSize(new java.awt.Dimension(242, 204));
        TransScrollPane.setViewportView(GlossViewTextPane);

        jTabbedPane2.addTab("Gloss", TransScrollPane);

        DocSplitPane1.setRightComponent(jTabbedPane2);

        jTabbedPane1.addTab("Document", DocSplitPane1);

        // The Corpus tab puts the Salience and Docs trees on the left, with the divider at 160
        // pixels, and the heat map on the right.
        CorpusSplitPane2.setDividerLocation(160);
        CorpusSplitPane2.setName("CorpusSplitPane2"); // NOI18N

        jTabbedPane4.setMinimumSize(new java.awt.Dimension(600, 75));
        jTabbedPane4.setName("jTabbedPane4"); // NOI18N

        jPanel_HeatMaps.setMinimumSize(new java.awt.Dimension(640, 47));
        jPanel_HeatMaps.setName("jPanel_HeatMaps"); // NOI18N
        jPanel_HeatMaps.setLayout(new java.awt.BorderLayout());

        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setLayout(new java.awt.GridLayout(1, 0));

        // All four radio buttons share buttonGroup_HeatMaps, so choosing one clears the others.
        // Each handler sets whichheatmap and then calls corpusData.prepshow.
        buttonGroup_HeatMaps.add(jRadioButton_Frequency_Raw);
        jRadioButton_Frequency_Raw.setText("Frequency");
        jRadioButton_Frequency_Raw.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_Frequency_RawActionPerformed(evt);
            }
        });
        jPanel2.add(jRadioButton_Frequency_Raw);

        buttonGroup_HeatMaps.add(jRadioButton_Frequency_Aggregate);
        jRadioButton_Frequency_Aggregate.setText("Aggregate Frequency");
        jRadioButton_Frequency_Aggregate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_Frequency_AggregateActionPerformed(evt);
            }
        });
        jPanel2.add(jRadioButton_Frequency_Aggregate);

        buttonGroup_HeatMaps.add(jRadioButton_Salience_Aggregate);
        jRadioButton_Salience_Aggregate.setText("Aggregate Salience");
        jRadioButton_Salience_Aggregate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_Salience_AggregateActionPerformed(evt);
            }
        });
        jPanel2.add(jRadioButton_Salience_Aggregate);

        buttonGroup_HeatMaps.add(jRadioButton_Salience_Cluster);
        // Selected at start, to match the initial CLUSTERSALIENCE value of whichheatmap.
        jRadioButton_Salience_Cluster.setSelected(true);
        jRadioButton_Salience_Cluster.setText("Cluster Salience");
        jRadioButton_Salience_Cluster.setName("jRadioButton_Salience_Cluster"); // NOI18N
        jRadioButton_Salience_Cluster.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton_Salience_ClusterActionPerformed(evt);
            }
        });
        jPanel2.add(jRadioButton_Salience_Cluster);

        generateHeatmapjButton.setBackground(new java.awt.Color(255, 204, 204));
        generateHeatmapjButton.setText("Generate");
        generateHeatmapjButton.setName("generateHeatmapjButton"); // NOI18N
        generateHeatmapjButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                generateHeatmapjButtonActionPerformed(evt);
            }
        });
        jPanel2.add(generateHeatmapjButton);

        jPanel_HeatMaps.add(jPanel2, java.awt.BorderLayout.SOUTH);

        // The vertical scrollbar is always shown, so the heat map's width does not jump when the
        // text grows past one screen.
        jScrollPane4.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane4.setName("jScrollPane4"); // NOI18N

        jTextPane_Heatmaps.setMinimumSize(new java.awt.Dimension(600, 20));
        jTextPane_Heatmaps.setName("jTextPane_Heatmaps"); // NOI18N
        // A right double-click in the heat map selects a token through selectHeatmapEntity. The
        // caret listener keeps heatmapCaretPos current between clicks.
        jTextPane_Heatmaps.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane_HeatmapsMouseClicked(evt);
            }
        });
        jTextPane_Heatmaps.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextPane_HeatmapsCaretUpdate(evt);
            }
        });
        jScrollPane4.setViewportView(jTextPane_Heatmaps);

        jPanel_HeatMaps.add(jScrollPane4, java.awt.BorderLayout.CENTER);

        jTabbedPane4.addTab("Heat Maps", jPanel_HeatMaps);

        CorpusSplitPane2.setRightComponent(jTabbedPane4);

        jTabbedPane3.setMinimumSize(new java.awt.Dimension(160, 51));
        jTabbedPane3.setName("jTabbedPane3"); // NOI18N

        jScrollPane7.setName("jScrollPane7"); // NOI18N

        SalienceTree.setModel(new javax.swing.tree.DefaultTreeModel(
                new javax.swing.tree.DefaultMutableTreeNode("SalienceTree")));
        SalienceTree.setDoubleBuffered(true);
        SalienceTree.setExpandsSelectedPaths(false);
        SalienceTree.setName("SalienceTree"); // NOI18N
        SalienceTree.setToggleClickCount(1);
        SalienceTree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                SalientDocClicked(evt);
            }
        });
        jScrollPane7.setViewportView(SalienceTree);

        jTabbedPane3.addTab("Salience", jScrollPane7);

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        DocTree.setModel(new javax.swing.tree.DefaultTreeModel(
                new javax.swing.tree.DefaultMutableTreeNode("Documents")));

        // The document tree is editable. A single click toggles a node, and the right-button
        // handler DocSelected loads the selected document.
        DocTree.setEditable(true);
        DocTree.setName("DocTree"); // NOI18N
        DocTree.setToggleClickCount(1);
        DocTree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                DocSelected(evt);
            }
        });
        jScrollPane1.setViewportView(DocTree);

        jTabbedPane3.addTab("Docs", jScrollPane1);

        CorpusSplitPane2.setLeftComponent(jTabbedPane3);

        jTabbedPane1.addTab("Corpus", CorpusSplitPane2);

        jToolBar1.setRollover(true);
        jToolBar1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

        sellectAlllearnjButton.setText("Select All");
        sellectAlllearnjButton.setFocusable(false);
        sellectAlllearnjButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        sellectAlllearnjButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        sellectAlllearnjButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sellectAlllearnjButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(sellectAlllearnjButton);

        desellectAlllearnjButton.setText("Deselect All");
        desellectAlllearnjButton.setFocusable(false);
        desellectAlllearnjButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        desellectAlllearnjButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        desellectAlllearnjButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                desellectAlllearnjButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(desellectAlllearnjButton);
        jToolBar1.add(jSeparator4);
        jToolBar1.add(jSeparator6);

        learnjButton.setText("Learn");
        learnjButton.setFocusable(false);
        learnjButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        learnjButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        learnjButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                learnjButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(learnjButton);

        mainPanel.add(jTabbedPane1);

        getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText("File");
        fileMenu.setName("fileMenu"); // NOI18N

        // Ctrl+P, Ctrl+L, Ctrl+H and Ctrl+Q trigger Process, Load, Print Heat Map and Quit.
        processMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, java.awt.event.InputEvent.CTRL_MASK));
        processMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/rallavo/rdv/resources/icons/process.png"))); // NOI18N
        processMenuItem.setText("Process");
        processMenuItem.setName("processMenuItem"); // NOI18N
        processMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                processMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(processMenuItem);

        ProcessWebPagejMenuItem.setText("Process Web Page");
        ProcessWebPagejMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ProcessWebPagejMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(ProcessWebPagejMenuItem);

        loadMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_L, java.awt.event.InputEvent.CTRL_MASK));
        loadMenuItem.setText("Load");
        loadMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loadMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(loadMenuItem);

        PrintHeatMapjMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_H, java.awt.event.InputEvent.CTRL_MASK));
        PrintHeatMapjMenuItem.setText("Print Heat Map");
        PrintHeatMapjMenuItem.setName("PrintHeatMapjMenuItem"); // NOI18N
        PrintHeatMapjMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PrintHeatMapjMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(PrintHeatMapjMenuItem);

        exitMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Q, java.awt.event.InputEvent.CTRL_MASK));
        exitMenuItem.setText("Quit");
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        ToolsMenu.setText("Tools");

        PreferencesMenuItem.setText("Preferences");
        PreferencesMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PreferencesMenuItemActionPerformed(evt);
            }
        });
        ToolsMenu.add(PreferencesMenuItem);

        menuBar.add(ToolsMenu);

        helpMenu.setText("Help");

        aboutMenuItem.setText("About");
        aboutMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aboutMenuItemActionPerformed(evt);
            }
        });
        helpMenu.add(aboutMenuItem);

        menuBar.add(helpMenu);

        setJMenuBar(menuBar);

        // pack sizes the frame to its components' preferred sizes, but never below the 640 by 480
        // minimum set above.
        pack();
    }

    /**
     * The about box is created and centred on this frame the first time only; later clicks reshow
     * the same instance.
     */
    private void aboutMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        if (aboutBox == null) {
            aboutBox = new RDVAboutBox(this);
            aboutBox.setLocationRelativeTo(this);
        }
        aboutBox.setVisible(true);
    }

    private void PreferencesMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        if (preferencedialog == null) {
            preferencedialog = new PreferencesJDialog(this, true);
        }
        // The dialog is modal, so setVisible blocks this handler until the user closes it.
        preferencedialog.setVisible(true);
    }

    private void ProcessedItemChanged(javax.swing.event.ChangeEvent evt) {
    }

    /**
     * Only this frame is released; the close box exits the JVM instead, through EXIT_ON_CLOSE.
     */
    private void exitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    private void PrintHeatMapjMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Prints the heat-map pane as it is currently laid out, through
        // PrintUtilities.printComponent.
        com.rallavo.utils.PrintUtilities.printComponent(jTextPane_Heatmaps);
    }

    private void loadMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        loadFiles();
    }

    private void processMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        processFiles();
    }

    /**
     * Orders dot and mark so start is not above end, whichever way the user dragged. For example,
     * dot 20 and mark 12 give start 12, end 20 and an eight-character region. The text and both
     * offsets go to TokenFetch.getTokens.
     */
    private void MenuItemSendToRuleToolActionPerformed(java.awt.event.ActionEvent evt) {
        int start, end;
        if (documentCaretDot < documentCaretMark) {
            start = documentCaretDot;
            end = documentCaretMark;
        } else {
            start = documentCaretMark;
            end = documentCaretDot;
        }
        try {
            String region = DocViewTextPane.getText(start, end - start);
            TokenFetch.getTokens(region, start, end);
        } catch (BadLocationException ex) {
            Logger.getLogger(getName()).log(Level.SEVERE, null, ex);
        }
    }


    /**
     * Uses the same ordering as the Rule Builder action. The region is trimmed and lower-cased, so
     * a selection of " Paris " loads "paris" into the lexical tool.
     */
    private void menuItemSendToLexiconActionPerformed(java.awt.event.ActionEvent evt) {
        int start, end;
        if (documentCaretDot < documentCaretMark) {
            start = documentCaretDot;
            end = documentCaretMark;
        } else {
            start = documentCaretMark;
            end = documentCaretDot;
        }
        try {
            String region = DocViewTextPane.getText(start, end - start);
            // The window is created on first use and reused afterwards. Either way it is made
            // visible after the word is loaded.
            if (svmain == null) {
                svmain = new SVMainFrame();
            } else {
                svmain.setVisible(true);
            }
            String theword = region.trim().toLowerCase();
            svmain.loadWord(theword);
            svmain.setVisible(true);
        } catch (BadLocationException ex) {
            Logger.getLogger(getName()).log(Level.SEVERE, null, ex);
        }

    }


    private void generateHeatmapjButtonActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Refills the heat-map text from corpus data. A BadLocationException is logged and the
            // pane keeps whatever was written before it.
            corpusData.loadheattext();
        } catch (BadLocationException ex) {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jRadioButton_Salience_ClusterActionPerformed(java.awt.event.ActionEvent evt) {
        // The mode is set before prepshow, because CorpusData reads whichheatmap when it prepares
        // the display. The three handlers below follow the same order.
        whichheatmap = RDVMainFrame.HeatMapEnum.CLUSTERSALIENCE;
        corpusData.prepshow();
    }

    private void jRadioButton_Salience_AggregateActionPerformed(java.awt.event.ActionEvent evt) {
        whichheatmap = RDVMainFrame.HeatMapEnum.AGGSALIENCE;
        corpusData.prepshow();
    }

    private void jRadioButton_Frequency_AggregateActionPerformed(java.awt.event.ActionEvent evt) {
        whichheatmap = RDVMainFrame.HeatMapEnum.AGGFREQUENCY;
        corpusData.prepshow();
    }

    private void jRadioButton_Frequency_RawActionPerformed(java.awt.event.ActionEvent evt) {
        whichheatmap = RDVMainFrame.HeatMapEnum.RAWFREQUENCY;
        corpusData.prepshow();
    }

    private void jTextPane_HeatmapsCaretUpdate(javax.swing.event.CaretEvent evt) {
        // Tracks the caret so the heat-map helpers have a position even before any click.
        heatmapCaretPos = evt.getDot();
    }

    private void jTextPane_HeatmapsMouseClicked(java.awt.event.MouseEvent evt) {
        // Only a right double-click selects an entity; a left double-click does nothing.
        if ((evt.getClickCount() == 2) && (evt.getButton() == MouseEvent.BUTTON3)) {
            try {
                selectHeatmapEntity(evt);
            } catch (BadLocationException ex) {
                Logger.getLogger(getName()).log(Level.SEVERE, null, ex);
            }
            System.out.println("Double Right Click in heatmap!");
        } else if ((evt.getClickCount() == 2) && (evt.getButton() == MouseEvent.BUTTON1)) {

        }
    }

    /**
     * Acts on the right button only. The tree's current selection path goes to
     * DocData.changeCurrentDoc, and the Document tab is brought to the front. Like the other tree
     * handlers, it locks the frame's monitor, the same lock the synchronized processing methods
     * hold.
     */
    private void DocSelected(java.awt.event.MouseEvent evt) {
        synchronized (this) {
            if (evt.getButton() == MouseEvent.BUTTON3) {
                TreePath currentSelection = DocTree.getSelectionPath();
                DocData.changeCurrentDoc(currentSelection);
                jTabbedPane1.setSelectedComponent(DocSplitPane1);
                DocSplitPane1.setVisible(true);
            }
        }
    }

    private void DocInfojTreeMouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Hands the selected path to Highlighting.changeHighlightEvent, under the same frame lock as
     * the other tree handlers.
     */
    private void ProcTreeMouseClicked(java.awt.event.MouseEvent evt) {
        synchronized (this) {
            TreePath currentSelection = ProcTree.getSelectionPath();

            Highlighting.changeHighlightEvent(currentSelection);
        }


    }

    /**
     * A click on empty space below the rows leaves no selection path, so the handler returns
     * before highlighting.
     */
    private void PSOTreeMouseClicked(java.awt.event.MouseEvent evt) {
        synchronized (this) {
            TreePath currentSelection = PSOTree.getSelectionPath();
            if (currentSelection == null) {
                return;
            }

            Highlighting.changeHighlightEvent(currentSelection);
            return;
        }
    }

    /**
     * Returns when nothing is selected. Otherwise the selected entity path drives
     * Highlighting.changeHighlightEvent, as in the Links tree.
     */
    private void EntityTreeMouseClicked(java.awt.event.MouseEvent evt) {
        synchronized (this) {
            TreePath currentSelection = EntityTree.getSelectionPath();
            if (currentSelection == null) {
                return;
            }

            Highlighting.changeHighlightEvent(currentSelection);

            return;

        }
    }

    /**
     * Saves dot and mark for the popup check and the send-to actions. The dot is where the caret
     * sits and the mark is where the selection began, so either can be the smaller; each branch
     * reads from the smaller one. A BadLocationException is logged at WARNING with both offsets.
     */
    private void DocViewerCaretUpdate(javax.swing.event.CaretEvent evt) {
        try {
            documentCaretDot = evt.getDot();
            documentCaretMark = evt.getMark();

            String selectedText = null;

            if (evt.getDot() < evt.getMark()) {
                int len = evt.getMark() - evt.getDot();
                selectedText = DocViewTextPane.getText(evt.getDot(), len);

            } else if (evt.getDot() > evt.getMark()) {
                int len = evt.getDot() - evt.getMark();

                selectedText = DocViewTextPane.getText(evt.getMark(), len);

            }
        } catch (BadLocationException ex) {
            Logger.getLogger(getName()).log(Level.WARNING, "evt.getDot(), evt.getMark()=" + evt.getDot() + ":" + evt.getMark(), ex);
        }
    }

    /**
     * Shows the popup only on a single right click while a selection exists, read from the caret
     * fields. A right click with no prior drag has dot equal to mark and shows nothing.
     */
    private void DocViewMouseClicked(java.awt.event.MouseEvent evt) {
        synchronized (this) {
            if ((evt.getClickCount() == 1) && (evt.getButton() == MouseEvent.BUTTON3) && (documentCaretDot != documentCaretMark)) {
                DocViewerPopupMenu.setVisible(true);
                Component c = evt.getComponent();
                DocViewerPopupMenu.show(c, evt.getX(), evt.getY());

            }
        }
    }

    private void ProcessButtonActionPerformed(java.awt.event.ActionEvent evt) {
        processFiles();
    }

    /**
     * Row 0 is the visible root, so a row count of 1 means there are no documents. With no
     * selection, the first document at row 1 is chosen. Otherwise the row above is chosen unless
     * that would be row 0: from row 3 it moves to 2, and from row 1 it stays put.
     */
    private void PreviousDocButtonActionPerformed(java.awt.event.ActionEvent evt) {
        int rowcount = DocTree.getRowCount();
        int[] rows;
        int current;
        TreePath currentSelection;
        if (rowcount <= 1) {
            return;
        }
        rows = DocTree.getSelectionRows();
        currentSelection = DocTree.getSelectionPath();
        if (currentSelection == null) {
            DocTree.setSelectionRow(1);
            currentSelection = DocTree.getSelectionPath();
        } else {
            current = rows[0];
            if (--current <= 0) {
                return;
            }
            DocTree.setSelectionInterval(current, current);
            currentSelection = DocTree.getSelectionPath();
        }
        DocData.changeCurrentDoc(currentSelection);
    }

    /**
     * Mirrors the previous button. With five rows, row 3 moves to 4; from row 4 the step to 5
     * reaches rowcount and nothing changes. With no selection it starts at row 1.
     */
    private void NextDocButtonActionPerformed(java.awt.event.ActionEvent evt) {
        synchronized (this) {
            int rowcount = DocTree.getRowCount();
            int[] rows;
            int current;
            TreePath currentSelection;

            if (rowcount <= 1) {
                return;
            }
            rows = DocTree.getSelectionRows();
            currentSelection = DocTree.getSelectionPath();

            if (currentSelection == null) {
                DocTree.setSelectionRow(1);
                currentSelection = DocTree.getSelectionPath();
            } else {
                current = rows[0];
                if (++current >= rowcount) {
                    return;
                }
                DocTree.setSelectionInterval(current, current);
                currentSelection = DocTree.getSelectionPath();
            }
            DocData.changeCurrentDoc(currentSelection);
        }
    }

    /**
     * Acts on the right button only. If changeCurrentDoc returns null, the tab is not switched, so
     * the Corpus view stays in front.
     */
    private void SalientDocClicked(java.awt.event.MouseEvent evt) {
        synchronized (this) {
            if (evt.getButton() == MouseEvent.BUTTON3) {
                TreePath currentSelection = SalienceTree.getSelectionPath();
                RosokaObject ro = DocData.changeCurrentDoc(currentSelection);
                if (ro == null) {
                    return;
                }
                jTabbedPane1.setSelectedComponent(DocSplitPane1);
                DocSplitPane1.setVisible(true);
            }
        }
        return;
    }

    private void learnjButtonActionPerformed(java.awt.event.ActionEvent evt) {
        synchronized (this) {
            // The lexicon reset runs under the frame's lock, so it cannot overlap the synchronized
            // processing and loading methods.
            InitializeRosoka.resetLexicon();
        }
    }

    private void sellectAlllearnjButtonActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void desellectAlllearnjButtonActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void ProcessWebPagejMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Only opens the URL window; the fetch and processing start from its Process Web Page
        // button.
        webBrowserjFrame.setVisible(true);
    }

    /**
     * Fetches the URL into the temp directory with CrawlController, then processes the saved file
     * as a one-file run. A malformed URL, or a crawler that returns null, ends the action with the
     * URL window still open. Once a path comes back, the window is hidden and disposed before
     * processing starts.
     */
    private void ProcessWebPagejButtonActionPerformed(java.awt.event.ActionEvent evt) {

        try {
            String urlstring = URLtoProcessjTextField.getText();
            if (urlstring == null) {
                return;
            }
            URL url = new URL(urlstring);
            com.rallavo.collectors.webcrawler.crawler.CrawlController controller = new CrawlController(RProps.getTempDir());
            String crawlerprocesspage = controller.crawlerprocesspage(url.toString());
            if (crawlerprocesspage == null) {
                return;
            }
            File thefile = new File(crawlerprocesspage);
            webBrowserjFrame.setVisible(false);
            webBrowserjFrame.dispose();
            TaskProcess cptx = processWebFiles(thefile);
            if (cptx != null) {
                // The downloaded file is deleted only after processing has finished: the task's
                // DONE state change, delivered on the event thread, does it, so the window is not
                // blocked while the task runs.
                cptx.addPropertyChangeListener(e -> {
                    if (SwingWorker.StateValue.DONE.equals(e.getNewValue())) {
                        try {
                            // get rethrows a failure of the task as ExecutionException, which is
                            // logged. Deletion comes after get, so the downloaded file is kept
                            // when the task failed.
                            cptx.get();
                            if (RProps.isDeleteWebuploadsOnProcess()) {
                                thefile.delete();
                            }
                        } catch (InterruptedException | ExecutionException ex) {
                            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                });
            } else if (RProps.isDeleteWebuploadsOnProcess()) {
                // No task started because the precheck failed, so the file is removed at once if
                // the property asks for it.
                thefile.delete();
            }
        } catch (MalformedURLException ex) {
            // URL and crawler construction failures are logged at WARNING, and the URL window
            // stays open for another try.
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.WARNING, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.WARNING, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.WARNING, null, ex);
        }
    }

    private void URLtoProcessjTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        // Cancel hides and releases the URL window without fetching anything.
        webBrowserjFrame.setVisible(false);
        webBrowserjFrame.dispose();
    }

    private void processWebjButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens the same URL window as the File menu item.
        webBrowserjFrame.setVisible(true);
    }

    /**
     * Heatmap text is a series of tokens, each followed by a tab. The item shown from the token's
     * first character holds the corpusData key (entity type + text), and that item's node is
     * scrolled into view in SalienceTree.
     * For example, in "alpha\tbeta\t" a click at offset 7 gives dot 6 and mark 9, so the token is
     * "beta" and the selection covers 6 to 10.
     */
    private void selectHeatmapEntity(MouseEvent evt) throws BadLocationException {
        // Uses the offset under the mouse, not the caret, so a right-click picks the token beneath
        // the pointer even if the caret lies elsewhere.
        heatmapCaretPos = jTextPane_Heatmaps.viewToModel(evt.getPoint());
        DefaultMutableTreeNode entry = null;
        // A click past the last character maps to the text length, and the lookup is skipped.
        if (heatmapCaretPos < jTextPane_Heatmaps.getText().length()) {
            int dot = getDoubleRightClickDot();
            int mark = getDoubleRightClickMark();
            // Scans every heat-map item and skips those marked isnew. If several items share the
            // offset, the last one visited wins. The key found looks up the tree node in
            // corpusData.childnodes.
            for (java.util.Map.Entry<String, HeatMapItem> me : RDVMainFrame.corpusData.heatmap.entrySet()) {
                if (!me.getValue().isnew && me.getValue().offset == dot) {
                    entry = RDVMainFrame.corpusData.childnodes.get(me.getKey());
                }
            }
            // mark is the inclusive index of the token's last character, so the selection end
            // adds one.
            jTextPane_Heatmaps.setSelectionStart(dot);
            jTextPane_Heatmaps.setSelectionEnd(mark + 1);
            SalienceTree.scrollPathToVisible(new TreePath(entry.getPath()));
        }

    }

    /**
     * Walks left from the click offset until it reads a tab or reaches offset 0, then steps right
     * past the tab. In "alpha\tbeta\t", a click on the tab at offset 5 walks down to 0 without
     * meeting a tab and returns 0. A BadLocationException is logged and the offset reached so far
     * is returned.
     */
    private int getDoubleRightClickDot() {
        String sDot = "";
        int iDot = 0;
        try {

            // Offset 0 is always the start of the first token, so no scan is needed.
            if (heatmapCaretPos == 0) {
                iDot = heatmapCaretPos;
            } else {
                for (iDot = heatmapCaretPos; !sDot.equals("\t") && iDot > 0;) {
                    iDot--;
                    sDot = jTextPane_Heatmaps.getText(iDot, 1);
                }
                if (sDot.equals("\t")) {
                    iDot++;
                }
            }
        } catch (BadLocationException ex) {
            Logger.getLogger(getName()).log(Level.SEVERE, null, ex);
        }
        return iDot;
    }

    /**
     * Returns the index of the token's last character. If the clicked character is a tab, the
     * token is the one before it: offset 5 in "alpha\tbeta\t" gives 4, so with dot 0 the selection
     * covers "alpha". Otherwise it walks right to the next tab and steps back one. If no tab
     * follows, getText past the end throws BadLocationException, which is logged, and the offset
     * reached is returned.
     */
    private int getDoubleRightClickMark() {
        String sMark = "";
        int iMark = 0;
        try {
            if (jTextPane_Heatmaps.getText(heatmapCaretPos, 1).equals("\t")) {
                iMark = heatmapCaretPos - 1;
            } else {
                iMark = heatmapCaretPos;
                do {
                    iMark++;
                    sMark = jTextPane_Heatmaps.getText(iMark, 1);
                } while (!sMark.equals("\t"));
                iMark--;
            }
        } catch (BadLocationException ex) {
            Logger.getLogger(getName()).log(Level.SEVERE, null, ex);
        }
        return iMark;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Nimbus is chosen, if installed, before any frame exists, so the Nimbus.Overrides painter
        // set in initItems applies. If Nimbus is absent, the default look and feel stays. Each
        // failure type is logged separately and startup continues.
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(RDVMainFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // The frame is built and shown on the event dispatch thread, where all the
                // handlers and SwingWorker state events also run.
                new RDVMainFrame().setVisible(true);
            }
        });
    }
    /**
     * One chooser is shared by Process and Load, so the directory last browsed carries over
     * between them.
     */
    private JFileChooser jFileChooser1;
    // Variables declaration - do not modify
    private ButtonGroup buttonGroup_HeatMaps;
    private JPopupMenu DocViewerPopupMenu;
    private JMenuItem menuItemSendToLexicon;
    private JMenuItem MenuItemSendToRuleTool;
    private JFrame GlossFrame;
    private JScrollPane jScrollPane6;
    private JSeparator jSeparator3;
    private JSeparator jSeparator5;
    /**
     * Static, so the single URL window is shared by the toolbar button, the menu item and both of
     * its own buttons.
     */
    private static JFrame webBrowserjFrame;
    private JTextField URLtoProcessjTextField;
    private JLabel jLabel1;
    private JButton ProcessWebPagejButton;
    private JButton jButton3;
    private JScrollPane jScrollPane5;
    private JTextPane jTextPane1;
    private JPanel statusPanel;
    /**
     * Public static, so it can be reached through the class. propertyChange sets it back to 0 when
     * a task finishes.
     */
    public static JProgressBar progressBar;
    private JLabel statusAnimationLabel;
    /**
     * Starts as "Ready". It is public static, so it can be set through the class.
     */
    public static JLabel statusMessageLabel;
    private JToolBar ToolBar;
    private JButton ProcessButton;
    private JButton processWebjButton;
    private JToolBar.Separator jSeparator1;
    private JButton PreviousDocButton;
    private JButton NextDocButton;
    private JToolBar.Separator jSeparator2;
    private JPanel mainPanel;
    private JTabbedPane jTabbedPane1;
    private JSplitPane DocSplitPane1;
    private JTabbedPane DocResultsPane;
    private JScrollPane jScrollPane2;
    public static JTree EntityTree;
    private JScrollPane jScrollPane3;
    private JTree PSOTree;
    public static JTree LexTree;
    public static JTree ProcTree;
    private JScrollPane DocInfoScrollPane;
    private JTree DocInfojTree;
    private JTabbedPane jTabbedPane2;
    private JScrollPane DocScrollPane1;
    /**
     * The document text pane. Both send-to actions read it, using the offsets that its caret
     * listener records.
     */
    public static JTextPane DocViewTextPane;
    private JPanel LinkPanel;
    public static MapViewerJPanel mapViewerJPanel1;
    private JScrollPane TransScrollPane;
    public static JTextPane GlossViewTextPane;
    private JSplitPane CorpusSplitPane2;
    private JTabbedPane jTabbedPane4;
    private JPanel jPanel_HeatMaps;
    private JPanel jPanel2;
    private JRadioButton jRadioButton_Frequency_Raw;
    private JRadioButton jRadioButton_Frequency_Aggregate;
    private JRadioButton jRadioButton_Salience_Aggregate;
    private JRadioButton jRadioButton_Salience_Cluster;
    private JButton generateHeatmapjButton;
    private JScrollPane jScrollPane4;
    /**
     * The heat-map pane. Its tab-separated token text is what the double-right-click helpers scan.
     */
    public static JTextPane jTextPane_Heatmaps;
    private JTabbedPane jTabbedPane3;
    private JScrollPane jScrollPane7;
    public static JTree SalienceTree;
    private JScrollPane jScrollPane1;
    public static JTree DocTree;
    private JToolBar jToolBar1;
    private JButton sellectAlllearnjButton;
    private JButton desellectAlllearnjButton;
    private JToolBar.Separator jSeparator4;
    private JToolBar.Separator jSeparator6;
    private JButton learnjButton;
    private JScrollPane MLEntitiesjScrollPane;
    private JMenuBar menuBar;
    private JMenu fileMenu;
    private JMenuItem processMenuItem;
    private JMenuItem ProcessWebPagejMenuItem;
    private JMenuItem loadMenuItem;
    private JMenuItem PrintHeatMapjMenuItem;
    private JMenuItem exitMenuItem;
    private JMenu ToolsMenu;
    private JMenuItem PreferencesMenuItem;
    private JMenu helpMenu;
    private JMenuItem aboutMenuItem;
    private JDialog aboutBox;
    /**
     * Files chosen by the last dialog, shared between processFiles or loadFiles and runFiles or
     * loadTheFiles. It is null after a cancelled dialog, which stops both runs.
     */
    private File[] f;
    // End of variables declaration

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Reacts only to SwingWorker "state" events, whose new value is a StateValue. STARTED
        // shows the first busy frame and starts the timer; DONE stops it, zeroes the progress bar
        // and restores the idle icon. PENDING is not handled. SwingWorker delivers these events on
        // the event thread.
        if ("state".equals(evt.getPropertyName())) {
            SwingWorker.StateValue sw = (SwingWorker.StateValue) evt.getNewValue();
            switch (sw) {
                case STARTED:
                    statusAnimationLabel.setIcon(busyIcons[0]);
                    busyIconTimer.start();
                    break;
                case DONE:
                    busyIconTimer.stop();
                    progressBar.setValue(0);
                    statusAnimationLabel.setIcon(idleIcon);
                    break;
            }
        }
    }

    /**
     * Returns true when a run must not start, the reverse of a pass flag. Rules are loaded first,
     * and a parse error stops the run with a dialog. Then the license is checked, and a failed or
     * missing license also stops it. False means both checks passed.
     */
    private synchronized boolean processprecheck() {
        boolean failedprecheck = false;

        // Load rules
        try {
            Rules.getRules();
        } catch (RosokaRuleParserException ex) {
            JOptionPane.showMessageDialog(this, "Error in Rule file!", "Error in Rule File, unable to run, Check the logs for details!", JOptionPane.ERROR_MESSAGE);
            return true;
        }

        try {
            if (!LicenseCheck.checkLicense("RDV")) {
                JOptionPane.showMessageDialog(this, "Expired or invalid license!", "Expired or invalid license!", JOptionPane.ERROR_MESSAGE);
                return true;
            }
        } catch (RosokaLicenseException ex) {
            JOptionPane.showMessageDialog(this, "Unable to locate license file!", "Unable to locate license file!", JOptionPane.ERROR_MESSAGE);
            return true;
        }

        return false;
    }

    /**
     * The precheck runs before the file dialog, so a rule or license problem is reported without
     * asking for a file first.
     */
    private synchronized void processFiles() {
        if (processprecheck()) {
            return;
        }
        f = getUserFileDir();
        runFiles();
    }

    /**
     * Wraps the single file in an array for cptrunFiles. Returns null, and starts nothing, when
     * the precheck fails or the file is null.
     */
    private synchronized TaskProcess processWebFiles(File f) {
        if (processprecheck()) {
            return null;
        }
        if (f == null) {
            return null;
        }
        File fa[] = new File[1];
        fa[0] = f;
        return cptrunFiles(fa);
    }

    /**
     * Depends on processFiles having set f just before. A cancelled dialog leaves f null and
     * nothing runs.
     */
    private synchronized void runFiles() {
        if (f == null) {
            return;
        }
        cptrunFiles(f);
    }

    /**
     * The frame is added as a listener and the files are handed over before execute. This way the
     * STARTED event reaches propertyChange and the background work has its input. The task is also
     * returned, so the web flow can attach its own DONE listener.
     */
    private synchronized TaskProcess cptrunFiles(File[] fa) {
        cpt = new TaskProcess(this);
        cpt.addPropertyChangeListener(this);
        cpt.processFiles(fa);
        cpt.execute();
        return cpt;
    }

    /**
     * Single-file mode is forced on each call. The result is a one-element array, or null when the
     * user cancels or the dialog returns anything other than approval.
     */
    private File[] getUserFileDir() {
        jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
        jFileChooser1.setMultiSelectionEnabled(false);
        jFileChooser1.setDialogTitle("Process Document");
        int returnval = jFileChooser1.showOpenDialog(mainPanel);
        if (returnval == JFileChooser.APPROVE_OPTION) {
            return new File[]{jFileChooser1.getSelectedFile()};
        }

        return null;

    }

    /**
     * Checks only the license, not the rules. As in the precheck, a failure shows a dialog and
     * nothing is loaded.
     */
    private synchronized void loadFiles() {
        try {
            if (!LicenseCheck.checkLicense("RDV")) {
                JOptionPane.showMessageDialog(this, "Expired or invalid license!", "Expired or invalid license!", JOptionPane.ERROR_MESSAGE);
                return;
            }
        } catch (RosokaLicenseException ex) {
            JOptionPane.showMessageDialog(this, "Unalbe to locate license file!", "Unalbe to locate license file!", JOptionPane.ERROR_MESSAGE);
            return;
        }
        f = getUserFileDir();
        loadTheFiles();
    }

    /**
     * Built like cptrunFiles, but it calls loadFiles on the worker instead of processFiles and
     * does not return the task.
     */
    private synchronized void loadTheFiles() {
        if (f == null) {
            return;
        }
        cpt = new TaskProcess(this);
        cpt.addPropertyChangeListener(this);
        cpt.loadFiles(f);
        cpt.execute();
    }

    /**
     * Core processor created in initItems. It stays null if its constructor threw a license
     * exception.
     */
    static com.rosoka.RosokaProcessing.ProcessFile.CoreProcess pf;
    /**
     * Root nodes are instance fields initialised before the constructor body, so initItems can
     * build each tree model on them.
     */
    DefaultMutableTreeNode DocTreeTop
            = new DefaultMutableTreeNode("Documents");
    static DynamicTree dtree = null;
    /**
     * The Entities, DocInfo and Links roots hold TreeItem objects, while the Documents and
     * Salience roots hold plain strings.
     */
    DefaultMutableTreeNode EntityTreeTop
            = new DefaultMutableTreeNode(new TreeItem("Entities", 0, "GUIDESC", false));
    public static DynamicTree entitytree = null;
    DefaultMutableTreeNode DocInfoTreeTop
            = new DefaultMutableTreeNode(new TreeItem("DocInfo", 0, "GUIDESC", false));
    public static DynamicTree docinfotree = null;
    DefaultMutableTreeNode PSOTreeTop
            = new DefaultMutableTreeNode(new TreeItem("Links", 0, "GUIDESC", false));
    public static DynamicTree psotree = null;
    DefaultMutableTreeNode SalienceTreeTop
            = new DefaultMutableTreeNode("Salience");
    public static DynamicTree saliencetree = null;
    static StyledDocument fileViewerStyledDoc = null;
    static StyledDocument glossViewerStyledDoc = null;
    static Style style_Document = null;
    static Style DefaultDocStyle = null;
    /**
     * Created in the constructor around the document and gloss panes, and static, so they can be
     * reached through the class.
     */
    public static FileViewer fv = null;
    public static GlossViewer gv = null;
    public static StyledDocument heatMapViewerStyledDoc = null;
    public static Style style_Heatmaps = null;
    /**
     * Set in the constructor from DocUInodeLinkViewer after setNodeViewer has created it.
     */
    public static MyUI UInodeLinkViewer = null;
}
