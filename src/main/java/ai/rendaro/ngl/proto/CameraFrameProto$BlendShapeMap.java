package ai.rendaro.ngl.proto;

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

public final class CameraFrameProto$BlendShapeMap extends GeneratedMessageLite<CameraFrameProto$BlendShapeMap, CameraFrameProto$BlendShapeMap.BlendShapeMapBuilder> implements MessageLiteOrBuilder {
    private static final CameraFrameProto$BlendShapeMap DEFAULT_INSTANCE = new CameraFrameProto$BlendShapeMap();
    public static final int ENTRIES_FIELD_NUMBER = 1;
    private static volatile Parser<CameraFrameProto$BlendShapeMap> PARSER;
    private Internal.ProtobufList<MapEntry> entries_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(CameraFrameProto$BlendShapeMap.class, DEFAULT_INSTANCE);
    }

    private CameraFrameProto$BlendShapeMap() {
    }

    public static final class MapEntry extends GeneratedMessageLite<MapEntry, MapEntry.MapEntryBuilder> implements MapEntryOrBuilder {
        public static final int BLEND_SHAPE_COEFFICIENT_FIELD_NUMBER = 2;
        public static final int BLEND_SHAPE_LOCATION_FIELD_NUMBER = 1;
        private static final MapEntry DEFAULT_INSTANCE = new MapEntry();
        private static volatile Parser<MapEntry> PARSER;
        private int bitField0_;
        private float blendShapeCoefficient_;
        private String blendShapeLocation_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MapEntry.class, DEFAULT_INSTANCE);
        }

        private MapEntry() {
        }

        public static final class MapEntryBuilder extends GeneratedMessageLite.Builder<MapEntry, MapEntryBuilder> implements MapEntryOrBuilder {
            public MapEntryBuilder() {
                super(MapEntry.DEFAULT_INSTANCE);
            }
        }

        public boolean hasBlendShapeLocation() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getBlendShapeLocation() {
            return this.blendShapeLocation_;
        }

        public ByteString getBlendShapeLocationBytes() {
            return ByteString.copyFromUtf8(this.blendShapeLocation_);
        }

        private void setBlendShapeLocation(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.blendShapeLocation_ = str;
        }

        private void setBlendShapeLocationBytes(ByteString byteString) {
            this.blendShapeLocation_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void clearBlendShapeLocation() {
            this.bitField0_ &= -2;
            this.blendShapeLocation_ = getDefaultInstance().getBlendShapeLocation();
        }

        public boolean hasBlendShapeCoefficient() {
            return (this.bitField0_ & 2) != 0;
        }

        public float getBlendShapeCoefficient() {
            return this.blendShapeCoefficient_;
        }

        private void setBlendShapeCoefficient(float f) {
            this.bitField0_ |= 2;
            this.blendShapeCoefficient_ = f;
        }

        private void clearBlendShapeCoefficient() {
            this.bitField0_ &= -3;
            this.blendShapeCoefficient_ = 0.0f;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapEntry();
                case NEW_BUILDER:
                    return new MapEntryBuilder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1001\u0001", new Object[]{"bitField0_", "blendShapeLocation_", "blendShapeCoefficient_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MapEntry> parser = PARSER;
                    if (parser == null) {
                        synchronized (MapEntry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static MapEntry parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static MapEntry parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static MapEntry parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static MapEntry parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static MapEntry parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static MapEntry parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static MapEntry parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MapEntry parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MapEntry parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MapEntry parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MapEntry parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MapEntry parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static MapEntryBuilder newBuilder() {
            return (MapEntryBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MapEntryBuilder newBuilder(MapEntry mapEntry) {
            return (MapEntryBuilder) DEFAULT_INSTANCE.createBuilder(mapEntry);
        }

        public static MapEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapEntry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MapEntryOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class BlendShapeMapBuilder extends GeneratedMessageLite.Builder<CameraFrameProto$BlendShapeMap, BlendShapeMapBuilder> implements MessageLiteOrBuilder {
        public BlendShapeMapBuilder() {
            super(CameraFrameProto$BlendShapeMap.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraFrameProto$BlendShapeMap();
            case NEW_BUILDER:
                return new BlendShapeMapBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"entries_", MapEntry.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CameraFrameProto$BlendShapeMap> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraFrameProto$BlendShapeMap.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List<MapEntry> getEntriesList() {
        return this.entries_;
    }

    public List<? extends MapEntryOrBuilder> getEntriesOrBuilderList() {
        return this.entries_;
    }

    public int getEntriesCount() {
        return this.entries_.size();
    }

    public MapEntry getEntries(int i) {
        return this.entries_.get(i);
    }

    public MapEntryOrBuilder getEntriesOrBuilder(int i) {
        return this.entries_.get(i);
    }

    private void setEntries(int i, MapEntry mapEntry) {
        mapEntry.getClass();
        ensureEntriesIsMutable();
        this.entries_.set(i, mapEntry);
    }

    private void addEntries(MapEntry mapEntry) {
        mapEntry.getClass();
        ensureEntriesIsMutable();
        this.entries_.add(mapEntry);
    }

    private void addEntries(int i, MapEntry mapEntry) {
        mapEntry.getClass();
        ensureEntriesIsMutable();
        this.entries_.add(i, mapEntry);
    }

    private void addAllEntries(Iterable<? extends MapEntry> iterable) {
        ensureEntriesIsMutable();
        AbstractMessageLite.addAll(iterable, this.entries_);
    }

    private void clearEntries() {
        this.entries_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeEntries(int i) {
        ensureEntriesIsMutable();
        this.entries_.remove(i);
    }

    private void ensureEntriesIsMutable() {
        if (!this.entries_.isModifiable()) {
            this.entries_ = GeneratedMessageLite.mutableCopy(this.entries_);
        }
    }

    public static CameraFrameProto$BlendShapeMap parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CameraFrameProto$BlendShapeMap parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CameraFrameProto$BlendShapeMap parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CameraFrameProto$BlendShapeMap parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CameraFrameProto$BlendShapeMap parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CameraFrameProto$BlendShapeMap parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CameraFrameProto$BlendShapeMap parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CameraFrameProto$BlendShapeMap parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CameraFrameProto$BlendShapeMap parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CameraFrameProto$BlendShapeMap parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CameraFrameProto$BlendShapeMap parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CameraFrameProto$BlendShapeMap parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BlendShapeMapBuilder newBuilder() {
        return (BlendShapeMapBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BlendShapeMapBuilder newBuilder(CameraFrameProto$BlendShapeMap cameraFrameProto$BlendShapeMap) {
        return (BlendShapeMapBuilder) DEFAULT_INSTANCE.createBuilder(cameraFrameProto$BlendShapeMap);
    }

    public static CameraFrameProto$BlendShapeMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CameraFrameProto$BlendShapeMap> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
