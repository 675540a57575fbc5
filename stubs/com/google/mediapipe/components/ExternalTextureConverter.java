// Stand-in for the MediaPipe Android components (com.google.mediapipe.components), which are not served: the graph engine
// is not rebuilt, so the converter turns no camera frames into graph input.
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;
import javax.microedition.khronos.egl.EGLContext;

public class ExternalTextureConverter {
  public ExternalTextureConverter(EGLContext parentContext, int numBuffers) {
  }

  public void setFlipY(boolean flip) {
  }

  public void setSurfaceTextureAndAttachToGLContext(SurfaceTexture texture, int width, int height) {
  }

  public void setConsumer(FrameProcessor next) {
  }

  public void removeConsumer(FrameProcessor consumer) {
  }

  public void setTimestampOffsetNanos(long offsetNanos) {
  }

  public void close() {
  }
}
