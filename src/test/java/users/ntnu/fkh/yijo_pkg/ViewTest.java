/*
 * Drives the view as a user would and checks that the model and the display follow. setUp starts a
 * fresh model for each test and keeps its view, and tearDown disposes all frames. labels joins the
 * three force texts and sliderText reads the mass slider's titled border; tests compare both with
 * expected strings. Drags go through Views.drag, which presses at a world point and releases at a
 * pixel, so targets are given as pixels through toPixelX and toPixelY.
 */
package users.ntnu.fkh.yijo_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The window, what a user does in it, and the reset. */
public class ViewTest {
  private yijo model;
  private yijoView view;

  @Before
  public void setUp () {
    model = Views.start();
    view = model._view;
  }

  @After
  public void tearDown () { Views.closeAll(); }

  /**
   * The three force labels joined by spaces; at the start they read "133.79 100.61 133.79".
   */
  private String labels () { return view.text1.text+" "+view.text2.text+" "+view.text3.text; }

  /**
   * The slider shows its value in the title of its border, not in a separate label.
   */
  private String sliderText () { return ((TitledBorder) view.sliderm.getBorder()).getTitle(); }

  @Test
  public void startShowsTheFrameWithEveryElementAndTheForces () throws Exception {
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Frame",frame.getTitle());
    assertEquals(575,frame.getWidth());
    assertEquals(482,frame.getHeight());
    assertEquals("133.79 100.61 133.79",labels());
    assertEquals("m=100.0kg",sliderText());
    DrawingPanel2D panel = view.drawingPanel;
    // Paints the panel into an image on the event thread, so that colours can be sampled at world
    // points.
    BufferedImage image = new BufferedImage(panel.getWidth(),panel.getHeight(),BufferedImage.TYPE_INT_RGB);
    SwingUtilities.invokeAndWait(() -> panel.paint(image.getGraphics()));
    assertEquals(Color.LIGHT_GRAY.getRGB(),pixel(image,panel,-55,50)); // wall
    assertEquals(Color.LIGHT_GRAY.getRGB(),pixel(image,panel,0,-3)); // beam
    assertEquals(Color.WHITE.getRGB(),pixel(image,panel,30,-20)); // below the beam
    assertTrue(pixel(image,panel,30,30)!=Color.WHITE.getRGB()); // load
    java.util.Locale format = java.util.Locale.getDefault(java.util.Locale.Category.FORMAT);
    // Under German formatting, a decimal comma is the default; a model started under it must still
    // show "m=100.0kg" with a point.
    java.util.Locale.setDefault(java.util.Locale.Category.FORMAT,java.util.Locale.GERMANY); // decimal comma
    try {
      view = Views.start()._view;
      assertEquals("m=100.0kg",sliderText());
    }
    finally { java.util.Locale.setDefault(java.util.Locale.Category.FORMAT,format); }
  }

  private static int pixel (BufferedImage image, DrawingPanel2D panel, double x, double y) {
    // Converts the world point to a pixel by truncating, so the sample may fall one pixel short of
    // the rounded position.
    return image.getRGB((int) panel.toPixelX(x),(int) panel.toPixelY(y));
  }

  @Test
  public void draggingTheLoadRecomputesTheForcesWithinTheBeam () throws Exception {
    JFrame frame = (JFrame) view.drawingFrame;
    // an even width puts x=0 on a whole pixel
    SwingUtilities.invokeAndWait(() -> {
      // The frame grows by the panel width modulo 2; for example, a panel 559 pixels wide gets one
      // more pixel.
      frame.setSize(frame.getWidth()+view.drawingPanel.getWidth()%2,frame.getHeight());
      frame.validate();
    });
    // Drags the load from its centre (x, y + size/2) to the pixel column of x = 0: x follows, y
    // stays 0, and the forces drop to 83.62, 76.69 and 83.62.
    Views.drag(view.drawingPanel,model.x,model.y+model.size/2,(int) view.drawingPanel.toPixelX(0),5);
    assertEquals(0.0,model.x,1e-9);
    assertEquals(0.0,model.y,0.0); // x only
    assertEquals("83.62 76.69 83.62",labels());
    // A drag to the right edge stops the load at x0, and a drag to the left edge stops it at x2 +
    // size.
    Views.drag(view.drawingPanel,model.x,model.y+model.size/2,view.drawingPanel.getWidth()-1,5);
    assertEquals(model.x0,model.x,0.0);
    Views.drag(view.drawingPanel,model.x,model.y+model.size/2,0,5);
    assertEquals(model.x2+model.size,model.x,0.0);
  }

  @Test
  public void draggingTheStrutsTopEndMovesTheStrut () throws Exception {
    // The top end of the strut is grabbed at (x1, y) and moved to the pixel for -20, so x1 takes
    // that pixel's world value, within one pixel of -20.
    Views.drag(view.drawingPanel,model.x1,model.y,(int) view.drawingPanel.toPixelX(-20),0);
    assertEquals(view.drawingPanel.toWorldX((int) view.drawingPanel.toPixelX(-20)),model.x1,1e-9);
    // The strut shape is centred between its two ends, and the label shows F1 rounded by dvalue,
    // now above the starting 133.79.
    assertEquals((model.x2+model.x1)/2,view.shape3.x,1e-9);
    assertEquals(model.dvalue(model.F1)+"",view.text1.text);
    assertTrue(model.F1>134);
    // Dragged to the left edge, the top end stops at x2 + size/3.
    Views.drag(view.drawingPanel,model.x1,model.y,0,0);
    assertEquals(model.x2+model.size/3,model.x1,0.0);
  }

  @Test
  public void draggingTheStrutsWallEndStaysBelowTheBeam () throws Exception {
    // The wall end at (x2, y3) moves only vertically: x2 stays -50 while y3 takes the world value
    // of the pixel for -40.
    Views.drag(view.drawingPanel,model.x2,model.y3,0,(int) view.drawingPanel.toPixelY(-40));
    assertEquals(-50.0,model.x2,0.0);
    assertEquals(view.drawingPanel.toWorldY((int) view.drawingPanel.toPixelY(-40)),model.y3,1e-9);
    assertEquals(model.y3,view.arrowF13.y,0.0);
    assertTrue(model.F1>134);
    // Dragged to the top row, the wall end stops at y - size, below the beam.
    Views.drag(view.drawingPanel,model.x2,model.y3,0,0);
    assertEquals(model.y-model.size,model.y3,0.0);
  }

  @Test
  public void draggingTheBeamMovesBeamLoadAndArrows () throws Exception {
    // The beam is grabbed at (0, y) and raised to the pixel for 20; the beam, the load and the
    // arrows move with it, x stays 30, and F1 drops below 133.
    int toY = (int) view.drawingPanel.toPixelY(20);
    Views.drag(view.drawingPanel,0,model.y,0,toY);
    assertEquals(view.drawingPanel.toWorldY(toY),model.y,1e-9);
    assertEquals(30.0,model.x,0.0);
    assertEquals(model.y,view.shape2.y,0.0);
    assertEquals(model.y+model.size/2,view.shape5.y,0.0);
    assertEquals(model.y,view.arrowF1.y,0.0);
    assertTrue(model.F1<133);
    // Dragging the hinge handle to the panel's middle row brings y back to 0 and the forces back
    // to their starting values.
    Views.drag(view.drawingPanel,model.x2,model.y,0,view.drawingPanel.getHeight()/2); // the beam's hinge handle
    assertEquals(0.0,model.y,1e-9);
    assertEquals("133.79 100.61 133.79",labels());
  }

  @Test
  public void theMassSliderSnapsToStepsOfTenAndScalesTheForces () throws Exception {
    // A slider value of 333 snaps the mass to 200, which roughly doubles each force and makes the
    // load 100 tall.
    SwingUtilities.invokeAndWait(() -> view.sliderm.setValue(333));
    assertEquals(200.0,model.m,1e-9);
    assertEquals("267.59 201.23 267.59",labels());
    assertEquals(100.0,view.shape5.sizeY,1e-9);
    assertEquals("m=200.0kg",sliderText());
  }

  @Test
  public void resetBringsBackTheVariablesAndTheFixedProperties () throws Exception {
    // Changes the mass, moves the load, steps the model and sets two of shape5's fixed properties
    // directly; the reset button must undo all of it.
    SwingUtilities.invokeAndWait(() -> view.sliderm.setValue(900));
    Views.drag(view.drawingPanel,model.x,model.y+model.size/2,0,5);
    model._stepModel();
    view.getElement("shape5").setProperty("fillColor","RED").setProperty("elementposition","NORTH");
    SwingUtilities.invokeAndWait(() -> view.resetButton.doClick());
    // After the reset the mass is 99.995, which the slider shows as "m=100.0kg".
    assertEquals(99.995,model.m,0.0);
    assertEquals(30.0,model.x,0.0);
    assertEquals(0.0,model.t,0.0);
    assertEquals("133.79 100.61 133.79",labels());
    assertEquals("m=100.0kg",sliderText());
    // The fixed properties, fill colour and position, come back from the view's reset, not from
    // the model.
    assertEquals(new Color(0,0,0,192),view.shape5.fillColor);
    assertEquals("SOUTH",view.shape5.position);
  }

  @Test
  public void theLocaleSetsTheTranslatedTextsOrTheDefaults () {
    JFrame frame = (JFrame) view.drawingFrame;
    // Spanish gives the title "Marco" and a spaced unit, "m=100.0 kg"; French has no translation,
    // so the defaults come back and the frame width is unchanged.
    model._simulation.setLocaleItem(LocaleItem.getLocaleItem("es"),false);
    assertEquals("Marco",frame.getTitle());
    assertEquals("m=100.0 kg",sliderText());
    model._simulation.setLocaleItem(LocaleItem.getLocaleItem("fr"),false);
    assertEquals("Frame",frame.getTitle());
    assertEquals("m=100.0kg",sliderText());
    assertEquals(575,frame.getWidth());
  }
}
