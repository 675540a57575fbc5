/*
 * Inflates the dialog_guide_multi_stickers layout and keeps its root, a button, an indicator and a
 * ViewPager2, with the button and the pager each reachable under two field names.
 */
package ai.rendaro.apps.xootopia.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

public final class DialogGuideMultiStickersBinding {
    public final AppCompatButton actionButton;
    public final IndicatorView indicator;
    public final ConstraintLayout root;
    public final ViewPager2 pager;
    public final ViewPager2 viewPager;
    public final AppCompatButton btnConfirm;

    /**
     * Each argument maps to one field: button to actionButton, indicatorView to indicator,
     * viewpagger to pager.
     */
    public DialogGuideMultiStickersBinding(ConstraintLayout root, AppCompatButton button, IndicatorView indicatorView, ViewPager2 viewpagger) {
        this.root = root;
        this.actionButton = button;
        this.indicator = indicatorView;
        this.pager = viewpagger;
        // viewPager and pager hold the same object, as do btnConfirm and actionButton. An adapter
        // or listener set through either name applies to the one view.
        this.viewPager = viewpagger;
        this.btnConfirm = button;
    }

    public static DialogGuideMultiStickersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_guide_multi_stickers, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // The btn_confirm view fills both button fields, and view_pager fills both pager fields.
        return new DialogGuideMultiStickersBinding(root, root.findViewById(R.id.btn_confirm), root.findViewById(R.id.indicator),
                root.findViewById(R.id.view_pager));
    }
}
