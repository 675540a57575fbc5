package ai.rendaro.ngl.proto;

import shared.proto.builder.marker.SyntheticConstructorMarker;
import com.google.mediapipe.tracking.BoxDetectorProto;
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
 * Holds a box detector index and an IoU threshold.
 */
public final class CameraFrameProto$TrackedImagesInfo
        extends GeneratedMessageLite<CameraFrameProto$TrackedImagesInfo, CameraFrameProto$TrackedImagesInfo.TrackedImagesInfo$Builder>
        implements MessageLiteOrBuilder {
    public static final int BOX_DETECTOR_INDEX_FIELD_NUMBER = 1;
    private static final CameraFrameProto$TrackedImagesInfo DEFAULT_INSTANCE;
    public static final int IOU_THRESHOLD_FIELD_NUMBER = 2;
    private static volatile Parser<CameraFrameProto$TrackedImagesInfo> PARSER;
    private int bitField0_;
    private BoxDetectorProto.BoxDetectorIndex boxDetectorIndex_;
    private float iouThreshold_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$TrackedImagesInfo.class, (DEFAULT_INSTANCE = new CameraFrameProto$TrackedImagesInfo()));
    }

    private CameraFrameProto$TrackedImagesInfo() {}

    public static void access$5400(CameraFrameProto$TrackedImagesInfo info, BoxDetectorProto.BoxDetectorIndex index) {
        info.mergeBoxDetectorIndex(index);
    }

    public static void access$5500(CameraFrameProto$TrackedImagesInfo info) {
        info.clearBoxDetectorIndex();
    }

    public static void access$5700(CameraFrameProto$TrackedImagesInfo info) {
        info.clearIouThreshold();
    }

    /**
     * <code>BoxDetectorIndex box_detector_index = 1;</code>
     */
    private void clearBoxDetectorIndex() {
        this.boxDetectorIndex_ = null;
        this.bitField0_ &= -2;
    }

    /**
     * <code>float iou_threshold = 2;</code>
     */
    private void clearIouThreshold() {
        this.bitField0_ &= -3;
        this.iouThreshold_ = 0.0f;
    }

    public static CameraFrameProto$TrackedImagesInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>BoxDetectorIndex box_detector_index = 1;</code>
     */
    private void mergeBoxDetectorIndex(BoxDetectorProto.BoxDetectorIndex boxDetectorIndex) {
        boxDetectorIndex.getClass();
        BoxDetectorProto.BoxDetectorIndex boxDetectorIndex2 = this.boxDetectorIndex_;
        if (boxDetectorIndex2 == null || boxDetectorIndex2 == BoxDetectorProto.BoxDetectorIndex.getDefaultInstance()) {
            this.boxDetectorIndex_ = boxDetectorIndex;
        } else {
            this.boxDetectorIndex_ = BoxDetectorProto.BoxDetectorIndex.newBuilder(this.boxDetectorIndex_)
                    .mergeFrom(boxDetectorIndex).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static TrackedImagesInfo$Builder newBuilder() {
        return (TrackedImagesInfo$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CameraFrameProto$TrackedImagesInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CameraFrameProto$TrackedImagesInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CameraFrameProto$TrackedImagesInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>BoxDetectorIndex box_detector_index = 1;</code>
     */
    public final void setBoxDetectorIndex(BoxDetectorProto.BoxDetectorIndex boxDetectorIndex) {
        boxDetectorIndex.getClass();
        this.boxDetectorIndex_ = boxDetectorIndex;
        this.bitField0_ |= 1;
    }

    /**
     * <code>float iou_threshold = 2;</code>
     */
    public final void setIouThreshold(float iouThreshold) {
        this.bitField0_ |= 2;
        this.iouThreshold_ = iouThreshold;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1001\u0001", new Object[]{"bitField0_", "boxDetectorIndex_", "iouThreshold_"});
            case NEW_MUTABLE_INSTANCE:
                return new CameraFrameProto$TrackedImagesInfo();
            case NEW_BUILDER:
                return new TrackedImagesInfo$Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_PARSER:
                Parser<CameraFrameProto$TrackedImagesInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraFrameProto$TrackedImagesInfo.class) {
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
     * <code>BoxDetectorIndex box_detector_index = 1;</code>
     */
    public BoxDetectorProto.BoxDetectorIndex getBoxDetectorIndex() {
        BoxDetectorProto.BoxDetectorIndex boxDetectorIndex = this.boxDetectorIndex_;
        return boxDetectorIndex == null ? BoxDetectorProto.BoxDetectorIndex.getDefaultInstance() : boxDetectorIndex;
    }

    /**
     * <code>float iou_threshold = 2;</code>
     */
    public float getIouThreshold() {
        return this.iouThreshold_;
    }

    /**
     * <code>BoxDetectorIndex box_detector_index = 1;</code>
     */
    public boolean hasBoxDetectorIndex() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * <code>float iou_threshold = 2;</code>
     */
    public boolean hasIouThreshold() {
        return (this.bitField0_ & 2) != 0;
    }

    public static TrackedImagesInfo$Builder newBuilder(CameraFrameProto$TrackedImagesInfo cameraFrameProto$TrackedImagesInfo) {
        return (TrackedImagesInfo$Builder) DEFAULT_INSTANCE.createBuilder(cameraFrameProto$TrackedImagesInfo);
    }

    public static CameraFrameProto$TrackedImagesInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CameraFrameProto$TrackedImagesInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CameraFrameProto$TrackedImagesInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CameraFrameProto$TrackedImagesInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CameraFrameProto$TrackedImagesInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CameraFrameProto$TrackedImagesInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CameraFrameProto$TrackedImagesInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CameraFrameProto$TrackedImagesInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CameraFrameProto$TrackedImagesInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CameraFrameProto$TrackedImagesInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class TrackedImagesInfo$Builder extends GeneratedMessageLite.Builder<CameraFrameProto$TrackedImagesInfo, TrackedImagesInfo$Builder> implements MessageLiteOrBuilder {
        public TrackedImagesInfo$Builder() {
            super(CameraFrameProto$TrackedImagesInfo.DEFAULT_INSTANCE);
        }

        public TrackedImagesInfo$Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public BoxDetectorProto.BoxDetectorIndex getBoxDetectorIndex() {
            return instance.getBoxDetectorIndex();
        }

        public float getIouThreshold() {
            return instance.getIouThreshold();
        }

        public TrackedImagesInfo$Builder setBoxDetectorIndex(BoxDetectorProto.BoxDetectorIndex boxDetectorIndex) {
            copyOnWrite();
            instance.setBoxDetectorIndex(boxDetectorIndex);
            return this;
        }

        public TrackedImagesInfo$Builder setIouThreshold(float iouThreshold) {
            copyOnWrite();
            instance.setIouThreshold(iouThreshold);
            return this;
        }
    }
}
