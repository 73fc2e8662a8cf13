/*
 * List model over the selected semantic vector labels in svlist, notifying listeners across the
 * whole range after each change.
 */
package com.rallavo.lexicontools;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class SVListModel extends AbstractListModel {

    private SemanticVectorPanel svpanel;
    public Vector<String> svlist = new Vector<String>();

    public SVListModel() {
       
    }
    public SVListModel(SemanticVectorPanel aThis) {
           svpanel = aThis;
    }
    

    @Override
    public int getSize() {
        return svlist.size();
    }

    @Override
    public Object getElementAt(int index) {
        update();
        int j = index;
        int ps = svlist.size();
        // Wraps the index modulo the size, so index 4 in a three-item list returns the element at
        // 1.
        return svlist.elementAt(j % ps);
    }

    private void update() {
        fireContentsChanged(this, 0, svlist.size());
    }

    public void addSV(String s) {
        // Duplicates are ignored, so each label is listed at most once.
        if (!svlist.contains(s)) {
            svlist.addElement(s);
            update();
        }
    }

    public void removeSV(String s) {
        svlist.removeElement(s);
        update();
    }

}
