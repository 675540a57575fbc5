/*
 * Click handler that restarts the application: it starts the package's launch activity at the root
 * of a fresh task, then terminates the running JVM.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class RestartAppClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public RestartAppClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    // Relaunches the app from its launcher intent and ends the current process
    @Override
    public final void onClick(View view) {
        Fragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // requireActivity throws IllegalStateException when the fragment is not attached.
        Activity activity = settingsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intent launchIntent = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName());
        // Throws when the package manager reports no launch intent for this package.
        Intrinsics.checkNotNull(launchIntent);
        // NEW_TASK together with CLEAR_TASK removes the existing task's activities so the launched
        // one becomes the new root.
        activity.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addCategory("android.intent.category.LAUNCHER"));
        // Exit comes after startActivity has been issued, so the launch request is already made.
        System.exit(0);
        // Only reached if System.exit returns.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
