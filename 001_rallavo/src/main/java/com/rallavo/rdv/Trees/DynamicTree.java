package com.rallavo.rdv.Trees;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Wraps one JTree and the model rooted at rootNode. Nodes are added both from the event thread and
 * from the processing worker, which may run while the event thread waits for it, so nothing here
 * waits on the event thread.
 */
public class DynamicTree {

    public DefaultMutableTreeNode rootNode;
    protected DefaultTreeModel treeModel;
    public JTree tree;

    public DynamicTree(DefaultMutableTreeNode rootNode, DefaultTreeModel treeModel, JTree tree) {
        this.rootNode = rootNode;
        this.treeModel = treeModel;
        this.tree = tree;
    }

    /**
     * Removes every node below the root. Reloading collapses the root again.
     */
    public void clear() {
        rootNode.removeAllChildren();
        treeModel.reload();
    }

    /**
     * Adds child as the last node under the root and makes it visible.
     */
    public DefaultMutableTreeNode addObject(Object child) {
        return addObject(null, child, true);
    }

    public DefaultMutableTreeNode addObject(DefaultMutableTreeNode parent, Object child) {
        return addObject(parent, child, true);
    }

    /**
     * A null parent means the root. The new node goes last; when shouldBeVisible is true its
     * ancestors are expanded and the tree scrolls to it. Bulk loads pass false.
     */
    public DefaultMutableTreeNode addObject(DefaultMutableTreeNode parent, Object child, boolean shouldBeVisible) {
        DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(child);
        if (parent == null) {
            parent = rootNode;
        }
        treeModel.insertNodeInto(childNode, parent, parent.getChildCount());
        if (shouldBeVisible) {
            tree.scrollPathToVisible(new TreePath(childNode.getPath()));
        }
        return childNode;
    }
}
