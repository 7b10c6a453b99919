// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.utils;

/** The video tools of a simulation. A plain stand-in: this program records no video. */
public class VideoUtilClass {
}
