/*
 * Wraps Lingver for app-wide locale handling: construction opens the preference-backed locale
 * store and initializes Lingver with it, and every getter then reads the locale from the Lingver
 * instance. applyLocale touches a context only when its first configured locale differs, then
 * re-follows the system or reapplies the chosen locale.
 */
package app.components

import android.app.Application
import android.content.Context
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class LocaleManager @Inject constructor(private val application: Application) {
    // The names that callers use for the application and the current locale.
    val app: Application get() = application

    @get:JvmName("currentLocale")
    val currentLocale: Locale get() = getCurrentLocale()
    @get:JvmName("isChineseLocale")
    val isChinese: Boolean get() = isChinese()

    init {
        val localeStore = PreferenceLocaleStore(application)
        val currentLocale = localeStore.getLocale()
        Timber.d("Current Locale $currentLocale")
        try {
            // An IllegalStateException from init is swallowed so construction still completes; the
            // getters below all go through Lingver.getInstance().
            Lingver.init(application, localeStore)
        } catch (e: IllegalStateException) {
            // eat
        }
    }

    fun getCurrentLocale(): Locale {
        return Lingver.getInstance().getLocale()
    }

    fun isChinese(): Boolean {
        return Lingver.getInstance().getLocale().let {
            // Only the bare Chinese locale and zh_CN match; other Chinese regions such as zh_TW
            // give false.
            it == Locale.CHINESE || it == Locale.SIMPLIFIED_CHINESE // this is ZH_CN
        }
    }

    fun applyLocale(context: Context) {
        if (context.resources.configuration.locales[0] != getCurrentLocale()) {
            if (Lingver.getInstance().isFollowingSystemLocale()) {
                Lingver.getInstance().setFollowSystemLocale(context)
            } else {
                Lingver.getInstance().setLocale(context, getCurrentLocale())
            }
        }
    }
}
