// Stand-in for WebRTC's SurfaceTextureHelper, whose OES texture is drawn into by the GPU (here the scene renderer draws
// nothing): it stands for the camera view's frames. While listening, it delivers a frame of the set texture size to the
// listener every 33 ms (a plain grey I420 image), as the surface would when a frame is drawn into it.
package org.webrtc;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class SurfaceTextureHelper {
  public interface FrameRefMonitor {
    void onNewBuffer(VideoFrame.TextureBuffer textureBuffer);

    void onRetainBuffer(VideoFrame.TextureBuffer textureBuffer);

    void onReleaseBuffer(VideoFrame.TextureBuffer textureBuffer);

    void onDestroyBuffer(VideoFrame.TextureBuffer textureBuffer);
  }

  private static final long FRAME_INTERVAL_MS = 33;

  private final HandlerThread thread;
  private final Handler handler;
  private final SurfaceTexture surfaceTexture = new SurfaceTexture(false);
  private volatile VideoSink listener;
  private volatile int width;
  private volatile int height;

  private final Runnable deliverFrame = new Runnable() {
    @Override
    public void run() {
      VideoSink sink = listener;
      if (sink == null) {
        return;
      }
      if (width > 0 && height > 0) {
        VideoFrame frame = new VideoFrame(greyFrame(width, height), 0, SystemClock.elapsedRealtimeNanos());
        sink.onFrame(frame);
        frame.release();
      }
      handler.postDelayed(this, FRAME_INTERVAL_MS);
    }
  };

  private SurfaceTextureHelper(String threadName) {
    thread = new HandlerThread(threadName);
    thread.start();
    handler = new Handler(thread.getLooper());
  }

  public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext, boolean alignTimestamps,
      YuvConverter yuvConverter, FrameRefMonitor frameRefMonitor) {
    return new SurfaceTextureHelper(threadName);
  }

  private static VideoFrame.I420Buffer greyFrame(int width, int height) {
    int chromaWidth = (width + 1) / 2;
    int chromaHeight = (height + 1) / 2;
    ByteBuffer y = filled(width * height);
    ByteBuffer u = filled(chromaWidth * chromaHeight);
    ByteBuffer v = filled(chromaWidth * chromaHeight);
    return JavaI420Buffer.wrap(width, height, y, width, u, chromaWidth, v, chromaWidth, null);
  }

  private static ByteBuffer filled(int size) {
    byte[] grey = new byte[size];
    Arrays.fill(grey, (byte) 128);
    ByteBuffer buffer = ByteBuffer.allocateDirect(size);
    buffer.put(grey).rewind();
    return buffer;
  }

  public void startListening(VideoSink listener) {
    this.listener = listener;
    handler.removeCallbacks(deliverFrame);
    handler.post(deliverFrame);
  }

  public void stopListening() {
    listener = null;
    handler.removeCallbacks(deliverFrame);
  }

  public void setTextureSize(int textureWidth, int textureHeight) {
    width = textureWidth;
    height = textureHeight;
    surfaceTexture.setDefaultBufferSize(textureWidth, textureHeight);
  }

  public SurfaceTexture getSurfaceTexture() {
    return surfaceTexture;
  }

  public Handler getHandler() {
    return handler;
  }

  public void dispose() {
    stopListening();
    surfaceTexture.release();
    thread.quitSafely();
  }
}
