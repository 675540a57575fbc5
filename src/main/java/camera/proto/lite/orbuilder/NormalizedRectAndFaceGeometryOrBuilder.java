/*
 * Empty subinterface of MessageLiteOrBuilder; all its methods come from protobuf lite.
 */
package camera.proto.lite.orbuilder;

public interface NormalizedRectAndFaceGeometryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
