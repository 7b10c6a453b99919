// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/** An arrow from (x, y) along (sizeX, sizeY). */
public class ControlArrow2D extends ControlShape2D {
  public ControlArrow2D () { super(new ElementArrow()); }
}
