package app.login.areacode

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.LoginViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.di.setThrottledClickListener
import app.ui.binding.EditorDialogBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Phone number sheet: the area code (tap to choose), the number, and the button that requests the
 * SMS code and moves on to code entry. The mode, login platform and a number to prefill come from
 * the arguments.
 */
class GetVerifyCodeFragment : HiltPagerFragmentBase() {
    companion object {
        const val DEFAULT_MODE_ID = 0
    }

    val viewModel: LoginViewModel by activityViewModels()

    lateinit var binding: EditorDialogBinding

    var verifyCodeMode = VerifyCodeMode.LOGIN_OR_SIGN_UP

    var callback: Runnable? = null

    private var getCodeJob: Job? = null

    override fun onCancel(dialog: DialogInterface) {
        callback?.run()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_get_verify_code, container, false)
        binding = EditorDialogBinding(
            view as ConstraintLayout,
            view.findViewById<EditText>(R.id.et_phone),
            view.findViewById<ImageButton>(R.id.ib_close),
            view.findViewById<ImageView>(R.id.iv_area_code),
            view.findViewById<TextView>(R.id.tv_area_code),
            view.findViewById<AppCompatButton>(R.id.tv_get_code),
            view.findViewById<TextView>(R.id.tv_title),
            view.findViewById<TextView>(R.id.tv_error)
        )
        verifyCodeMode = arguments?.getString("verify_code_mode")?.run { VerifyCodeMode.valueOf(this) }
            ?: VerifyCodeMode.LOGIN_OR_SIGN_UP
        arguments?.getString("prefetch_phone_number")?.let { viewModel.phoneNumber.value = it }
        // Until an area is chosen, the area code is the one that the layout shows.
        if (viewModel.areaCode.value.isEmpty()) viewModel.areaCode.value = binding.hintText.text.toString()

        // The number typed before the sheet was closed (for instance to choose an area) comes back.
        binding.inputField.post(EditTextSyncRunnable(binding.inputField, this))
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.phoneNumber.value = s?.toString() ?: ""
            }
        })

        binding.closeButton.setThrottledClickListener {
            callback?.run()
            dismiss()
        }
        // PhoneAreaCodeFragment reopens this sheet when it is dismissed.
        binding.hintText.setThrottledClickListener {
            dismiss()
            PhoneAreaCodeFragment().show(parentFragmentManager, "PhoneAreaCode")
        }
        binding.submitButton.setThrottledClickListener {
            getCodeJob?.cancel()
            getCodeJob = lifecycleScope.launch { getCode() }
        }

        lifecycleScope.launchWhenStarted {
            launch { viewModel.areaCodeFlow.collect { binding.hintText.text = it } }
            launch { viewModel.canGetCode.collect { binding.submitButton.isEnabled = it } }
        }
        return binding.root
    }

    /**
     * Closes this sheet and opens code entry for the number, in this sheet's mode.
     */
    fun showVerifyCode(areaCode: String, phoneNumber: String) {
        val loginFragment = parentFragment as LoginFragment
        val fragment = loginFragment.loginMethodFragment
        fragment.countryCode = areaCode
        fragment.phoneNumber = phoneNumber
        fragment.arguments = Bundle().apply {
            putString("verify_code_mode", verifyCodeMode.name)
            putString("login_platform", arguments?.getString("login_platform"))
        }
        // Going back from code entry returns to this sheet.
        fragment.cancelCallback = Runnable { show(loginFragment.childFragmentManager, "PhoneLogin") }
        dismiss()
        fragment.show(loginFragment.childFragmentManager, "InputVerifyCode")
    }
}
