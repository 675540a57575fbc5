package com.google.mediapipe.tracking;

public final class BoxDetectorProto {
  private BoxDetectorProto() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface BoxDetectorIndexOrBuilder extends
      // @@protoc_insertion_point(interface_extends:BoxDetectorIndex)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    java.util.List<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry> 
        getBoxEntryList();
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry getBoxEntry(int index);
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    int getBoxEntryCount();
  }
  /**
   * <pre>
   * Next index: 2
   * </pre>
   *
   * Protobuf type {@code BoxDetectorIndex}
   */
  public  static final class BoxDetectorIndex extends
      com.google.protobuf.GeneratedMessageLite<
          BoxDetectorIndex, BoxDetectorIndex.Builder> implements
      // @@protoc_insertion_point(message_implements:BoxDetectorIndex)
      BoxDetectorIndexOrBuilder {
    private BoxDetectorIndex() {
      boxEntry_ = emptyProtobufList();
    }
    public interface BoxEntryOrBuilder extends
        // @@protoc_insertion_point(interface_extends:BoxDetectorIndex.BoxEntry)
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      java.util.List<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry> 
          getFrameEntryList();
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry getFrameEntry(int index);
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      int getFrameEntryCount();
    }
    /**
     * Protobuf type {@code BoxDetectorIndex.BoxEntry}
     */
    public  static final class BoxEntry extends
        com.google.protobuf.GeneratedMessageLite<
            BoxEntry, BoxEntry.Builder> implements
        // @@protoc_insertion_point(message_implements:BoxDetectorIndex.BoxEntry)
        BoxEntryOrBuilder {
      private BoxEntry() {
        frameEntry_ = emptyProtobufList();
      }
      public interface FrameEntryOrBuilder extends
          // @@protoc_insertion_point(interface_extends:BoxDetectorIndex.BoxEntry.FrameEntry)
          com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional .TimedBoxProto box = 1;</code>
         */
        boolean hasBox();
        /**
         * <code>optional .TimedBoxProto box = 1;</code>
         */
        com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto getBox();

        /**
         * <code>repeated float keypoints = 2;</code>
         */
        java.util.List<java.lang.Float> getKeypointsList();
        /**
         * <code>repeated float keypoints = 2;</code>
         */
        int getKeypointsCount();
        /**
         * <code>repeated float keypoints = 2;</code>
         */
        float getKeypoints(int index);

        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        java.util.List<BinaryFeatureDescriptor> 
            getDescriptorsList();
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        BinaryFeatureDescriptor getDescriptors(int index);
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        int getDescriptorsCount();
      }
      /**
       * <pre>
       * Next index: 4
       * </pre>
       *
       * Protobuf type {@code BoxDetectorIndex.BoxEntry.FrameEntry}
       */
      public  static final class FrameEntry extends
          com.google.protobuf.GeneratedMessageLite<
              FrameEntry, FrameEntry.Builder> implements
          // @@protoc_insertion_point(message_implements:BoxDetectorIndex.BoxEntry.FrameEntry)
          FrameEntryOrBuilder {
        private FrameEntry() {
          keypoints_ = emptyFloatList();
          descriptors_ = emptyProtobufList();
        }
        private int bitField0_;
        public static final int BOX_FIELD_NUMBER = 1;
        private com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto box_;
        /**
         * <code>optional .TimedBoxProto box = 1;</code>
         */
        public boolean hasBox() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional .TimedBoxProto box = 1;</code>
         */
        public com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto getBox() {
          return box_ == null ? com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto.getDefaultInstance() : box_;
        }
        /**
         * <code>optional .TimedBoxProto box = 1;</code>
         */
        private void setBox(com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto value) {
          value.getClass();
        box_ = value;
        bitField0_ |= 0x00000001;
          }
        /**
         * <code>optional .TimedBoxProto box = 1;</code>
         */
        private void mergeBox(com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto value) {
          value.getClass();
          if (box_ != null &&
              box_ != com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto.getDefaultInstance()) {
            box_ =
              com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto.newBuilder(box_).mergeFrom(value).buildPartial();
          } else {
            box_ = value;
          }
          bitField0_ |= 0x00000001;
        }
        /**
         * <code>optional .TimedBoxProto box = 1;</code>
         */
        private void clearBox() {  box_ = null;
          bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int KEYPOINTS_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.FloatList keypoints_;
        /**
         * <code>repeated float keypoints = 2;</code>
         */
        public java.util.List<java.lang.Float>
            getKeypointsList() {
          return keypoints_;
        }
        /**
         * <code>repeated float keypoints = 2;</code>
         */
        public int getKeypointsCount() {
          return keypoints_.size();
        }
        /**
         * <code>repeated float keypoints = 2;</code>
         */
        public float getKeypoints(int index) {
          return keypoints_.getFloat(index);
        }
        private void ensureKeypointsIsMutable() {
          com.google.protobuf.Internal.FloatList tmp = keypoints_;
          if (!tmp.isModifiable()) {
            keypoints_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
           }
        }
        /**
         * <code>repeated float keypoints = 2;</code>
         */
        private void setKeypoints(
            int index, float value) {
          ensureKeypointsIsMutable();
          keypoints_.setFloat(index, value);
        }
        /**
         * <code>repeated float keypoints = 2;</code>
         */
        private void addKeypoints(float value) {
          ensureKeypointsIsMutable();
          keypoints_.addFloat(value);
        }
        /**
         * <code>repeated float keypoints = 2;</code>
         */
        private void addAllKeypoints(
            java.lang.Iterable<? extends java.lang.Float> values) {
          ensureKeypointsIsMutable();
          com.google.protobuf.AbstractMessageLite.addAll(
              values, keypoints_);
        }
        /**
         * <code>repeated float keypoints = 2;</code>
         */
        private void clearKeypoints() {
          keypoints_ = emptyFloatList();
        }

        public static final int DESCRIPTORS_FIELD_NUMBER = 3;
        private com.google.protobuf.Internal.ProtobufList<BinaryFeatureDescriptor> descriptors_;
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        public java.util.List<BinaryFeatureDescriptor> getDescriptorsList() {
          return descriptors_;
        }
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        public java.util.List<? extends BinaryFeatureDescriptorOrBuilder> 
            getDescriptorsOrBuilderList() {
          return descriptors_;
        }
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        public int getDescriptorsCount() {
          return descriptors_.size();
        }
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        public BinaryFeatureDescriptor getDescriptors(int index) {
          return descriptors_.get(index);
        }
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        public BinaryFeatureDescriptorOrBuilder getDescriptorsOrBuilder(
            int index) {
          return descriptors_.get(index);
        }
        private void ensureDescriptorsIsMutable() {
          com.google.protobuf.Internal.ProtobufList<BinaryFeatureDescriptor> tmp = descriptors_;
          if (!tmp.isModifiable()) {
            descriptors_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
           }
        }
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        private void setDescriptors(
            int index, BinaryFeatureDescriptor value) {
          value.getClass();
        ensureDescriptorsIsMutable();
        descriptors_.set(index, value);
          }
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        private void addDescriptors(BinaryFeatureDescriptor value) {
          value.getClass();
        ensureDescriptorsIsMutable();
        descriptors_.add(value);
          }
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        private void addDescriptors(
            int index, BinaryFeatureDescriptor value) {
          value.getClass();
        ensureDescriptorsIsMutable();
        descriptors_.add(index, value);
          }
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        private void addAllDescriptors(
            java.lang.Iterable<? extends BinaryFeatureDescriptor> values) {
          ensureDescriptorsIsMutable();
          com.google.protobuf.AbstractMessageLite.addAll(
              values, descriptors_);
        }
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        private void clearDescriptors() {
          descriptors_ = emptyProtobufList();
        }
        /**
         * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
         */
        private void removeDescriptors(int index) {
          ensureDescriptorsIsMutable();
          descriptors_.remove(index);
        }

        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * Next index: 4
         * </pre>
         *
         * Protobuf type {@code BoxDetectorIndex.BoxEntry.FrameEntry}
         */
        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry, Builder>
            implements
            // @@protoc_insertion_point(builder_implements:BoxDetectorIndex.BoxEntry.FrameEntry)
            com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntryOrBuilder {
          // Construct using com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry.newBuilder()
          private Builder() {
            super(DEFAULT_INSTANCE);
          }

          /**
           * <code>optional .TimedBoxProto box = 1;</code>
           */
          @java.lang.Override
          public boolean hasBox() {
            return instance.hasBox();
          }
          /**
           * <code>optional .TimedBoxProto box = 1;</code>
           */
          @java.lang.Override
          public com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto getBox() {
            return instance.getBox();
          }
          /**
           * <code>optional .TimedBoxProto box = 1;</code>
           */
          public Builder setBox(com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto value) {
            copyOnWrite();
            instance.setBox(value);
            return this;
            }
          /**
           * <code>optional .TimedBoxProto box = 1;</code>
           */
          public Builder setBox(
              com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto.Builder builderForValue) {
            copyOnWrite();
            instance.setBox(builderForValue.build());
            return this;
          }
          /**
           * <code>optional .TimedBoxProto box = 1;</code>
           */
          public Builder mergeBox(com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto value) {
            copyOnWrite();
            instance.mergeBox(value);
            return this;
          }
          /**
           * <code>optional .TimedBoxProto box = 1;</code>
           */
          public Builder clearBox() {  copyOnWrite();
            instance.clearBox();
            return this;
          }

          /**
           * <code>repeated float keypoints = 2;</code>
           */
          @java.lang.Override
          public java.util.List<java.lang.Float>
              getKeypointsList() {
            return java.util.Collections.unmodifiableList(
                instance.getKeypointsList());
          }
          /**
           * <code>repeated float keypoints = 2;</code>
           */
          @java.lang.Override
          public int getKeypointsCount() {
            return instance.getKeypointsCount();
          }
          /**
           * <code>repeated float keypoints = 2;</code>
           */
          @java.lang.Override
          public float getKeypoints(int index) {
            return instance.getKeypoints(index);
          }
          /**
           * <code>repeated float keypoints = 2;</code>
           */
          public Builder setKeypoints(
              int index, float value) {
            copyOnWrite();
            instance.setKeypoints(index, value);
            return this;
          }
          /**
           * <code>repeated float keypoints = 2;</code>
           */
          public Builder addKeypoints(float value) {
            copyOnWrite();
            instance.addKeypoints(value);
            return this;
          }
          /**
           * <code>repeated float keypoints = 2;</code>
           */
          public Builder addAllKeypoints(
              java.lang.Iterable<? extends java.lang.Float> values) {
            copyOnWrite();
            instance.addAllKeypoints(values);
            return this;
          }
          /**
           * <code>repeated float keypoints = 2;</code>
           */
          public Builder clearKeypoints() {
            copyOnWrite();
            instance.clearKeypoints();
            return this;
          }

          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          @java.lang.Override
          public java.util.List<BinaryFeatureDescriptor> getDescriptorsList() {
            return java.util.Collections.unmodifiableList(
                instance.getDescriptorsList());
          }
          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          @java.lang.Override
          public int getDescriptorsCount() {
            return instance.getDescriptorsCount();
          }/**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          @java.lang.Override
          public BinaryFeatureDescriptor getDescriptors(int index) {
            return instance.getDescriptors(index);
          }
          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          public Builder setDescriptors(
              int index, BinaryFeatureDescriptor value) {
            copyOnWrite();
            instance.setDescriptors(index, value);
            return this;
          }
          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          public Builder setDescriptors(
              int index, BinaryFeatureDescriptor.Builder builderForValue) {
            copyOnWrite();
            instance.setDescriptors(index,
                builderForValue.build());
            return this;
          }
          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          public Builder addDescriptors(BinaryFeatureDescriptor value) {
            copyOnWrite();
            instance.addDescriptors(value);
            return this;
          }
          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          public Builder addDescriptors(
              int index, BinaryFeatureDescriptor value) {
            copyOnWrite();
            instance.addDescriptors(index, value);
            return this;
          }
          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          public Builder addDescriptors(
              BinaryFeatureDescriptor.Builder builderForValue) {
            copyOnWrite();
            instance.addDescriptors(builderForValue.build());
            return this;
          }
          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          public Builder addDescriptors(
              int index, BinaryFeatureDescriptor.Builder builderForValue) {
            copyOnWrite();
            instance.addDescriptors(index, builderForValue.build());
            return this;
          }
          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          public Builder addAllDescriptors(
              java.lang.Iterable<? extends BinaryFeatureDescriptor> values) {
            copyOnWrite();
            instance.addAllDescriptors(values);
            return this;
          }
          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          public Builder clearDescriptors() {
            copyOnWrite();
            instance.clearDescriptors();
            return this;
          }
          /**
           * <code>repeated .BinaryFeatureDescriptor descriptors = 3;</code>
           */
          public Builder removeDescriptors(int index) {
            copyOnWrite();
            instance.removeDescriptors(index);
            return this;
          }

          // @@protoc_insertion_point(builder_scope:BoxDetectorIndex.BoxEntry.FrameEntry)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                  "bitField0_",
                  "box_",
                  "keypoints_",
                  "descriptors_",
                  BinaryFeatureDescriptor.class,
                };
                java.lang.String info =
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u1009\u0000\u0002" +
                    "\u0013\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              com.google.protobuf.Parser<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry> parser = PARSER;
              if (parser == null) {
                synchronized (com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry>(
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


        // @@protoc_insertion_point(class_scope:BoxDetectorIndex.BoxEntry.FrameEntry)
        private static final com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry DEFAULT_INSTANCE;
        static {
          FrameEntry defaultInstance = new FrameEntry();
          // New instances are implicitly immutable so no need to make
          // immutable.
          DEFAULT_INSTANCE = defaultInstance;
          com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            FrameEntry.class, defaultInstance);
        }

        public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<FrameEntry> PARSER;

        public static com.google.protobuf.Parser<FrameEntry> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }

      public static final int FRAME_ENTRY_FIELD_NUMBER = 1;
      private com.google.protobuf.Internal.ProtobufList<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry> frameEntry_;
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      public java.util.List<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry> getFrameEntryList() {
        return frameEntry_;
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      public java.util.List<? extends com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntryOrBuilder> 
          getFrameEntryOrBuilderList() {
        return frameEntry_;
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      public int getFrameEntryCount() {
        return frameEntry_.size();
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      public com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry getFrameEntry(int index) {
        return frameEntry_.get(index);
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      public com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntryOrBuilder getFrameEntryOrBuilder(
          int index) {
        return frameEntry_.get(index);
      }
      private void ensureFrameEntryIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry> tmp = frameEntry_;
        if (!tmp.isModifiable()) {
          frameEntry_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      private void setFrameEntry(
          int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry value) {
        value.getClass();
      ensureFrameEntryIsMutable();
      frameEntry_.set(index, value);
        }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      private void addFrameEntry(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry value) {
        value.getClass();
      ensureFrameEntryIsMutable();
      frameEntry_.add(value);
        }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      private void addFrameEntry(
          int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry value) {
        value.getClass();
      ensureFrameEntryIsMutable();
      frameEntry_.add(index, value);
        }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      private void addAllFrameEntry(
          java.lang.Iterable<? extends com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry> values) {
        ensureFrameEntryIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, frameEntry_);
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      private void clearFrameEntry() {
        frameEntry_ = emptyProtobufList();
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
       */
      private void removeFrameEntry(int index) {
        ensureFrameEntryIsMutable();
        frameEntry_.remove(index);
      }

      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code BoxDetectorIndex.BoxEntry}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry, Builder>
          implements
          // @@protoc_insertion_point(builder_implements:BoxDetectorIndex.BoxEntry)
          com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntryOrBuilder {
        // Construct using com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        @java.lang.Override
        public java.util.List<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry> getFrameEntryList() {
          return java.util.Collections.unmodifiableList(
              instance.getFrameEntryList());
        }
        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        @java.lang.Override
        public int getFrameEntryCount() {
          return instance.getFrameEntryCount();
        }/**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        @java.lang.Override
        public com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry getFrameEntry(int index) {
          return instance.getFrameEntry(index);
        }
        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        public Builder setFrameEntry(
            int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry value) {
          copyOnWrite();
          instance.setFrameEntry(index, value);
          return this;
        }
        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        public Builder setFrameEntry(
            int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry.Builder builderForValue) {
          copyOnWrite();
          instance.setFrameEntry(index,
              builderForValue.build());
          return this;
        }
        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        public Builder addFrameEntry(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry value) {
          copyOnWrite();
          instance.addFrameEntry(value);
          return this;
        }
        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        public Builder addFrameEntry(
            int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry value) {
          copyOnWrite();
          instance.addFrameEntry(index, value);
          return this;
        }
        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        public Builder addFrameEntry(
            com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry.Builder builderForValue) {
          copyOnWrite();
          instance.addFrameEntry(builderForValue.build());
          return this;
        }
        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        public Builder addFrameEntry(
            int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry.Builder builderForValue) {
          copyOnWrite();
          instance.addFrameEntry(index, builderForValue.build());
          return this;
        }
        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        public Builder addAllFrameEntry(
            java.lang.Iterable<? extends com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry> values) {
          copyOnWrite();
          instance.addAllFrameEntry(values);
          return this;
        }
        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        public Builder clearFrameEntry() {
          copyOnWrite();
          instance.clearFrameEntry();
          return this;
        }
        /**
         * <code>repeated .BoxDetectorIndex.BoxEntry.FrameEntry frame_entry = 1;</code>
         */
        public Builder removeFrameEntry(int index) {
          copyOnWrite();
          instance.removeFrameEntry(index);
          return this;
        }

        // @@protoc_insertion_point(builder_scope:BoxDetectorIndex.BoxEntry)
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      public final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "frameEntry_",
                com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry.class,
              };
              java.lang.String info =
                  "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry> parser = PARSER;
            if (parser == null) {
              synchronized (com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry>(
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


      // @@protoc_insertion_point(class_scope:BoxDetectorIndex.BoxEntry)
      private static final com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry DEFAULT_INSTANCE;
      static {
        BoxEntry defaultInstance = new BoxEntry();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          BoxEntry.class, defaultInstance);
      }

      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<BoxEntry> PARSER;

      public static com.google.protobuf.Parser<BoxEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int BOX_ENTRY_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry> boxEntry_;
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry> getBoxEntryList() {
      return boxEntry_;
    }
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    public java.util.List<? extends com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntryOrBuilder> 
        getBoxEntryOrBuilderList() {
      return boxEntry_;
    }
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    @java.lang.Override
    public int getBoxEntryCount() {
      return boxEntry_.size();
    }
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    @java.lang.Override
    public com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry getBoxEntry(int index) {
      return boxEntry_.get(index);
    }
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    public com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntryOrBuilder getBoxEntryOrBuilder(
        int index) {
      return boxEntry_.get(index);
    }
    private void ensureBoxEntryIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry> tmp = boxEntry_;
      if (!tmp.isModifiable()) {
        boxEntry_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    private void setBoxEntry(
        int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry value) {
      value.getClass();
    ensureBoxEntryIsMutable();
    boxEntry_.set(index, value);
      }
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    private void addBoxEntry(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry value) {
      value.getClass();
    ensureBoxEntryIsMutable();
    boxEntry_.add(value);
      }
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    private void addBoxEntry(
        int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry value) {
      value.getClass();
    ensureBoxEntryIsMutable();
    boxEntry_.add(index, value);
      }
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    private void addAllBoxEntry(
        java.lang.Iterable<? extends com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry> values) {
      ensureBoxEntryIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, boxEntry_);
    }
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    private void clearBoxEntry() {
      boxEntry_ = emptyProtobufList();
    }
    /**
     * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
     */
    private void removeBoxEntry(int index) {
      ensureBoxEntryIsMutable();
      boxEntry_.remove(index);
    }

    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Next index: 2
     * </pre>
     *
     * Protobuf type {@code BoxDetectorIndex}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:BoxDetectorIndex)
        com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndexOrBuilder {
      // Construct using com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      @java.lang.Override
      public java.util.List<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry> getBoxEntryList() {
        return java.util.Collections.unmodifiableList(
            instance.getBoxEntryList());
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      @java.lang.Override
      public int getBoxEntryCount() {
        return instance.getBoxEntryCount();
      }/**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      @java.lang.Override
      public com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry getBoxEntry(int index) {
        return instance.getBoxEntry(index);
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      public Builder setBoxEntry(
          int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry value) {
        copyOnWrite();
        instance.setBoxEntry(index, value);
        return this;
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      public Builder setBoxEntry(
          int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.Builder builderForValue) {
        copyOnWrite();
        instance.setBoxEntry(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      public Builder addBoxEntry(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry value) {
        copyOnWrite();
        instance.addBoxEntry(value);
        return this;
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      public Builder addBoxEntry(
          int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry value) {
        copyOnWrite();
        instance.addBoxEntry(index, value);
        return this;
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      public Builder addBoxEntry(
          com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.Builder builderForValue) {
        copyOnWrite();
        instance.addBoxEntry(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      public Builder addBoxEntry(
          int index, com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.Builder builderForValue) {
        copyOnWrite();
        instance.addBoxEntry(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      public Builder addAllBoxEntry(
          java.lang.Iterable<? extends com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry> values) {
        copyOnWrite();
        instance.addAllBoxEntry(values);
        return this;
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      public Builder clearBoxEntry() {
        copyOnWrite();
        instance.clearBoxEntry();
        return this;
      }
      /**
       * <code>repeated .BoxDetectorIndex.BoxEntry box_entry = 1;</code>
       */
      public Builder removeBoxEntry(int index) {
        copyOnWrite();
        instance.removeBoxEntry(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:BoxDetectorIndex)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "boxEntry_",
              com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.class,
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex>(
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


    // @@protoc_insertion_point(class_scope:BoxDetectorIndex)
    private static final com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex DEFAULT_INSTANCE;
    static {
      BoxDetectorIndex defaultInstance = new BoxDetectorIndex();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        BoxDetectorIndex.class, defaultInstance);
    }

    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BoxDetectorIndex> PARSER;

    public static com.google.protobuf.Parser<BoxDetectorIndex> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BoxDetectorOptionsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:BoxDetectorOptions)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .BoxDetectorOptions.IndexType index_type = 1;</code>
     */
    boolean hasIndexType();
    /**
     * <code>optional .BoxDetectorOptions.IndexType index_type = 1;</code>
     */
    com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.IndexType getIndexType();

    /**
     * <code>optional int32 detect_every_n_frame = 2 [default = 0];</code>
     */
    boolean hasDetectEveryNFrame();
    /**
     * <code>optional int32 detect_every_n_frame = 2 [default = 0];</code>
     */
    int getDetectEveryNFrame();

    /**
     * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
     */
    boolean hasImageQuerySettings();
    /**
     * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
     */
    com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings getImageQuerySettings();

    /**
     * <code>optional bool detect_out_of_fov = 4 [default = false];</code>
     */
    boolean hasDetectOutOfFov();
    /**
     * <code>optional bool detect_out_of_fov = 4 [default = false];</code>
     */
    boolean getDetectOutOfFov();

    /**
     * <code>optional int32 descriptor_dims = 5 [default = 40];</code>
     */
    boolean hasDescriptorDims();
    /**
     * <code>optional int32 descriptor_dims = 5 [default = 40];</code>
     */
    int getDescriptorDims();

    /**
     * <code>optional int32 min_num_correspondence = 6 [default = 5];</code>
     */
    boolean hasMinNumCorrespondence();
    /**
     * <code>optional int32 min_num_correspondence = 6 [default = 5];</code>
     */
    int getMinNumCorrespondence();

    /**
     * <code>optional float ransac_reprojection_threshold = 7 [default = 0.005];</code>
     */
    boolean hasRansacReprojectionThreshold();
    /**
     * <code>optional float ransac_reprojection_threshold = 7 [default = 0.005];</code>
     */
    float getRansacReprojectionThreshold();

    /**
     * <code>optional float max_match_distance = 8 [default = 0.9];</code>
     */
    boolean hasMaxMatchDistance();
    /**
     * <code>optional float max_match_distance = 8 [default = 0.9];</code>
     */
    float getMaxMatchDistance();

    /**
     * <code>optional float max_perspective_factor = 9 [default = 0.1];</code>
     */
    boolean hasMaxPerspectiveFactor();
    /**
     * <code>optional float max_perspective_factor = 9 [default = 0.1];</code>
     */
    float getMaxPerspectiveFactor();
  }
  /**
   * <pre>
   * Next index: 10
   * </pre>
   *
   * Protobuf type {@code BoxDetectorOptions}
   */
  public  static final class BoxDetectorOptions extends
      com.google.protobuf.GeneratedMessageLite<
          BoxDetectorOptions, BoxDetectorOptions.Builder> implements
      // @@protoc_insertion_point(message_implements:BoxDetectorOptions)
      BoxDetectorOptionsOrBuilder {
    private BoxDetectorOptions() {
      indexType_ = 1;
      descriptorDims_ = 40;
      minNumCorrespondence_ = 5;
      ransacReprojectionThreshold_ = 0.005F;
      maxMatchDistance_ = 0.9F;
      maxPerspectiveFactor_ = 0.1F;
    }
    /**
     * Protobuf enum {@code BoxDetectorOptions.IndexType}
     */
    public enum IndexType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>INDEX_UNSPECIFIED = 0;</code>
       */
      INDEX_UNSPECIFIED(0),
      /**
       * <code>OPENCV_BF = 1;</code>
       */
      OPENCV_BF(1),
      ;

      /**
       * <code>INDEX_UNSPECIFIED = 0;</code>
       */
      public static final int INDEX_UNSPECIFIED_VALUE = 0;
      /**
       * <code>OPENCV_BF = 1;</code>
       */
      public static final int OPENCV_BF_VALUE = 1;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static IndexType valueOf(int value) {
        return forNumber(value);
      }

      public static IndexType forNumber(int value) {
        switch (value) {
          case 0: return INDEX_UNSPECIFIED;
          case 1: return OPENCV_BF;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<IndexType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          IndexType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<IndexType>() {
              @java.lang.Override
              public IndexType findValueByNumber(int number) {
                return IndexType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return IndexTypeVerifier.INSTANCE;
      }

      public static final class IndexTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new IndexTypeVerifier();
              private IndexTypeVerifier() {
              }
              @java.lang.Override
              public boolean isInRange(int number) {
                return IndexType.forNumber(number) != null;
              }
            };

      private final int value;

      private IndexType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:BoxDetectorOptions.IndexType)
    }

    public interface ImageQuerySettingsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:BoxDetectorOptions.ImageQuerySettings)
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>optional int32 pyramid_bottom_size = 1 [default = 640];</code>
       */
      boolean hasPyramidBottomSize();
      /**
       * <code>optional int32 pyramid_bottom_size = 1 [default = 640];</code>
       */
      int getPyramidBottomSize();

      /**
       * <code>optional float pyramid_scale_factor = 2 [default = 1.2];</code>
       */
      boolean hasPyramidScaleFactor();
      /**
       * <code>optional float pyramid_scale_factor = 2 [default = 1.2];</code>
       */
      float getPyramidScaleFactor();

      /**
       * <code>optional int32 max_pyramid_levels = 3 [default = 4];</code>
       */
      boolean hasMaxPyramidLevels();
      /**
       * <code>optional int32 max_pyramid_levels = 3 [default = 4];</code>
       */
      int getMaxPyramidLevels();

      /**
       * <code>optional int32 max_features = 4 [default = 500];</code>
       */
      boolean hasMaxFeatures();
      /**
       * <code>optional int32 max_features = 4 [default = 500];</code>
       */
      int getMaxFeatures();
    }
    /**
     * Protobuf type {@code BoxDetectorOptions.ImageQuerySettings}
     */
    public  static final class ImageQuerySettings extends
        com.google.protobuf.GeneratedMessageLite<
            ImageQuerySettings, ImageQuerySettings.Builder> implements
        // @@protoc_insertion_point(message_implements:BoxDetectorOptions.ImageQuerySettings)
        ImageQuerySettingsOrBuilder {
      private ImageQuerySettings() {
        pyramidBottomSize_ = 640;
        pyramidScaleFactor_ = 1.2F;
        maxPyramidLevels_ = 4;
        maxFeatures_ = 500;
      }
      private int bitField0_;
      public static final int PYRAMID_BOTTOM_SIZE_FIELD_NUMBER = 1;
      private int pyramidBottomSize_;
      /**
       * <code>optional int32 pyramid_bottom_size = 1 [default = 640];</code>
       */
      public boolean hasPyramidBottomSize() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 pyramid_bottom_size = 1 [default = 640];</code>
       */
      public int getPyramidBottomSize() {
        return pyramidBottomSize_;
      }
      /**
       * <code>optional int32 pyramid_bottom_size = 1 [default = 640];</code>
       */
      private void setPyramidBottomSize(int value) {
        bitField0_ |= 0x00000001;
        pyramidBottomSize_ = value;
      }
      /**
       * <code>optional int32 pyramid_bottom_size = 1 [default = 640];</code>
       */
      private void clearPyramidBottomSize() {
        bitField0_ = (bitField0_ & ~0x00000001);
        pyramidBottomSize_ = 640;
      }

      public static final int PYRAMID_SCALE_FACTOR_FIELD_NUMBER = 2;
      private float pyramidScaleFactor_;
      /**
       * <code>optional float pyramid_scale_factor = 2 [default = 1.2];</code>
       */
      public boolean hasPyramidScaleFactor() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional float pyramid_scale_factor = 2 [default = 1.2];</code>
       */
      public float getPyramidScaleFactor() {
        return pyramidScaleFactor_;
      }
      /**
       * <code>optional float pyramid_scale_factor = 2 [default = 1.2];</code>
       */
      private void setPyramidScaleFactor(float value) {
        bitField0_ |= 0x00000002;
        pyramidScaleFactor_ = value;
      }
      /**
       * <code>optional float pyramid_scale_factor = 2 [default = 1.2];</code>
       */
      private void clearPyramidScaleFactor() {
        bitField0_ = (bitField0_ & ~0x00000002);
        pyramidScaleFactor_ = 1.2F;
      }

      public static final int MAX_PYRAMID_LEVELS_FIELD_NUMBER = 3;
      private int maxPyramidLevels_;
      /**
       * <code>optional int32 max_pyramid_levels = 3 [default = 4];</code>
       */
      public boolean hasMaxPyramidLevels() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int32 max_pyramid_levels = 3 [default = 4];</code>
       */
      public int getMaxPyramidLevels() {
        return maxPyramidLevels_;
      }
      /**
       * <code>optional int32 max_pyramid_levels = 3 [default = 4];</code>
       */
      private void setMaxPyramidLevels(int value) {
        bitField0_ |= 0x00000004;
        maxPyramidLevels_ = value;
      }
      /**
       * <code>optional int32 max_pyramid_levels = 3 [default = 4];</code>
       */
      private void clearMaxPyramidLevels() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maxPyramidLevels_ = 4;
      }

      public static final int MAX_FEATURES_FIELD_NUMBER = 4;
      private int maxFeatures_;
      /**
       * <code>optional int32 max_features = 4 [default = 500];</code>
       */
      public boolean hasMaxFeatures() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional int32 max_features = 4 [default = 500];</code>
       */
      public int getMaxFeatures() {
        return maxFeatures_;
      }
      /**
       * <code>optional int32 max_features = 4 [default = 500];</code>
       */
      private void setMaxFeatures(int value) {
        bitField0_ |= 0x00000008;
        maxFeatures_ = value;
      }
      /**
       * <code>optional int32 max_features = 4 [default = 500];</code>
       */
      private void clearMaxFeatures() {
        bitField0_ = (bitField0_ & ~0x00000008);
        maxFeatures_ = 500;
      }

      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code BoxDetectorOptions.ImageQuerySettings}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings, Builder>
          implements
          // @@protoc_insertion_point(builder_implements:BoxDetectorOptions.ImageQuerySettings)
          com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettingsOrBuilder {
        // Construct using com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional int32 pyramid_bottom_size = 1 [default = 640];</code>
         */
        @java.lang.Override
        public boolean hasPyramidBottomSize() {
          return instance.hasPyramidBottomSize();
        }
        /**
         * <code>optional int32 pyramid_bottom_size = 1 [default = 640];</code>
         */
        @java.lang.Override
        public int getPyramidBottomSize() {
          return instance.getPyramidBottomSize();
        }
        /**
         * <code>optional int32 pyramid_bottom_size = 1 [default = 640];</code>
         */
        public Builder setPyramidBottomSize(int value) {
          copyOnWrite();
          instance.setPyramidBottomSize(value);
          return this;
        }
        /**
         * <code>optional int32 pyramid_bottom_size = 1 [default = 640];</code>
         */
        public Builder clearPyramidBottomSize() {
          copyOnWrite();
          instance.clearPyramidBottomSize();
          return this;
        }

        /**
         * <code>optional float pyramid_scale_factor = 2 [default = 1.2];</code>
         */
        @java.lang.Override
        public boolean hasPyramidScaleFactor() {
          return instance.hasPyramidScaleFactor();
        }
        /**
         * <code>optional float pyramid_scale_factor = 2 [default = 1.2];</code>
         */
        @java.lang.Override
        public float getPyramidScaleFactor() {
          return instance.getPyramidScaleFactor();
        }
        /**
         * <code>optional float pyramid_scale_factor = 2 [default = 1.2];</code>
         */
        public Builder setPyramidScaleFactor(float value) {
          copyOnWrite();
          instance.setPyramidScaleFactor(value);
          return this;
        }
        /**
         * <code>optional float pyramid_scale_factor = 2 [default = 1.2];</code>
         */
        public Builder clearPyramidScaleFactor() {
          copyOnWrite();
          instance.clearPyramidScaleFactor();
          return this;
        }

        /**
         * <code>optional int32 max_pyramid_levels = 3 [default = 4];</code>
         */
        @java.lang.Override
        public boolean hasMaxPyramidLevels() {
          return instance.hasMaxPyramidLevels();
        }
        /**
         * <code>optional int32 max_pyramid_levels = 3 [default = 4];</code>
         */
        @java.lang.Override
        public int getMaxPyramidLevels() {
          return instance.getMaxPyramidLevels();
        }
        /**
         * <code>optional int32 max_pyramid_levels = 3 [default = 4];</code>
         */
        public Builder setMaxPyramidLevels(int value) {
          copyOnWrite();
          instance.setMaxPyramidLevels(value);
          return this;
        }
        /**
         * <code>optional int32 max_pyramid_levels = 3 [default = 4];</code>
         */
        public Builder clearMaxPyramidLevels() {
          copyOnWrite();
          instance.clearMaxPyramidLevels();
          return this;
        }

        /**
         * <code>optional int32 max_features = 4 [default = 500];</code>
         */
        @java.lang.Override
        public boolean hasMaxFeatures() {
          return instance.hasMaxFeatures();
        }
        /**
         * <code>optional int32 max_features = 4 [default = 500];</code>
         */
        @java.lang.Override
        public int getMaxFeatures() {
          return instance.getMaxFeatures();
        }
        /**
         * <code>optional int32 max_features = 4 [default = 500];</code>
         */
        public Builder setMaxFeatures(int value) {
          copyOnWrite();
          instance.setMaxFeatures(value);
          return this;
        }
        /**
         * <code>optional int32 max_features = 4 [default = 500];</code>
         */
        public Builder clearMaxFeatures() {
          copyOnWrite();
          instance.clearMaxFeatures();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:BoxDetectorOptions.ImageQuerySettings)
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      public final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "pyramidBottomSize_",
                "pyramidScaleFactor_",
                "maxPyramidLevels_",
                "maxFeatures_",
              };
              java.lang.String info =
                  "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000" +
                  "\u0002\u1001\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings> parser = PARSER;
            if (parser == null) {
              synchronized (com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings>(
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


      // @@protoc_insertion_point(class_scope:BoxDetectorOptions.ImageQuerySettings)
      private static final com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings DEFAULT_INSTANCE;
      static {
        ImageQuerySettings defaultInstance = new ImageQuerySettings();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ImageQuerySettings.class, defaultInstance);
      }

      public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<ImageQuerySettings> PARSER;

      public static com.google.protobuf.Parser<ImageQuerySettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private int bitField0_;
    public static final int INDEX_TYPE_FIELD_NUMBER = 1;
    private int indexType_;
    /**
     * <code>optional .BoxDetectorOptions.IndexType index_type = 1;</code>
     */
    public boolean hasIndexType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .BoxDetectorOptions.IndexType index_type = 1;</code>
     */
    public com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.IndexType getIndexType() {
      com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.IndexType result = com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.IndexType.forNumber(indexType_);
      return result == null ? com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.IndexType.OPENCV_BF : result;
    }
    /**
     * <code>optional .BoxDetectorOptions.IndexType index_type = 1;</code>
     */
    private void setIndexType(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.IndexType value) {
      indexType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .BoxDetectorOptions.IndexType index_type = 1;</code>
     */
    private void clearIndexType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      indexType_ = 1;
    }

    public static final int DETECT_EVERY_N_FRAME_FIELD_NUMBER = 2;
    private int detectEveryNFrame_;
    /**
     * <code>optional int32 detect_every_n_frame = 2 [default = 0];</code>
     */
    public boolean hasDetectEveryNFrame() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 detect_every_n_frame = 2 [default = 0];</code>
     */
    public int getDetectEveryNFrame() {
      return detectEveryNFrame_;
    }
    /**
     * <code>optional int32 detect_every_n_frame = 2 [default = 0];</code>
     */
    private void setDetectEveryNFrame(int value) {
      bitField0_ |= 0x00000002;
      detectEveryNFrame_ = value;
    }
    /**
     * <code>optional int32 detect_every_n_frame = 2 [default = 0];</code>
     */
    private void clearDetectEveryNFrame() {
      bitField0_ = (bitField0_ & ~0x00000002);
      detectEveryNFrame_ = 0;
    }

    public static final int IMAGE_QUERY_SETTINGS_FIELD_NUMBER = 3;
    private com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings imageQuerySettings_;
    /**
     * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
     */
    public boolean hasImageQuerySettings() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
     */
    public com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings getImageQuerySettings() {
      return imageQuerySettings_ == null ? com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings.getDefaultInstance() : imageQuerySettings_;
    }
    /**
     * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
     */
    private void setImageQuerySettings(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings value) {
      value.getClass();
    imageQuerySettings_ = value;
    bitField0_ |= 0x00000008;
      }
    /**
     * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
     */
    private void mergeImageQuerySettings(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings value) {
      value.getClass();
      if (imageQuerySettings_ != null &&
          imageQuerySettings_ != com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings.getDefaultInstance()) {
        imageQuerySettings_ =
          com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings.newBuilder(imageQuerySettings_).mergeFrom(value).buildPartial();
      } else {
        imageQuerySettings_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
     */
    private void clearImageQuerySettings() {  imageQuerySettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int DETECT_OUT_OF_FOV_FIELD_NUMBER = 4;
    private boolean detectOutOfFov_;
    /**
     * <code>optional bool detect_out_of_fov = 4 [default = false];</code>
     */
    public boolean hasDetectOutOfFov() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool detect_out_of_fov = 4 [default = false];</code>
     */
    public boolean getDetectOutOfFov() {
      return detectOutOfFov_;
    }
    /**
     * <code>optional bool detect_out_of_fov = 4 [default = false];</code>
     */
    private void setDetectOutOfFov(boolean value) {
      bitField0_ |= 0x00000004;
      detectOutOfFov_ = value;
    }
    /**
     * <code>optional bool detect_out_of_fov = 4 [default = false];</code>
     */
    private void clearDetectOutOfFov() {
      bitField0_ = (bitField0_ & ~0x00000004);
      detectOutOfFov_ = false;
    }

    public static final int DESCRIPTOR_DIMS_FIELD_NUMBER = 5;
    private int descriptorDims_;
    /**
     * <code>optional int32 descriptor_dims = 5 [default = 40];</code>
     */
    public boolean hasDescriptorDims() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 descriptor_dims = 5 [default = 40];</code>
     */
    public int getDescriptorDims() {
      return descriptorDims_;
    }
    /**
     * <code>optional int32 descriptor_dims = 5 [default = 40];</code>
     */
    private void setDescriptorDims(int value) {
      bitField0_ |= 0x00000010;
      descriptorDims_ = value;
    }
    /**
     * <code>optional int32 descriptor_dims = 5 [default = 40];</code>
     */
    private void clearDescriptorDims() {
      bitField0_ = (bitField0_ & ~0x00000010);
      descriptorDims_ = 40;
    }

    public static final int MIN_NUM_CORRESPONDENCE_FIELD_NUMBER = 6;
    private int minNumCorrespondence_;
    /**
     * <code>optional int32 min_num_correspondence = 6 [default = 5];</code>
     */
    public boolean hasMinNumCorrespondence() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 min_num_correspondence = 6 [default = 5];</code>
     */
    public int getMinNumCorrespondence() {
      return minNumCorrespondence_;
    }
    /**
     * <code>optional int32 min_num_correspondence = 6 [default = 5];</code>
     */
    private void setMinNumCorrespondence(int value) {
      bitField0_ |= 0x00000020;
      minNumCorrespondence_ = value;
    }
    /**
     * <code>optional int32 min_num_correspondence = 6 [default = 5];</code>
     */
    private void clearMinNumCorrespondence() {
      bitField0_ = (bitField0_ & ~0x00000020);
      minNumCorrespondence_ = 5;
    }

    public static final int RANSAC_REPROJECTION_THRESHOLD_FIELD_NUMBER = 7;
    private float ransacReprojectionThreshold_;
    /**
     * <code>optional float ransac_reprojection_threshold = 7 [default = 0.005];</code>
     */
    public boolean hasRansacReprojectionThreshold() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional float ransac_reprojection_threshold = 7 [default = 0.005];</code>
     */
    public float getRansacReprojectionThreshold() {
      return ransacReprojectionThreshold_;
    }
    /**
     * <code>optional float ransac_reprojection_threshold = 7 [default = 0.005];</code>
     */
    private void setRansacReprojectionThreshold(float value) {
      bitField0_ |= 0x00000040;
      ransacReprojectionThreshold_ = value;
    }
    /**
     * <code>optional float ransac_reprojection_threshold = 7 [default = 0.005];</code>
     */
    private void clearRansacReprojectionThreshold() {
      bitField0_ = (bitField0_ & ~0x00000040);
      ransacReprojectionThreshold_ = 0.005F;
    }

    public static final int MAX_MATCH_DISTANCE_FIELD_NUMBER = 8;
    private float maxMatchDistance_;
    /**
     * <code>optional float max_match_distance = 8 [default = 0.9];</code>
     */
    public boolean hasMaxMatchDistance() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional float max_match_distance = 8 [default = 0.9];</code>
     */
    public float getMaxMatchDistance() {
      return maxMatchDistance_;
    }
    /**
     * <code>optional float max_match_distance = 8 [default = 0.9];</code>
     */
    private void setMaxMatchDistance(float value) {
      bitField0_ |= 0x00000080;
      maxMatchDistance_ = value;
    }
    /**
     * <code>optional float max_match_distance = 8 [default = 0.9];</code>
     */
    private void clearMaxMatchDistance() {
      bitField0_ = (bitField0_ & ~0x00000080);
      maxMatchDistance_ = 0.9F;
    }

    public static final int MAX_PERSPECTIVE_FACTOR_FIELD_NUMBER = 9;
    private float maxPerspectiveFactor_;
    /**
     * <code>optional float max_perspective_factor = 9 [default = 0.1];</code>
     */
    public boolean hasMaxPerspectiveFactor() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional float max_perspective_factor = 9 [default = 0.1];</code>
     */
    public float getMaxPerspectiveFactor() {
      return maxPerspectiveFactor_;
    }
    /**
     * <code>optional float max_perspective_factor = 9 [default = 0.1];</code>
     */
    private void setMaxPerspectiveFactor(float value) {
      bitField0_ |= 0x00000100;
      maxPerspectiveFactor_ = value;
    }
    /**
     * <code>optional float max_perspective_factor = 9 [default = 0.1];</code>
     */
    private void clearMaxPerspectiveFactor() {
      bitField0_ = (bitField0_ & ~0x00000100);
      maxPerspectiveFactor_ = 0.1F;
    }

    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Next index: 10
     * </pre>
     *
     * Protobuf type {@code BoxDetectorOptions}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:BoxDetectorOptions)
        com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptionsOrBuilder {
      // Construct using com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional .BoxDetectorOptions.IndexType index_type = 1;</code>
       */
      @java.lang.Override
      public boolean hasIndexType() {
        return instance.hasIndexType();
      }
      /**
       * <code>optional .BoxDetectorOptions.IndexType index_type = 1;</code>
       */
      @java.lang.Override
      public com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.IndexType getIndexType() {
        return instance.getIndexType();
      }
      /**
       * <code>optional .BoxDetectorOptions.IndexType index_type = 1;</code>
       */
      public Builder setIndexType(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.IndexType value) {
        copyOnWrite();
        instance.setIndexType(value);
        return this;
      }
      /**
       * <code>optional .BoxDetectorOptions.IndexType index_type = 1;</code>
       */
      public Builder clearIndexType() {
        copyOnWrite();
        instance.clearIndexType();
        return this;
      }

      /**
       * <code>optional int32 detect_every_n_frame = 2 [default = 0];</code>
       */
      @java.lang.Override
      public boolean hasDetectEveryNFrame() {
        return instance.hasDetectEveryNFrame();
      }
      /**
       * <code>optional int32 detect_every_n_frame = 2 [default = 0];</code>
       */
      @java.lang.Override
      public int getDetectEveryNFrame() {
        return instance.getDetectEveryNFrame();
      }
      /**
       * <code>optional int32 detect_every_n_frame = 2 [default = 0];</code>
       */
      public Builder setDetectEveryNFrame(int value) {
        copyOnWrite();
        instance.setDetectEveryNFrame(value);
        return this;
      }
      /**
       * <code>optional int32 detect_every_n_frame = 2 [default = 0];</code>
       */
      public Builder clearDetectEveryNFrame() {
        copyOnWrite();
        instance.clearDetectEveryNFrame();
        return this;
      }

      /**
       * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
       */
      @java.lang.Override
      public boolean hasImageQuerySettings() {
        return instance.hasImageQuerySettings();
      }
      /**
       * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
       */
      @java.lang.Override
      public com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings getImageQuerySettings() {
        return instance.getImageQuerySettings();
      }
      /**
       * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
       */
      public Builder setImageQuerySettings(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings value) {
        copyOnWrite();
        instance.setImageQuerySettings(value);
        return this;
        }
      /**
       * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
       */
      public Builder setImageQuerySettings(
          com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings.Builder builderForValue) {
        copyOnWrite();
        instance.setImageQuerySettings(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
       */
      public Builder mergeImageQuerySettings(com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.ImageQuerySettings value) {
        copyOnWrite();
        instance.mergeImageQuerySettings(value);
        return this;
      }
      /**
       * <code>optional .BoxDetectorOptions.ImageQuerySettings image_query_settings = 3;</code>
       */
      public Builder clearImageQuerySettings() {  copyOnWrite();
        instance.clearImageQuerySettings();
        return this;
      }

      /**
       * <code>optional bool detect_out_of_fov = 4 [default = false];</code>
       */
      @java.lang.Override
      public boolean hasDetectOutOfFov() {
        return instance.hasDetectOutOfFov();
      }
      /**
       * <code>optional bool detect_out_of_fov = 4 [default = false];</code>
       */
      @java.lang.Override
      public boolean getDetectOutOfFov() {
        return instance.getDetectOutOfFov();
      }
      /**
       * <code>optional bool detect_out_of_fov = 4 [default = false];</code>
       */
      public Builder setDetectOutOfFov(boolean value) {
        copyOnWrite();
        instance.setDetectOutOfFov(value);
        return this;
      }
      /**
       * <code>optional bool detect_out_of_fov = 4 [default = false];</code>
       */
      public Builder clearDetectOutOfFov() {
        copyOnWrite();
        instance.clearDetectOutOfFov();
        return this;
      }

      /**
       * <code>optional int32 descriptor_dims = 5 [default = 40];</code>
       */
      @java.lang.Override
      public boolean hasDescriptorDims() {
        return instance.hasDescriptorDims();
      }
      /**
       * <code>optional int32 descriptor_dims = 5 [default = 40];</code>
       */
      @java.lang.Override
      public int getDescriptorDims() {
        return instance.getDescriptorDims();
      }
      /**
       * <code>optional int32 descriptor_dims = 5 [default = 40];</code>
       */
      public Builder setDescriptorDims(int value) {
        copyOnWrite();
        instance.setDescriptorDims(value);
        return this;
      }
      /**
       * <code>optional int32 descriptor_dims = 5 [default = 40];</code>
       */
      public Builder clearDescriptorDims() {
        copyOnWrite();
        instance.clearDescriptorDims();
        return this;
      }

      /**
       * <code>optional int32 min_num_correspondence = 6 [default = 5];</code>
       */
      @java.lang.Override
      public boolean hasMinNumCorrespondence() {
        return instance.hasMinNumCorrespondence();
      }
      /**
       * <code>optional int32 min_num_correspondence = 6 [default = 5];</code>
       */
      @java.lang.Override
      public int getMinNumCorrespondence() {
        return instance.getMinNumCorrespondence();
      }
      /**
       * <code>optional int32 min_num_correspondence = 6 [default = 5];</code>
       */
      public Builder setMinNumCorrespondence(int value) {
        copyOnWrite();
        instance.setMinNumCorrespondence(value);
        return this;
      }
      /**
       * <code>optional int32 min_num_correspondence = 6 [default = 5];</code>
       */
      public Builder clearMinNumCorrespondence() {
        copyOnWrite();
        instance.clearMinNumCorrespondence();
        return this;
      }

      /**
       * <code>optional float ransac_reprojection_threshold = 7 [default = 0.005];</code>
       */
      @java.lang.Override
      public boolean hasRansacReprojectionThreshold() {
        return instance.hasRansacReprojectionThreshold();
      }
      /**
       * <code>optional float ransac_reprojection_threshold = 7 [default = 0.005];</code>
       */
      @java.lang.Override
      public float getRansacReprojectionThreshold() {
        return instance.getRansacReprojectionThreshold();
      }
      /**
       * <code>optional float ransac_reprojection_threshold = 7 [default = 0.005];</code>
       */
      public Builder setRansacReprojectionThreshold(float value) {
        copyOnWrite();
        instance.setRansacReprojectionThreshold(value);
        return this;
      }
      /**
       * <code>optional float ransac_reprojection_threshold = 7 [default = 0.005];</code>
       */
      public Builder clearRansacReprojectionThreshold() {
        copyOnWrite();
        instance.clearRansacReprojectionThreshold();
        return this;
      }

      /**
       * <code>optional float max_match_distance = 8 [default = 0.9];</code>
       */
      @java.lang.Override
      public boolean hasMaxMatchDistance() {
        return instance.hasMaxMatchDistance();
      }
      /**
       * <code>optional float max_match_distance = 8 [default = 0.9];</code>
       */
      @java.lang.Override
      public float getMaxMatchDistance() {
        return instance.getMaxMatchDistance();
      }
      /**
       * <code>optional float max_match_distance = 8 [default = 0.9];</code>
       */
      public Builder setMaxMatchDistance(float value) {
        copyOnWrite();
        instance.setMaxMatchDistance(value);
        return this;
      }
      /**
       * <code>optional float max_match_distance = 8 [default = 0.9];</code>
       */
      public Builder clearMaxMatchDistance() {
        copyOnWrite();
        instance.clearMaxMatchDistance();
        return this;
      }

      /**
       * <code>optional float max_perspective_factor = 9 [default = 0.1];</code>
       */
      @java.lang.Override
      public boolean hasMaxPerspectiveFactor() {
        return instance.hasMaxPerspectiveFactor();
      }
      /**
       * <code>optional float max_perspective_factor = 9 [default = 0.1];</code>
       */
      @java.lang.Override
      public float getMaxPerspectiveFactor() {
        return instance.getMaxPerspectiveFactor();
      }
      /**
       * <code>optional float max_perspective_factor = 9 [default = 0.1];</code>
       */
      public Builder setMaxPerspectiveFactor(float value) {
        copyOnWrite();
        instance.setMaxPerspectiveFactor(value);
        return this;
      }
      /**
       * <code>optional float max_perspective_factor = 9 [default = 0.1];</code>
       */
      public Builder clearMaxPerspectiveFactor() {
        copyOnWrite();
        instance.clearMaxPerspectiveFactor();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:BoxDetectorOptions)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "indexType_",
              com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.IndexType.internalGetVerifier(),
              "detectEveryNFrame_",
              "imageQuerySettings_",
              "detectOutOfFov_",
              "descriptorDims_",
              "minNumCorrespondence_",
              "ransacReprojectionThreshold_",
              "maxMatchDistance_",
              "maxPerspectiveFactor_",
            };
            java.lang.String info =
                "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1004\u0001" +
                "\u0003\u1009\u0003\u0004\u1007\u0002\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1001" +
                "\u0006\b\u1001\u0007\t\u1001\b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions>(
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


    // @@protoc_insertion_point(class_scope:BoxDetectorOptions)
    private static final com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions DEFAULT_INSTANCE;
    static {
      BoxDetectorOptions defaultInstance = new BoxDetectorOptions();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        BoxDetectorOptions.class, defaultInstance);
    }

    public static com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BoxDetectorOptions> PARSER;

    public static com.google.protobuf.Parser<BoxDetectorOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
