// Stand-in for MediaPipe's mediapipe/framework/calculator.proto (MediaPipe is not served): the protobuf-lite messages
// CalculatorGraphConfig and ProfilerConfig with the fields this app reads and sets (same field numbers as MediaPipe's);
// the other fields of a graph read from the assets are kept as unknown fields.
package com.google.mediapipe.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class CalculatorProto {
  private CalculatorProto() {
  }

  public static final class ProfilerConfig extends GeneratedMessageLite<ProfilerConfig, ProfilerConfig.Builder> implements MessageLiteOrBuilder {
    private static final ProfilerConfig DEFAULT_INSTANCE = new ProfilerConfig();

    static {
      registerDefaultInstance(ProfilerConfig.class, DEFAULT_INSTANCE);
    }

    private int traceLogCount_;
    private boolean traceEnabled_;

    private ProfilerConfig() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ProfilerConfig();
        case NEW_BUILDER: return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\n\u0010\u0002\u0000\u0000\u0000\n\u0004\u0010\u0007",
              new Object[] {"traceLogCount_", "traceEnabled_"});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return new DefaultInstanceBasedParser<ProfilerConfig>(DEFAULT_INSTANCE);
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        default: return null;
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProfilerConfig, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setTraceLogCount(int value) {
        copyOnWrite();
        instance.traceLogCount_ = value;
        return this;
      }

      public Builder setTraceEnabled(boolean value) {
        copyOnWrite();
        instance.traceEnabled_ = value;
        return this;
      }
    }
  }

  public static final class CalculatorGraphConfig extends GeneratedMessageLite<CalculatorGraphConfig, CalculatorGraphConfig.Builder> implements MessageLiteOrBuilder {
    private static final CalculatorGraphConfig DEFAULT_INSTANCE = new CalculatorGraphConfig();

    static {
      registerDefaultInstance(CalculatorGraphConfig.class, DEFAULT_INSTANCE);
    }

    private int numThreads_;
    private Internal.ProtobufList<String> inputStream_ = emptyProtobufList();
    private Internal.ProtobufList<String> inputSidePacket_ = emptyProtobufList();
    private ProfilerConfig profilerConfig_;

    private CalculatorGraphConfig() {
    }

    public List<String> getInputStreamList() {
      return inputStream_;
    }

    public List<String> getInputSidePacketList() {
      return inputSidePacket_;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new CalculatorGraphConfig();
        case NEW_BUILDER: return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0000\u0004\u0000\u0000\b\u0012\u0004\u0000\u0002\u0000\b\u0004\n\u021a\u0010\u021a\u0012\t",
              new Object[] {"numThreads_", "inputStream_", "inputSidePacket_", "profilerConfig_"});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return new DefaultInstanceBasedParser<CalculatorGraphConfig>(DEFAULT_INSTANCE);
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        default: return null;
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CalculatorGraphConfig, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setNumThreads(int value) {
        copyOnWrite();
        instance.numThreads_ = value;
        return this;
      }

      public Builder mergeProfilerConfig(ProfilerConfig value) {
        copyOnWrite();
        ProfilerConfig current = instance.profilerConfig_;
        instance.profilerConfig_ = current == null ? value : ProfilerConfig.newBuilder().mergeFrom(current).mergeFrom(value).buildPartial();
        return this;
      }
    }
  }
}
