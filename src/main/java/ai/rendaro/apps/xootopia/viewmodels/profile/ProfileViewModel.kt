/*
 * Opens the settings screen from the profile page. openSettings builds an explicit intent from the
 * router's current activity and suspends until that screen returns a result, so the caller resumes
 * only after settings closes.
 */
package ai.rendaro.apps.xootopia.viewmodels.profile

import ai.rendaro.apps.xootopia.view.settings.SettingsActivity
import android.content.Intent
import app.di.XooRouter
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val router: XooRouter
): ViewModel() {

    suspend fun openSettings() {
        val nav = router
        nav.topNavigation().launchIntent(
            Intent(nav.currentActivity(), SettingsActivity::class.java),
            null
        ).awaitActivityResult()
    }

}
