/*
 * Carries a login outcome: a state plus optional error, session token, avatar URL and nickname,
 * each null by default.
 */
package ai.rendaro.apps.xootopia.view.web

import androidx.annotation.Keep
import app.webview.BannerConfigType

data class LoginResult(
    @Keep val state: LoginState = LoginState.NOT_IMPLEMENTED,
    @Keep val errorMessage: String? = null,
    @Keep val sessionToken: String? = null,
    @Keep val avatarUrl: String? = null,
    @Keep val nickname: String? = null,
) : BannerConfigType {

    /**
     * Four states; a result built without a state reports NOT_IMPLEMENTED.
     */
    enum class LoginState {
        @Keep
        NOT_IMPLEMENTED,

        @Keep
        CANCELED,

        @Keep
        FAILED,

        @Keep
        SUCCESS
    }
}
