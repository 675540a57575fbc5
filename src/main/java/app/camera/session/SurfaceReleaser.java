/*
 * Releases the wrapped Surface when CameraX delivers the surface-request result, ignoring what
 * that result is.
 */
package app.camera.session;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceReleaser implements Consumer {
  public final Surface surface;

  public SurfaceReleaser(Surface surface) {
    this.surface = surface;
  }

  @Override
  public void accept(Object o) {
    surface.release();
  }
}
