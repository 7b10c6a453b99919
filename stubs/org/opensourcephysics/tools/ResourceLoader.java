// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources on the class path, as named or in the folders added as search paths. */
public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<String>();

  static public void addSearchPath (String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  static public void addAppletSearchPath (String path) { addSearchPath(path); }

  /** The resource, or null when no path holds it */
  static public URL getResource (String name) {
    URL url = ResourceLoader.class.getResource(name);
    for (int i = 0; url==null && i<searchPaths.size(); i++)
      url = ResourceLoader.class.getResource(("/"+searchPaths.get(i)+"/"+name).replaceAll("/+","/"));
    return url;
  }
}
