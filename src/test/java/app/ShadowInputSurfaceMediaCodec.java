package app;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Robolectric's MediaCodec (a pass-through codec) with what a device's encoder tells and Robolectric leaves out: its
 * info (a video encoder takes sizes up to 1920x1080 drawn into its input surface) and its input surface, a Surface
 * over a SurfaceTexture that the app draws its frames into with EGL. Codecs are made by type, as the app makes them.
 * Listed in robolectric.properties, so every run has it.
 */
@Implements(MediaCodec.class)
public class ShadowInputSurfaceMediaCodec extends ShadowMediaCodec {
  private String type;
  private boolean encoder;

  @Implementation
  @Override
  protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
    super.__constructor__(name, nameIsType, encoder);
    this.type = name;
    this.encoder = encoder;
  }

  @Implementation
  protected MediaCodecInfo getCodecInfo() {
    boolean video = type.startsWith("video/");
    MediaCodecInfoBuilder.CodecCapabilitiesBuilder capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
        .setIsEncoder(encoder)
        .setMediaFormat(video ? MediaFormat.createVideoFormat(type, 1920, 1080) : MediaFormat.createAudioFormat(type, 48000, 2));
    if (video) {
      capabilities.setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface});
    }
    return MediaCodecInfoBuilder.newBuilder().setName(type).setIsEncoder(encoder).setCapabilities(capabilities.build()).build();
  }

  @Implementation
  protected Surface createInputSurface() {
    return new Surface(new SurfaceTexture(false));
  }
}
