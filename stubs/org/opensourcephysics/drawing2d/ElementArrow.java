// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** An arrow from (x, y) along (sizeX*scalex, sizeY*scaley). */
public class ElementArrow extends Element {
  @Override
  protected void draw (Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
    double x1 = panel.toPixelX(x+sizeX*scalex), y1 = panel.toPixelY(y+sizeY*scaley);
    double angle = Math.atan2(y1-y0,x1-x0), head = Math.min(10.0,Math.hypot(x1-x0,y1-y0)/2);
    Path2D.Double path = new Path2D.Double();
    path.moveTo(x0,y0);
    path.lineTo(x1,y1);
    path.lineTo(x1-head*Math.cos(angle-0.4),y1-head*Math.sin(angle-0.4));
    path.moveTo(x1,y1);
    path.lineTo(x1-head*Math.cos(angle+0.4),y1-head*Math.sin(angle+0.4));
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(path);
  }
}
