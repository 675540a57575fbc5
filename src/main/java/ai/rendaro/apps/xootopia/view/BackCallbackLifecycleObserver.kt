/*
 * Binds one back-press callback to an owner's lifecycle: it joins the dispatcher's list on create,
 * is enabled only between resume and pause, and leaves the list on destroy.
 */
package ai.rendaro.apps.xootopia.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BackCallbackLifecycleObserver(
    private val backPressedCallbacks: MainActivity.OnBackPressedDispatcher,
    private val callback: MainActivity.OnBackPressedDispatcher.OnBackPressedCallback
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        backPressedCallbacks.callbacks.add(callback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        backPressedCallbacks.callbacks.remove(callback)
        // Unregistering itself means a destroyed owner sends this observer no further events.
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        callback.enabled = false
    }

    override fun onResume(owner: LifecycleOwner) {
        callback.enabled = true
    }
}
