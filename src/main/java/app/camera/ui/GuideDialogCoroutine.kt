/*
 * Waits one second, then shows GuideFragment in the child fragment manager.
 */
package app.camera.ui

import kotlinx.coroutines.delay

suspend fun GuideDialogCoroutine(fragment: CameraControlFragment) {
    delay(1000)
    GuideFragment().show(fragment.childFragmentManager, "Guide")
}
