/*
 * Sets up the login screen by inflating the binding and wiring close, terms-of-use, privacy-policy
 * and login-row taps. A WeChat tap, once the network monitor reports a connection, shows the
 * loading overlay and runs loginWithPlatform in a new loginJob on lifecycleScope. The phone row
 * opens the GetVerifyCodeFragment created in onCreateView, so its taps rely on onCreateView having
 * run first.
 */
package app.login.areacode

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.LoginViewModel
import ai.rendaro.apps.xootopia.viewmodels.PolicyViewModel
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.components.NetworkMonitor
import app.data.PreferenceStore
import app.di.setThrottledClickListener
import app.di.showFragmentToast
import app.ui.binding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : HiltFragment() {
    companion object {
        const val INITIAL_FLAG = 0
    }

    lateinit var binding: FragmentLoginBinding

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var preferenceStore: PreferenceStore

    /**
     * Holds the running platform login so a later selection can cancel it; being launched in
     * lifecycleScope, it is also cancelled when the fragment's lifecycle is destroyed.
     */
    private var loginJob: Job? = null

    val loginViewModel: LoginViewModel by activityViewModels()
    private val policyViewModel: PolicyViewModel by viewModels()
    /**
     * Both lateinit fields are assigned only in onCreateView; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginMethodFragment: InputVerifyCodeFragment
    lateinit var getVerifyCodeFragment: GetVerifyCodeFragment
    val verifyCodeFragment get() = getVerifyCodeFragment


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater)
        binding.root.setOnApplyWindowInsetsListener(WindowInsetsListener(this))
        getVerifyCodeFragment = GetVerifyCodeFragment()
        loginMethodFragment = InputVerifyCodeFragment()
        binding.loginClose.setThrottledClickListener {
            requireActivity().finish()
        }
        // ORs the underline flag into the existing paint flags so the flags already set are kept.
        binding.loginTermOfUse.apply { setPaintFlags(getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG) }
        binding.loginTermOfUse.setThrottledClickListener {
            policyViewModel.showTermOfUse()
        }
        binding.loginPrivacyPolicy.apply { setPaintFlags(getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG) }
        binding.loginPrivacyPolicy.setThrottledClickListener {
            policyViewModel.showPrivacyPolicy()
        }

        // Setting a click listener makes the overlay clickable, so while it is visible it takes
        // taps meant for the rows beneath it.
        binding.loginLoading.setOnClickListener(NoOpClickListener.instance)

        binding.loginLoading.visibility = View.GONE

        // Cancelling before relaunching keeps at most one login running, so two selections in a
        // row leave only the second job alive.
        val onPlatformSelected: (LoginPlatform) -> Unit = {
            binding.loginLoading.visibility = View.VISIBLE

            loginJob?.cancel()
            loginJob = lifecycleScope.launch { loginWithPlatform(it) }
        }

        binding.llQq.visibility = View.GONE
        binding.llPhone.visibility = View.GONE
        binding.llDy.visibility = View.GONE

        binding.llWx.setThrottledClickListener {
            if (!networkMonitor.isConnected) {
                showFragmentToast(R.string.network_disconnected)
            } else {
                onPlatformSelected(LoginPlatform.WEIXIN)
            }
        }

        // Replaces the GONE set just above, showing the phone row only when the user is
        // dogfood-enrolled.
        binding.llPhone.visibility =
            if (preferenceStore.isDogfoodEnrolled) View.VISIBLE else View.GONE
        binding.llPhone.setThrottledClickListener {
            if (!networkMonitor.isConnected) {
                showFragmentToast(R.string.network_disconnected)
            } else {
                // Reuse the dialog's arguments bundle, reset for a phone login
                val fragment = getVerifyCodeFragment
                // Clearing the existing bundle drops keys left from an earlier show, and a new
                // Bundle is used when the fragment has none.
                val arguments = fragment.arguments?.apply { clear() } ?: Bundle()
                arguments.putString("verify_code_mode", "LOGIN_OR_SIGN_UP")
                // Null values are stored under these keys, so the keys are present even though
                // they hold nothing.
                arguments.putString("login_platform", null)
                arguments.putString("prefetch_phone_number", null)
                fragment.arguments = arguments
                val dialog = getVerifyCodeFragment
                // The callback is cleared before showing, so none set by an earlier use stays
                // attached.
                dialog.callback = null
                dialog.show(childFragmentManager, "PhoneLogin")
            }
        }

        return binding.root
    }

}
