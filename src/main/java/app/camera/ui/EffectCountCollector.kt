/*
 * Turns the effect toggle on whenever stickerPosition is not a multiple of the selected sticker's
 * animation count.
 */
package app.camera.ui

import kotlinx.coroutines.flow.collect

suspend fun CameraControlFragment.collectEffectCount(): Nothing =
	viewModel.stickerPosition.collect {
		val divider = viewModel.selectedSticker.value?.skinNode?.animationCount
			.let { if (it != null && it > 0) it else 1 }
		binding.effectToggle.isSelected = it % divider > 0
	}
