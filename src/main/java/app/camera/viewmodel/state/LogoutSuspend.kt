/*
 * Logs the player out through the user repository, then writes a debug log.
 */
package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel
import timber.log.Timber

internal suspend inline fun SettingsViewModel.logout() {
    userRepository.logout()
    Timber.d("Current Player logout.")
}
