package ai.rendaro.apps.xootopia.view.widget

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

/**
 * 底部滑动布局 Behavior，在嵌套预滑动时根据滑动方向处理子视图。
 */
class SlideBottomLayoutBehavior : HideBottomViewOnScrollBehavior<View>() {

  override fun onNestedPreScroll(
    coordinatorLayout: CoordinatorLayout,
    child: View,
    target: View,
    dx: Int,
    dy: Int,
    consumed: IntArray,
    type: Int
  ) {
    // Positive dy slides the child down and negative dy slides it up. Zero does neither, super is not called, and
    // nothing is consumed.
    if (dy > 0) {
      slideDown(child)
    } else if (dy < 0) {
      slideUp(child)
    }
  }
}
