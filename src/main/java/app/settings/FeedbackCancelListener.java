/*
 * Dialog cancel listener that resets the FeedbackFragment view model's loading state whenever the
 * dialog is cancelled, such as by back press or an explicit cancel().
 */
package app.settings;

import ai.rendaro.apps.xootopia.view.settings.FeedbackFragment;
import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCancelListener implements DialogInterface.OnCancelListener {
    public final FeedbackFragment fragment;

    public FeedbackCancelListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        FeedbackFragment feedbackFragment = this.fragment;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        // Runs on every cancel path of the dialog it is set on.
        feedbackFragment.getViewModel().resetLoading();
    }
}
