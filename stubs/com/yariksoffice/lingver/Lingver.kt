// Stand-in for Lingver (com.yariksoffice:lingver), a small locale library that the registry does
// not serve: it sets the app's locale, keeps it in PreferenceLocaleStore and applies it to the
// application and to every activity as it is created.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import java.util.Locale

/**
 * Keeps the locale choice in a PreferenceLocaleStore and applies it: setLocale and
 * setFollowSystemLocale save the choice, then update sets the default Locale and rewrites the
 * resources configuration of the given context and its application. init may run only once; it
 * applies getLocale to the application and to each activity as it is created.
 */
class Lingver private constructor(private val store: PreferenceLocaleStore) {

    /** The device's locale, used while the app follows the device. */
    private val systemLocale: Locale
        get() = Resources.getSystem().configuration.locales[0]

    fun getLocale(): Locale = if (store.isFollowingSystemLocale()) systemLocale else store.getLocale()

    fun isFollowingSystemLocale(): Boolean = store.isFollowingSystemLocale()

    fun setLocale(context: Context, locale: Locale) {
        store.setFollowSystemLocale(false)
        store.persistLocale(locale)
        update(context, locale)
    }

    fun setFollowSystemLocale(context: Context) {
        store.setFollowSystemLocale(true)
        update(context, systemLocale)
    }

    private fun update(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        for (resources in setOf(context.resources, context.applicationContext.resources)) {
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    companion object {
        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver = instance ?: throw IllegalStateException("Lingver is not initialized")

        /** Throws IllegalStateException when called a second time. */
        @JvmStatic
        fun init(application: Application, store: PreferenceLocaleStore): Lingver {
            check(instance == null) { "Lingver is already initialized" }
            val lingver = Lingver(store)
            instance = lingver
            lingver.update(application, lingver.getLocale())
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    lingver.update(activity, lingver.getLocale())
                }
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            return lingver
        }
    }
}
