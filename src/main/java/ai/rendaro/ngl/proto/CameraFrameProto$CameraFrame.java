package ai.rendaro.ngl.proto;

import camera.proto.lite.orbuilder.GetVerifyCodeFragment;
import camera.proto.lite.orbuilder.InputVerifyCodeFragment;
import camera.proto.lite.orbuilder.NormalizedRectAndFaceGeometryOrBuilder;
import camera.proto.lite.orbuilder.NormalizedRectAndLandmarkListOrBuilder;
import camera.proto.lite.orbuilder.SyntheticConstructorMarker;

import com.google.mediapipe.tracking.BoxTrackerProto;
import com.google.mediapipe.tracking.FlowPackagerProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class CameraFrameProto$CameraFrame extends GeneratedMessageLite<CameraFrameProto$CameraFrame, CameraFrameProto$CameraFrame.CameraFrameBuilder> implements GetVerifyCodeFragment {
    public static final int BOXES_FIELD_NUMBER = 2;
    public static final int CAMERA_POSE_FIELD_NUMBER = 12;
    private static final CameraFrameProto$CameraFrame DEFAULT_INSTANCE;
    public static final int FACE_GEOMETRY_FIELD_NUMBER = 9;
    public static final int FIELD_OF_VIEW_FIELD_NUMBER = 10;
    public static final int HANDS_FIELD_NUMBER = 4;
    public static final int HEIGHT_FIELD_NUMBER = 7;
    public static final int HUMAN_SENSING_FIELD_NUMBER = 8;
    public static final int IS_ROTATION_INITIALIZED_FIELD_NUMBER = 14;
    public static final int ORIENTATION_FIELD_NUMBER = 5;
    private static volatile Parser<CameraFrameProto$CameraFrame> PARSER = null;
    public static final int PLANE_FIELD_NUMBER = 15;
    public static final int TIMESTAMP_US_FIELD_NUMBER = 1;
    public static final int TRACKING_DATA_FIELD_NUMBER = 13;
    public static final int WIDTH_FIELD_NUMBER = 6;
    private int bitField0_;
    private BoxTrackerProto.TimedBoxProtoList boxes_;
    private CameraFrameProto$Pose cameraPose_;
    private float fieldOfView_;
    private int height_;
    private byte memoizedIsInitialized = 2;
    private CameraFrameProto$Quaternion orientation_;
    private CameraFrameProto$Plane plane_;
    private long timestampUs_;
    private FlowPackagerProto.TrackingData trackingData_;
    private int width_;
    private Internal.ProtobufList<CameraFrameProto$NormalizedRectAndFaceGeometry> faceGeometry_ = GeneratedMessageLite.emptyProtobufList();
    private boolean isRotationInitialized_;
    private Internal.ProtobufList<CameraFrameProto$NormalizedRectAndLandmarkList> hands_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<CameraFrameProto$HumanSensing> humanSensing_ = GeneratedMessageLite.emptyProtobufList();

    private CameraFrameProto$CameraFrame() {
    }

    public final boolean hasTimestampUs() {
        return (this.bitField0_ & 1) != 0;
    }

    public final long getTimestampUs() {
        return this.timestampUs_;
    }

    private void setTimestampUs(long j) {
        this.bitField0_ |= 1;
        this.timestampUs_ = j;
    }

    private void clearTimestampUs() {
        this.bitField0_ &= -2;
        this.timestampUs_ = 0L;
    }

    public final boolean hasBoxes() {
        return (this.bitField0_ & 16) != 0;
    }

    public final BoxTrackerProto.TimedBoxProtoList getBoxes() {
        BoxTrackerProto.TimedBoxProtoList timedBoxProtoList = this.boxes_;
        return timedBoxProtoList == null ? BoxTrackerProto.TimedBoxProtoList.getDefaultInstance() : timedBoxProtoList;
    }

    private void setBoxes(BoxTrackerProto.TimedBoxProtoList timedBoxProtoList) {
        timedBoxProtoList.getClass();
        this.boxes_ = timedBoxProtoList;
        this.bitField0_ |= 16;
    }

    private void mergeBoxes(BoxTrackerProto.TimedBoxProtoList timedBoxProtoList) {
        timedBoxProtoList.getClass();
        BoxTrackerProto.TimedBoxProtoList timedBoxProtoList2 = this.boxes_;
        if (timedBoxProtoList2 == null || timedBoxProtoList2 == BoxTrackerProto.TimedBoxProtoList.getDefaultInstance()) {
            this.boxes_ = timedBoxProtoList;
        } else {
            this.boxes_ = BoxTrackerProto.TimedBoxProtoList.newBuilder(this.boxes_).mergeFrom(timedBoxProtoList).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearBoxes() {
        this.boxes_ = null;
        this.bitField0_ &= -17;
    }

    public final List<CameraFrameProto$NormalizedRectAndLandmarkList> getHandsList() {
        return this.hands_;
    }

    public final List<? extends NormalizedRectAndLandmarkListOrBuilder> getHandsOrBuilderList() {
        return this.hands_;
    }

    public final int getHandsCount() {
        return this.hands_.size();
    }

    public final CameraFrameProto$NormalizedRectAndLandmarkList getHands(int i) {
        return this.hands_.get(i);
    }

    public final NormalizedRectAndLandmarkListOrBuilder getHandsOrBuilder(int i) {
        return this.hands_.get(i);
    }

    private void ensureHandsIsMutable() {
        if (!this.hands_.isModifiable()) {
            this.hands_ = GeneratedMessageLite.mutableCopy(this.hands_);
        }
    }

    private void setHands(int i, CameraFrameProto$NormalizedRectAndLandmarkList cameraFrameProto$NormalizedRectAndLandmarkList) {
        cameraFrameProto$NormalizedRectAndLandmarkList.getClass();
        ensureHandsIsMutable();
        this.hands_.set(i, cameraFrameProto$NormalizedRectAndLandmarkList);
    }

    private void addHands(CameraFrameProto$NormalizedRectAndLandmarkList cameraFrameProto$NormalizedRectAndLandmarkList) {
        cameraFrameProto$NormalizedRectAndLandmarkList.getClass();
        ensureHandsIsMutable();
        this.hands_.add(cameraFrameProto$NormalizedRectAndLandmarkList);
    }

    private void addHands(int i, CameraFrameProto$NormalizedRectAndLandmarkList cameraFrameProto$NormalizedRectAndLandmarkList) {
        cameraFrameProto$NormalizedRectAndLandmarkList.getClass();
        ensureHandsIsMutable();
        this.hands_.add(i, cameraFrameProto$NormalizedRectAndLandmarkList);
    }

    private void addAllHands(Iterable<? extends CameraFrameProto$NormalizedRectAndLandmarkList> iterable) {
        ensureHandsIsMutable();
        AbstractMessageLite.addAll(iterable, this.hands_);
    }

    private void clearHands() {
        this.hands_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeHands(int i) {
        ensureHandsIsMutable();
        this.hands_.remove(i);
    }

    public final boolean hasOrientation() {
        return (this.bitField0_ & 32) != 0;
    }

    public final CameraFrameProto$Quaternion getOrientation() {
        CameraFrameProto$Quaternion cameraFrameProto$Quaternion = this.orientation_;
        return cameraFrameProto$Quaternion == null ? CameraFrameProto$Quaternion.getDefaultInstance() : cameraFrameProto$Quaternion;
    }

    private void setOrientation(CameraFrameProto$Quaternion cameraFrameProto$Quaternion) {
        cameraFrameProto$Quaternion.getClass();
        this.orientation_ = cameraFrameProto$Quaternion;
        this.bitField0_ |= 32;
    }

    private void mergeOrientation(CameraFrameProto$Quaternion cameraFrameProto$Quaternion) {
        cameraFrameProto$Quaternion.getClass();
        CameraFrameProto$Quaternion cameraFrameProto$Quaternion2 = this.orientation_;
        if (cameraFrameProto$Quaternion2 == null || cameraFrameProto$Quaternion2 == CameraFrameProto$Quaternion.getDefaultInstance()) {
            this.orientation_ = cameraFrameProto$Quaternion;
        } else {
            this.orientation_ = CameraFrameProto$Quaternion.newBuilder(this.orientation_).mergeFrom(cameraFrameProto$Quaternion).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearOrientation() {
        this.orientation_ = null;
        this.bitField0_ &= -33;
    }

    public final boolean hasWidth() {
        return (this.bitField0_ & 2) != 0;
    }

    public final int getWidth() {
        return this.width_;
    }

    private void setWidth(int i) {
        this.bitField0_ |= 2;
        this.width_ = i;
    }

    private void clearWidth() {
        this.bitField0_ &= -3;
        this.width_ = 0;
    }

    public final boolean hasHeight() {
        return (this.bitField0_ & 4) != 0;
    }

    public final int getHeight() {
        return this.height_;
    }

    private void setHeight(int i) {
        this.bitField0_ |= 4;
        this.height_ = i;
    }

    private void clearHeight() {
        this.bitField0_ &= -5;
        this.height_ = 0;
    }

    public final List<CameraFrameProto$HumanSensing> getHumanSensingList() {
        return this.humanSensing_;
    }

    public final List<? extends InputVerifyCodeFragment> getHumanSensingOrBuilderList() {
        return this.humanSensing_;
    }

    public final int getHumanSensingCount() {
        return this.humanSensing_.size();
    }

    public final CameraFrameProto$HumanSensing getHumanSensing(int i) {
        return this.humanSensing_.get(i);
    }

    public final InputVerifyCodeFragment getHumanSensingOrBuilder(int i) {
        return this.humanSensing_.get(i);
    }

    private void ensureHumanSensingIsMutable() {
        if (!this.humanSensing_.isModifiable()) {
            this.humanSensing_ = GeneratedMessageLite.mutableCopy(this.humanSensing_);
        }
    }

    private void setHumanSensing(int i, CameraFrameProto$HumanSensing cameraFrameProto$HumanSensing) {
        cameraFrameProto$HumanSensing.getClass();
        ensureHumanSensingIsMutable();
        this.humanSensing_.set(i, cameraFrameProto$HumanSensing);
    }

    private void addHumanSensing(CameraFrameProto$HumanSensing cameraFrameProto$HumanSensing) {
        cameraFrameProto$HumanSensing.getClass();
        ensureHumanSensingIsMutable();
        this.humanSensing_.add(cameraFrameProto$HumanSensing);
    }

    private void addHumanSensing(int i, CameraFrameProto$HumanSensing cameraFrameProto$HumanSensing) {
        cameraFrameProto$HumanSensing.getClass();
        ensureHumanSensingIsMutable();
        this.humanSensing_.add(i, cameraFrameProto$HumanSensing);
    }

    private void addAllHumanSensing(Iterable<? extends CameraFrameProto$HumanSensing> iterable) {
        ensureHumanSensingIsMutable();
        AbstractMessageLite.addAll(iterable, this.humanSensing_);
    }

    private void clearHumanSensing() {
        this.humanSensing_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeHumanSensing(int i) {
        ensureHumanSensingIsMutable();
        this.humanSensing_.remove(i);
    }

    public final List<CameraFrameProto$NormalizedRectAndFaceGeometry> getFaceGeometryList() {
        return this.faceGeometry_;
    }

    public final List<? extends NormalizedRectAndFaceGeometryOrBuilder> getFaceGeometryOrBuilderList() {
        return this.faceGeometry_;
    }

    public final int getFaceGeometryCount() {
        return this.faceGeometry_.size();
    }

    public final CameraFrameProto$NormalizedRectAndFaceGeometry getFaceGeometry(int i) {
        return this.faceGeometry_.get(i);
    }

    public final NormalizedRectAndFaceGeometryOrBuilder getFaceGeometryOrBuilder(int i) {
        return this.faceGeometry_.get(i);
    }

    private void ensureFaceGeometryIsMutable() {
        if (!this.faceGeometry_.isModifiable()) {
            this.faceGeometry_ = GeneratedMessageLite.mutableCopy(this.faceGeometry_);
        }
    }

    private void setFaceGeometry(int i, CameraFrameProto$NormalizedRectAndFaceGeometry cameraFrameProto$NormalizedRectAndFaceGeometry) {
        cameraFrameProto$NormalizedRectAndFaceGeometry.getClass();
        ensureFaceGeometryIsMutable();
        this.faceGeometry_.set(i, cameraFrameProto$NormalizedRectAndFaceGeometry);
    }

    private void addFaceGeometry(CameraFrameProto$NormalizedRectAndFaceGeometry cameraFrameProto$NormalizedRectAndFaceGeometry) {
        cameraFrameProto$NormalizedRectAndFaceGeometry.getClass();
        ensureFaceGeometryIsMutable();
        this.faceGeometry_.add(cameraFrameProto$NormalizedRectAndFaceGeometry);
    }

    private void addFaceGeometry(int i, CameraFrameProto$NormalizedRectAndFaceGeometry cameraFrameProto$NormalizedRectAndFaceGeometry) {
        cameraFrameProto$NormalizedRectAndFaceGeometry.getClass();
        ensureFaceGeometryIsMutable();
        this.faceGeometry_.add(i, cameraFrameProto$NormalizedRectAndFaceGeometry);
    }

    private void addAllFaceGeometry(Iterable<? extends CameraFrameProto$NormalizedRectAndFaceGeometry> iterable) {
        ensureFaceGeometryIsMutable();
        AbstractMessageLite.addAll(iterable, this.faceGeometry_);
    }

    private void clearFaceGeometry() {
        this.faceGeometry_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeFaceGeometry(int i) {
        ensureFaceGeometryIsMutable();
        this.faceGeometry_.remove(i);
    }

    public final boolean hasFieldOfView() {
        return (this.bitField0_ & 8) != 0;
    }

    public final float getFieldOfView() {
        return this.fieldOfView_;
    }

    private void setFieldOfView(float f) {
        this.bitField0_ |= 8;
        this.fieldOfView_ = f;
    }

    private void clearFieldOfView() {
        this.bitField0_ &= -9;
        this.fieldOfView_ = 0.0f;
    }

    public final boolean hasCameraPose() {
        return (this.bitField0_ & 64) != 0;
    }

    public final CameraFrameProto$Pose getCameraPose() {
        CameraFrameProto$Pose cameraFrameProto$Pose = this.cameraPose_;
        return cameraFrameProto$Pose == null ? CameraFrameProto$Pose.getDefaultInstance() : cameraFrameProto$Pose;
    }

    private void setCameraPose(CameraFrameProto$Pose cameraFrameProto$Pose) {
        cameraFrameProto$Pose.getClass();
        this.cameraPose_ = cameraFrameProto$Pose;
        this.bitField0_ |= 64;
    }

    private void mergeCameraPose(CameraFrameProto$Pose cameraFrameProto$Pose) {
        cameraFrameProto$Pose.getClass();
        CameraFrameProto$Pose cameraFrameProto$Pose2 = this.cameraPose_;
        if (cameraFrameProto$Pose2 == null || cameraFrameProto$Pose2 == CameraFrameProto$Pose.getDefaultInstance()) {
            this.cameraPose_ = cameraFrameProto$Pose;
        } else {
            this.cameraPose_ = CameraFrameProto$Pose.newBuilder(this.cameraPose_).mergeFrom(cameraFrameProto$Pose).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearCameraPose() {
        this.cameraPose_ = null;
        this.bitField0_ &= -65;
    }

    public final boolean hasTrackingData() {
        return (this.bitField0_ & 128) != 0;
    }

    public final FlowPackagerProto.TrackingData getTrackingData() {
        FlowPackagerProto.TrackingData trackingData = this.trackingData_;
        return trackingData == null ? FlowPackagerProto.TrackingData.getDefaultInstance() : trackingData;
    }

    private void setTrackingData(FlowPackagerProto.TrackingData trackingData) {
        trackingData.getClass();
        this.trackingData_ = trackingData;
        this.bitField0_ |= 128;
    }

    private void mergeTrackingData(FlowPackagerProto.TrackingData trackingData) {
        trackingData.getClass();
        FlowPackagerProto.TrackingData trackingData2 = this.trackingData_;
        if (trackingData2 == null || trackingData2 == FlowPackagerProto.TrackingData.getDefaultInstance()) {
            this.trackingData_ = trackingData;
        } else {
            this.trackingData_ = FlowPackagerProto.TrackingData.newBuilder(this.trackingData_).mergeFrom(trackingData).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearTrackingData() {
        this.trackingData_ = null;
        this.bitField0_ &= -129;
    }

    public final boolean hasIsRotationInitialized() {
        return (this.bitField0_ & 256) != 0;
    }

    public final boolean getIsRotationInitialized() {
        return this.isRotationInitialized_;
    }

    private void setIsRotationInitialized(boolean z) {
        this.bitField0_ |= 256;
        this.isRotationInitialized_ = z;
    }

    private void clearIsRotationInitialized() {
        this.bitField0_ &= -257;
        this.isRotationInitialized_ = false;
    }

    public final boolean hasPlane() {
        return (this.bitField0_ & 512) != 0;
    }

    public final CameraFrameProto$Plane getPlane() {
        CameraFrameProto$Plane cameraFrameProto$Plane = this.plane_;
        return cameraFrameProto$Plane == null ? CameraFrameProto$Plane.getDefaultInstance() : cameraFrameProto$Plane;
    }

    private void setPlane(CameraFrameProto$Plane cameraFrameProto$Plane) {
        cameraFrameProto$Plane.getClass();
        this.plane_ = cameraFrameProto$Plane;
        this.bitField0_ |= 512;
    }

    private void mergePlane(CameraFrameProto$Plane cameraFrameProto$Plane) {
        cameraFrameProto$Plane.getClass();
        CameraFrameProto$Plane cameraFrameProto$Plane2 = this.plane_;
        if (cameraFrameProto$Plane2 == null || cameraFrameProto$Plane2 == CameraFrameProto$Plane.getDefaultInstance()) {
            this.plane_ = cameraFrameProto$Plane;
        } else {
            this.plane_ = CameraFrameProto$Plane.newBuilder(this.plane_).mergeFrom(cameraFrameProto$Plane).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearPlane() {
        this.plane_ = null;
        this.bitField0_ &= -513;
    }

    public static CameraFrameProto$CameraFrame parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CameraFrameProto$CameraFrame parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CameraFrameProto$CameraFrame parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CameraFrameProto$CameraFrame parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CameraFrameProto$CameraFrame parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CameraFrameProto$CameraFrame parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CameraFrameProto$CameraFrame parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CameraFrameProto$CameraFrame parseFrom(InputStream inputStream) throws IOException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CameraFrameProto$CameraFrame parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CameraFrameProto$CameraFrame parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CameraFrameProto$CameraFrame parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CameraFrameProto$CameraFrame parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CameraFrameProto$CameraFrame) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2: {
                // Field names and element types in the order the encoded layout below refers to them
                Object[] objects = {"bitField0_", "timestampUs_", "boxes_", "hands_",
                        CameraFrameProto$NormalizedRectAndLandmarkList.class, "orientation_", "width_", "height_",
                        "humanSensing_", CameraFrameProto$HumanSensing.class, "faceGeometry_",
                        CameraFrameProto$NormalizedRectAndFaceGeometry.class, "fieldOfView_", "cameraPose_",
                        "trackingData_", "isRotationInitialized_", "plane_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\r\0\u0001\u0001\u000f\r\0\u0003\u0003\u0001\u1002\0\u0002\u1009\u0004\u0004\u041b\u0005\u1009\u0005\u0006\u1004\u0001\u0007\u1004\u0002\b\u041b\t\u041b\n\u1001\u0003\f\u1009\u0006\r\u1009\u0007\u000e\u1007\b\u000f\u1009\t",
                        objects);
            }
            case 3:
                return new CameraFrameProto$CameraFrame();
            case 4:
                return new CameraFrameBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<CameraFrameProto$CameraFrame> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraFrameProto$CameraFrame.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class CameraFrameBuilder extends GeneratedMessageLite.Builder<CameraFrameProto$CameraFrame, CameraFrameBuilder> implements GetVerifyCodeFragment {
        public CameraFrameBuilder() {
            super(CameraFrameProto$CameraFrame.DEFAULT_INSTANCE);
        }

        public CameraFrameBuilder(SyntheticConstructorMarker marker) {
            super(CameraFrameProto$CameraFrame.DEFAULT_INSTANCE);
        }
    }

    public static CameraFrameBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CameraFrameBuilder newBuilder(CameraFrameProto$CameraFrame cameraFrameProto$CameraFrame) {
        return DEFAULT_INSTANCE.createBuilder(cameraFrameProto$CameraFrame);
    }

    static {
        DEFAULT_INSTANCE = new CameraFrameProto$CameraFrame();
        GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$CameraFrame.class, DEFAULT_INSTANCE);
    }

    public static CameraFrameProto$CameraFrame getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CameraFrameProto$CameraFrame> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
