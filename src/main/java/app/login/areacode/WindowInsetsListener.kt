/*
 * Turns the system window insets into margins so the login screen's top and bottom views stay
 * clear of the system bars.
 */
package app.login.areacode

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

class WindowInsetsListener(private val owner: LoginFragment) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {

        (owner.binding.topView.layoutParams as ViewGroup.MarginLayoutParams).run {
            topMargin = insets.systemWindowInsetTop
        }

        (owner.binding.bottomView.layoutParams as ViewGroup.MarginLayoutParams).run {
            bottomMargin = insets.systemWindowInsetBottom
        }

        // Consuming the insets stops them reaching child views once the margins are applied.
        return insets.consumeSystemWindowInsets()
    }
}
