/*
 * Runnable that, each time it runs, calls resetCapture on the view model of the
 * CameraControlFragment it was built with.
 */
package app.camera.ui;

public final class CameraStartRunnable implements Runnable {

    public final CameraControlFragment owner;

    public CameraStartRunnable(CameraControlFragment cameraControlFragment) {
        this.owner = cameraControlFragment;
    }

    @Override
    public final void run() {
        CameraControlFragment owner = this.owner;
        owner.getViewModel().resetCapture();
    }
}
