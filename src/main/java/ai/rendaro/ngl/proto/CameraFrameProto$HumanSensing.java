package ai.rendaro.ngl.proto;

import camera.frame.proto.support.InputVerifyCodeFragment;

import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.formats.proto.RectProto;
import com.google.mediapipe.modules.facegeometry.FaceGeometryProto;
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

public final class CameraFrameProto$HumanSensing extends GeneratedMessageLite<CameraFrameProto$HumanSensing, CameraFrameProto$HumanSensing.HumanSensingBuilder> implements InputVerifyCodeFragment {

    public static final int FACE_FIELD_NUMBER = 3;
    public static final int FULL_BODY_FIELD_NUMBER = 1;
    public static final int HANDS_FIELD_NUMBER = 12;
    private static final CameraFrameProto$HumanSensing DEFAULT_INSTANCE;
    private static volatile Parser<CameraFrameProto$HumanSensing> PARSER;
    public static final int UPPER_BODY_FIELD_NUMBER = 2;
    private int bitField0_;
    private Face face_;
    private FullBody fullBody_;
    private Hands hands_;
    private UpperBody upperBody_;
    private byte memoizedIsInitialized = 2;

    public static final class HumanSensingBuilder extends GeneratedMessageLite.Builder<CameraFrameProto$HumanSensing, CameraFrameProto$HumanSensing.HumanSensingBuilder> implements InputVerifyCodeFragment {
        public HumanSensingBuilder() {
            super(CameraFrameProto$HumanSensing.DEFAULT_INSTANCE);
        }

        public HumanSensingBuilder(camera.frame.proto.support.SyntheticConstructorMarker syntheticConstructorMarker) {
            this();
        }
    }

    static {
        CameraFrameProto$HumanSensing instance = new CameraFrameProto$HumanSensing();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$HumanSensing.class, instance);
    }

    private CameraFrameProto$HumanSensing() {
    }

    private void clearFace() {
        this.face_ = null;
        this.bitField0_ &= -5;
    }

    private void clearFullBody() {
        this.fullBody_ = null;
        this.bitField0_ &= -2;
    }

    private void clearHands() {
        this.hands_ = null;
        this.bitField0_ &= -9;
    }

    private void clearUpperBody() {
        this.upperBody_ = null;
        this.bitField0_ &= -3;
    }

    public static CameraFrameProto$HumanSensing getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeFace(Face value) {
        value.getClass();
        Face face = this.face_;
        if (face == null || face == Face.getDefaultInstance()) {
            this.face_ = value;
        } else {
            this.face_ = Face.newBuilder(this.face_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeFullBody(FullBody value) {
        value.getClass();
        FullBody fullBody = this.fullBody_;
        if (fullBody == null || fullBody == FullBody.getDefaultInstance()) {
            this.fullBody_ = value;
        } else {
            this.fullBody_ = FullBody.newBuilder(this.fullBody_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeHands(Hands value) {
        value.getClass();
        Hands hands = this.hands_;
        if (hands == null || hands == Hands.getDefaultInstance()) {
            this.hands_ = value;
        } else {
            this.hands_ = Hands.newBuilder(this.hands_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeUpperBody(UpperBody value) {
        value.getClass();
        UpperBody upperBody = this.upperBody_;
        if (upperBody == null || upperBody == UpperBody.getDefaultInstance()) {
            this.upperBody_ = value;
        } else {
            this.upperBody_ = UpperBody.newBuilder(this.upperBody_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static HumanSensingBuilder newBuilder() {
        return (HumanSensingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CameraFrameProto$HumanSensing parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$HumanSensing parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<CameraFrameProto$HumanSensing> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFace(Face value) {
        value.getClass();
        this.face_ = value;
        this.bitField0_ |= 4;
    }

    private void setFullBody(FullBody value) {
        value.getClass();
        this.fullBody_ = value;
        this.bitField0_ |= 1;
    }

    private void setHands(Hands value) {
        value.getClass();
        this.hands_ = value;
        this.bitField0_ |= 8;
    }

    private void setUpperBody(UpperBody value) {
        value.getClass();
        this.upperBody_ = value;
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return memoizedIsInitialized;
        }
        if (ordinal == 1) {
            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\f\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\f\u1409\u0003", new Object[]{"bitField0_", "fullBody_", "upperBody_", "face_", "hands_"});
        } else if (ordinal == 3) {
            return new CameraFrameProto$HumanSensing();
        } else {
            if (ordinal == 4) {
                return new HumanSensingBuilder((camera.frame.proto.support.SyntheticConstructorMarker) null);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            Parser<CameraFrameProto$HumanSensing> parser = PARSER;
            if (parser == null) {
                synchronized (CameraFrameProto$HumanSensing.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }

    public Face getFace() {
        Face face = this.face_;
        return face == null ? Face.getDefaultInstance() : face;
    }

    public FullBody getFullBody() {
        FullBody fullBody = this.fullBody_;
        return fullBody == null ? FullBody.getDefaultInstance() : fullBody;
    }

    public Hands getHands() {
        Hands hands = this.hands_;
        return hands == null ? Hands.getDefaultInstance() : hands;
    }

    public UpperBody getUpperBody() {
        UpperBody upperBody = this.upperBody_;
        return upperBody == null ? UpperBody.getDefaultInstance() : upperBody;
    }

    public boolean hasFace() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasFullBody() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasHands() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasUpperBody() {
        return (this.bitField0_ & 2) != 0;
    }

    public static HumanSensingBuilder newBuilder(CameraFrameProto$HumanSensing prototype) {
        return (HumanSensingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CameraFrameProto$HumanSensing parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraFrameProto$HumanSensing parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$HumanSensing parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$HumanSensing parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$HumanSensing parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraFrameProto$HumanSensing parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraFrameProto$HumanSensing parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$HumanSensing parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraFrameProto$HumanSensing parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraFrameProto$HumanSensing parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class FullBody extends GeneratedMessageLite<FullBody, FullBody.FullBodyBuilder> implements MessageLiteOrBuilder {
        public static final int BODY_LANDMARK_LIST_FIELD_NUMBER = 1;
        public static final int FULL_BODY_RECT_FIELD_NUMBER = 2;
        private static final FullBody DEFAULT_INSTANCE;
        private static volatile Parser<FullBody> PARSER;
        private int bitField0_;
        private LandmarkProto.NormalizedLandmarkList bodyLandmarkList_;
        private RectProto.NormalizedRect fullBodyRect_;
        private byte memoizedIsInitialized = 2;

        public static final class FullBodyBuilder extends GeneratedMessageLite.Builder<FullBody, FullBody.FullBodyBuilder> implements MessageLiteOrBuilder {
            public FullBodyBuilder() {
                super(FullBody.DEFAULT_INSTANCE);
            }

            public FullBodyBuilder(camera.frame.proto.support.SyntheticConstructorMarker syntheticConstructorMarker) {
                this();
            }
        }

        static {
            FullBody instance = new FullBody();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(FullBody.class, instance);
        }

        private FullBody() {
        }

        private void clearBodyLandmarkList() {
            this.bodyLandmarkList_ = null;
            this.bitField0_ &= -2;
        }

        private void clearFullBodyRect() {
            this.fullBodyRect_ = null;
            this.bitField0_ &= -3;
        }

        public static FullBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeBodyLandmarkList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.bodyLandmarkList_;
            if (normalizedLandmarkList == null || normalizedLandmarkList == LandmarkProto.NormalizedLandmarkList.getDefaultInstance()) {
                this.bodyLandmarkList_ = value;
            } else {
                this.bodyLandmarkList_ = LandmarkProto.NormalizedLandmarkList.newBuilder(this.bodyLandmarkList_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeFullBodyRect(RectProto.NormalizedRect value) {
            value.getClass();
            RectProto.NormalizedRect normalizedRect = this.fullBodyRect_;
            if (normalizedRect == null || normalizedRect == RectProto.NormalizedRect.getDefaultInstance()) {
                this.fullBodyRect_ = value;
            } else {
                this.fullBodyRect_ = RectProto.NormalizedRect.newBuilder(this.fullBodyRect_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        public static FullBodyBuilder newBuilder() {
            return (FullBodyBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static FullBody parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FullBody parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<FullBody> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBodyLandmarkList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            this.bodyLandmarkList_ = value;
            this.bitField0_ |= 1;
        }

        private void setFullBodyRect(RectProto.NormalizedRect value) {
            value.getClass();
            this.fullBodyRect_ = value;
            this.bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            int ordinal = method.ordinal();
            if (ordinal == 0) {
                return memoizedIsInitialized;
            }
            if (ordinal == 1) {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            if (ordinal == 2) {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1009\u0000\u0002\u1409\u0001", new Object[]{"bitField0_", "bodyLandmarkList_", "fullBodyRect_"});
            } else if (ordinal == 3) {
                return new FullBody();
            } else {
                if (ordinal == 4) {
                    return new FullBodyBuilder((camera.frame.proto.support.SyntheticConstructorMarker) null);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal != 6) {
                    throw new UnsupportedOperationException();
                }
                Parser<FullBody> parser = PARSER;
                if (parser == null) {
                    synchronized (FullBody.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        public LandmarkProto.NormalizedLandmarkList getBodyLandmarkList() {
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.bodyLandmarkList_;
            return normalizedLandmarkList == null ? LandmarkProto.NormalizedLandmarkList.getDefaultInstance() : normalizedLandmarkList;
        }

        public RectProto.NormalizedRect getFullBodyRect() {
            RectProto.NormalizedRect normalizedRect = this.fullBodyRect_;
            return normalizedRect == null ? RectProto.NormalizedRect.getDefaultInstance() : normalizedRect;
        }

        public boolean hasBodyLandmarkList() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasFullBodyRect() {
            return (this.bitField0_ & 2) != 0;
        }

        public static FullBodyBuilder newBuilder(FullBody prototype) {
            return (FullBodyBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static FullBody parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FullBody parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FullBody parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FullBody parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FullBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FullBody parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FullBody parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FullBody parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FullBody parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FullBody parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static final class UpperBody extends GeneratedMessageLite<UpperBody, UpperBody.UpperBodyBuilder> implements MessageLiteOrBuilder {
        private static final UpperBody DEFAULT_INSTANCE;
        private static volatile Parser<UpperBody> PARSER;
        public static final int UPPER_BODY_LANDMARK_LIST_FIELD_NUMBER = 2;
        public static final int UPPER_BODY_RECT_FIELD_NUMBER = 1;
        private int bitField0_;
        private LandmarkProto.NormalizedLandmarkList upperBodyLandmarkList_;
        private RectProto.NormalizedRect upperBodyRect_;
        private byte memoizedIsInitialized = 2;

        public static final class UpperBodyBuilder extends GeneratedMessageLite.Builder<UpperBody, UpperBody.UpperBodyBuilder> implements MessageLiteOrBuilder {
            public UpperBodyBuilder() {
                super(UpperBody.DEFAULT_INSTANCE);
            }

            public UpperBodyBuilder(camera.frame.proto.support.SyntheticConstructorMarker syntheticConstructorMarker) {
                this();
            }
        }

        static {
            UpperBody instance = new UpperBody();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(UpperBody.class, instance);
        }

        private UpperBody() {
        }

        private void clearUpperBodyLandmarkList() {
            this.upperBodyLandmarkList_ = null;
            this.bitField0_ &= -3;
        }

        private void clearUpperBodyRect() {
            this.upperBodyRect_ = null;
            this.bitField0_ &= -2;
        }

        public static UpperBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeUpperBodyLandmarkList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.upperBodyLandmarkList_;
            if (normalizedLandmarkList == null || normalizedLandmarkList == LandmarkProto.NormalizedLandmarkList.getDefaultInstance()) {
                this.upperBodyLandmarkList_ = value;
            } else {
                this.upperBodyLandmarkList_ = LandmarkProto.NormalizedLandmarkList.newBuilder(this.upperBodyLandmarkList_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void mergeUpperBodyRect(RectProto.NormalizedRect value) {
            value.getClass();
            RectProto.NormalizedRect normalizedRect = this.upperBodyRect_;
            if (normalizedRect == null || normalizedRect == RectProto.NormalizedRect.getDefaultInstance()) {
                this.upperBodyRect_ = value;
            } else {
                this.upperBodyRect_ = RectProto.NormalizedRect.newBuilder(this.upperBodyRect_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static UpperBodyBuilder newBuilder() {
            return (UpperBodyBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpperBody parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpperBody parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<UpperBody> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setUpperBodyLandmarkList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            this.upperBodyLandmarkList_ = value;
            this.bitField0_ |= 2;
        }

        private void setUpperBodyRect(RectProto.NormalizedRect value) {
            value.getClass();
            this.upperBodyRect_ = value;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            int ordinal = method.ordinal();
            if (ordinal == 0) {
                return memoizedIsInitialized;
            }
            if (ordinal == 1) {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            if (ordinal == 2) {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "upperBodyRect_", "upperBodyLandmarkList_"});
            } else if (ordinal == 3) {
                return new UpperBody();
            } else {
                if (ordinal == 4) {
                    return new UpperBodyBuilder((camera.frame.proto.support.SyntheticConstructorMarker) null);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal != 6) {
                    throw new UnsupportedOperationException();
                }
                Parser<UpperBody> parser = PARSER;
                if (parser == null) {
                    synchronized (UpperBody.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        public LandmarkProto.NormalizedLandmarkList getUpperBodyLandmarkList() {
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.upperBodyLandmarkList_;
            return normalizedLandmarkList == null ? LandmarkProto.NormalizedLandmarkList.getDefaultInstance() : normalizedLandmarkList;
        }

        public RectProto.NormalizedRect getUpperBodyRect() {
            RectProto.NormalizedRect normalizedRect = this.upperBodyRect_;
            return normalizedRect == null ? RectProto.NormalizedRect.getDefaultInstance() : normalizedRect;
        }

        public boolean hasUpperBodyLandmarkList() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasUpperBodyRect() {
            return (this.bitField0_ & 1) != 0;
        }

        public static UpperBodyBuilder newBuilder(UpperBody prototype) {
            return (UpperBodyBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UpperBody parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpperBody parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpperBody parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpperBody parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpperBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpperBody parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpperBody parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpperBody parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpperBody parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpperBody parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static final class Face extends GeneratedMessageLite<Face, Face.FaceBuilder> implements MessageLiteOrBuilder {
        public static final int FACE_BLEND_SHAPES_FIELD_NUMBER = 8;
        public static final int FACE_GEOMETRY_FIELD_NUMBER = 3;
        public static final int FACE_LANDMARK_LIST_FIELD_NUMBER = 2;
        public static final int FACE_RECT_FIELD_NUMBER = 1;
        public static final int LEFT_EYE_LANDMARKS_LIST_FIELD_NUMBER = 5;
        public static final int LEFT_EYE_RECT_FIELD_NUMBER = 4;
        private static final Face DEFAULT_INSTANCE;
        private static volatile Parser<Face> PARSER;
        public static final int RIGHT_EYE_LANDMARKS_LIST_FIELD_NUMBER = 7;
        public static final int RIGHT_EYE_RECT_FIELD_NUMBER = 6;
        private int bitField0_;
        private CameraFrameProto$BlendShapeMap faceBlendShapes_;
        private FaceGeometryProto.FaceGeometry faceGeometry_;
        private LandmarkProto.NormalizedLandmarkList faceLandmarkList_;
        private RectProto.NormalizedRect faceRect_;
        private LandmarkProto.NormalizedLandmarkList leftEyeLandmarksList_;
        private RectProto.NormalizedRect leftEyeRect_;
        private LandmarkProto.NormalizedLandmarkList rightEyeLandmarksList_;
        private RectProto.NormalizedRect rightEyeRect_;
        private byte memoizedIsInitialized = 2;

        public static final class FaceBuilder extends GeneratedMessageLite.Builder<Face, Face.FaceBuilder> implements MessageLiteOrBuilder {
            public FaceBuilder() {
                super(Face.DEFAULT_INSTANCE);
            }

            public FaceBuilder(camera.frame.proto.support.SyntheticConstructorMarker syntheticConstructorMarker) {
                this();
            }
        }

        static {
            Face instance = new Face();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(Face.class, instance);
        }

        private Face() {
        }

        private void clearFaceBlendShapes() {
            this.faceBlendShapes_ = null;
            this.bitField0_ &= -129;
        }

        private void clearFaceGeometry() {
            this.faceGeometry_ = null;
            this.bitField0_ &= -5;
        }

        private void clearFaceLandmarkList() {
            this.faceLandmarkList_ = null;
            this.bitField0_ &= -3;
        }

        private void clearFaceRect() {
            this.faceRect_ = null;
            this.bitField0_ &= -2;
        }

        private void clearLeftEyeLandmarksList() {
            this.leftEyeLandmarksList_ = null;
            this.bitField0_ &= -17;
        }

        private void clearLeftEyeRect() {
            this.leftEyeRect_ = null;
            this.bitField0_ &= -9;
        }

        private void clearRightEyeLandmarksList() {
            this.rightEyeLandmarksList_ = null;
            this.bitField0_ &= -65;
        }

        private void clearRightEyeRect() {
            this.rightEyeRect_ = null;
            this.bitField0_ &= -33;
        }

        public static Face getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeFaceBlendShapes(CameraFrameProto$BlendShapeMap value) {
            value.getClass();
            CameraFrameProto$BlendShapeMap BlendShapeMap = this.faceBlendShapes_;
            if (BlendShapeMap == null || BlendShapeMap == CameraFrameProto$BlendShapeMap.getDefaultInstance()) {
                this.faceBlendShapes_ = value;
            } else {
                this.faceBlendShapes_ = CameraFrameProto$BlendShapeMap.newBuilder(this.faceBlendShapes_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 128;
        }

        private void mergeFaceGeometry(FaceGeometryProto.FaceGeometry value) {
            value.getClass();
            FaceGeometryProto.FaceGeometry faceGeometry = this.faceGeometry_;
            if (faceGeometry == null || faceGeometry == FaceGeometryProto.FaceGeometry.getDefaultInstance()) {
                this.faceGeometry_ = value;
            } else {
                this.faceGeometry_ = FaceGeometryProto.FaceGeometry.newBuilder(this.faceGeometry_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void mergeFaceLandmarkList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.faceLandmarkList_;
            if (normalizedLandmarkList == null || normalizedLandmarkList == LandmarkProto.NormalizedLandmarkList.getDefaultInstance()) {
                this.faceLandmarkList_ = value;
            } else {
                this.faceLandmarkList_ = LandmarkProto.NormalizedLandmarkList.newBuilder(this.faceLandmarkList_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void mergeFaceRect(RectProto.NormalizedRect value) {
            value.getClass();
            RectProto.NormalizedRect normalizedRect = this.faceRect_;
            if (normalizedRect == null || normalizedRect == RectProto.NormalizedRect.getDefaultInstance()) {
                this.faceRect_ = value;
            } else {
                this.faceRect_ = RectProto.NormalizedRect.newBuilder(this.faceRect_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeLeftEyeLandmarksList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.leftEyeLandmarksList_;
            if (normalizedLandmarkList == null || normalizedLandmarkList == LandmarkProto.NormalizedLandmarkList.getDefaultInstance()) {
                this.leftEyeLandmarksList_ = value;
            } else {
                this.leftEyeLandmarksList_ = LandmarkProto.NormalizedLandmarkList.newBuilder(this.leftEyeLandmarksList_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 16;
        }

        private void mergeLeftEyeRect(RectProto.NormalizedRect value) {
            value.getClass();
            RectProto.NormalizedRect normalizedRect = this.leftEyeRect_;
            if (normalizedRect == null || normalizedRect == RectProto.NormalizedRect.getDefaultInstance()) {
                this.leftEyeRect_ = value;
            } else {
                this.leftEyeRect_ = RectProto.NormalizedRect.newBuilder(this.leftEyeRect_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void mergeRightEyeLandmarksList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.rightEyeLandmarksList_;
            if (normalizedLandmarkList == null || normalizedLandmarkList == LandmarkProto.NormalizedLandmarkList.getDefaultInstance()) {
                this.rightEyeLandmarksList_ = value;
            } else {
                this.rightEyeLandmarksList_ = LandmarkProto.NormalizedLandmarkList.newBuilder(this.rightEyeLandmarksList_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 64;
        }

        private void mergeRightEyeRect(RectProto.NormalizedRect value) {
            value.getClass();
            RectProto.NormalizedRect normalizedRect = this.rightEyeRect_;
            if (normalizedRect == null || normalizedRect == RectProto.NormalizedRect.getDefaultInstance()) {
                this.rightEyeRect_ = value;
            } else {
                this.rightEyeRect_ = RectProto.NormalizedRect.newBuilder(this.rightEyeRect_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 32;
        }

        public static FaceBuilder newBuilder() {
            return (FaceBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Face parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Face parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Face> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setFaceBlendShapes(CameraFrameProto$BlendShapeMap value) {
            value.getClass();
            this.faceBlendShapes_ = value;
            this.bitField0_ |= 128;
        }

        private void setFaceGeometry(FaceGeometryProto.FaceGeometry value) {
            value.getClass();
            this.faceGeometry_ = value;
            this.bitField0_ |= 4;
        }

        private void setFaceLandmarkList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            this.faceLandmarkList_ = value;
            this.bitField0_ |= 2;
        }

        private void setFaceRect(RectProto.NormalizedRect value) {
            value.getClass();
            this.faceRect_ = value;
            this.bitField0_ |= 1;
        }

        private void setLeftEyeLandmarksList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            this.leftEyeLandmarksList_ = value;
            this.bitField0_ |= 16;
        }

        private void setLeftEyeRect(RectProto.NormalizedRect value) {
            value.getClass();
            this.leftEyeRect_ = value;
            this.bitField0_ |= 8;
        }

        private void setRightEyeLandmarksList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            this.rightEyeLandmarksList_ = value;
            this.bitField0_ |= 64;
        }

        private void setRightEyeRect(RectProto.NormalizedRect value) {
            value.getClass();
            this.rightEyeRect_ = value;
            this.bitField0_ |= 32;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            int ordinal = method.ordinal();
            if (ordinal == 0) {
                return memoizedIsInitialized;
            }
            if (ordinal == 1) {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            if (ordinal == 2) {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1409\u0003\u0005\u1009\u0004\u0006\u1409\u0005\u0007\u1009\u0006\b\u1009\u0007", new Object[]{"bitField0_", "faceRect_", "faceLandmarkList_", "faceGeometry_", "leftEyeRect_", "leftEyeLandmarksList_", "rightEyeRect_", "rightEyeLandmarksList_", "faceBlendShapes_"});
            } else if (ordinal == 3) {
                return new Face();
            } else {
                if (ordinal == 4) {
                    return new FaceBuilder((camera.frame.proto.support.SyntheticConstructorMarker) null);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal != 6) {
                    throw new UnsupportedOperationException();
                }
                Parser<Face> parser = PARSER;
                if (parser == null) {
                    synchronized (Face.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        public CameraFrameProto$BlendShapeMap getFaceBlendShapes() {
            CameraFrameProto$BlendShapeMap BlendShapeMap = this.faceBlendShapes_;
            return BlendShapeMap == null ? CameraFrameProto$BlendShapeMap.getDefaultInstance() : BlendShapeMap;
        }

        public FaceGeometryProto.FaceGeometry getFaceGeometry() {
            FaceGeometryProto.FaceGeometry faceGeometry = this.faceGeometry_;
            return faceGeometry == null ? FaceGeometryProto.FaceGeometry.getDefaultInstance() : faceGeometry;
        }

        public LandmarkProto.NormalizedLandmarkList getFaceLandmarkList() {
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.faceLandmarkList_;
            return normalizedLandmarkList == null ? LandmarkProto.NormalizedLandmarkList.getDefaultInstance() : normalizedLandmarkList;
        }

        public RectProto.NormalizedRect getFaceRect() {
            RectProto.NormalizedRect normalizedRect = this.faceRect_;
            return normalizedRect == null ? RectProto.NormalizedRect.getDefaultInstance() : normalizedRect;
        }

        public LandmarkProto.NormalizedLandmarkList getLeftEyeLandmarksList() {
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.leftEyeLandmarksList_;
            return normalizedLandmarkList == null ? LandmarkProto.NormalizedLandmarkList.getDefaultInstance() : normalizedLandmarkList;
        }

        public RectProto.NormalizedRect getLeftEyeRect() {
            RectProto.NormalizedRect normalizedRect = this.leftEyeRect_;
            return normalizedRect == null ? RectProto.NormalizedRect.getDefaultInstance() : normalizedRect;
        }

        public LandmarkProto.NormalizedLandmarkList getRightEyeLandmarksList() {
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.rightEyeLandmarksList_;
            return normalizedLandmarkList == null ? LandmarkProto.NormalizedLandmarkList.getDefaultInstance() : normalizedLandmarkList;
        }

        public RectProto.NormalizedRect getRightEyeRect() {
            RectProto.NormalizedRect normalizedRect = this.rightEyeRect_;
            return normalizedRect == null ? RectProto.NormalizedRect.getDefaultInstance() : normalizedRect;
        }

        public boolean hasFaceBlendShapes() {
            return (this.bitField0_ & 128) != 0;
        }

        public boolean hasFaceGeometry() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean hasFaceLandmarkList() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasFaceRect() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasLeftEyeLandmarksList() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean hasLeftEyeRect() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean hasRightEyeLandmarksList() {
            return (this.bitField0_ & 64) != 0;
        }

        public boolean hasRightEyeRect() {
            return (this.bitField0_ & 32) != 0;
        }

        public static FaceBuilder newBuilder(Face prototype) {
            return (FaceBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Face parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Face parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Face parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Face parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Face parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Face parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Face parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Face parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Face parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Face parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static final class Hands extends GeneratedMessageLite<Hands, Hands.HandsBuilder> implements MessageLiteOrBuilder {
        public static final int LEFT_HAND_GESTURE_FIELD_NUMBER = 3;
        public static final int LEFT_HAND_LANDMARK_LIST_FIELD_NUMBER = 2;
        public static final int LEFT_HAND_RECT_FIELD_NUMBER = 1;
        private static final Hands DEFAULT_INSTANCE;
        private static volatile Parser<Hands> PARSER;
        public static final int RIGHT_HAND_GESTURE_FIELD_NUMBER = 6;
        public static final int RIGHT_HAND_LANDMARK_LIST_FIELD_NUMBER = 5;
        public static final int RIGHT_HAND_RECT_FIELD_NUMBER = 4;
        private int bitField0_;
        private CameraFrameProto$BlendShapeMap leftHandGesture_;
        private LandmarkProto.NormalizedLandmarkList leftHandLandmarkList_;
        private RectProto.NormalizedRect leftHandRect_;
        private CameraFrameProto$BlendShapeMap rightHandGesture_;
        private LandmarkProto.NormalizedLandmarkList rightHandLandmarkList_;
        private RectProto.NormalizedRect rightHandRect_;
        private byte memoizedIsInitialized = 2;

        public static final class HandsBuilder extends GeneratedMessageLite.Builder<Hands, Hands.HandsBuilder> implements MessageLiteOrBuilder {
            public HandsBuilder() {
                super(Hands.DEFAULT_INSTANCE);
            }

            public HandsBuilder(camera.frame.proto.support.SyntheticConstructorMarker syntheticConstructorMarker) {
                this();
            }
        }

        static {
            Hands instance = new Hands();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(Hands.class, instance);
        }

        private Hands() {
        }

        private void clearLeftHandGesture() {
            this.leftHandGesture_ = null;
            this.bitField0_ &= -5;
        }

        private void clearLeftHandLandmarkList() {
            this.leftHandLandmarkList_ = null;
            this.bitField0_ &= -3;
        }

        private void clearLeftHandRect() {
            this.leftHandRect_ = null;
            this.bitField0_ &= -2;
        }

        private void clearRightHandGesture() {
            this.rightHandGesture_ = null;
            this.bitField0_ &= -33;
        }

        private void clearRightHandLandmarkList() {
            this.rightHandLandmarkList_ = null;
            this.bitField0_ &= -17;
        }

        private void clearRightHandRect() {
            this.rightHandRect_ = null;
            this.bitField0_ &= -9;
        }

        public static Hands getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeLeftHandGesture(CameraFrameProto$BlendShapeMap value) {
            value.getClass();
            CameraFrameProto$BlendShapeMap BlendShapeMap = this.leftHandGesture_;
            if (BlendShapeMap == null || BlendShapeMap == CameraFrameProto$BlendShapeMap.getDefaultInstance()) {
                this.leftHandGesture_ = value;
            } else {
                this.leftHandGesture_ = CameraFrameProto$BlendShapeMap.newBuilder(this.leftHandGesture_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void mergeLeftHandLandmarkList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.leftHandLandmarkList_;
            if (normalizedLandmarkList == null || normalizedLandmarkList == LandmarkProto.NormalizedLandmarkList.getDefaultInstance()) {
                this.leftHandLandmarkList_ = value;
            } else {
                this.leftHandLandmarkList_ = LandmarkProto.NormalizedLandmarkList.newBuilder(this.leftHandLandmarkList_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void mergeLeftHandRect(RectProto.NormalizedRect value) {
            value.getClass();
            RectProto.NormalizedRect normalizedRect = this.leftHandRect_;
            if (normalizedRect == null || normalizedRect == RectProto.NormalizedRect.getDefaultInstance()) {
                this.leftHandRect_ = value;
            } else {
                this.leftHandRect_ = RectProto.NormalizedRect.newBuilder(this.leftHandRect_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeRightHandGesture(CameraFrameProto$BlendShapeMap value) {
            value.getClass();
            CameraFrameProto$BlendShapeMap BlendShapeMap = this.rightHandGesture_;
            if (BlendShapeMap == null || BlendShapeMap == CameraFrameProto$BlendShapeMap.getDefaultInstance()) {
                this.rightHandGesture_ = value;
            } else {
                this.rightHandGesture_ = CameraFrameProto$BlendShapeMap.newBuilder(this.rightHandGesture_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 32;
        }

        private void mergeRightHandLandmarkList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.rightHandLandmarkList_;
            if (normalizedLandmarkList == null || normalizedLandmarkList == LandmarkProto.NormalizedLandmarkList.getDefaultInstance()) {
                this.rightHandLandmarkList_ = value;
            } else {
                this.rightHandLandmarkList_ = LandmarkProto.NormalizedLandmarkList.newBuilder(this.rightHandLandmarkList_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 16;
        }

        private void mergeRightHandRect(RectProto.NormalizedRect value) {
            value.getClass();
            RectProto.NormalizedRect normalizedRect = this.rightHandRect_;
            if (normalizedRect == null || normalizedRect == RectProto.NormalizedRect.getDefaultInstance()) {
                this.rightHandRect_ = value;
            } else {
                this.rightHandRect_ = RectProto.NormalizedRect.newBuilder(this.rightHandRect_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        public static HandsBuilder newBuilder() {
            return (HandsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Hands parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Hands parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Hands> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLeftHandGesture(CameraFrameProto$BlendShapeMap value) {
            value.getClass();
            this.leftHandGesture_ = value;
            this.bitField0_ |= 4;
        }

        private void setLeftHandLandmarkList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            this.leftHandLandmarkList_ = value;
            this.bitField0_ |= 2;
        }

        private void setLeftHandRect(RectProto.NormalizedRect value) {
            value.getClass();
            this.leftHandRect_ = value;
            this.bitField0_ |= 1;
        }

        private void setRightHandGesture(CameraFrameProto$BlendShapeMap value) {
            value.getClass();
            this.rightHandGesture_ = value;
            this.bitField0_ |= 32;
        }

        private void setRightHandLandmarkList(LandmarkProto.NormalizedLandmarkList value) {
            value.getClass();
            this.rightHandLandmarkList_ = value;
            this.bitField0_ |= 16;
        }

        private void setRightHandRect(RectProto.NormalizedRect value) {
            value.getClass();
            this.rightHandRect_ = value;
            this.bitField0_ |= 8;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            int ordinal = method.ordinal();
            if (ordinal == 0) {
                return memoizedIsInitialized;
            }
            if (ordinal == 1) {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            if (ordinal == 2) {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1409\u0003\u0005\u1009\u0004\u0006\u1009\u0005", new Object[]{"bitField0_", "leftHandRect_", "leftHandLandmarkList_", "leftHandGesture_", "rightHandRect_", "rightHandLandmarkList_", "rightHandGesture_"});
            } else if (ordinal == 3) {
                return new Hands();
            } else {
                if (ordinal == 4) {
                    return new HandsBuilder((camera.frame.proto.support.SyntheticConstructorMarker) null);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal != 6) {
                    throw new UnsupportedOperationException();
                }
                Parser<Hands> parser = PARSER;
                if (parser == null) {
                    synchronized (Hands.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        public CameraFrameProto$BlendShapeMap getLeftHandGesture() {
            CameraFrameProto$BlendShapeMap BlendShapeMap = this.leftHandGesture_;
            return BlendShapeMap == null ? CameraFrameProto$BlendShapeMap.getDefaultInstance() : BlendShapeMap;
        }

        public LandmarkProto.NormalizedLandmarkList getLeftHandLandmarkList() {
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.leftHandLandmarkList_;
            return normalizedLandmarkList == null ? LandmarkProto.NormalizedLandmarkList.getDefaultInstance() : normalizedLandmarkList;
        }

        public RectProto.NormalizedRect getLeftHandRect() {
            RectProto.NormalizedRect normalizedRect = this.leftHandRect_;
            return normalizedRect == null ? RectProto.NormalizedRect.getDefaultInstance() : normalizedRect;
        }

        public CameraFrameProto$BlendShapeMap getRightHandGesture() {
            CameraFrameProto$BlendShapeMap BlendShapeMap = this.rightHandGesture_;
            return BlendShapeMap == null ? CameraFrameProto$BlendShapeMap.getDefaultInstance() : BlendShapeMap;
        }

        public LandmarkProto.NormalizedLandmarkList getRightHandLandmarkList() {
            LandmarkProto.NormalizedLandmarkList normalizedLandmarkList = this.rightHandLandmarkList_;
            return normalizedLandmarkList == null ? LandmarkProto.NormalizedLandmarkList.getDefaultInstance() : normalizedLandmarkList;
        }

        public RectProto.NormalizedRect getRightHandRect() {
            RectProto.NormalizedRect normalizedRect = this.rightHandRect_;
            return normalizedRect == null ? RectProto.NormalizedRect.getDefaultInstance() : normalizedRect;
        }

        public boolean hasLeftHandGesture() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean hasLeftHandLandmarkList() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasLeftHandRect() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasRightHandGesture() {
            return (this.bitField0_ & 32) != 0;
        }

        public boolean hasRightHandLandmarkList() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean hasRightHandRect() {
            return (this.bitField0_ & 8) != 0;
        }

        public static HandsBuilder newBuilder(Hands prototype) {
            return (HandsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Hands parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Hands parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Hands parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Hands parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Hands parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Hands parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Hands parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Hands parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Hands parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Hands parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
