/*
 * Saves the chosen effect name through the user preference repository. launchUpdateEffect runs the
 * save in viewModelScope, which is cancelled when the view model is cleared.
 */
package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun CameraUIViewModel.updateEffectCoroutine(
	effectName: String
) {
	userPreferenceRepository.updateEffectSetting(effectName)
}

fun CameraUIViewModel.launchUpdateEffect(effectName: String) =
	viewModelScope.launch { updateEffectCoroutine(effectName) }
