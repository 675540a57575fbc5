/*
 * Cancels a pending download by clearing the manager's update call, publishing Idle and cancelling
 * the suspended caller.
 */
package app.components

import kotlinx.coroutines.CancellableContinuation

class CancelDownloadAction(
  private val manager: NativeLibsUpdateManager,
  private val continuation: CancellableContinuation<Unit>
  ): Function0<Unit> {
  override fun invoke() {
    manager.updateCall = null
    manager.stateFlow.value = NativeLibsUpdateManager.UpdateState.Idle
    continuation.cancel()
  }
}
