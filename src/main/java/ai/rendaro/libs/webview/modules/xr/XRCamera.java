/*
 * Connects a camera and XR pipeline to a WebView. Events arriving over JsBridge start and stop an
 * XrManager session, add or cancel tracked boxes, and toggle drawing of the camera texture. Each
 * onFrame callback sends the frame's JSON to JavaScript, wraps the texture as a WebRTC VideoFrame,
 * offers it to the listener and queues it in a bounded deque. On the GL thread, onFrameStart takes
 * a frame from that deque, draws it over the viewport and puts it back. The builder's shareContext
 * is filled in only by onSurfaceCreated. Microphone samples from WebRTC are timestamped from a
 * running frame count and fed to the manager's audio consumer.
 */
package ai.rendaro.libs.webview.modules.xr;

import ai.rendaro.libs.mediapipe.PacketGetter;
import ai.rendaro.libs.webview.JsBridge;
import ai.rendaro.ngl.proto.CameraFrameProto;

import android.app.Activity;
import android.graphics.Matrix;
import android.media.AudioFormat;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import app.camera.xr.render.FrameInfo;
import app.camera.session.FpsCounter;
import app.camera.session.FrameProtoSupplier;
import app.camera.session.MediapipeXrManager;
import app.camera.session.XrManager;


import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.TextureFrame;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameDrawer;
import org.webrtc.audio.JavaAudioDeviceModule;

public class XRCamera implements XrManager.Callback, DefaultLifecycleObserver, JavaAudioDeviceModule.SamplesReadyCallback{
  /**
   * Pairs a wrapped video frame with its frame proto; release frees only the video frame, since
   * the proto holds no native resources here.
   */
  public static class CameraFrame {
    private CameraFrame(VideoFrame videoFrame, CameraFrameProto.CameraFrame cameraFrame) {
      this.videoFrame = videoFrame;
      this.cameraFrame = cameraFrame;
    }

    public void release() {
      videoFrame.release();
    }

    public final VideoFrame videoFrame;
    public final CameraFrameProto.CameraFrame cameraFrame;
  }
  /**
   * Payload of the XRCamera.addBox event, decoded by JsBridge into this class; addBox passes its
   * fields unchanged to addTrackedBox.
   */
  public static class Box {
    private Box() {}

    public int id;
    public float xCenter;
    public float yCenter;
    public float width;
    public float height;
    public float rotation;
  }

  /**
   * Filled by getStatisticInfo: the fps and the average rendering time come from statisticLogger,
   * and the remaining fields are left to cameraLatencySyncer.fillCameraStats.
   */
  public static class StatisticsInfo {
    public float cameraBlittingFps;
    public float averageCameraFrameDelay;
    public long averageRenderingTimeMs;
    public float skippedCameraFrameRate;
    public float reusedCameraFrameRate;
  }

  /**
   * onFrameData is called from onFrame with every wrapped frame, while holding the XRCamera lock,
   * before the frame is queued or released.
   */
  public static interface FrameDataListener {
    public void onFrameData(VideoFrame frame, CameraFrameProto.CameraFrame cameraFrame);

    public void onVideoFrameInfo(long videoFrameId, long videoFrameTimestamp);
  }

  private static final String TAG = XRCamera.class.getSimpleName();;

  private static final long UNINITIALIZED_TIMESTAMP = Long.MIN_VALUE;
  /**
   * onFrameStart drops older frames until this many remain queued, so the frame it draws is the
   * one just before the newest.
   */
  private static final int NUM_DELAYED_FRAMES = 1;
  /**
   * 16-bit PCM, so each sample of each channel takes two bytes.
   */
  private static final int BYTES_PER_SAMPLE = 2;

  private static final int CAMERA_TEXTURE_POOL_SIZE = 8;

  private static final String EVENT_START = "XRCamera.start";
  private static final String EVENT_STOP = "XRCamera.stop";
  private static final String EVENT_ADD_BOX = "XRCamera.addBox";
  private static final String EVENT_REMOVE_BOX = "XRCamera.removeBox";
  private static final String EVENT_FRAME = "XRCamera.frame";
  private static final String EVENT_SET_ENABLE_CAMERA_TEXTURE =
      "XRCamera.setEnableCameraTexture";

  private final RendererCommon.GlDrawer glDrawer = new GlRectDrawer();
  /**
   * Starts as the identity; displayRotationHelper rewrites it when the texture size changes, and
   * onFrameStart uses it for every draw.
   */
  private final float[] cameraTextureMatrix = new float[16];
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private final JsBridge jsBridge;

  private XrManager xrManager;

  private final VideoFrameHelper videoFrameHelper;
  private final DisplayRotationHelper displayRotationHelper;

  // Flips the camera texture vertically.
  private final Matrix transformMatrix = new Matrix();

  /**
   * Filled by onFrame and drained by onFrameStart and releaseCameraFrames on other threads, so
   * every access locks the deque itself; onFrame caps it at six frames.
   */
  private final Deque<CameraFrame> cameraFrames = new ArrayDeque<>();

  // Send camera latency info to the Javascript
  private boolean enableCameraLatencySync = false;
  private final CameraLatencySyncer cameraLatencySyncer;
  private boolean enableCameraTexture;
  private boolean enableAudio = false;
  private FrameDataListener frameDataListener;
  // XrManager is built in initXrManager, once the share context is known.
  private final XrManager.Builder builder = new XrManager.Builder();

  private final FpsCounter statisticLogger = new FpsCounter(TAG, false);

  /**
   * Set by the onStart callback only when a manager exists, and cleared by initXrManager and
   * onDestroy; onResume re-runs onStart only while it is true.
   */
  private volatile boolean xrManagerReady;

  /**
   * enableAudio is unboxed, so it must not be null.
   */
  public XRCamera(Activity activity, WebView webView, JsBridge jsBridge, Boolean enableAudio) {
    this(activity, webView, jsBridge);
    this.enableAudio = enableAudio.booleanValue();
    Log.d(TAG, "Enable Audio: " + enableAudio.booleanValue());
  }

  public XRCamera(Activity activity, WebView webView, JsBridge jsBridge) {
    Log.d(TAG, "XRCamera init");
    android.opengl.Matrix.setIdentityM(cameraTextureMatrix, 0);
    videoFrameHelper = new VideoFrameHelper();
    displayRotationHelper = new DisplayRotationHelper(activity);
    ((LifecycleOwner) activity).getLifecycle().addObserver(this);

    this.jsBridge = jsBridge;
    // Each JavaScript topic is routed to a private handler, and its payload is decoded to the
    // given class before the handler runs.
    jsBridge.addEventListener(EVENT_START,
        Integer.class, (topic, sessionType) -> start(topic, sessionType));
    jsBridge.addEventListener(EVENT_STOP, (topic, data) -> stop(topic, data));
    jsBridge.addEventListener(EVENT_ADD_BOX, Box.class, (topic, box) -> addBox(topic, box));
    jsBridge.addEventListener(EVENT_REMOVE_BOX, Integer.class, (topic, boxId) -> removeBox(topic, boxId));
    jsBridge.addEventListener(EVENT_SET_ENABLE_CAMERA_TEXTURE,
        Boolean.class, (topic, enable) -> setEnableCameraTexture(topic, enable));
    xrManagerReady = false;

    builder.activity = activity;
    builder.callback = this;
    builder.cameraTexturePoolSize = CAMERA_TEXTURE_POOL_SIZE;
    cameraLatencySyncer = new CameraLatencySyncer(jsBridge);
    // Scales y by -1 around (0.5, 0.5), so y becomes 1 - y; for example 0.25 maps to 0.75, which
    // flips texture coordinates inside the unit square.
    transformMatrix.setScale(1f, -1f, 0.5f, 0.5f);
    // Audio timestamps are counted forward from this instant, so it marks time zero for the audio
    // timeline.
    startRecordingTimestampNanos = System.nanoTime();
  }

  @Override
  public void onCreate(LifecycleOwner owner) {}

  @Override
  public void onStart(LifecycleOwner owner) {}

  @Override
  public void onPause(LifecycleOwner owner) {
    displayRotationHelper.onPause();
  }

  @Override
  public void onStop(LifecycleOwner owner) {}

  public void setEnableAudio(boolean enable) {
    Log.d(TAG, "Enable Audio: " + enable);
    enableAudio = enable;
  }

  /**
   * Needs a running session: xrManager is cast and used without a null check, so this must come
   * between start and stop.
   */
  private void addBox(String topic, Box boxInfo) {
    Log.d(TAG, "addBox");
    ((MediapipeXrManager)xrManager).addTrackedBox(boxInfo.id, boxInfo.xCenter, boxInfo.yCenter,
        boxInfo.width, boxInfo.height, boxInfo.rotation);
  }

  private void removeBox(String topic, int boxId) {
    Log.d(TAG, "removeBox");
    ((MediapipeXrManager)xrManager).cancelTrackedBox(boxId);
  }

  private void setEnableCameraTexture(String topic, boolean enable) {
    Log.d(TAG, "Enable camera texture: " + enable);
    enableCameraTexture = enable;
  }

  /**
   * The guard reads xrManager on the calling thread, while the manager is assigned on the main
   * thread, so the posted task checks again before building. Each start also turns the camera
   * texture back on.
   */
  private void start(String topic, int sessionType) {
    // Don't start it if it's already running
    if (xrManager != null) {
      Log.w(TAG, "Trying to start XRCamera without stop it first.");
      return;
    }
    Log.d(TAG, "start " + sessionType);
    enableCameraTexture = true;
    // Run it on the main thread.
    mainHandler.post(() -> {
      if (xrManager == null) {
        initXrManager(sessionType);
      }
    });
  }

  /**
   * Resumes rotation tracking, and marks the manager ready again if it was ready before the pause.
   */
  @Override
  public void onResume(LifecycleOwner owner) {
    displayRotationHelper.onResume();
    if (xrManagerReady) {
      onStart();
    }
  }

  @Override
  public void onStart() {
    if (xrManager != null) {
      xrManagerReady = true;
    }
  }

  /**
   * Destroying the lifecycle owner stops any running session, as if JavaScript had sent
   * XRCamera.stop.
   */
  @Override
  public void onDestroy(LifecycleOwner owner) {
    stop(EVENT_STOP, null);
  }

  /**
   * The manager is copied to a local so that the posted close acts on that instance, even though
   * the field is cleared at once and a new start may begin. Releasing the queued frames is posted
   * after close, so on the main looper it runs after close.
   */
  private void stop(String topic, Void data) {
    Log.d(TAG, "stop");
    if (xrManager != null) {
      XrManager xrManager = this.xrManager;
      mainHandler.post(()-> {
        if (enableCameraLatencySync) {
          cameraLatencySyncer.stopCalibration();
        }
        ((MediapipeXrManager)xrManager).close();
        Log.d(TAG, "XRManager released");
      });
      this.xrManager = null;
    }
    mainHandler.post(this::releaseCameraFrames);
  }

  public void setEnableProfiling(boolean enableProfiler) {
    Log.d(TAG, "Enable profiling: " + enableProfiler);
    builder.enableProfiler = enableProfiler;
  }

  public void setEnableCameraLatencySync(boolean enableCameraLatencySync) {
    Log.d(TAG, "Enable Camera Latency Sync:" + enableCameraLatencySync);
    this.enableCameraLatencySync = enableCameraLatencySync;
  }

  /**
   * Locking statisticLogger keeps fps and reportedTime consistent with the updates made in
   * onFrameStart.
   */
  public StatisticsInfo getStatisticInfo() {
    StatisticsInfo statisticsInfo = new StatisticsInfo();
    synchronized (statisticLogger) {
      statisticsInfo.cameraBlittingFps = statisticLogger.fps;
      statisticsInfo.averageRenderingTimeMs =
          TimeUnit.NANOSECONDS.toMillis(statisticLogger.reportedTime);
    }
    cameraLatencySyncer.fillCameraStats(statisticsInfo);
    return statisticsInfo;
  }

  /**
   * start calls this on the main thread. Landscape means the viewport is wider than it is tall. A
   * session that needs audio throws if the manager reports no audio; the enableAudio flag only
   * changes what is logged. The fps counter is then reset and, if enabled, latency calibration
   * begins.
   */
  public void initXrManager(int sessionType) {
    xrManagerReady = false;
    builder.sessionType = sessionType;
    builder.isLandscape =
        displayRotationHelper.getViewportWidth() > displayRotationHelper.getViewportHeight();
    xrManager = builder.build();
    Log.d(TAG, "XRManager init");
    MediapipeXrManager localXrManager = (MediapipeXrManager)xrManager;
    if (localXrManager.sessionConfig.audioRequired) {
      if (!localXrManager.audioEnabled) {
        Log.e(TAG, "Run audio-requiring session without record audio permission.");
        throw new RuntimeException(
            "Run audio-requiring session without record audio permission.");
      }
      if (!enableAudio) {
        Log.w(TAG,
            "Run runable without audio session without record audio permission.");
      } else {
        Log.d(TAG, "Runnable without audio, start microphone only when recording");
      }
    }
    statisticLogger.reset(System.nanoTime());
    if (enableCameraLatencySync) {
      cameraLatencySyncer.startCalibration();
    }
  }

  public boolean isAudioRequired() {
    return xrManager != null && ((MediapipeXrManager)xrManager).sessionConfig.audioRequired;
  }

  /**
   * Converts a frame count to wall time at the sample rate: for example, 48000 frames at 48000 Hz
   * gives the start time plus one second.
   */
  private long getTimestampNanos(long numFrames, int sampleRate) {
    return (long) (startRecordingTimestampNanos + (numFrames - 0) * NANOS_PER_SECOND / sampleRate);
  }

  public void setFrameDataListener(FrameDataListener frameDataListener) {
    synchronized (this) {
      this.frameDataListener = frameDataListener;
    }
  }

  // Audio related stuff

  private static final long NANOS_PER_MICROS = TimeUnit.MICROSECONDS.toNanos(1);
  private static final long NANOS_PER_SECOND = TimeUnit.SECONDS.toNanos(1);

  /**
   * Timestamp of the last buffer handed on; buffers whose time is not later than this are dropped.
   */
  private long lastTimestampMicros = 0;
  // Offset subtracted from the audio timestamps.
  private long timestampOffsetNanos = 0;
  /**
   * Counts frames per channel across all buffers, including dropped ones, so the timeline stays
   * continuous.
   */
  private int totalNumFramesRead = 0;
  private long startRecordingTimestampNanos = UNINITIALIZED_TIMESTAMP;
  private long initialTimestampNanos = UNINITIALIZED_TIMESTAMP;

  /**
   * If this is set before the first audio buffer arrives, every audio timestamp is shifted so that
   * the first buffer lands exactly on this value.
   */
  public void setInitialTimestampNanos(long initialTimestampNanos) {
    this.initialTimestampNanos = initialTimestampNanos;
  }

  /**
   * Must run on the GL thread while its EGL context is current; that context becomes the builder's
   * shareContext, and the frame helper gets a handler on this thread's looper.
   */
  public void onSurfaceCreated() {
    final EGL10 egl = (EGL10) EGLContext.getEGL();
    EGLContext eglContext = egl.eglGetCurrentContext();
    builder.shareContext = eglContext;

    videoFrameHelper.initialize(new Handler(Looper.myLooper()));

    // Enable alpha blending.
    GLES20.glEnable(GLES20.GL_BLEND);
    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
  }

  public void onSurfaceChanged(int width, int height) {
    displayRotationHelper.onSurfaceChanged(width, height);
  }

  /**
   * The JSON of packet 1 is sent to JavaScript for every frame, even while the texture is
   * disabled. When it is disabled, the new frame and all queued frames are released instead of
   * being stored.
   */
  @Override
  public void onFrame(TextureFrame rawTexture, TextureFrame rawTextureExternal,
      XrManager.FrameSink frameSink) {
    jsBridge.dispatchRemoteEvent(
        EVENT_FRAME,
        PacketGetter.nativeGetProtoJson(((Packet) ((FrameProtoSupplier) frameSink).packets.get(1)).getNativeHandle()));

    final VideoFrame jpegFrame = videoFrameHelper.wrapTextureFrame(rawTexture, transformMatrix);

    synchronized (this) {
      if (frameDataListener != null) {
        frameDataListener.onFrameData(jpegFrame, (((FrameProtoSupplier) frameSink).getFrameProto()));
      }
    }

    if (!enableCameraTexture) {
      jpegFrame.release();
      releaseCameraFrames();
      return;
    }

    statisticLogger.recordFrame(System.nanoTime());
    final CameraFrame frame = new CameraFrame(jpegFrame, (((FrameProtoSupplier) frameSink).getFrameProto()));
    if (enableCameraLatencySync) {
      cameraLatencySyncer.addCameraFrameTimestamp(rawTexture.getTimestamp());
    }
    synchronized (cameraFrames) {
      cameraFrames.add(frame);
      // Keep only the most recent frames.
      while (cameraFrames.size() > 6) {
        // Polling takes from the head, so the oldest frame is evicted: a seventh frame pushes out
        // and releases the first.
        cameraFrames.poll().release();
      }
    }
  }

  @Override
  public void onFrame(TextureFrame rawTexture, XrManager.FrameSink frameSink) {}

  @Override
  public void onCameraStop() {}

  @Override
  public void onCreate() {}

  /**
   * Runs on the render thread and returns without drawing when the texture is disabled or no frame
   * is queued.
   */
  public void onFrameStart(FrameInfo frameInfo) {
    if (!enableCameraTexture) {
      return;
    }

    if (enableCameraLatencySync) {
      Objects.requireNonNull(frameInfo);
      throw null;
    } else {
      CameraFrame frame = null;

      synchronized (cameraFrames) {
        // Skip older frames, releasing them.
        while (NUM_DELAYED_FRAMES > 0 && cameraFrames.size() > NUM_DELAYED_FRAMES) {
          if (frame != null) {
            frame.release();
          }
          frame = cameraFrames.poll();
        }

        // With exactly one frame queued the loop does nothing, so that single frame is taken here.
        if (!cameraFrames.isEmpty()) {
          if (frame == null) {
            frame = cameraFrames.poll();
          }
        }
      }

      if (frame == null) {
        return;
      }

      final VideoFrame videoFrame = frame.videoFrame;

      // The rendering time runs from the frame's timestamp to now; the running average is total
      // over count, so frames of 10 ms and 20 ms give 15 ms.
      long renderingTimeNanos = System.nanoTime() - videoFrame.getTimestampNs();
      // Running average of the rendering time.
      synchronized (statisticLogger) {
        int renderedFrames = ++statisticLogger.renderedFrameCount;
        statisticLogger.reportedTime =
            (statisticLogger.totalRenderingTimeNanos += renderingTimeNanos) / renderedFrames;
      }
      VideoFrame.Buffer buffer = videoFrame.getBuffer();
      final TextureBufferImpl textureBufferImpl = (TextureBufferImpl) buffer;

      // Update rotation in our helper only if the size has changed.
      displayRotationHelper.updateTransformMatrixIfNeeded(
          textureBufferImpl.getWidth(), textureBufferImpl.getHeight(), cameraTextureMatrix);
      // Draws the texture over the full viewport from the origin, using the rotation-adjusted
      // matrix.
      VideoFrameDrawer.drawTexture(glDrawer, textureBufferImpl,
          RendererCommon.convertMatrixToAndroidGraphicsMatrix(cameraTextureMatrix),
          textureBufferImpl.getWidth(), textureBufferImpl.getHeight(), 0, 0,
          displayRotationHelper.getViewportWidth(), displayRotationHelper.getViewportHeight());

      synchronized (this) {
        if (frameDataListener != null) {
          Objects.requireNonNull(frameInfo);
          throw null;
        }
      }

      // Putting the frame back at the head lets the next call draw it again if nothing newer has
      // arrived, because the skip loop takes it first; it is released only once a newer frame
      // pushes it out, or by eviction or releaseCameraFrames.
      synchronized (cameraFrames) {
        cameraFrames.addFirst(frame);
      }
    }
  }

  public void onFrameEnd(FrameInfo frameInfo) {}

  /**
   * Empties the queue and releases each frame's video buffer; called when the texture is disabled
   * and after stop.
   */
  private void releaseCameraFrames() {
    synchronized (cameraFrames) {
      while (!cameraFrames.isEmpty()) {
        cameraFrames.poll().release();
      }
    }
  }

  /**
   * The manager's destroy callback clears the ready flag, so onResume won't re-mark it.
   */
  @Override
  public void onDestroy() {
    xrManagerReady = false;
  }

  @Override
  public void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples samples) {
    AudioFormat format = new AudioFormat.Builder()
        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        .setSampleRate(samples.getSampleRate())
        .setChannelMask(samples.getChannelCount() == 1
            ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO)
        .build();

    ByteBuffer audioSamplesData = ByteBuffer.wrap(samples.getData());
    int numFramesRead = audioSamplesData.limit() / (samples.getChannelCount() * BYTES_PER_SAMPLE);
    long timestampNanos = getTimestampNanos(totalNumFramesRead, samples.getSampleRate());
    // Reset the timestamp offset on first audio sample.
    if (totalNumFramesRead == 0 && initialTimestampNanos != UNINITIALIZED_TIMESTAMP) {
      // Chosen so that the first buffer's adjusted time, timestampNanos minus this offset, equals
      // initialTimestampNanos.
      timestampOffsetNanos = timestampNanos - initialTimestampNanos;
    }
    long currentTimestampMicros = (timestampNanos - timestampOffsetNanos) / NANOS_PER_MICROS;
    // The counter advances before the drop check, so skipped buffers still move the timeline
    // forward.
    totalNumFramesRead += numFramesRead;
    // Only pass on samples with a newer timestamp.
    if (lastTimestampMicros >= currentTimestampMicros) {
      return;
    }
    ((MediapipeXrManager)xrManager).audioConsumer.onNewAudioData(
        audioSamplesData, currentTimestampMicros, format);
    // Updated only after delivery, so only buffers that were actually handed on set the bar that
    // later buffers must pass.
    lastTimestampMicros = currentTimestampMicros;
  }
}
