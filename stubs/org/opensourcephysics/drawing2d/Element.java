// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * A drawable of a DrawingPanel2D: a box of sizeX by sizeY world units (times scalex and scaley)
 * whose point named by position (CENTERED, NORTH, SOUTH_WEST, ...) lies at (x, y), turned by
 * transformation radians.
 */
public abstract class Element {
  public double x = 0.0, y = 0.0, sizeX = 1.0, sizeY = 1.0, scalex = 1.0, scaley = 1.0, transformation = 0.0;
  public String position = "CENTERED";
  public Color fillColor = Color.BLUE, lineColor = Color.BLACK;
  public float lineWidth = 1.0f;
  /** The coordinate a user may drag */
  public boolean enabledX = false, enabledY = false;
  /** Run after a user has dragged the element */
  public Runnable onDrag = null;

  /** Draws the element on a copy of the panel's graphics */
  protected abstract void draw (Graphics2D g, DrawingPanel2D panel);

  /** A box of that size in pixels, placed by position around the pixel of (x, y) at 0, 0 */
  protected Rectangle2D.Double box (double width, double height) {
    return new Rectangle2D.Double(-width*fraction("WEST","EAST"),-height*fraction("NORTH","SOUTH"),width,height);
  }

  protected Rectangle2D.Double box (DrawingPanel2D panel) {
    return box(sizeX*scalex*panel.getXScale(),sizeY*scaley*panel.getYScale());
  }

  /** Whether the pixel lies on the box, widened by three pixels so that small handles can be caught */
  boolean contains (DrawingPanel2D panel, double px, double py) {
    Rectangle2D.Double box = box(panel);
    box.setRect(box.x+panel.toPixelX(x)-3,box.y+panel.toPixelY(y)-3,box.width+6,box.height+6);
    return box.contains(px,py);
  }

  private double fraction (String start, String end) {
    return position.contains(start) ? 0.0 : position.contains(end) ? 1.0 : 0.5;
  }
}
