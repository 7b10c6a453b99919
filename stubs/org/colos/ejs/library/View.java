// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation and the elements ask of a model's view. */
public interface View {
  java.awt.Component getComponent (String name);
  ControlElement getElement (String name);
  void update ();
  void reset ();
  void read ();
  void read (String variable);
  void propagateValues ();
  void blockVariable (String variable);
}
