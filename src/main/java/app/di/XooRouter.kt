/*
 * A singleton router built on NavigationTracker that opens the login screen and offers inner
 * navigators for the camera, the policy dialog and the share board, each yielding an
 * ActivityResultAwaiter. Launches go through topNavigation() and use currentActivity() as context.
 * The camera navigator picks between an activity in another package and the in-app camera. The
 * policy navigator suspends until the dialog's handler resumes it. The share navigator passes
 * itself to ShareFragmentNavigator, which reads its lazy result.
 */
package app.di

import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity
import ai.rendaro.apps.xootopia.view.login.LoginActivity
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraMode
import app.components.SharingProvider.ShareType
import app.components.ActivityResultAwaiter
import app.components.NavigationTracker
import app.core.analytics.AnalyticsTracker
import app.settings.PolicyDialogFragment
import app.settings.PolicyResultHandler
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.suspendCoroutine

@Singleton
class XooRouter @Inject constructor(
  application: Application,
  analyticManager: AnalyticsTracker
) : NavigationTracker(application, analyticManager) {

  fun openLogin(): ActivityResultAwaiter {
    return topNavigation().launchIntent(
      Intent(
        currentActivity(),LoginActivity::class.java
      ), null
    )
  }
   inner class CameraNavigator : ActivityResultAwaiter {
    fun launchCamera(
      useXooReality: Boolean = false,
      stickerShortNames: Array<String>? = null,
      cameraMode: CameraMode = CameraMode.NORMAL,
      collectionShortName: String? = null,
      sessionToken: String? = null,
      bannerConfig: String? = null,
      uri: Uri? = null,
      from: String? = null
    ): ActivityResultAwaiter {
      // With useXooReality the activity is addressed by explicit package and class name, so camera
      // mode goes as its name string; otherwise navigateTo receives the enum itself, and the
      // session token is not passed.
      return if (useXooReality) {
        val intent = Intent().apply {
          setClassName(
            "ai.rendaro.xoo.reality",
            "ai.rendaro.xoo.reality.view.XooRealityActivity"
          )
          putExtra("sticker_short_name", stickerShortNames)
          putExtra("camera_mode", cameraMode.name)
          putExtra("collection_short_name", collectionShortName)
          putExtra("banner_config", bannerConfig)
          putExtra("session_token", sessionToken)
          putExtra("uri", uri)
          putExtra("from", from)
        }
        topNavigation().launchIntent(intent, null)
      } else {
        topNavigation().navigateTo(
          CameraActivity::class.java,
          "sticker_short_name" to stickerShortNames,
          "camera_mode" to cameraMode,
          "collection_short_name" to collectionShortName,
          "banner_config" to bannerConfig,
          "uri" to uri,
          "from" to from
        )
      }
    }

    /**
     * Awaiting the navigator itself launches the in-app camera with every default, for example
     * NORMAL mode and no stickers, and waits for that result.
     */
    override suspend fun awaitActivityResult(): ActivityResult {
      return launchCamera().awaitActivityResult()
    }
  }

   inner class PolicyNavigator : ActivityResultAwaiter {
    override suspend fun awaitActivityResult(): ActivityResult {
      val currentActivity = currentActivity()!!
      val fragmentManager = currentActivity.supportFragmentManager
      // suspendCoroutine parks the caller until PolicyResultHandler resumes the continuation with
      // a Boolean; a current activity must exist for its fragment manager.
      return suspendCoroutine<Boolean> { continuation ->
        val dialogFragment = PolicyDialogFragment(PolicyResultHandler(continuation))
        dialogFragment.show(fragmentManager, null)
      }.let {
        // true maps to RESULT_OK and false to RESULT_CANCELED, both with no data intent.
        ActivityResult(if (it) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
      }
    }
  }

  /**
   * Serves as the lazy initializer, so each new ShareNavigator starts out holding a cancelled
   * result.
   */
  object CancelledResult : () -> ActivityResult {
    override fun invoke(): ActivityResult {
      return ActivityResult(Activity.RESULT_CANCELED, null)
    }
  }

   inner class ShareNavigator {
    /**
     * Computed once on first access and then reused for every later read.
     */
    val resultLazy = lazy(CancelledResult)

    fun createShareNavigator(
      uri: Uri,
      shareType: ShareType,
      showPreview: Boolean = false,
      previewWidth: Int = 0,
      previewHeight: Int = 0,
      poster: String? = null,
    ): ActivityResultAwaiter {
      // Passes the outer router and this navigator, so the created awaiter returns this
      // navigator's resultLazy value.
      return ShareFragmentNavigator(
        this@XooRouter,
        uri,
        shareType,
        showPreview,
        previewWidth,
        previewHeight,
        poster,
        this@ShareNavigator
      )
    }
  }

}
