package ai.rendaro.libs.webview.modules.xr;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.display.DisplayManager;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import org.webrtc.RendererCommon;

/**
 * 用于跟踪显示器旋转角度以及视口尺寸何时变化的辅助类。
 */
public final class DisplayRotationHelper implements DisplayManager.DisplayListener {
  private static final String TAG = DisplayRotationHelper.class.getSimpleName();
  /**
   * Starts false, so no matrix is written until onSurfaceChanged or a display change sets it.
   */
  private boolean viewportChanged;
  private int viewportWidth;
  private int viewportHeight;
  private final Display display;
  private final DisplayManager displayManager;

  /**
   * Any value other than the four Surface rotation constants throws.
   */
  private int toDegrees(int rotation) {
    switch (rotation) {
      case Surface.ROTATION_0:
        return 0;
      case Surface.ROTATION_90:
        return 90;
      case Surface.ROTATION_180:
        return 180;
      case Surface.ROTATION_270:
        return 270;
      default:
        throw new RuntimeException("Unknown rotation " + rotation);
    }
  }

  /**
   * 构造显示旋转辅助类。
   *
   * @param context 上下文应为激活的 Android 上下文。
   */
  public DisplayRotationHelper(Context context) {
    displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    WindowManager windowManager =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    display = windowManager.getDefaultDisplay();
  }

  /** Registers the display listener. Should be called from onResume(). */
  public void onResume() {
    // With a null handler, callbacks arrive on the looper of the thread that registers.
    displayManager.registerDisplayListener(this, null);
  }

  /** Unregisters the display listener. Should be called from onPause(). */
  public void onPause() {
    displayManager.unregisterDisplayListener(this);
  }

  /**
   * Records a change in surface dimensions. This will be later used by
   * {@link #updateTransformMatrixIfNeeded(int,int,float[])}.
   */
  public void onSurfaceChanged(int width, int height) {
    viewportWidth = width;
    viewportHeight = height;
    viewportChanged = true;
  }

  /**
   * Writes a texture transform matrix that fits the frame to the viewport if the viewport or
   * the display has changed.
   *
   * @return Whether the transformation matrix has been updated.
   */
  public boolean updateTransformMatrixIfNeeded(
      int frameWidth, int frameHeight, float[] transformMatrix) {
    // The matrix is rebuilt once per change, and the flag is cleared after writing.
    if (viewportChanged) {
      int rotationDegrees = toDegrees(display.getRotation());
      Log.d(TAG, String.format("Matrix updated for viewport %dx%d, frame %dx%d, degrees %d",
              viewportWidth, viewportHeight, frameWidth, frameHeight, rotationDegrees));

      float wratio = (float) frameWidth / (float) viewportWidth;
      float hratio = (float) frameHeight / (float) viewportHeight;

      // Dividing by the smaller ratio fills the viewport on one axis and crops the other. For
      // example, a 1280x720 frame in a 1080x1920 viewport gives wratio 1.185 and hratio 0.375. X
      // then samples the central 31.6% of the frame, and y is unscaled.
      float ratio = Math.min(wratio, hratio);

      android.graphics.Matrix matrix = new android.graphics.Matrix();
      matrix.reset();
      // Translating by 0.5 before and after makes the scale act about the texture center rather
      // than the origin.
      matrix.preTranslate(0.5f, 0.5f);

      matrix.preScale(1.0f / (wratio / ratio), 1.0f / (hratio / ratio));

      matrix.preTranslate(-0.5f, -0.5f);

      float[] matrixValues = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(matrix);

      // 更新帧缓冲区转换矩阵
      System.arraycopy(matrixValues, 0, transformMatrix, 0, transformMatrix.length);

      viewportChanged = false;
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns the surface rotation degrees.
   */
  public int toDegrees() {
    return toDegrees(display.getRotation());
  }

  /**
   * Returns the viewport width.
   */
  public int getViewportWidth() {
    return viewportWidth;
  }

  public int getViewportHeight() {
    return viewportHeight;
  }

  @Override
  public void onDisplayAdded(int displayId) {}

  @Override
  public void onDisplayRemoved(int displayId) {}

  @Override
  public void onDisplayChanged(int displayId) {
    // Rotation can change without a surface resize, so this forces a rebuild on the next update
    // call.
    viewportChanged = true;
  }
}
