/*
 * Reacts to the camera's preview texture becoming available. Outside the CREATE state it only
 * reattaches the existing texture converter to the new texture, under the manager's lock. In
 * CREATE it computes the field of view and a texture-pool size from the camera size, passes them
 * to the frame processor as input side packets and preheats it. It then builds a texture converter
 * that feeds the processor, aligns its timestamps with the system clock and moves the session to
 * START.
 */
package app.camera.session;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;

import com.google.mediapipe.components.CameraHelper;
import com.google.mediapipe.components.ExternalTextureConverter;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCreator;

import java.util.HashMap;

public final class CameraStartedListener implements CameraHelper.OnCameraStartedListener {

  public final MediapipeXrManager owner;
  public final CameraXHelper helper;
  public final int numBuffers;

  public CameraStartedListener(MediapipeXrManager owner, CameraXHelper helper, int numBuffers) {
    this.owner = owner;
    this.helper = helper;
    this.numBuffers = numBuffers;
  }

  @Override
  public void onCameraStarted(final SurfaceTexture surfaceTexture) {
    final Size cameraSize = helper.size;
    final int width, height;
    // A rotated camera swaps the output dimensions, e.g. a 640x480 camera size gives width 480 and
    // height 640.
    if (helper.isCameraRotated()) {
      width = cameraSize.getHeight();
      height = cameraSize.getWidth();
    } else {
      width = cameraSize.getWidth();
      height = cameraSize.getHeight();
    }
    if (owner.state != MediapipeXrManager.SessionState.CREATE) {
      Log.d(MediapipeXrManager.TAG, "OnCameraStartedListener called in incorrect status.");
      synchronized (owner) {
        if (owner.textureConverter != null) {
          owner.textureConverter.setSurfaceTextureAndAttachToGLContext(surfaceTexture, width, height);
        }
      }
    } else {
      // Pinhole model with the focal length in pixels: fovX = 2*atan((w/2)/f), e.g. w=640 and
      // f=320 gives 90 degrees; fovY scales tan(fovX/2) by h/w, so h=480 gives 2*atan(0.75), about
      // 73.7 degrees.
      final float fovX = (float) (2.0 * Math.atan2(cameraSize.getWidth() * 0.5, helper.focalLength));
      final float fovY =
          (float) (2.0 * Math.atan2(cameraSize.getHeight() * Math.tan(fovX / 2.0), cameraSize.getWidth()));
      Log.d(
          MediapipeXrManager.TAG,
          String.format(
              "Rotated: %s, onCameraStartedListener %dx%d. hFOV: %f, vFOV: %f, focal: %f",
              helper.isCameraRotated(),
              width,
              height,
              Math.toDegrees(fovX),
              Math.toDegrees(fovY),
              helper.focalLength));
      float zoomFactor = owner.zoomFactor;
      // A negative zoom factor falls back to the vertical field of view of the output frame in
      // degrees; when the camera is rotated, that vertical axis is the sensor's width, hence fovX.
      if (zoomFactor < 0) {
        zoomFactor =
            (float)
                (helper.isCameraRotated() ? Math.toDegrees(fovX) : Math.toDegrees(fovY));
      }

      // Sets the longer side to texturePoolSize and keeps the aspect ratio, truncating the shorter
      // side, e.g. a pool of 512 gives 512x384 for 640x480 and 384x512 for 480x640, and a square
      // frame gives 512x512.
      Size texturePoolSize =
          width > height
              ? new Size(
                  owner.texturePoolSize,
                  (int) (owner.texturePoolSize / ((float) width / (float) height)))
              : new Size(
                  (int) (owner.texturePoolSize * ((float) width / (float) height)),
                  owner.texturePoolSize);

      HashMap<String, Packet> inputSidePackets = new HashMap<>();
      PacketCreator creator = owner.frameProcessor.getPacketCreator();
      inputSidePackets.put(
          "cpu_frame_size", creator.createInt32Array(new int[] {texturePoolSize.getWidth(), texturePoolSize.getHeight()}));
      inputSidePackets.put("field_of_view", creator.createFloat32(zoomFactor));
      // The tracked-image side packet is supplied only when the graph reports support for tracked
      // images.
      if (owner.graphCapabilities.supportsTrackedImages) {
        inputSidePackets.put("tracked_image_info", creator.createProto(owner.trackedImagesInfo));
      }
      owner.frameProcessor.setInputSidePackets(inputSidePackets);
      Log.d(
          MediapipeXrManager.TAG,
          String.format(
              "inputSidePackets: %s: %f, %s: %s",
              "field_of_view", zoomFactor, "cpu_frame_size", texturePoolSize));
      owner.frameProcessor.preheat();

      owner.textureConverter = new ExternalTextureConverter(owner.eglManager.getContext(), numBuffers);
      owner.textureConverter.setFlipY(true);
      owner.textureConverter.setSurfaceTextureAndAttachToGLContext(surfaceTexture, width, height);
      // From here the converter forwards each camera frame to the frame processor.
      owner.textureConverter.setConsumer(owner.frameProcessor);
      long timestampOffsetNanos = 0;
      // Estimate the offset between System.nanoTime() and the realtime clock from the
      // lowest-latency of three samples.
      if (helper.timestampSource == CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME) {
        long minLatency = Long.MAX_VALUE;
        long bestSystemTimeNs = Long.MAX_VALUE;
        for (int i = 0; i < 3; i++) {
          long systemTimeStart = System.nanoTime();
          long systemMonoTime = SystemClock.elapsedRealtimeNanos();
          long systemTimeEnd = System.nanoTime();
          long latency = systemTimeEnd - systemTimeStart;
          if (latency < minLatency) {
            // The midpoint of the two nanoTime reads stands for the moment elapsedRealtimeNanos
            // was read, e.g. reads 1000 and 1040 around realtime 500 give an offset of 1020 - 500
            // = 520.
            bestSystemTimeNs = (systemTimeStart + systemTimeEnd) / 2;
            minLatency = latency;
            timestampOffsetNanos = bestSystemTimeNs - systemMonoTime;
          }
        }
      }
      // The offset stays 0 when the timestamp source is not realtime.
      owner.textureConverter.setTimestampOffsetNanos(timestampOffsetNanos);
      // Leaving CREATE sends any later camera-started call down the reattach-only branch above.
      owner.setState(MediapipeXrManager.SessionState.START);
    }
  }
}
