// Stand-in for the locale store of Lingver (com.yariksoffice:lingver), which the registry does not
// serve: it keeps the chosen locale, or the choice to follow the device's locale, in the app's
// shared preferences.
package com.yariksoffice.lingver.store

import android.content.Context
import java.util.Locale

class PreferenceLocaleStore(context: Context) {

    private val preferences = context.getSharedPreferences("lingver_preference", Context.MODE_PRIVATE)

    fun getLocale(): Locale =
        preferences.getString("language_key", null)?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    fun persistLocale(locale: Locale) {
        preferences.edit().putString("language_key", locale.toLanguageTag()).apply()
    }

    /** True until a locale is chosen: the app follows the device's locale. */
    fun isFollowingSystemLocale(): Boolean = preferences.getBoolean("follow_system_locale_key", true)

    fun setFollowSystemLocale(follow: Boolean) {
        preferences.edit().putBoolean("follow_system_locale_key", follow).apply()
    }
}
