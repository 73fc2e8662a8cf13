/*
 * Checks DynamicTree.addObject and clear against a real JTree. It covers where new nodes go, when
 * their paths become visible, and how many rows are left after clearing.
 */
package com.rallavo.rdv.Trees;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The tree rules the viewer's lists rest on: Previous/Next and the first-document selection count visible rows. */
class DynamicTreeTest {

    @Test
    void nodesGoLastUnderTheirParentAndShowOnlyWhenAskedAndClearLeavesTheRoot() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        DefaultTreeModel model = new DefaultTreeModel(root);
        JTree tree = new JTree(model);
        DynamicTree dt = new DynamicTree(root, model, tree);
        DefaultMutableTreeNode folder = dt.addObject(null, "folder", false);
        DefaultMutableTreeNode hidden = dt.addObject(folder, "hidden", false);
        assertSame(root, folder.getParent());
        // The node was added with shouldBeVisible false, so it stays hidden under a collapsed
        // folder.
        assertFalse(tree.isVisible(new TreePath(hidden.getPath())));
        DefaultMutableTreeNode shown = dt.addObject(folder, "shown");
        assertEquals(1, folder.getIndex(shown));
        assertTrue(tree.isVisible(new TreePath(shown.getPath())));
        // There are four rows: the root, the folder and both of its children. Scrolling to shown
        // expanded the folder.
        assertEquals(4, tree.getRowCount());
        assertSame(root, dt.addObject("top").getParent());
        dt.clear();
        assertEquals(0, root.getChildCount());
        // Clear keeps the root, and the root still takes one row.
        assertEquals(1, tree.getRowCount());
    }
}
