package ai.rendaro.libs.mediapipe;

import pathoptimizer.proto.lite.support.ConstructorMarker;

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

public final class PathOptimizerProto$CropBox extends GeneratedMessageLite<PathOptimizerProto$CropBox, PathOptimizerProto$CropBox.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int TOP_FIELD_NUMBER = 1;
    private float top_;
    public static final int BOTTOM_FIELD_NUMBER = 2;
    private float bottom_;
    public static final int LEFT_FIELD_NUMBER = 3;
    private float left_;
    public static final int RIGHT_FIELD_NUMBER = 4;
    private float right_;
    private static final PathOptimizerProto$CropBox DEFAULT_INSTANCE = new PathOptimizerProto$CropBox();
    private static volatile Parser<PathOptimizerProto$CropBox> PARSER;
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends GeneratedMessageLite.Builder<PathOptimizerProto$CropBox, Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker constructorMarker) {
            this();
        }

        public Builder() {
            super(PathOptimizerProto$CropBox.DEFAULT_INSTANCE);
        }
    }

    private PathOptimizerProto$CropBox() {
    }

    // Static accessors for the private mutators.
    public static void access$1100(PathOptimizerProto$CropBox message, float value) {
        message.setTop(value);
    }

    public static void access$1200(PathOptimizerProto$CropBox message) {
        message.clearTop();
    }

    public static void access$1300(PathOptimizerProto$CropBox message, float value) {
        message.setBottom(value);
    }

    public static void access$1400(PathOptimizerProto$CropBox message) {
        message.clearBottom();
    }

    public static void access$1500(PathOptimizerProto$CropBox message, float value) {
        message.setLeft(value);
    }

    public static void access$1600(PathOptimizerProto$CropBox message) {
        message.clearLeft();
    }

    public static void access$1700(PathOptimizerProto$CropBox message, float value) {
        message.setRight(value);
    }

    public static void access$1800(PathOptimizerProto$CropBox message) {
        message.clearRight();
    }

    public boolean hasTop() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getTop() {
        return this.top_;
    }

    private void setTop(float value) {
        this.bitField0_ |= 1;
        this.top_ = value;
    }

    private void clearTop() {
        this.bitField0_ &= -2;
        this.top_ = 0.0f;
    }

    public boolean hasBottom() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getBottom() {
        return this.bottom_;
    }

    private void setBottom(float value) {
        this.bitField0_ |= 2;
        this.bottom_ = value;
    }

    private void clearBottom() {
        this.bitField0_ &= -3;
        this.bottom_ = 0.0f;
    }

    public boolean hasLeft() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getLeft() {
        return this.left_;
    }

    private void setLeft(float value) {
        this.bitField0_ |= 4;
        this.left_ = value;
    }

    private void clearLeft() {
        this.bitField0_ &= -5;
        this.left_ = 0.0f;
    }

    public boolean hasRight() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getRight() {
        return this.right_;
    }

    private void setRight(float value) {
        this.bitField0_ |= 8;
        this.right_ = value;
    }

    private void clearRight() {
        this.bitField0_ &= -9;
        this.right_ = 0.0f;
    }

    public static PathOptimizerProto$CropBox parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$CropBox parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$CropBox parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$CropBox parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$CropBox parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$CropBox parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$CropBox parseFrom(InputStream input) throws IOException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$CropBox parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PathOptimizerProto$CropBox parseDelimitedFrom(InputStream input) throws IOException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$CropBox parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PathOptimizerProto$CropBox parseFrom(CodedInputStream input) throws IOException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$CropBox parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$CropBox) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PathOptimizerProto$CropBox prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // GET_MEMOIZED_IS_INITIALIZED
                return this.memoizedIsInitialized;
            case 1: // SET_MEMOIZED_IS_INITIALIZED
                if (arg0 == null) {
                    this.memoizedIsInitialized = 0;
                    return null;
                }
                this.memoizedIsInitialized = 1;
                return null;
            case 2: // BUILD_MESSAGE_INFO
                Object[] objects = {"bitField0_", "top_", "bottom_", "left_", "right_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0004\u0001\u1501\0\u0002\u1501\u0001\u0003\u1501\u0002\u0004\u1501\u0003", objects);
            case 3: // NEW_MUTABLE_INSTANCE
                return new PathOptimizerProto$CropBox();
            case 4: // NEW_BUILDER
                return new Builder(null);
            case 5: // GET_DEFAULT_INSTANCE
                return DEFAULT_INSTANCE;
            case 6: // GET_PARSER
                Parser<PathOptimizerProto$CropBox> parser = PARSER;
                if (parser == null) {
                    synchronized (PathOptimizerProto$CropBox.class) {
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

    public static PathOptimizerProto$CropBox getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PathOptimizerProto$CropBox> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PathOptimizerProto$CropBox.class, DEFAULT_INSTANCE);
    }
}
