// Stand-in for CameraX (androidx.camera), which cannot run here: the served versions (1.5.x) need camera-camera2, whose
// camera-featurecombinationquery is not served. The camera device is not rebuilt: the selector only names the lens facing.
package androidx.camera.core;

public final class CameraSelector {
  public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();
  public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

  private CameraSelector() {
  }
}
