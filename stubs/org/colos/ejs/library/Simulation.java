// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Joins a model and its view. Nothing plays this program (it has no play control and autoplay is
 * off), so it is always paused, and the settings for playing, the codebase, the library's path
 * and running under the authoring tool change nothing here.
 */
public abstract class Simulation {
  protected VideoUtilClass videoUtil = null;
  /** The connection to a course server, when an applet asks for one */
  protected MoodleConnection eMersion = null;
  private Model model = null;
  private View view = null;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  public void setUnderEjs (boolean underEjs) { }
  public void setCodebase (java.net.URL codebase) { }
  public void setModel (Model model) { this.model = model; }
  public Model getModel () { return model; }
  public void setView (View view) { this.view = view; }
  public View getView () { return view; }
  public void setFPS (int fps) { }
  public void setStepsPerDisplay (int steps) { }
  public void setAutoplay (boolean autoplay) { }
  public boolean isPlaying () { return false; }
  public boolean isPaused () { return true; }
  public void pause () { }

  /** Every variable back to its initial value, then the view back to its fixed properties */
  public void reset () {
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
  }

  /** The options of this program are read by the model's own initialization: none is left here */
  public void processArguments (String[] args) { }

  public LocaleItem getLocaleItem () { return localeItem; }

  /** Takes the locale (an unknown one, null, keeps the current) and sets the view's texts again */
  public void setLocaleItem (LocaleItem item, boolean updateLocale) {
    if (item!=null) localeItem = item;
    setViewLocale();
  }

  /** The model's translation of the key in the current locale, or the default where none exists */
  public String translateString (String key, String defaultValue) {
    if (Model.__translatorUtil==null) return defaultValue;
    return Model.__translatorUtil.translate(key,localeItem,defaultValue);
  }

  /** The view's own simulation sets its translated properties; there is nothing more to set here */
  protected void setViewLocale () { }

  /** The applet that runs the model, whose parameters may ask for a course server; null otherwise */
  public LauncherApplet initEmersion () { return model._getApplet(); }

  static public void setPathToLibrary (String path) { }

  /** The library's own texts */
  static public String getEjsString (String key) {
    switch (key) {
      case "ODEError.Continue":
        return "The ODE solver reported an error. Yes: ignore further errors. No: go on. Cancel: pause.";
      default:
        return key;
    }
  }
}
