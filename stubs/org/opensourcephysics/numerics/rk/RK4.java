// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** The classic fourth-order Runge-Kutta method. */
public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] state, rate1, rate2, rate3, rate4, point;

  public RK4 (ODE ode) { this.ode = ode; }

  @Override
  public void initialize (double stepSize) {
    this.stepSize = stepSize;
    reinitialize();
  }

  @Override
  public void reinitialize () {
    state = ode.getState().clone();
    rate1 = new double[state.length];
    rate2 = new double[state.length];
    rate3 = new double[state.length];
    rate4 = new double[state.length];
    point = new double[state.length];
  }

  @Override
  public void setStepSize (double stepSize) { this.stepSize = stepSize; }

  @Override
  public double getInternalStepSize () { return stepSize; }

  @Override
  public double[] getCurrentState () { return state; }

  @Override
  public void step (double h) {
    ode.getRate(state,rate1);
    rateAt(rate1,h/2,rate2);
    rateAt(rate2,h/2,rate3);
    rateAt(rate3,h,rate4);
    for (int i = 0; i<state.length; i++) state[i] += h*(rate1[i]+2*rate2[i]+2*rate3[i]+rate4[i])/6;
    System.arraycopy(state,0,ode.getState(),0,state.length);
  }

  /** The rate at the state moved by h along the given rate */
  private void rateAt (double[] rate, double h, double[] result) {
    for (int i = 0; i<state.length; i++) point[i] = state[i]+h*rate[i];
    ode.getRate(point,result);
  }
}
