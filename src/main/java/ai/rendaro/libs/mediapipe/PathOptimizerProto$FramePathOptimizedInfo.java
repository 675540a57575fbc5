package ai.rendaro.libs.mediapipe;

import pathoptimizer.proto.lite.support.ConstructorMarker;
import pathoptimizer.proto.lite.support.FramePathOptimizedInfoOrBuilder;

import com.google.mediapipe.formats.proto.MatrixDataProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PathOptimizerProto$FramePathOptimizedInfo extends GeneratedMessageLite<PathOptimizerProto$FramePathOptimizedInfo, PathOptimizerProto$FramePathOptimizedInfo.Builder> implements FramePathOptimizedInfoOrBuilder {
    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    public static final int TRANSFORM_MATRIX_FIELD_NUMBER = 2;
    private MatrixDataProto.MatrixData transformMatrix_;
    private static final PathOptimizerProto$FramePathOptimizedInfo DEFAULT_INSTANCE = new PathOptimizerProto$FramePathOptimizedInfo();
    private static volatile Parser<PathOptimizerProto$FramePathOptimizedInfo> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<PathOptimizerProto$FramePathOptimizedInfo, Builder> implements FramePathOptimizedInfoOrBuilder {
        public Builder(ConstructorMarker constructorMarker) {
            this();
        }

        public Builder() {
            super(PathOptimizerProto$FramePathOptimizedInfo.DEFAULT_INSTANCE);
        }
    }

    private PathOptimizerProto$FramePathOptimizedInfo() {
    }

    // Static accessors for the private mutators.
    public static void access$2100(PathOptimizerProto$FramePathOptimizedInfo message, long value) {
        message.setTimestamp(value);
    }

    public static void access$2200(PathOptimizerProto$FramePathOptimizedInfo message) {
        message.clearTimestamp();
    }

    public static void access$2300(PathOptimizerProto$FramePathOptimizedInfo message, MatrixDataProto.MatrixData value) {
        message.setTransformMatrix(value);
    }

    public static void access$2400(PathOptimizerProto$FramePathOptimizedInfo message, MatrixDataProto.MatrixData value) {
        message.mergeTransformMatrix(value);
    }

    public static void access$2500(PathOptimizerProto$FramePathOptimizedInfo message) {
        message.clearTransformMatrix();
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.bitField0_ |= 1;
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.bitField0_ &= -2;
        this.timestamp_ = 0L;
    }

    public boolean hasTransformMatrix() {
        return (this.bitField0_ & 2) != 0;
    }

    public MatrixDataProto.MatrixData getTransformMatrix() {
        return this.transformMatrix_ == null ? MatrixDataProto.MatrixData.getDefaultInstance() : this.transformMatrix_;
    }

    private void setTransformMatrix(MatrixDataProto.MatrixData value) {
        if (value != null) {
            this.transformMatrix_ = value;
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    private void clearTransformMatrix() {
        this.transformMatrix_ = null;
        this.bitField0_ &= -3;
    }

    private void mergeTransformMatrix(MatrixDataProto.MatrixData value) {
        if (value != null) {
            MatrixDataProto.MatrixData matrixData = this.transformMatrix_;
            if (matrixData != null && matrixData != MatrixDataProto.MatrixData.getDefaultInstance()) {
                this.transformMatrix_ = MatrixDataProto.MatrixData.newBuilder(this.transformMatrix_).mergeFrom(value).buildPartial();
            } else {
                this.transformMatrix_ = value;
            }
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseFrom(InputStream input) throws IOException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseFrom(CodedInputStream input) throws IOException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$FramePathOptimizedInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$FramePathOptimizedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PathOptimizerProto$FramePathOptimizedInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // GET_MEMOIZED_IS_INITIALIZED
                return (byte) 1;
            case 1: // SET_MEMOIZED_IS_INITIALIZED
                return null;
            case 2: // BUILD_MESSAGE_INFO
                Object[] objects = {"bitField0_", "timestamp_", "transformMatrix_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1002\0\u0002\u1009\u0001", objects);
            case 3: // NEW_MUTABLE_INSTANCE
                return new PathOptimizerProto$FramePathOptimizedInfo();
            case 4: // NEW_BUILDER
                return new Builder(null);
            case 5: // GET_DEFAULT_INSTANCE
                return DEFAULT_INSTANCE;
            case 6: // GET_PARSER
                Parser<PathOptimizerProto$FramePathOptimizedInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PathOptimizerProto$FramePathOptimizedInfo.class) {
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

    public static PathOptimizerProto$FramePathOptimizedInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PathOptimizerProto$FramePathOptimizedInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PathOptimizerProto$FramePathOptimizedInfo.class, DEFAULT_INSTANCE);
    }
}
