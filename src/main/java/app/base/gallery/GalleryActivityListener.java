/*
 * Injects the gallery activity when it reports an available context. The activity's injected flag
 * is checked and then set before the component call, so only the first callback reaches inject,
 * and neither a later callback nor a throwing injection repeats it.
 */
package app.base.gallery;

import ai.rendaro.apps.xootopia.view.gallery.GalleryActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the GalleryActivity through its generated component once a context is available.
 */
public class GalleryActivityListener implements OnContextAvailableListener {
  public final GalleryActivityBase activity;

  public GalleryActivityListener(final GalleryActivityBase activityImpl) {
    activity = activityImpl;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((GalleryInjector) activity.generatedComponent()).inject(((GalleryActivity) activity));
    }
  }
}
