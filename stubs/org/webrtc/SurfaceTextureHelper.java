// Stand-in for WebRTC's SurfaceTextureHelper, whose OES texture is drawn into by the GPU (here the scene renderer draws
// nothing): it stands for the camera view's frames. While listening, a thread of its own delivers a frame of the set
// texture size to the listener every 33 ms (a plain grey I420 image), as the surface would when a frame is drawn into it.
package org.webrtc;

import android.graphics.SurfaceTexture;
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

  private final SurfaceTexture surfaceTexture = new SurfaceTexture(false);
  private volatile VideoSink listener;
  private volatile int width;
  private volatile int height;

  private volatile Thread frameThread;

  private void deliverFrames() {
    while (frameThread == Thread.currentThread()) {
      VideoSink sink = listener;
      if (sink != null && width > 0 && height > 0) {
        VideoFrame frame = new VideoFrame(greyFrame(width, height), 0, System.nanoTime());
        sink.onFrame(frame);
        frame.release();
      }
      try {
        Thread.sleep(FRAME_INTERVAL_MS);
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext, boolean alignTimestamps,
      YuvConverter yuvConverter, FrameRefMonitor frameRefMonitor) {
    return new SurfaceTextureHelper();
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
    if (frameThread == null) {
      Thread thread = new Thread(this::deliverFrames, "SurfaceTextureHelperFrames");
      thread.setDaemon(true);
      frameThread = thread;
      thread.start();
    }
  }

  public void stopListening() {
    listener = null;
    frameThread = null;
  }

  public void setTextureSize(int textureWidth, int textureHeight) {
    width = textureWidth;
    height = textureHeight;
    surfaceTexture.setDefaultBufferSize(textureWidth, textureHeight);
  }

  public SurfaceTexture getSurfaceTexture() {
    return surfaceTexture;
  }

  public void dispose() {
    stopListening();
    surfaceTexture.release();
  }
}
