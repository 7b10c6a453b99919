// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel that holds other elements. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject () { return panel; }

  @Override
  protected void set (String property, Object value) {
    if (property.equals("layout")) panel.setLayout(toLayout(panel,value));
    else if (property.equals("borderType") && "LOWERED_ETCHED".equals(value))
      panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }
}
