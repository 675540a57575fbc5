package ai.rendaro.ngl.proto;

import app.proto.SyntheticConstructorMarker;
import app.proto.VideoFrameInfoOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CameraFrameProto$VideoFrameInfo extends
        GeneratedMessageLite<CameraFrameProto$VideoFrameInfo, CameraFrameProto$VideoFrameInfo.Builder> implements
        VideoFrameInfoOrBuilder {
    private CameraFrameProto$VideoFrameInfo() {
    }

    public static final int CAMERA_FRAME_ID_FIELD_NUMBER = 1;
    public static final int VIDEO_TIMESTAMP_US_FIELD_NUMBER = 2;
    private static final CameraFrameProto$VideoFrameInfo DEFAULT_INSTANCE;
    private static volatile Parser<CameraFrameProto$VideoFrameInfo> PARSER;
    private int bitField0_;
    private int cameraFrameId_;
    private long videoTimestampUs_;

    static {
        CameraFrameProto$VideoFrameInfo cameraFrameProtoVideoFrameInfo = new CameraFrameProto$VideoFrameInfo();
        DEFAULT_INSTANCE = cameraFrameProtoVideoFrameInfo;
        GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$VideoFrameInfo.class, cameraFrameProtoVideoFrameInfo);
    }

    // Static accessors for the private mutators.
    public static void access$21300(CameraFrameProto$VideoFrameInfo message, int value) {
        message.setCameraFrameId(value);
    }

    public static void access$21400(CameraFrameProto$VideoFrameInfo message) {
        message.clearCameraFrameId();
    }

    public static void access$21500(CameraFrameProto$VideoFrameInfo message, long value) {
        message.setVideoTimestampUs(value);
    }

    public static void access$21600(CameraFrameProto$VideoFrameInfo message) {
        message.clearVideoTimestampUs();
    }

    /**
     * optional int32 camera_frame_id = 1;
     *
     * @return Whether the cameraFrameId field is set.
     */
    public boolean hasCameraFrameId() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * optional int32 camera_frame_id = 1;
     *
     * @return The cameraFrameId.
     */
    public int getCameraFrameId() {
        return this.cameraFrameId_;
    }

    /**
     * optional int32 camera_frame_id = 1;
     *
     * @param value The cameraFrameId to set.
     */
    private void setCameraFrameId(int value) {
        this.bitField0_ |= 1;
        this.cameraFrameId_ = value;
    }

    private void clearCameraFrameId() {
        this.bitField0_ &= -2;
        this.cameraFrameId_ = 0;
    }

    /**
     * optional int64 video_timestamp_us = 2;
     *
     * @return Whether the videoTimestampUs field is set.
     */
    public boolean hasVideoTimestampUs() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * optional int64 video_timestamp_us = 2;
     *
     * @return The videoTimestampUs.
     */
    public long getVideoTimestampUs() {
        return this.videoTimestampUs_;
    }

    /**
     * optional int64 video_timestamp_us = 2;
     *
     * @param value The videoTimestampUs to set.
     */
    private void setVideoTimestampUs(long value) {
        this.bitField0_ |= 2;
        this.videoTimestampUs_ = value;
    }

    private void clearVideoTimestampUs() {
        this.bitField0_ &= -3;
        this.videoTimestampUs_ = 0;
    }

    public static CameraFrameProto$VideoFrameInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$VideoFrameInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$VideoFrameInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$VideoFrameInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$VideoFrameInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$VideoFrameInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$VideoFrameInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$VideoFrameInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraFrameProto$VideoFrameInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$VideoFrameInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraFrameProto$VideoFrameInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$VideoFrameInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CameraFrameProto$VideoFrameInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CameraFrameProto$VideoFrameInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CameraFrameProto$VideoFrameInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1002\u0001", new Object[]{"bitField0_", "cameraFrameId_", "videoTimestampUs_"});
            case 3:
                return new CameraFrameProto$VideoFrameInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CameraFrameProto$VideoFrameInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraFrameProto$VideoFrameInfo.class) {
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<CameraFrameProto$VideoFrameInfo, Builder> implements
            VideoFrameInfoOrBuilder {
        public Builder() {
            super(CameraFrameProto$VideoFrameInfo.DEFAULT_INSTANCE);
        }

        public Builder(SyntheticConstructorMarker marker) {
            this();
        }
    }
}
