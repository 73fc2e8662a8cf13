package com.rallavo.rdv;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Modal about box: the product name is the owner frame's title, the version and vendor come from
 * the application's resources. Close only hides it, so the frame can show it again.
 */
public class RDVAboutBox extends javax.swing.JDialog {

    public RDVAboutBox(java.awt.Frame parent) {
        super(parent, true);
        ResourceMap resourceMap = Application.getInstance(RDVApp.class).getContext().getResourceMap();
        setTitle("About " + parent.getTitle());
        setName("aboutBox"); // NOI18N

        JPanel info = new JPanel(new GridLayout(0, 1, 4, 4));
        info.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        info.add(new JLabel(parent.getTitle()));
        info.add(new JLabel("Version: " + resourceMap.getString("Application.version")));
        info.add(new JLabel("Vendor: " + resourceMap.getString("Application.vendor")));
        add(info, BorderLayout.CENTER);

        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(closeButton);
        add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(closeButton);
        pack();
    }
}
