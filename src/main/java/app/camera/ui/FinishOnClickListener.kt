/*
 * Handles clicks on the banner button: with a non-blank view model uri it launches
 * doOnStickerLoadComplete without awaiting it, then sets RESULT_OK and finishes the activity.
 */
package app.camera.ui

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope

class FinishOnClickListener(
    private val fragment: CameraControlFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!fragment.viewModel.uri?.toString().isNullOrBlank()) {
            fragment.lifecycleScope.launchWhenCreated { fragment.doOnStickerLoadComplete() }
        }
        fragment.requireActivity().setResult(Activity.RESULT_OK)
        fragment.requireActivity().finish()
    }
}
