/*
 * Shows the policy consent dialog without a frame. The bracketed sections of the policy text
 * become a terms link and an optional privacy link, and the OK and cancel views get listeners that
 * hold this fragment. Because the dialog cannot be cancelled, it closes only through those views
 * or when it is re-created. The show method falls back to a commit that tolerates an already saved
 * state.
 */
package app.settings

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.databinding.DialogPolicyBinding
import ai.rendaro.apps.xootopia.viewmodels.PolicyViewModel
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

class PolicyDialogFragment(
    @JvmField val onResult: ((Boolean) -> Unit)
) : SettingsDialogBase() {

    /**
     * The fragment manager re-creates a shown dialog through this after rotation or process death.
     * Nothing waits for its answer and the new activity asks with a dialog of its own, so it closes.
     */
    constructor() : this({})

    /**
     * This holds the Lazy itself rather than delegating to it, so callers read viewModel.value to
     * get the PolicyViewModel.
     */
    val viewModel = viewModels<PolicyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NO_FRAME, R.style.dialogPolicy)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogPolicyBinding.inflate(inflater, container, false)
        // Back presses and touches outside the dialog do not close it.
        isCancelable = false
        val title = resources.getString(R.string.policy_title)
        val text = resources.getString(R.string.policy_text)
        binding.tvTitle.text = title

        // The first 《...》 section links to the terms, an optional second one to the privacy policy
        val clickableLinkTerms = text.indexOf("《")
        // For "a《T》b《P》c" the terms span covers 1 until 4, "《T》"; index2 is 5, and the privacy
        // span ends at lastIndexOf("》") + 1 = 8. setSpan rejects a start of -1, so the text needs
        // at least one 《 》 pair.
        val clickableLinkTermsEnd = text.indexOf("》") + 1
        // The search starts after the first 《, so it finds the second section's opening mark or
        // -1.
        val index2 = text.indexOf("《", clickableLinkTerms + 1)
        val spannableString = SpannableStringBuilder(text)
        // The variable is typed Any so that it can hold first the TermsSpan and then the
        // PrivacySpan.
        var clickableSpan: Any = TermsSpan(this)
        spannableString.setSpan(
            clickableSpan,
            clickableLinkTerms,
            clickableLinkTermsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvText.text = spannableString
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.dark_gray)),
            clickableLinkTerms,
            clickableLinkTermsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod lets taps reach the clickable spans.
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
        binding.tvText.text = spannableString
        if (index2 != -1) {
            clickableSpan = PrivacySpan(this)
            // This span runs to the last 》, so any 》 after the second section would stretch the
            // privacy link.
            spannableString.setSpan(
                clickableSpan,
                index2,
                text.lastIndexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvText.text = spannableString
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.dark_gray)),
                index2,
                text.lastIndexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvText.movementMethod = LinkMovementMethod.getInstance()
            binding.tvText.text = spannableString
        }

        binding.tvCancel.setOnClickListener(SettingsDismissListener(this))
        binding.tvOk.setOnClickListener(SettingsConfirmListener(this))

        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The tag argument is dropped and the dialog is added without one. The plain show
            // throws if the manager has already saved its state.
            super.show(manager, null)
        } catch (e: Exception) {
            // Fall back to a transaction that tolerates an already saved state
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, null)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
}
