// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A button that runs its action. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton () {
    button.addActionListener(event -> interacted(null,0));
  }

  @Override
  public Object getObject () { return button; }

  /** The library's own images are not part of the stand-in: a blank image stands in where one is missing */
  @Override
  protected void set (String property, Object value) {
    if (!property.equals("image")) return;
    java.net.URL url = ResourceLoader.getResource(value.toString());
    button.setIcon(url!=null ? new ImageIcon(url) : new ImageIcon(new BufferedImage(16,16,BufferedImage.TYPE_INT_ARGB)));
  }
}
