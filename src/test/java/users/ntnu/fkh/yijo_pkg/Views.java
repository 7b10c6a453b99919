package users.ntnu.fkh.yijo_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Starts the program as main joins it, and plays its user. */
class Views {

  static yijo start () {
    yijo._common_initialization(new String[0]);
    return new yijo(new String[0]);
  }

  static void closeAll () {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  /** The first component of that type, and with that text for a button, inside the container */
  static <T extends Component> T find (Container container, Class<T> type, String text) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child) && (text==null || text.equals(((AbstractButton) child).getText()))) return type.cast(child);
      if (child instanceof Container) {
        T found = find((Container) child,type,text);
        if (found!=null) return found;
      }
    }
    return null;
  }

  /** Presses the mouse at the world point (x, y), drags it to the pixel (toX, toY) and releases it */
  static void drag (DrawingPanel2D panel, double x, double y, int toX, int toY) throws Exception {
    int fromX = (int) Math.round(panel.toPixelX(x)), fromY = (int) Math.round(panel.toPixelY(y));
    SwingUtilities.invokeAndWait(() -> {
      panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_PRESSED,0,InputEvent.BUTTON1_DOWN_MASK,fromX,fromY,1,false,MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_DRAGGED,0,InputEvent.BUTTON1_DOWN_MASK,toX,toY,0,false,MouseEvent.NOBUTTON));
      panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_RELEASED,0,0,toX,toY,1,false,MouseEvent.BUTTON1));
    });
  }

  /** Whether the model's _onExit has let it free its memory */
  static boolean freed (yijo model) throws Exception {
    java.lang.reflect.Field ode = yijo.class.getDeclaredField("_ODEi_evolution1");
    ode.setAccessible(true);
    return ode.get(model)==null;
  }
}
