// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/** A slider over a range of doubles, shown in its format above the knob. */
public class JSliderDouble extends JSlider {
  static private final int RESOLUTION = 1000;
  public double minimum = 0.0, maximum = 1.0;
  public int ticks = 0;
  /** Whether a value from the knob moves to the closest of the ticks */
  public boolean closest = false;
  public DecimalFormat format = null;
  private double value = 0.0;

  public JSliderDouble () { super(0,RESOLUTION,0); }

  /** Places the knob at the value and shows it */
  public void setDoubleValue (double value) {
    this.value = value;
    setValue((int) Math.round((value-minimum)/(maximum-minimum)*RESOLUTION));
    setBorder(BorderFactory.createTitledBorder(format==null ? String.valueOf(value) : format.format(value)));
  }

  /** Places the knob again, after a change of the range or the format */
  public void refresh () { setDoubleValue(value); }

  /** The value at the knob */
  public double getDoubleValue () {
    double result = minimum+getValue()*(maximum-minimum)/RESOLUTION;
    if (!closest || ticks<2) return result;
    double step = (maximum-minimum)/(ticks-1);
    return minimum+Math.round((result-minimum)/step)*step;
  }
}
