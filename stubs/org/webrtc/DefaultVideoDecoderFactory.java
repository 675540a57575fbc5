// Stand-in for WebRTC's DefaultVideoDecoderFactory, whose software decoders are native: it offers no codecs.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
  public DefaultVideoDecoderFactory(EglBase.Context eglContext) {}

  @Override
  public VideoDecoder createDecoder(VideoCodecInfo info) {
    return null;
  }
}
