package ai.rendaro.ngl.proto;

import shared.proto.builder.marker.SyntheticConstructorMarker;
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
 * 3-component float vector.
 */
public final class CameraFrameProto$Vector3
        extends GeneratedMessageLite<CameraFrameProto$Vector3, CameraFrameProto$Vector3.Vector3$Builder>
        implements MessageLiteOrBuilder {
    private static final CameraFrameProto$Vector3 DEFAULT_INSTANCE;
    private static volatile Parser<CameraFrameProto$Vector3> PARSER;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    public static final int Z_FIELD_NUMBER = 3;
    private int bitField0_;
    private float x_;
    private float y_;
    private float z_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$Vector3.class, (DEFAULT_INSTANCE = new CameraFrameProto$Vector3()));
    }

    private CameraFrameProto$Vector3() {}

    public static void access$100(CameraFrameProto$Vector3 vector, float f) {
        vector.setX(f);
    }

    public static void access$200(CameraFrameProto$Vector3 vector) {
        vector.clearX();
    }

    public static void access$300(CameraFrameProto$Vector3 vector, float f) {
        vector.setY(f);
    }

    public static void access$400(CameraFrameProto$Vector3 vector) {
        vector.clearY();
    }

    public static void access$500(CameraFrameProto$Vector3 vector, float f) {
        vector.setZ(f);
    }

    public static void access$600(CameraFrameProto$Vector3 vector) {
        vector.clearZ();
    }

    /**
     * <code>float x = 1;</code>
     */
    private void clearX() {
        this.bitField0_ &= -2;
        this.x_ = 0.0f;
    }

    /**
     * <code>float y = 2;</code>
     */
    private void clearY() {
        this.bitField0_ &= -3;
        this.y_ = 0.0f;
    }

    /**
     * <code>float z = 3;</code>
     */
    private void clearZ() {
        this.bitField0_ &= -5;
        this.z_ = 0.0f;
    }

    public static CameraFrameProto$Vector3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Vector3$Builder newBuilder() {
        return (Vector3$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CameraFrameProto$Vector3 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CameraFrameProto$Vector3 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CameraFrameProto$Vector3> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>float x = 1;</code>
     */
    private void setX(float f) {
        this.bitField0_ |= 1;
        this.x_ = f;
    }

    /**
     * <code>float y = 2;</code>
     */
    private void setY(float f) {
        this.bitField0_ |= 2;
        this.y_ = f;
    }

    /**
     * <code>float z = 3;</code>
     */
    private void setZ(float f) {
        this.bitField0_ |= 4;
        this.z_ = f;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002", new Object[]{"bitField0_", "x_", "y_", "z_"});
            case NEW_MUTABLE_INSTANCE:
                return new CameraFrameProto$Vector3();
            case NEW_BUILDER:
                return new Vector3$Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_PARSER:
                Parser<CameraFrameProto$Vector3> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraFrameProto$Vector3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * <code>float x = 1;</code>
     */
    public float getX() {
        return this.x_;
    }

    /**
     * <code>float y = 2;</code>
     */
    public float getY() {
        return this.y_;
    }

    /**
     * <code>float z = 3;</code>
     */
    public float getZ() {
        return this.z_;
    }

    /**
     * <code>float x = 1;</code>
     */
    public boolean hasX() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * <code>float y = 2;</code>
     */
    public boolean hasY() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * <code>float z = 3;</code>
     */
    public boolean hasZ() {
        return (this.bitField0_ & 4) != 0;
    }

    public static Vector3$Builder newBuilder(CameraFrameProto$Vector3 cameraFrameProto$Vector3) {
        return (Vector3$Builder) DEFAULT_INSTANCE.createBuilder(cameraFrameProto$Vector3);
    }

    public static CameraFrameProto$Vector3 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CameraFrameProto$Vector3 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CameraFrameProto$Vector3 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CameraFrameProto$Vector3 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CameraFrameProto$Vector3 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CameraFrameProto$Vector3 parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CameraFrameProto$Vector3 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CameraFrameProto$Vector3 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CameraFrameProto$Vector3 parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CameraFrameProto$Vector3 parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Vector3$Builder extends GeneratedMessageLite.Builder<CameraFrameProto$Vector3, Vector3$Builder> implements MessageLiteOrBuilder {
        public Vector3$Builder() {
            super(CameraFrameProto$Vector3.DEFAULT_INSTANCE);
        }

        public Vector3$Builder(SyntheticConstructorMarker marker) {
            this();
        }
    }
}
