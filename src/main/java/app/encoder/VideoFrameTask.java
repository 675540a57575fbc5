/*
 * Draws one WebRTC video frame, plus an optional bitmap watermark, into the input surface of an
 * H.264 encoder held by the shared renderer. On the first frame, when the output size is still
 * null, it creates the codec. It fits the rotated frame size into the codec's supported range,
 * configures surface input and binds an EGL context to that surface. Every later frame reuses that
 * state, and the watermark texture is uploaded only once. swapBuffers hands each drawn frame to
 * the codec under the source frame's timestamp, and then the frame is released.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Size;

import java.io.IOException;
import java.nio.IntBuffer;

import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.GlUtil;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameDrawer;

import app.scene.ecs.FencePool;

public final class VideoFrameTask implements Runnable {

    public final VideoFrame frame;
    public final VideoFileRenderer encoder;
    public final VideoFrame rotatedFrame;

    public VideoFrameTask(VideoFrame frame, VideoFileRenderer encoder, VideoFrame rotatedFrame) {
        this.frame = frame;
        this.encoder = encoder;
        this.rotatedFrame = rotatedFrame;
    }

    @Override
    public void run() {
        try {
            FencePool.INSTANCE.drainFences();
            if (encoder.outputSize == null) {
                final var width = rotatedFrame.getRotatedWidth();
                final var height = rotatedFrame.getRotatedHeight();

                timber.log.Timber.d("initVideo");
                // A null output size marks the encoder as not yet set up, and every failure path
                // below leaves it null so the next frame tries again.
                encoder.videoEncoder = MediaCodec.createEncoderByType("video/avc");
                encoder.inputSize = new Size(width, height);
                var videoCapabilities = encoder.videoEncoder.getCodecInfo().getCapabilitiesForType("video/avc")
                        .getVideoCapabilities();
                // Each dimension is capped at 1080 pixels, whatever else the codec allows.
                var supportedWidths = videoCapabilities.getSupportedWidths().intersect(0, 1080);
                var supportedHeights = videoCapabilities.getSupportedHeights().intersect(0, 1080);
                timber.log.Timber.d("Codec supported size: " + supportedWidths + "," + supportedHeights);
                timber.log.Timber.d("Target size: " + width + "," + height);
                // When the frame's long side and the codec's larger limit lie on different axes,
                // the ranges are swapped; for a 720x1280 portrait frame with widths up to 1080 and
                // heights up to 720, the swap lets the 1280 side use the 1080 limit.
                if ((width < height && supportedWidths.getUpper() > supportedHeights.getUpper()) ||
                        (width > height && supportedWidths.getUpper() < supportedHeights.getUpper())) {
                    var t = supportedWidths;
                    supportedWidths = supportedHeights;
                    supportedHeights = t;
                }
                var w = width;
                var h = height;
                // Both steps scale down while keeping the aspect ratio; a 1920x1080 frame with
                // 1080 limits becomes 1080 wide and 1080*1080/1920 = 607 high.
                if (w > supportedWidths.getUpper()) {
                    h = supportedWidths.getUpper() * h / w;
                    w = supportedWidths.getUpper();
                }
                if (h > supportedHeights.getUpper()) {
                    w = supportedHeights.getUpper() * w / h;
                    h = supportedHeights.getUpper();
                }
                // A size still below the codec's minimum cannot be encoded, so the codec is
                // released and the IOException goes to the outer catch.
                if (w < supportedWidths.getLower() || h < supportedHeights.getLower()) {
                    encoder.videoEncoder.release();
                    encoder.videoEncoder = null;
                    throw new IOException("Target size is not supported.");
                }
                // Odd sizes are rounded down to even, because 4:2:0 chroma subsampling needs even
                // dimensions; 607 becomes 606, giving 1080x606.
                w = (w / 2) * 2;
                h = (h / 2) * 2;
                timber.log.Timber.d("Adapted target size: " + w + "," + h);
                encoder.outputSize = new Size(w, h);
                var format = MediaFormat.createVideoFormat("video/avc", encoder.outputSize.getWidth(),
                        encoder.outputSize.getHeight());
                // COLOR_FormatSurface means frames arrive through createInputSurface rather than
                // through byte buffers.
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                format.setInteger(MediaFormat.KEY_BIT_RATE, 4000000);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);
                try {
                    // In asynchronous mode the callback must be set before configure.
                    encoder.videoEncoder.setCallback(encoder.videoEncoderCallback, encoder.ioThreadHandler);
                    encoder.videoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    encoder.surface = encoder.videoEncoder.createInputSurface();
                    // The shared context lets textures from the capture side be drawn here, and
                    // CONFIG_RECORDABLE makes the EGL surface usable as codec input; makeCurrent
                    // points the GL calls below at it.
                    encoder.eglBase = EglBase.create(encoder.sharedContext, EglBase.CONFIG_RECORDABLE);
                    encoder.eglBase.createSurface(encoder.surface);
                    encoder.eglBase.makeCurrent();

                    encoder.drawer = new GlRectDrawer();
                    encoder.watermarkDrawer = new GlRectDrawer();
                    encoder.frameDrawer = new VideoFrameDrawer();
                } catch (Exception ex) {
                    // Partial setup is undone in reverse order, and the output size is reset so
                    // the next frame starts over.
                    timber.log.Timber.wtf(ex);
                    if (encoder.eglBase != null) {
                        encoder.eglBase.release();
                        encoder.eglBase = null;
                    }
                    if (encoder.surface != null) {
                        encoder.surface.release();
                        encoder.surface = null;
                    }
                    encoder.videoEncoder.release();
                    encoder.videoEncoder = null;
                    encoder.outputSize = null;
                    throw VideoFrameTask.<RuntimeException>rethrow(ex);
                }
                encoder.videoEncoder.start();
            }

            // The viewport covers the whole output size, so the frame is scaled to the adapted
            // encoder dimensions.
            encoder.frameDrawer.drawFrame(rotatedFrame, encoder.drawer, null, 0 /* viewportX */,
                    0 /* viewportY */, encoder.outputSize.getWidth(), encoder.outputSize.getHeight());
            var watermark = encoder.watermark;
            if (watermark != null) {
                boolean mirror = false;
                /*Normally texture is mapped in inverted way (0,0 is top left corner), so y should have -1 multiplier.*/
                var mirrorMatrix = new float[]{
                        1.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, -1.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, -1.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 1.0F
                };
                String str;

                // The watermark bitmap is uploaded only once; its texture id is kept in
                // frameCount, and active marks it as loaded for later frames.
                if (!encoder.active) {
                    var textureAllocation = IntBuffer.allocate(1);
                    GLES20.glGenTextures(1, textureAllocation);
                    if (textureAllocation.get(0) != 0) {
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureAllocation.get(0));
                        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                        // Magnification filter settings
                        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, watermark, 0);
                    }
                    str = "loadTexture2D";
                    GlUtil.checkNoGLES2Error(str);

                    if (textureAllocation.get(0) == 0) {
                        throw new RuntimeException("Error loading texture.");
                    } else {
                        encoder.frameCount = textureAllocation.get(0);
                        encoder.active = true;
                    }
                }

                // For frames rotated by 90 or 270 degrees, the watermark's horizontal position is
                // flipped.
                if (encoder.rotation % 180 != 0) {
                    mirror = true;
                }

                // Watermark sizes are scaled by output width over input width; with 1920 input and
                // 1080 output, each size is multiplied by 0.5625.
                float watermarkLarge = (VideoFileRenderer.watermarkLarge / (encoder.inputSize.getWidth() / (float) encoder.outputSize.getWidth()));
                float watermarkSmall = (VideoFileRenderer.watermarkSmall / (encoder.inputSize.getWidth() / (float) encoder.outputSize.getWidth()));
                float newPadding = watermarkSmall;
                if (mirror) {
                    // In the flipped case the margin is kept from the right edge, so x = output
                    // width minus watermark size minus margin; otherwise x is the margin itself.
                    newPadding = encoder.outputSize.getWidth() - watermarkLarge - watermarkSmall;
                }

                // The blend function treats the texture as premultiplied alpha, and blending is
                // turned off after the watermark so the next frame's full draw is not blended.
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                encoder.watermarkDrawer.drawRgb(encoder.frameCount, mirrorMatrix, encoder.outputSize.getWidth(),
                        encoder.outputSize.getHeight(), (int) newPadding, 0, (int) watermarkLarge, (int) watermarkLarge);
                GLES20.glDisable(GLES20.GL_BLEND);
            }
            // The codec takes the source frame's timestamp as this encoded frame's presentation
            // time.
            encoder.eglBase.swapBuffers(frame.getTimestampNs());
            frame.release();
        } catch (IOException e) {
            throw VideoFrameTask.<RuntimeException>rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original exception propagates unchanged,
        // and callers write throw only to satisfy the compiler.
        throw (T) thrown;
    }
}
