/*
 * Applet entry point that opens the main viewer frame as a separate window.
 */
package com.rallavo.rdv;

import javax.swing.JApplet;

public class RDVApplet extends JApplet {

  @Override
  public void init() {
    RDVMainFrame rdf = new RDVMainFrame();
    rdf.setVisible(true);
  }
}
