// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/** An applet that runs a model and shows its view inside itself. */
public class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The frame that holds the applet, or null */
  public Frame getParentFrame () { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this); }

  /** Shows the content of the view's window of that name inside the applet */
  public void captureWindow (Model model, String windowName) {
    getContentPane().add(model._getView().getComponent(windowName),BorderLayout.CENTER);
    validate();
  }
}
