// Stand-in for the MediaPipe GL utilities (com.google.mediapipe.glutil), which are not served: no EGL context of its own
// is made (the graph engine is not rebuilt); the manager hands on the context it was given to share.
package com.google.mediapipe.glutil;

import javax.microedition.khronos.egl.EGLContext;

public class EglManager {
  final EGLContext parentContext;

  public EglManager(Object parentContext) {
    this.parentContext = (EGLContext) parentContext;
  }

  /** No native context stands behind the stand-in. */
  public long getNativeContext() {
    return 0;
  }

  /**
   * The manager's own context: none can be made on a JVM (EGLContext's class set-up needs Android's native EGL), so it is
   * the context it was given to share, if any.
   */
  public EGLContext getContext() {
    return parentContext;
  }

  /** No window surface is made, as there is no EGL display here: a placeholder surface with nothing behind it. */
  public javax.microedition.khronos.egl.EGLSurface createWindowSurface(Object surface) {
    return new javax.microedition.khronos.egl.EGLSurface() {};
  }

  public void release() {
  }
}
