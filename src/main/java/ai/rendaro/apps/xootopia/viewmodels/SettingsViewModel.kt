/*
 * Exposes a loading flag for the settings screen. loadingState is public and writable, and loading
 * is its read-only view. resetLoading and onFeedbackSubmitted both set it back to false.
 */
package ai.rendaro.apps.xootopia.viewmodels

import androidx.lifecycle.ViewModel
import app.di.XooRouter
import app.config.AppContextProvider
import app.components.XooService
import app.pay.WeixinManager
import app.data.PlayerRepository
import app.data.UserRepository
import app.data.WebRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val playerRepository: PlayerRepository,
    val userRepository: UserRepository,
    val webRepository: WebRepository,
    weixinManager: WeixinManager,
    val xooService: XooService,
    toast: AppContextProvider,
    router: XooRouter
) : ViewModel() {

    @JvmField
    val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    fun resetLoading() {
        loadingState.value = false
    }

    /**
     * The feedback form was sent: its page closes.
     */
    fun onFeedbackSubmitted() {
        resetLoading()
    }

}
