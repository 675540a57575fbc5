/*
 * Adds no methods, so it offers only MessageLiteOrBuilder's, from protobuf lite.
 */
package camera.proto.lite.orbuilder;

public interface NormalizedRectAndLandmarkListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
