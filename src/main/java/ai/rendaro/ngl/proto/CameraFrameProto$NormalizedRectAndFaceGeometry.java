package ai.rendaro.ngl.proto;

import generated.proto.camera.support.NormalizedRectAndFaceGeometryOrBuilder;
import generated.proto.camera.support.SyntheticConstructorMarker;

import com.google.mediapipe.formats.proto.RectProto;
import com.google.mediapipe.modules.facegeometry.FaceGeometryProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CameraFrameProto$NormalizedRectAndFaceGeometry extends GeneratedMessageLite<CameraFrameProto$NormalizedRectAndFaceGeometry, CameraFrameProto$NormalizedRectAndFaceGeometry.Builder> implements NormalizedRectAndFaceGeometryOrBuilder {
    public static final int BLEND_SHAPES_FIELD_NUMBER = 3;
    private static final CameraFrameProto$NormalizedRectAndFaceGeometry DEFAULT_INSTANCE;
    public static final int GEOMETRY_FIELD_NUMBER = 2;
    private static volatile Parser<CameraFrameProto$NormalizedRectAndFaceGeometry> PARSER = null;
    public static final int RECT_FIELD_NUMBER = 1;
    private int bitField0_;
    private CameraFrameProto$BlendShapeMap blendShapes_;
    private FaceGeometryProto.FaceGeometry geometry_;
    private RectProto.NormalizedRect rect_;
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends GeneratedMessageLite.Builder<CameraFrameProto$NormalizedRectAndFaceGeometry, Builder> implements NormalizedRectAndFaceGeometryOrBuilder {
        public Builder(SyntheticConstructorMarker syntheticConstructorMarker) {
            this();
        }

        public Builder() {
            super(CameraFrameProto$NormalizedRectAndFaceGeometry.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean z = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraFrameProto$NormalizedRectAndFaceGeometry();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1409\0\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "rect_", "geometry_", "blendShapes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CameraFrameProto$NormalizedRectAndFaceGeometry> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraFrameProto$NormalizedRectAndFaceGeometry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (arg0 == null) {
                    z = false;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private CameraFrameProto$NormalizedRectAndFaceGeometry() {
    }

    public boolean hasRect() {
        return (this.bitField0_ & 1) != 0;
    }

    public RectProto.NormalizedRect getRect() {
        RectProto.NormalizedRect normalizedRect = this.rect_;
        return normalizedRect == null ? RectProto.NormalizedRect.getDefaultInstance() : normalizedRect;
    }

    private void setRect(RectProto.NormalizedRect value) {
        value.getClass();
        this.rect_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeRect(RectProto.NormalizedRect value) {
        value.getClass();
        RectProto.NormalizedRect normalizedRect = this.rect_;
        if (normalizedRect == null || normalizedRect == RectProto.NormalizedRect.getDefaultInstance()) {
            this.rect_ = value;
        } else {
            this.rect_ = RectProto.NormalizedRect.newBuilder(this.rect_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearRect() {
        this.rect_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasGeometry() {
        return (this.bitField0_ & 2) != 0;
    }

    public FaceGeometryProto.FaceGeometry getGeometry() {
        FaceGeometryProto.FaceGeometry faceGeometry = this.geometry_;
        return faceGeometry == null ? FaceGeometryProto.FaceGeometry.getDefaultInstance() : faceGeometry;
    }

    private void setGeometry(FaceGeometryProto.FaceGeometry value) {
        value.getClass();
        this.geometry_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeGeometry(FaceGeometryProto.FaceGeometry value) {
        value.getClass();
        FaceGeometryProto.FaceGeometry faceGeometry = this.geometry_;
        if (faceGeometry == null || faceGeometry == FaceGeometryProto.FaceGeometry.getDefaultInstance()) {
            this.geometry_ = value;
        } else {
            this.geometry_ = FaceGeometryProto.FaceGeometry.newBuilder(this.geometry_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearGeometry() {
        this.geometry_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasBlendShapes() {
        return (this.bitField0_ & 4) != 0;
    }

    public CameraFrameProto$BlendShapeMap getBlendShapes() {
        CameraFrameProto$BlendShapeMap blendShapeMap = this.blendShapes_;
        return blendShapeMap == null ? CameraFrameProto$BlendShapeMap.getDefaultInstance() : blendShapeMap;
    }

    private void setBlendShapes(CameraFrameProto$BlendShapeMap value) {
        value.getClass();
        this.blendShapes_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeBlendShapes(CameraFrameProto$BlendShapeMap value) {
        value.getClass();
        CameraFrameProto$BlendShapeMap blendShapeMap = this.blendShapes_;
        if (blendShapeMap == null || blendShapeMap == CameraFrameProto$BlendShapeMap.getDefaultInstance()) {
            this.blendShapes_ = value;
        } else {
            this.blendShapes_ = CameraFrameProto$BlendShapeMap.newBuilder(this.blendShapes_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearBlendShapes() {
        this.blendShapes_ = null;
        this.bitField0_ &= -5;
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CameraFrameProto$NormalizedRectAndFaceGeometry prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CameraFrameProto$NormalizedRectAndFaceGeometry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CameraFrameProto$NormalizedRectAndFaceGeometry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        CameraFrameProto$NormalizedRectAndFaceGeometry normalizedRectAndFaceGeometry = new CameraFrameProto$NormalizedRectAndFaceGeometry();
        DEFAULT_INSTANCE = normalizedRectAndFaceGeometry;
        GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$NormalizedRectAndFaceGeometry.class, normalizedRectAndFaceGeometry);
    }
}
