// Stand-in for the MediaPipe GL utilities (com.google.mediapipe.glutil), which are not served: with no GL rebuilt, the
// renderer that draws a texture onto the current surface draws nothing.
package com.google.mediapipe.glutil;

public class TextureRenderer {
  public void setup() {}

  public void render(int textureName) {}

  public void release() {}
}
