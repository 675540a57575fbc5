// Stand-in for MediaPipe's mediapipe/modules/face_geometry/protos/face_geometry.proto (MediaPipe is not served): a protobuf-lite message FaceGeometryProto.FaceGeometry
// with only what this app calls (default instance, builder, merge), so that the app's messages holding it parse and build.
package com.google.mediapipe.modules.facegeometry;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FaceGeometryProto {
  private FaceGeometryProto() {
  }

  /** Stand-in message with no fields of its own: parsed fields are kept as unknown fields and written back. */
  public static final class FaceGeometry extends GeneratedMessageLite<FaceGeometry, FaceGeometry.Builder> implements MessageLiteOrBuilder {
    private static final FaceGeometry DEFAULT_INSTANCE = new FaceGeometry();

    static {
      registerDefaultInstance(FaceGeometry.class, DEFAULT_INSTANCE);
    }

    private FaceGeometry() {
    }

    public static FaceGeometry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(FaceGeometry prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new FaceGeometry();
        case NEW_BUILDER: return new Builder();
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return new DefaultInstanceBasedParser<FaceGeometry>(DEFAULT_INSTANCE);
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        default: return null;
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FaceGeometry, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
