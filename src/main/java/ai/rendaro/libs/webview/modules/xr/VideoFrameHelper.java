/*
 * Wraps a MediaPipe texture frame as a WebRTC VideoFrame around the same GL texture, without
 * copying pixels. initialize must first supply the Handler that the YuvConverter uses when WebRTC
 * needs a YUV copy. When WebRTC releases the buffer, the MediaPipe frame is released too.
 */
package ai.rendaro.libs.webview.modules.xr;

import android.graphics.Matrix;
import android.os.Handler;

import com.google.mediapipe.framework.TextureFrame;

import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.YuvConverter;

public class VideoFrameHelper {
    private final static String TAG = VideoFrameHelper.class.getSimpleName();

    private final YuvConverter yuvConverter = new YuvConverter();

    /**
     * 用于 YUV 转换的处理程序
     */
    private Handler yuvConverterHandler;

    public void initialize(Handler yuvConverterHandler) {
        this.yuvConverterHandler = yuvConverterHandler;
    }

    /**
     * 将 MediaPipe 纹理帧包装为 WebRTC 视频帧
     */
    public VideoFrame wrapTextureFrame(TextureFrame bufferTexture, Matrix matrix) {
        // Wrapping before initialize throws, because the buffer needs the conversion handler.
        if (this.yuvConverterHandler == null) {
            throw new RuntimeException("Need to initialize VideoFrameHelper before wrap a texture");
        }

        VideoFrame.TextureBuffer buffer = new TextureBufferImpl(bufferTexture.getWidth(), bufferTexture.getHeight(),
                VideoFrame.TextureBuffer.Type.RGB, bufferTexture.getTextureName(), matrix, yuvConverterHandler, yuvConverter,
                () -> {
                    // Runs when WebRTC releases the buffer, handing the texture back to MediaPipe.
                    bufferTexture.release();
                });
        // Rotation is 0. VideoFrame takes nanoseconds and the frame's timestamp is multiplied by
        // 1000, so 33366 becomes 33366000.
        return new VideoFrame(buffer, 0, bufferTexture.getTimestamp() * 1000L);
    }
}
