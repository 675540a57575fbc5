/*
 * Empty: implementers need only MessageLiteOrBuilder's methods from protobuf lite.
 */
package lib.app.frame.proto;

public interface VideoFrameInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
