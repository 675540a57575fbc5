/*
 * Declares one native call that turns a raw long pointer into JSON text.
 */
package ai.rendaro.libs.mediapipe;

public class PacketGetter {
    public static native String nativeGetProtoJson(long ptr);
}
