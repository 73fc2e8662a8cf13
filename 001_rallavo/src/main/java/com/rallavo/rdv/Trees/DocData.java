/*
 * Switches the viewer to one document. loadcurrentdoc pushes a RosokaObject into each view of the
 * main frame: the fv and gv displays, the status label, the document-info, entity and PSO trees,
 * highlighting, the node-link graph and the map. changeCurrentDoc reacts to a tree selection by
 * loading the selected document's files, but only when it differs from currentdoc. clearChangeDoc
 * empties the highlighting and trees before such a load and rebuilds the empty entity-type
 * folders. All three methods synchronize on the class, so a switch and a load do not interleave.
 */
package com.rallavo.rdv.Trees;

import com.rallavo.docview.LoadFromStaticAPI;
import com.rallavo.rdv.Highlighting;
import com.rallavo.rdv.LoadFile;
import com.rallavo.rdv.RDVMainFrame;
import com.rosoka.RosokaProcessing.RosokaObject;

import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class DocData {
    
    /**
     * Set on every load; changeCurrentDoc compares its string form with the selected item so the
     * document already shown is not reloaded.
     */
    public static URI currentdoc = null;

    private static URI uri = null;

    public DocData() {
    }

    public synchronized static void loadcurrentdoc(RosokaObject RO) {
        try {

            currentdoc = RO.uri;

            RDVMainFrame.fv.display(RO, currentdoc);
            RDVMainFrame.gv.display(RO.processedtokens);

            RDVMainFrame.statusMessageLabel.setText(RO.uri.toString());

            // The DocInfoTrees setters only append top-level nodes, so without this clear each
            // load would stack another set of them.
            RDVMainFrame.docinfotree.clear();
            LoadStaticAPItoTrees.loadDocInfoTree(RDVMainFrame.docinfotree, RO);

            LoadStaticAPItoTrees.loadTokenTree(RDVMainFrame.entitytree, RO);
            RDVMainFrame.EntityTree.scrollRowToVisible(0);
            RDVMainFrame.EntityTree.expandRow(0);

            Highlighting.setRO(RO);
            // The highlight list is read from the entity tree root, so the entity tree must be
            // filled first.
            Highlighting.fillHighlightList(RDVMainFrame.entitytree.rootNode);
            Highlighting.highlightDocument();
            Highlighting.highlightGloss();

            // Stopping and resetting the link viewer around loadNodesAndEdges rebuilds the graph
            // from empty for this document only.
            RDVMainFrame.UInodeLinkViewer.stop();
            RDVMainFrame.UInodeLinkViewer.reset();

            LoadFromStaticAPI.loadNodesAndEdges(RO);

            RDVMainFrame.UInodeLinkViewer.start();

            LoadStaticAPItoTrees.loadPSOTree(RDVMainFrame.psotree, RO.pso);
            RDVMainFrame.psotree.tree.scrollRowToVisible(0);
            
             RDVMainFrame.mapViewerJPanel1.setMapPoints(RO);
            RDVMainFrame.mapViewerJPanel1.repaint();

        } catch (Exception ex) {
            // A failure at any step skips the remaining steps and is only logged, so the views
            // keep whatever was updated before it.
            Logger.getLogger(LoadStaticAPItoTrees.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns the newly loaded RosokaObject, or null when nothing is selected, the selection is
     * the current document, or the node holds neither a DocTreeItem nor a HeatMapItem with a URI.
     */
    public synchronized static RosokaObject changeCurrentDoc(TreePath currentSelection) {
        
        RosokaObject RO = null;
        
        if (currentSelection == null) {
            return null;
        }

        DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) (currentSelection.getLastPathComponent());

        Object userObject = dmtn.getUserObject();
        if (userObject instanceof DocTreeItem) {

            DocTreeItem dti = (DocTreeItem) userObject;
            // dti.toString() is its displayText, which the DocTreeItem constructor sets to
            // uri.toString(), so this compares URI strings.
            if (currentdoc.toString().equals(dti.toString())) {
                return null;
            } else {
                if (dti.uri != null) {
                    currentdoc = dti.uri;
                    clearChangeDoc();
                    RO = LoadFile.loadSingleFile(dti.uri, dti.psofile, dti.efile);
                    // Overwriting RO.uri with the selected URI makes loadcurrentdoc set currentdoc
                    // and the status label from the selection.
                    RO.uri = currentdoc;
                    loadcurrentdoc(RO);
                }
            }
        } else if (userObject instanceof HeatMapItem) {

            HeatMapItem hmi = (HeatMapItem) userObject;
            if (hmi.uri != null) {
                if (currentdoc.toString().equals(hmi.uri.toString())) {
                    return null;
                } else {
                    currentdoc = hmi.uri;
                    clearChangeDoc();
                    // A HeatMapItem carries no PSO or entity file paths, so null and an empty
                    // string are passed in their place.
                    RO = LoadFile.loadSingleFile(hmi.uri, null, "");
                    RO.uri = currentdoc;
                    loadcurrentdoc(RO);
                }
            }
        }
        
        return RO;

    }

    public synchronized static void clearChangeDoc() {
        Highlighting.unhighlightDocument();
        Highlighting.unhighlightGloss();
        EntityTrees.clearEntityTrees();
        RDVMainFrame.psotree.clear();
        RDVMainFrame.docinfotree.clear();
        EntityTrees.EntityTrees(RDVMainFrame.entitytree);

    }

}
