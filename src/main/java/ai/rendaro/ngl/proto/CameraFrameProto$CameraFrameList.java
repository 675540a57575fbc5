package ai.rendaro.ngl.proto;

import lib.app.frame.proto.GetVerifyCodeFragment;
import lib.app.frame.proto.SyntheticConstructorMarker;
import lib.app.frame.proto.VideoFrameInfoOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class CameraFrameProto$CameraFrameList extends
        GeneratedMessageLite<CameraFrameProto$CameraFrameList, CameraFrameProto$CameraFrameList.Builder> implements
        MessageLiteOrBuilder {
    public static final int CAMERA_FRAME_FIELD_NUMBER = 1;
    private static final CameraFrameProto$CameraFrameList DEFAULT_INSTANCE;
    private static volatile Parser<CameraFrameProto$CameraFrameList> PARSER = null;
    public static final int VIDEO_FRAME_INFOS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<CameraFrameProto$CameraFrame> cameraFrame_ = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<CameraFrameProto$VideoFrameInfo> videoFrameInfos_ = GeneratedMessageLite.emptyProtobufList();

    private CameraFrameProto$CameraFrameList() {
    }

    private void addAllCameraFrame(Iterable<? extends CameraFrameProto$CameraFrame> values) {
        ensureCameraFrameIsMutable();
        AbstractMessageLite.addAll(values, this.cameraFrame_);
    }

    private void addAllVideoFrameInfos(Iterable<? extends CameraFrameProto$VideoFrameInfo> values) {
        ensureVideoFrameInfosIsMutable();
        AbstractMessageLite.addAll(values, this.videoFrameInfos_);
    }

    private void addCameraFrame(CameraFrameProto$CameraFrame value) {
        value.getClass();
        ensureCameraFrameIsMutable();
        this.cameraFrame_.add(value);
    }

    private void addCameraFrame(int index, CameraFrameProto$CameraFrame value) {
        value.getClass();
        ensureCameraFrameIsMutable();
        this.cameraFrame_.add(index, value);
    }

    private void addVideoFrameInfos(CameraFrameProto$VideoFrameInfo value) {
        value.getClass();
        ensureVideoFrameInfosIsMutable();
        this.videoFrameInfos_.add(value);
    }

    private void addVideoFrameInfos(int index, CameraFrameProto$VideoFrameInfo value) {
        value.getClass();
        ensureVideoFrameInfosIsMutable();
        this.videoFrameInfos_.add(index, value);
    }

    private void clearCameraFrame() {
        this.cameraFrame_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVideoFrameInfos() {
        this.videoFrameInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureCameraFrameIsMutable() {
        if (!this.cameraFrame_.isModifiable()) {
            this.cameraFrame_ = GeneratedMessageLite.mutableCopy(this.cameraFrame_);
        }
    }

    private void ensureVideoFrameInfosIsMutable() {
        if (!this.videoFrameInfos_.isModifiable()) {
            this.videoFrameInfos_ = GeneratedMessageLite.mutableCopy(this.videoFrameInfos_);
        }
    }

    public static CameraFrameProto$CameraFrameList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CameraFrameProto$CameraFrameList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CameraFrameProto$CameraFrameList parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$CameraFrameList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraFrameProto$CameraFrameList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$CameraFrameList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$CameraFrameList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$CameraFrameList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$CameraFrameList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$CameraFrameList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraFrameProto$CameraFrameList parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$CameraFrameList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraFrameProto$CameraFrameList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$CameraFrameList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<CameraFrameProto$CameraFrameList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCameraFrame(int index) {
        ensureCameraFrameIsMutable();
        this.cameraFrame_.remove(index);
    }

    private void removeVideoFrameInfos(int index) {
        ensureVideoFrameInfosIsMutable();
        this.videoFrameInfos_.remove(index);
    }

    private void setCameraFrame(int index, CameraFrameProto$CameraFrame value) {
        value.getClass();
        ensureCameraFrameIsMutable();
        this.cameraFrame_.set(index, value);
    }

    private void setVideoFrameInfos(int index, CameraFrameProto$VideoFrameInfo value) {
        value.getClass();
        ensureVideoFrameInfosIsMutable();
        this.videoFrameInfos_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                boolean booleanValue = arg0 != null;
                this.memoizedIsInitialized = (byte) (booleanValue ? 1 : 0);
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0001\u0001\u041b\u0002\u001b", new Object[]{"cameraFrame_", CameraFrameProto$CameraFrame.class, "videoFrameInfos_", CameraFrameProto$VideoFrameInfo.class});
            case NEW_MUTABLE_INSTANCE:
                return new CameraFrameProto$CameraFrameList();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CameraFrameProto$CameraFrameList> prsr = PARSER;
                if (prsr == null) {
                    synchronized (CameraFrameProto$CameraFrameList.class) {
                        prsr = PARSER;
                        if (prsr == null) {
                            prsr = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = prsr;
                        }
                    }
                }
                return prsr;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CameraFrameProto$CameraFrame getCameraFrame(int index) {
        return this.cameraFrame_.get(index);
    }

    public int getCameraFrameCount() {
        return this.cameraFrame_.size();
    }

    public List<CameraFrameProto$CameraFrame> getCameraFrameList() {
        return this.cameraFrame_;
    }

    public GetVerifyCodeFragment getCameraFrameOrBuilder(int index) {
        return this.cameraFrame_.get(index);
    }

    public List<? extends GetVerifyCodeFragment> getCameraFrameOrBuilderList() {
        return this.cameraFrame_;
    }

    public CameraFrameProto$VideoFrameInfo getVideoFrameInfos(int index) {
        return this.videoFrameInfos_.get(index);
    }

    public int getVideoFrameInfosCount() {
        return this.videoFrameInfos_.size();
    }

    public List<CameraFrameProto$VideoFrameInfo> getVideoFrameInfosList() {
        return this.videoFrameInfos_;
    }

    public VideoFrameInfoOrBuilder getVideoFrameInfosOrBuilder(int index) {
        return this.videoFrameInfos_.get(index);
    }

    public List<? extends VideoFrameInfoOrBuilder> getVideoFrameInfosOrBuilderList() {
        return this.videoFrameInfos_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CameraFrameProto$CameraFrameList, Builder> implements MessageLiteOrBuilder {
        public Builder(SyntheticConstructorMarker syntheticConstructorMarkerVar) {
            this();
        }

        public Builder() {
            super(CameraFrameProto$CameraFrameList.DEFAULT_INSTANCE);
        }
    }

    static {
        CameraFrameProto$CameraFrameList camerenaList = new CameraFrameProto$CameraFrameList();
        DEFAULT_INSTANCE = camerenaList;
        GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$CameraFrameList.class, camerenaList);
    }
}
