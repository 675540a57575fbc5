// Stand-in for the MediaPipe Android framework (com.google.mediapipe.framework), which is not served: the graph engine is
// not rebuilt. Receives the packets of an output stream.
package com.google.mediapipe.framework;

public interface PacketCallback {
  void process(Packet packet);
}
