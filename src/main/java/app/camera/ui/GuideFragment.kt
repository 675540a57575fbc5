/*
 * Shows a frameless guide dialog that fills the screen, and records in the injected preference
 * store that the guide was completed whenever it is dismissed. onCreate applies the style,
 * onCreateView inflates the layout and hands the dismiss view a DismissClickListener built from
 * this fragment, and onStart adjusts the dialog window once it exists.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.databinding.FragmentGuideBinding
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.data.PreferenceStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GuideFragment : HiltSupportFragmentBase() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    @Inject
    lateinit var preferenceStore: PreferenceStore
    private lateinit var binding: FragmentGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is already in place when the dialog is
        // built.
        super.setStyle(STYLE_NO_FRAME, R.style.guideFragment)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(FragmentGuideBinding.inflate(layoutInflater)) {
            binding = this
        }
        with(binding) {
            guideDismiss.setOnClickListener(DismissClickListener(this@GuideFragment))

        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, so repeated dismissals just write true again; apply() saves in
        // the background rather than blocking.
        preferenceStore.preferences.edit().putBoolean("guideCompleted", true).apply()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            // Copies the host activity's system UI flags so the dialog window keeps the same
            // fullscreen or immersive look.
            decorView.systemUiVisibility =
                requireActivity().window.decorView.systemUiVisibility
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes?.run {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            // Done in onStart because the dialog window exists by then, and the full size
            // overrides the dialog's default size.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }


    }
}
