package app.config

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to listener unless it comes within intervalMillis of the last click passed on.
 */
class DebouncedClickListener(
    private val listener: View.OnClickListener,
    private val intervalMillis: Long,
) : View.OnClickListener {

    private var lastClickMillis = -intervalMillis

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickMillis < intervalMillis) return
        lastClickMillis = now
        listener.onClick(view)
    }
}
