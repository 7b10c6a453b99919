// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/** A slider whose "variable" a user changes by moving the knob. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean setting = false; // while the program, not a user, places the knob

  public ControlSlider () {
    slider.addChangeListener(event -> {
      if (!setting) interacted("variable",slider.getDoubleValue());
    });
  }

  @Override
  public Object getObject () { return slider; }

  @Override
  protected void set (String property, Object value) {
    setting = true;
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.minimum = toDouble(value); slider.refresh(); break;
      case "maximum": slider.maximum = toDouble(value); slider.refresh(); break;
      case "format": slider.format = new DecimalFormat(value.toString()); slider.refresh(); break;
      case "ticks": slider.ticks = (int) toDouble(value); break;
      case "closest": slider.closest = toBoolean(value); break;
    }
    setting = false;
  }
}
