package ai.rendaro.libs.mediapipe;

import pathoptimizer.proto.lite.support.ConstructorMarker;
import pathoptimizer.proto.lite.support.FramePathOptimizedInfoOrBuilder;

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

public final class PathOptimizerProto$PathOptimizedInfo extends GeneratedMessageLite<PathOptimizerProto$PathOptimizedInfo, PathOptimizerProto$PathOptimizedInfo.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int CROP_BOX_FIELD_NUMBER = 1;
    private PathOptimizerProto$CropBox cropBox_;
    public static final int FRAME_PATH_OPTIMIZED_INFO_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PathOptimizerProto$FramePathOptimizedInfo> framePathOptimizedInfo_ = emptyProtobufList();
    private static final PathOptimizerProto$PathOptimizedInfo DEFAULT_INSTANCE = new PathOptimizerProto$PathOptimizedInfo();
    private static volatile Parser<PathOptimizerProto$PathOptimizedInfo> PARSER;
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends GeneratedMessageLite.Builder<PathOptimizerProto$PathOptimizedInfo, Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker constructorMarker) {
            this();
        }

        public Builder() {
            super(PathOptimizerProto$PathOptimizedInfo.DEFAULT_INSTANCE);
        }
    }

    private PathOptimizerProto$PathOptimizedInfo() {
    }

    // Static accessors for the private mutators.
    public static void access$2800(PathOptimizerProto$PathOptimizedInfo message, PathOptimizerProto$CropBox value) {
        message.setCropBox(value);
    }

    public static void access$2900(PathOptimizerProto$PathOptimizedInfo message, PathOptimizerProto$CropBox value) {
        message.mergeCropBox(value);
    }

    public static void access$3000(PathOptimizerProto$PathOptimizedInfo message) {
        message.clearCropBox();
    }

    public static void access$3100(PathOptimizerProto$PathOptimizedInfo message, int index, PathOptimizerProto$FramePathOptimizedInfo value) {
        message.setFramePathOptimizedInfo(index, value);
    }

    public static void access$3200(PathOptimizerProto$PathOptimizedInfo message, PathOptimizerProto$FramePathOptimizedInfo value) {
        message.addFramePathOptimizedInfo(value);
    }

    public static void access$3300(PathOptimizerProto$PathOptimizedInfo message, int index, PathOptimizerProto$FramePathOptimizedInfo value) {
        message.addFramePathOptimizedInfo(index, value);
    }

    @SuppressWarnings("unchecked")
    public static void access$3400(PathOptimizerProto$PathOptimizedInfo message, Iterable values) {
        message.addAllFramePathOptimizedInfo(values);
    }

    public static void access$3500(PathOptimizerProto$PathOptimizedInfo message) {
        message.clearFramePathOptimizedInfo();
    }

    public static void access$3600(PathOptimizerProto$PathOptimizedInfo message, int index) {
        message.removeFramePathOptimizedInfo(index);
    }

    public boolean hasCropBox() {
        return (this.bitField0_ & 1) != 0;
    }

    public PathOptimizerProto$CropBox getCropBox() {
        return this.cropBox_ == null ? PathOptimizerProto$CropBox.getDefaultInstance() : this.cropBox_;
    }

    private void setCropBox(PathOptimizerProto$CropBox value) {
        if (value != null) {
            this.cropBox_ = value;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCropBox() {
        this.cropBox_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeCropBox(PathOptimizerProto$CropBox value) {
        if (value != null) {
            PathOptimizerProto$CropBox pathOptimizerProto$CropBox = this.cropBox_;
            if (pathOptimizerProto$CropBox != null && pathOptimizerProto$CropBox != PathOptimizerProto$CropBox.getDefaultInstance()) {
                this.cropBox_ = PathOptimizerProto$CropBox.newBuilder(this.cropBox_).mergeFrom(value).buildPartial();
            } else {
                this.cropBox_ = value;
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    public List<PathOptimizerProto$FramePathOptimizedInfo> getFramePathOptimizedInfoList() {
        return this.framePathOptimizedInfo_;
    }

    public List<? extends FramePathOptimizedInfoOrBuilder> getFramePathOptimizedInfoOrBuilderList() {
        return this.framePathOptimizedInfo_;
    }

    public int getFramePathOptimizedInfoCount() {
        return this.framePathOptimizedInfo_.size();
    }

    public PathOptimizerProto$FramePathOptimizedInfo getFramePathOptimizedInfo(int i) {
        return this.framePathOptimizedInfo_.get(i);
    }

    public FramePathOptimizedInfoOrBuilder getFramePathOptimizedInfoOrBuilder(int index) {
        return this.framePathOptimizedInfo_.get(index);
    }

    private void ensureFramePathOptimizedInfoIsMutable() {
        Internal.ProtobufList<PathOptimizerProto$FramePathOptimizedInfo> tmp = this.framePathOptimizedInfo_;
        if (!tmp.isModifiable()) {
            this.framePathOptimizedInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFramePathOptimizedInfo(int index, PathOptimizerProto$FramePathOptimizedInfo value) {
        if (value != null) {
            ensureFramePathOptimizedInfoIsMutable();
            this.framePathOptimizedInfo_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addFramePathOptimizedInfo(PathOptimizerProto$FramePathOptimizedInfo value) {
        if (value != null) {
            ensureFramePathOptimizedInfoIsMutable();
            this.framePathOptimizedInfo_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addFramePathOptimizedInfo(int index, PathOptimizerProto$FramePathOptimizedInfo value) {
        if (value != null) {
            ensureFramePathOptimizedInfoIsMutable();
            this.framePathOptimizedInfo_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllFramePathOptimizedInfo(Iterable<? extends PathOptimizerProto$FramePathOptimizedInfo> iterable) {
        ensureFramePathOptimizedInfoIsMutable();
        AbstractMessageLite.addAll(iterable, this.framePathOptimizedInfo_);
    }

    private void clearFramePathOptimizedInfo() {
        this.framePathOptimizedInfo_ = emptyProtobufList();
    }

    private void removeFramePathOptimizedInfo(int index) {
        ensureFramePathOptimizedInfoIsMutable();
        this.framePathOptimizedInfo_.remove(index);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseFrom(InputStream input) throws IOException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseFrom(CodedInputStream input) throws IOException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$PathOptimizedInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$PathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PathOptimizerProto$PathOptimizedInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // GET_MEMOIZED_IS_INITIALIZED
                return this.memoizedIsInitialized;
            case 1: // SET_MEMOIZED_IS_INITIALIZED
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2: // BUILD_MESSAGE_INFO
                Object[] objects = {"bitField0_", "cropBox_", "framePathOptimizedInfo_", PathOptimizerProto$FramePathOptimizedInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u1409\0\u0002\u001b", objects);
            case 3: // NEW_MUTABLE_INSTANCE
                return new PathOptimizerProto$PathOptimizedInfo();
            case 4: // NEW_BUILDER
                return new Builder(null);
            case 5: // GET_DEFAULT_INSTANCE
                return DEFAULT_INSTANCE;
            case 6: // GET_PARSER
                Parser<PathOptimizerProto$PathOptimizedInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PathOptimizerProto$PathOptimizedInfo.class) {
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

    public static PathOptimizerProto$PathOptimizedInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PathOptimizerProto$PathOptimizedInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PathOptimizerProto$PathOptimizedInfo.class, DEFAULT_INSTANCE);
    }
}
