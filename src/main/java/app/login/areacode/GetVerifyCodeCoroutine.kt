/*
 * Sends or checks a verification code for the phone typed into GetVerifyCodeFragment within a
 * two-minute limit, and turns each failure into a toast. The number sent is the hint text followed
 * by the input field text. The mode picks the view model call, and on success both parts go on to
 * showVerifyCode.
 */
package app.login.areacode

import ai.rendaro.apps.xootopia.R
import app.components.XooService
import app.di.showFragmentToast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Marks the request as running, which keeps the code button off; the finally block clears the mark
 * on every exit path, including success, error and cancellation.
 */
suspend fun GetVerifyCodeFragment.getCode() {
    viewModel.setRequesting(true)
    val phoneNumber = binding.inputField.text.toString()
    val phoneNumberWithAreaCode = binding.hintText.text.toString()
    val phone = "$phoneNumberWithAreaCode$phoneNumber"
    try {
        // 120000 ms is two minutes; running past it throws TimeoutCancellationException out of
        // withTimeout.
        withTimeout(120000L) {
            if (verifyCodeMode == VerifyCodeMode.BIND_PHONE) {
                viewModel.sendVerifyCode(phone)
            } else {
                viewModel.verifyCode(phone)
            }
            showVerifyCode(phoneNumberWithAreaCode, phoneNumber)
        }
    } catch (e: XooService.XooException) {
        when (e.errorCode) {
            409 -> {
                showFragmentToast(this, R.string.phone_number_occupied, 1)
            }
            // A 429 status still opens the code screen the same way success does.
            429 -> {
                showVerifyCode(phoneNumberWithAreaCode, phoneNumber)
            }
            else -> {
                showFragmentToast(this, R.string.send_verify_code_failed, 1)
                Timber.d(e, "getCode failed ：${e.serverMessage}")
            }
        }
    } catch (e: TimeoutCancellationException) {
        // This catch must stay above the CancellationException one, because
        // TimeoutCancellationException is a subclass of it; a timeout also closes the activity.
        showFragmentToast(this, R.string.send_verify_code_timeout, 1)
        requireActivity().finish()
        Timber.d(e, "getCode timed out.")
    } catch (e: CancellationException) {
        // Plain cancellation logs only and shows no toast.
        Timber.d("getCode canceled.")
    } catch (e: Exception) {
        showFragmentToast(this, R.string.send_verify_code_failed, 1)
        Timber.d(e, "getCode failed.")
    } finally {
        viewModel.setRequesting(false)
    }
}
