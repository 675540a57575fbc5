// Stand-in for WebRTC's DefaultVideoEncoderFactory, whose software encoders are native: it offers no codecs.
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
  public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {}

  @Override
  public VideoEncoder createEncoder(VideoCodecInfo info) {
    return null;
  }

  @Override
  public VideoCodecInfo[] getSupportedCodecs() {
    return new VideoCodecInfo[0];
  }
}
