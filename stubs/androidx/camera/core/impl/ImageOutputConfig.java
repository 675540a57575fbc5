// Stand-in for CameraX (androidx.camera), which cannot run here: the served versions (1.5.x) need camera-camera2, whose
// camera-featurecombinationquery is not served. The camera device is not rebuilt: a configuration with no target rotation set.
package androidx.camera.core.impl;

public interface ImageOutputConfig {
  default int getTargetRotation(int valueIfMissing) {
    return valueIfMissing;
  }
}
