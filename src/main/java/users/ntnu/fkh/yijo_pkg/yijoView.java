/*
 * Builds and runs the Swing window of a simulation and keeps its widgets in step with the public
 * fields of the model object. The constructor links the view and the model, builds every widget on
 * the event thread in createControl, and then registers a listener for each model variable. Values
 * move in two directions. propagateValues copies model fields into the view, and read(String)
 * copies one view value back into the matching model field. A boolean flag per variable, cleared
 * by blockVariable and set again by read or reset, decides whether propagateValues may overwrite
 * that variable.
 */
package users.ntnu.fkh.yijo_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * A class to display the user interface for the EJS model.
 */
class yijoView extends EjsControl implements View {
  /**
   * Simulation that owns this view; propagateValues reads its playing and paused state, and it
   * translates the window title, button image path and slider format.
   */
  private yijoSimulation _simulation;
  /**
   * Model whose public fields are read and written directly by name in read, propagateValues and
   * the element property strings.
   */
  private yijo           _model;

  /**
   * Widget handles are filled only inside createControl, so they stay null until the constructor
   * has run createControl.
   */
  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public ElementShape shape;
  public ElementShape shape2;
  public ElementShape shape3;
  public ElementShape shape4;
  public ElementShape shape42;
  public ElementShape shape5;
  public ElementArrow arrowF1;
  public ElementArrow arrowF12;
  public ElementArrow arrowF13;
  public ElementText text1;
  public ElementText text2;
  public ElementText text3;
  public ElementShape shape422;
  public ElementShape shape423;
  public JPanel panel;
  public JPanel buttonsPanel;
  public JButton resetButton;
  public JPanel panel2;
  /**
   * Slider bound to the model variable m; its limits are set both in createControl and in reset.
   */
  public JSliderDouble sliderm;

  /**
   * One flag per model variable, all starting true. When a flag is false, propagateValues skips
   * that variable so the view keeps its own value. blockVariable clears the flag, and read(String)
   * or reset sets it again.
   */
  private boolean __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __range_canBeChanged__ = true,
      __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true,
      __ymax_canBeChanged__ = true, __size_canBeChanged__ = true, __pi_canBeChanged__ = true, __stroke_canBeChanged__ =
          true, __npt_canBeChanged__ = true, __x2_canBeChanged__ = true, __w_canBeChanged__ = true,
      __x1_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __y3_canBeChanged__ = true,
      __L_canBeChanged__ = true, __c_canBeChanged__ = true, __s_canBeChanged__ = true, __m_canBeChanged__ = true,
      __x0_canBeChanged__ = true, __F1y_canBeChanged__ = true, __T_canBeChanged__ = true, __F1x_canBeChanged__ = true,
      __F2x_canBeChanged__ = true, __F2y_canBeChanged__ = true, __F3x_canBeChanged__ = true,
      __F3y_canBeChanged__ = true, __fc_canBeChanged__ = true, __F1_canBeChanged__ = true,
      __F2_canBeChanged__ = true, __F3_canBeChanged__ = true;

  /**
   * Setup order matters. The model is reset before initialize and the first update, so the widgets
   * start from the model's reset state. Simulation updates stay off while the widgets are built
   * and are switched back on only after the second update.
   */
  public yijoView(yijoSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The simulation's model must be a yijo instance, otherwise this cast throws
    // ClassCastException and no view is built.
    _model = (yijo) _simulation.getModel();
    // Gives the model a back reference to this view before any widget exists.
    _model._view = this;
    // These names are the prefixes that appear in the property strings later, such as
    // "_model._onExit()" or "%_model._method_for_text1_x()%".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);

    // If the jnlp.codebase system property is missing, new URL(null) throws MalformedURLException;
    // the empty catch swallows it and no user codebase is set.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception exc) {
    }

    // The first update runs before any widget is created; the second one, after createControl,
    // pushes model values into the new widgets.
    update();
    // Swing widgets are built on the event dispatch thread. Calling invokeAndWait from that thread
    // itself throws an Error, so in that case createControl runs directly.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    }
    else {
      try {
        // invokeAndWait blocks until createControl finishes, so the menu entries and the second
        // update below always see fully built elements.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      }
      catch (InvocationTargetException exc) {
        // If createControl throws, the stack trace is printed and the constructor goes on, so
        // later steps may find some elements missing.
        exc.printStackTrace();
      }
      catch (InterruptedException exc) {
        exc.printStackTrace();
      }
    }

    // Runs after createControl, because the menu entries are built from the elements it added.
    addElementsMenuEntries();
    update();
    // Updates of the simulation are switched back on only now that the widgets exist and hold the
    // model's values.
    setUpdateSimulation(true);

    // Each listener links a variable name to an action string "apply(name)"; the names match the
    // branches in read(String) and the flags above.
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("size", "apply(\"size\")");
    addListener("pi", "apply(\"pi\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("npt", "apply(\"npt\")");
    addListener("x2", "apply(\"x2\")");
    addListener("w", "apply(\"w\")");
    addListener("x1", "apply(\"x1\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("y3", "apply(\"y3\")");
    addListener("L", "apply(\"L\")");
    addListener("c", "apply(\"c\")");
    addListener("s", "apply(\"s\")");
    addListener("m", "apply(\"m\")");
    addListener("x0", "apply(\"x0\")");
    addListener("F1y", "apply(\"F1y\")");
    addListener("T", "apply(\"T\")");
    addListener("F1x", "apply(\"F1x\")");
    addListener("F2x", "apply(\"F2x\")");
    addListener("F2y", "apply(\"F2y\")");
    addListener("F3x", "apply(\"F3x\")");
    addListener("F3y", "apply(\"F3y\")");
    addListener("fc", "apply(\"fc\")");
    addListener("F1", "apply(\"F1\")");
    addListener("F2", "apply(\"F2\")");
    addListener("F3", "apply(\"F3\")");
  }

  /**
   * This no-argument overload does nothing; view values reach the model only through read(String).
   */
  public void read() {
  };

  /**
   * Copies the named view value into the model field of the same name and sets that variable's
   * flag back to true, so the next propagateValues writes it out again. A name that no branch
   * matches, or null, changes nothing because the literal's equals returns false. Each branch is a
   * separate if, not else-if, but the names are distinct, so at most one branch runs.
   */
  public void read(String _vName) {
    if ("t".equals(_vName)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_vName)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("range".equals(_vName)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_vName)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_vName)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_vName)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_vName)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("size".equals(_vName)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("pi".equals(_vName)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if ("stroke".equals(_vName)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("npt".equals(_vName)) {
      // npt is the only variable read with getInt; all the others are doubles.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if ("x2".equals(_vName)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("w".equals(_vName)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if ("x1".equals(_vName)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("x".equals(_vName)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_vName)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("y3".equals(_vName)) {
      _model.y3 = getDouble("y3");
      __y3_canBeChanged__ = true;
    }
    if ("L".equals(_vName)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if ("c".equals(_vName)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("s".equals(_vName)) {
      _model.s = getDouble("s");
      __s_canBeChanged__ = true;
    }
    if ("m".equals(_vName)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if ("x0".equals(_vName)) {
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if ("F1y".equals(_vName)) {
      _model.F1y = getDouble("F1y");
      __F1y_canBeChanged__ = true;
    }
    if ("T".equals(_vName)) {
      _model.T = getDouble("T");
      __T_canBeChanged__ = true;
    }
    if ("F1x".equals(_vName)) {
      _model.F1x = getDouble("F1x");
      __F1x_canBeChanged__ = true;
    }
    if ("F2x".equals(_vName)) {
      _model.F2x = getDouble("F2x");
      __F2x_canBeChanged__ = true;
    }
    if ("F2y".equals(_vName)) {
      _model.F2y = getDouble("F2y");
      __F2y_canBeChanged__ = true;
    }
    if ("F3x".equals(_vName)) {
      _model.F3x = getDouble("F3x");
      __F3x_canBeChanged__ = true;
    }
    if ("F3y".equals(_vName)) {
      _model.F3y = getDouble("F3y");
      __F3y_canBeChanged__ = true;
    }
    if ("fc".equals(_vName)) {
      _model.fc = getDouble("fc");
      __fc_canBeChanged__ = true;
    }
    if ("F1".equals(_vName)) {
      _model.F1 = getDouble("F1");
      __F1_canBeChanged__ = true;
    }
    if ("F2".equals(_vName)) {
      _model.F2 = getDouble("F2");
      __F2_canBeChanged__ = true;
    }
    if ("F3".equals(_vName)) {
      _model.F3 = getDouble("F3");
      __F3_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the view. The playing and paused states always go out; each model
   * variable goes out only while its flag is true. For example, after blockVariable("m") the
   * slider's m is not overwritten until read("m") or reset sets the flag again.
   */
  @Override
  public void propagateValues() {
    // These two values have no flag and are written on every call.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if (__range_canBeChanged__) {
      setValue("range", _model.range);
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin);
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax);
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin);
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax);
    }
    if (__size_canBeChanged__) {
      setValue("size", _model.size);
    }
    if (__pi_canBeChanged__) {
      setValue("pi", _model.pi);
    }
    if (__stroke_canBeChanged__) {
      setValue("stroke", _model.stroke);
    }
    if (__npt_canBeChanged__) {
      setValue("npt", _model.npt);
    }
    if (__x2_canBeChanged__) {
      setValue("x2", _model.x2);
    }
    if (__w_canBeChanged__) {
      setValue("w", _model.w);
    }
    if (__x1_canBeChanged__) {
      setValue("x1", _model.x1);
    }
    if (__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if (__y3_canBeChanged__) {
      setValue("y3", _model.y3);
    }
    if (__L_canBeChanged__) {
      setValue("L", _model.L);
    }
    if (__c_canBeChanged__) {
      setValue("c", _model.c);
    }
    if (__s_canBeChanged__) {
      setValue("s", _model.s);
    }
    if (__m_canBeChanged__) {
      setValue("m", _model.m);
    }
    if (__x0_canBeChanged__) {
      setValue("x0", _model.x0);
    }
    if (__F1y_canBeChanged__) {
      setValue("F1y", _model.F1y);
    }
    if (__T_canBeChanged__) {
      setValue("T", _model.T);
    }
    if (__F1x_canBeChanged__) {
      setValue("F1x", _model.F1x);
    }
    if (__F2x_canBeChanged__) {
      setValue("F2x", _model.F2x);
    }
    if (__F2y_canBeChanged__) {
      setValue("F2y", _model.F2y);
    }
    if (__F3x_canBeChanged__) {
      setValue("F3x", _model.F3x);
    }
    if (__F3y_canBeChanged__) {
      setValue("F3y", _model.F3y);
    }
    if (__fc_canBeChanged__) {
      setValue("fc", _model.fc);
    }
    if (__F1_canBeChanged__) {
      setValue("F1", _model.F1);
    }
    if (__F2_canBeChanged__) {
      setValue("F2", _model.F2);
    }
    if (__F3_canBeChanged__) {
      setValue("F3", _model.F3);
    }
  }

  /**
   * Clears the flag of the named variable so propagateValues stops overwriting it, which keeps a
   * value the view is changing from being reset by the model. Unknown names and null are ignored,
   * and nothing here ever sets a flag back to true.
   */
  public void blockVariable(String _vName) {
    if ("t".equals(_vName)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_vName)) {
      __dt_canBeChanged__ = false;
    }
    if ("range".equals(_vName)) {
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_vName)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_vName)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_vName)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_vName)) {
      __ymax_canBeChanged__ = false;
    }
    if ("size".equals(_vName)) {
      __size_canBeChanged__ = false;
    }
    if ("pi".equals(_vName)) {
      __pi_canBeChanged__ = false;
    }
    if ("stroke".equals(_vName)) {
      __stroke_canBeChanged__ = false;
    }
    if ("npt".equals(_vName)) {
      __npt_canBeChanged__ = false;
    }
    if ("x2".equals(_vName)) {
      __x2_canBeChanged__ = false;
    }
    if ("w".equals(_vName)) {
      __w_canBeChanged__ = false;
    }
    if ("x1".equals(_vName)) {
      __x1_canBeChanged__ = false;
    }
    if ("x".equals(_vName)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_vName)) {
      __y_canBeChanged__ = false;
    }
    if ("y3".equals(_vName)) {
      __y3_canBeChanged__ = false;
    }
    if ("L".equals(_vName)) {
      __L_canBeChanged__ = false;
    }
    if ("c".equals(_vName)) {
      __c_canBeChanged__ = false;
    }
    if ("s".equals(_vName)) {
      __s_canBeChanged__ = false;
    }
    if ("m".equals(_vName)) {
      __m_canBeChanged__ = false;
    }
    if ("x0".equals(_vName)) {
      __x0_canBeChanged__ = false;
    }
    if ("F1y".equals(_vName)) {
      __F1y_canBeChanged__ = false;
    }
    if ("T".equals(_vName)) {
      __T_canBeChanged__ = false;
    }
    if ("F1x".equals(_vName)) {
      __F1x_canBeChanged__ = false;
    }
    if ("F2x".equals(_vName)) {
      __F2x_canBeChanged__ = false;
    }
    if ("F2y".equals(_vName)) {
      __F2y_canBeChanged__ = false;
    }
    if ("F3x".equals(_vName)) {
      __F3x_canBeChanged__ = false;
    }
    if ("F3y".equals(_vName)) {
      __F3y_canBeChanged__ = false;
    }
    if ("fc".equals(_vName)) {
      __fc_canBeChanged__ = false;
    }
    if ("F1".equals(_vName)) {
      __F1_canBeChanged__ = false;
    }
    if ("F2".equals(_vName)) {
      __F2_canBeChanged__ = false;
    }
    if ("F3".equals(_vName)) {
      __F3_canBeChanged__ = false;
    }
  }

  /**
   * Adds every element with its properties. Values are strings: a bare name such as "x2" binds to
   * the model variable of that name, and text between percent signs calls a model method. Each
   * parent element is added before its children, because children refer to their parent by name.
   * Every element gets "updateAfterModelAction()" as its second action.
   */
  private void createControl() {
    // The first element is an invisible frame with waitForReset set; no field holds it, so it is
    // reached only by its name.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true")
      .setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // The main window. Closing it calls the model's _onExit, and its title and size come from
    // translateString, with quoted defaults used when there is no translation.
    drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
        .setProperty("layout", "border").setProperty("visible", "true")
        .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"575,482\"")).getObject();
    // Autoscaling is off, so the visible area always comes from the model's xmin, xmax, ymin and
    // ymax, and square keeps one unit the same length on both axes.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
        .setProperty("parent", "drawingFrame").setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax")
        .setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("square", "true")
        .getObject();
    // Rectangle drawn at x = x2, y = 0, with width size and height range, anchored on its east
    // side and filled light gray.
    shape = (ElementShape) addElement(new ControlShape2D(), "shape")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "x2").setProperty("y", "0").setProperty("sizeX", "size").setProperty("sizeY", "range")
        .setProperty("style", "RECTANGLE").setProperty("elementposition", "EAST")
        .setProperty("fillColor", "LIGHTGRAY").getObject();
    // Rectangle at (x2, y), size w by size. It can be dragged only vertically (ENABLED_Y), and
    // dragging writes back into y.
    shape2 = (ElementShape) addElement(new ControlShape2D(), "shape2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "x2").setProperty("y", "y").setProperty("sizeX", "w").setProperty("sizeY", "size")
        .setProperty("enabledPosition", "ENABLED_Y").setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "WEST").setProperty("fillColor", "LIGHTGRAY").getObject();
    // Both coordinates of this rectangle come from model methods. Its height is bound to L and its
    // transformation to the model variable c.
    shape3 = (ElementShape) addElement(new ControlShape2D(), "shape3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "%_model._method_for_shape3_x()%").setProperty("y", "%_model._method_for_shape3_y()%")
        .setProperty("sizeX", "size").setProperty("sizeY", "L").setProperty("scaley", "1.1")
        .setProperty("transformation", "c").setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "CENTERED").setProperty("fillColor", "200,220,208,128")
        .getObject();
    // Handle at (x2, y3) sized s by s that can be dragged only vertically.
    shape4 = (ElementShape) addElement(new ControlShape2D(), "shape4")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "x2").setProperty("y", "y3").setProperty("sizeX", "s").setProperty("sizeY", "s")
        .setProperty("enabledPosition", "ENABLED_Y").getObject();
    // Handle that can be dragged only horizontally, along x; its y comes from a model method.
    shape42 = (ElementShape) addElement(new ControlShape2D(), "shape42")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "x").setProperty("y", "%_model._method_for_shape42_y()%").setProperty("sizeX", "s")
        .setProperty("sizeY", "s").setProperty("enabledPosition", "ENABLED_X").getObject();
    // Filled rectangle whose y and both sizes come from model methods, anchored on its south side
    // and draggable only along x.
    shape5 = (ElementShape) addElement(new ControlShape2D(), "shape5")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "x").setProperty("y", "%_model._method_for_shape5_y()%")
        .setProperty("sizeX", "%_model._method_for_shape5_sizeX()%")
        .setProperty("sizeY", "%_model._method_for_shape5_sizeY()%")
        .setProperty("enabledPosition", "ENABLED_X").setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "SOUTH").setProperty("lineColor", "0,0,0,192")
        .setProperty("fillColor", "0,0,0,192").getObject();
    // The three arrows start at (x1, y), (x2, y) and (x2, y3). Their components are (F1x, F1y),
    // (F2x, F2y) and (F3x, F3y), each scaled by fc on both axes and drawn with line width stroke.
    arrowF1 = (ElementArrow) addElement(new ControlArrow2D(), "arrowF1")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "x1").setProperty("y", "y").setProperty("sizeX", "F1x").setProperty("sizeY", "F1y")
        .setProperty("scalex", "fc").setProperty("scaley", "fc").setProperty("lineWidth", "stroke")
        .getObject();
    arrowF12 = (ElementArrow) addElement(new ControlArrow2D(), "arrowF12")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "x2").setProperty("y", "y").setProperty("sizeX", "F2x").setProperty("sizeY", "F2y")
        .setProperty("scalex", "fc").setProperty("scaley", "fc").setProperty("lineWidth", "stroke")
        .getObject();
    arrowF13 = (ElementArrow) addElement(new ControlArrow2D(), "arrowF13")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "x2").setProperty("y", "y3").setProperty("sizeX", "F3x").setProperty("sizeY", "F3y")
        .setProperty("scalex", "fc").setProperty("scaley", "fc").setProperty("lineWidth", "stroke")
        .getObject();
    // The three labels get position and text from model methods. pixelSize is set to true on each,
    // and they use a 14-point monospaced font.
    text1 = (ElementText) addElement(new ControlText2D(), "text1")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "%_model._method_for_text1_x()%").setProperty("y", "%_model._method_for_text1_y()%")
        .setProperty("pixelSize", "true").setProperty("text", "%_model._method_for_text1_text()%")
        .setProperty("font", "Monospaced,PLAIN,14").setProperty("elementposition", "SOUTH_WEST")
        .getObject();
    text2 = (ElementText) addElement(new ControlText2D(), "text2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "%_model._method_for_text2_x()%").setProperty("y", "%_model._method_for_text2_y()%")
        .setProperty("pixelSize", "true").setProperty("text", "%_model._method_for_text2_text()%")
        .setProperty("font", "Monospaced,PLAIN,14").setProperty("elementposition", "SOUTH_EAST")
        .getObject();
    text3 = (ElementText) addElement(new ControlText2D(), "text3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "%_model._method_for_text3_x()%").setProperty("y", "%_model._method_for_text3_y()%")
        .setProperty("pixelSize", "true").setProperty("text", "%_model._method_for_text3_text()%")
        .setProperty("font", "Monospaced,PLAIN,14").setProperty("elementposition", "SOUTH_WEST")
        .getObject();
    // Handles at (x1, y), draggable only along x, and at (x2, y), draggable only along y; the
    // second sits on the same point as shape2.
    shape422 = (ElementShape) addElement(new ControlShape2D(), "shape422")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "x1").setProperty("y", "y").setProperty("sizeX", "s").setProperty("sizeY", "s")
        .setProperty("enabledPosition", "ENABLED_X").getObject();
    shape423 = (ElementShape) addElement(new ControlShape2D(), "shape423")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel")
        .setProperty("x", "x2").setProperty("y", "y").setProperty("sizeX", "s").setProperty("sizeY", "s")
        .setProperty("enabledPosition", "ENABLED_Y").getObject();
    // Control strip south of the drawing panel. Its border layout puts the button box at the east
    // and the slider box at the center.
    panel = (JPanel) addElement(new ControlPanel(), "panel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
        .setProperty("parent", "drawingFrame").setProperty("layout", "border").getObject();
    buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east")
        .setProperty("parent", "panel").setProperty("layout", "HBOX")
        .setProperty("borderType", "LOWERED_ETCHED").getObject();
    // The button's action calls a model method, and its icon path can be replaced through
    // translateString.
    resetButton = (JButton) addElement(new ControlButton(), "resetButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
        .setProperty("image",
          _simulation.translateString("View.resetButton.image",
            "/org/opensourcephysics/resources/controls/images/reset.gif"))
        .setProperty("action", "_model._method_for_resetButton_action()").getObject();
    panel2 = (JPanel) addElement(new ControlPanel(), "panel2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
        .setProperty("parent", "panel").setProperty("layout", "HBOX").getObject();
    // Slider for m, limited to 50.0 to 500.0 and starting at 99.995, with 46 ticks and closest set
    // to true. Its label format comes from translateString.
    sliderm = (JSliderDouble) addElement(new ControlSlider(), "sliderm")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel2")
        .setProperty("variable", "m").setProperty("value", "99.995").setProperty("minimum", "50.0")
        .setProperty("maximum", "500.0")
        .setProperty("format", _simulation.translateString("View.sliderm.format", "\"m=0.0kg\""))
        .setProperty("ticks", "46").setProperty("closest", "true").getObject();
  }

  /**
   * Sets the fixed properties from createControl again, but not the bindings to model variables or
   * methods, then sets every flag back to true. super.reset() runs last, after the flags are set
   * again.
   */
  @Override
  public void reset() {
    // The window title is translated again here, so a translation active at reset time is used.
    getElement("drawingFrame")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
      .setProperty("visible", "true");
    getElement("drawingPanel")
      .setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true");
    getElement("shape")
      .setProperty("y", "0").setProperty("style", "RECTANGLE").setProperty("elementposition", "EAST")
      .setProperty("fillColor", "LIGHTGRAY");
    getElement("shape2")
      .setProperty("enabledPosition", "ENABLED_Y").setProperty("style", "RECTANGLE")
      .setProperty("elementposition", "WEST").setProperty("fillColor", "LIGHTGRAY");
    getElement("shape3")
      .setProperty("scaley", "1.1").setProperty("style", "RECTANGLE").setProperty("elementposition", "CENTERED")
      .setProperty("fillColor", "200,220,208,128");
    getElement("shape4")
      .setProperty("enabledPosition", "ENABLED_Y");
    getElement("shape42")
      .setProperty("enabledPosition", "ENABLED_X");
    getElement("shape5")
      .setProperty("enabledPosition", "ENABLED_X").setProperty("style", "RECTANGLE")
      .setProperty("elementposition", "SOUTH").setProperty("lineColor", "0,0,0,192")
      .setProperty("fillColor", "0,0,0,192");
    // These lookups set no property; the arrows, panels and panel2 have only bindings, so there is
    // nothing fixed to set again.
    getElement("arrowF1");
    getElement("arrowF12");
    getElement("arrowF13");
    getElement("text1")
      .setProperty("pixelSize", "true").setProperty("font", "Monospaced,PLAIN,14")
      .setProperty("elementposition", "SOUTH_WEST");
    getElement("text2")
      .setProperty("pixelSize", "true").setProperty("font", "Monospaced,PLAIN,14")
      .setProperty("elementposition", "SOUTH_EAST");
    getElement("text3")
      .setProperty("pixelSize", "true").setProperty("font", "Monospaced,PLAIN,14")
      .setProperty("elementposition", "SOUTH_WEST");
    getElement("shape422")
      .setProperty("enabledPosition", "ENABLED_X");
    getElement("shape423")
      .setProperty("enabledPosition", "ENABLED_Y");
    getElement("panel");
    getElement("buttonsPanel")
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("resetButton")
      .setProperty("image", _simulation.translateString("View.resetButton.image",
        "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("panel2");
    // The slider's start value 99.995 and its limits are set again, so any earlier change to these
    // properties is undone.
    getElement("sliderm")
      .setProperty("value", "99.995").setProperty("minimum", "50.0").setProperty("maximum", "500.0")
      .setProperty("format", _simulation.translateString("View.sliderm.format", "\"m=0.0kg\""))
      .setProperty("ticks", "46").setProperty("closest", "true");
    // Let every model variable be propagated to the view again
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __s_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __F1y_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __F1x_canBeChanged__ = true;
    __F2x_canBeChanged__ = true;
    __F2y_canBeChanged__ = true;
    __F3x_canBeChanged__ = true;
    __F3y_canBeChanged__ = true;
    __fc_canBeChanged__ = true;
    __F1_canBeChanged__ = true;
    __F2_canBeChanged__ = true;
    __F3_canBeChanged__ = true;
    // The parent reset runs only after the flags are true, so any value propagation it starts
    // reaches every variable.
    super.reset();
  }

}
