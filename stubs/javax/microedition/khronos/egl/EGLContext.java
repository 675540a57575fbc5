// Stand-in for the device's EGL context class (javax.microedition.khronos.egl.EGLContext), a device: a plain stand-in.
// Android's class sets up its native EGL when it loads, which a JVM has not; Robolectric loads javax.* from the class path
// as it is, so this one, without that set-up, is found first.
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
  public abstract GL getGL();
}
