/*
 * Single-method callback handing a FeedbackFragment to its implementer; HiltFeedbackFragment calls
 * it during injection.
 */
package app.settings;

import ai.rendaro.apps.xootopia.view.settings.FeedbackFragment;

public interface FeedbackFragmentCallback {
    void onFeedbackFragmentReady(FeedbackFragment feedbackFragment);
}
