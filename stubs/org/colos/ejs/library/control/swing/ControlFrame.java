// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. Its component is its content. It is shown on the view's default screen, after the
 * first reset when it waits for one, and never when the view was built into it.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible = false, waitForReset = false, exit = false;

  public ControlFrame () {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing (WindowEvent event) {
        runAction("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject () { return frame; }

  @Override
  public Component getComponent () { return frame.getContentPane(); }

  @Override
  protected void set (String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size":
        String[] size = value.toString().split(",");
        frame.setSize(Integer.parseInt(size[0].trim()),Integer.parseInt(size[1].trim()));
        break;
      case "layout": frame.getContentPane().setLayout(toLayout(frame.getContentPane(),value)); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
    }
  }

  @Override
  protected void reset () {
    waitForReset = false;
    show();
  }

  private void show () {
    if (waitForReset || isCaptured()) return;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (visible && !frame.isShowing() && screen>=0 && screen<screens.length)
      frame.setLocation(screens[screen].getDefaultConfiguration().getBounds().getLocation());
    frame.setVisible(visible);
  }
}
