/*
 * Hosts the player edit screen: onCreate inflates a layout whose root is itself the
 * FragmentContainerView and uses that one view as both root and slot of the FragmentSlotBinding.
 * It then requests edge-to-edge drawing and commits a new PlayerEditFragment into the container.
 */
package ai.rendaro.apps.xootopia.view.profile

import ai.rendaro.apps.xootopia.R
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentContainerView
import app.ui.binding.FragmentSlotBinding
import app.player.edit.hilt.PlayerEditActivityBase
import app.player.edit.hilt.PlayerEditFragment
import java.util.Objects

class PlayerEditActivity : PlayerEditActivityBase() {
    private lateinit var binding: FragmentSlotBinding

    @Override
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_player_edit, null, false)
        // This check covers only the inflate result; the cast below throws ClassCastException if
        // the root is any other view type.
        Objects.requireNonNull(rootView, "rootView")
        // The container view is the layout's root
        val fragmentContainer = rootView as FragmentContainerView
        binding = FragmentSlotBinding(fragmentContainer, fragmentContainer)
        setContentView(fragmentContainer)

        // SystemUI changes
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        // From API 28 content also extends into the short-edge cutout, while earlier versions get
        // only the layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.apply {
                val lp: WindowManager.LayoutParams = attributes
                // In Short Edges mode, your app's content can extend into the display cutout area.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
        supportFragmentManager.beginTransaction().apply {
            // The fully qualified R is the same class as the imported one, and replace leaves only
            // this fragment in the container.
            replace(ai.rendaro.apps.xootopia.R.id.fragment_container, PlayerEditFragment())
            commit()
        }
    }
}
