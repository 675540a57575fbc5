/*
 * Runs third-party login for LoginFragment with a ten-second limit and closes the activity once
 * the login returns. Any Throwable hides the content container, and the when then picks a toast
 * and log level by type. The timeout branch must stay before the CancellationException branch,
 * because it is a subclass and would otherwise end silently.
 */
package app.login.areacode

import ai.rendaro.apps.xootopia.R
import android.view.View
import app.core.umeng.PlatformException
import app.di.showFragmentToast
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

suspend fun LoginFragment.loginWithPlatform(platform: ThirdPartyPlatform) {
    try {
        withTimeout(10000L) {
            loginViewModel.loginWithPlatform(requireActivity(), platform)
        }
        // This line is reached only if the login call returned without throwing.
        requireActivity().finish()
    } catch (e: Throwable) {
        binding.contentContainer.visibility = View.GONE
        when (e) {
            is TimeoutCancellationException -> {
                showFragmentToast(this, R.string.login_timeout_toast, 1)
                Timber.d(e, "loginWithPlatform ${platform.name} timed out.")
            }
            is CancellationException -> {
                Timber.d("loginWithPlatform ${platform.name} canceled.")
            }
            is PlatformException -> {
                // e.errorCode goes straight to showFragmentToast, where the other branches pass a
                // string resource.
                showFragmentToast(this, e.errorCode, 1)
            }
            is IOException -> {
                showFragmentToast(this, R.string.network_error_please_check_and_try_again, 1)
                Timber.w(e, "loginWithPlatform ${platform.name} failed.")
            }
            else -> {
                showFragmentToast(this, R.string.login_failed_toast, 1)
                Timber.e(e, "loginWithPlatform ${platform.name} failed.")
            }
        }
    }
}
