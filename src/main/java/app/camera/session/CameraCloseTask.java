/*
 * Unbinds all camera use cases when a provider exists, lets the camera thread quit after its
 * queued work, then signals completion.
 */
package app.camera.session;

public final class CameraCloseTask implements Runnable {

  public final CameraXHelper owner;
  public final Runnable onClosed;

  public CameraCloseTask(CameraXHelper owner, Runnable onClosed) {
    this.owner = owner;
    this.onClosed = onClosed;
  }

  @Override
  public void run() {
    if (owner.camera != null) {
      owner.camera.unbindAll();
    }
    owner.cameraThread.handlerThread.quitSafely();
    onClosed.run();
  }
}
