/*
 * Returns the same fragment on every call, as a () -> Fragment function.
 */
package app.settings

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
