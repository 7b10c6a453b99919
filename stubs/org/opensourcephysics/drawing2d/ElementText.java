// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/** A text whose box (its size in pixels) is placed by position at (x, y). */
public class ElementText extends Element {
  public String text = "";
  public Font font = null;

  @Override
  protected void draw (Graphics2D g, DrawingPanel2D panel) {
    if (font!=null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    Rectangle2D.Double box = box(metrics.stringWidth(text),metrics.getHeight());
    g.setColor(lineColor);
    g.drawString(text,(float) (panel.toPixelX(x)+box.x),(float) (panel.toPixelY(y)+box.y+metrics.getAscent()));
  }
}
