/*
 * Drives the long-press recording sequence: after short delays it moves the button through
 * IN_TRANSITION to LONG_PRESSED_RECORDING, then starts a countdown that drains the progress bar.
 * When the countdown ends it stops recording, vibrates and restores the NORMAL button state. The
 * fragment's countDownTimer field is shared state, replaced here and cleared on finish.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import kotlinx.coroutines.delay

suspend fun RecordPressCoroutine(fragment: CameraControlFragment) {
    delay(100)
    fragment.viewModel.setButtonState(CameraUIViewModel.ButtonState.IN_TRANSITION)
    delay(500)
    fragment.view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    fragment.viewModel.setButtonState(CameraUIViewModel.ButtonState.LONG_PRESSED_RECORDING)
    fragment.viewModel.setTipState(CameraUIViewModel.TipState.NEVER_SHOW)
    fragment.viewModel.mediaType?.release2()

    // Cancel any earlier timer first, so two timers never both update progress and call
    // stopRecordingTimer.
    fragment.countDownTimer?.cancel()
    // The stored limit is a string in milliseconds, defaulting to 30000; a non-numeric value makes
    // toLong throw.
    val duration = fragment.preferenceStore.sharedPreferences.getString("max_record_time_v2", "30000")!!.toLong()
    fragment.countDownTimer =  object : CountDownTimer(duration, 15.toLong()) {
        override fun onFinish() {
            fragment.countDownTimer = null
            fragment.stopRecordingTimer()
            // vibrate for a short duration
            val vibrator = fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator != null && vibrator.hasVibrator()) {
                // VibrationEffect needs API 26; older devices use the plain millisecond overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(800, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(800)
                }
            }
            fragment.viewModel.setButtonState(CameraUIViewModel.ButtonState.NORMAL)
        }
        override fun onTick(millisUntilFinished: Long) {
            val binding = fragment.binding
            val maxProgress = 10000
            binding.progress.max = maxProgress
            // Progress falls from full to zero: with duration 30000 and 15000 ms left, it shows
            // 15000*10000/30000 = 5000 of 10000.
            binding.progress.setProgressCompat((millisUntilFinished * maxProgress / duration).toInt(), true)
        }
    }
    fragment.countDownTimer!!.start()
}
