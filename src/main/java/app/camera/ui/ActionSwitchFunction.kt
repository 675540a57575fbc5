/*
 * Sets the action button's visibility from a show flag: the button is visible only when show is
 * true and the enable_action_list_v2 preference (default true) is false.
 */
package app.camera.ui

import android.view.View

class ActionSwitchFunction(
    private val fragment: CameraControlFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(show: Boolean) {
        fragment.binding.btnAction.visibility = if (!show ||
            fragment.preferences().sharedPreferences.getBoolean("enable_action_list_v2", true)
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
