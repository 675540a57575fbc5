/*
 * Shows a non-cancelable dialog where the user types an SMS code for the phone number held in
 * countryCode and phoneNumber, which must be assigned before the view is created. onCreateView
 * reads the mode and platform from the arguments and starts the resend countdown. A complete code
 * launches verifyJob under a two-minute timeout: it binds the phone, or it signs up or logs in and
 * then either finishes the activity or opens profile editing. Any failure or cancellation clears
 * the input and makes the dialog cancelable again. cancelCallback runs when the user leaves.
 */
package app.login.areacode

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.login.LoginActivity
import ai.rendaro.apps.xootopia.view.widget.CodeEditText
import ai.rendaro.apps.xootopia.viewmodels.LoginViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.di.setThrottledClickListener
import app.di.showFragmentToast
import app.di.showKeyboard
import app.player.edit.hilt.PlayerEditFragment
import app.ui.binding.CodeEditorBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import timber.log.Timber

class InputVerifyCodeFragment : HiltDialogFragmentBase() {

    val viewModel: LoginViewModel by activityViewModels()

    lateinit var binding: CodeEditorBinding

    private var loginJob: Job? = null

    private var verifyJob: Job? = null

    var resendTimer: CountDownTimer? = null

    var countryCode: String = ""

    var phoneNumber: String = ""

    var cancelCallback: Runnable? = null

    private var loginPlatform: LoginPlatform? = null

    lateinit var verifyCodeMode: VerifyCodeMode

    override fun onCancel(dialog: DialogInterface) {
        cancelCallback?.run()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        binding = CodeEditorBinding.inflate(layoutInflater)

        // A height from a dimension resource gives the dialog a fixed height, whatever the content
        // needs.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.phone_login_fragment_height).toInt()
        )

        // dismiss() does not trigger onCancel, so the back button runs the callback itself.
        binding.ibBack.setThrottledClickListener {
            cancelCallback?.run()
            dismiss()
        }

        // For example, "+1" and "5551234" display as "+1 5551234".
        binding.messageText.text = String.format("%s %s", countryCode, phoneNumber)

        // A missing argument falls back to LOGIN_OR_SIGN_UP, but an unrecognised name makes
        // valueOf throw.
        verifyCodeMode = arguments?.getString("verify_code_mode")?.run { VerifyCodeMode.valueOf(this) }
            ?: VerifyCodeMode.LOGIN_OR_SIGN_UP

        loginPlatform = arguments?.getString("login_platform")?.run { LoginPlatform.valueOf(this) }

        binding.tvGetCode.setThrottledClickListener {
            // Cancelling the previous job leaves at most one code request running.
            loginJob?.cancel()
            loginJob = lifecycleScope.launch {
                getCode()
            }
        }

        binding.etCode.setOnTextFinishListener(object : CodeEditText.OnTextFinishListener {

            override fun onTextFinish(sequence: CharSequence, index: Int) {

                // Shown while verification runs; resetInput hides it again.
                binding.container.visibility = View.VISIBLE

                isCancelable = false

                // A fresh complete entry cancels any verification still in progress.
                verifyJob?.cancel()
                verifyJob = lifecycleScope.launch {

                    try {

                        // The limit covers the whole chain, including the player lookup below.
                        withTimeout(120_000L /* 2 minutes */) {

                            val verifyCode = sequence.toString()

                            if (verifyCodeMode == VerifyCodeMode.BIND_PHONE) {

                                val phone = countryCode + phoneNumber
                                viewModel.bindPhone(phone, verifyCode)
                                // Binding mode needs the login_platform argument to have been
                                // supplied.
                                viewModel.updatePlayerForPlatform(loginPlatform!!)

                                showFragmentToast(this@InputVerifyCodeFragment, R.string.login_success)

                                requireActivity().finish()

                            } else {

                                val phone = countryCode + phoneNumber
                                val user = viewModel.signUpOrLoginByPhone(phone, verifyCode)

                                showFragmentToast(this@InputVerifyCodeFragment, R.string.login_success)

                                dismiss()

                                // first() suspends until the repository emits a player.
                                val player = viewModel.playerRepository.player.first()

                                val hasUsername = !user.nickname.isBlank()

                                // Players still carrying the generated default nickname go on to edit their profile
                                if (!hasUsername || user.nickname == "XOO" + player!!.objectId.substring(0..7)) {

                                    val fragment = PlayerEditFragment()
                                    (requireActivity() as LoginActivity).supportFragmentManager
                                        .beginTransaction()
                                        .replace(R.id.fragment_container, fragment)
                                        .commit()

                                } else {
                                    requireActivity().finish()
                                }
                            }
                        }

                    } catch (ex: TimeoutCancellationException) {
                        // TimeoutCancellationException is a subclass of CancellationException, so
                        // it must be caught first. A timeout closes the activity instead of
                        // offering a retry.
                        showFragmentToast(this@InputVerifyCodeFragment, R.string.login_timeout_toast, Toast.LENGTH_LONG)
                        requireActivity().finish()
                        Timber.d(ex, "signUpOrLoginByPhone timed out.")
                    } catch (ex: CancellationException) {
                        // Reached when a newer entry or the lifecycle scope ends the job; the
                        // input is cleared with no toast.
                        resetInput()
                        Timber.d("signUpOrLoginByPhone canceled.")
                    } catch (ex: Exception) {
                        // Other errors leave the dialog open so the user can enter the code again.
                        resetInput()
                        showFragmentToast(this@InputVerifyCodeFragment, R.string.login_failed_toast, Toast.LENGTH_LONG)
                        Timber.d(ex, "signUpOrLoginByPhone failed.")
                    }
                }
            }
        })
        // Cancelling any earlier timer stops two countdowns from running if the view is recreated.
        resendTimer?.cancel()
        resendTimer = VerifyCodeCountDownTimer(this)
        resendTimer?.start()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown so it does not keep ticking after the dialog closes.
        resendTimer?.cancel()
        resetInput()
    }

    override fun onStart() {
        super.onStart()
        // Focus code editor
        binding.etCode.postDelayed({
            binding.etCode.showKeyboard()
        }, 300L)
    }

    /**
     * This is the only place that makes the dialog cancelable again.
     */
    private fun resetInput() {
        binding.etCode.setText("")
        binding.container.visibility = View.GONE
        isCancelable = true
    }
}
