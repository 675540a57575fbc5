/*
 * Adds no members to MessageLiteOrBuilder; its methods come from protobuf lite.
 */
package pathoptimizer.proto.lite.support;

public interface FramePathOptimizedInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
