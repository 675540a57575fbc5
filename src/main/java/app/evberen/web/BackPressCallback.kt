/*
 * Forwards back presses to the fragment's web view controller and reports whether it navigated
 * back.
 */
package app.evberen.web

import ai.rendaro.apps.xootopia.view.MainActivity

class BackPressCallback(
    private val fragment: EvbeRenWebFragment
) : MainActivity.OnBackPressedDispatcher.OnBackPressedCallback() {
    override fun handleBackPress(): Boolean = fragment.wvc.navigateBack()
}
