/*
 * Answers CameraX's preview surface request by picking a SurfaceTexture, sizing it to the
 * requested resolution and handing CameraX a Surface that wraps it, then recording the preview
 * rotation. It then looks up the camera2 characteristics of the first camera whose lens faces the
 * requested way and derives the timestamp source and a focal length in pixels, all stored on the
 * owner helper. Finally it passes the texture to the owner's camera-started listener.
 */
package app.camera.session;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.view.Surface;

import com.google.mediapipe.components.CameraHelper;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.Arrays;

public final class CameraOpenCallback implements Preview.SurfaceProvider {

  public final CameraXHelper owner;
  public final SurfaceTexture surfaceTexture;
  public final CameraHelper.CameraFacing facing;
  public final Activity activity;

  public CameraOpenCallback(
      CameraXHelper owner,
      SurfaceTexture surfaceTexture,
      CameraHelper.CameraFacing facing,
      Activity activity) {
    this.owner = owner;
    this.surfaceTexture = surfaceTexture;
    this.facing = facing;
    this.activity = activity;
  }

  @Override
  public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
    // Prefer the caller's texture; otherwise use an offscreen texture from the owner, or a new
    // SurfaceTexture (false means not single-buffered).
    SurfaceTexture dummySurfaceTexture =
        surfaceTexture != null
            ? surfaceTexture
            : owner.useOffscreenTexture ? owner.new OffscreenTexture() : new SurfaceTexture(false);
    owner.size = surfaceRequest.getResolution();
    dummySurfaceTexture.setDefaultBufferSize(owner.size.getWidth(), owner.size.getHeight());
    Surface surface = new Surface(dummySurfaceTexture);
    // The releaser frees the Surface once CameraX reports it is done with it; that callback runs
    // on the owner's camera thread executor.
    surfaceRequest.provideSurface(surface, owner.cameraThread, new SurfaceReleaser(surface));
    // Target rotation is a Surface.ROTATION_* index from 0 to 3, so multiplying by 90 gives
    // degrees, e.g. ROTATION_90 (1) gives 90; the argument 0 is the value used when no rotation is
    // set.
    owner.rotationDegrees = ((ImageOutputConfig) owner.cameraUseCase.getCurrentConfig()).getTargetRotation(0) * 90;

    Integer targetId = facing == CameraHelper.CameraFacing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
    CameraManager cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    CameraCharacteristics cameraCharacteristics = null;
    try {
      for (String cameraId : Arrays.asList(cameraManager.getCameraIdList())) {
        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
        Integer selectedFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
        if (selectedFacing != null && selectedFacing.equals(targetId)) {
          cameraCharacteristics = characteristics;
          break;
        }
      }
    } catch (CameraAccessException e) {
      Log.e(CameraXHelper.TAG, "Accessing camera ID info got error: " + e);
    }
    // Stays null if no camera matches or the ID query failed; the timestamp source and focal
    // length below are then left as they were.
    owner.cameraCharacteristics = cameraCharacteristics;

    if (owner.cameraCharacteristics != null) {
      owner.timestampSource =
          owner.cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE);
      float[] focalLengths =
          owner.cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
      float focalLength = focalLengths[0]; // In mm.
      float sensorWidth =
          owner.cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE).getWidth();
      // Converts the first listed focal length from mm to pixels, e.g. 4 mm on a 640-pixel-wide
      // frame with a 5 mm wide sensor gives 4*640/5 = 512 pixels.
      owner.focalLength = focalLength * owner.size.getWidth() / sensorWidth;
    }

    if (owner.onCameraStartedListener != null) {
      owner.onCameraStartedListener.onCameraStarted(dummySurfaceTexture);
    }
  }
}
