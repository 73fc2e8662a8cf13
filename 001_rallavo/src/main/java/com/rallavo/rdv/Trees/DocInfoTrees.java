/*
 * Fills the main frame's document-information tree. Each setter adds one top-level node. The list
 * setters then hang one "name: count" or "key: value" child under that node per entry.
 * LoadStaticAPItoTrees.loadDocInfoTree calls them in a fixed order after DocData has cleared the
 * tree.
 */
package com.rallavo.rdv.Trees;

import com.rallavo.rdv.RDVMainFrame;
import com.rosoka.RosokaObjects.KeyValuePair;
import com.rosoka.rli.CodeBlockID;
import com.rosoka.rli.LanguageID;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

public class DocInfoTrees {

    public DocInfoTrees() {

    }

    public static void DocInfoTrees(DynamicTree tree) {
    }

    /**
     * Each element must be a Map.Entry with an Integer key that indexes CodeBlockID.codeblockNames
     * and an Integer count. For example, the entry (2, 5) becomes "<codeblockNames[2]>: 5".
     */
    static void setCodeBlocks(ArrayList codeblockinfo) {

        DefaultMutableTreeNode childNode = RDVMainFrame.docinfotree.addObject("CodeBlocks");

        Iterator itr = codeblockinfo.iterator();
        Map.Entry me = null;

        while (itr.hasNext()) {
            // Get the current item 
            me = (Map.Entry) itr.next();
            int type = (Integer) me.getKey();
            int count = (Integer) me.getValue();
            String cb = CodeBlockID.codeblockNames[type];

            RDVMainFrame.docinfotree.addObject(childNode, cb + ": " + count);
        }
    }

    /**
     * Same shape as setCodeBlocks, but the Integer key indexes LanguageID.LanguageNames.
     */
    static void setLanguages(ArrayList languageinfo) {

        DefaultMutableTreeNode childNode = RDVMainFrame.docinfotree.addObject("Languages");

        Iterator itr = languageinfo.iterator();
        Map.Entry me = null;

        while (itr.hasNext()) {
            // Get the current item 
            me = (Map.Entry) itr.next();
            int type = (Integer) me.getKey();
            int count = (Integer) me.getValue();
            String cb = LanguageID.LanguageNames[type];
            RDVMainFrame.docinfotree.addObject(childNode, cb + ": " + count);
        }
    }

    static void setURI(URI uri) {

        RDVMainFrame.docinfotree.addObject(uri);
    }

    static void setMeta(ArrayList<KeyValuePair> filemeta) {

        // The folder is added before the null check, so a document without metadata still shows an
        // empty "FileMetaData" node.
        DefaultMutableTreeNode childNode = RDVMainFrame.docinfotree.addObject("FileMetaData");
        if (filemeta == null) {
            return;
        }
        for (int i = 0; i < filemeta.size(); i++) {
            KeyValuePair kvp = filemeta.get(i);
            RDVMainFrame.docinfotree.addObject(childNode, kvp.getKey() + ": " + kvp.getValue());
        }
    }

    static void setSourceID(String sourceID) {
        RDVMainFrame.docinfotree.addObject("SourceID: " + sourceID);

    }
}
