/*
 * Resends or checks the code from InputVerifyCodeFragment using countryCode followed by
 * phoneNumber, within two minutes, and on success restarts the 60-second resend countdown.
 * Failures only toast and log, with no status-code cases, and the screen stays open.
 */
package app.login.areacode

import ai.rendaro.apps.xootopia.R
import app.di.showFragmentToast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

suspend fun InputVerifyCodeFragment.getCode() {
    try {
        withTimeout(120000L) {
            if (verifyCodeMode == VerifyCodeMode.BIND_PHONE) {
                viewModel.sendVerifyCode("$countryCode$phoneNumber")
            } else {
                viewModel.verifyCode("$countryCode$phoneNumber")
            }
            // The old timer is cancelled first so that two countdowns never write to the button at
            // once.
            resendTimer?.cancel()
            resendTimer = VerifyCodeCountDownTimer(this@getCode)
            resendTimer?.start()
        }
    } catch (e: TimeoutCancellationException) {
        showFragmentToast(this, R.string.send_verify_code_timeout, 1)
        Timber.d(e, "getCode timed out.")
    } catch (e: CancellationException) {
        Timber.d("getCode canceled.")
    } catch (e: Exception) {
        showFragmentToast(this, R.string.send_verify_code_failed, 1)
        Timber.d(e, "getCode failed.")
    }
}
