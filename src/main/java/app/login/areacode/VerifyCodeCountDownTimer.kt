/*
 * Drives the resend button of InputVerifyCodeFragment for 60 seconds with a tick each second,
 * keeping the button off until it finishes.
 */
package app.login.areacode

import ai.rendaro.apps.xootopia.R
import android.os.CountDownTimer

class VerifyCodeCountDownTimer(private val fragment: InputVerifyCodeFragment) :
    CountDownTimer(60000L, 1000L) {

    override fun onFinish() {
        fragment.binding.confirmButton.text = fragment.getString(R.string.retrieve)
        fragment.binding.confirmButton.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        fragment.binding.confirmButton.isEnabled = false
        // millisUntilFinished / 1000 truncates, so 59,400 ms shows 59.
        fragment.binding.confirmButton.text = String.format(
            fragment.getString(R.string.retrieve_with_time),
            millisUntilFinished / 1000
        )
    }
}
