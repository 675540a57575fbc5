/*
 * Decline button handler for PolicyDialogFragment that closes the dialog and passes Boolean.FALSE
 * to the fragment's onResult function.
 */
package app.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDismissListener implements View.OnClickListener {
    public final PolicyDialogFragment fragment;

    public SettingsDismissListener(PolicyDialogFragment policyDialogFragment) {
        this.fragment = policyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PolicyDialogFragment policyDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(policyDialogFragment, "this$0");
        policyDialogFragment.dismiss();
        // onResult is invoked directly with no null check.
        policyDialogFragment.onResult.invoke(Boolean.FALSE);
    }
}
