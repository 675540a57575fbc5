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

/**
 * The quaternion used for rotation.
 */
public final class CameraFrameProto$Quaternion extends GeneratedMessageLite<CameraFrameProto$Quaternion, CameraFrameProto$Quaternion.Builder>
  implements MessageLiteOrBuilder {
  private static final CameraFrameProto$Quaternion DEFAULT_INSTANCE;
  private static volatile Parser<CameraFrameProto$Quaternion> PARSER;
  public static final int W_FIELD_NUMBER = 4;
  public static final int X_FIELD_NUMBER = 1;
  public static final int Y_FIELD_NUMBER = 2;
  public static final int Z_FIELD_NUMBER = 3;
  private int bitField0_;
  private float w_;
  private float x_;
  private float y_;
  private float z_;

  public static final class Builder extends GeneratedMessageLite.Builder<CameraFrameProto$Quaternion, Builder>
    implements MessageLiteOrBuilder {
    public Builder() {
      super(CameraFrameProto$Quaternion.DEFAULT_INSTANCE);
    }

    // The marker argument is ignored; it only distinguishes this constructor.
    public Builder(SyntheticConstructorMarker marker) {
      super(CameraFrameProto$Quaternion.DEFAULT_INSTANCE);
    }
  }

  static {
    CameraFrameProto$Quaternion instance = new CameraFrameProto$Quaternion();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$Quaternion.class, instance);
  }

  private CameraFrameProto$Quaternion() {
  }

  public static void access$1000(CameraFrameProto$Quaternion quaternion) {
    quaternion.clearX();
  }

  public static void access$1100(CameraFrameProto$Quaternion quaternion, float value) {
    quaternion.setY(value);
  }

  public static void access$1200(CameraFrameProto$Quaternion quaternion) {
    quaternion.clearY();
  }

  public static void access$1300(CameraFrameProto$Quaternion quaternion, float value) {
    quaternion.setZ(value);
  }

  public static void access$1400(CameraFrameProto$Quaternion quaternion) {
    quaternion.clearZ();
  }

  public static void access$1500(CameraFrameProto$Quaternion quaternion, float value) {
    quaternion.setW(value);
  }

  public static void access$1600(CameraFrameProto$Quaternion quaternion) {
    quaternion.clearW();
  }

  public static void access$900(CameraFrameProto$Quaternion quaternion, float value) {
    quaternion.setX(value);
  }

  private void clearW() {
    this.bitField0_ &= -9;
    this.w_ = 0.0F;
  }

  private void clearX() {
    this.bitField0_ &= -2;
    this.x_ = 0.0F;
  }

  private void clearY() {
    this.bitField0_ &= -3;
    this.y_ = 0.0F;
  }

  private void clearZ() {
    this.bitField0_ &= -5;
    this.z_ = 0.0F;
  }

  public static CameraFrameProto$Quaternion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static CameraFrameProto$Quaternion parseDelimitedFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static CameraFrameProto$Quaternion parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static Parser<CameraFrameProto$Quaternion> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setW(float w) {
    this.bitField0_ |= 8;
    this.w_ = w;
  }

  private void setX(float x) {
    this.bitField0_ |= 1;
    this.x_ = x;
  }

  private void setY(float y) {
    this.bitField0_ |= 2;
    this.y_ = y;
  }

  private void setZ(float z) {
    this.bitField0_ |= 4;
    this.z_ = z;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003", new Object[] { "bitField0_", "x_", "y_", "z_", "w_" });
      case 3:
        return new CameraFrameProto$Quaternion();
      case 4:
        return new Builder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser current = PARSER;
        Parser parser = current;
        if (current == null) {
          synchronized (CameraFrameProto$Quaternion.class) {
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

  public float getW() {
    return this.w_;
  }

  public float getX() {
    return this.x_;
  }

  public float getY() {
    return this.y_;
  }

  public float getZ() {
    return this.z_;
  }

  public boolean hasW() {
    int bits = this.bitField0_;
    boolean present = true;
    if ((bits & 8) == 0) {
      present = false;
    }

    return present;
  }

  public boolean hasX() {
    int bits = this.bitField0_;
    boolean present = true;
    if ((bits & 1) == 0) {
      present = false;
    }

    return present;
  }

  public boolean hasY() {
    boolean present = true;
    if ((this.bitField0_ & 2) == 0) {
      present = false;
    }

    return present;
  }

  public boolean hasZ() {
    boolean present;
    if ((this.bitField0_ & 4) != 0) {
      present = true;
    } else {
      present = false;
    }

    return present;
  }

  public static Builder newBuilder(CameraFrameProto$Quaternion quaternion) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(quaternion);
  }

  public static CameraFrameProto$Quaternion parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
  }

  public static CameraFrameProto$Quaternion parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
  }

  public static CameraFrameProto$Quaternion parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CameraFrameProto$Quaternion parseFrom(ByteString data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static CameraFrameProto$Quaternion parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CameraFrameProto$Quaternion parseFrom(byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static CameraFrameProto$Quaternion parseFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static CameraFrameProto$Quaternion parseFrom(InputStream stream, ExtensionRegistryLite registry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
  }

  public static CameraFrameProto$Quaternion parseFrom(CodedInputStream stream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static CameraFrameProto$Quaternion parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
  }
}
