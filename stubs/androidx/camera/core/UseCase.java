// Stand-in for CameraX (androidx.camera), which cannot run here: the served versions (1.5.x) need camera-camera2, whose
// camera-featurecombinationquery is not served. The camera device is not rebuilt: a use case keeps its configuration.
package androidx.camera.core;

import androidx.camera.core.impl.ImageOutputConfig;

public abstract class UseCase {
  public ImageOutputConfig getCurrentConfig() {
    return new ImageOutputConfig() {
    };
  }
}
