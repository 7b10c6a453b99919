/*
 * Checks that the model runs embedded in two hosts: inside an applet, where a JFrame plays the
 * browser and an AppletStub supplies the codebase and the parameters, and inside a frame the
 * caller passes to getModelPane. startApplet has to call setStub before init, since an applet's
 * getParameter goes through its stub. connection reads the simulation's protected eMersion field
 * by reflection to tell whether a course-server connection was made. tearDown disposes every frame
 * after each test so that windows do not carry over into the next one.
 */
package users.ntnu.fkh.yijo_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.io.File;
import java.net.URL;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The model inside an applet, and inside another program's frame. */
public class EmbeddingTest {

  @After
  public void tearDown () { Views.closeAll(); }

  /** Plays the applet host: a frame holds the applet, a stub gives the codebase and the parameters */
  private static yijoApplet startApplet (Map<String,String> parameters) throws Exception {
    yijoApplet applet = new yijoApplet();
    // The "target/" directory as a file URL, which the stub returns as both the document base and
    // the code base.
    URL codebase = new File("target/").toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive () { return true; }
      public URL getDocumentBase () { return codebase; }
      public URL getCodeBase () { return codebase; }
      // A parameter missing from the map gives null, as a browser does for an absent parameter.
      public String getParameter (String name) { return parameters.get(name); }
      public AppletContext getAppletContext () { return null; }
      public void appletResize (int width, int height) { }
    });
    JFrame host = new JFrame("host");
    host.add(applet);
    host.setSize(575,507);
    // init is called by hand because nothing else drives the applet's life cycle here.
    applet.init();
    host.setVisible(true);
    return applet;
  }

  private static Object connection (Simulation simulation) throws Exception {
    // eMersion is declared in Simulation, so the field is looked up on that class and read from
    // the model's simulation, which subclasses it.
    java.lang.reflect.Field field = Simulation.class.getDeclaredField("eMersion");
    field.setAccessible(true);
    return field.get(simulation);
  }

  @Test
  public void theAppletShowsTheViewTakesItsParametersAndStopsTheModel () throws Exception {
    // locale "es" should give the Spanish window title, and MoodleURL asks for a course-server
    // connection.
    yijoApplet applet = startApplet(Map.of("MoodleURL","http://localhost/moodle","locale","es"));
    yijo model = (yijo) applet._model;
    assertSame(applet,SwingUtilities.getAncestorOfClass(JApplet.class,model._view.drawingPanel));
    // The model's own window stays hidden, because its content is shown inside the applet.
    assertFalse(model._view.drawingFrame.isShowing());
    assertEquals("Marco",((JFrame) model._view.drawingFrame).getTitle());
    assertNotNull(connection(model._simulation));
    applet.stop();
    // Stopping the applet leads to the model freeing its memory, which Views.freed detects as the
    // evolution ODE field being null.
    assertTrue(Views.freed(model));
    // A second applet with no MoodleURL parameter makes no connection.
    assertNull(connection(startApplet(Map.of())._simulation));
  }

  @Test
  public void getModelPaneHandsTheViewToTheCallersFrame () throws Exception {
    JFrame host = new JFrame("host");
    JComponent pane = yijo.getModelPane(new String[0],host);
    host.getContentPane().add(pane);
    host.setSize(575,482);
    host.setVisible(true);
    assertSame(host,SwingUtilities.getWindowAncestor(Views.find(pane,DrawingPanel2D.class,null)));
    // No window titled "Frame", the model's title in the default locale, may be showing: the view
    // must sit in the host and not open its own window.
    for (Frame frame : Frame.getFrames()) assertFalse("Frame".equals(frame.getTitle()) && frame.isShowing());
  }
}
