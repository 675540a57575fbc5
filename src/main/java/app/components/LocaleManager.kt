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
class LocaleManager @Inject constructor(val app: Application) {
    init {
        val localeStore = PreferenceLocaleStore(app)
        val currentLocale = localeStore.getLocale()
        Timber.d("Current Locale $currentLocale")
        try {
            Lingver.init(app, localeStore)
        } catch (e: IllegalStateException) {
            // eat
        }
    }

    val currentLocale: Locale
        get() = Lingver.getInstance().getLocale()

    fun isChinese(): Boolean {
        return Lingver.getInstance().getLocale().let {
            it == Locale.CHINESE || it == Locale.SIMPLIFIED_CHINESE // this is ZH_CN
        }
    }

    fun applyLocale(context: Context) {
        if (context.resources.configuration.locales[0] != currentLocale) {
            if (Lingver.getInstance().isFollowingSystemLocale()) {
                Lingver.getInstance().setFollowSystemLocale(context)
            } else {
                Lingver.getInstance().setLocale(context, currentLocale)
            }
        }
    }
}
