package app.components

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

class DownloadCallback(
  private val manager: NativeLibsUpdateManager,
  private val continuation: CancellableContinuation<Unit>
  ) : com.coolerfall.download.DownloadCallback()
{
  // Publishes the cancelled state.
  override fun onRetry(id: Int) {
    manager.stateFlow.value = NativeLibsUpdateManager.UpdateState.Cancelled
  }
  // Records the failure and resumes the waiting caller.
  override fun onFailure(id: Int, progressBytes: Int, totalBytes: String) {
    manager.updateCall = null
    manager.stateFlow.value = NativeLibsUpdateManager.UpdateState.DownloadFailure(progressBytes, totalBytes)
    continuation.resume(Unit)
  }
  override fun onStart(id: Int, totalBytes: Long) {
    manager.stateFlow.value = NativeLibsUpdateManager.UpdateState.DownloadStarted(totalBytes)
  }
  override fun onProgress(id: Int, progressBytes: Long, totalBytes: Long) {
    manager.stateFlow.value = NativeLibsUpdateManager.UpdateState.DownloadProgress(totalBytes, progressBytes)
  }
  // Installs the downloaded archive; if the libraries don't load, flips use64Bit and
  // retries, reporting a failure after two attempts.
  override fun onSuccess(id: Int, zipFilePath: String) {
    // Ignores a repeated completion while an install is still running, so one archive is never
    // installed twice at once.
    if (manager.updateJob?.isActive == true) {
      return
    }
    manager.updateJob = manager.scope.launch {
      // The first failed load sets this to 1, flips use64Bit and restarts; the second reaches 2,
      // resets to 0 and reports failure.
      ++manager.failureCount
      manager.installZip(zipFilePath)
      if (manager.loadNativeLibs()) {
        manager.failureCount = 0
        manager.stateFlow.value = NativeLibsUpdateManager.UpdateState.DownloadComplete
      } else {
        manager.use64Bit = !manager.use64Bit
        if (manager.failureCount >= 2) {
          manager.failureCount = 0
          onFailure(id, -1, zipFilePath)
          // Returns before the shared tail because onFailure() already resumed the continuation, and
          // resuming it twice would throw.
          manager.updateJob = null
          return@launch
        }
        manager.startUpdate()
      }
      manager.updateCall = null
      manager.updateJob = null
      continuation.resume(Unit)
    }
  }
}
