// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/** An ellipse, or a rectangle when its style is RECTANGLE. */
public class ElementShape extends Element {
  public String style = "ELLIPSE";

  @Override
  protected void draw (Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D.Double box = box(panel);
    Shape shape = "RECTANGLE".equals(style) ? box : new Ellipse2D.Double(box.x,box.y,box.width,box.height);
    g.translate(panel.toPixelX(x),panel.toPixelY(y));
    g.rotate(-transformation); // the world's y axis points up
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }
}
