package app.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsConfirmListener implements View.OnClickListener {
    public final PolicyDialogFragment fragment;

    public SettingsConfirmListener(PolicyDialogFragment policyDialogFragment) {
        this.fragment = policyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PolicyDialogFragment policyDialogFragment = this.fragment;
        Intrinsics.e(policyDialogFragment, "this$0");
        // The m call comes before TRUE is reported to onResult. SettingsDismissListener keeps the
        // same order but reports FALSE.
        policyDialogFragment.m(false, false);
        policyDialogFragment.onResult.a(Boolean.TRUE);
    }
}
