/*
 * Contract the generated component implements so the gallery activity can be injected.
 */
package app.base.gallery;

import ai.rendaro.apps.xootopia.view.gallery.GalleryActivity;

public interface GalleryInjector {
  void inject(GalleryActivity activity);
}
