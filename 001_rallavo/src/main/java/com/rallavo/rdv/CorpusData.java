/*
 * Aggregates the entities of processed documents into heat-map items, one per entity type and
 * display text. Each item is mirrored in the salience tree as a node with one leaf per added
 * entity. add and processEntities fill the map and keep running maxima. loadheattext then appends
 * new items to the heat-map document and resizes changed ones, with normalizedFontSize scaling
 * each font against those maxima. Document offsets, tree row counts and maxima are shared state
 * that initCorpusVariables resets before a new corpus.
 */
package com.rallavo.rdv;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.rdv.Trees.EntityTrees;
import com.rallavo.rdv.Trees.HeatMapItem;
import com.rosoka.RosokaProcessing.RosokaObject;
import com.rosoka.RosokaProperties.RProps;

import java.awt.Color;
import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class CorpusData {

    /**
     * Keyed by entity type concatenated with display text, so the same text under two types gives
     * two items.
     */
    public HashMap<String, HeatMapItem> heatmap = new HashMap<>();
    public HashMap<String, DefaultMutableTreeNode> childnodes = new HashMap<>(); // used for tree display
    /**
     * The maxima and totalrows grow with the corpus; initCorpusVariables resets them for a new one.
     */
    private int maxrawcount = 1;
    /**
     * normalizedFontSize divides by this field and by maxtotalsalience. The AGGFREQUENCY and
     * AGGSALIENCE modes therefore need a positive value recorded by add first, whereas maxrawcount
     * starts at 1.
     */
    private int maxtokencount = 0;
    private int maxtotalsalience = 0;
    /**
     * Counts item nodes and occurrence leaves added to the salience tree. showheatmaptree adds the
     * type rows to this count to know how many rows to walk.
     */
    private int totalrows = 0;

    public void initCorpusVariables() throws BadLocationException {
        // The heat-map text is cleared first because items store absolute offsets into it, and
        // loadheattext appends at its current length.
        RDVMainFrame.heatMapViewerStyledDoc.remove(0, RDVMainFrame.heatMapViewerStyledDoc.getLength());
        heatmap.clear();
        childnodes.clear();
        maxrawcount = 1;
        maxtokencount = 0;
        maxtotalsalience = 0;
        totalrows = 0;
        EntityTrees.clearEntityHeatTrees();
        EntityTrees.EntityHeatTrees(RDVMainFrame.saliencetree); // rebuild root tree elements
    }

    public void add(RoEntity e, URI uri) {
        HeatMapItem h;
        // Display text prefers norm, then gloss, then the raw token, each only when non-empty. For
        // example, token NYC with norm New York shows New York.
        String displaytext = e.token;
        if (e.gloss != null) {
            if (!e.gloss.isEmpty()) {
                displaytext = e.gloss;
            }
        }
        if (e.norm != null) {
            if (!e.norm.isEmpty()) {
                displaytext = e.norm;
            }
        }
        String key = e.entitytype + displaytext;

        h = heatmap.get(key);
        if (h == null) {
            h = new HeatMapItem(displaytext, e);
            heatmap.put(key, h);
            // Tree Version
            DefaultMutableTreeNode childNode = RDVMainFrame.entheatlist.get(EntityTrees.entitytyperef[h.etype]);
            DefaultMutableTreeNode cn = RDVMainFrame.saliencetree.addObject(childNode, h,false);
            totalrows++; // a new node is added to tree before expansion.  This keeps track of size for row insert

            // Each occurrence leaf carries its salience and document URI as text, for example 42
            // file:/a.txt.
            HeatMapItem hu = new HeatMapItem(e.salience + " " + uri.toString(), uri, e);
            RDVMainFrame.saliencetree.addObject(cn, hu,false);
            // Remembered so later entities with the same key attach their leaves to this node.
            childnodes.put(key, cn);
            totalrows++; // add a line for the first branch on the token node.
        } else {    // update counters
            // The second argument is how many offsets this entity has. changed makes loadheattext
            // restyle the item in place rather than insert it again.
            h.updateHeatMapItem(e.salience, e.offsets.size());
            h.changed = true;
            DefaultMutableTreeNode cn = childnodes.get(key);
            HeatMapItem hu = new HeatMapItem(e.salience + " " + uri.toString(), uri, e);
            RDVMainFrame.saliencetree.addObject(cn, hu,false);
            totalrows++; // add a line for each branch on the token tree
        }

        // remember the maximums for all of the fields to use in scaling font size of display
        if (h.rawcount > maxrawcount) {
            maxrawcount = h.rawcount;
        }
        if (h.tokencount > maxtokencount) {
            maxtokencount = h.tokencount;
        }
        if (h.totalsalience > maxtotalsalience) {
            maxtotalsalience = h.totalsalience;
        }
    }

    /**
     * Feeds each entity of one processed document into add with that document's URI. Type 16
     * entries are filtered by salience, with the threshold itself included.
     */
    public void processEntities(URI uri, RosokaObject RO) {
        Entry me = null;
        RoEntity entity = null;
        Iterator itr = null;
        Set s = RO.hm.entrySet();
        itr = s.iterator();
        while (itr.hasNext()) {
            me = (Entry) itr.next();
            entity = (RoEntity) me.getValue();
            if (entity.etype != 16) {
                add(entity, uri);
            } else {   // only save noun phrase if salience is above threshold.
                if (entity.salience >= RProps.getNPthreshold()) {
                    add(entity, uri);
                }
            }
        }
    }

    /**
     * Writes items in entity-type order. For each type index i it scans the whole map, appends new
     * items of that type as display text plus a tab at the running end offset, and reapplies the
     * size of shown items flagged changed. All items of a type share base style i*10, whose font
     * size is overwritten before each insert or update.
     */
    void loadheattext() throws BadLocationException {
        StringBuilder sb = new StringBuilder();
        int fontSize = 0;
        Color colorBG = null;
        Color colorFG = null;
        Set s;
        Style styl;
        int size;

        s = heatmap.entrySet();
        // New text is only ever appended after what is already there, so offsets stored on earlier
        // items stay valid.
        int offset = RDVMainFrame.heatMapViewerStyledDoc.getLength();
        for (int i=0; i<TokenDefs.NUMENTITYTYPES; i++) {
            RDVMainFrame.style_Heatmaps = HeatMapStyles.heatstyles.get(i*10);
            styl = HeatMapStyles.heatstyles.get(i*10);
            Iterator itr = s.iterator();
            while (itr.hasNext()) {
                Entry me = (Entry) itr.next();
                HeatMapItem h = (HeatMapItem) me.getValue();
                if (h.isnew) {
                    if ( i==h.etype ) {
                        h.isnew = false;
                        if (offset < 0) {
                            offset = 0;
                        }
                        h.offset = offset;       // keep starting offset of displaytext in doc, ie not including tabs.
                        sb = sb.append(h.displayText).append("\t");
                        // The offset advances by text length plus one for the tab; for example,
                        // Paris at 10 puts the next item at 16.
                        offset += h.displayText.length();
                        offset++; // for tab

                        size = normalizedFontSize(h, RDVProps.text_style_heatmap_font_size_min, RDVProps.text_style_heatmap_font_size_max);
                        StyleConstants.setFontSize(styl, size);
                        RDVMainFrame.heatMapViewerStyledDoc.insertString(h.offset, h.displayText + "\t", styl);
                        h.changed = false;
                        h.isnew = false;
                    }
                } else {
                    if (h.changed) {
                        if ( i==h.etype ) {
                            h.changed = false;
                            size = normalizedFontSize(h, RDVProps.text_style_heatmap_font_size_min, RDVProps.text_style_heatmap_font_size_max);
                            StyleConstants.setFontSize(styl, size);
                            RDVMainFrame.heatMapViewerStyledDoc.setCharacterAttributes(h.offset, h.displayText.length()+1, styl, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Restyles all items whose computed size lies between min and max, not just changed ones. For
     * each size in that range and each entity type, it sets the type's base style to that size and
     * applies it to the matching items. The work grows as sizes times types times items.
     */
    public void show() throws BadLocationException {
        int fontSize = 0;
        Color colorBG = null;
        Color colorFG = null;
        Entry me = null;
        HeatMapItem h = null;
        Iterator itr = null;
        Set s = null;
        Style styl;

        for (int j=RDVProps.text_style_heatmap_font_size_min; j < RDVProps.text_style_heatmap_font_size_max+1; j++) {
        fontSize = j;

        for (int i=0; i<TokenDefs.NUMENTITYTYPES; i++) {
            styl = HeatMapStyles.heatstyles.get(i*10);
            StyleConstants.setFontSize(styl, fontSize);

            s = heatmap.entrySet();
            itr = s.iterator();
            while (itr.hasNext()) {
                me = (Entry) itr.next();
                h = (HeatMapItem) me.getValue();

                if ( h.etype == i) {
                    int size=0;
                    size = normalizedFontSize(h, RDVProps.text_style_heatmap_font_size_min, RDVProps.text_style_heatmap_font_size_max);
                    if (size == fontSize) {
                        RDVMainFrame.heatMapViewerStyledDoc.setCharacterAttributes(h.offset, h.displayText.length()+1, styl, false);
                        h.changed = false;
                    }
                }            
            }

        }

        }
    }

    /**
     * Restyles only items flagged changed, computing each size directly and applying the resized
     * base style once per item.
     */
    public void show_old() throws BadLocationException {
        int fontSize = 0;
        Color colorBG = null;
        Color colorFG = null;
        Entry me = null;
        HeatMapItem h = null;
        Iterator itr = null;
        Set s = null;
        Style styl;

        s = heatmap.entrySet();
        itr = s.iterator();
        while (itr.hasNext()) {
            me = (Entry) itr.next();
            h = (HeatMapItem) me.getValue();
            if (h.changed) {
                fontSize = normalizedFontSize(h, RDVProps.text_style_heatmap_font_size_min, RDVProps.text_style_heatmap_font_size_max);
                styl = HeatMapStyles.heatstyles.get(h.etype*10); // ensure base heatmap color, before font magnification
                StyleConstants.setFontSize(styl, fontSize);
                RDVMainFrame.heatMapViewerStyledDoc.setCharacterAttributes(h.offset, h.displayText.length()+1, styl, false);
                h.changed = false;
            }
        }
    }

    /**
     * Walks the tree rows after row 0 and stores each row index on its HeatMapItem, including the
     * type rows, whose user objects are also cast. The count is totalrows plus one row per type,
     * so every node must be displayed, because getPathForRow returns null past the visible rows.
     */
    void showheatmaptree() throws BadLocationException {
        int fontSize = 0;
        Color colorBG = null;
        Color colorFG = null;
        HeatMapItem h = null;
        int thesize =  1 + totalrows + TokenDefs.NUMENTITYTYPES ;
        for (int i=1; i<thesize; i++) {
            TreePath currentSelection = RDVMainFrame.SalienceTree.getPathForRow(i);
            DefaultMutableTreeNode theNode = (DefaultMutableTreeNode)(currentSelection.getLastPathComponent());
            h = (HeatMapItem)theNode.getUserObject();
            h.rownum = i;
        }
    }

    /**
     * Scales the measure chosen by the current mode linearly, so the corpus maximum maps to
     * font_size_max with integer division; results below font_size_min are raised to it. For
     * example, RAWFREQUENCY with rawcount 3, maxrawcount 12 and max 24 gives 3*24/12 = 6, raised
     * to a min of 8. CLUSTERSALIENCE divides by a fixed 100.
     */
    private int normalizedFontSize(HeatMapItem h, int font_size_min, int font_size_max) {
        int size = 0;
        switch (RDVMainFrame.whichheatmap) {
            case RAWFREQUENCY:
                size = (h.rawcount * font_size_max) / maxrawcount;
                break;
            case AGGFREQUENCY:
                size = (h.tokencount * font_size_max) / maxtokencount;
                break;
            case AGGSALIENCE:
                size = (h.totalsalience * font_size_max) / (maxtotalsalience);
                break;
            case CLUSTERSALIENCE: 
                size = (h.maxsalience * font_size_max) / 100;
                break;
        }
        // An unmatched mode leaves size at 0, so it also falls back to the minimum.
        if (size < font_size_min) {
            size = font_size_min;
        }
        return size;
    }

    private int normalizedFontSize(int j, int font_size_min, int font_size_max) {
        int size = 0;
        switch (RDVMainFrame.whichheatmap) {
            case RAWFREQUENCY:
                size = (j * font_size_max) / maxrawcount;
                break;
            case AGGFREQUENCY:
                size = (j * font_size_max) / maxtokencount;
                break;
            case AGGSALIENCE:
                size = (j * font_size_max) / (maxtotalsalience);
                break;
            case CLUSTERSALIENCE:
                size = (j * font_size_max) / 100;
                break;
        }
        if (size < font_size_min) {
            size = font_size_min;
        }
        return size;
    }

    /**
     * Flags every item changed so loadheattext and show_old resize all shown items, not only those
     * updated by add.
     */
    void prepshow() {
        Entry me = null;
        HeatMapItem h = null;
        Iterator itr = null;
        Set s = null;

        s = heatmap.entrySet();
        itr = s.iterator();
        while (itr.hasNext()) {
            me = (Entry) itr.next();
            h = (HeatMapItem) me.getValue();
            h.changed = true;
        }
    }
}
