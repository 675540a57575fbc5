/*
 * Rotates one item view to follow the device orientation by applying each rotation value the flow
 * emits. The class is itself a suspending block that takes a scope, so it can be launched
 * directly.
 */
package app.camera.ui

import kotlinx.coroutines.CoroutineScope

import android.view.View
import app.di.rotate as rotateView
import kotlinx.coroutines.flow.FlowCollector

internal class EffectItemAnimator(
    private val adapter: EffectSelectionFragment,
    private val itemView: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animate()

    /**
     * The return type is Nothing, so this only ends through cancellation or an exception.
     */
    suspend fun animate(): Nothing = adapter.viewModel.deviceOrientation.rotation.collect(ItemAnimationCollector(itemView))

    internal class ItemAnimationCollector(private val itemView: View) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            itemView.rotateView(value)
        }
    }
}
