// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/**
 * A view: named elements whose properties are bound to the variables it holds (filled by setValue)
 * or to methods of its targets, and listeners that run an action when a user changes a variable.
 */
public class EjsControl {
  static private int defaultScreen = -1;
  private final Simulation simulation;
  private final String windowName;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,String> listeners = new HashMap<String,String>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private boolean updateSimulation = true;

  /** A window name means that window is not shown on its own: its content is handed out by getComponent */
  public EjsControl (Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  public void addTarget (String name, Object target) { targets.put(name,target); }

  public void initialize () { variables.clear(); }

  /** While off, what users do to the elements is not passed to the simulation */
  public void setUpdateSimulation (boolean update) { updateSimulation = update; }

  /** Resources are found by the ResourceLoader's search paths; the user codebase adds nothing here */
  public void setUserCodebase (java.net.URL codebase) { }

  /** The stand-in has no menus: there are no entries to add */
  public void addElementsMenuEntries () { }

  public void addListener (String variable, String action) { listeners.put(variable,action); }

  public double getDouble (String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt (String name) { return ((Number) variables.get(name)).intValue(); }

  public void setValue (String name, boolean value) { variables.put(name,value); }

  public void setValue (String name, int value) { variables.put(name,value); }

  public void setValue (String name, double value) { variables.put(name,value); }

  public ControlElement addElement (ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name,element);
    return element;
  }

  public ControlElement getElement (String name) { return elements.get(name); }

  /** The element's component; the content of a window */
  public Component getComponent (String name) { return elements.get(name).getComponent(); }

  /** Filled by the model's view */
  public void propagateValues () { }

  /** The model's values into the variables, then into the elements, then on the screen */
  public void update () {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
  }

  public void reset () {
    for (ControlElement element : elements.values()) element.reset();
  }

  static public void setDefaultScreen (int screen) { defaultScreen = screen; }

  static public int getDefaultScreen () { return defaultScreen; }

  /** The action of every listener: the model reads the variable from the view */
  public void apply (String variable) { simulation.getView().read(variable); }

  /** The action that follows every interaction: the model's constraints, then the view */
  public void updateAfterModelAction () {
    simulation.getModel()._updateModel();
    update();
  }

  String getWindowName () { return windowName; }

  boolean isUpdatingSimulation () { return updateSimulation; }

  boolean isVariable (String name) { return variables.containsKey(name); }

  Object getVariable (String name) { return variables.get(name); }

  /** A user gave the variable a new value: the view keeps it until the variable's listener has run */
  void variableChanged (String variable, double value) {
    variables.put(variable,value);
    simulation.getView().blockVariable(variable);
    invoke(listeners.get(variable));
  }

  /**
   * Runs "target.method()", "method()" or "method(\"text\")", on a target added with addTarget or
   * on this view. Methods are looked up through a public class, as an applet's sandbox asks.
   */
  Object invoke (String action) {
    if (action==null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.',open);
    Object target = dot<0 ? this : targets.get(action.substring(0,dot));
    String method = action.substring(dot+1,open), argument = action.substring(open+1,action.lastIndexOf(')')).trim();
    try {
      Class<?> type = target.getClass();
      while (!Modifier.isPublic(type.getModifiers())) type = type.getSuperclass();
      if (argument.isEmpty()) return type.getMethod(method).invoke(target);
      return type.getMethod(method,String.class).invoke(target,argument.substring(1,argument.length()-1));
    } catch (Exception exc) {
      exc.printStackTrace();
      return null;
    }
  }
}
