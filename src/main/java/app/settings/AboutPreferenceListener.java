package app.settings;

import ai.rendaro.apps.xootopia.R;

import android.os.Process;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import app.config.AbiInfo;
import app.sheet.AlertDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AboutPreferenceListener implements Preference.d {
    public final SettingsFragment fragment;

    public AboutPreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    // Shows the CPU and APK architecture in an about dialog
    @Override
    public final boolean a(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        int flags = SettingsFragment.DEFAULT_FLAGS;
        Intrinsics.e(settingsFragment, "this$0");
        FragmentManager childFragmentManager = settingsFragment.getChildFragmentManager();
        Intrinsics.d(childFragmentManager, "childFragmentManager");
        Intrinsics.e(childFragmentManager, "fragmentManager");
        AlertDialogFragment.AlertParameters alertParameters = new AlertDialogFragment.AlertParameters();
        alertParameters.titleResId = R.string.about;
        // The '*' that opens each line is the same string passed as the second argument at the
        // end. Keep the two in step.
        StringBuilder builder = i.b.a.a.a.L("*CPU架构: ARM(");
        // Starts false and becomes true only when the stored arm64bit_cpu flag reads false.
        boolean is32BitApk = false;
        builder.append(((Boolean) AbiInfo.isArm64Abi.getValue()).booleanValue() ? "64位" : "32位");
        builder.append(")\n                       *APK架构: ARM(");
        // When no value is stored, this falls back to Process.is64Bit(), so the APK line then
        // follows the running process.
        if (!settingsFragment.getPrefs().preferences.getBoolean("arm64bit_cpu", Process.is64Bit())) {
            is32BitApk = true;
        }
        builder.append(is32BitApk ? "32位" : "64位");
        builder.append(")\n                    ");
        String message = c.d0.g_2.V(builder.toString(), "*");
        Intrinsics.e(message, "message");
        alertParameters.message = message;
        alertParameters.negativeTextResId = R.string.got_it;
        alertParameters.onNegative = null;
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment(alertParameters, null);
        alertDialogFragment.s(childFragmentManager, alertDialogFragment.toString());
        return false;
    }
}
