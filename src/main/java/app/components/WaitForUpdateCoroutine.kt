/*
 * Reports whether an update finished: only DownloadComplete yields true.
 */
package app.components

import app.components.NativeLibsUpdateManager.UpdateState

class WaitForUpdateCoroutine(
  private val result: UpdateState
) {
  fun run(): Boolean = result is UpdateState.DownloadComplete
}
