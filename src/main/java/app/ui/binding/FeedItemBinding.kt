package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Views of the share board (fragment_share_board): a Layer behind the sheet, a title, the preview
 * image in its card, the platform grid, the upload overlay and a Space. container is the inflated
 * view itself. Callers build it with named arguments, so it is a Kotlin class; FeedItemBinding.java,
 * the same binding under Java names, stays out of the build.
 */
class FeedItemBinding(
    val container: View,
    val bgLayer: Layer,
    val btnCancel: TextView,
    val root: ConstraintLayout,
    val preview: ImageView,
    val lstPlatforms: RecyclerView,
    val previewContainer: CardView,
    val progressIndicator: ProgressBar,
    val rlShareLoading: RelativeLayout,
    val space: Space,
    val title: TextView,
    val view1: View
)
