/*
 * Applies color styles to entity spans in two Swing text views, the source document and its gloss,
 * for whichever tree node the user selects. changeHighlightEvent drives the cycle: it clears both
 * views and the shared static collections, walks the selected subtree to collect highlighted
 * TreeItems, styles the file view by stored offsets and the gloss view by offsets rebuilt from the
 * token stream, then moves both carets. Styles are built once when the class loads, keyed by
 * entity type name plus "None" and "DEFAULT". Their colors are read from RDVprop properties and
 * cached per entity index.
 */
package com.rallavo.rdv;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.rdv.Trees.TreeItem;
import com.rosoka.RosokaProcessing.RosokaObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class Highlighting {
    /**
     * Highlighted items in depth-first visit order; only unhighlightDocument empties it.
     */
    public static ArrayList<TreeItem> highlightList = new ArrayList<TreeItem>();
    /**
     * The same items keyed by tokennumber, which highlightGloss matches against the
     * processedtokens index; a later item with the same number replaces an earlier one.
     */
    public static HashMap<Integer, TreeItem> glosshighlightlist = new HashMap<Integer, TreeItem>();
    /**
     * Gloss-view offset of the first styled token, used to place the gloss caret; -1 while
     * highlightGloss is scanning.
     */
    private static int firstglossoffset = 0;
    /**
     * These explicit null initializers run before the init() call below, which fills both vectors
     * lazily. If they were moved below that line, they would wipe the loaded colors.
     */
    public static Vector<Color> fgcolors = null;
    public static Vector<Color> bgcolors = null;
    /**
     * Scratch slot that each styling method overwrites before use; it carries nothing between
     * calls.
     */
    static Style thestyle = null;
    static HashMap<String, Style> stylehm = new HashMap<String, Style>();
    /**
     * Runs when the class is first loaded, so RDVMainFrame.DocViewTextPane must already exist by
     * then or addStyle fails.
     */
    static boolean initialized = Highlighting.init();
    private static RosokaObject RO;

    /**
     * highlightGloss reads processedtokens from this object and does nothing until it is set.
     */
    public static void setRO(RosokaObject ro) {
        RO = ro;
    }

    public void printHighlightList() {
        Iterator itr =
                highlightList.iterator();

        while (itr.hasNext()) {
            TreeItem tiListItem = (TreeItem) itr.next();
            tiListItem.print();
        }
    }

    /**
     * Pre-order recursion: a node is checked before its children, so a highlighted parent comes
     * before its descendants in highlightList. Every user object must be a TreeItem, or the cast
     * throws. Both collections are only appended to, so callers clear them first. Always returns
     * true.
     */
    public static synchronized boolean fillHighlightList(DefaultMutableTreeNode theNode) {

        TreeItem tiTemp = (TreeItem) theNode.getUserObject();


        if (tiTemp.highlight) {
            highlightList.add(tiTemp);
            glosshighlightlist.put(tiTemp.tokennumber, tiTemp);
        }

        if (!theNode.isLeaf()) {
            Enumeration e = theNode.children();

            while (e.hasMoreElements()) {
                DefaultMutableTreeNode childNode =
                        (DefaultMutableTreeNode) e.nextElement();
                fillHighlightList(childNode);
            }
        }
        return true;
    }

    /**
     * Merges the "None" attributes over the span (replace is false); setCharacterAttributes reads
     * its second argument as a length.
     */
    public static synchronized void unhighlightRegion(int start, int end) {
        thestyle = stylehm.get("None");
        RDVMainFrame.fileViewerStyledDoc.setCharacterAttributes(start, end,
                thestyle, false);
    }

    public static synchronized void unhighlightGlossRegion(int start, int end) {
        thestyle = stylehm.get("None");
        RDVMainFrame.glossViewerStyledDoc.setCharacterAttributes(start, end,
                thestyle, false);
    }

    /**
     * Uses each item's offset and length in the file view directly. A null type, or one with no
     * registered style, falls back to "DEFAULT". Items are styled in list order, so where items
     * overlap the later one's attributes win.
     */
    public static synchronized void highlightDocument() {

        for (TreeItem myTreeItem : highlightList) {
            if (myTreeItem.type != null) {
                thestyle = stylehm.get(myTreeItem.type);
                if (thestyle == null) {
                    thestyle = stylehm.get("DEFAULT");
                }
            } else {
                thestyle = stylehm.get("DEFAULT");
            }
            RDVMainFrame.fileViewerStyledDoc.setCharacterAttributes(myTreeItem.offset, myTreeItem.length, thestyle, false);
        }
    }

    /**
     * Rebuilds gloss-view offsets by walking processedtokens. Each token takes its gloss (or its
     * rawtoken if it has no gloss) plus one separator character; type-6 tokens, left out of the
     * gloss view, take none. The loop index is the key into
     * glosshighlightlist. Example: gloss "xy", then a type-5 token, then raw "bc" gives highlights
     * at 0 (length 2) and 4 (length 2).
     */
    public static synchronized void highlightGloss() {
        int offset = 0;
        firstglossoffset = -1;
        if (RO == null) {
            return;
        }
        TheToken tt;
        int ii;
        for (ii = 0; ii < RO.processedtokens.size(); ii++) {
            tt = RO.processedtokens.get(ii);
            // A type-5 token takes one character in the gloss view and is never styled.
            if (tt.tokentype == 5) {
                offset++;
            } else if (tt.tokentype != 6) {
                if (tt.gloss != null) {
                    TreeItem myTreeItem = glosshighlightlist.get(ii);
                    if (myTreeItem != null) {
                        if (myTreeItem.type != null) {
                            thestyle = stylehm.get(myTreeItem.type);
                            if (thestyle == null) {
                                thestyle = stylehm.get("DEFAULT");
                            }
                        } else {
                            thestyle = stylehm.get("DEFAULT");
                        }
                        // Only the first styled token sets this; later matches leave it alone.
                        if (firstglossoffset < 0) {
                            firstglossoffset = offset;
                        }
                        RDVMainFrame.glossViewerStyledDoc.setCharacterAttributes(offset, tt.gloss.length(), thestyle, false);
                    }
                    offset += tt.gloss.length();
                    offset++;
                } else {
                    //we need to ask glosshighlightlist if anything matches - if not then this is not an annotated item. if yes, then highlight it.
                    TreeItem myTreeItem = glosshighlightlist.get(ii);
                    if (myTreeItem != null) {
                        if (myTreeItem.type != null) {
                            thestyle = stylehm.get(myTreeItem.type);
                            if (thestyle == null) {
                                thestyle = stylehm.get("DEFAULT");
                            }
                        } else {
                            thestyle = stylehm.get("DEFAULT");
                        }
                        if (firstglossoffset < 0) {
                            firstglossoffset = offset;
                        }
                        RDVMainFrame.glossViewerStyledDoc.setCharacterAttributes(offset, tt.rawtoken.length(), thestyle, false);
                    }
                    offset += tt.rawtoken.length();
                    offset++;
                }
            }
        }
        //reset firstgloss offset to 0 if we found no highlight items
        if (firstglossoffset < 0) {
            firstglossoffset = 0;
        }
    }

    /**
     * Resets the whole file view to "None" and empties highlightList, so the next fill starts
     * fresh.
     */
    public static synchronized void unhighlightDocument() {
        thestyle = stylehm.get("None");
        RDVMainFrame.fileViewerStyledDoc.setCharacterAttributes(0, RDVMainFrame.fileViewerStyledDoc.getLength(), thestyle, false);
        highlightList.clear();
    }

    /**
     * Clears the gloss styling and the token-number map together, so highlightGloss sees only the
     * current selection.
     */
    public static synchronized void unhighlightGloss() {
        unhighlightGlossRegion(0, RDVMainFrame.glossViewerStyledDoc.getLength());
        glosshighlightlist.clear();
    }

    /**
     * Order matters. Both clears must come before fillHighlightList because it only appends, and
     * both highlight passes need the refilled collections. A null selection leaves the views
     * untouched.
     */
    public static synchronized void changeHighlightEvent(TreePath currentSelection) {

        if (currentSelection == null) {
            return;
        }

        DefaultMutableTreeNode lastComponent =
                (DefaultMutableTreeNode) currentSelection.getLastPathComponent();
        unhighlightDocument();
        unhighlightGloss();
        fillHighlightList(lastComponent);
        highlightDocument();
        highlightGloss();
        //scroll to first selection if there is one
        if (!highlightList.isEmpty()) {
            TreeItem myTreeItem = highlightList.get(0);
            RDVMainFrame.DocViewTextPane.setCaretPosition(myTreeItem.offset);
            RDVMainFrame.GlossViewTextPane.setCaretPosition(firstglossoffset);
        }
    }

    /**
     * Registers a "None" style with normal colors, a "DEFAULT" style with the default highlight
     * colors, and one style for each name in TokenDefs.entitynames. Reading colors by index here
     * also fills the fgcolors and bgcolors caches.
     */
    public static boolean init() {

        String type = "None";
        // Initialize some simple styles.
        thestyle = RDVMainFrame.DocViewTextPane.addStyle(type,
                null);
        StyleConstants.setForeground(thestyle, RDVProps.text_style_regular_fg_norm);
        StyleConstants.setBackground(thestyle, RDVProps.text_style_regular_bg_norm);
        StyleConstants.setFontSize(thestyle, RDVProps.text_style_default_font_size_norm);
        stylehm.put(type, thestyle);

        thestyle = RDVMainFrame.DocViewTextPane.addStyle(type,
                null);
        StyleConstants.setForeground(thestyle, RDVProps.text_style_default_fg_hl);
        StyleConstants.setBackground(thestyle, RDVProps.text_style_default_bg_hl);
        StyleConstants.setFontSize(thestyle, RDVProps.text_style_default_font_size_norm);
        stylehm.put("DEFAULT", thestyle);

        Color colorBG, colorFG;

        for (int i =
                0; i < TokenDefs.NUMENTITYTYPES; i++) {
            type = TokenDefs.entitynames[i];
            colorBG = getRegionColorBG(i);
            colorFG = getRegionColorFG(i);

            thestyle = RDVMainFrame.DocViewTextPane.addStyle(type,
                    null);
            StyleConstants.setForeground(thestyle, colorFG);
            StyleConstants.setBackground(thestyle, colorBG);
            StyleConstants.setFontSize(thestyle, RDVProps.text_style_default_font_size_hl);
            stylehm.put(type, thestyle);
        }
        return true;
    }

    /**
     * Reloads one entity type's colors from properties into both caches, then updates its
     * registered Style in place. The name is canonicalized through getEntityIndex and entitynames
     * so that it matches the stored key. The caches must already be loaded, which init does.
     */
    public static void resetsetEntityStyle(String type) {
        int i = TokenDefs.getEntityIndex(type);
        type = TokenDefs.entitynames[i];
        fgcolors.set(i, getRegionColorFG(type));
        bgcolors.set(i, getRegionColorBG(type));
        Color colorBG, colorFG;
        colorBG = getRegionColorBG(i);
        colorFG = getRegionColorFG(i);

        thestyle = stylehm.get(type);
        StyleConstants.setForeground(thestyle, colorFG);
        StyleConstants.setBackground(thestyle, colorBG);
    }

    /**
     * Property values are decimal integers passed to Color(int), whose low 24 bits are RGB; for
     * example "16711680" (0xFF0000) gives red. If the key is missing, getProperty returns null and
     * parseInt throws NumberFormatException.
     */
    public static  Color getRegionColorBG(String regionType) {
        Color colorBG = null;

        if (regionType == null) {
            colorBG = new Color(Integer.parseInt(RDVprop.rdvprops.getProperty("DEFAULT_BG")));
        } else {
            colorBG = new Color(Integer.parseInt(RDVprop.rdvprops.getProperty(regionType + "_BG")));
        }

        return colorBG;
    }

    /**
     * Same lookup as the background version but with the _FG suffix; a null type reads DEFAULT_FG.
     */
    public static Color getRegionColorFG(String regionType) {
        Color colorFG = null;

        if (regionType == null) {
            colorFG = new Color(Integer.parseInt(RDVprop.rdvprops.getProperty("DEFAULT_FG")));
        } else {
            colorFG = new Color(Integer.parseInt(RDVprop.rdvprops.getProperty(regionType + "_FG")));
        }

        return colorFG;
    }

    /**
     * Loads all foreground colors on the first call; etype must lie in 0 to NUMENTITYTYPES-1.
     */
    public static Color getRegionColorFG(int etype) {
        if (fgcolors == null) {
            loadfgColors();
        }
        return fgcolors.get(etype);
    }

    /**
     * Index i of fgcolors matches index i of TokenDefs.entitynames, which getRegionColorFG(int)
     * and resetsetEntityStyle rely on.
     */
    private static void loadfgColors() {
        fgcolors = new Vector<Color>();
        for (int i = 0; i < TokenDefs.NUMENTITYTYPES; i++) {
            String regionType = TokenDefs.entitynames[i];
            Color colorFG = getRegionColorFG(regionType);
            fgcolors.add(colorFG);
        }
    }

    /**
     * Background counterpart of the foreground cache, built in entity-index order on first use.
     */
    public static Color getRegionColorBG(int etype) {
        if (bgcolors == null) {
            loadbgColors();
        }
        return bgcolors.get(etype);
    }

    private static void loadbgColors() {
        bgcolors = new Vector<Color>();
        for (int i = 0; i < TokenDefs.NUMENTITYTYPES; i++) {
            String regionType = TokenDefs.entitynames[i];
            Color colorBG = getRegionColorBG(regionType);
            bgcolors.add(colorBG);
        }
    }
}
