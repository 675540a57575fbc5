/*
 * Exposes lib.app.frame.proto's VideoFrameInfoOrBuilder under app.proto, adding no members.
 */
package app.proto;

public interface VideoFrameInfoOrBuilder extends lib.app.frame.proto.VideoFrameInfoOrBuilder {
}
