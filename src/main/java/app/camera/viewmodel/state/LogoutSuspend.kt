package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel

internal suspend inline fun SettingsViewModel.logout() {
    // The log line follows only when the repository logout returns without throwing.
    userRepository.logout()
    s.a.a.d.a("Current Player logout.")
}
