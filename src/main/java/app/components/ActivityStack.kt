package app.components

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityStack @Inject constructor(application: Application) {

  val activities : MutableList<Any> by lazy { mutableListOf() }

  init {

    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

      override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Only FragmentActivity activities are kept, in creation order, and each is removed again when
        // destroyed.
        if(activity is FragmentActivity){
          activities.add(activity)
        }
      }

      override fun onActivityDestroyed(activity: Activity) {
        if(activity is FragmentActivity){
          activities.remove(activity)
        }
      }

      override fun onActivityPaused(activity: Activity) {

      }

      override fun onActivityResumed(activity: Activity) {

      }

      override fun onActivityStarted(activity: Activity) {
      }

      override fun onActivityStopped(activity: Activity) {
      }

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

      }
    })
  }

  /**
   * The most recently created FragmentActivity still listed; null when the list is empty.
   */
  val currentActivity get() = activities.lastOrNull() as FragmentActivity?
}
