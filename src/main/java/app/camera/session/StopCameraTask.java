/*
 * When run, moves the owning session manager into its CAMERASTOP state through setState.
 */
package app.camera.session;

public final class StopCameraTask implements Runnable {

  public final MediapipeXrManager owner;

  public StopCameraTask(MediapipeXrManager owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.setState(MediapipeXrManager.SessionState.CAMERASTOP);
  }
}
