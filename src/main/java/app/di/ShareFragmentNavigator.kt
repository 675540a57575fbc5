/*
 * Shows a share board dialog on the current activity and answers with the share navigator's lazily
 * held result. The fragment gets its settings as arguments under fixed keys. show() only schedules
 * the dialog, so the result is read from resultLazy straight away; the router initializes that
 * value to a cancelled result.
 */
package app.di

import app.components.ActivityResultAwaiter
import app.components.SharingProvider.ShareType
import app.gallery.fragments.ShareBoardFragment
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult

/** Shows a [ShareBoardFragment] for the given uri.
 * */
class ShareFragmentNavigator(
  private val router: XooRouter,
  private val uri: Uri,
  private val shareType: ShareType,
  private val showPreview: Boolean,
  private val previewWidth: Int,
  private val previewHeight: Int,
  private val poster: String?,
  private val shareNavigator: XooRouter.ShareNavigator,
) : ActivityResultAwaiter {
  override suspend fun awaitActivityResult(): ActivityResult {
    // Needs a live current activity; the !! throws a NullPointerException if the router has none.
    val currentActivity = router.currentActivity()!!
    val fragmentManager = currentActivity.supportFragmentManager
    val dialogFragment = ShareBoardFragment()
    dialogFragment.arguments = Bundle().apply {
      putParcelable("uri", uri)
      // The share type travels as its toString() text, not as the enum.
      putString("shareType", shareType.toString())
      putBoolean("show_preview", showPreview)
      putInt("preview_height", previewHeight)
      putInt("preview_width", previewWidth)
      putString("poster", poster)
    }
    // The class's simple name is used as the fragment tag.
    dialogFragment.show(fragmentManager, ShareBoardFragment::class.simpleName)
    return shareNavigator.resultLazy.value
  }
}
