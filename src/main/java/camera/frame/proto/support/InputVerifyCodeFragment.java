/*
 * Memberless subinterface re-exporting the orbuilder InputVerifyCodeFragment in this package.
 */
package camera.frame.proto.support;

public interface InputVerifyCodeFragment extends camera.proto.lite.orbuilder.InputVerifyCodeFragment {
}
