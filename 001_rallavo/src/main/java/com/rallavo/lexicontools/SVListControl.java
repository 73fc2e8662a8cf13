/*
 * Keeps a panel of checkboxes, one per semantic vector label, in step with an SVListModel of
 * selected labels and with the flag array SV. setDefaultList creates boxes in TokenDefs.tokendefs
 * order, so a box's position in svcheckboxes is its SV index, which setControl and setCheckbox
 * rely on. User clicks go through UpdateSVListAction, which finds the index by label via
 * TokenDefs.svhash.
 */
package com.rallavo.lexicontools;

import com.rallavo.Tokenizing.TokenDefs;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Provides a listbox with checkboxes to show semantic vectors in each
 * segment
 */
public class SVListControl {

    SVListModel svlistModel;
    JPanel svControlPanel;
    Action svAction;
    public Vector svcheckboxes = new Vector<JCheckBox>();
    public boolean[] SV = new boolean[TokenDefs.NUMTOKENTYPES];

    public SVListControl(SVListModel svl, JPanel svControlPanel) {
        svlistModel = svl;
        this.svControlPanel = svControlPanel;
    }

    public void setDefaultList() {
        for (int i = 0; i < TokenDefs.tokendefs.length; i++) {
            addSVcheckbox(TokenDefs.tokendefs[i], false);
        }
    }

    void setControl(boolean[] sv) {
        // Loops to sv.length, so the array must not be longer than the checkbox list or SV.
        for (int i = 0; i < sv.length; i++) {
            setCheckbox(i, sv[i]);
            SV[i] = sv[i];
        }
    }

    void setControl(BitSet svbits) {
        // Loops over SV.length, so later bits are ignored and clear bits deselect the matching
        // box.
        for (int i = 0; i < SV.length; i++) {
            setCheckbox(i, svbits.get(i));
            SV[i] = svbits.get(i);
        }
    }

    public void setCheckbox(int index, boolean selected) {
        JCheckBox cb = (JCheckBox) svcheckboxes.get(index);
        // setSelected does not fire an ActionEvent, so the shared action does not run and this
        // method updates the model and SV itself.
        cb.setSelected(selected);
        if (cb.isSelected()) {
            svlistModel.addSV(cb.getText());
            SV[index] = true;
        } else {
            svlistModel.removeSV(cb.getText());
            SV[index] = false;
        }
    }

    public void addSVcheckbox(String svlabel, boolean selected) {
        // One action is created lazily and shared by every checkbox; it tells boxes apart by the
        // event source.
        if (svAction == null) {
            svAction = new UpdateSVListAction();
        }
        JCheckBox cb = (JCheckBox) svControlPanel.add(new JCheckBox(svlabel));
        svcheckboxes.addElement(cb);
        cb.setSelected(selected);
        cb.addActionListener(svAction);
        if (selected) {
            svlistModel.addSV(svlabel);
        }
        cb.addFocusListener(listFocusListener);
    }

    private FocusListener listFocusListener = new FocusAdapter() {

        @Override
        public void focusGained(FocusEvent e) {
            JComponent c = (JComponent) e.getComponent();
            // Scrolls any enclosing scroll pane so a box reached by keyboard focus is fully
            // visible; the rectangle is in the box's own coordinates.
            c.scrollRectToVisible(new Rectangle(0, 0, c.getWidth(), c.getHeight()));
        }
    };

    class UpdateSVListAction extends AbstractAction {

        private UpdateSVListAction() {
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            JCheckBox cb = (JCheckBox) e.getSource();
            if (cb.isSelected()) {
                // The label must be a key in svhash, or unboxing the missing index throws
                // NullPointerException.
                SV[(TokenDefs.svhash.get(cb.getText()))] = true;
                svlistModel.addSV(cb.getText());

            } else {
                svlistModel.removeSV(cb.getText());
                SV[(TokenDefs.svhash.get(cb.getText()))] = false;
            }
        }
    }

}
