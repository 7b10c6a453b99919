// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.numerics;

/** A solver that advances a copy of its ODE's state and writes each result back into the ODE's state. */
public interface ODESolverInterpolator {
  /** Takes the internal step size and reads the ODE's state */
  void initialize (double stepSize);

  /** Reads the ODE's state again */
  void reinitialize ();

  void setStepSize (double stepSize);

  double getInternalStepSize ();

  double[] getCurrentState ();

  /** Advances the state by h */
  void step (double h);
}
