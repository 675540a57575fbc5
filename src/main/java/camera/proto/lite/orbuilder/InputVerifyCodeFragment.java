/*
 * Declares nothing; its methods are those of protobuf's MessageLiteOrBuilder.
 */
package camera.proto.lite.orbuilder;

public interface InputVerifyCodeFragment extends com.google.protobuf.MessageLiteOrBuilder {
}
