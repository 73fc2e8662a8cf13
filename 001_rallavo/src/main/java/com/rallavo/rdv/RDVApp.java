package com.rallavo.rdv;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class RDVApp extends SingleFrameApplication {
  /**
   * At startup create and show the main frame of the application.
   */
  @Override
  protected void startup() {

    // Each startup builds a new main frame and shows it through the framework.
    show(new RDVMainFrame());
  }

  /**
   * This method is to initialize the specified window by injecting resources.
   * Windows shown in our application come fully initialized from the GUI
   * builder, so this additional configuration is not needed.
   */
  @Override
  protected void configureWindow(java.awt.Window root) {
  }

  /**
   * A convenient static getter for the application instance.
   * @return the instance of RDVApp
   */
  public static RDVApp getApplication() {
    // The framework keeps one instance per application class.
    return Application.getInstance(RDVApp.class);
  }

  /**
   * Main method launching the application.
   */
  public static void main(String[] args) {

    // Hands control to the framework, which then calls startup().
    launch(RDVApp.class, args);
  }
}
