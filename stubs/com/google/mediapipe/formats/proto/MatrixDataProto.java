// Stand-in for MediaPipe's mediapipe/framework/formats/matrix_data.proto (MediaPipe is not served): a protobuf-lite message MatrixDataProto.MatrixData
// with only what this app calls (default instance, builder, merge), so that the app's messages holding it parse and build.
package com.google.mediapipe.formats.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MatrixDataProto {
  private MatrixDataProto() {
  }

  /** Stand-in message with no fields of its own: parsed fields are kept as unknown fields and written back. */
  public static final class MatrixData extends GeneratedMessageLite<MatrixData, MatrixData.Builder> implements MessageLiteOrBuilder {
    private static final MatrixData DEFAULT_INSTANCE = new MatrixData();

    static {
      registerDefaultInstance(MatrixData.class, DEFAULT_INSTANCE);
    }

    private MatrixData() {
    }

    public static MatrixData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(MatrixData prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new MatrixData();
        case NEW_BUILDER: return new Builder();
        case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return new DefaultInstanceBasedParser<MatrixData>(DEFAULT_INSTANCE);
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        default: return null;
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MatrixData, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
