// Stand-in for the MediaPipe Android framework (com.google.mediapipe.framework), which is not served: the graph engine is
// not rebuilt. Packets keep the values they are made from; a proto is kept serialized, as MediaPipe keeps it.
package com.google.mediapipe.framework;

import com.google.protobuf.MessageLite;

public class PacketCreator {
  public Packet createProto(MessageLite message) {
    return new Packet(message.toByteArray());
  }

  public Packet createInt32(int value) {
    return new Packet(value);
  }

  public Packet createInt32Array(int[] data) {
    return new Packet(data.clone());
  }

  public Packet createFloat32(float value) {
    return new Packet(value);
  }
}
