/*
 * Memberless subinterface; its methods are exactly lib.app.frame.proto GetVerifyCodeFragment's.
 */
package camera.proto.lite.orbuilder;

public interface GetVerifyCodeFragment extends lib.app.frame.proto.GetVerifyCodeFragment {
}
