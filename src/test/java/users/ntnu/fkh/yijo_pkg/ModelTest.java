/*
 * Exercises the model's calls directly: stepping the evolution and switching pages on and off,
 * choosing a solver, the dialog shown on a solver error, looking up HTML pages by locale,
 * command-line options, the position constraints and the rounding helper. Most tests start the
 * model through Views.start, which runs _common_initialization and then the constructor, and
 * tearDown disposes the frames afterwards. Some tests change state shared by the whole JVM
 * (System.out, system properties, the look and feel, the default screen) and put it back in
 * finally blocks, so that a failure does not affect later tests.
 */
package users.ntnu.fkh.yijo_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.rk.RK4;

/** The model's own calls, and the rules the jobs rest on. */
public class ModelTest {

  @After
  public void tearDown () { Views.closeAll(); }

  @Test
  public void theEvolutionPageStepsTByDtAndCanBeSwitchedOff () {
    yijo model = Views.start();
    // Each step of this page advances t by 0.05, so one ode.step takes t from 0 to 0.05.
    EJSODE ode = model._getODE("Evol Page");
    ode.step();
    assertEquals(0.05,model.t,1e-12);
    // _stepModel makes the same step through the model: 0.05 becomes 0.10.
    model._stepModel();
    assertEquals(0.10,model.t,1e-12);
    // A third step, through solverStep, returns 0.15.
    assertEquals(0.15,ode.solverStep(),1e-12);
    model.t = 2.0; // changed from outside: the solver starts again from it
    model._stepModel();
    // One step from the new t = 2.0 gives 2.05, and the internal step size stays exactly 0.05.
    assertEquals(2.05,ode.getIndependentVariableValue(),1e-12);
    assertEquals(0.05,ode.getInternalStepSize(),0.0);
    // With the page off, _stepModel leaves t at 2.05.
    model._setPageEnabled("Evol Page",false);
    model._stepModel();
    assertEquals(2.05,model.t,1e-12);
    // With this page off as well, _updateModel leaves x at 100, even though _constraints1 would
    // clamp that value.
    model._setPageEnabled("關係式",false);
    model.x = 100.0;
    model._updateModel();
    assertEquals(100.0,model.x,0.0);
    // An unknown page name is only reported on System.out, so output is captured here and restored
    // in finally, even if enabling fails.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed,true));
    try {
      model._setPageEnabled("Evol",true);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Evol"));
  }

  @Test
  public void solversAreChosenByClassOrByName () {
    yijo model = Views.start();
    // Page names must match exactly: the full name has an event solver, while the prefix "Evol"
    // gives null.
    assertNotNull(model._getEventSolver("Evol Page"));
    assertNull(model._getEventSolver("Evol"));
    // A known solver name returns the name of the class it selects; here "Runge-Kutta" gives RK4.
    assertEquals(RK4.class.getName(),model._setSolverClass("Evol Page","Runge-Kutta"));
    // An unknown solver name, a null name and an unknown page each return null.
    assertNull(model._setSolverClass("Evol Page","leapfrog"));
    assertNull(model._setSolverClass("Evol Page",(String) null));
    assertNull(model._setSolverClass("Evol","rk4"));
    // a solver the stand-in does not hold: its name comes back and the solver stays
    assertEquals("org.opensourcephysics.numerics.rk.Dopri853",model._setSolverClass("Evol Page","Dormand-Prince 8"));
    // A solver can also be given as a Class; after it is set, a step from 0 still gives t = 0.05.
    model._setSolverClass("Evol Page",RK4.class);
    model._stepModel();
    assertEquals(0.05,model.t,1e-12);
  }

  /** Steps in another thread, as a simulation does, and presses the button of the dialog that comes */
  private static void stepAnswering (yijo model, String button) throws Exception {
    // The step runs on its own thread because the error dialog blocks the thread that raised it
    // until a button is pressed.
    Thread step = new Thread(model::_stepModel);
    step.start();
    JButton choice = null;
    // Polls every 50 ms for a showing dialog with a button of that text; if none appears, only the
    // test's timeout ends the loop.
    while (choice==null) {
      Thread.sleep(50);
      for (Window window : Window.getWindows())
        if (window instanceof JDialog && window.isShowing()) choice = Views.find((JDialog) window,JButton.class,button);
    }
    // The button is pressed on the event thread, and the join makes the step finish before the
    // caller goes on.
    SwingUtilities.invokeAndWait(choice::doClick);
    step.join();
  }

  @Test(timeout = 60000)
  public void aSolverErrorAsksYesStopsAskingNoAsksAgainCancelPauses () throws Exception {
    boolean[] paused = { false };
    // _pause is overridden so that a pause shows up as a flag the test can check.
    yijo model = new yijo(new String[0]) {
      @Override
      public void _pause () { paused[0] = true; }
    };
    // An infinite t makes the step fail, which brings up the dialog.
    model.t = Double.POSITIVE_INFINITY;
    // After "No" the model goes on and asks again on the next error, so the following call finds a
    // dialog again.
    stepAnswering(model,"No");
    stepAnswering(model,"Yes");
    // After "Yes" further errors are ignored: a plain step must end within 5 s with no dialog
    // waiting.
    Thread step = new Thread(model::_stepModel);
    step.start();
    step.join(5000);
    assertFalse("asked again after Yes",step.isAlive());
    assertFalse(paused[0]);
    // The reset brings back the asking, since the "Cancel" call below needs a dialog to appear.
    model._reset();
    model.t = Double.POSITIVE_INFINITY;
    stepAnswering(model,"Cancel");
    assertTrue(paused[0]);
  }

  @Test
  public void htmlPagesGoByTheExactLocaleThenTheDefault () {
    LocaleItem spanish = LocaleItem.getLocaleItem("es"), french = LocaleItem.getLocaleItem("fr");
    // Lookup takes the entry for the exact locale, then the "_default_" entry, and otherwise gives
    // null.
    yijo._addHtmlPageInfo("intro","_default_","intro.html","Intro");
    yijo._addHtmlPageInfo("intro","es","intro_es.html","Introducción");
    yijo._addHtmlPageInfo("spanishOnly","es","only_es.html","Sólo");
    yijo._addHtmlPageInfo("unrecognised","xx","xx.html","?");
    assertEquals(spanish,yijo._getHtmlPageClassInfo("intro",spanish).getLocaleItem());
    assertTrue(yijo._getHtmlPageClassInfo("intro",french).getLocaleItem().isDefaultItem());
    // "spanishOnly" has no default entry, so French finds nothing.
    assertNull(yijo._getHtmlPageClassInfo("spanishOnly",french));
    // An entry under the unrecognised locale "xx" cannot be found through Spanish.
    assertNull(yijo._getHtmlPageClassInfo("unrecognised",spanish));
    assertNull(yijo._getHtmlPageClassInfo("unknown",spanish));
  }

  @Test
  public void optionsSetTheLookAndFeelAndTheScreen () throws Exception {
    try {
      // The -_lookAndFeel option sets the look and feel by name and also turns on decorated
      // frames.
      yijo._common_initialization(new String[] { "-_lookAndFeel","Nimbus" });
      assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      // -_doNotDecorateWindows keeps frames undecorated while the look and feel still changes.
      yijo._common_initialization(new String[] { "-_doNotDecorateWindows","-_lookAndFeel","Metal" });
      assertEquals("Metal",UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      System.setProperty("screen","0");
      yijo._common_initialization(new String[0]);
      assertEquals(0,EjsControl.getDefaultScreen());
      // A screen value that is not a number leaves the default screen at 0, as set by the run
      // before.
      System.setProperty("screen","second");
      yijo._common_initialization(new String[0]);
      assertEquals(0,EjsControl.getDefaultScreen());
      System.setProperty("screen","5"); // a screen that does not exist is ignored
      assertTrue(Views.start()._view.drawingFrame.isShowing());
    } finally {
      // Restores the property, the default screen, Metal and undecorated windows for the tests
      // that follow.
      System.clearProperty("screen");
      EjsControl.setDefaultScreen(-1);
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void theConstraintsClampThePositionsAtBothEnds () {
    yijo model = Views.start();
    // Pushing everything out of range: x and x1 both clamp to x0 on the right, and y3 clamps to y
    // - size, just below the beam.
    model.x = 1000.0;
    model.x1 = 1000.0;
    model.y3 = 1000.0;
    model._constraints1();
    assertEquals(model.x0,model.x,0.0);
    assertEquals(model.x0,model.x1,0.0);
    assertEquals(model.y-model.size,model.y3,0.0);
    model.x = -1000.0;
    model.x1 = -1000.0;
    // On the left, the load stops at x2 + size and the strut's top end at x2 + size/3.
    model._constraints1();
    assertEquals(model.x2+model.size,model.x,0.0);
    assertEquals(model.x2+model.size/3,model.x1,0.0);
    // The vertical parts of the two forces add up to the load m.
    assertEquals(model.m,model.F1y+model.F2y,1e-9);
  }

  @Test
  public void dvalueRoundsHalfAwayFromZeroToTwoDecimals () {
    yijo model = Views.start();
    // dvalue rounds to the nearest hundredth and keeps the sign: 88.884 gives 88.88, -1.237 gives
    // -1.24 and -1.234 gives -1.23.
    assertEquals(88.88,model.dvalue(88.884),0.0);
    assertEquals(-1.24,model.dvalue(-1.237),0.0);
    assertEquals(-1.23,model.dvalue(-1.234),0.0);
    assertEquals(0.0,model.dvalue(0.0),0.0);
  }
}
