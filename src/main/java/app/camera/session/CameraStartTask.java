/*
 * Runs once the CameraX provider future completes, storing the provider on the owner helper and
 * binding the camera with the requested facing, texture and size, or the helper's default size
 * when none was given. If the activity was destroyed in the meantime it keeps the provider but
 * binds nothing. A failed or interrupted future is rethrown as an unchecked exception.
 */
package app.camera.session;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.components.CameraHelper;

import java.util.concurrent.ExecutionException;

public final class CameraStartTask implements Runnable {

  public final CameraXHelper owner;
  public final ListenableFuture cameraFuture;
  public final Activity activity;
  public final CameraHelper.CameraFacing facing;
  public final SurfaceTexture surfaceTexture;
  public final Size size;

  public CameraStartTask(
      CameraXHelper owner,
      ListenableFuture cameraFuture,
      Activity activity,
      CameraHelper.CameraFacing facing,
      SurfaceTexture surfaceTexture,
      Size size) {
    this.owner = owner;
    this.cameraFuture = cameraFuture;
    this.activity = activity;
    this.facing = facing;
    this.surfaceTexture = surfaceTexture;
    this.size = size;
  }

  @Override
  public void run() {
    try {
      owner.camera = (ProcessCameraProvider) cameraFuture.get();
      // The provider is already stored at this point, so the close task can still unbind it even
      // though nothing gets bound here.
      if (activity.isDestroyed()) {
        Log.w(CameraXHelper.TAG, "Activity destroyed before camera started.");
        return;
      }
      owner.bindCamera(activity, facing, surfaceTexture, size == null ? CameraXHelper.DEFAULT_SIZE : size);
    } catch (ExecutionException | InterruptedException e) {
      throw new RuntimeException(e);
    }
  }
}
