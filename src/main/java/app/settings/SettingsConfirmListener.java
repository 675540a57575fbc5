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
        Intrinsics.checkNotNullParameter(policyDialogFragment, "this$0");
        // The dismiss call comes before TRUE is reported to onResult. SettingsDismissListener keeps the
        // same order but reports FALSE.
        policyDialogFragment.dismiss();
        policyDialogFragment.onResult.invoke(Boolean.TRUE);
    }
}
