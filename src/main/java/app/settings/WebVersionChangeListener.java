/*
 * Change validator for a web version preference. A String value must fully match one of two
 * patterns, each of which also accepts the empty string, or an error message is shown and the
 * change is rejected. An accepted change shows a restart prompt and lets the value be stored.
 */
package app.settings;

import ai.rendaro.apps.xootopia.R;

import androidx.preference.Preference;

import app.di.AppExtensionsKt;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class WebVersionChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;

    public WebVersionChangeListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    // Accepts an empty value, a version like v1.2.3 or a value like mr-123
    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // A null value skips validation and goes straight to the restart prompt.
        if (obj != null) {
            if (obj instanceof String) {
                Intrinsics.checkNotNullParameter("([vV]?\\d+\\.\\d+\\.\\d+)?", "pattern");
                // The whole group is optional, so "" matches; matches() needs the full input, so
                // "v1.2.3" passes but "1.2" or "1.2.3-beta" fail.
                Pattern compile = Pattern.compile("([vV]?\\d+\\.\\d+\\.\\d+)?");
                Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
                Intrinsics.checkNotNullParameter(compile, "nativePattern");
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "input");
                boolean matches = compile.matcher(charSequence).matches();
                if (!matches) {
                    Intrinsics.checkNotNullParameter("((mr-|mR-|Mr-|MR-)?\\d+)?", "pattern");
                    // Optional "mr-" prefix in any letter case followed by required digits, e.g.
                    // "MR-42" or "42" pass while "mr-" alone fails.
                    Pattern compile2 = Pattern.compile("((mr-|mR-|Mr-|MR-)?\\d+)?");
                    Intrinsics.checkNotNullExpressionValue(compile2, "Pattern.compile(pattern)");
                    Intrinsics.checkNotNullParameter(compile2, "nativePattern");
                    Intrinsics.checkNotNullParameter(charSequence, "input");
                    matches = compile2.matcher(charSequence).matches();
                }
                if (!matches) {
                    AppExtensionsKt.showMessage(settingsFragment, R.string.error_web_version, 0, 2);
                    // Returning false rejects the change, keeping the previously stored value.
                    return false;
                }
            } else {
                // Any non-String value is rejected with the same message.
                AppExtensionsKt.showMessage(settingsFragment, R.string.error_web_version, 0, 2);
                return false;
            }
        }
        settingsFragment.showRestartPrompt(R.string.restart_to_active_new_config);
        // true lets the preference store the new value.
        return true;
    }
}
