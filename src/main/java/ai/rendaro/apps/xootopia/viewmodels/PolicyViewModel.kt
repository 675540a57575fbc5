/*
 * Gates use of the app on a one-time policy agreement and opens the privacy and terms pages in an
 * in-app web screen. showPolicyDialog reads a stored boolean flag first and shows the policy
 * screen only when the flag is unset. It writes the flag only after that screen returns RESULT_OK.
 * The two page openers pick a page by locale, then launch the web activity in viewModelScope and
 * wait for it to close.
 */
package ai.rendaro.apps.xootopia.viewmodels

import ai.rendaro.apps.xootopia.view.web.WebActivity
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.XooRouter
import app.components.LocaleManager
import app.data.PreferenceStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PolicyViewModel @Inject constructor(
    private val preferenceStore: PreferenceStore,
    private val localeManager: LocaleManager,
    private val router: XooRouter
) : ViewModel() {

    /**
     * Returns true at once, with no UI, when the flag is already stored. A cancelled screen or any
     * other result code returns false and leaves the flag unset, so the screen appears again on
     * the next call.
     */
    suspend fun showPolicyDialog(): Boolean {
        val agreedPolicy = preferenceStore.preferences.getBoolean("agreePolicy-v2", false)
        if (agreedPolicy) return true

        val result = router.PolicyNavigator().awaitActivityResult()
        return if (result.resultCode == Activity.RESULT_OK) {
            preferenceStore.preferences.edit().putBoolean("agreePolicy-v2", true).apply()
            true
        } else {
            false
        }
    }

    fun showPrivacyPolicy() {
        viewModelScope.launch {
            val isChinese = localeManager.isChinese()
            val url = if (isChinese) "https://appassets.androidplatform.net/assets/policy/privacy_policy_zh.html" else "https://appassets.androidplatform.net/assets/policy/privacy_policy.html"
            router.topNavigation()
                .navigateTo(WebActivity::class.java, "url" to url)
                .awaitActivityResult()
        }
    }

    fun showTermOfUse() {
        viewModelScope.launch {
            val isChinese = localeManager.isChinese()
            val url = if (isChinese) "https://appassets.androidplatform.net/assets/policy/term_of_use_zh.html" else "https://appassets.androidplatform.net/assets/policy/term_of_use_zh.html"
            router.topNavigation()
                .navigateTo(WebActivity::class.java, "url" to url)
                .awaitActivityResult()
        }
    }
}
