package com.rallavo.rdv.Trees;

import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.rdv.RDVMainFrame;
import com.rosoka.RosokaProperties.RProps;

import javax.swing.tree.DefaultMutableTreeNode;

// Construct the entity trees based on the entity types in TokenDefs
public class EntityTrees {

    /**
     * Maps an entity type index to its folder's position in RDVMainFrame.entlist. Only shown types
     * are assigned here; the other slots keep their earlier value, which starts as 0.
     */
    public static int[] entitytyperef = new int[TokenDefs.NUMTOKENTYPES + 1];

    public EntityTrees() {

    }

    /**
     * Adds one top-level folder per shown type, in type order, to both the tree and entlist. j
     * counts only shown types, so positions stay dense: if types 0 and 2 are shown and 1 is
     * hidden, type 2 maps to 1.
     */
    public static void EntityTrees(DynamicTree tree) {

        /*
         * For each of the predefined entity types as determined by
         * TokenDefs create a tree
         */
        int j = 0;
        for (int i = 0; i < TokenDefs.NUMENTITYTYPES; i++) {
            int index = TokenDefs.entityvector[i];

            if (!TokenDefs.NoOutputEntities.containsKey(i)) {
                // type 16 is only shown when the NP threshold is at most 100
                if (i == 16) {
                    // now check the threshold
                    if (RProps.getNPthreshold() > 100) {
                        continue;
                    }
                }

                // remember the position of this entity type in the list of shown types
                entitytyperef[i] = j;
                RDVMainFrame.entlist.add(tree.addObject(null, new TreeItem(TokenDefs.entitynames[i], 0, "GUIDESC", false)));
                j++;
            }
        }

    }

    /**
     * Each type folder is emptied, then the tree and entlist are cleared. EntityTrees must run
     * again before tokens are loaded.
     */
    public static void clearEntityTrees() {

        for (int i = 0; i < RDVMainFrame.entlist.size(); i++) {
            DefaultMutableTreeNode ti = RDVMainFrame.entlist.get(i);
            ti.removeAllChildren();
        }

        RDVMainFrame.entitytree.clear();
        RDVMainFrame.entlist.clear();
    }

    /**
     * Uses the same filter as EntityTrees but fills entheatlist and records no positions.
     */
    public static void EntityHeatTrees(DynamicTree tree) {

        // One tree for each of the entity types
        for (int i = 0; i < TokenDefs.NUMENTITYTYPES; i++) {

            if (!TokenDefs.NoOutputEntities.containsKey(i)) {
                if (i == 16) {
                    // now check the threshold
                    if (RProps.getNPthreshold() > 100) {
                        continue;
                    }
                }
                RDVMainFrame.entheatlist.add(tree.addObject(null, new HeatMapItem(TokenDefs.entitynames[i], TokenDefs.entitynames[i], i, false)));
            }
        }
    }

    public static void clearEntityHeatTrees() {

        for (int i = 0; i < RDVMainFrame.entheatlist.size(); i++) {
            DefaultMutableTreeNode ti = RDVMainFrame.entheatlist.get(i);
            ti.removeAllChildren();
        }

        RDVMainFrame.saliencetree.clear();

        RDVMainFrame.entheatlist.clear();
    }

}
