// Stand-in for CameraX (androidx.camera), which cannot run here: the served versions (1.5.x) need camera-camera2, whose
// camera-featurecombinationquery is not served. The camera device is not rebuilt: a preview keeps its surface provider, which no camera
// ever asks for a surface.
package androidx.camera.core;

import android.util.Size;
import java.util.concurrent.Executor;

public final class Preview extends UseCase {
  public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
  }

  SurfaceProvider surfaceProvider;

  Preview() {
  }

  public void setSurfaceProvider(Executor executor, SurfaceProvider surfaceProvider) {
    this.surfaceProvider = surfaceProvider;
  }

  public static final class Builder {
    public Builder setTargetResolution(Size resolution) {
      return this;
    }

    public Preview build() {
      return new Preview();
    }
  }
}
