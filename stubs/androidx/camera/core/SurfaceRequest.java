// Stand-in for CameraX (androidx.camera), which cannot run here: the served versions (1.5.x) need camera-camera2, whose
// camera-featurecombinationquery is not served. The camera device is not rebuilt: no camera makes a surface request.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class SurfaceRequest {
  final Size resolution;

  SurfaceRequest(Size resolution) {
    this.resolution = resolution;
  }

  public Size getResolution() {
    return resolution;
  }

  public void provideSurface(Surface surface, Executor executor, Consumer<?> resultListener) {
  }
}
