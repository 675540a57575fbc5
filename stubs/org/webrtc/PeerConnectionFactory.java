// Stand-in for WebRTC's PeerConnectionFactory (io.getstream:stream-webrtc-android), whose factory lives in the native
// jingle_peerconnection library that cannot load here: no native factory is made; it hands out the stand-in video
// source and track, which pass the frames of a capturer on to the track's sinks in Java.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
  public static class Options {}

  public static class InitializationOptions {
    final Context applicationContext;

    InitializationOptions(Context applicationContext) {
      this.applicationContext = applicationContext;
    }

    public static Builder builder(Context applicationContext) {
      return new Builder(applicationContext);
    }

    public static class Builder {
      private final Context applicationContext;

      Builder(Context applicationContext) {
        this.applicationContext = applicationContext;
      }

      public InitializationOptions createInitializationOptions() {
        return new InitializationOptions(applicationContext);
      }
    }
  }

  public static class Builder {
    Builder() {}

    public Builder setOptions(Options options) {
      return this;
    }

    public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) {
      return this;
    }

    public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
      return this;
    }

    public PeerConnectionFactory createPeerConnectionFactory() {
      return new PeerConnectionFactory();
    }
  }

  /** There is no native library to load. */
  public static void initialize(InitializationOptions options) {}

  public static Builder builder() {
    return new Builder();
  }

  public VideoSource createVideoSource(boolean isScreencast) {
    return new VideoSource();
  }

  public VideoTrack createVideoTrack(String id, VideoSource source) {
    return new VideoTrack(source);
  }
}
