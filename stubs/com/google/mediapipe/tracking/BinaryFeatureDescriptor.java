// Stand-in for MediaPipe's BinaryFeatureDescriptor message of mediapipe/util/tracking/region_flow.proto (MediaPipe is not
// served): a protobuf-lite message with no fields of its own, so that the box detector index and the tracking data that
// hold it parse and build; parsed fields are kept as unknown fields and written back.
package com.google.mediapipe.tracking;

import com.google.protobuf.GeneratedMessageLite;

public final class BinaryFeatureDescriptor extends GeneratedMessageLite<BinaryFeatureDescriptor, BinaryFeatureDescriptor.Builder> implements BinaryFeatureDescriptorOrBuilder {
  private static final BinaryFeatureDescriptor DEFAULT_INSTANCE = new BinaryFeatureDescriptor();

  static {
    registerDefaultInstance(BinaryFeatureDescriptor.class, DEFAULT_INSTANCE);
  }

  private BinaryFeatureDescriptor() {
  }

  @Override
  protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: return new BinaryFeatureDescriptor();
      case NEW_BUILDER: return new Builder();
      case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
      case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
      case GET_PARSER: return new DefaultInstanceBasedParser<BinaryFeatureDescriptor>(DEFAULT_INSTANCE);
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      default: return null;
    }
  }

  public static final class Builder extends GeneratedMessageLite.Builder<BinaryFeatureDescriptor, Builder> implements BinaryFeatureDescriptorOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
