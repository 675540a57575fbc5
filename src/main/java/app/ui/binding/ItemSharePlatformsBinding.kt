package app.ui.binding

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * One cell of the share board's platform grid (item_share_platforms). Callers build it with named
 * arguments, so it is a Kotlin class; IconLabelBinding holds the same three views for Java.
 */
class ItemSharePlatformsBinding(
    val root: ConstraintLayout,
    val imgIcon: ImageView,
    val txtName: TextView
)
