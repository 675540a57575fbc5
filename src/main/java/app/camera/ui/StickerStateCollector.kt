/*
 * Updates the delete button whenever the selected sticker, lost frame count or recording flag
 * emits. networkMonitor is read only at those moments, not on connectivity changes.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import android.view.View
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

suspend fun CameraControlFragment.collectStickerState() = viewModel.run {
	combine(
		selectedSticker,
		lostFrameCount,
		isRecording,
	) { sticker, lostFrames, isRecording ->
		binding.btnDelete.visibility =
			if (isPreviewMode() || !networkMonitor.isOnline() ||
				lostFrames <= 0 || !isRecording
			) {
				// The button is hidden in preview mode, offline, with no lost frames, or when not
				// recording.
				View.GONE
			} else View.VISIBLE
		// With no sticker selected, the icon becomes clear-all.
		binding.btnDelete.setImageResource(
			if (sticker == null) R.drawable.icon_clear_all else R.drawable.icon_delete_sticker
		)
	}.collect()
}
