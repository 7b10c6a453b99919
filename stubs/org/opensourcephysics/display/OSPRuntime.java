// Stand-in for the physics library org.opensourcephysics (served by no registry), written from this project's calls.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the running program. */
public class OSPRuntime {
  /** Whether the library's tools load; this stand-in has none of them */
  static public boolean loadTranslatorTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  /** No launcher runs this program */
  static public boolean isLauncherMode () { return false; }

  /** Sets the Swing look and feel of that name (or class name), and whether it decorates the windows */
  static public void setLookAndFeel (boolean decorateWindows, String lookAndFeel) {
    try {
      for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
        if (info.getName().equalsIgnoreCase(lookAndFeel)) lookAndFeel = info.getClassName();
      UIManager.setLookAndFeel(lookAndFeel);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: "+lookAndFeel);
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }
}
