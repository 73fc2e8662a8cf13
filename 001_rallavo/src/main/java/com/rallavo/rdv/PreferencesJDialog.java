/*
 * Dialog with one tab: a scrolling, vertically stacked panel that ColorListControl fills with the
 * default text color list. The constructor builds the generated Swing layout first and then hands
 * the panel to ColorListControl. main opens the dialog on its own on the event thread and exits
 * the JVM when the window is closed.
 */
package com.rallavo.rdv;

public class PreferencesJDialog extends javax.swing.JDialog {

    /** Creates new form PreferencesJDialog */
    public PreferencesJDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // Must run first, because TextColorjPanel stays null until initComponents creates it.
        initComponents();
        ColorListControl clc=new ColorListControl(this.TextColorjPanel);
        clc.setDefaultList();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
    private void initComponents() {

        jTabbedPane1 = new javax.swing.JTabbedPane();
        ColorSetjScrollPane = new javax.swing.JScrollPane();
        TextColorjPanel = new javax.swing.JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setName("Form"); // NOI18N

        jTabbedPane1.setName("jTabbedPane1"); // NOI18N

        // Titles come from the resource map of the running RDVApp application, keyed by component
        // name.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(com.rallavo.rdv.RDVApp.class).getContext().getResourceMap(PreferencesJDialog.class);
        ColorSetjScrollPane.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("ColorSetjScrollPane.border.title"))); // NOI18N
        ColorSetjScrollPane.setName("ColorSetjScrollPane"); // NOI18N

        TextColorjPanel.setName("TextColorjPanel"); // NOI18N
        // The Y_AXIS BoxLayout stacks added rows from top to bottom inside the scroll pane.
        TextColorjPanel.setLayout(new javax.swing.BoxLayout(TextColorjPanel, javax.swing.BoxLayout.Y_AXIS));
        ColorSetjScrollPane.setViewportView(TextColorjPanel);

        jTabbedPane1.addTab(resourceMap.getString("ColorSetjScrollPane.TabConstraints.tabTitle"), ColorSetjScrollPane); // NOI18N

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The tab pane fills the width with a preferred 400 pixels and may grow without limit;
        // vertically it prefers 290 pixels, with a container gap below.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jTabbedPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(jTabbedPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>
    // Variables declaration - do not modify
    private javax.swing.JScrollPane ColorSetjScrollPane;
    private javax.swing.JPanel TextColorjPanel;
    private javax.swing.JTabbedPane jTabbedPane1;
    // End of variables declaration
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                PreferencesJDialog dialog = new PreferencesJDialog(new javax.swing.JFrame(), true);
                // The dialog only disposes itself on close, so this listener is what ends the
                // standalone process.
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
}
