package app.components

import ai.rendaro.apps.xootopia.components.Navigation
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.core.analytics.AnalyticsTracker

open class NavigationTracker(
  application : Application,
  analyticManager: AnalyticsTracker
){

  /**
   * Entries are appended on creation, so the last entry is the most recently created FragmentActivity
   * still listed.
   */
  val activities : MutableList<Navigation> by lazy { mutableListOf() }

  init {

    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

      override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        analyticManager.trackPageEvent(activity.toString(), Lifecycle.Event.ON_CREATE)
        // Every activity is reported to analytics, but only FragmentActivity activities are added to the
        // navigation list.
        if(activity is FragmentActivity){
          activities.add(Navigation(activity))
        }
      }

      override fun onActivityDestroyed(activity: Activity) {
        analyticManager.trackPageEvent(activity.toString(),Lifecycle.Event.ON_DESTROY)
        if(activity is FragmentActivity){
          // Drops every entry that ActivityNavigationFilter matches for this activity, not only
          // the first one.
          activities.removeIf(ActivityNavigationFilter(activity))
        }
      }

      override fun onActivityPaused(activity: Activity) {

      }

      override fun onActivityResumed(activity: Activity) {

      }

      override fun onActivityStarted(activity: Activity) {
        analyticManager.trackPageEvent(activity.toString(),Lifecycle.Event.ON_START)
      }

      override fun onActivityStopped(activity: Activity) {
        analyticManager.trackPageEvent(activity.toString(),Lifecycle.Event.ON_STOP)
      }

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

      }
    })
  }

  fun currentActivity() = topNavigation().activity

  /**
   * last throws NoSuchElementException when no entry has a non-null activity, for example before
   * any FragmentActivity is created.
   */
  fun topNavigation() = activities.last{ it.activity != null }
}
