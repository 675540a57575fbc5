package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

public final class PagerIndicatorBinding {
    public final AppCompatButton actionButton;
    public final IndicatorView indicator;
    public final ConstraintLayout root;
    public final ViewPager2 pager;

    /**
     * Each argument maps to one field: button to actionButton, indicatorView to indicator,
     * viewpagger to pager.
     */
    public PagerIndicatorBinding(ConstraintLayout root, AppCompatButton button, IndicatorView indicatorView, ViewPager2 viewpagger) {
        this.root = root;
        this.actionButton = button;
        this.indicator = indicatorView;
        this.pager = viewpagger;
    }
}
