/*
 * Unpacks each graph output vector: the texture is at index 0, the frame proto at 1 and an
 * optional tracked texture at 2. It stores the timestamp in ms and passes the textures and a proto
 * supplier to the owner's callback. It then releases every packet, so the supplier is only usable
 * during that call.
 */
package app.camera.session;

import com.google.mediapipe.framework.GraphTextureFrame;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCallback;
import com.google.mediapipe.framework.PacketGetter;

import java.util.List;

public final class FrameCallback implements PacketCallback {

  public final MediapipeXrManager owner;

  public FrameCallback(MediapipeXrManager owner) {
    this.owner = owner;
  }

  @Override
  public void process(Packet packet) {
    List<Packet> packets = PacketGetter.getVectorOfPackets(packet);
    owner.frameTimeMsec = packet.getTimestamp() / 1000;
    GraphTextureFrame frame = PacketGetter.getTextureFrame(packets.get(0));
    GraphTextureFrame tracked = packets.size() > 2 ? PacketGetter.getTextureFrame(packets.get(2)) : null;
    owner.callback.onFrame(frame, tracked, new FrameProtoSupplier(owner, packets));
    for (int i = 0; i < packets.size(); i++) {
      packets.get(i).release();
    }
    if (owner.fpsCounter != null) {
      owner.fpsCounter.recordFrame(System.nanoTime());
    }
  }
}
