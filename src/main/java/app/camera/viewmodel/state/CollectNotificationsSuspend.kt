/*
 * Logs each player inbox notification on the IO dispatcher, suspending until the notification flow
 * ends.
 */
package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel
import app.config.ConverterDispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend inline fun SettingsViewModel.collectNotifications() {
    withContext(ConverterDispatchers.ioDispatcher) {
        try {
            xooService.subscribePlayerInboxNotification().collect {
                Timber.i("notification: $it")
            }
        } catch (e: Exception) {
            // Failures while subscribing or collecting are logged as a warning instead of thrown.
            Timber.w("Failed to subscribe notification, $e")
        }
    }
}
