// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * An element of a view. A property value "%target.method()%", or the name of a variable the view
 * holds, binds the property, which takes the value again at every update; a "quoted" value is a
 * text; any other value is a constant. Actions ("action", "onExit", "_ejs_SecondAction_") are run
 * by the view.
 */
public abstract class ControlElement {
  EjsControl control = null;
  String name = null;
  private final Map<String,String> bindings = new LinkedHashMap<String,String>();
  private final Map<String,String> actions = new HashMap<String,String>();
  private String position = "center";

  public ControlElement setProperty (String property, String value) {
    if (property.equals("action") || property.equals("onExit") || property.startsWith("_ejs_")) actions.put(property,value);
    else if (property.equals("position")) position = value;
    else if (property.equals("parent")) control.getElement(value).addChild(this,position);
    else {
      boolean bound = value.startsWith("%") || control.isVariable(value);
      if (bound) bindings.put(property,value);
      else bindings.remove(property);
      set(property,bound ? evaluate(value) : value.startsWith("\"") ? value.substring(1,value.length()-1) : value);
    }
    return this;
  }

  /** The object the element shows */
  public abstract Object getObject ();

  /** What a container holds of this element */
  public Component getComponent () { return (Component) getObject(); }

  /** Gives the property its value: a number, a boolean or a text */
  protected abstract void set (String property, Object value);

  protected void addChild (ControlElement child, String position) {
    ((Container) getComponent()).add(child.getComponent(),Character.toUpperCase(position.charAt(0))+position.substring(1));
  }

  protected void reset () { }

  /** Whether the view was built into this window, so that the window's content is shown elsewhere */
  protected boolean isCaptured () { return name.equals(control.getWindowName()); }

  /** Runs the element's action of that name */
  protected void runAction (String action) { control.invoke(actions.get(action)); }

  /** A user changed the bound property (null for a press): the model reads it, then the actions run */
  protected void interacted (String property, double value) {
    if (!control.isUpdatingSimulation()) return;
    String variable = property==null ? null : bindings.get(property);
    if (variable!=null && control.isVariable(variable)) control.variableChanged(variable,value);
    runAction("action");
    runAction("_ejs_SecondAction_");
  }

  void update () {
    for (Map.Entry<String,String> binding : bindings.entrySet()) set(binding.getKey(),evaluate(binding.getValue()));
  }

  private Object evaluate (String binding) {
    if (binding.startsWith("%")) return control.invoke(binding.substring(1,binding.length()-1));
    return control.getVariable(binding);
  }

  static protected double toDouble (Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  static protected boolean toBoolean (Object value) { return Boolean.parseBoolean(value.toString()); }

  /** "r,g,b" or "r,g,b,a", or the name of a colour of java.awt.Color, as LIGHTGRAY */
  static protected Color toColor (Object value) {
    String text = value.toString();
    String[] parts = text.split(",");
    if (parts.length>2) return new Color(Integer.parseInt(parts[0].trim()),Integer.parseInt(parts[1].trim()),
      Integer.parseInt(parts[2].trim()),parts.length>3 ? Integer.parseInt(parts[3].trim()) : 255);
    try {
      for (java.lang.reflect.Field field : Color.class.getFields())
        if (field.getType()==Color.class && field.getName().replace("_","").equalsIgnoreCase(text)) return (Color) field.get(null);
    } catch (IllegalAccessException exc) { }
    return Color.BLACK;
  }

  /** "HBOX" lays the children in a row; "border" by their positions */
  static protected LayoutManager toLayout (Container container, Object value) {
    return "HBOX".equals(value) ? new BoxLayout(container,BoxLayout.X_AXIS) : new BorderLayout();
  }
}
