package app.camera.session;

import android.view.Surface;

/**
 * Releases its Surface when accept is called. The argument is ignored.
 */
public final class SurfaceReleaser implements h.j.i.a {
  public final Surface surface;

  public SurfaceReleaser(Surface surface) {
    this.surface = surface;
  }

  @Override
  public void accept(Object o) {
    surface.release();
  }
}
