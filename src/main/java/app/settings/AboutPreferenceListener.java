/*
 * Preference click handler that builds an alert with two lines, one for the CPU word size and one
 * for the APK's, and shows it as a dialog in the settings fragment's child fragment manager. The
 * CPU line comes from AbiInfo, the APK line from a stored preference.
 */
package app.settings;

import ai.rendaro.apps.xootopia.R;

import android.os.Process;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import app.config.AbiInfo;
import app.sheet.AlertDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AboutPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public AboutPreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    // Shows the CPU and APK architecture in an about dialog
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        FragmentManager childFragmentManager = settingsFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        AlertDialogFragment.AlertParameters alertParameters = new AlertDialogFragment.AlertParameters();
        alertParameters.setTitleResId(R.string.about);
        // Each line starts with a '*' margin marker so trimMargin can strip the indentation that
        // follows the newlines.
        StringBuilder builder = new StringBuilder("*CPU架构: ARM(");
        boolean is32BitApk = false;
        // The CPU label depends only on AbiInfo.isArm64Abi, not on the preference read below.
        builder.append(AbiInfo.INSTANCE.isArm64Abi() ? "64位" : "32位");
        builder.append(")\n                       *APK架构: ARM(");
        // Reads the stored "arm64bit_cpu" flag, falling back to Process.is64Bit() when unset;
        // false selects the 32-bit label.
        if (!settingsFragment.getPrefs().preferences.getBoolean("arm64bit_cpu", Process.is64Bit())) {
            is32BitApk = true;
        }
        builder.append(is32BitApk ? "32位" : "64位");
        builder.append(")\n                    ");
        // trimMargin removes leading whitespace up to '*' on each line and drops the blank last
        // line, leaving just the CPU line and the APK line.
        String message = kotlin.text.StringsKt.trimMargin(builder.toString(), "*");
        Intrinsics.checkNotNullParameter(message, "message");
        alertParameters.setMessage(message);
        alertParameters.setNegativeTextResId(R.string.got_it);
        alertParameters.setOnNegative(null);
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment(alertParameters);
        // The dialog's own toString serves as its fragment tag.
        alertDialogFragment.show(childFragmentManager, alertDialogFragment.toString());
        // Returning false leaves the click unhandled, so the Preference's default click handling
        // still runs.
        return false;
    }
}
