// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.numerics;

/** A system of ordinary differential equations: its state, whose last value is the independent variable, and its rates. */
public interface ODE {
  double[] getState ();

  void getRate (double[] state, double[] rate);
}
