/*
 * Declares nothing beyond protobuf lite's MessageLiteOrBuilder, which it extends.
 */
package lib.app.frame.proto;

public interface GetVerifyCodeFragment extends com.google.protobuf.MessageLiteOrBuilder {
}
