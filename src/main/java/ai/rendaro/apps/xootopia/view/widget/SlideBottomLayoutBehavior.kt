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
    // Positive dy calls C and negative dy calls D. Zero calls neither, super is not called, and
    // nothing is consumed.
    if (dy > 0) {
      C(child)
    } else if (dy < 0) {
      D(child)
    }
  }
}
