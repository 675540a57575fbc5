package app.components

import androidx.activity.result.ActivityResult

interface ActivityResultAwaiter {
  /**
   * Implementations suspend the caller until an ActivityResult is available.
   */
  suspend fun awaitActivityResult(): ActivityResult
}
