/*
 * Inflates the toolbar_profile layout, whose root must be a MaterialToolbar, and binds its back
 * button, settings button and title. Lookups run inside a labeled block, so the first missing view
 * ends it and the method throws with that view's ID instead of returning.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ProfileToolbarBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton settingsButton;

  @NonNull
  public final MaterialToolbar root;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton settings;

  public ProfileToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatImageButton settingsButton, @NonNull AppCompatTextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.toolbar = rootView;
    this.backButton = backButton;
    this.settingsButton = settingsButton;
    this.root = rootView;
    this.back = backButton;
    this.settings = settingsButton;
  }

  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.toolbar_profile, null, false);
    int id;
    // id is updated before each lookup, so on break it still names the view that was not found.
    missingId: {
      id = R.id.back;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatImageButton settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      // The title ID comes from another package's generated R class rather than the app's own.
      id = com.umeng.umlink.R.id.title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialToolbar; the toolbar and
      // root fields both end up holding this one view.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new ProfileToolbarBinding((MaterialToolbar) rootView, backButton, settingsButton,
          titleText, toolbar);
    }
    // getResourceName returns the full package:id/name form, so a missing back button is reported
    // in that form ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
