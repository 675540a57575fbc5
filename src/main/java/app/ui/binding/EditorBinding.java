/*
 * Inflates the sticker item layout and exposes its views under two sets of names, editor-style
 * names and sticker names that refer to the same objects.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class EditorBinding {
    public final AppCompatEditText input;
    public final ConstraintLayout root;
    public final ShapeableImageView avatar;
    public final View divider;
    public final LinearProgressIndicator progress;
    public final AppCompatEditText stickerName;
    public final ShapeableImageView stickerPreview;
    public final View iconDownload;
    public final LinearProgressIndicator progressLinear;

    /**
     * stickerName is input, stickerPreview is avatar, iconDownload is divider and progressLinear
     * is progress.
     */
    public EditorBinding(ConstraintLayout root, View downerDivider, LinearProgressIndicator bottomProgress, AppCompatEditText input, ShapeableImageView profilePic) {
        this.root = root;
        this.divider = downerDivider;
        this.progress = bottomProgress;
        this.input = input;
        this.avatar = profilePic;
        this.stickerName = input;
        this.stickerPreview = profilePic;
        this.iconDownload = downerDivider;
        this.progressLinear = bottomProgress;
    }

    public static EditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the root receive parent-based layout params; it is then
        // added by hand only when asked, and passing true with a null parent throws from addView.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // icon_download fills the divider slot, progress_linear the progress slot, sticker_name
        // the input and sticker_preview the avatar; a missing ID leaves that field null.
        return new EditorBinding(root, root.findViewById(R.id.icon_download), root.findViewById(R.id.progress_linear),
                root.findViewById(R.id.sticker_name), root.findViewById(R.id.sticker_preview));
    }
}
