/*
 * Clickable text span that asks the policy dialog's view model to show the privacy policy.
 */
package app.settings

import android.text.style.ClickableSpan
import android.view.View

internal class PrivacySpan(private val fragment: PolicyDialogFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.viewModel.value.showPrivacyPolicy()
    }
}
