// Stand-in for the MediaPipe Android framework (com.google.mediapipe.framework), which is not served: the graph engine is
// not rebuilt. A GL texture frame handed out by the graph.
package com.google.mediapipe.framework;

public interface TextureFrame {
  int getTextureName();

  int getWidth();

  int getHeight();

  long getTimestamp();

  void release();
}
