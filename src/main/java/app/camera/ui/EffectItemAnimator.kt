package app.camera.ui

import android.view.View
import app.di.rotateView
import kotlinx.coroutines.flow.FlowCollector

internal class EffectItemAnimator(
    private val adapter: EffectSelectionFragment,
    private val itemView: View
) {
    /**
     * Suspends while the rotation flow is collected; cancelling the caller's coroutine stops it.
     */
    suspend fun animate() = adapter.viewModel.deviceOrientation.rotation.collect(ItemAnimationCollector(itemView))

    internal class ItemAnimationCollector(private val itemView: View) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            itemView.rotateView(value)
        }
    }
}
