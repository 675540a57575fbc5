/*
 * Starts MainActivity from the splash with page_index -1, using a fade animation only when the
 * splash is the current activity. It waits for the launched activity's result and then finishes
 * the splash.
 */
package app.router.screens

import ai.rendaro.apps.xootopia.view.MainActivity
import ai.rendaro.apps.xootopia.view.SplashActivity
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat

suspend fun runSplashNavigation(activity: SplashActivity) {
  val router = activity.router
  val activityOptions =
    if (router.currentActivity() is SplashActivity) {
      ActivityOptionsCompat.makeCustomAnimation(
        router.currentActivity()!!,
        android.R.anim.fade_in,
        android.R.anim.fade_out
      )
    } else null
  router.topNavigation().launchIntent(
    Intent(
      router.currentActivity(),
      MainActivity::class.java
    ).apply { putExtra("page_index", -1) },
    activityOptions
  ).awaitActivityResult()
  activity.finish()
}
