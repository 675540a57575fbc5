// Stand-in for the MediaPipe Android framework (com.google.mediapipe.framework), which is not served: the graph engine is
// not rebuilt, so no native side needs the type names that the app registers for its proto packets.
package com.google.mediapipe.framework;

import com.google.protobuf.MessageLite;

public final class ProtoUtil {
  private ProtoUtil() {
  }

  public static void registerTypeName(Class<? extends MessageLite> clazz, String typeName) {
  }
}
