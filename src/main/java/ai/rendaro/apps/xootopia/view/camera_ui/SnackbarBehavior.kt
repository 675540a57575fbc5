/*
 * Snackbar behavior that turns off swipe-to-dismiss and never intercepts touch events, so the
 * coordinator's gestures pass by.
 */
package ai.rendaro.apps.xootopia.view.camera_ui

import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackbarBehavior : BaseTransientBottomBar.Behavior() {

    override fun canSwipeDismissView(child: View) = false

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout, child: View,
        event: MotionEvent
    ): Boolean {
        // Returning false leaves every touch to normal dispatch.
        return false
    }
}
