package app.components

import android.app.Application
import android.content.Context
import i.m.a.a
import i.m.a.g.b_2
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class LocaleManager @Inject constructor(private val application: Application) {
    init {
        val localeStore = b_2(application)
        val currentLocale = localeStore.d()
        Timber.d("Current Locale $currentLocale")
        try {
            a.b(application, localeStore)
        } catch (e: IllegalStateException) {
            // eat
        }
    }

    fun getCurrentLocale(): Locale {
        return a.a().e.d()
    }

    fun isChinese(): Boolean {
        return a.a().e.d().let {
            it == Locale.CHINESE || it == Locale.SIMPLIFIED_CHINESE // this is ZH_CN
        }
    }

    fun applyLocale(context: Context) {
        if (context.resources.configuration.locales[0] != getCurrentLocale()) {
            if (a.a().e.a()) {
                a.a().a(context)
            } else {
                a.a().b(context, getCurrentLocale())
            }
        }
    }
}
