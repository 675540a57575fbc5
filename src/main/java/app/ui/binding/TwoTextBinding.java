/*
 * Holds a constraint-layout root with two text views, text1 stored as primaryText and text2 as
 * secondaryText.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final ConstraintLayout root;

    public TwoTextBinding(ConstraintLayout root, AppCompatTextView text1, AppCompatTextView text2) {
        this.root = root;
        this.primaryText = text1;
        this.secondaryText = text2;
    }
}
