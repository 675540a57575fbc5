/*
 * Saves the edited player name and avatar URL through the repository within a two-minute limit,
 * then closes the activity. A timeout or any other exception also closes it after an error toast,
 * while a plain cancellation only hides the container.
 */
package app.player.edit.hilt

import ai.rendaro.apps.xootopia.R
import android.view.View
import android.widget.Toast
import app.di.showFragmentToast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

suspend fun PlayerEditFragment.playerSetupCoroutine() {
    try {
        // The timeout catch must come before the cancellation catch, because
        // TimeoutCancellationException is itself a CancellationException.
        withTimeout(120_000L) { playerInfoSaver() }
        requireActivity().finish()
    } catch (e: TimeoutCancellationException) {
        showFragmentToast(R.string.set_up_timeout, length = Toast.LENGTH_LONG)
        requireActivity().finish()
        Timber.d(e, "setPlayerInfo timed out.")
    } catch (e: CancellationException) {
        binding.container.visibility = View.GONE
        Timber.d("setPlayerInfo canceled.")
    } catch (e: Exception) {
        showFragmentToast(R.string.set_up_failed, length = Toast.LENGTH_LONG)
        requireActivity().finish()
        Timber.e(e, "setPlayerInfo failed.")
    }
}
private suspend fun PlayerEditFragment.playerInfoSaver() {
    viewModel.playerRepository.updateCurrentPlayer(binding.nameInput.text.toString(), viewModel.avatarUrlState.value)
    showFragmentToast(R.string.set_up_success, length = Toast.LENGTH_LONG)
}
