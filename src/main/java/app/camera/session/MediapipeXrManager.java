/*
 * Builds and runs a MediaPipe camera session. The constructor picks a binary graph asset by
 * session type and applies profiler and thread settings. It reads the graph's declared inputs to
 * learn which features it supports, wires a FrameProcessor with video, optional audio and an
 * output callback, and then starts the camera through CameraXHelper. Every lifecycle change goes
 * through setState, which forwards it to the callback. Tracker calls need the START state, and
 * close stops the camera, closes the processor and releases EGL in that order.
 */
package app.camera.session;

import ai.rendaro.ngl.proto.CameraFrameProto$CameraFrame;
import ai.rendaro.ngl.proto.CameraFrameProto$TrackedImagesInfo;

import android.app.Activity;
import android.util.Log;
import android.util.Size;

import com.google.common.base.Preconditions;
import com.google.mediapipe.components.CameraHelper;
import com.google.mediapipe.components.ExternalTextureConverter;
import com.google.mediapipe.components.FrameProcessor;
import com.google.mediapipe.framework.AndroidAssetUtil;
import com.google.mediapipe.framework.PacketCreator;
import com.google.mediapipe.framework.ProtoUtil;
import com.google.mediapipe.glutil.EglManager;
import com.google.mediapipe.proto.CalculatorProto;
import com.google.mediapipe.tracking.BoxTrackerProto;
import com.google.mediapipe.tracking.FlowPackagerProto;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import java.util.concurrent.Executor;

import javax.microedition.khronos.egl.EGLContext;

public class MediapipeXrManager implements XrManager {
  public static final String TAG = "j";

  static {
    // Load all native libraries needed by the app.
    System.loadLibrary("mediapipe_jni");
    System.loadLibrary("opencv_java4");

    // Registers proto.
    ProtoUtil.registerTypeName(BoxTrackerProto.TimedBoxProtoList.class,
                               "mediapipe.TimedBoxProtoList");
    // These registrations map the proto classes to the type names used by graph packets, so
    // packets of these types can be created and parsed.
    ProtoUtil.registerTypeName(CameraFrameProto$CameraFrame.class, "ngl.CameraFrame");
    ProtoUtil.registerTypeName(FlowPackagerProto.TrackingData.class,
                               "mediapipe.TrackingData");
    ProtoUtil.registerTypeName(CameraFrameProto$TrackedImagesInfo.class, "ngl.TrackedImagesInfo");
  }
  /**
   * Derives feature flags from the names in the graph config: an audio_input stream turns on
   * audio, and a tracked_image_info side packet turns on tracked images.
   */
  public static class GraphCapabilities {
    public GraphCapabilities(List<String> inputStreams, List<String> inputSidePackets) {
      supportsTracker = inputStreams.contains("input_boxes");
      supportsAudio = inputStreams.contains("audio_input");
      supportsTrackedImages = inputSidePackets.contains("tracked_image_info");
    }
    // Whether the graph accepts boxes to track.
    public final boolean supportsTracker;
    public final boolean supportsAudio;
    public final boolean supportsTrackedImages;
  }
  /**
   * NONE is only the starting value; setState fires no callback for it.
   */
  public enum SessionState {
    NONE, CREATE, START, DESTROY, CAMERASTOP
  }

  public final Activity activity;
  public final EglManager eglManager;
  public final XrManager.Callback callback;

  public FrameProcessor frameProcessor;
  public CameraXHelper cameraHelper;
  public SessionState state = SessionState.NONE;
  public GraphCapabilities graphCapabilities;

  public ExternalTextureConverter textureConverter;
  /**
   * Timestamp counter shared by input_boxes and input_cancel_id; each send post-increments it, so
   * packets from this instance get strictly increasing timestamps across both streams.
   */
  public long nextTimestamp = 0;
  /**
   * Written into each tracked box as its time in milliseconds.
   */
  public long frameTimeMsec = 0;
  public FpsCounter fpsCounter = null;
  public final int numThreads;
  public final float zoomFactor;
  public final Size size;
  public final Boolean cropEnabled;
  public final int texturePoolSize;
  public final CameraFrameProto$TrackedImagesInfo trackedImagesInfo;
  /**
   * True only for session type 11, which loads the audio tracking graph.
   */
  public Boolean audioEnabled = false;

  public MediapipeXrManager(Activity activity,
                            EGLContext shareContext,
                            XrManager.Callback callback,
                            int session_type,
                            boolean enable_profiler,
                            boolean isLandscape,
                            int camera_texturePoolSize,
                            int numThreads,
                            Size size,
                            int texturePoolSize,
                            float zoomFactor,
                            Boolean cropEnabled,
                            CameraFrameProto$TrackedImagesInfo trackedImagesInfo) {
    // Initialize asset manager so that MediaPipe native libraries can access the app assets,
    // e.g., binary graphs.
    AndroidAssetUtil.initializeNativeAssetManager(activity);
    // Create EGL context.
    this.eglManager = new EglManager(shareContext);
    this.callback = callback;
    this.activity = activity;
    this.numThreads = numThreads;
    this.size = size;
    this.texturePoolSize = texturePoolSize;
    this.zoomFactor = zoomFactor;
    this.cropEnabled = cropEnabled;
    this.trackedImagesInfo = trackedImagesInfo;
    this.audioEnabled = session_type == 11;

    String graphName;
    CameraHelper.CameraFacing cameraFacing;
    // Several types share one graph (2 and 14, 6 and 7). Any type not listed, such as 0, throws
    // here before the graph or camera is set up.
    switch (session_type) {
      case 1:
        graphName = "camera_helper.binarypb";
        break;
      case 2:
      case 14:
        graphName = "face_camera_helper.binarypb";
        break;
      case 3:
        graphName = "verbose_camera_helper.binarypb";
        break;
      case 4:
        graphName = "full_body_camera_helper.binarypb";
        break;
      case 5:
        graphName = "upper_body_camera_helper.binarypb";
        break;
      case 10:
        graphName = "tracking_verbose_camera_helper.binarypb";
        break;
      case 11:
        graphName = "tracking_audio_camera_helper.binarypb";
        break;
      case 13:
        graphName = "face_blend_shape_without_audio_camera_helper.binarypb";
        break;
      case 15:
        graphName = "face_camera_helper_cpu.binarypb";
        break;
      case 12:
        graphName = "segmentation_camera_helper.binarypb";
        break;
      case 8:
        graphName = "face_blend_shape_camera_helper.binarypb";
        break;
      case 16:
        graphName = "holistic_viz_with_gesture_camera_helper.binarypb";
        break;
      case 9:
        graphName = "face_blend_shape_viz_camera_helper.binarypb";
        break;
      case 6:
      case 7:
        graphName = "upper_body_viz_camera_helper.binarypb";
        break;
      case 17:
        graphName = "template_matching_camera_helper.binarypb";
        break;
      case 18:
        graphName = "template_matching_verbose_camera_helper.binarypb";
        break;
      default:
        throw new RuntimeException("Unknown session type " + session_type);
    }

    // Load the built-in graph from the app assets.
    byte[] validatedBinaryGraph =
            AndroidAssetUtil.getAssetBytes(activity.getAssets(), graphName);
    CalculatorProto.CalculatorGraphConfig.Builder configBuilder = CalculatorProto.CalculatorGraphConfig.newBuilder();
    try {
      // A graph asset that is not a valid CalculatorGraphConfig turns into a RuntimeException.
      configBuilder.mergeFrom(validatedBinaryGraph);
    }
    catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }

    // Profiling turns on tracing with a trace log count of 200, merged into any profiler config
    // the graph already has.
    if (enable_profiler) {
      CalculatorProto.ProfilerConfig.Builder profilerConfigBuilder = CalculatorProto.ProfilerConfig.newBuilder();
      profilerConfigBuilder.setTraceEnabled(true);
      profilerConfigBuilder.setTraceLogCount(200);
      configBuilder.mergeProfilerConfig(profilerConfigBuilder.build());
    }
    // The thread count overrides the graph's own setting; XrManager.Builder always passes 4.
    configBuilder.setNumThreads(numThreads);
    final CalculatorProto.CalculatorGraphConfig builtGraph = configBuilder.build();
    // Capabilities come from the built config, so tracker calls can skip inputs the graph lacks.
    graphCapabilities = new GraphCapabilities(
        builtGraph.getInputStreamList(), builtGraph.getInputSidePacketList());

    frameProcessor = new FrameProcessor(builtGraph);
    // Camera frames enter the graph on input_stream, using the native context of the EGL manager
    // created above.
    frameProcessor.addVideoStreams(eglManager.getNativeContext(), "input_stream", null);
    if (graphCapabilities.supportsAudio) {
      // Audio streams are added only when the graph declares audio_input, with a 44100 Hz sample
      // rate.
      frameProcessor.addAudioStreams("audio_input", "audio_output", 1, 1, 44100.0);
    }
    frameProcessor.addPacketCallback("output_stream", new FrameCallback(this));

    CameraXHelper helper = new CameraXHelper(cropEnabled);
    // The listener is given the helper and the camera texture pool size, for use once the camera
    // has started.
    helper.setOnCameraStartedListener(new CameraStartedListener(this, helper, camera_texturePoolSize));
    // Types 2, 13, 16, 7, 8 and 9 use the front camera. Every other type, including 14 and 15,
    // uses the back camera.
    switch (session_type) {
      case 2:
      case 13:
      case 16:
      case 7:
      case 8:
      case 9:
        cameraFacing = CameraHelper.CameraFacing.FRONT;
        break;
      default:
        cameraFacing = CameraHelper.CameraFacing.BACK;
        break;
    }
    // In portrait the requested size is swapped, so the Builder default of 1280x960 becomes
    // 960x1280.
    if (!isLandscape) {
      helper.startCamera(this.activity, cameraFacing, /*surfaceTexture=*/null,
              new Size(size.getHeight(), size.getWidth()));
    } else {
      helper.startCamera(this.activity, cameraFacing, /*surfaceTexture=*/null,
              size);
    }
    if (fpsCounter == null) {
      fpsCounter = new FpsCounter(TAG);
    }
    cameraHelper = helper;
    // CREATE reaches the callback only after the camera start has been requested.
    setState(SessionState.CREATE);
  }
  /**
   * Sends one box to the tracker, where x and y are the box centre and vertical edges are flipped
   * by subtracting from 1. For example, centre (0.5, 0.3) with size 0.2 x 0.2 gives left 0.4,
   * right 0.6, top 1 - 0.4 = 0.6 and bottom 1 - 0.2 = 0.8.
   */
  public void addTrackedBox(int boxId, float x, float y, float width, float height, float rotation) {
    // Throws IllegalStateException unless the session is started; a graph without tracker support
    // only logs a warning.
    Preconditions.checkState(state == SessionState.START);
    if (!graphCapabilities.supportsTracker) {
      Log.w(TAG, "Graph doesn't support tracker");
      return;
    }

    PacketCreator packetCreator = frameProcessor.getPacketCreator();
    BoxTrackerProto.TimedBoxProto boxProto = BoxTrackerProto.TimedBoxProto.newBuilder()
        .setId(boxId)
        .setLeft(x - width/2)
        .setTop(1.0f - (y + height/2))
        .setRight(x + width/2)
        .setBottom(1.0f - (y - height/2))
        .setRotation(rotation)
        .setReacquisition(true)
        .setTimeMsec(frameTimeMsec).build();
    final BoxTrackerProto.TimedBoxProtoList boxList = BoxTrackerProto.TimedBoxProtoList.newBuilder()
        .addBox(boxProto)
        .build();
    frameProcessor.getGraph().addPacketToInputStream(
        "input_boxes", packetCreator.createProto(boxList), nextTimestamp++);
  }
  /**
   * Uses the same timestamp counter as addTrackedBox, so a cancel is ordered after any boxes added
   * before it.
   */
  public void cancelTrackedBox(int boxId) {
    Preconditions.checkState(state == SessionState.START);
    if (!graphCapabilities.supportsTracker) {
      Log.w(TAG, "Graph doesn't support tracker");
      return;
    }

    PacketCreator packetCreator = frameProcessor.getPacketCreator();
    frameProcessor.getGraph().addPacketToInputStream(
        "input_cancel_id", packetCreator.createInt32(boxId), nextTimestamp++);
  }
  /**
   * Calling close a second time throws, because the state is already DESTROY. The finally block
   * still closes the processor, reports DESTROY and releases EGL when stopCamera throws.
   */
  public synchronized void close() {
    Preconditions.checkState(state != SessionState.DESTROY);
    try {
      stopCamera();
    } finally {
      if (frameProcessor != null) {
        frameProcessor.close();
        frameProcessor = null;
        graphCapabilities = null;
      }
      // onDestroy runs before the EGL context is released.
      setState(SessionState.DESTROY);
      this.eglManager.release();
    }
  }
  /**
   * The state is stored before the callback is notified, so callbacks see the new state; with no
   * callback, the change is only logged and stored.
   */
  public final void setState(SessionState newState) {
    Log.d(TAG, String.format("Status changed from %s to %s", state, newState));
    state = newState;
    if (callback == null) {
      return;
    }
    switch (state) {
      case CREATE:
        callback.onCreate();
        break;
      case START:
        callback.onStart();
        break;
      case CAMERASTOP:
        callback.onCameraStop();
        break;
      case DESTROY:
        callback.onDestroy();
        break;
      case NONE:
        // Do nothing
    }
  }
  /**
   * The converter is detached from the frame processor and closed under the same lock that close
   * holds. The camera is then stopped on the helper's executor, so this method can return before
   * the camera has closed.
   */
  public final void stopCamera() {
    synchronized (this) {
      if (textureConverter != null) {
        if (frameProcessor != null) {
          // Remove the frame processor from listener list.
          textureConverter.removeConsumer(frameProcessor);
        }
        textureConverter.close();
        textureConverter = null;
      }
    }
    if (cameraHelper != null) {
      // Stop the camera on the helper's executor.
      StopCameraTask stopCameraTask = new StopCameraTask(this);
      Executor executor = cameraHelper.cameraExecutor;
      // Throwing here leaves cameraHelper and fpsCounter set.
      if (executor == null) {
        throw new RuntimeException("Should not stop camera before start.");
      }
      executor.execute(new CameraCloseTask(cameraHelper, stopCameraTask));
      cameraHelper = null;
    }
    fpsCounter = null;
  }
}
