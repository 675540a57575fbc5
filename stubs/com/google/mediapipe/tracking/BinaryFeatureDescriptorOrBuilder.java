// Stand-in for MediaPipe's BinaryFeatureDescriptor OrBuilder interface (MediaPipe is not served); see BinaryFeatureDescriptor.
package com.google.mediapipe.tracking;

public interface BinaryFeatureDescriptorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
