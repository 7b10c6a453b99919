// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorResourceUtil;

/** The base of a model: its simulation and its view drive it through these methods. */
public abstract class Model {
  /** The model's translations, read by Simulation.translateString */
  static protected TranslatorResourceUtil __translatorUtil = null;
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;

  public abstract View _getView ();
  public abstract Simulation _getSimulation ();
  public abstract void _resetModel ();
  public abstract void _initializeModel ();
  public abstract void _updateModel ();
  public abstract void _freeMemory ();

  /** Brings every variable back to its initial value, through the simulation */
  public void _reset () { _getSimulation().reset(); }

  /** Initializes the model from its current values and shows them */
  public void _initialize () {
    _initializeModel();
    _updateModel();
    _getView().update();
  }

  /** Stops the simulation and lets the model free what it holds */
  public void _onExit () {
    _pause();
    _freeMemory();
  }

  public void _pause () { _getSimulation().pause(); }

  public boolean _isApplet () { return __theApplet!=null; }

  public LauncherApplet _getApplet () { return __theApplet; }
}
