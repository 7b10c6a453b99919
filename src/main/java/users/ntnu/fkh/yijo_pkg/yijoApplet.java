/*
 * Starts the model as an applet. It disables loading of optional library tools before any applet
 * code runs, adds resource search paths, and builds the model either embedded in a parent frame or
 * without a named window. Reset, initialize and stop calls are then forwarded to the model.
 */
package users.ntnu.fkh.yijo_pkg;

import org.colos.ejs.library.LauncherApplet;

public class yijoApplet extends LauncherApplet {

  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
    org.opensourcephysics.display.OSPRuntime.loadFourierTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }


  public void init () {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath (getCodeBase()+"users/ntnu/fkh/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath ("users/ntnu/fkh/");
    // With a parent frame the model's "drawingFrame" is placed there; otherwise the view is built
    // with no named main window.
    if (getParentFrame()!=null) {
      _model =
        new yijo("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model =
        new yijo(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs last because it needs the simulation created above.
    _simulation.initEmersion();
  }

  public void _reset () {
    _model._reset();
  }

  public void _initialize () {
    _model._initialize();
  }

  public void stop () { // To stop all when exiting
    _model._onExit();
  }

}
