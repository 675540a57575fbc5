package ai.rendaro.apps.xootopia.view.camera_ui

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Snackbar behavior for [CameraControlFragment] that prevents swipe dismissal.
 */
class CameraControlSnackbarBehavior : BaseTransientBottomBar.Behavior() {

    /**
     * The snackbar can be closed only by its timeout or by code, never by a swipe.
     */
    override fun canSwipeDismissView(child: View) = false

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout, child: View, event: MotionEvent
    ): Boolean {
        // Never intercept touch events on the snackbar
        return false
    }
}
