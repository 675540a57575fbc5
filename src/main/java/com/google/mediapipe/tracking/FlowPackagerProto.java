package com.google.mediapipe.tracking;

public  final class FlowPackagerProto {
  private FlowPackagerProto() {}
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class FlowPackagerOptions extends
          com.google.protobuf.GeneratedMessageLite<
                  FlowPackagerOptions, FlowPackagerOptions.Builder> implements
          FlowPackagerOptionsOrBuilder {
    private FlowPackagerOptions() {
      domainWidth_ = 256;
      domainHeight_ = 192;
      binaryTrackingDataSupport_ = true;
      highFidelity16BitEncode_ = true;
      highProfileReuseThreshold_ = 0.5F;
    }
    public enum HighProfileEncoding
            implements com.google.protobuf.Internal.EnumLite {
      ADVANCE_FLAG(128),
      DOUBLE_INDEX_ENCODE(64),
      INDEX_MASK(63),
      ;

      public static final int ADVANCE_FLAG_VALUE = 128;
      public static final int DOUBLE_INDEX_ENCODE_VALUE = 64;
      public static final int INDEX_MASK_VALUE = 63;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static HighProfileEncoding valueOf(int value) {
        return forNumber(value);
      }

      public static HighProfileEncoding forNumber(int value) {
        switch (value) {
          case 128: return ADVANCE_FLAG;
          case 64: return DOUBLE_INDEX_ENCODE;
          case 63: return INDEX_MASK;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<HighProfileEncoding>
      internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
              HighProfileEncoding> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<HighProfileEncoding>() {
                @Override
                public HighProfileEncoding findValueByNumber(int number) {
                  return HighProfileEncoding.forNumber(number);
                }
              };

      public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
        return HighProfileEncodingVerifier.INSTANCE;
      }

      public static final class HighProfileEncodingVerifier implements 
              com.google.protobuf.Internal.EnumVerifier { 
        public static final com.google.protobuf.Internal.EnumVerifier           
                INSTANCE = new HighProfileEncodingVerifier();
        private HighProfileEncodingVerifier() {}
        @Override
        public boolean isInRange(int number) {
          return HighProfileEncoding.forNumber(number) != null;
        }
      };

      private final int value;

      private HighProfileEncoding(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    public static final int DOMAIN_WIDTH_FIELD_NUMBER = 1;
    private int domainWidth_;
    public boolean hasDomainWidth() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getDomainWidth() {
      return domainWidth_;
    }
    private void setDomainWidth(int value) {
      bitField0_ |= 0x00000001;
      domainWidth_ = value;
    }
    private void clearDomainWidth() {
      bitField0_ = (bitField0_ & ~0x00000001);
      domainWidth_ = 256;
    }

    public static final int DOMAIN_HEIGHT_FIELD_NUMBER = 2;
    private int domainHeight_;
    public boolean hasDomainHeight() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public int getDomainHeight() {
      return domainHeight_;
    }
    private void setDomainHeight(int value) {
      bitField0_ |= 0x00000002;
      domainHeight_ = value;
    }
    private void clearDomainHeight() {
      bitField0_ = (bitField0_ & ~0x00000002);
      domainHeight_ = 192;
    }

    public static final int USE_HIGH_PROFILE_FIELD_NUMBER = 3;
    private boolean useHighProfile_;
    public boolean hasUseHighProfile() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public boolean getUseHighProfile() {
      return useHighProfile_;
    }
    private void setUseHighProfile(boolean value) {
      bitField0_ |= 0x00000008;
      useHighProfile_ = value;
    }
    private void clearUseHighProfile() {
      bitField0_ = (bitField0_ & ~0x00000008);
      useHighProfile_ = false;
    }

    public static final int HIGH_FIDELITY_16BIT_ENCODE_FIELD_NUMBER = 4;
    private boolean highFidelity16BitEncode_;
    public boolean hasHighFidelity16BitEncode() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public boolean getHighFidelity16BitEncode() {
      return highFidelity16BitEncode_;
    }
    private void setHighFidelity16BitEncode(boolean value) {
      bitField0_ |= 0x00000010;
      highFidelity16BitEncode_ = value;
    }
    private void clearHighFidelity16BitEncode() {
      bitField0_ = (bitField0_ & ~0x00000010);
      highFidelity16BitEncode_ = true;
    }

    public static final int HIGH_PROFILE_REUSE_THRESHOLD_FIELD_NUMBER = 5;
    private float highProfileReuseThreshold_;
    public boolean hasHighProfileReuseThreshold() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public float getHighProfileReuseThreshold() {
      return highProfileReuseThreshold_;
    }
    private void setHighProfileReuseThreshold(float value) {
      bitField0_ |= 0x00000020;
      highProfileReuseThreshold_ = value;
    }
    private void clearHighProfileReuseThreshold() {
      bitField0_ = (bitField0_ & ~0x00000020);
      highProfileReuseThreshold_ = 0.5F;
    }

    public static final int BINARY_TRACKING_DATA_SUPPORT_FIELD_NUMBER = 6;
    private boolean binaryTrackingDataSupport_;
    public boolean hasBinaryTrackingDataSupport() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public boolean getBinaryTrackingDataSupport() {
      return binaryTrackingDataSupport_;
    }
    private void setBinaryTrackingDataSupport(boolean value) {
      bitField0_ |= 0x00000004;
      binaryTrackingDataSupport_ = value;
    }
    private void clearBinaryTrackingDataSupport() {
      bitField0_ = (bitField0_ & ~0x00000004);
      binaryTrackingDataSupport_ = true;
    }

    public static FlowPackagerOptions parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static FlowPackagerOptions parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlowPackagerOptions parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static FlowPackagerOptions parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlowPackagerOptions parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static FlowPackagerOptions parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlowPackagerOptions parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static FlowPackagerOptions parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlowPackagerOptions parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FlowPackagerOptions parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlowPackagerOptions parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static FlowPackagerOptions parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FlowPackagerOptions prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    FlowPackagerOptions, Builder> implements
            FlowPackagerOptionsOrBuilder {
      // Construct using FlowPackagerProto.FlowPackagerOptions.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasDomainWidth() {
        return instance.hasDomainWidth();
      }
      public int getDomainWidth() {
        return instance.getDomainWidth();
      }
      public Builder setDomainWidth(int value) {
        copyOnWrite();
        instance.setDomainWidth(value);
        return this;
      }
      public Builder clearDomainWidth() {
        copyOnWrite();
        instance.clearDomainWidth();
        return this;
      }

      public boolean hasDomainHeight() {
        return instance.hasDomainHeight();
      }
      public int getDomainHeight() {
        return instance.getDomainHeight();
      }
      public Builder setDomainHeight(int value) {
        copyOnWrite();
        instance.setDomainHeight(value);
        return this;
      }
      public Builder clearDomainHeight() {
        copyOnWrite();
        instance.clearDomainHeight();
        return this;
      }

      public boolean hasUseHighProfile() {
        return instance.hasUseHighProfile();
      }
      public boolean getUseHighProfile() {
        return instance.getUseHighProfile();
      }
      public Builder setUseHighProfile(boolean value) {
        copyOnWrite();
        instance.setUseHighProfile(value);
        return this;
      }
      public Builder clearUseHighProfile() {
        copyOnWrite();
        instance.clearUseHighProfile();
        return this;
      }

      public boolean hasHighFidelity16BitEncode() {
        return instance.hasHighFidelity16BitEncode();
      }
      public boolean getHighFidelity16BitEncode() {
        return instance.getHighFidelity16BitEncode();
      }
      public Builder setHighFidelity16BitEncode(boolean value) {
        copyOnWrite();
        instance.setHighFidelity16BitEncode(value);
        return this;
      }
      public Builder clearHighFidelity16BitEncode() {
        copyOnWrite();
        instance.clearHighFidelity16BitEncode();
        return this;
      }

      public boolean hasHighProfileReuseThreshold() {
        return instance.hasHighProfileReuseThreshold();
      }
      public float getHighProfileReuseThreshold() {
        return instance.getHighProfileReuseThreshold();
      }
      public Builder setHighProfileReuseThreshold(float value) {
        copyOnWrite();
        instance.setHighProfileReuseThreshold(value);
        return this;
      }
      public Builder clearHighProfileReuseThreshold() {
        copyOnWrite();
        instance.clearHighProfileReuseThreshold();
        return this;
      }

      public boolean hasBinaryTrackingDataSupport() {
        return instance.hasBinaryTrackingDataSupport();
      }
      public boolean getBinaryTrackingDataSupport() {
        return instance.getBinaryTrackingDataSupport();
      }
      public Builder setBinaryTrackingDataSupport(boolean value) {
        copyOnWrite();
        instance.setBinaryTrackingDataSupport(value);
        return this;
      }
      public Builder clearBinaryTrackingDataSupport() {
        copyOnWrite();
        instance.clearBinaryTrackingDataSupport();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FlowPackagerOptions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "bitField0_",
                    "domainWidth_",
                    "domainHeight_",
                    "useHighProfile_",
                    "highFidelity16BitEncode_",
                    "highProfileReuseThreshold_",
                    "binaryTrackingDataSupport_",
            };
            String info =
                    "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000"
                            + "\u0002\u1004\u0001\u0003\u1007\u0003\u0004\u1007\u0004\u0005\u1001\u0005\u0006"
                            + "\u1007\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<FlowPackagerOptions> parser = PARSER;
          if (parser == null) {
            synchronized (FlowPackagerOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<FlowPackagerOptions>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final FlowPackagerOptions DEFAULT_INSTANCE;
    static {
      FlowPackagerOptions defaultInstance = new FlowPackagerOptions();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              FlowPackagerOptions.class, defaultInstance);
    }

    public static FlowPackagerOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FlowPackagerOptions> PARSER;

    public static com.google.protobuf.Parser<FlowPackagerOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }



  public interface FlowPackagerOptionsOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDomainWidth();
    int getDomainWidth();

    boolean hasDomainHeight();
    int getDomainHeight();

    boolean hasUseHighProfile();
    boolean getUseHighProfile();

    boolean hasHighFidelity16BitEncode();
    boolean getHighFidelity16BitEncode();

    boolean hasHighProfileReuseThreshold();
    float getHighProfileReuseThreshold();

    boolean hasBinaryTrackingDataSupport();
    boolean getBinaryTrackingDataSupport();
  }


  public static final class TrackingContainerProto extends
          com.google.protobuf.GeneratedMessageLite<
                  TrackingContainerProto, TrackingContainerProto.Builder> implements
          TrackingContainerProtoOrBuilder {
    private TrackingContainerProto() {
      trackData_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int META_DATA_FIELD_NUMBER = 1;
    private MetaData metaData_;
    public boolean hasMetaData() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public MetaData getMetaData() {
      return metaData_ == null ? MetaData.getDefaultInstance() : metaData_;
    }
    private void setMetaData(MetaData value) {
      value.getClass();
      metaData_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeMetaData(MetaData value) {
      value.getClass();
      if (metaData_ != null &&
              metaData_ != MetaData.getDefaultInstance()) {
        metaData_ =
                MetaData.newBuilder(metaData_).mergeFrom(value).buildPartial();
      } else {
        metaData_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearMetaData() {  metaData_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TRACK_DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<BinaryTrackingData> trackData_;
    @Override
    public java.util.List<BinaryTrackingData> getTrackDataList() {
      return trackData_;
    }
    public java.util.List<? extends BinaryTrackingDataOrBuilder>
    getTrackDataOrBuilderList() {
      return trackData_;
    }
    @Override
    public int getTrackDataCount() {
      return trackData_.size();
    }
    @Override
    public BinaryTrackingData getTrackData(int index) {
      return trackData_.get(index);
    }
    public BinaryTrackingDataOrBuilder getTrackDataOrBuilder(
            int index) {
      return trackData_.get(index);
    }
    private void ensureTrackDataIsMutable() {
      com.google.protobuf.Internal.ProtobufList<BinaryTrackingData> tmp =
              trackData_;
      if (!tmp.isModifiable()) {
        trackData_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setTrackData(
            int index, BinaryTrackingData value) {
      value.getClass();
      ensureTrackDataIsMutable();
      trackData_.set(index, value);
    }
    private void addTrackData(BinaryTrackingData value) {
      value.getClass();
      ensureTrackDataIsMutable();
      trackData_.add(value);
    }
    private void addTrackData(
            int index, BinaryTrackingData value) {
      value.getClass();
      ensureTrackDataIsMutable();
      trackData_.add(index, value);
    }
    private void addAllTrackData(
            Iterable<? extends BinaryTrackingData> values) {
      ensureTrackDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, trackData_);
    }
    private void clearTrackData() {
      trackData_ = emptyProtobufList();
    }
    private void removeTrackData(int index) {
      ensureTrackDataIsMutable();
      trackData_.remove(index);
    }

    public static TrackingContainerProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingContainerProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingContainerProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingContainerProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingContainerProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingContainerProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingContainerProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static TrackingContainerProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingContainerProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TrackingContainerProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingContainerProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static TrackingContainerProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TrackingContainerProto prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TrackingContainerProto, Builder> implements
            TrackingContainerProtoOrBuilder {
      // Construct using FlowPackagerProto.TrackingContainerProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasMetaData() {
        return instance.hasMetaData();
      }
      @Override
      public MetaData getMetaData() {
        return instance.getMetaData();
      }
      public Builder setMetaData(MetaData value) {
        copyOnWrite();
        instance.setMetaData(value);
        return this;
      }
      public Builder setMetaData(
              MetaData.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaData(builderForValue.build());
        return this;
      }
      public Builder mergeMetaData(MetaData value) {
        copyOnWrite();
        instance.mergeMetaData(value);
        return this;
      }
      public Builder clearMetaData() {  copyOnWrite();
        instance.clearMetaData();
        return this;
      }

      @Override
      public java.util.List<BinaryTrackingData> getTrackDataList() {
        return java.util.Collections.unmodifiableList(
                instance.getTrackDataList());
      }
      @Override
      public int getTrackDataCount() {
        return instance.getTrackDataCount();
      }
      @Override
      public BinaryTrackingData getTrackData(int index) {
        return instance.getTrackData(index);
      }
      public Builder setTrackData(
              int index, BinaryTrackingData value) {
        copyOnWrite();
        instance.setTrackData(index, value);
        return this;
      }
      public Builder setTrackData(
              int index, BinaryTrackingData.Builder builderForValue) {
        copyOnWrite();
        instance.setTrackData(index,
                builderForValue.build());
        return this;
      }
      public Builder addTrackData(BinaryTrackingData value) {
        copyOnWrite();
        instance.addTrackData(value);
        return this;
      }
      public Builder addTrackData(
              int index, BinaryTrackingData value) {
        copyOnWrite();
        instance.addTrackData(index, value);
        return this;
      }
      public Builder addTrackData(
              BinaryTrackingData.Builder builderForValue) {
        copyOnWrite();
        instance.addTrackData(builderForValue.build());
        return this;
      }
      public Builder addTrackData(
              int index, BinaryTrackingData.Builder builderForValue) {
        copyOnWrite();
        instance.addTrackData(index,
                builderForValue.build());
        return this;
      }
      public Builder addAllTrackData(
              Iterable<? extends BinaryTrackingData> values) {
        copyOnWrite();
        instance.addAllTrackData(values);
        return this;
      }
      public Builder clearTrackData() {
        copyOnWrite();
        instance.clearTrackData();
        return this;
      }
      public Builder removeTrackData(int index) {
        copyOnWrite();
        instance.removeTrackData(index);
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TrackingContainerProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "bitField0_",
                    "metaData_",
                    "trackData_",
                    BinaryTrackingData.class,
            };
            String info =
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002"
                            + "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingContainerProto> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingContainerProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<TrackingContainerProto>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final TrackingContainerProto DEFAULT_INSTANCE;
    static {
      TrackingContainerProto defaultInstance = new TrackingContainerProto();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              TrackingContainerProto.class, defaultInstance);
    }

    public static TrackingContainerProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingContainerProto> PARSER;

    public static com.google.protobuf.Parser<TrackingContainerProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingContainerProtoOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {
    boolean hasMetaData();
    MetaData getMetaData();

    java.util.List<BinaryTrackingData>
    getTrackDataList();
    BinaryTrackingData getTrackData(int index);
    int getTrackDataCount();
  }

  public static final class TrackingContainerFormat extends
          com.google.protobuf.GeneratedMessageLite<
                  TrackingContainerFormat, TrackingContainerFormat.Builder> implements
          TrackingContainerFormatOrBuilder {
    private TrackingContainerFormat() {
      trackData_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int META_DATA_FIELD_NUMBER = 1;
    private TrackingContainer metaData_;
    public boolean hasMetaData() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public TrackingContainer getMetaData() {
      return metaData_ == null ? TrackingContainer.getDefaultInstance() : metaData_;
    }
    private void setMetaData(TrackingContainer value) {
      value.getClass();
      metaData_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeMetaData(TrackingContainer value) {
      value.getClass();
      if (metaData_ != null &&
              metaData_ != TrackingContainer.getDefaultInstance()) {
        metaData_ =
                TrackingContainer.newBuilder(metaData_).mergeFrom(value).buildPartial();
      } else {
        metaData_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearMetaData() {  metaData_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TRACK_DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<TrackingContainer> trackData_;
    @Override
    public java.util.List<TrackingContainer> getTrackDataList() {
      return trackData_;
    }
    public java.util.List<? extends TrackingContainerOrBuilder>
    getTrackDataOrBuilderList() {
      return trackData_;
    }
    @Override
    public int getTrackDataCount() {
      return trackData_.size();
    }
    @Override
    public TrackingContainer getTrackData(int index) {
      return trackData_.get(index);
    }
    public TrackingContainerOrBuilder getTrackDataOrBuilder(
            int index) {
      return trackData_.get(index);
    }
    private void ensureTrackDataIsMutable() {
      com.google.protobuf.Internal.ProtobufList<TrackingContainer> tmp =
              trackData_;
      if (!tmp.isModifiable()) {
        trackData_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setTrackData(
            int index, TrackingContainer value) {
      value.getClass();
      ensureTrackDataIsMutable();
      trackData_.set(index, value);
    }
    private void addTrackData(TrackingContainer value) {
      value.getClass();
      ensureTrackDataIsMutable();
      trackData_.add(value);
    }
    private void addTrackData(
            int index, TrackingContainer value) {
      value.getClass();
      ensureTrackDataIsMutable();
      trackData_.add(index, value);
    }
    private void addAllTrackData(
            Iterable<? extends TrackingContainer> values) {
      ensureTrackDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, trackData_);
    }
    private void clearTrackData() {
      trackData_ = emptyProtobufList();
    }
    private void removeTrackData(int index) {
      ensureTrackDataIsMutable();
      trackData_.remove(index);
    }

    public static final int TERM_DATA_FIELD_NUMBER = 3;
    private TrackingContainer termData_;
    public boolean hasTermData() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public TrackingContainer getTermData() {
      return termData_ == null ? TrackingContainer.getDefaultInstance() : termData_;
    }
    private void setTermData(TrackingContainer value) {
      value.getClass();
      termData_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeTermData(TrackingContainer value) {
      value.getClass();
      if (termData_ != null &&
              termData_ != TrackingContainer.getDefaultInstance()) {
        termData_ =
                TrackingContainer.newBuilder(termData_).mergeFrom(value).buildPartial();
      } else {
        termData_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearTermData() {  termData_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static TrackingContainerFormat parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingContainerFormat parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingContainerFormat parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingContainerFormat parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingContainerFormat parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingContainerFormat parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingContainerFormat parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static TrackingContainerFormat parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingContainerFormat parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TrackingContainerFormat parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingContainerFormat parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static TrackingContainerFormat parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TrackingContainerFormat prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TrackingContainerFormat, Builder> implements
            TrackingContainerFormatOrBuilder {
      // Construct using FlowPackagerProto.TrackingContainerFormat.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasMetaData() {
        return instance.hasMetaData();
      }
      @Override
      public TrackingContainer getMetaData() {
        return instance.getMetaData();
      }
      public Builder setMetaData(TrackingContainer value) {
        copyOnWrite();
        instance.setMetaData(value);
        return this;
      }
      public Builder setMetaData(
              TrackingContainer.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaData(builderForValue.build());
        return this;
      }
      public Builder mergeMetaData(TrackingContainer value) {
        copyOnWrite();
        instance.mergeMetaData(value);
        return this;
      }
      public Builder clearMetaData() {  copyOnWrite();
        instance.clearMetaData();
        return this;
      }

      @Override
      public java.util.List<TrackingContainer> getTrackDataList() {
        return java.util.Collections.unmodifiableList(
                instance.getTrackDataList());
      }
      @Override
      public int getTrackDataCount() {
        return instance.getTrackDataCount();
      }
      @Override
      public TrackingContainer getTrackData(int index) {
        return instance.getTrackData(index);
      }
      public Builder setTrackData(
              int index, TrackingContainer value) {
        copyOnWrite();
        instance.setTrackData(index, value);
        return this;
      }
      public Builder setTrackData(
              int index, TrackingContainer.Builder builderForValue) {
        copyOnWrite();
        instance.setTrackData(index,
                builderForValue.build());
        return this;
      }
      public Builder addTrackData(TrackingContainer value) {
        copyOnWrite();
        instance.addTrackData(value);
        return this;
      }
      public Builder addTrackData(
              int index, TrackingContainer value) {
        copyOnWrite();
        instance.addTrackData(index, value);
        return this;
      }
      public Builder addTrackData(
              TrackingContainer.Builder builderForValue) {
        copyOnWrite();
        instance.addTrackData(builderForValue.build());
        return this;
      }
      public Builder addTrackData(
              int index, TrackingContainer.Builder builderForValue) {
        copyOnWrite();
        instance.addTrackData(index,
                builderForValue.build());
        return this;
      }
      public Builder addAllTrackData(
              Iterable<? extends TrackingContainer> values) {
        copyOnWrite();
        instance.addAllTrackData(values);
        return this;
      }
      public Builder clearTrackData() {
        copyOnWrite();
        instance.clearTrackData();
        return this;
      }
      public Builder removeTrackData(int index) {
        copyOnWrite();
        instance.removeTrackData(index);
        return this;
      }

      public boolean hasTermData() {
        return instance.hasTermData();
      }
      @Override
      public TrackingContainer getTermData() {
        return instance.getTermData();
      }
      public Builder setTermData(TrackingContainer value) {
        copyOnWrite();
        instance.setTermData(value);
        return this;
      }
      public Builder setTermData(
              TrackingContainer.Builder builderForValue) {
        copyOnWrite();
        instance.setTermData(builderForValue.build());
        return this;
      }
      public Builder mergeTermData(TrackingContainer value) {
        copyOnWrite();
        instance.mergeTermData(value);
        return this;
      }
      public Builder clearTermData() {  copyOnWrite();
        instance.clearTermData();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TrackingContainerFormat();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "bitField0_",
                    "metaData_",
                    "trackData_",
                    TrackingContainer.class,
                    "termData_",
            };
            String info =
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002"
                            + "\u001b\u0003\u1009\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingContainerFormat> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingContainerFormat.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<TrackingContainerFormat>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final TrackingContainerFormat DEFAULT_INSTANCE;
    static {
      TrackingContainerFormat defaultInstance = new TrackingContainerFormat();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              TrackingContainerFormat.class, defaultInstance);
    }

    public static TrackingContainerFormat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingContainerFormat> PARSER;

    public static com.google.protobuf.Parser<TrackingContainerFormat> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingContainerFormatOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {
    boolean hasMetaData();
    TrackingContainer getMetaData();

    java.util.List<TrackingContainer>
    getTrackDataList();
    TrackingContainer getTrackData(int index);
    int getTrackDataCount();

    boolean hasTermData();
    TrackingContainer getTermData();
  }

  public static final class TrackingContainer extends
          com.google.protobuf.GeneratedMessageLite<
                  TrackingContainer, TrackingContainer.Builder> implements
          TrackingContainerOrBuilder {
    private TrackingContainer() {
      header_ = "";
      version_ = 1;
      data_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int HEADER_FIELD_NUMBER = 1;
    private String header_;
    @Override
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getHeader() {
      return header_;
    }
    @Override
    public com.google.protobuf.ByteString
    getHeaderBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(header_);
    }
    private void setHeader(
            String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      header_ = value;
    }
    private void clearHeader() {
      bitField0_ = (bitField0_ & ~0x00000001);
      header_ = getDefaultInstance().getHeader();
    }
    private void setHeaderBytes(
            com.google.protobuf.ByteString value) {
      header_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    @Override
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getVersion() {
      return version_;
    }
    private void setVersion(int value) {
      bitField0_ |= 0x00000002;
      version_ = value;
    }
    private void clearVersion() {
      bitField0_ = (bitField0_ & ~0x00000002);
      version_ = 1;
    }

    public static final int SIZE_FIELD_NUMBER = 3;
    private int size_;
    @Override
    public boolean hasSize() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getSize() {
      return size_;
    }
    private void setSize(int value) {
      bitField0_ |= 0x00000004;
      size_ = value;
    }
    private void clearSize() {
      bitField0_ = (bitField0_ & ~0x00000004);
      size_ = 0;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString data_;
    @Override
    public boolean hasData() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public com.google.protobuf.ByteString getData() {
      return data_;
    }
    private void setData(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000008;
      data_ = value;
    }
    private void clearData() {
      bitField0_ = (bitField0_ & ~0x00000008);
      data_ = getDefaultInstance().getData();
    }

    public static TrackingContainer parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingContainer parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingContainer parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingContainer parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingContainer parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingContainer parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingContainer parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static TrackingContainer parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingContainer parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TrackingContainer parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingContainer parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static TrackingContainer parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TrackingContainer prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TrackingContainer, Builder> implements
            TrackingContainerOrBuilder {
      // Construct using FlowPackagerProto.TrackingContainer.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasHeader() {
        return instance.hasHeader();
      }
      @Override
      public String getHeader() {
        return instance.getHeader();
      }
      @Override
      public com.google.protobuf.ByteString
      getHeaderBytes() {
        return instance.getHeaderBytes();
      }
      public Builder setHeader(
              String value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
      }
      public Builder clearHeader() {
        copyOnWrite();
        instance.clearHeader();
        return this;
      }
      public Builder setHeaderBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeaderBytes(value);
        return this;
      }

      @Override
      public boolean hasVersion() {
        return instance.hasVersion();
      }
      @Override
      public int getVersion() {
        return instance.getVersion();
      }
      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }

      @Override
      public boolean hasSize() {
        return instance.hasSize();
      }
      @Override
      public int getSize() {
        return instance.getSize();
      }
      public Builder setSize(int value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }
      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }

      @Override
      public boolean hasData() {
        return instance.hasData();
      }
      @Override
      public com.google.protobuf.ByteString getData() {
        return instance.getData();
      }
      public Builder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TrackingContainer();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "bitField0_",
                    "header_",
                    "version_",
                    "size_",
                    "data_",
            };
            String info =
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002"
                            + "\u1006\u0001\u0003\u1006\u0002\u0004\u100a\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingContainer> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingContainer.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<TrackingContainer>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final TrackingContainer DEFAULT_INSTANCE;
    static {
      TrackingContainer defaultInstance = new TrackingContainer();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              TrackingContainer.class, defaultInstance);
    }

    public static TrackingContainer getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingContainer> PARSER;

    public static com.google.protobuf.Parser<TrackingContainer> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingContainerOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHeader();
    String getHeader();
    com.google.protobuf.ByteString
    getHeaderBytes();

    boolean hasVersion();
    int getVersion();

    boolean hasSize();
    int getSize();

    boolean hasData();
    com.google.protobuf.ByteString getData();
  }

  public static final class MetaData extends
          com.google.protobuf.GeneratedMessageLite<
                  MetaData, MetaData.Builder> implements
          MetaDataOrBuilder {
    private MetaData() {
      trackOffsets_ = emptyProtobufList();
    }
    public static final class TrackOffset extends
            com.google.protobuf.GeneratedMessageLite<
                    TrackOffset, TrackOffset.Builder> implements
            TrackOffsetOrBuilder {
      private TrackOffset() {
      }
      private int bitField0_;
      public static final int MSEC_FIELD_NUMBER = 1;
      private int msec_;
      @Override
      public boolean hasMsec() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public int getMsec() {
        return msec_;
      }
      private void setMsec(int value) {
        bitField0_ |= 0x00000001;
        msec_ = value;
      }
      private void clearMsec() {
        bitField0_ = (bitField0_ & ~0x00000001);
        msec_ = 0;
      }

      public static final int STREAM_OFFSET_FIELD_NUMBER = 2;
      private int streamOffset_;
      @Override
      public boolean hasStreamOffset() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public int getStreamOffset() {
        return streamOffset_;
      }
      private void setStreamOffset(int value) {
        bitField0_ |= 0x00000002;
        streamOffset_ = value;
      }
      private void clearStreamOffset() {
        bitField0_ = (bitField0_ & ~0x00000002);
        streamOffset_ = 0;
      }

      public static TrackOffset parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static TrackOffset parseFrom(
              java.nio.ByteBuffer data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static TrackOffset parseFrom(
              com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static TrackOffset parseFrom(
              com.google.protobuf.ByteString data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static TrackOffset parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static TrackOffset parseFrom(
              byte[] data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static TrackOffset parseFrom(java.io.InputStream input)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
      }
      public static TrackOffset parseFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static TrackOffset parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static TrackOffset parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static TrackOffset parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
      }
      public static TrackOffset parseFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(TrackOffset prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      TrackOffset, Builder> implements
              TrackOffsetOrBuilder {
        // Construct using FlowPackagerProto.MetaData.TrackOffset.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasMsec() {
          return instance.hasMsec();
        }
        @Override
        public int getMsec() {
          return instance.getMsec();
        }
        public Builder setMsec(int value) {
          copyOnWrite();
          instance.setMsec(value);
          return this;
        }
        public Builder clearMsec() {
          copyOnWrite();
          instance.clearMsec();
          return this;
        }

        @Override
        public boolean hasStreamOffset() {
          return instance.hasStreamOffset();
        }
        @Override
        public int getStreamOffset() {
          return instance.getStreamOffset();
        }
        public Builder setStreamOffset(int value) {
          copyOnWrite();
          instance.setStreamOffset(value);
          return this;
        }
        public Builder clearStreamOffset() {
          copyOnWrite();
          instance.clearStreamOffset();
          return this;
        }
      }
      @SuppressWarnings("unchecked")
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new TrackOffset();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                      "bitField0_",
                      "msec_",
                      "streamOffset_",
              };
              String info =
                      "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1006\u0000\u0002"
                              + "\u1006\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<TrackOffset> parser = PARSER;
            if (parser == null) {
              synchronized (TrackOffset.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<TrackOffset>(
                                  DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }

      private static final TrackOffset DEFAULT_INSTANCE;
      static {
        TrackOffset defaultInstance = new TrackOffset();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TrackOffset.class, defaultInstance);
      }

      public static TrackOffset getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<TrackOffset> PARSER;

      public static com.google.protobuf.Parser<TrackOffset> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface TrackOffsetOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
      int getMsec();

      int getStreamOffset();

      boolean hasMsec();

      boolean hasStreamOffset();
    }


    private int bitField0_;
    public static final int NUM_FRAMES_FIELD_NUMBER = 2;
    @Override
    public boolean hasNumFrames() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getNumFrames() {
      return numFrames_;
    }
    private void setNumFrames(int value) {
      bitField0_ |= 0x00000001;
      numFrames_ = value;
    }
    private void clearNumFrames() {
      bitField0_ = (bitField0_ & ~0x00000001);
      numFrames_ = 0;
    }
    private int numFrames_;

    public static final int TRACK_OFFSETS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<TrackOffset> trackOffsets_;
    @Override
    public java.util.List<TrackOffset> getTrackOffsetsList() {
      return trackOffsets_;
    }
    public java.util.List<? extends TrackOffsetOrBuilder>
    getTrackOffsetsOrBuilderList() {
      return trackOffsets_;
    }
    @Override
    public int getTrackOffsetsCount() {
      return trackOffsets_.size();
    }
    @Override
    public TrackOffset getTrackOffsets(int index) {
      return trackOffsets_.get(index);
    }
    public TrackOffsetOrBuilder getTrackOffsetsOrBuilder(
            int index) {
      return trackOffsets_.get(index);
    }
    private void ensureTrackOffsetsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<TrackOffset> tmp =
              trackOffsets_;
      if (!tmp.isModifiable()) {
        trackOffsets_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setTrackOffsets(
            int index, TrackOffset value) {
      value.getClass();
      ensureTrackOffsetsIsMutable();
      trackOffsets_.set(index, value);
    }
    private void addTrackOffsets(TrackOffset value) {
      value.getClass();
      ensureTrackOffsetsIsMutable();
      trackOffsets_.add(value);
    }
    private void addTrackOffsets(
            int index, TrackOffset value) {
      value.getClass();
      ensureTrackOffsetsIsMutable();
      trackOffsets_.add(index, value);
    }
    private void addAllTrackOffsets(
            Iterable<? extends TrackOffset> values) {
      ensureTrackOffsetsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, trackOffsets_);
    }
    private void clearTrackOffsets() {
      trackOffsets_ = emptyProtobufList();
    }
    private void removeTrackOffsets(int index) {
      ensureTrackOffsetsIsMutable();
      trackOffsets_.remove(index);
    }

    public static MetaData parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static MetaData parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaData parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static MetaData parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaData parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static MetaData parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaData parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static MetaData parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetaData parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MetaData parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetaData parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static MetaData parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MetaData prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MetaData, Builder> implements
            MetaDataOrBuilder {
      // Construct using FlowPackagerProto.MetaData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasNumFrames() {
        return instance.hasNumFrames();
      }
      @Override
      public int getNumFrames() {
        return instance.getNumFrames();
      }
      public Builder setNumFrames(int value) {
        copyOnWrite();
        instance.setNumFrames(value);
        return this;
      }
      public Builder clearNumFrames() {
        copyOnWrite();
        instance.clearNumFrames();
        return this;
      }

      @Override
      public java.util.List<TrackOffset> getTrackOffsetsList() {
        return java.util.Collections.unmodifiableList(
                instance.getTrackOffsetsList());
      }
      @Override
      public int getTrackOffsetsCount() {
        return instance.getTrackOffsetsCount();
      }
      @Override
      public TrackOffset getTrackOffsets(int index) {
        return instance.getTrackOffsets(index);
      }
      public Builder setTrackOffsets(
              int index, TrackOffset value) {
        copyOnWrite();
        instance.setTrackOffsets(index, value);
        return this;
      }
      public Builder setTrackOffsets(
              int index, TrackOffset.Builder builderForValue) {
        copyOnWrite();
        instance.setTrackOffsets(index,
                builderForValue.build());
        return this;
      }
      public Builder addTrackOffsets(TrackOffset value) {
        copyOnWrite();
        instance.addTrackOffsets(value);
        return this;
      }
      public Builder addTrackOffsets(
              int index, TrackOffset value) {
        copyOnWrite();
        instance.addTrackOffsets(index, value);
        return this;
      }
      public Builder addTrackOffsets(
              TrackOffset.Builder builderForValue) {
        copyOnWrite();
        instance.addTrackOffsets(builderForValue.build());
        return this;
      }
      public Builder addTrackOffsets(
              int index, TrackOffset.Builder builderForValue) {
        copyOnWrite();
        instance.addTrackOffsets(index,
                builderForValue.build());
        return this;
      }
      public Builder addAllTrackOffsets(
              Iterable<? extends TrackOffset> values) {
        copyOnWrite();
        instance.addAllTrackOffsets(values);
        return this;
      }
      public Builder clearTrackOffsets() {
        copyOnWrite();
        instance.clearTrackOffsets();
        return this;
      }
      public Builder removeTrackOffsets(int index) {
        copyOnWrite();
        instance.removeTrackOffsets(index);
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MetaData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "bitField0_",
                    "numFrames_",
                    "trackOffsets_",
                    TrackOffset.class,
            };
            String info =
                    "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0001\u0000\u0002\u1006\u0000\u0003"
                            + "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MetaData> parser = PARSER;
          if (parser == null) {
            synchronized (MetaData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<MetaData>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final MetaData DEFAULT_INSTANCE;
    static {
      MetaData defaultInstance = new MetaData();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              MetaData.class, defaultInstance);
    }

    public static MetaData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MetaData> PARSER;

    public static com.google.protobuf.Parser<MetaData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MetaDataOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    boolean hasNumFrames();
    int getNumFrames();

    java.util.List<MetaData.TrackOffset>
    getTrackOffsetsList();
    MetaData.TrackOffset getTrackOffsets(int index);
    int getTrackOffsetsCount();
  }

  public static final class BinaryTrackingData extends
          com.google.protobuf.GeneratedMessageLite<
                  BinaryTrackingData, BinaryTrackingData.Builder> implements
          BinaryTrackingDataOrBuilder {
    private BinaryTrackingData() {
      data_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int DATA_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString data_;
    @Override
    public boolean hasData() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public com.google.protobuf.ByteString getData() {
      return data_;
    }
    private void setData(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      data_ = value;
    }
    private void clearData() {
      bitField0_ = (bitField0_ & ~0x00000001);
      data_ = getDefaultInstance().getData();
    }

    public static BinaryTrackingData parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static BinaryTrackingData parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BinaryTrackingData parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static BinaryTrackingData parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BinaryTrackingData parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static BinaryTrackingData parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BinaryTrackingData parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static BinaryTrackingData parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BinaryTrackingData parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BinaryTrackingData parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BinaryTrackingData parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static BinaryTrackingData parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BinaryTrackingData prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    BinaryTrackingData, Builder> implements
            BinaryTrackingDataOrBuilder {
      // Construct using FlowPackagerProto.BinaryTrackingData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasData() {
        return instance.hasData();
      }
      @Override
      public com.google.protobuf.ByteString getData() {
        return instance.getData();
      }
      public Builder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BinaryTrackingData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "bitField0_",
                    "data_",
            };
            String info =
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<BinaryTrackingData> parser = PARSER;
          if (parser == null) {
            synchronized (BinaryTrackingData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<BinaryTrackingData>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final BinaryTrackingData DEFAULT_INSTANCE;
    static {
      BinaryTrackingData defaultInstance = new BinaryTrackingData();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              BinaryTrackingData.class, defaultInstance);
    }

    public static BinaryTrackingData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BinaryTrackingData> PARSER;

    public static com.google.protobuf.Parser<BinaryTrackingData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BinaryTrackingDataOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    boolean hasData();
    com.google.protobuf.ByteString getData();
  }

  public static final class TrackingDataChunk extends
          com.google.protobuf.GeneratedMessageLite<
                  TrackingDataChunk, TrackingDataChunk.Builder> implements
          TrackingDataChunkOrBuilder {
    private TrackingDataChunk() {
      item_ = emptyProtobufList();
    }

    public static final class Item extends
            com.google.protobuf.GeneratedMessageLite<
                    Item, Item.Builder> implements
            ItemOrBuilder {
      private Item() {
      }
      private int bitField0_;
      public static final int TRACKING_DATA_FIELD_NUMBER = 1;
      private TrackingData trackingData_;
      public boolean hasTrackingData() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public TrackingData getTrackingData() {
        return trackingData_ == null ? TrackingData.getDefaultInstance() : trackingData_;
      }
      private void setTrackingData(TrackingData value) {
        value.getClass();
        trackingData_ = value;
        bitField0_ |= 0x00000001;
      }
      private void mergeTrackingData(TrackingData value) {
        value.getClass();
        if (trackingData_ != null &&
                trackingData_ != TrackingData.getDefaultInstance()) {
          trackingData_ =
                  TrackingData.newBuilder(trackingData_).mergeFrom(value).buildPartial();
        } else {
          trackingData_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      private void clearTrackingData() {  trackingData_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static final int FRAME_IDX_FIELD_NUMBER = 2;
      private int frameIdx_;
      public boolean hasFrameIdx() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getFrameIdx() {
        return frameIdx_;
      }
      private void setFrameIdx(int value) {
        bitField0_ |= 0x00000002;
        frameIdx_ = value;
      }
      private void clearFrameIdx() {
        bitField0_ = (bitField0_ & ~0x00000002);
        frameIdx_ = 0;
      }

      public static final int TIMESTAMP_USEC_FIELD_NUMBER = 3;
      private long timestampUsec_;
      public boolean hasTimestampUsec() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      public long getTimestampUsec() {
        return timestampUsec_;
      }
      private void setTimestampUsec(long value) {
        bitField0_ |= 0x00000004;
        timestampUsec_ = value;
      }
      private void clearTimestampUsec() {
        bitField0_ = (bitField0_ & ~0x00000004);
        timestampUsec_ = 0L;
      }

      public static final int PREV_TIMESTAMP_USEC_FIELD_NUMBER = 4;
      private long prevTimestampUsec_;
      public boolean hasPrevTimestampUsec() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      public long getPrevTimestampUsec() {
        return prevTimestampUsec_;
      }
      private void setPrevTimestampUsec(long value) {
        bitField0_ |= 0x00000008;
        prevTimestampUsec_ = value;
      }
      private void clearPrevTimestampUsec() {
        bitField0_ = (bitField0_ & ~0x00000008);
        prevTimestampUsec_ = 0L;
      }

      public static Item parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static Item parseFrom(
              java.nio.ByteBuffer data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Item parseFrom(
              com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static Item parseFrom(
              com.google.protobuf.ByteString data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Item parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static Item parseFrom(
              byte[] data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Item parseFrom(java.io.InputStream input)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
      }
      public static Item parseFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Item parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Item parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Item parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
      }
      public static Item parseFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Item prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      Item, Item.Builder> implements
              ItemOrBuilder {
        // Construct using FlowPackagerProto.TrackingDataChunk.Item.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public boolean hasTrackingData() {
          return instance.hasTrackingData();
        }
        public TrackingData getTrackingData() {
          return instance.getTrackingData();
        }
        public Builder setTrackingData(TrackingData value) {
          copyOnWrite();
          instance.setTrackingData(value);
          return this;
        }
        public Builder setTrackingData(
                TrackingData.Builder builderForValue) {
          copyOnWrite();
          instance.setTrackingData(builderForValue.build());
          return this;
        }
        public Builder mergeTrackingData(TrackingData value) {
          copyOnWrite();
          instance.mergeTrackingData(value);
          return this;
        }
        public Builder clearTrackingData() {  copyOnWrite();
          instance.clearTrackingData();
          return this;
        }

        public boolean hasFrameIdx() {
          return instance.hasFrameIdx();
        }
        public int getFrameIdx() {
          return instance.getFrameIdx();
        }
        public Builder setFrameIdx(int value) {
          copyOnWrite();
          instance.setFrameIdx(value);
          return this;
        }
        public Builder clearFrameIdx() {
          copyOnWrite();
          instance.clearFrameIdx();
          return this;
        }

        public boolean hasTimestampUsec() {
          return instance.hasTimestampUsec();
        }
        public long getTimestampUsec() {
          return instance.getTimestampUsec();
        }
        public Builder setTimestampUsec(long value) {
          copyOnWrite();
          instance.setTimestampUsec(value);
          return this;
        }
        public Builder clearTimestampUsec() {
          copyOnWrite();
          instance.clearTimestampUsec();
          return this;
        }

        public boolean hasPrevTimestampUsec() {
          return instance.hasPrevTimestampUsec();
        }
        public long getPrevTimestampUsec() {
          return instance.getPrevTimestampUsec();
        }
        public Builder setPrevTimestampUsec(long value) {
          copyOnWrite();
          instance.setPrevTimestampUsec(value);
          return this;
        }
        public Builder clearPrevTimestampUsec() {
          copyOnWrite();
          instance.clearPrevTimestampUsec();
          return this;
        }
      }
      @SuppressWarnings("unchecked")
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Item();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                      "bitField0_",
                      "trackingData_",
                      "frameIdx_",
                      "timestampUsec_",
                      "prevTimestampUsec_",
              };
              String info =
                      "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002"
                              + "\u1004\u0001\u0003\u1002\u0002\u0004\u1002\u0003";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Item> parser = PARSER;
            if (parser == null) {
              synchronized (Item.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<Item>(
                                  DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }

      private static final Item DEFAULT_INSTANCE;
      static {
        Item defaultInstance = new Item();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Item.class, defaultInstance);
      }

      public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Item> PARSER;

      public static com.google.protobuf.Parser<Item> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ItemOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
      int getFrameIdx();

      long getPrevTimestampUsec();

      long getTimestampUsec();

      TrackingData getTrackingData();

      boolean hasFrameIdx();

      boolean hasPrevTimestampUsec();

      boolean hasTimestampUsec();

      boolean hasTrackingData();
    }

    private int bitField0_;
    public static final int ITEM_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Item> item_;
    @Override
    public java.util.List<Item> getItemList() {
      return item_;
    }
    public java.util.List<? extends ItemOrBuilder>
    getItemOrBuilderList() {
      return item_;
    }
    @Override
    public int getItemCount() {
      return item_.size();
    }
    @Override
    public Item getItem(int index) {
      return item_.get(index);
    }
    public ItemOrBuilder getItemOrBuilder(
            int index) {
      return item_.get(index);
    }
    private void ensureItemIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Item> tmp =
              item_;
      if (!tmp.isModifiable()) {
        item_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setItem(
            int index, Item value) {
      value.getClass();
      ensureItemIsMutable();
      item_.set(index, value);
    }
    private void addItem(Item value) {
      value.getClass();
      ensureItemIsMutable();
      item_.add(value);
    }
    private void addItem(
            int index, Item value) {
      value.getClass();
      ensureItemIsMutable();
      item_.add(index, value);
    }
    private void addAllItem(
            Iterable<? extends Item> values) {
      ensureItemIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, item_);
    }
    private void clearItem() {
      item_ = emptyProtobufList();
    }
    private void removeItem(int index) {
      ensureItemIsMutable();
      item_.remove(index);
    }

    public static final int LAST_CHUNK_FIELD_NUMBER = 2;
    private boolean lastChunk_;
    @Override
    public boolean hasLastChunk() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public boolean getLastChunk() {
      return lastChunk_;
    }
    private void setLastChunk(boolean value) {
      bitField0_ |= 0x00000001;
      lastChunk_ = value;
    }
    private void clearLastChunk() {
      bitField0_ = (bitField0_ & ~0x00000001);
      lastChunk_ = false;
    }

    public static final int FIRST_CHUNK_FIELD_NUMBER = 3;
    private boolean firstChunk_;
    public boolean hasFirstChunk() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public boolean getFirstChunk() {
      return firstChunk_;
    }
    private void setFirstChunk(boolean value) {
      bitField0_ |= 0x00000002;
      firstChunk_ = value;
    }
    private void clearFirstChunk() {
      bitField0_ = (bitField0_ & ~0x00000002);
      firstChunk_ = false;
    }

    public static TrackingDataChunk parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingDataChunk parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingDataChunk parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingDataChunk parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingDataChunk parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingDataChunk parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingDataChunk parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static TrackingDataChunk parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingDataChunk parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TrackingDataChunk parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingDataChunk parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static TrackingDataChunk parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TrackingDataChunk prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TrackingDataChunk, Builder> implements
            TrackingDataChunkOrBuilder {
      // Construct using FlowPackagerProto.TrackingDataChunk.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public java.util.List<Item> getItemList() {
        return java.util.Collections.unmodifiableList(
                instance.getItemList());
      }
      public int getItemCount() {
        return instance.getItemCount();
      }
      public Item getItem(int index) {
        return instance.getItem(index);
      }
      public Builder setItem(
              int index, Item value) {
        copyOnWrite();
        instance.setItem(index, value);
        return this;
      }
      public Builder setItem(
              int index, Item.Builder builderForValue) {
        copyOnWrite();
        instance.setItem(index,
                builderForValue.build());
        return this;
      }
      public Builder addItem(Item value) {
        copyOnWrite();
        instance.addItem(value);
        return this;
      }
      public Builder addItem(
              int index, Item value) {
        copyOnWrite();
        instance.addItem(index, value);
        return this;
      }
      public Builder addItem(
              Item.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(builderForValue.build());
        return this;
      }
      public Builder addItem(
              int index, Item.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(index,
                builderForValue.build());
        return this;
      }
      public Builder addAllItem(
              Iterable<? extends Item> values) {
        copyOnWrite();
        instance.addAllItem(values);
        return this;
      }
      public Builder clearItem() {
        copyOnWrite();
        instance.clearItem();
        return this;
      }
      public Builder removeItem(int index) {
        copyOnWrite();
        instance.removeItem(index);
        return this;
      }

      @Override
      public boolean hasLastChunk() {
        return instance.hasLastChunk();
      }
      @Override
      public boolean getLastChunk() {
        return instance.getLastChunk();
      }
      public Builder setLastChunk(boolean value) {
        copyOnWrite();
        instance.setLastChunk(value);
        return this;
      }
      public Builder clearLastChunk() {
        copyOnWrite();
        instance.clearLastChunk();
        return this;
      }

      public boolean hasFirstChunk() {
        return instance.hasFirstChunk();
      }
      public boolean getFirstChunk() {
        return instance.getFirstChunk();
      }
      public Builder setFirstChunk(boolean value) {
        copyOnWrite();
        instance.setFirstChunk(value);
        return this;
      }
      public Builder clearFirstChunk() {
        copyOnWrite();
        instance.clearFirstChunk();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TrackingDataChunk();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "bitField0_",
                    "item_",
                    Item.class,
                    "lastChunk_",
                    "firstChunk_",
            };
            String info =
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002"
                            + "\u1007\u0000\u0003\u1007\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingDataChunk> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingDataChunk.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<TrackingDataChunk>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final TrackingDataChunk DEFAULT_INSTANCE;
    static {
      TrackingDataChunk defaultInstance = new TrackingDataChunk();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              TrackingDataChunk.class, defaultInstance);
    }

    public static TrackingDataChunk getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingDataChunk> PARSER;

    public static com.google.protobuf.Parser<TrackingDataChunk> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingDataChunkOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<TrackingDataChunk.Item>
    getItemList();
    TrackingDataChunk.Item getItem(int index);
    int getItemCount();

    boolean hasLastChunk();
    boolean getLastChunk();

    boolean hasFirstChunk();
    boolean getFirstChunk();
  }

  public static final class TrackingData extends
          com.google.protobuf.GeneratedMessageLite<
                  TrackingData, TrackingData.Builder> implements
          TrackingDataOrBuilder {
    private TrackingData() {
      frameAspect_ = 1F;
    }

    public static final class MotionData extends
            com.google.protobuf.GeneratedMessageLite<
                    MotionData, MotionData.Builder> implements
            MotionDataOrBuilder {
      private MotionData() {
        vectorDataMemoizedSerializedSize = -1;
        trackIdMemoizedSerializedSize = -1;
        rowIndicesMemoizedSerializedSize = -1;
        colStartsMemoizedSerializedSize = -1;
        vectorData_ = emptyFloatList();
        trackId_ = emptyIntList();
        rowIndices_ = emptyIntList();
        colStarts_ = emptyIntList();
        featureDescriptors_ = emptyProtobufList();
        activelyDiscardedTrackedIds_ = emptyIntList();
      }
      private int bitField0_;
      public static final int NUM_ELEMENTS_FIELD_NUMBER = 1;
      private int numElements_;
      @Override
      public boolean hasNumElements() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public int getNumElements() {
        return numElements_;
      }
      private void setNumElements(int value) {
        bitField0_ |= 0x00000001;
        numElements_ = value;
      }
      private void clearNumElements() {
        bitField0_ = (bitField0_ & ~0x00000001);
        numElements_ = 0;
      }

      public static final int VECTOR_DATA_FIELD_NUMBER = 2;
      private com.google.protobuf.Internal.FloatList vectorData_;
      @Override
      public java.util.List<Float>
      getVectorDataList() {
        return vectorData_;
      }
      @Override
      public int getVectorDataCount() {
        return vectorData_.size();
      }
      @Override
      public float getVectorData(int index) {
        return vectorData_.getFloat(index);
      }
      private void ensureVectorDataIsMutable() {
        com.google.protobuf.Internal.FloatList tmp =
                vectorData_;
        if (!tmp.isModifiable()) {
          vectorData_ =
                  com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setVectorData(
              int index, float value) {
        ensureVectorDataIsMutable();
        vectorData_.setFloat(index, value);
      }
      private void addVectorData(float value) {
        ensureVectorDataIsMutable();
        vectorData_.addFloat(value);
      }
      private void addAllVectorData(
              Iterable<? extends Float> values) {
        ensureVectorDataIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, vectorData_);
      }
      private void clearVectorData() {
        vectorData_ = emptyFloatList();
      }

      public static final int TRACK_ID_FIELD_NUMBER = 3;
      private com.google.protobuf.Internal.IntList trackId_;
      @Override
      public java.util.List<Integer>
      getTrackIdList() {
        return trackId_;
      }
      @Override
      public int getTrackIdCount() {
        return trackId_.size();
      }
      @Override
      public int getTrackId(int index) {
        return trackId_.getInt(index);
      }
      private void ensureTrackIdIsMutable() {
        com.google.protobuf.Internal.IntList tmp =
                trackId_;
        if (!tmp.isModifiable()) {
          trackId_ =
                  com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setTrackId(
              int index, int value) {
        ensureTrackIdIsMutable();
        trackId_.setInt(index, value);
      }
      private void addTrackId(int value) {
        ensureTrackIdIsMutable();
        trackId_.addInt(value);
      }
      private void addAllTrackId(
              Iterable<? extends Integer> values) {
        ensureTrackIdIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, trackId_);
      }
      private void clearTrackId() {
        trackId_ = emptyIntList();
      }

      public static final int ROW_INDICES_FIELD_NUMBER = 4;
      private com.google.protobuf.Internal.IntList rowIndices_;
      @Override
      public java.util.List<Integer>
      getRowIndicesList() {
        return rowIndices_;
      }
      @Override
      public int getRowIndicesCount() {
        return rowIndices_.size();
      }
      @Override
      public int getRowIndices(int index) {
        return rowIndices_.getInt(index);
      }
      private void ensureRowIndicesIsMutable() {
        com.google.protobuf.Internal.IntList tmp =
                rowIndices_;
        if (!tmp.isModifiable()) {
          rowIndices_ =
                  com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setRowIndices(
              int index, int value) {
        ensureRowIndicesIsMutable();
        rowIndices_.setInt(index, value);
      }
      private void addRowIndices(int value) {
        ensureRowIndicesIsMutable();
        rowIndices_.addInt(value);
      }
      private void addAllRowIndices(
              Iterable<? extends Integer> values) {
        ensureRowIndicesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, rowIndices_);
      }
      private void clearRowIndices() {
        rowIndices_ = emptyIntList();
      }

      public static final int COL_STARTS_FIELD_NUMBER = 5;
      private com.google.protobuf.Internal.IntList colStarts_;
      @Override
      public java.util.List<Integer>
      getColStartsList() {
        return colStarts_;
      }
      @Override
      public int getColStartsCount() {
        return colStarts_.size();
      }
      @Override
      public int getColStarts(int index) {
        return colStarts_.getInt(index);
      }
      private void ensureColStartsIsMutable() {
        com.google.protobuf.Internal.IntList tmp =
                colStarts_;
        if (!tmp.isModifiable()) {
          colStarts_ =
                  com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setColStarts(
              int index, int value) {
        ensureColStartsIsMutable();
        colStarts_.setInt(index, value);
      }
      private void addColStarts(int value) {
        ensureColStartsIsMutable();
        colStarts_.addInt(value);
      }
      private void addAllColStarts(
              Iterable<? extends Integer> values) {
        ensureColStartsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, colStarts_);
      }
      private void clearColStarts() {
        colStarts_ = emptyIntList();
      }

      public static final int FEATURE_DESCRIPTORS_FIELD_NUMBER = 6;
      private com.google.protobuf.Internal.ProtobufList<BinaryFeatureDescriptor> featureDescriptors_;
      @Override
      public java.util.List<BinaryFeatureDescriptor> getFeatureDescriptorsList() {
        return featureDescriptors_;
      }
      public java.util.List<? extends BinaryFeatureDescriptorOrBuilder>
      getFeatureDescriptorsOrBuilderList() {
        return featureDescriptors_;
      }
      @Override
      public int getFeatureDescriptorsCount() {
        return featureDescriptors_.size();
      }
      @Override
      public BinaryFeatureDescriptor getFeatureDescriptors(int index) {
        return featureDescriptors_.get(index);
      }
      public BinaryFeatureDescriptorOrBuilder getFeatureDescriptorsOrBuilder(
              int index) {
        return featureDescriptors_.get(index);
      }
      private void ensureFeatureDescriptorsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<BinaryFeatureDescriptor> tmp =
                featureDescriptors_;
        if (!tmp.isModifiable()) {
          featureDescriptors_ =
                  com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setFeatureDescriptors(
              int index, BinaryFeatureDescriptor value) {
        value.getClass();
        ensureFeatureDescriptorsIsMutable();
        featureDescriptors_.set(index, value);
      }
      private void addFeatureDescriptors(BinaryFeatureDescriptor value) {
        value.getClass();
        ensureFeatureDescriptorsIsMutable();
        featureDescriptors_.add(value);
      }
      private void addFeatureDescriptors(
              int index, BinaryFeatureDescriptor value) {
        value.getClass();
        ensureFeatureDescriptorsIsMutable();
        featureDescriptors_.add(index, value);
      }
      private void addAllFeatureDescriptors(
              Iterable<? extends BinaryFeatureDescriptor> values) {
        ensureFeatureDescriptorsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, featureDescriptors_);
      }
      private void clearFeatureDescriptors() {
        featureDescriptors_ = emptyProtobufList();
      }
      private void removeFeatureDescriptors(int index) {
        ensureFeatureDescriptorsIsMutable();
        featureDescriptors_.remove(index);
      }

      public static final int ACTIVELY_DISCARDED_TRACKED_IDS_FIELD_NUMBER = 7;
      private com.google.protobuf.Internal.IntList activelyDiscardedTrackedIds_;
      @Override
      public java.util.List<Integer>
      getActivelyDiscardedTrackedIdsList() {
        return activelyDiscardedTrackedIds_;
      }
      @Override
      public int getActivelyDiscardedTrackedIdsCount() {
        return activelyDiscardedTrackedIds_.size();
      }
      @Override
      public int getActivelyDiscardedTrackedIds(int index) {
        return activelyDiscardedTrackedIds_.getInt(index);
      }
      private void ensureActivelyDiscardedTrackedIdsIsMutable() {
        com.google.protobuf.Internal.IntList tmp =
                activelyDiscardedTrackedIds_;
        if (!tmp.isModifiable()) {
          activelyDiscardedTrackedIds_ =
                  com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setActivelyDiscardedTrackedIds(
              int index, int value) {
        ensureActivelyDiscardedTrackedIdsIsMutable();
        activelyDiscardedTrackedIds_.setInt(index, value);
      }
      private void addActivelyDiscardedTrackedIds(int value) {
        ensureActivelyDiscardedTrackedIdsIsMutable();
        activelyDiscardedTrackedIds_.addInt(value);
      }
      private void addAllActivelyDiscardedTrackedIds(
              Iterable<? extends Integer> values) {
        ensureActivelyDiscardedTrackedIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, activelyDiscardedTrackedIds_);
      }
      private void clearActivelyDiscardedTrackedIds() {
        activelyDiscardedTrackedIds_ = emptyIntList();
      }

      public static MotionData parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static MotionData parseFrom(
              java.nio.ByteBuffer data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static MotionData parseFrom(
              com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static MotionData parseFrom(
              com.google.protobuf.ByteString data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static MotionData parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static MotionData parseFrom(
              byte[] data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static MotionData parseFrom(java.io.InputStream input)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
      }
      public static MotionData parseFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static MotionData parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static MotionData parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static MotionData parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
      }
      public static MotionData parseFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(MotionData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      MotionData, Builder> implements
              MotionDataOrBuilder {
        // Construct using FlowPackagerProto.TrackingData.MotionData.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasNumElements() {
          return instance.hasNumElements();
        }
        @Override
        public int getNumElements() {
          return instance.getNumElements();
        }
        public Builder setNumElements(int value) {
          copyOnWrite();
          instance.setNumElements(value);
          return this;
        }
        public Builder clearNumElements() {
          copyOnWrite();
          instance.clearNumElements();
          return this;
        }

        @Override
        public java.util.List<Float>
        getVectorDataList() {
          return java.util.Collections.unmodifiableList(
                  instance.getVectorDataList());
        }
        @Override
        public int getVectorDataCount() {
          return instance.getVectorDataCount();
        }
        @Override
        public float getVectorData(int index) {
          return instance.getVectorData(index);
        }
        public Builder setVectorData(
                int index, float value) {
          copyOnWrite();
          instance.setVectorData(index, value);
          return this;
        }
        public Builder addVectorData(float value) {
          copyOnWrite();
          instance.addVectorData(value);
          return this;
        }
        public Builder addAllVectorData(
                Iterable<? extends Float> values) {
          copyOnWrite();
          instance.addAllVectorData(values);
          return this;
        }
        public Builder clearVectorData() {
          copyOnWrite();
          instance.clearVectorData();
          return this;
        }

        @Override
        public java.util.List<Integer>
        getTrackIdList() {
          return java.util.Collections.unmodifiableList(
                  instance.getTrackIdList());
        }
        @Override
        public int getTrackIdCount() {
          return instance.getTrackIdCount();
        }
        @Override
        public int getTrackId(int index) {
          return instance.getTrackId(index);
        }
        public Builder setTrackId(
                int index, int value) {
          copyOnWrite();
          instance.setTrackId(index, value);
          return this;
        }
        public Builder addTrackId(int value) {
          copyOnWrite();
          instance.addTrackId(value);
          return this;
        }
        public Builder addAllTrackId(
                Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllTrackId(values);
          return this;
        }
        public Builder clearTrackId() {
          copyOnWrite();
          instance.clearTrackId();
          return this;
        }

        @Override
        public java.util.List<Integer>
        getRowIndicesList() {
          return java.util.Collections.unmodifiableList(
                  instance.getRowIndicesList());
        }
        @Override
        public int getRowIndicesCount() {
          return instance.getRowIndicesCount();
        }
        @Override
        public int getRowIndices(int index) {
          return instance.getRowIndices(index);
        }
        public Builder setRowIndices(
                int index, int value) {
          copyOnWrite();
          instance.setRowIndices(index, value);
          return this;
        }
        public Builder addRowIndices(int value) {
          copyOnWrite();
          instance.addRowIndices(value);
          return this;
        }
        public Builder addAllRowIndices(
                Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllRowIndices(values);
          return this;
        }
        public Builder clearRowIndices() {
          copyOnWrite();
          instance.clearRowIndices();
          return this;
        }

        @Override
        public java.util.List<Integer>
        getColStartsList() {
          return java.util.Collections.unmodifiableList(
                  instance.getColStartsList());
        }
        @Override
        public int getColStartsCount() {
          return instance.getColStartsCount();
        }
        @Override
        public int getColStarts(int index) {
          return instance.getColStarts(index);
        }
        public Builder setColStarts(
                int index, int value) {
          copyOnWrite();
          instance.setColStarts(index, value);
          return this;
        }
        public Builder addColStarts(int value) {
          copyOnWrite();
          instance.addColStarts(value);
          return this;
        }
        public Builder addAllColStarts(
                Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllColStarts(values);
          return this;
        }
        public Builder clearColStarts() {
          copyOnWrite();
          instance.clearColStarts();
          return this;
        }

        @Override
        public java.util.List<BinaryFeatureDescriptor> getFeatureDescriptorsList() {
          return java.util.Collections.unmodifiableList(
                  instance.getFeatureDescriptorsList());
        }
        @Override
        public int getFeatureDescriptorsCount() {
          return instance.getFeatureDescriptorsCount();
        }
        @Override
        public BinaryFeatureDescriptor getFeatureDescriptors(int index) {
          return instance.getFeatureDescriptors(index);
        }
        public Builder setFeatureDescriptors(
                int index, BinaryFeatureDescriptor value) {
          copyOnWrite();
          instance.setFeatureDescriptors(index, value);
          return this;
        }
        public Builder setFeatureDescriptors(
                int index, BinaryFeatureDescriptor.Builder builderForValue) {
          copyOnWrite();
          instance.setFeatureDescriptors(index,
                  builderForValue.build());
          return this;
        }
        public Builder addFeatureDescriptors(BinaryFeatureDescriptor value) {
          copyOnWrite();
          instance.addFeatureDescriptors(value);
          return this;
        }
        public Builder addFeatureDescriptors(
                int index, BinaryFeatureDescriptor value) {
          copyOnWrite();
          instance.addFeatureDescriptors(index, value);
          return this;
        }
        public Builder addFeatureDescriptors(
                BinaryFeatureDescriptor.Builder builderForValue) {
          copyOnWrite();
          instance.addFeatureDescriptors(builderForValue.build());
          return this;
        }
        public Builder addFeatureDescriptors(
                int index, BinaryFeatureDescriptor.Builder builderForValue) {
          copyOnWrite();
          instance.addFeatureDescriptors(index,
                  builderForValue.build());
          return this;
        }
        public Builder addAllFeatureDescriptors(
                Iterable<? extends BinaryFeatureDescriptor> values) {
          copyOnWrite();
          instance.addAllFeatureDescriptors(values);
          return this;
        }
        public Builder clearFeatureDescriptors() {
          copyOnWrite();
          instance.clearFeatureDescriptors();
          return this;
        }
        public Builder removeFeatureDescriptors(int index) {
          copyOnWrite();
          instance.removeFeatureDescriptors(index);
          return this;
        }

        @Override
        public java.util.List<Integer>
        getActivelyDiscardedTrackedIdsList() {
          return java.util.Collections.unmodifiableList(
                  instance.getActivelyDiscardedTrackedIdsList());
        }
        @Override
        public int getActivelyDiscardedTrackedIdsCount() {
          return instance.getActivelyDiscardedTrackedIdsCount();
        }
        @Override
        public int getActivelyDiscardedTrackedIds(int index) {
          return instance.getActivelyDiscardedTrackedIds(index);
        }
        public Builder setActivelyDiscardedTrackedIds(
                int index, int value) {
          copyOnWrite();
          instance.setActivelyDiscardedTrackedIds(index, value);
          return this;
        }
        public Builder addActivelyDiscardedTrackedIds(int value) {
          copyOnWrite();
          instance.addActivelyDiscardedTrackedIds(value);
          return this;
        }
        public Builder addAllActivelyDiscardedTrackedIds(
                Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllActivelyDiscardedTrackedIds(values);
          return this;
        }
        public Builder clearActivelyDiscardedTrackedIds() {
          copyOnWrite();
          instance.clearActivelyDiscardedTrackedIds();
          return this;
        }
      }
      @SuppressWarnings("unchecked")
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new MotionData();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                      "bitField0_",
                      "numElements_",
                      "vectorData_",
                      "trackId_",
                      "rowIndices_",
                      "colStarts_",
                      "featureDescriptors_",
                      BinaryFeatureDescriptor.class,
                      "activelyDiscardedTrackedIds_",
              };
              String info =
                      "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0006\u0000\u0001\u1004\u0000\u0002"
                              + "$\u0003\'\u0004\'\u0005\'\u0006\u001b\u0007\u0016";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<MotionData> parser = PARSER;
            if (parser == null) {
              synchronized (MotionData.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<MotionData>(
                                  DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }

      private int vectorDataMemoizedSerializedSize;
      private int trackIdMemoizedSerializedSize;
      private int rowIndicesMemoizedSerializedSize;
      private int colStartsMemoizedSerializedSize;
      private static final MotionData DEFAULT_INSTANCE;
      static {
        MotionData defaultInstance = new MotionData();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MotionData.class, defaultInstance);
      }

      public static MotionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<MotionData> PARSER;

      public static com.google.protobuf.Parser<MotionData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface MotionDataOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
      int getActivelyDiscardedTrackedIds(int index);

      int getActivelyDiscardedTrackedIdsCount();

      java.util.List<Integer> getActivelyDiscardedTrackedIdsList();

      int getColStarts(int index);

      int getColStartsCount();

      java.util.List<Integer> getColStartsList();

      BinaryFeatureDescriptor getFeatureDescriptors(int index);

      int getFeatureDescriptorsCount();

      java.util.List<BinaryFeatureDescriptor> getFeatureDescriptorsList();

      int getNumElements();

      int getRowIndices(int index);

      int getRowIndicesCount();

      java.util.List<Integer> getRowIndicesList();

      int getTrackId(int index);

      int getTrackIdCount();

      java.util.List<Integer> getTrackIdList();

      float getVectorData(int index);

      int getVectorDataCount();

      java.util.List<Float> getVectorDataList();

      boolean hasNumElements();
    }


    private int bitField0_;
    public static final int FRAME_FLAGS_FIELD_NUMBER = 1;
    private int frameFlags_;
    @Override
    public boolean hasFrameFlags() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getFrameFlags() {
      return frameFlags_;
    }
    private void setFrameFlags(int value) {
      bitField0_ |= 0x00000001;
      frameFlags_ = value;
    }
    private void clearFrameFlags() {
      bitField0_ = (bitField0_ & ~0x00000001);
      frameFlags_ = 0;
    }

    public static final int DOMAIN_WIDTH_FIELD_NUMBER = 2;
    private int domainWidth_;
    @Override
    public boolean hasDomainWidth() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getDomainWidth() {
      return domainWidth_;
    }
    private void setDomainWidth(int value) {
      bitField0_ |= 0x00000002;
      domainWidth_ = value;
    }
    private void clearDomainWidth() {
      bitField0_ = (bitField0_ & ~0x00000002);
      domainWidth_ = 0;
    }

    public static final int DOMAIN_HEIGHT_FIELD_NUMBER = 3;
    private int domainHeight_;
    @Override
    public boolean hasDomainHeight() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getDomainHeight() {
      return domainHeight_;
    }
    private void setDomainHeight(int value) {
      bitField0_ |= 0x00000004;
      domainHeight_ = value;
    }
    private void clearDomainHeight() {
      bitField0_ = (bitField0_ & ~0x00000004);
      domainHeight_ = 0;
    }

    public static final int BACKGROUND_MODEL_FIELD_NUMBER = 4;
    private MotionModelsProto.Homography backgroundModel_;
    @Override
    public boolean hasBackgroundModel() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public MotionModelsProto.Homography getBackgroundModel() {
      return backgroundModel_ == null ? MotionModelsProto.Homography.getDefaultInstance() : backgroundModel_;
    }
    private void setBackgroundModel(MotionModelsProto.Homography value) {
      value.getClass();
      backgroundModel_ = value;
      bitField0_ |= 0x00000010;
    }
    private void mergeBackgroundModel(MotionModelsProto.Homography value) {
      value.getClass();
      if (backgroundModel_ != null &&
              backgroundModel_ != MotionModelsProto.Homography.getDefaultInstance()) {
        backgroundModel_ =
                MotionModelsProto.Homography.newBuilder(backgroundModel_).mergeFrom(value).buildPartial();
      } else {
        backgroundModel_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearBackgroundModel() {  backgroundModel_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int MOTION_DATA_FIELD_NUMBER = 5;
    private MotionData motionData_;
    @Override
    public boolean hasMotionData() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public MotionData getMotionData() {
      return motionData_ == null ? MotionData.getDefaultInstance() : motionData_;
    }
    private void setMotionData(MotionData value) {
      value.getClass();
      motionData_ = value;
      bitField0_ |= 0x00000020;
    }
    private void mergeMotionData(MotionData value) {
      value.getClass();
      if (motionData_ != null &&
              motionData_ != MotionData.getDefaultInstance()) {
        motionData_ =
                MotionData.newBuilder(motionData_).mergeFrom(value).buildPartial();
      } else {
        motionData_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    private void clearMotionData() {  motionData_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int FRAME_ASPECT_FIELD_NUMBER = 6;
    private float frameAspect_;
    @Override
    public boolean hasFrameAspect() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public float getFrameAspect() {
      return frameAspect_;
    }
    private void setFrameAspect(float value) {
      bitField0_ |= 0x00000008;
      frameAspect_ = value;
    }
    private void clearFrameAspect() {
      bitField0_ = (bitField0_ & ~0x00000008);
      frameAspect_ = 1F;
    }

    public static final int GLOBAL_FEATURE_COUNT_FIELD_NUMBER = 7;
    private int globalFeatureCount_;
    @Override
    public boolean hasGlobalFeatureCount() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public int getGlobalFeatureCount() {
      return globalFeatureCount_;
    }
    private void setGlobalFeatureCount(int value) {
      bitField0_ |= 0x00000040;
      globalFeatureCount_ = value;
    }
    private void clearGlobalFeatureCount() {
      bitField0_ = (bitField0_ & ~0x00000040);
      globalFeatureCount_ = 0;
    }

    public static final int AVERAGE_MOTION_MAGNITUDE_FIELD_NUMBER = 8;
    private float averageMotionMagnitude_;
    @Override
    public boolean hasAverageMotionMagnitude() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public float getAverageMotionMagnitude() {
      return averageMotionMagnitude_;
    }
    private void setAverageMotionMagnitude(float value) {
      bitField0_ |= 0x00000080;
      averageMotionMagnitude_ = value;
    }
    private void clearAverageMotionMagnitude() {
      bitField0_ = (bitField0_ & ~0x00000080);
      averageMotionMagnitude_ = 0F;
    }

    public static TrackingData parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingData parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingData parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingData parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingData parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static TrackingData parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingData parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static TrackingData parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingData parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TrackingData parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingData parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static TrackingData parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TrackingData prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TrackingData, Builder> implements
            TrackingDataOrBuilder {
      // Construct using FlowPackagerProto.TrackingData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasFrameFlags() {
        return instance.hasFrameFlags();
      }
      @Override
      public int getFrameFlags() {
        return instance.getFrameFlags();
      }
      public Builder setFrameFlags(int value) {
        copyOnWrite();
        instance.setFrameFlags(value);
        return this;
      }
      public Builder clearFrameFlags() {
        copyOnWrite();
        instance.clearFrameFlags();
        return this;
      }

      @Override
      public boolean hasDomainWidth() {
        return instance.hasDomainWidth();
      }
      @Override
      public int getDomainWidth() {
        return instance.getDomainWidth();
      }
      public Builder setDomainWidth(int value) {
        copyOnWrite();
        instance.setDomainWidth(value);
        return this;
      }
      public Builder clearDomainWidth() {
        copyOnWrite();
        instance.clearDomainWidth();
        return this;
      }

      @Override
      public boolean hasDomainHeight() {
        return instance.hasDomainHeight();
      }
      @Override
      public int getDomainHeight() {
        return instance.getDomainHeight();
      }
      public Builder setDomainHeight(int value) {
        copyOnWrite();
        instance.setDomainHeight(value);
        return this;
      }
      public Builder clearDomainHeight() {
        copyOnWrite();
        instance.clearDomainHeight();
        return this;
      }

      @Override
      public boolean hasBackgroundModel() {
        return instance.hasBackgroundModel();
      }
      @Override
      public MotionModelsProto.Homography getBackgroundModel() {
        return instance.getBackgroundModel();
      }
      public Builder setBackgroundModel(MotionModelsProto.Homography value) {
        copyOnWrite();
        instance.setBackgroundModel(value);
        return this;
      }
      public Builder setBackgroundModel(
              MotionModelsProto.Homography.Builder builderForValue) {
        copyOnWrite();
        instance.setBackgroundModel(builderForValue.build());
        return this;
      }
      public Builder mergeBackgroundModel(MotionModelsProto.Homography value) {
        copyOnWrite();
        instance.mergeBackgroundModel(value);
        return this;
      }
      public Builder clearBackgroundModel() {  copyOnWrite();
        instance.clearBackgroundModel();
        return this;
      }

      @Override
      public boolean hasMotionData() {
        return instance.hasMotionData();
      }
      @Override
      public MotionData getMotionData() {
        return instance.getMotionData();
      }
      public Builder setMotionData(MotionData value) {
        copyOnWrite();
        instance.setMotionData(value);
        return this;
      }
      public Builder setMotionData(
              MotionData.Builder builderForValue) {
        copyOnWrite();
        instance.setMotionData(builderForValue.build());
        return this;
      }
      public Builder mergeMotionData(MotionData value) {
        copyOnWrite();
        instance.mergeMotionData(value);
        return this;
      }
      public Builder clearMotionData() {  copyOnWrite();
        instance.clearMotionData();
        return this;
      }

      @Override
      public boolean hasFrameAspect() {
        return instance.hasFrameAspect();
      }
      @Override
      public float getFrameAspect() {
        return instance.getFrameAspect();
      }
      public Builder setFrameAspect(float value) {
        copyOnWrite();
        instance.setFrameAspect(value);
        return this;
      }
      public Builder clearFrameAspect() {
        copyOnWrite();
        instance.clearFrameAspect();
        return this;
      }

      @Override
      public boolean hasGlobalFeatureCount() {
        return instance.hasGlobalFeatureCount();
      }
      @Override
      public int getGlobalFeatureCount() {
        return instance.getGlobalFeatureCount();
      }
      public Builder setGlobalFeatureCount(int value) {
        copyOnWrite();
        instance.setGlobalFeatureCount(value);
        return this;
      }
      public Builder clearGlobalFeatureCount() {
        copyOnWrite();
        instance.clearGlobalFeatureCount();
        return this;
      }

      @Override
      public boolean hasAverageMotionMagnitude() {
        return instance.hasAverageMotionMagnitude();
      }
      @Override
      public float getAverageMotionMagnitude() {
        return instance.getAverageMotionMagnitude();
      }
      public Builder setAverageMotionMagnitude(float value) {
        copyOnWrite();
        instance.setAverageMotionMagnitude(value);
        return this;
      }
      public Builder clearAverageMotionMagnitude() {
        copyOnWrite();
        instance.clearAverageMotionMagnitude();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TrackingData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "bitField0_",
                    "frameFlags_",
                    "domainWidth_",
                    "domainHeight_",
                    "backgroundModel_",
                    "motionData_",
                    "frameAspect_",
                    "globalFeatureCount_",
                    "averageMotionMagnitude_",
            };
            String info =
                    "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1004\u0000\u0002"
                            + "\u1004\u0001\u0003\u1004\u0002\u0004\u1009\u0004\u0005\u1009\u0005\u0006\u1001"
                            + "\u0003\u0007\u100b\u0006\b\u1001\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingData> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<TrackingData>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public enum FrameFlags
            implements com.google.protobuf.Internal.EnumLite {
      FLAG_PROFILE_BASELINE(0),
      FLAG_PROFILE_HIGH(1),
      FLAG_HIGH_FIDELITY_VECTORS(2),
      FLAG_BACKGROUND_UNSTABLE(4),
      FLAG_DUPLICATED(8),
      FLAG_CHUNK_BOUNDARY(16),
      ;

      public static final int FLAG_PROFILE_BASELINE_VALUE = 0;
      public static final int FLAG_PROFILE_HIGH_VALUE = 1;
      public static final int FLAG_HIGH_FIDELITY_VECTORS_VALUE = 2;
      public static final int FLAG_BACKGROUND_UNSTABLE_VALUE = 4;
      public static final int FLAG_DUPLICATED_VALUE = 8;
      public static final int FLAG_CHUNK_BOUNDARY_VALUE = 16;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static FrameFlags valueOf(int value) {
        return forNumber(value);
      }

      public static FrameFlags forNumber(int value) {
        switch (value) {
          case 0: return FLAG_PROFILE_BASELINE;
          case 1: return FLAG_PROFILE_HIGH;
          case 2: return FLAG_HIGH_FIDELITY_VECTORS;
          case 4: return FLAG_BACKGROUND_UNSTABLE;
          case 8: return FLAG_DUPLICATED;
          case 16: return FLAG_CHUNK_BOUNDARY;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<FrameFlags>
      internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
              FrameFlags> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<FrameFlags>() {
                @Override
                public FrameFlags findValueByNumber(int number) {
                  return FrameFlags.forNumber(number);
                }
              };

      public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
        return FrameFlagsVerifier.INSTANCE;
      }

      public static final class FrameFlagsVerifier implements 
              com.google.protobuf.Internal.EnumVerifier { 
        public static final com.google.protobuf.Internal.EnumVerifier           
                INSTANCE = new FrameFlagsVerifier();
        private FrameFlagsVerifier() {}
        @Override
        public boolean isInRange(int number) {
          return FrameFlags.forNumber(number) != null;
        }
      };

      private final int value;

      private FrameFlags(int value) {
        this.value = value;
      }
    }

    private static final TrackingData DEFAULT_INSTANCE;
    static {
      TrackingData defaultInstance = new TrackingData();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              TrackingData.class, defaultInstance);
    }

    public static TrackingData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingData> PARSER;

    public static com.google.protobuf.Parser<TrackingData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingDataOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    boolean hasFrameFlags();
    int getFrameFlags();

    boolean hasDomainWidth();
    int getDomainWidth();

    boolean hasDomainHeight();
    int getDomainHeight();

    boolean hasBackgroundModel();
    MotionModelsProto.Homography getBackgroundModel();

    boolean hasMotionData();
    TrackingData.MotionData getMotionData();

    boolean hasFrameAspect();
    float getFrameAspect();

    boolean hasGlobalFeatureCount();
    int getGlobalFeatureCount();

    boolean hasAverageMotionMagnitude();
    float getAverageMotionMagnitude();
  }
}
