package app;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Robolectric's MediaCodec (a pass-through codec) with the input surface of a device's video encoder, which Robolectric
 * leaves out (null): a Surface over a SurfaceTexture, which the app draws its frames into with EGL. Listed in
 * robolectric.properties, so every run has it.
 */
@Implements(MediaCodec.class)
public class ShadowInputSurfaceMediaCodec extends ShadowMediaCodec {
  @Implementation
  protected Surface createInputSurface() {
    return new Surface(new SurfaceTexture(false));
  }
}
