package app.camera.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The record button's press: after the hold delays, recording starts with its countdown. */
class RecordButtonPressCoroutine(
    private val fragment: CameraControlFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RecordPressCoroutine(fragment)
}
