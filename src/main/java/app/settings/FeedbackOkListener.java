/*
 * Positive-button handler for a feedback dialog: it cancels the dialog and then resets the
 * FeedbackFragment view model's loading state.
 */
package app.settings;

import ai.rendaro.apps.xootopia.view.settings.FeedbackFragment;
import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackOkListener implements DialogInterface.OnClickListener {
    public final FeedbackFragment fragment;

    public FeedbackOkListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FeedbackFragment feedbackFragment = this.fragment;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // cancel() rather than dismiss() also fires any cancel listener set on the dialog.
        dialogInterface.cancel();
        feedbackFragment.getViewModel().resetLoading();
    }
}
