// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.numerics;

/**
 * Steps its solver over a step size, in internal steps of at most the solver's step size, and
 * reports an error (code 1) when a step leaves the state not finite. This program's ODE has no
 * events; a fixed-step solver has no tolerances, first-step estimate or interpolation to choose.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000, errorCode = 0;
  private boolean enableExceptions = true;

  public ODEInterpolatorEventSolver (ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver () { return solver; }

  public void initialize (double stepSize) {
    this.stepSize = stepSize;
    solver.initialize(stepSize);
    errorCode = 0;
  }

  /** Reads the ODE's state again, after a change to it from outside */
  public void reinitialize () {
    solver.reinitialize();
    errorCode = 0;
  }

  public void userReinitialize () { reinitialize(); }

  public void setStepSize (double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize (double stepSize) { solver.setStepSize(stepSize); }

  public void setMaximumInternalSteps (int steps) { maximumInternalSteps = steps; }

  /** With exceptions off, an error shows only in getErrorCode */
  public void setEnableExceptions (boolean enable) { enableExceptions = enable; }

  public void removeAllEvents () { }

  public void setBestInterpolation (boolean best) { }

  public void setEstimateFirstStep (boolean estimate) { }

  public void setTolerances (double absolute, double relative) { }

  public double step () {
    int steps = (int) Math.ceil(Math.abs(stepSize/solver.getInternalStepSize()));
    for (int i = 0; i<steps && i<maximumInternalSteps; i++) solver.step(stepSize/steps);
    return check();
  }

  public double maxStep () {
    solver.step(solver.getInternalStepSize());
    return check();
  }

  public double getIndependentVariableValue () {
    double[] state = solver.getCurrentState();
    return state[state.length-1];
  }

  public int getErrorCode () { return errorCode; }

  public String getErrorMessage () { return errorCode==0 ? "" : "The state of the ODE is not finite"; }

  private double check () {
    errorCode = 0;
    for (double value : solver.getCurrentState()) if (!Double.isFinite(value)) errorCode = 1;
    if (errorCode!=0 && enableExceptions) throw new IllegalStateException(getErrorMessage());
    return getIndependentVariableValue();
  }
}
