/*
 * Builds the settings screen from the preference XML and wires each preference to a listener class
 * that receives this fragment or the preferences it needs. The locale decides whether the
 * terms-of-use entry exists, dogfood enrollment decides whether development-mode entries are shown
 * at once or unlocked by tapping the version, and the web-version entry summarizes the current,
 * default, built-in and override versions. showSnackbar gives those listeners a localized prompt
 * with a restart action.
 */
package app.settings

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.PolicyViewModel
import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import app.components.LocaleManager
import app.components.VersionManagerImpl
import app.core.analytics.AnalyticsTracker
import app.data.PreferenceStore
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Fragment that displays the application settings.
 */
@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase() {

    @Inject
    lateinit var analyticManager: AnalyticsTracker
    @Inject
    lateinit var localeManager: LocaleManager
    @Inject
    lateinit var versionManager: VersionManagerImpl
    @Inject
    lateinit var prefs: PreferenceStore

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     */
    val settingsViewModel by activityViewModels<SettingsViewModel>()
    /**
     * Holds the Lazy itself rather than the model, so callers read it through value.
     */
    @JvmField
    val policyViewModel = viewModels<PolicyViewModel>()

    @SuppressLint("ApplySharedPref")
    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?
    ) {
        setPreferencesFromResource(R.xml.preference, rootKey)
        // Outside the Chinese locale the terms entry is removed; onViewCreated attaches its
        // listener only under the same condition, since findPreference would then return null and
        // the !! would throw.
        if (!localeManager.isChinese) {
            findPreference<PreferenceCategory>("others")!!
                .removePreference(findPreference<Preference>("term_of_use")!!)
        }
        findPreference<Preference>("check_updates")?.isVisible =
            "yyb" == "yyb" || prefs.isDogfoodEnrolled
                    && "yyb" == "dogfood"
    }

    override fun onStart() {
        super.onStart()
        preferenceManager.apply {
            // The current dialog listener is passed into the new one rather than dropped.
            onDisplayPreferenceDialogListener = ListPreferenceClickListener(
                this@SettingsFragment, onDisplayPreferenceDialogListener
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (localeManager.isChinese) {
            findPreference<Preference>("term_of_use")!!.onPreferenceClickListener =
                PolicyPreferenceListener(this)
        }
        findPreference<Preference>("feedback")!!.onPreferenceClickListener =
            ResetPreferenceListener(this)

        val privacyPolicy: Preference = findPreference<Preference>("privacy_policy")!!
        privacyPolicy.onPreferenceClickListener = PolicyRefreshListener(this)

        val languagePref: Preference = findPreference<Preference>("language")!!
        languagePref.onPreferenceChangeListener = LanguagePreferenceListener(this)

        val version = findPreference<Preference>("current_version")!!
        version.summary = getString(R.string.version_prefix, "0.63.2")
        // Mutable counter handed to the unlock listener, so taps on the version entry accumulate
        // across its calls.
        val counter = Ref.IntRef()

        findPreference<Preference>("enroll_dogfood")!!.onPreferenceChangeListener =
            AnalyticsPreferenceListener(this)

        val developmentModePref = findPreference<Preference>("development_mode")!!
        val developmentModeDividerPref = findPreference<Preference>("development_mode_divider")!!
        val isDogfoodEnrolled = prefs.isDogfoodEnrolled
        // Enrolled users see the development-mode entries at once; for others the state is
        // reported to analytics as false and the entries are unlocked through the version entry's
        // click listener.
        if (isDogfoodEnrolled) {
            developmentModePref.isVisible = true
            developmentModeDividerPref.isVisible = true
        } else {
            analyticManager.trackDogfood(false)
            version.onPreferenceClickListener = DevModeUnlockListener(
                counter, developmentModePref, developmentModeDividerPref
            )
        }

        val webBackendOverride = findPreference<Preference>("enable_openapi_backend_override")!!
        webBackendOverride.onPreferenceChangeListener = ScannerLaunchListener(this)

        findPreference<Preference>("inbox_notification_test")!!
            .onPreferenceClickListener = ClearCachePreferenceListener(this)

        val migration = findPreference<EditTextPreference>("web_version")!!
        val   repository = settingsViewModel.webRepository
        // The cases are checked in order, so a current version equal to both default and override
        // is labeled as test. Example: current v1.27.10, default v1.28.0, override v1.29.0 gives a
        // summary ending v1.27.10(内置) | v1.29.0(生产); a current version equal to the override gives
        // an empty prefix, so the override is shown once.
        val testing = repository.currentVersion().let {
            when {
                it == repository.defaultVersion -> "$it(测试) | "
                it == repository.overrideVersion.value -> ""
                it == "v1.27.10" -> "$it(内置) | "
                else -> it
            }
        }
        migration.summary = "\u2611 $testing${repository.overrideVersion.value}(生产)"
        migration.onPreferenceChangeListener = WebVersionChangeListener(this)

        findPreference<Preference>("about")!!.onPreferenceClickListener =
            AboutPreferenceListener(this)

        findPreference<Preference>("check_updates")!!.onPreferenceClickListener =
            DevModePreferenceListener(this)
    }

    /**
     * Resources come from a context reconfigured to the locale chosen in the app, so the message
     * and action text follow that choice rather than the system locale. The 5000 is a custom
     * duration in milliseconds, and the action hands the click to RestartAppClickListener.
     */
    fun showSnackbar(@StringRes msgRes: Int) {
        val context = requireContext()
        val locale: Locale = localeManager.currentLocale
        val config = Configuration(context.resources.configuration).apply {
            setLocale(locale)
        }
        context.createConfigurationContext(config).resources.apply {
            Snackbar.make(requireView(), getText(msgRes), 5000)
                .setAction(getText(R.string.action_yes), RestartAppClickListener(this@SettingsFragment))
                .show()
        }
    }

    /** The web-version change asks for a restart through the same snackbar. */
    fun showRestartPrompt(@StringRes msgRes: Int) = showSnackbar(msgRes)
}
