/*
 * Memberless subinterface re-exporting the orbuilder NormalizedRectAndLandmarkListOrBuilder in
 * this package.
 */
package shared.ngl.proto.support;

public interface NormalizedRectAndLandmarkListOrBuilder extends camera.proto.lite.orbuilder.NormalizedRectAndLandmarkListOrBuilder {
}
