/*
 * Finds each camera control view in an inflated ConstraintLayout once, in the constructor, and
 * keeps it in a public final field, so callers read views without searching the tree again.
 * inflate builds fragment_camera_control and passes its root in, and the constructor can also wrap
 * a root inflated elsewhere. Each alias field copies a field assigned earlier in the constructor,
 * so both names hold the same object and a change made through one name shows through the other.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of the camera controls (fragment_camera_control). Several views are read under two names
 * by different callers: capture and btnCapture, progress and recordProgress, gallery, btnGallery
 * and thumbnailButton, effects and effectToggle, snackbarPlaceholder and snackbarAnchor, root and
 * rootConstraint; animationList is the action list's RecyclerView.
 */
public final class CameraControlBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootConstraint;
    public final View snackbarPlaceholder;
    public final View snackbarAnchor;
    public final ConstraintLayout buttonPanel;
    public final View buttonsLeftTop;
    public final View btnClose;
    public final View btnHelp;
    public final ImageView btnAction;
    public final View btnSwitch;
    public final View btnMode;
    public final View btnLock;
    public final ImageView btnDelete;
    public final View stickers;
    public final View effects;
    public final View effectToggle;
    public final ImageView gallery;
    public final ImageView btnGallery;
    public final ImageView thumbnailButton;
    public final CircularProgressIndicator capture;
    public final View btnCapture;
    public final View captureCircle;
    public final CircularProgressIndicator recordProgress;
    public final CircularProgressIndicator progress;
    public final ImageView recordForeground;
    public final View recordingIndicator;
    public final View recordingFrame;
    public final TextView recordTip;
    public final View shutterEffect;
    public final View flashOverlay;
    public final View overlay;
    public final View tipView;
    public final View viewShoppingGuide;
    public final View rotatingView;
    public final View actionView;
    public final RecyclerBinding2 actionList;
    public final RecyclerView animationList;
    public final ViewStub bannerStub;

    /**
     * findViewById searches root and all its descendants. An id that the layout lacks leaves its
     * field null with no error here. A view whose class differs from the field's type throws
     * ClassCastException at that assignment, because the generic result is cast to the field type.
     */
    public CameraControlBinding(ConstraintLayout root) {
        this.root = root;
        this.rootConstraint = root;
        this.snackbarPlaceholder = root.findViewById(R.id.snackbar_placeholder);
        // Reads the field set just above, so it must stay after that lookup; reading a blank final
        // field before it is assigned does not compile.
        this.snackbarAnchor = snackbarPlaceholder;
        this.buttonPanel = root.findViewById(R.id.button_panel);
        this.buttonsLeftTop = root.findViewById(R.id.buttons_left_top);
        this.btnClose = root.findViewById(R.id.btn_close);
        this.btnHelp = root.findViewById(R.id.btn_help);
        this.btnAction = root.findViewById(R.id.btn_action);
        this.btnSwitch = root.findViewById(R.id.btn_switch);
        this.btnMode = root.findViewById(R.id.btn_mode);
        this.btnLock = root.findViewById(R.id.btn_lock);
        this.btnDelete = root.findViewById(R.id.btn_delete);
        this.stickers = root.findViewById(R.id.stickers);
        this.effects = root.findViewById(R.id.effects);
        this.effectToggle = effects;
        this.gallery = root.findViewById(R.id.gallery);
        this.btnGallery = gallery;
        this.thumbnailButton = gallery;
        this.capture = root.findViewById(R.id.capture);
        this.btnCapture = capture;
        this.captureCircle = root.findViewById(R.id.capture_circle);
        this.recordProgress = root.findViewById(R.id.record_progress);
        this.progress = recordProgress;
        this.recordForeground = root.findViewById(R.id.record_foreground);
        this.recordingIndicator = root.findViewById(R.id.recording_indicator);
        this.recordingFrame = root.findViewById(R.id.recording_frame);
        this.recordTip = root.findViewById(R.id.record_tip);
        this.shutterEffect = root.findViewById(R.id.shutter_effect);
        this.flashOverlay = root.findViewById(R.id.flash_overlay);
        this.overlay = root.findViewById(R.id.overlay);
        this.tipView = root.findViewById(R.id.tip_view);
        this.viewShoppingGuide = root.findViewById(R.id.view_shopping_guide);
        this.rotatingView = root.findViewById(R.id.rotating_view);
        this.actionView = root.findViewById(R.id.action_view);
        // RecyclerBinding2.bind receives the action_list view and its result is kept here.
        // animationList below reads recyclerView from that result, so it relies on this line
        // running first.
        this.actionList = RecyclerBinding2.bind(root.findViewById(R.id.action_list));
        this.animationList = actionList.recyclerView;
        // A ViewStub is replaced in the hierarchy when it is inflated, so this field keeps
        // referring to the stub, not to the banner it brings in.
        this.bannerStub = root.findViewById(R.id.banner_stub);
    }

    /**
     * With a null parent, the root's layout_ attributes are not applied and nothing is attached,
     * so the caller must add root to its container. The cast throws if the layout's root element
     * is not a ConstraintLayout.
     */
    public static CameraControlBinding inflate(LayoutInflater inflater) {
        return new CameraControlBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_camera_control, null, false));
    }
}
