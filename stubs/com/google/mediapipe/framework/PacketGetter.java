// Stand-in for the MediaPipe Android framework (com.google.mediapipe.framework), which is not served: the graph engine is
// not rebuilt. Reads back the values that stand-in packets hold.
package com.google.mediapipe.framework;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.util.List;

public final class PacketGetter {
  private PacketGetter() {
  }

  @SuppressWarnings("unchecked")
  public static List<Packet> getVectorOfPackets(Packet packet) {
    return (List<Packet>) packet.value;
  }

  public static GraphTextureFrame getTextureFrame(Packet packet) {
    return (GraphTextureFrame) packet.value;
  }

  @SuppressWarnings("unchecked")
  public static <T extends MessageLite> T getProto(Packet packet, Class<T> clazz) throws InvalidProtocolBufferException {
    try {
      MessageLite defaultInstance = (MessageLite) clazz.getMethod("getDefaultInstance").invoke(null);
      return (T) defaultInstance.getParserForType().parseFrom((byte[]) packet.value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(clazz + " is no generated proto message", e);
    }
  }
}
