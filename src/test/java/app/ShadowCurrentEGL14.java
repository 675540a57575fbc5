package app;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;

/**
 * Robolectric's EGL14 with the current display and surface, which it leaves unanswered: the default display and a pbuffer
 * surface, as a GL thread has once its context is current. Listed in robolectric.properties, so every run has it.
 */
@Implements(EGL14.class)
public class ShadowCurrentEGL14 extends ShadowEGL14 {
  @Implementation
  protected static EGLDisplay eglGetCurrentDisplay() {
    return eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
  }

  @Implementation
  protected static EGLSurface eglGetCurrentSurface(int readdraw) {
    return eglCreatePbufferSurface(eglGetCurrentDisplay(), null, new int[0], 0);
  }
}
