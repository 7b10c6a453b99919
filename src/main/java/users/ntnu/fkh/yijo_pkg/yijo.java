/*
 * Computes a static force balance for a horizontal beam at height y: a load of weight m sits at x,
 * the beam is supported at x2, and a line runs from (x1,y) down to (x2,y3). The constructor builds
 * a yijoSimulation, which creates the view and triggers a reset, and that reset runs _resetModel
 * to seed every variable. After that, _stepModel advances a one-variable ODE that only moves t,
 * and _updateModel reruns _constraints1 to clamp positions and recompute the forces. The view
 * reads positions and labels through the _method_for_ methods, and HTML page info sits in one
 * static map shared by every instance.
 */
package users.ntnu.fkh.yijo_pkg;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;

public class yijo extends Model {
// Simulation and View

  /** The simulation for this model */
  public yijoSimulation _simulation = null;
  /** The view for this model */
  public yijoView _view = null;

  /** Reference to the model itself, in order to use keywords */
  public yijo _model = this;

  // --- Utility methods for internationalization and HTML pages
  static private java.util.Map<String,java.util.Set<HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String, java.util.Set<HtmlPageInfo>>();

  /**
   * Registers a page under id for one language. The set for id is created even when the language
   * is unknown, and in that case the page itself is dropped.
   */
  static public void _addHtmlPageInfo (String id, String language, String htmlFile, String htmlTitle) {
    java.util.Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(id);
    if (pageSet==null) {
      pageSet = new java.util.HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(id,pageSet);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(language);
    if (locale!=null)
      pageSet.add(new HtmlPageInfo(locale,htmlFile,htmlTitle));
  }

  /**
   * Returns the page whose locale equals locale as soon as it is found; otherwise returns the last
   * default-locale page seen, or null when id is unknown or neither kind exists.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo(String id, LocaleItem locale) {
    java.util.Set<HtmlPageInfo> set = __htmlPagesMap.get(id);
    if (set==null) return null;
    HtmlPageInfo defaultPage = null;
    for (HtmlPageInfo page : set) {
      if (page.getLocaleItem().isDefaultItem())
        defaultPage = page;
      if (page.getLocaleItem().equals(locale))
        return page;
    }
    return defaultPage;
  }

  public HtmlPageInfo _getHtmlPageInfo (String id, LocaleItem locale) {
    return _getHtmlPageClassInfo(id,locale);
  }

  static public String _getEjsModel () { return  "/users/ntnu/fkh/yijo.ejs"; }
  static public String _getModelDirectory () { return  "users/ntnu/fkh/"; }
  static public java.awt.Dimension _getEjsAppletDimension () { return new java.awt.Dimension(575, 507); }
  static public java.util.Set<String> _getEjsResources () {
    return new java.util.HashSet<String>();
  }

  /**
  * Performs all initialization BEFORE anything else.
  * Changes the look and feel depending on the arguments, and sets the
  * library path and the default screen when possible
  */
  static public boolean _common_initialization (String argsArray[]) {
    // Recognised flags are scanned in order. "-_lookAndFeel" consumes the following argument, so
    // it must not be the last one. Decoration flags only matter when a look and feel is given.
    String lookAndFeel = null;
    boolean decoration = true;
    if (argsArray!=null) {
      for (int i=0;i<argsArray.length;i++) {
        if (argsArray[i].equals("-_lookAndFeel")) {
          lookAndFeel = argsArray[++i];
        } else
        if (argsArray[i].equals("-_decorateWindows")) {
          decoration = true;
        } else
        if (argsArray[i].equals("-_doNotDecorateWindows")) {
          decoration = false;
        }
      }
    }
    if (lookAndFeel!=null) {
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decoration,lookAndFeel);
    }
    //-- search resources in model directory too
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
    boolean libraryPathOK = false;
    boolean isUnderEjs = false;
    try {
      // Reading a system property can throw under a security manager, so failure leaves isUnderEjs
      // false and the path is set on the fallback line below.
      isUnderEjs = System.getProperty("osp_ejs")!=null;
      if (isUnderEjs) {
        Simulation.setPathToLibrary("C:/EJS_4.3.5/bin/config/");
        libraryPathOK = true;
      }
    } catch (Exception exc) { }
    try {
      // A missing or non-numeric "screen" property makes parseInt throw, and the default screen is
      // then left unchanged.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {
    }
    if (!libraryPathOK) Simulation.setPathToLibrary("C:/EJS_4.3.5/bin/config/");
    return true;
  }

  //-- main method
  static public void main (String argsArray[]) {
    if (!_common_initialization(argsArray)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return; // For launcher support
      System.exit(-1);
    }
    new yijo(argsArray);
  }


  /** Creates the model and returns its main window component, for embedding */
  static public JComponent getModelPane (String [] argsArray, JFrame frame) {
    if (!_common_initialization(argsArray)) {
      return null;
    }
    // Builds the model in redirected mode, embedded in the given frame, and hands back its main
    // window component.
    yijo model =
      new yijo("drawingFrame",frame,null,null,argsArray,true);
    return (JComponent) model._getView().getComponent("drawingFrame");
  }

  public yijo () {
    this(null,null,null,null,null,false);
  }

  public yijo (String[] argsArray) {
    this(null,null,null,null,argsArray,true);
  }

  public yijo (String view,java.awt.Frame frame,java.net.URL _codeBase,LauncherApplet applet,String[] argsArray, boolean redirected) {
    __theArguments = argsArray;
    __theApplet = applet;
    // Check decimal separator: where it is not '.', numbers are formatted as in Locale.US,
    // unless an applet's sandbox forbids it
    java.text.NumberFormat _theNumberFormat_ = java.text.NumberFormat.getInstance();
    // Runs before the simulation is created, so the view formats numbers with '.' from the start;
    // in a sandbox that forbids it, the platform locale stays.
    if (_theNumberFormat_ instanceof java.text.DecimalFormat
        && ((java.text.DecimalFormat) _theNumberFormat_).getDecimalFormatSymbols().getDecimalSeparator()!='.') {
      try { java.util.Locale.setDefault(java.util.Locale.Category.FORMAT,java.util.Locale.US); }
      catch (SecurityException _exc) { }
    }
    _simulation = new yijoSimulation(this,view,frame,_codeBase,redirected);
    _view = (yijoView) _simulation.getView();
    // Arguments are applied only after simulation and view exist, since processing them may touch
    // either.
    _simulation.processArguments(argsArray);
  }

  public String _getClassEjsModel () { return _getEjsModel(); }

  public java.util.Set<String> _getClassEjsResources () { return _getEjsResources(); }

  public String _getClassModelDirectory () { return _getModelDirectory(); }

  public View _getView () { return _view; }

  public Simulation _getSimulation () { return _simulation; }

  public int _getPreferredStepsPerDisplay () { return 1; }

  /**
   * Seeds the geometry from range. With range=200: size=10, x2=-50, x1=40, x=30, y3=-80, x0≈46.67.
   * Those give L≈120.4, F1y=80/90*99.995≈88.88, T≈133.8, F1x≈99.99 and F2y≈11.11.
   */
  public void _resetModel () {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;

    t = 0.0;
    dt = 0.05;
    range = 200.0;
    xmin = -range/2.0;
    xmax = range/2.0;
    ymin = -range/2.0;
    ymax = range/2.0;
    size = range/20.0;
    pi = Math.PI;
    stroke = 2.0;
    npt = 300;
    x2 = xmin/2.0;
    w = range/2.0;
    x1 = x2+w-size;
    x = x1-size;
    y = 0.0;
    y3 = ymin+2.0*size;
    L = Math.sqrt((y3-y)*(y3-y)+(x1-x2)*(x1-x2));
    c = Math.atan2(x2-x1,y-y3);
    s = size/5.0;
    m = 99.995;
    x0 = x2+w-size/3.0;
    // Torque balance about x2: F1y*(x1-x2) equals m*(x-x2).
    F1y = (x-x2)/(x1-x2)*m;
    T = F1y/Math.cos(c);
    F1x = -T*Math.sin(c);
    F2x = -F1x;
    F2y = m-F1y;
    F3x = F1x;
    F3y = F1y;
    fc = 0.3;
    // Creating the ODE object registers it under "Evol Page", replacing any earlier one, so every
    // reset starts a fresh solver with errors no longer ignored.
    _ODEi_evolution1 =  new _ODE_evolution1();
  }

  public void _initializeSolvers () {
    for (EJSODE _ODE : _privateOdesList.values())
      _ODE.initializeSolver();
  }

  public void _initializeModel () {
    _initializeSolvers();
  }

  public void _automaticResetSolvers () {
    // Only flags a reinitialization, which the next step performs.
    _ODEi_evolution1.automaticResetSolver();
  }

  public void _resetSolvers () {
    // Requests a user-level reinitialization, which the next step performs ahead of any automatic
    // one.
    _ODEi_evolution1.resetSolver();
  }

  public void _stepModel () {
    if (_isEnabled_evolution1)
      _ODEi_evolution1.step();
  }

  public void _updateModel () {
    if (_isEnabled_constraints1)
      _constraints1();
  }

  public void _freeMemory () {
    _ODEi_evolution1 = null;
    System.gc();
  }

  //--- ODE methods
  protected java.util.Hashtable<String,EJSODE> _privateOdesList = new java.util.Hashtable<String,EJSODE>();
  public EJSODE _getODE (String _id) {
    EJSODE _ODEresult = null;
    try {
      _ODEresult = _privateOdesList.get(_id);
    } catch (Exception exc) { }
    return _ODEresult;
  }
  public ODEInterpolatorEventSolver _getEventSolver (String _id) {
    ODEInterpolatorEventSolver _ODEresult = null;
    try {
      // An unknown id yields null from the table, and the resulting exception is caught so null is
      // returned.
      _ODEresult = _privateOdesList.get(_id).getEventSolver();
    } catch (Exception exc) { }
    return _ODEresult;
  }

  public void _setSolverClass (String _id,Class<?> _class) {
    try {
      _privateOdesList.get(_id).setSolverClass(_class);
    } catch (Exception exc) {
      System.err.println("There is no ODE with this name "+_id);
    }
  }

  public String _setSolverClass (String _id,String _classname) {
    if (_classname==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try {
      return _privateOdesList.get(_id).setSolverClass(_classname);
    } catch (Exception exc) {
      System.err.println("There is no ODE with this name "+_id);
      return null;
    }
  }
  public double t = 0.0;
  public double dt = 0.05;
  public double range = 200.0;
  public double xmin = -range/2.0;
  public double xmax = range/2.0;
  public double ymin = -range/2.0;
  public double ymax = range/2.0;
  public double size = range/20.0;
  public double pi = Math.PI;
  public double stroke = 2.0;
  public int npt = 300;
  public double x2 = xmin/2.0;
  public double w = range/2.0;
  public double x1 = x2+w-size;
  public double x = x1-size;
  public double y = 0.0;
  public double y3 = ymin+2.0*size;
  public double L = Math.sqrt((y3-y)*(y3-y)+(x1-x2)*(x1-x2));
  public double c = Math.atan2(x2-x1,y-y3);
  public double s = size/5.0;
  public double m = 99.995;
  public double x0 = x2+w-size/3.0;
  public double F1y = (x-x2)/(x1-x2)*m;
  public double T = F1y/Math.cos(c);
  public double F1x = -T*Math.sin(c);
  public double F2x = -F1x;
  public double F2y = m-F1y;
  public double F3x = F1x;
  public double F3y = F1y;
  public double fc = 0.3;

  // Definitions
  public double F1;
  public double F2;
  public double F3;


  /**
   * Page switches toggled by _setPageEnabled; when false, _stepModel or _updateModel skips that
   * page.
   */
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  // ODE objects
  private _ODE_evolution1 _ODEi_evolution1;

  static {
    __translatorUtil = new TranslatorResourceUtil("users.ntnu.fkh.yijo_pkg.yijo");
  }

  public void _setPageEnabled(String page, boolean _enabled) {
    boolean _found=false;
    // Page names must match the ODE registration key and the constraints page label exactly.
    // Re-enabling evolution also flags a solver reinitialization so a jump in t is absorbed.
    if ("Evol Page".equals(page)) {
      _found = true;
      _isEnabled_evolution1 = _enabled;
      _automaticResetSolvers();
    }
    if ("關係式".equals(page)) {
      _found = true; 
      _isEnabled_constraints1 = _enabled;
    }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+page);
  }

  //inner class for ODE
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    /**
     * Set whenever a new solver is built; the next step then runs initializeSolver.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    /**
     * Set when t changed outside the solver or the ODE was altered, so the next step reinitializes
     * before advancing.
     */
    private boolean __mustReinitialize = true;

    _ODE_evolution1 () {
      __solverClass = RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page",this);
    }

  public ODEInterpolatorEventSolver getEventSolver() {
    return __eventSolver;
  }

  public void setSolverClass(Class<?> _class) {
    __solverClass = _class;
    __instantiateSolver();
  }

  /**
   * Maps a loose name onto a library class by substring tests in this order, so the first match
   * wins. "Runge-Kutta" picks rk.RK4, "Fehlberg78" picks Fehlberg78, any other "fehl" picks
   * Fehlberg8, and "dopri853" picks Dopri853. The mapped name is returned even if loading the
   * class fails.
   */
  public String setSolverClass(String _classname) {
    String prefix = "org.opensourcephysics.numerics.";
    String className = _classname.trim().toLowerCase();
    if (className.indexOf("euler")>=0) {
      if (className.indexOf("rich")>=0) className = prefix+"rk.EulerRichardson";
      else                              className = prefix+"rk.Euler";
    } else if (className.indexOf("verlet")>=0) {
        className = prefix+"symplectic.VelocityVerlet";
    } else if (className.indexOf("runge")>=0) {
      className = prefix+"rk.RK4";
    } else if (className.indexOf("rk4")>=0) {
      className = prefix+"rk.RK4";
    } else if (className.indexOf("boga")>=0) {
      className = prefix+"rk.BogackiShampine23";
    } else if (className.indexOf("cash")>=0) {
      className = prefix+"rk.CashKarp45";
    } else if (className.indexOf("fehl")>=0) {
      if (className.indexOf("7")>=0)  className = prefix+"rk.Fehlberg78";
      else                            className = prefix+"rk.Fehlberg8";
    } else if (className.indexOf("dorm")>=0 || className.indexOf("dopri")>=0) { // Dormand-Prince
      if (className.indexOf("8")>=0)  className = prefix+"rk.Dopri853";
      else                            className = prefix+"rk.Dopri5";
    } else if (className.indexOf("radau")>=0) {
      className = prefix+"rk.Radau5";
    } else if (className.indexOf("qss")>=0) {
      className = prefix+"qss.Qss3";
    } else {
      System.err.println("There is no solver with this name "+className);
      return null;
    }
    try {
      setSolverClass(Class.forName(className));
    } catch (Exception exc) {
        exc.printStackTrace();
    }
    return className;
  }

  private void __instantiateSolver() {
    // A new one-element state array replaces the old one, and pushing t into it marks a
    // reinitialization.
    __state = new double[1];
    __pushState();
    try {
      final Class<?>[] argClasses = new Class<?>[] { ODE.class };
      final Object[] args = new Object[] { this };
      // The solver class needs a public constructor taking an ODE; this object is passed as that
      // ODE.
      __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(argClasses).newInstance(args);
    } catch (Exception exc) {
      exc.printStackTrace();
    }
    __eventSolver = new ODEInterpolatorEventSolver(__solver);
    // Make sure that it will be initialized
    __mustInitialize = true;
  }

  public void setEnabled(boolean _mode) {
    __isEnabled = _mode;
  }

  public double getIndependentVariableValue() {
    return __eventSolver.getIndependentVariableValue();
  }

  public double getInternalStepSize() {
    return __eventSolver.getSolver().getInternalStepSize();
  }

  public boolean isAccelerationIndependentOfVelocity() {
          return false;
        }

  /**
   * Loads t, clears events and sets step, tolerances and limits. It also flags a reinitialization
   * so the first step synchronises the solver with the pushed state.
   */
  public void initializeSolver () {
    __pushState();
    __eventSolver.removeAllEvents();
    __eventSolver.initialize(dt);
    __eventSolver.setBestInterpolation(false);
    __eventSolver.setMaximumInternalSteps(10000);
    __eventSolver.setEstimateFirstStep(false);
    __eventSolver.setEnableExceptions(false); // to avoid exceptions on divergence
    __eventSolver.setTolerances(1.0e-5,1.0e-5);
    __mustReinitialize = true; // Flag that a reinitialization is required
    __mustInitialize = false; // Flag that initialization is done
  }

  private void __pushState() {
    // A t changed by a reset or by the user differs from the stored state, which forces the solver
    // to restart from the new value.
    if (__state[0]!=t)
      __mustReinitialize = true;
    __state[0] = t;
  }

  public void resetSolver() {
    __mustUserReinitialize = true;
  }

  // this should be called when there is a major change in the ODE, 
  // that will not simply affect the step but requires a reinitialization
  public void automaticResetSolver() {
    __mustReinitialize = true;
  }

  /**
   * Yes suppresses further dialogs for this ODE object until a reset creates a new one. Cancel
   * pauses the simulation. No continues and asks again at the next error. A reinitialize is
   * requested in every case.
   */
  private void __errorAction() {
    // Once the user has chosen Yes, errors are skipped without logging or dialogs.
    if (__ignoreErrors) return;
    System.err.println(__eventSolver.getErrorMessage());
    final int answer = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
      Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
    if (answer==JOptionPane.YES_OPTION) {
      __ignoreErrors = true;
    } else if (answer==JOptionPane.CANCEL_OPTION) { //cancel means pausing
      _pause();
    }
    __mustReinitialize = true;
  }

  public double step() { return __privateStep(false); }

  public double solverStep() { return __privateStep(true); }

  /**
   * Step size and limits are reapplied on every call so edits to dt take effect at once. The user
   * reinitialization takes precedence and also clears the automatic flag. step advances one
   * display step of dt, while maxStep advances as far as the solver allows. The solved state is
   * then copied back into t.
   */
  private double __privateStep(boolean advance) {
    if (!__isEnabled) return 0.0;
    if (__mustInitialize) initializeSolver();
    __eventSolver.setStepSize(dt);
    __eventSolver.setInternalStepSize(dt);
    __eventSolver.setMaximumInternalSteps(10000);
    __eventSolver.setTolerances(1.0e-5,1.0e-5);
    __pushState();
    if (__mustUserReinitialize) {
      __eventSolver.userReinitialize();
      __mustUserReinitialize = false;
      __mustReinitialize = false;
      if (__eventSolver.getErrorCode() != 0) {
        __errorAction();
      }
    } else if (__mustReinitialize) {
      __eventSolver.reinitialize();
      __mustReinitialize = false;
      if (__eventSolver.getErrorCode() != 0) {
        __errorAction();
      }
    }
    double _tout = advance ? __eventSolver.maxStep() : __eventSolver.step();
    t = __state[0];
    if (__eventSolver.getErrorCode() != 0) {
        __errorAction();
    }
    return _tout;
  }  
  public double[] getState() { return __state; }

  /**
   * With a one-element state the last index is 0, so the later assignment wins and the rate is 1.
   * t then grows by dt per step, e.g. 0.05 each display step.
   */
  public void getRate(final double[] _state, final double[] _rate) {
    // last variable is the independent one
    _rate[_rate.length-1] = 0.0;
    // set rate values
    _rate[0] = 1.0; // evolution equations
    
  }
  } // end of evolution1 class definition

  // --- Start of user code in Java ---
  public void _constraints1() {
    // Keeps the load between x2+size and x0, keeps x1 at least size/3 right of x2 so x1-x2 is
    // never zero, and keeps y3 at least size below y so y-y3>0. That keeps c within (-pi/2, pi/2),
    // cos(c) positive and T finite.
    if (x>x0)x=x0;
    if (x<x2+size)x=x2+size;
    if (x1>x0)x1=x0;
    if (x1<x2+size/3)x1=x2+size/3;
    if (y3>y-size)y3=y-size;
    // Angle of the line from (x1,y) to (x2,y3), measured from the vertical. It must be recomputed
    // before T because T divides by cos(c).
    c=Math.atan2(x2-x1, y-y3);
    L=Math.sqrt((y3-y)*(y3-y)+(x1-x2)*(x1-x2));
    F1y=(x-x2)/(x1-x2)*m;
    F3y=F1y;
    T=F1y/Math.cos(c);
    // The horizontal component follows from tension times the sine of the angle. The hinge force
    // F2 balances F1 horizontally and takes the remaining weight vertically, while F3 at the
    // anchor repeats F1.
    F1x=-T*Math.sin(c);
    F3x=F1x;
    F2x=-F1x;
    F2y=m-F1y;
    F1=Math.sqrt(F1x*F1x+F1y*F1y);
    F2=Math.sqrt(F2x*F2x+F2y*F2y);
    F3=Math.sqrt(F3x*F3x+F3y*F3y);
  }
  // --- End of user code in Java ---




  double dv;
  /**
   * Rounds to two decimals, half away from zero. For example, 88.884 becomes 8888.4+0.5, which
   * truncates to 8888 and yields 88.88, and -1.235 gives -123.5-0.5=-124, so -1.24.
   */
  public double dvalue(double value) {
   if (value>0){
   dv=0.5;
   }
   else if (value<0) {dv=-0.5;}
   else {dv=0;}
   return ((int)(value*100+dv))/100.0;
  }

  //--- methods computing view element properties
  public double _method_for_shape3_x() { return (x2+x1)/2.0; }

  /**
   * Midpoint of the line between (x1,y) and (x2,y3); the x coordinate comes from the method above.
   */
  public double _method_for_shape3_y() { return (y3+y)/2.0; }

  public double _method_for_shape42_y() { return y+size/2.0; }

  public double _method_for_shape5_y() { return y+size/2.0; }

  public double _method_for_shape5_sizeX() { return size*2.0; }

  /**
   * The drawn height scales with the load, e.g. 99.995*10/20≈50 at reset.
   */
  public double _method_for_shape5_sizeY() { return m*size/20.0; }

  /**
   * Each force label sits at the point where its force acts, offset along the force by fc. At
   * reset, text1 is at x=40+99.99*0.3≈70.
   */
  public double _method_for_text1_x() { return x1+F1x*fc; }

  public double _method_for_text1_y() { return y+F1y*fc; }

  public String _method_for_text1_text() { return dvalue(F1)+""; }

  public double _method_for_text2_x() { return x2+F2x*fc; }

  public double _method_for_text2_y() { return y+F2y*fc; }

  public String _method_for_text2_text() { return dvalue(F2)+""; }

  public double _method_for_text3_x() { return x2+F3x*fc; }

  /**
   * Anchored at y3 because F3 acts at the lower end of the line.
   */
  public double _method_for_text3_y() { return y3+F3y*fc; }

  public String _method_for_text3_text() { return dvalue(F3)+""; }

  //--- method called when resetButton is clicked
  public void _method_for_resetButton_action() {
    _reset();
  }

}
// END OF MODEL
