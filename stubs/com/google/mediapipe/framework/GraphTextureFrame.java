// Stand-in for the MediaPipe Android framework (com.google.mediapipe.framework), which is not served: the graph engine is
// not rebuilt. The stand-in graph produces no frames, so none of these is ever made.
package com.google.mediapipe.framework;

public class GraphTextureFrame implements TextureFrame {
  int textureName;
  int width;
  int height;
  long timestamp;

  public int getTextureName() {
    return textureName;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void release() {
  }
}
