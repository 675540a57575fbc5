/*
 * Asks the version manager about the dogfood or regular channel, chosen by the user's enrollment.
 * It shows a toast only when the app is already up to date, and shows nothing here otherwise.
 */
package app.settings

import ai.rendaro.apps.xootopia.R
import app.di.showToast

suspend fun checkForLatestVersion(settingsFragment: SettingsFragment) {
    val isLatestVersion = when {
        !settingsFragment.prefs.isDogfoodEnrolled -> {
            settingsFragment.versionManager.checkVersion()
        }
        else -> {
            settingsFragment.versionManager.checkDogfoodVersion()
        }
    }

    if (isLatestVersion) {
        settingsFragment.showToast(R.string.already_on_latest_version)
    }
}
