/*
 * Forwards each action-switch enabled value to a TimerStopCollector.
 */
package app.camera.ui

internal suspend fun CameraControlFragment.timerStopJob() {
        cameraViewModel.actionSwitchEnabledState.collect(TimerStopCollector(this))
    }
