package users.ntnu.fkh.yijo_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** Closing the window runs the model's _onExit, then the program exits. Closing ends the JVM, so it runs in a child. */
public class ExitTest {

  /** The child: starts the program, prints whether _onExit freed the model as the JVM ends, and closes the window */
  public static void main (String[] args) throws Exception {
    yijo model = Views.start();
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      try { System.out.println("freed="+Views.freed(model)); } catch (Exception exc) { exc.printStackTrace(); }
    }));
    Component frame = model._view.drawingFrame;
    SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent((java.awt.Window) frame,WindowEvent.WINDOW_CLOSING)));
    Thread.sleep(20000);
    System.exit(3);
  }

  @Test(timeout = 60000)
  public void closingTheWindowRunsOnExitThenExits () throws Exception {
    File output = File.createTempFile("exit",".txt");
    Process child = new ProcessBuilder(System.getProperty("java.home")+"/bin/java","-cp",System.getProperty("java.class.path"),
      ExitTest.class.getName()).redirectErrorStream(true).redirectOutput(output).start();
    assertTrue(child.waitFor(50,TimeUnit.SECONDS));
    String text = new String(java.nio.file.Files.readAllBytes(output.toPath()));
    assertEquals(text,0,child.exitValue());
    assertTrue(text,text.contains("freed=true"));
  }
}
