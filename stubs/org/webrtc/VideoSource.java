// Stand-in for WebRTC's VideoSource, whose track source is native: the capturer observer hands each captured frame
// straight to the sinks of the source's enabled tracks.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource {
  final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();

  private final CapturerObserver capturerObserver = new CapturerObserver() {
    @Override
    public void onCapturerStarted(boolean success) {}

    @Override
    public void onCapturerStopped() {}

    @Override
    public void onFrameCaptured(VideoFrame frame) {
      for (VideoTrack track : tracks) {
        track.deliver(frame);
      }
    }
  };

  public CapturerObserver getCapturerObserver() {
    return capturerObserver;
  }

  public void dispose() {
    tracks.clear();
  }
}
