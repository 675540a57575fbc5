/*
 * A frameless, non-cancelable dialog showing one string resource and a cancel button. Its text can
 * be set before or after the view exists. Cancel runs onDismiss before dismissing.
 */
package app.router.screens

import ai.rendaro.apps.xootopia.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import app.di.setThrottledClickListener
import app.di.databinding.DialogLinkJumpBinding

class LinkJumpDialog : DialogFragment() {

  private lateinit var binding: DialogLinkJumpBinding

  /**
   * Holds open_link until setLinkText replaces it.
   */
  @StringRes private var textRes: Int = R.string.open_link

  var onDismiss: () -> Unit = NoOpCallback

  object NoOpCallback : () -> Unit {
    override fun invoke() {}
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    setStyle(STYLE_NO_FRAME, R.style.dialogThemeLight2)
    // Back presses and outside taps do not close it, so the cancel button is the way out shown
    // here.
    isCancelable = false
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // This local shadows the field; the field is assigned below so setLinkText can reach it later.
    val binding = DialogLinkJumpBinding.inflate(inflater, container, false)
    binding.txtContent.setText(textRes)
    binding.btnCancel.setThrottledClickListener {
      onDismiss()
      dismiss()
    }
    binding.also {
      this.binding = it
    }
    return binding.root
  }

  fun setLinkText(@StringRes stringRes: Int) {
    textRes = stringRes
    // Before onCreateView the lateinit binding is unset, so only the stored id changes and is
    // applied when the view inflates.
    if (this@LinkJumpDialog.view != null) {
      binding.txtContent.setText(textRes)
    }
  }

}
