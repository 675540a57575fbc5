/*
 * Animates the bottom margin of an InputBottomSheetDialog's root view toward the system window
 * bottom inset plus the dialog's initial bottom margin, for instance as the keyboard shows or
 * hides. Each inset change computes a start, the current margin, and an end. It then applies the
 * value directly, lets a running animation toward the same end continue, or cancels it and starts
 * a new ValueAnimator configured through the spec's onSetup callback. The spec's animator,
 * currentValues and currentValue carry the state between calls.
 */
package app.sheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BottomInsetsListener implements View.OnApplyWindowInsetsListener {
    public BottomInsetsListener(InputBottomSheetDialog host) {
        super();
        this.host = host;
    }

    public final InputBottomSheetDialog host;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        InputBottomSheetDialog inputBottomSheetDialog = this.host;
        int initialOffset = InputBottomSheetDialog.INITIAL_OFFSET;
        Intrinsics.checkNotNullParameter(inputBottomSheetDialog, "this$0");

        InputBottomSheetDialog.AnimationSpec bottomMarginAnimator =
                inputBottomSheetDialog.marginAnimation;
        View view2 = inputBottomSheetDialog.requireView();
        Intrinsics.checkNotNullExpressionValue(view2, "requireView()");
        Integer start = inputBottomSheetDialog.getMarginParamsOf(view2).bottomMargin;
        // Example: a bottom inset of 300 plus an initial margin of 16 gives end 316; with the
        // margin now at 0, start is 0 and an animation from 0 to 316 is needed.
        Integer end = insets.getSystemWindowInsetBottom() + inputBottomSheetDialog.initialBottomMargin;
        Objects.requireNonNull(bottomMarginAnimator);
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        String format = "update Range,start= " + start + ",end = " + end;
        timber.log.Timber.v(format, new Object[0]);
        // With no distance to cover, start goes through onUpdate only when the last reported value
        // differs, which avoids a redundant update.
        if (Intrinsics.areEqual(start, end)) {
            if (!Intrinsics.areEqual(bottomMarginAnimator.currentValue, start)) {
                bottomMarginAnimator.onUpdate.invoke(start);
            }
        } else {
            ValueAnimator animator = bottomMarginAnimator.animator;
            Pair<Integer, Integer> endingRange;
            if (Intrinsics.areEqual(animator == null ? null : animator.isRunning(), true)) {
                endingRange = bottomMarginAnimator.currentValues;
                Intrinsics.checkNotNull(endingRange);

                // A running animation already heading to this end is kept when the current margin
                // lies on its path. That means first ≤ start ≤ end when growing, or first ≥ start
                // > end when shrinking. Example: running 0→316, margin now 120, end still 316; the
                // animation is kept and onUpdate gets the latest animated value.
                if (Intrinsics.areEqual(end, endingRange.getSecond())) {
                    if (start.compareTo(end) <= 0) {
                        Pair<Integer, Integer> currentValues = bottomMarginAnimator.currentValues;
                        Intrinsics.checkNotNull(currentValues);
                        if (((Comparable) currentValues.getFirst()).compareTo(start) <= 0) {
                            bottomMarginAnimator.onUpdate.invoke(bottomMarginAnimator.currentValue != null ? bottomMarginAnimator.currentValue : start);
                            return insets;
                        }
                    }
                    if (start.compareTo(end) > 0) {
                        Pair<Integer, Integer> currentValues2 = bottomMarginAnimator.currentValues;
                        Intrinsics.checkNotNull(currentValues2);
                        if (((Comparable) currentValues2.getFirst()).compareTo(start) >= 0) {
                            bottomMarginAnimator.onUpdate.invoke(bottomMarginAnimator.currentValue != null ? bottomMarginAnimator.currentValue : start);
                            return insets;
                        }
                    }
                }
            }
            // Otherwise the range is replaced and the old animator is cancelled before the new one
            // starts, so only one animator drives the margin.
            bottomMarginAnimator.currentValues = new Pair<>(start, end);
            animator = bottomMarginAnimator.animator;
            if (animator != null) {
                animator.cancel();
            }
            ValueAnimator newAnimator = new ValueAnimator();
            newAnimator.setDuration(bottomMarginAnimator.durationMs);
            newAnimator.setRepeatCount(bottomMarginAnimator.startValue);
            newAnimator.addUpdateListener(new ContinuousValueAnimatorListener(bottomMarginAnimator));
            Function2 onSetupAnimator = bottomMarginAnimator.onSetup;
            endingRange = bottomMarginAnimator.currentValues;
            Intrinsics.checkNotNull(endingRange);
            onSetupAnimator.invoke(newAnimator, endingRange);
            newAnimator.start();
            bottomMarginAnimator.animator = newAnimator;
        }
        return insets;
    }
}
