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

public final class PathOptimizerProto$Options extends GeneratedMessageLite<PathOptimizerProto$Options, PathOptimizerProto$Options.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int W1_FIELD_NUMBER = 1;
    private float w1_ = 10.0f;
    public static final int W2_FIELD_NUMBER = 2;
    private float w2_ = 1.0f;
    public static final int W3_FIELD_NUMBER = 3;
    private float w3_ = 100.0f;
    public static final int CROP_RATIO_FIELD_NUMBER = 4;
    private double cropRatio_ = 0.9d;
    private static final PathOptimizerProto$Options DEFAULT_INSTANCE;
    private static volatile Parser<PathOptimizerProto$Options> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<PathOptimizerProto$Options, Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker constructorMarker) {
            this();
        }

        public Builder() {
            super(PathOptimizerProto$Options.DEFAULT_INSTANCE);
        }
    }

    private PathOptimizerProto$Options() {
    }

    // Static accessors for the private mutators.
    public static void access$100(PathOptimizerProto$Options message, float value) {
        message.setW1(value);
    }

    public static void access$200(PathOptimizerProto$Options message) {
        message.clearW1();
    }

    public static void access$300(PathOptimizerProto$Options message, float value) {
        message.setW2(value);
    }

    public static void access$400(PathOptimizerProto$Options message) {
        message.clearW2();
    }

    public static void access$500(PathOptimizerProto$Options message, float value) {
        message.setW3(value);
    }

    public static void access$600(PathOptimizerProto$Options message) {
        message.clearW3();
    }

    public static void access$700(PathOptimizerProto$Options message, double value) {
        message.setCropRatio(value);
    }

    public static void access$800(PathOptimizerProto$Options message) {
        message.clearCropRatio();
    }

    public boolean hasW1() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getW1() {
        return this.w1_;
    }

    private void setW1(float value) {
        this.bitField0_ |= 1;
        this.w1_ = value;
    }

    private void clearW1() {
        this.bitField0_ &= -2;
        this.w1_ = 10.0f;
    }

    public boolean hasW2() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getW2() {
        return this.w2_;
    }

    private void setW2(float value) {
        this.bitField0_ |= 2;
        this.w2_ = value;
    }

    private void clearW2() {
        this.bitField0_ &= -3;
        this.w2_ = 1.0f;
    }

    public boolean hasW3() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getW3() {
        return this.w3_;
    }

    private void setW3(float value) {
        this.bitField0_ |= 4;
        this.w3_ = value;
    }

    private void clearW3() {
        this.bitField0_ &= -5;
        this.w3_ = 100.0f;
    }

    public boolean hasCropRatio() {
        return (this.bitField0_ & 8) != 0;
    }

    public double getCropRatio() {
        return this.cropRatio_;
    }

    private void setCropRatio(double value) {
        this.bitField0_ |= 8;
        this.cropRatio_ = value;
    }

    private void clearCropRatio() {
        this.bitField0_ &= -9;
        this.cropRatio_ = 0.9d;
    }

    public static PathOptimizerProto$Options parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$Options parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$Options parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$Options parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$Options parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PathOptimizerProto$Options parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PathOptimizerProto$Options parseFrom(InputStream input) throws IOException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$Options parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PathOptimizerProto$Options parseDelimitedFrom(InputStream input) throws IOException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$Options parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PathOptimizerProto$Options parseFrom(CodedInputStream input) throws IOException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PathOptimizerProto$Options parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PathOptimizerProto$Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PathOptimizerProto$Options prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // GET_MEMOIZED_IS_INITIALIZED
                return (byte) 1;
            case 1: // SET_MEMOIZED_IS_INITIALIZED
                return null;
            case 2: // BUILD_MESSAGE_INFO
                Object[] objects = {"bitField0_", "w1_", "w2_", "w3_", "cropRatio_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1000\u0003", objects);
            case 3: // NEW_MUTABLE_INSTANCE
                return new PathOptimizerProto$Options();
            case 4: // NEW_BUILDER
                return new Builder(null);
            case 5: // GET_DEFAULT_INSTANCE
                return DEFAULT_INSTANCE;
            case 6: // GET_PARSER
                Parser<PathOptimizerProto$Options> parser = PARSER;
                if (parser == null) {
                    synchronized (PathOptimizerProto$Options.class) {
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

    public static PathOptimizerProto$Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PathOptimizerProto$Options> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        PathOptimizerProto$Options defaultInstance = new PathOptimizerProto$Options();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PathOptimizerProto$Options.class, defaultInstance);
    }
}
