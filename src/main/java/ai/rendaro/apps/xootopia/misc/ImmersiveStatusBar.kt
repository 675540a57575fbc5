package ai.rendaro.apps.xootopia.misc

import androidx.fragment.app.Fragment
import app.config.FragmentWindowGetter

/**
 * Keeps the host activity's window immersive while this fragment is resumed.
 */
fun Fragment.setupImmersiveStatusBar(lightStatusBar: Boolean = false) =
    lifecycle.addObserver(ImmersiveStatusBarObserver(FragmentWindowGetter(this), lightStatusBar))
