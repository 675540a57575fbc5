// Stand-in for the MediaPipe GL utilities (com.google.mediapipe.glutil), which are not served: as MediaPipe's, the manager
// makes a context of its own when it is given none to share (a plain one, no GL stands behind it).
package com.google.mediapipe.glutil;

import javax.microedition.khronos.egl.EGLContext;

public class EglManager {
  final EGLContext context;

  public EglManager(Object parentContext) {
    this.context =
        parentContext != null
            ? (EGLContext) parentContext
            : new EGLContext() {
              @Override
              public javax.microedition.khronos.opengles.GL getGL() {
                return null;
              }
            };
  }

  /** No native context stands behind the stand-in. */
  public long getNativeContext() {
    return 0;
  }

  /** The context the manager made, or the one it was given to share. */
  public EGLContext getContext() {
    return context;
  }

  /** No window surface is made, as there is no EGL display here: a placeholder surface with nothing behind it. */
  public javax.microedition.khronos.egl.EGLSurface createWindowSurface(Object surface) {
    return new javax.microedition.khronos.egl.EGLSurface() {};
  }

  public void release() {
  }
}
