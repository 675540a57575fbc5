package ai.rendaro.ngl.proto;

import shared.ngl.proto.support.SyntheticConstructorMarker;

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

public final class CameraFrameProto$Plane extends GeneratedMessageLite<CameraFrameProto$Plane, CameraFrameProto$Plane.PlaneBuilder> implements MessageLiteOrBuilder {
    private static final CameraFrameProto$Plane DEFAULT_INSTANCE;
    public static final int INCLUDED_ANGLE_FIELD_NUMBER = 2;
    private static volatile Parser<CameraFrameProto$Plane> PARSER = null;
    public static final int PLANE_NORM_FIELD_NUMBER = 1;
    private int bitField0_;
    private float includedAngle_;
    private CameraFrameProto$Vector3 planeNorm_;

    private CameraFrameProto$Plane() {
    }

    public boolean hasPlaneNorm() {
        return (this.bitField0_ & 1) != 0;
    }

    public CameraFrameProto$Vector3 getPlaneNorm() {
        CameraFrameProto$Vector3 cameraFrameProto$Vector3 = this.planeNorm_;
        return cameraFrameProto$Vector3 == null ? CameraFrameProto$Vector3.getDefaultInstance() : cameraFrameProto$Vector3;
    }

    private void setPlaneNorm(CameraFrameProto$Vector3 cameraFrameProto$Vector3) {
        cameraFrameProto$Vector3.getClass();
        this.planeNorm_ = cameraFrameProto$Vector3;
        this.bitField0_ |= 1;
    }

    private void mergePlaneNorm(CameraFrameProto$Vector3 cameraFrameProto$Vector3) {
        cameraFrameProto$Vector3.getClass();
        CameraFrameProto$Vector3 cameraFrameProto$Vector32 = this.planeNorm_;
        if (cameraFrameProto$Vector32 == null || cameraFrameProto$Vector32 == CameraFrameProto$Vector3.getDefaultInstance()) {
            this.planeNorm_ = cameraFrameProto$Vector3;
        } else {
            this.planeNorm_ = CameraFrameProto$Vector3.newBuilder(this.planeNorm_).mergeFrom(cameraFrameProto$Vector3).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearPlaneNorm() {
        this.planeNorm_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasIncludedAngle() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getIncludedAngle() {
        return this.includedAngle_;
    }

    private void setIncludedAngle(float f) {
        this.bitField0_ |= 2;
        this.includedAngle_ = f;
    }

    private void clearIncludedAngle() {
        this.bitField0_ &= -3;
        this.includedAngle_ = 0.0f;
    }

    public static CameraFrameProto$Plane parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CameraFrameProto$Plane parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CameraFrameProto$Plane parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CameraFrameProto$Plane parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CameraFrameProto$Plane parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CameraFrameProto$Plane parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CameraFrameProto$Plane parseFrom(InputStream inputStream) throws IOException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CameraFrameProto$Plane parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CameraFrameProto$Plane parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CameraFrameProto$Plane parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CameraFrameProto$Plane parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CameraFrameProto$Plane parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CameraFrameProto$Plane) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PlaneBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PlaneBuilder newBuilder(CameraFrameProto$Plane cameraFrameProto$Plane) {
        return DEFAULT_INSTANCE.createBuilder(cameraFrameProto$Plane);
    }

    public static final class PlaneBuilder extends GeneratedMessageLite.Builder<CameraFrameProto$Plane, PlaneBuilder> implements MessageLiteOrBuilder {
        // The marker argument is ignored.
        public PlaneBuilder(SyntheticConstructorMarker syntheticConstructorMarker) {
            this();
        }

        public PlaneBuilder() {
            super(CameraFrameProto$Plane.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1001\u0001", new Object[]{"bitField0_", "planeNorm_", "includedAngle_"});
            case 3:
                return new CameraFrameProto$Plane();
            case 4:
                return new PlaneBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CameraFrameProto$Plane> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraFrameProto$Plane.class) {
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

    static {
        CameraFrameProto$Plane cameraFrameProto$Plane = new CameraFrameProto$Plane();
        DEFAULT_INSTANCE = cameraFrameProto$Plane;
        GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$Plane.class, cameraFrameProto$Plane);
    }

    public static CameraFrameProto$Plane getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CameraFrameProto$Plane> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
