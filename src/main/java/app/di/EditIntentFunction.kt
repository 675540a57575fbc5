/*
 * Builds an ACTION_EDIT intent carrying the uri and the media type's MIME type, wraps it in a
 * system chooser titled with the edit string, and launches it through the router's top navigation,
 * returning the awaiter for its result.
 */
package app.di

import ai.rendaro.apps.xootopia.R
import app.components.ActivityResultAwaiter
import app.media.MediaType
import android.content.Intent
import android.net.Uri

/** Dispatches edit media intents to the [router] to launch an activity.
 * */
class EditIntentFunction(private val router: XooRouter) : (Uri, MediaType) -> ActivityResultAwaiter {
  override fun invoke(uri: Uri, mediaType: MediaType): ActivityResultAwaiter {
    return router.topNavigation().launchIntent(
      Intent.createChooser(
        Intent(Intent.ACTION_EDIT).apply {
          setDataAndType(uri, mediaType.mimeType)
          flags = Intent.FLAG_ACTIVITY_NEW_TASK
        },
        router.currentActivity()!!.resources.getText(R.string.edit)
      ), null
    )
  }
}
