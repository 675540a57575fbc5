// Stand-in for the MediaPipe GL utilities (com.google.mediapipe.glutil), which are not served: no EGL context or surface
// is made (no GL is rebuilt); the thread runs a looper, calls the subclass's GL set-up and tear-down, and reports ready.
package com.google.mediapipe.glutil;

import android.os.Handler;
import android.os.Looper;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLSurface;

public class GlThread extends Thread {
  protected volatile EGLSurface eglSurface;
  protected volatile Handler handler;
  protected volatile Looper looper;
  protected EglManager eglManager;
  private volatile boolean ready;
  private volatile boolean readyToStart;

  public GlThread(Object parentContext) {
    super("GlThread");
    eglManager = new EglManager(parentContext);
  }

  public boolean isReady() {
    return ready;
  }

  public void prepareGl() {}

  public void releaseGl() {}

  public Handler getHandler() {
    return handler;
  }

  public Looper getLooper() {
    return looper;
  }

  public EglManager getEglManager() {
    return eglManager;
  }

  public EGLContext getEGLContext() {
    return eglManager.getContext();
  }

  public boolean quitSafely() {
    if (looper == null) {
      return false;
    }
    looper.quitSafely();
    return true;
  }

  public synchronized boolean waitUntilReady() throws InterruptedException {
    while (!readyToStart) {
      wait();
    }
    return ready;
  }

  protected EGLSurface createEglSurface() {
    return null;
  }

  @Override
  public void run() {
    boolean started = false;
    try {
      Looper.prepare();
      looper = Looper.myLooper();
      handler = new Handler(looper);
      eglSurface = createEglSurface();
      prepareGl();
      started = true;
    } finally {
      // As MediaPipe's: waitUntilReady always returns, with false when the set-up failed.
      synchronized (this) {
        ready = started;
        readyToStart = true;
        notifyAll();
      }
    }
    Looper.loop();
    releaseGl();
    eglManager.release();
  }
}
