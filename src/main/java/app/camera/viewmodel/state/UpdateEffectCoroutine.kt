package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel

suspend fun CameraUIViewModel.updateEffectCoroutine(
	effectName: String
) {
	// Stores the effect name as given, with no check for empty names.
	userPreferenceRepository.updateEffectSetting(effectName)
}
