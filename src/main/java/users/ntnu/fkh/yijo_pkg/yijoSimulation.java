/*
 * Ties a yijo model to its yijoView. The constructor registers model and view, sets frame rate and
 * steps per display, resets the simulation, and applies the locale. setViewLocale pushes
 * translated strings into the named view elements, and initEmersion optionally opens a
 * MoodleConnection when the applet provides a URL.
 */
package users.ntnu.fkh.yijo_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

class yijoSimulation extends Simulation {

  public yijoSimulation (yijo _model, String _view, java.awt.Frame _frame, java.net.URL _codebase, boolean _redirected) {
    // Tools initialization
           videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // Model initialization
    try {
      // Reading the property can fail under a security manager, which is treated as not running
      // under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model's simulation field is set here so it is already valid while the view is created
    // below, before the constructor of yijo assigns it again.
    _model._simulation = this;

    // View initialization
    _model._view = new yijoView(this,_view,_frame);
    setView(_model._view);

    if (_model._isApplet())
      _model._getApplet().captureWindow(_model,"drawingFrame");     // In case it needs to capture some panel




    // Simulation initialization
    setFPS(20); // by default
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // In redirected mode autoplay is switched off before reset, so the reset cannot start the run;
    // otherwise reset runs first and autoplay is cleared afterwards.
    if (_redirected) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // An applet "locale" parameter takes precedence; otherwise the current locale is reapplied so
    // that translations are loaded once.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem(getLocaleItem(),false); // Just to force initialization

  }


  public java.util.List<String> getWindowsList () {
    java.util.List<String> _List_ = new java.util.ArrayList<String>();
    _List_.add("drawingFrame");
    return _List_;
  }

  public String getMainWindow () { return "drawingFrame"; }

  protected void setViewLocale () {
    // Only the frame title and size, the reset button image and the slider format receive
    // translated values. The other lookups fetch elements without setting anything, and the
    // superclass step runs last.
    getView().getElement("drawingFrame")
      .setProperty("title",translateString("View.drawingFrame.title",   "\"Frame\""))      .setProperty("size",translateString("View.drawingFrame.size",   "\"575,482\""));
    getView().getElement("drawingPanel");
    getView().getElement("shape");
    getView().getElement("shape2");
    getView().getElement("shape3");
    getView().getElement("shape4");
    getView().getElement("shape42");
    getView().getElement("shape5");
    getView().getElement("arrowF1");
    getView().getElement("arrowF12");
    getView().getElement("arrowF13");
    getView().getElement("text1");
    getView().getElement("text2");
    getView().getElement("text3");
    getView().getElement("shape422");
    getView().getElement("shape423");
    getView().getElement("panel");
    getView().getElement("buttonsPanel");
    getView().getElement("resetButton")
      .setProperty("image",translateString("View.resetButton.image",   "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("panel2");
    getView().getElement("sliderm")
      .setProperty("format",translateString("View.sliderm.format",   "\"m=0.0kg\""));
    super.setViewLocale();
  }

  public org.colos.ejs.library.LauncherApplet initEmersion () {
    org.colos.ejs.library.LauncherApplet applet = super.initEmersion();
    if (applet!=null) {
      String moodleURL = applet.getParameter("MoodleURL");
      System.out.println("MoodleURL = "+moodleURL);
      // A connection is created only when the applet supplies a MoodleURL parameter.
      if (moodleURL!=null) eMersion = new org.colos.ejs.library.MoodleConnection(applet,this);
    }
    return applet;
  }


}
