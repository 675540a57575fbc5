/*
 * On each call, decodes the camera frame proto from the second packet of a graph output vector; a
 * parse failure is logged and returns null, so callers must handle a null frame.
 */
package app.camera.session;

import ai.rendaro.ngl.proto.CameraFrameProto$CameraFrame;

import android.util.Log;

import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketGetter;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public class FrameProtoSupplier implements XrManager.FrameSink {

  public final List<Packet> packets;

  public FrameProtoSupplier(MediapipeXrManager owner, List<Packet> packets) {
    this.packets = packets;
  }

  @Override
  public CameraFrameProto$CameraFrame getFrameProto() {
    try {
      return PacketGetter.getProto(packets.get(1), CameraFrameProto$CameraFrame.class);
    } catch (InvalidProtocolBufferException e) {
      Log.e(MediapipeXrManager.TAG, String.format("%s", e.getMessage()));
      return null;
    }
  }
}
