package app.media;

import java.util.function.Consumer;

public final class Flusher implements Consumer {
  public static final Flusher INSTANCE = new Flusher();

  @Override
  public void accept(Object t) {
    // A non-MediaItem argument throws ClassCastException before release runs.
    MediaItem callbacks = (MediaItem) t;
    MediaRepository.Companion companion = MediaRepository.Companion;
    callbacks.release();

  }
}
