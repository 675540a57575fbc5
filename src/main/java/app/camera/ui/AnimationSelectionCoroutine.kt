/*
 * Marks an animation item selected whenever the view model's filterDesignerName equals its name,
 * and scrolls the list to that position.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.openapi.dto.Asset
import kotlinx.coroutines.flow.collect

suspend fun CameraControlFragment.selectAnimation(
	imageView: SelectableImageView,
	animation: Asset.Animation,
	position: Int
) {
	viewModel.filterDesignerName.collect {
		imageView.isSelected = it == animation.name
		if (imageView.isSelected) {
			binding.animationList.scrollToPosition(position)
		}
	}
}
