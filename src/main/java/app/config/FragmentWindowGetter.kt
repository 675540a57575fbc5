/*
 * Looks up the fragment's activity window on each call and throws if the fragment is detached.
 */
package app.config

import android.view.Window
import androidx.fragment.app.Fragment

class FragmentWindowGetter(private val fragment: Fragment) : (() -> Window) {
    override fun invoke(): Window = fragment.requireActivity().window
}
