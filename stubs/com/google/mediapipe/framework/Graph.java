// Stand-in for the MediaPipe Android framework (com.google.mediapipe.framework), which is not served: the graph engine is
// not rebuilt. Packets sent to a stand-in graph are taken and dropped, as no calculator runs.
package com.google.mediapipe.framework;

public class Graph {
  public void addPacketToInputStream(String streamName, Packet packet, long timestamp) {
    packet.timestamp = timestamp;
    packet.release();
  }
}
