// Stand-in for the MediaPipe Android components (com.google.mediapipe.components), which are not served: the graph engine
// is not rebuilt: no calculator runs, so no output packet ever reaches the callbacks.
package com.google.mediapipe.components;

import com.google.mediapipe.framework.Graph;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCallback;
import com.google.mediapipe.framework.PacketCreator;
import com.google.mediapipe.proto.CalculatorProto;
import java.util.Map;

public class FrameProcessor {
  final Graph graph = new Graph();
  final PacketCreator packetCreator = new PacketCreator();

  public FrameProcessor(CalculatorProto.CalculatorGraphConfig graphConfig) {
  }

  public void addVideoStreams(long parentNativeContext, String inputStream, String outputStream) {
  }

  public void addAudioStreams(String inputStream, String outputStream, int numInputChannels, int numOutputChannels,
      double sampleRate) {
  }

  public void addPacketCallback(String outputStream, PacketCallback callback) {
  }

  public PacketCreator getPacketCreator() {
    return packetCreator;
  }

  public Graph getGraph() {
    return graph;
  }

  public void setInputSidePackets(Map<String, Packet> inputSidePackets) {
  }

  public void preheat() {
  }

  public void close() {
  }
}
