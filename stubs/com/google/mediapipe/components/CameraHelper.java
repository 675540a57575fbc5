// Stand-in for the MediaPipe Android components (com.google.mediapipe.components), which are not served: the graph engine
// is not rebuilt. Only the camera facing and the camera-started callback that the app's camera helper uses.
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;

public abstract class CameraHelper {
  public enum CameraFacing {
    FRONT,
    BACK
  }

  public interface OnCameraStartedListener {
    void onCameraStarted(SurfaceTexture surfaceTexture);
  }
}
