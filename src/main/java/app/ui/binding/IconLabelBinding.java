/*
 * Holds a constraint-layout row with an icon and a text view; the text argument is stored as
 * label.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconLabelBinding {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;

    public IconLabelBinding(ConstraintLayout root, ImageView icon, TextView text) {
        this.root = root;
        this.icon = icon;
        this.label = text;
    }
}
