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
   * The manager's own context: a placeholder with no GL behind it, as no EGL is rebuilt here. Made when first asked for,
   * as EGLContext's class cannot be set up on a JVM without Android's native EGL.
   */
  EGLContext context;

  public EGLContext getContext() {
    if (context == null) {
      context = new EGLContext() {
        @Override
        public javax.microedition.khronos.opengles.GL getGL() {
          return null;
        }
      };
    }
    return context;
  }

  /** No window surface is made: there is no EGL display here. */
  public javax.microedition.khronos.egl.EGLSurface createWindowSurface(Object surface) {
    return null;
  }

  public void release() {
  }
}
