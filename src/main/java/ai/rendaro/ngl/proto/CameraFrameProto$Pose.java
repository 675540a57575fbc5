package ai.rendaro.ngl.proto;

import shared.runtime.proto.internal.SyntheticConstructorMarker;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CameraFrameProto$Pose extends GeneratedMessageLite<CameraFrameProto$Pose, CameraFrameProto$Pose.Builder>
  implements MessageLiteOrBuilder {
  private static final CameraFrameProto$Pose DEFAULT_INSTANCE;
  public static final int ROTATION_FIELD_NUMBER = 1;
  public static final int TRANSLATION_FIELD_NUMBER = 2;
  private static volatile Parser<CameraFrameProto$Pose> PARSER;
  private int bitField0_;
  private CameraFrameProto$Quaternion rotation_;
  private CameraFrameProto$Vector3 translation_;

  public static final class Builder extends GeneratedMessageLite.Builder<CameraFrameProto$Pose, Builder>
    implements MessageLiteOrBuilder {
    public Builder() {
      super(CameraFrameProto$Pose.DEFAULT_INSTANCE);
    }

    // The marker argument is ignored; it only distinguishes this constructor.
    public Builder(SyntheticConstructorMarker marker) {
      super(CameraFrameProto$Pose.DEFAULT_INSTANCE);
    }
  }

  static {
    CameraFrameProto$Pose instance = new CameraFrameProto$Pose();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$Pose.class, instance);
  }

  private CameraFrameProto$Pose() {
  }

  public static void access$1900(CameraFrameProto$Pose pose, CameraFrameProto$Quaternion quaternion) {
    pose.setRotation(quaternion);
  }

  public static void access$2000(CameraFrameProto$Pose pose, CameraFrameProto$Quaternion quaternion) {
    pose.mergeRotation(quaternion);
  }

  public static void access$2100(CameraFrameProto$Pose pose) {
    pose.clearRotation();
  }

  public static void access$2200(CameraFrameProto$Pose pose, CameraFrameProto$Vector3 vector) {
    pose.setTranslation(vector);
  }

  public static void access$2300(CameraFrameProto$Pose pose, CameraFrameProto$Vector3 vector) {
    pose.mergeTranslation(vector);
  }

  public static void access$2400(CameraFrameProto$Pose pose) {
    pose.clearTranslation();
  }

  private void clearRotation() {
    this.rotation_ = null;
    this.bitField0_ &= -2;
  }

  private void clearTranslation() {
    this.translation_ = null;
    this.bitField0_ &= -3;
  }

  public static CameraFrameProto$Pose getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeRotation(CameraFrameProto$Quaternion rotation) {
    rotation.getClass();
    CameraFrameProto$Quaternion current = this.rotation_;
    if (current != null && current != CameraFrameProto$Quaternion.getDefaultInstance()) {
      this.rotation_ = CameraFrameProto$Quaternion.newBuilder(this.rotation_).mergeFrom(rotation).buildPartial();
    } else {
      this.rotation_ = rotation;
    }

    this.bitField0_ |= 1;
  }

  private void mergeTranslation(CameraFrameProto$Vector3 translation) {
    translation.getClass();
    CameraFrameProto$Vector3 current = this.translation_;
    if (current != null && current != CameraFrameProto$Vector3.getDefaultInstance()) {
      this.translation_ = CameraFrameProto$Vector3.newBuilder(this.translation_).mergeFrom(translation).buildPartial();
    } else {
      this.translation_ = translation;
    }

    this.bitField0_ |= 2;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static CameraFrameProto$Pose parseDelimitedFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static CameraFrameProto$Pose parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static Parser<CameraFrameProto$Pose> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setRotation(CameraFrameProto$Quaternion rotation) {
    rotation.getClass();
    this.rotation_ = rotation;
    this.bitField0_ |= 1;
  }

  private void setTranslation(CameraFrameProto$Vector3 translation) {
    translation.getClass();
    this.translation_ = translation;
    this.bitField0_ |= 2;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[] { "bitField0_", "rotation_", "translation_" });
      case 3:
        return new CameraFrameProto$Pose();
      case 4:
        return new Builder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser current = PARSER;
        Parser parser = current;
        if (current == null) {
          synchronized (CameraFrameProto$Pose.class) {
            current = PARSER;
            parser = current;
            if (current == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public CameraFrameProto$Quaternion getRotation() {
    CameraFrameProto$Quaternion rotation = this.rotation_;
    if (rotation == null) {
      rotation = CameraFrameProto$Quaternion.getDefaultInstance();
    }

    return rotation;
  }

  public CameraFrameProto$Vector3 getTranslation() {
    CameraFrameProto$Vector3 translation = this.translation_;
    if (translation == null) {
      translation = CameraFrameProto$Vector3.getDefaultInstance();
    }

    return translation;
  }

  public boolean hasRotation() {
    int bits = this.bitField0_;
    boolean present = true;
    if ((bits & 1) == 0) {
      present = false;
    }

    return present;
  }

  public boolean hasTranslation() {
    boolean present;
    if ((this.bitField0_ & 2) != 0) {
      present = true;
    } else {
      present = false;
    }

    return present;
  }

  public static Builder newBuilder(CameraFrameProto$Pose pose) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(pose);
  }

  public static CameraFrameProto$Pose parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
  }

  public static CameraFrameProto$Pose parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
  }

  public static CameraFrameProto$Pose parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CameraFrameProto$Pose parseFrom(ByteString data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static CameraFrameProto$Pose parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CameraFrameProto$Pose parseFrom(byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static CameraFrameProto$Pose parseFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static CameraFrameProto$Pose parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
  }

  public static CameraFrameProto$Pose parseFrom(CodedInputStream stream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static CameraFrameProto$Pose parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
  }
}
