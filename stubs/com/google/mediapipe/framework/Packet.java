// Stand-in for the MediaPipe Android framework (com.google.mediapipe.framework), which is not served: the graph engine is
// not rebuilt. A packet holds its value in Java instead of a native handle.
package com.google.mediapipe.framework;

public class Packet {
  final Object value;
  long timestamp;

  Packet(Object value) {
    this.value = value;
  }

  /** No native packet stands behind a stand-in packet. */
  public long getNativeHandle() {
    return 0;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void release() {
  }
}
