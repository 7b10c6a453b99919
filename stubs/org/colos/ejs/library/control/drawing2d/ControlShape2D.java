// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

/** A drawable of a drawing panel; a user drags it along the coordinate that enabledPosition allows. */
public class ControlShape2D extends ControlElement {
  protected final Element element;

  public ControlShape2D () { this(new ElementShape()); }

  protected ControlShape2D (Element element) {
    this.element = element;
    element.onDrag = () -> interacted(element.enabledX ? "x" : "y",element.enabledX ? element.x : element.y);
  }

  @Override
  public Object getObject () { return element; }

  /** Texts always keep their size in pixels, so pixelSize needs nothing */
  @Override
  protected void set (String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "scalex": element.scalex = toDouble(value); break;
      case "scaley": element.scaley = toDouble(value); break;
      case "transformation": element.transformation = toDouble(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "elementposition": element.position = value.toString(); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "style": ((ElementShape) element).style = value.toString(); break;
      case "enabledPosition":
        element.enabledX = "ENABLED_X".equals(value);
        element.enabledY = "ENABLED_Y".equals(value);
        break;
    }
  }
}
