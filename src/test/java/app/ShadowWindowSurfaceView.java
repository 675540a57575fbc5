package app;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewTreeObserver;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Robolectric's SurfaceView with the surface that a device's window gives it, which Robolectric never makes: once the
 * attached view is about to be drawn, its holder gets a Surface (over a SurfaceTexture) and tells its callbacks that it
 * was created and of the view's size, and again when the size changes. Listed in robolectric.properties, so every run
 * has it.
 */
@Implements(SurfaceView.class)
public class ShadowWindowSurfaceView extends ShadowSurfaceView {
  @RealObject private SurfaceView view;
  private final WindowSurfaceHolder holder = new WindowSurfaceHolder();
  private int width;
  private int height;

  private static class WindowSurfaceHolder extends FakeSurfaceHolder {
    private Surface surface;

    @Override
    public Surface getSurface() {
      return surface;
    }
  }

  @Implementation
  @Override
  protected SurfaceHolder getHolder() {
    return holder;
  }

  @Implementation
  @Override
  protected void onAttachedToWindow() {
    view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        if (view.getWidth() > 0 && (view.getWidth() != width || view.getHeight() != height)) {
          width = view.getWidth();
          height = view.getHeight();
          if (holder.surface == null) {
            holder.surface = new Surface(new SurfaceTexture(false));
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
              callback.surfaceCreated(holder);
            }
          }
          holder.emitSurfaceChanged(holder.getRequestedFormat(), width, height);
        }
        return true;
      }
    });
  }
}
