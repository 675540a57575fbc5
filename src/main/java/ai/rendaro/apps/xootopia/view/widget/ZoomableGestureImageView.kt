package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.util.AttributeSet
import com.alexvasilkov.gestures.views.GestureImageView

/**
 * The zoomable photo of a gallery page: gesture-views' image view, whose controller the page
 * configures.
 */
class ZoomableGestureImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GestureImageView(context, attrs)
