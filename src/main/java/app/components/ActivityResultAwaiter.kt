package app.components

import androidx.activity.result.ActivityResult

interface ActivityResultAwaiter {
  /**
   * Implementations suspend the caller until an ActivityResult is available.
   */
  suspend fun awaitActivityResult(): ActivityResult

  /** The name some callers use for [awaitActivityResult]. */
  suspend fun awaitResult(): ActivityResult = awaitActivityResult()
}
