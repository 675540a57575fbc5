// Stand-in for MediaPipe's mediapipe/util/tracking/box_tracker.proto (MediaPipe is not served): the protobuf-lite messages
// TimedBoxProto and TimedBoxProtoList with the fields this app reads and sets (same field numbers as MediaPipe's).
package com.google.mediapipe.tracking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class BoxTrackerProto {
  private BoxTrackerProto() {
  }

  public static final class TimedBoxProto extends GeneratedMessageLite<TimedBoxProto, TimedBoxProto.Builder> implements MessageLiteOrBuilder {
    private static final TimedBoxProto DEFAULT_INSTANCE = new TimedBoxProto();

    static {
      registerDefaultInstance(TimedBoxProto.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private float top_;
    private float left_;
    private float bottom_;
    private float right_;
    private long timeMsec_;
    private int id_ = -1;
    private float rotation_;
    private float aspectRatio_;
    private boolean reacquisition_;

    private TimedBoxProto() {
    }

    public float getTop() {
      return top_;
    }

    public float getLeft() {
      return left_;
    }

    public float getBottom() {
      return bottom_;
    }

    public float getRight() {
      return right_;
    }

    public int getId() {
      return id_;
    }

    public float getAspectRatio() {
      return aspectRatio_;
    }

    public static TimedBoxProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TimedBoxProto prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new TimedBoxProto();
        case NEW_BUILDER: return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\t\u0000\u0001\u0001\u000b\t\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002"
                  + "\u0004\u1001\u0003\u0005\u1002\u0004\u0006\u1004\u0005\u0007\u1001\u0006\n\u1001\u0007\u000b\u1007\b",
              new Object[] {"bitField0_", "top_", "left_", "bottom_", "right_", "timeMsec_", "id_", "rotation_",
                  "aspectRatio_", "reacquisition_"});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return new DefaultInstanceBasedParser<TimedBoxProto>(DEFAULT_INSTANCE);
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        default: return null;
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TimedBoxProto, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setTop(float value) {
        copyOnWrite();
        instance.top_ = value;
        instance.bitField0_ |= 0x1;
        return this;
      }

      public Builder setLeft(float value) {
        copyOnWrite();
        instance.left_ = value;
        instance.bitField0_ |= 0x2;
        return this;
      }

      public Builder setBottom(float value) {
        copyOnWrite();
        instance.bottom_ = value;
        instance.bitField0_ |= 0x4;
        return this;
      }

      public Builder setRight(float value) {
        copyOnWrite();
        instance.right_ = value;
        instance.bitField0_ |= 0x8;
        return this;
      }

      public Builder setTimeMsec(long value) {
        copyOnWrite();
        instance.timeMsec_ = value;
        instance.bitField0_ |= 0x10;
        return this;
      }

      public Builder setId(int value) {
        copyOnWrite();
        instance.id_ = value;
        instance.bitField0_ |= 0x20;
        return this;
      }

      public Builder setRotation(float value) {
        copyOnWrite();
        instance.rotation_ = value;
        instance.bitField0_ |= 0x40;
        return this;
      }

      public Builder setReacquisition(boolean value) {
        copyOnWrite();
        instance.reacquisition_ = value;
        instance.bitField0_ |= 0x100;
        return this;
      }
    }
  }

  public static final class TimedBoxProtoList extends GeneratedMessageLite<TimedBoxProtoList, TimedBoxProtoList.Builder> implements MessageLiteOrBuilder {
    private static final TimedBoxProtoList DEFAULT_INSTANCE = new TimedBoxProtoList();

    static {
      registerDefaultInstance(TimedBoxProtoList.class, DEFAULT_INSTANCE);
    }

    private Internal.ProtobufList<TimedBoxProto> box_ = emptyProtobufList();

    private TimedBoxProtoList() {
    }

    public List<TimedBoxProto> getBoxList() {
      return box_;
    }

    public int getBoxCount() {
      return box_.size();
    }

    public TimedBoxProto getBox(int index) {
      return box_.get(index);
    }

    public static TimedBoxProtoList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TimedBoxProtoList prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new TimedBoxProtoList();
        case NEW_BUILDER: return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
              new Object[] {"box_", TimedBoxProto.class});
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case GET_PARSER: return new DefaultInstanceBasedParser<TimedBoxProtoList>(DEFAULT_INSTANCE);
        case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
        default: return null;
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TimedBoxProtoList, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder addBox(TimedBoxProto value) {
        copyOnWrite();
        if (!instance.box_.isModifiable()) {
          instance.box_ = mutableCopy(instance.box_);
        }
        instance.box_.add(value);
        return this;
      }
    }
  }
}
