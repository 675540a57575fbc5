/*
 * Feeds each rotation angle to a RotationCollector running in the caller's coroutine context.
 */
package app.camera.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CameraControlFragment.buttonRotationJob() {
        cameraViewModel.rotationManager.rotationFlow.collect(RotationCollector(this, CoroutineScope(kotlin.coroutines.coroutineContext)))
    }
