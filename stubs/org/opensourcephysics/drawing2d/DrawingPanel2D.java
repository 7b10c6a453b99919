// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * A panel that maps the world box minimumX..maximumX, minimumY..maximumY onto its pixels (with one
 * scale for both axes when square) and draws its elements in order. A user drags the topmost
 * element that allows it.
 */
public class DrawingPanel2D extends javax.swing.JPanel {
  public double minimumX = -1.0, maximumX = 1.0, minimumY = -1.0, maximumY = 1.0;
  public boolean square = false;
  private final List<Element> elements = new ArrayList<Element>();
  private Element dragged = null;

  public DrawingPanel2D () {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed (MouseEvent event) {
        dragged = null;
        for (Element element : elements)
          if ((element.enabledX || element.enabledY) && element.contains(DrawingPanel2D.this,event.getX(),event.getY())) dragged = element;
      }

      @Override
      public void mouseDragged (MouseEvent event) {
        if (dragged==null) return;
        if (dragged.enabledX) dragged.x = toWorldX(event.getX());
        if (dragged.enabledY) dragged.y = toWorldY(event.getY());
        dragged.onDrag.run();
      }

      @Override
      public void mouseReleased (MouseEvent event) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement (Element element) { elements.add(element); }

  /** Pixels per world unit along x */
  public double getXScale () {
    double scale = getWidth()/(maximumX-minimumX);
    return square ? Math.min(scale,getHeight()/(maximumY-minimumY)) : scale;
  }

  /** Pixels per world unit along y */
  public double getYScale () {
    double scale = getHeight()/(maximumY-minimumY);
    return square ? Math.min(scale,getWidth()/(maximumX-minimumX)) : scale;
  }

  public double toPixelX (double x) { return getWidth()/2.0+(x-(minimumX+maximumX)/2)*getXScale(); }

  public double toPixelY (double y) { return getHeight()/2.0-(y-(minimumY+maximumY)/2)*getYScale(); }

  public double toWorldX (double px) { return (minimumX+maximumX)/2+(px-getWidth()/2.0)/getXScale(); }

  public double toWorldY (double py) { return (minimumY+maximumY)/2-(py-getHeight()/2.0)/getYScale(); }

  @Override
  protected void paintComponent (Graphics g) {
    super.paintComponent(g);
    for (Element element : elements) {
      Graphics2D g2 = (Graphics2D) g.create();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
      element.draw(g2,this);
      g2.dispose();
    }
  }
}
