/*
 * Memberless subinterface re-exporting the orbuilder NormalizedRectAndFaceGeometryOrBuilder in
 * this package.
 */
package generated.proto.camera.support;

public interface NormalizedRectAndFaceGeometryOrBuilder extends camera.proto.lite.orbuilder.NormalizedRectAndFaceGeometryOrBuilder {
}
