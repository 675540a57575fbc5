/*
 * Shared, stateless touch listener that returns true for every event, so any view it is set on
 * consumes all touches itself.
 */
package app.sheet.webview;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {

  public static final TouchConsumer INSTANCE;


  public TouchConsumer() {
    super();
  }

  static {
    TouchConsumer touchConsumer = new TouchConsumer();
    INSTANCE = touchConsumer;
  }

  @Override
  public final boolean onTouch(View p1, MotionEvent p2) {
    return true;
  }
}
