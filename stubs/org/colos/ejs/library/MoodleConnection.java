// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library;

/** The connection of an applet to a course server. A plain stand-in: no course server exists here. */
public class MoodleConnection {
  public MoodleConnection (LauncherApplet applet, Simulation simulation) { }
}
