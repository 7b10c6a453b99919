// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.numerics;

/** The ODE of a model's evolution page, with the solver that steps it. */
public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver ();

  void setSolverClass (Class<?> solverClass);

  /** Returns the class name the solver's name stands for, or null */
  String setSolverClass (String solverName);

  void initializeSolver ();

  /** Steps the model's dt; returns the independent variable reached */
  double step ();

  /** Takes the solver's largest allowed step; returns the independent variable reached */
  double solverStep ();

  double getIndependentVariableValue ();

  double getInternalStepSize ();
}
