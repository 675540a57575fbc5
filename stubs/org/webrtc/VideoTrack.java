// Stand-in for WebRTC's VideoTrack, whose track is native: while enabled, it hands its source's frames to its sinks.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack {
  private final VideoSource source;
  private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();
  private volatile boolean enabled = true;

  VideoTrack(VideoSource source) {
    this.source = source;
    source.tracks.add(this);
  }

  public void addSink(VideoSink sink) {
    if (!sinks.contains(sink)) {
      sinks.add(sink);
    }
  }

  public void removeSink(VideoSink sink) {
    sinks.remove(sink);
  }

  public boolean setEnabled(boolean enable) {
    enabled = enable;
    return true;
  }

  void deliver(VideoFrame frame) {
    if (!enabled) {
      return;
    }
    for (VideoSink sink : sinks) {
      sink.onFrame(frame);
    }
  }

  public void dispose() {
    sinks.clear();
    source.tracks.remove(this);
  }
}
