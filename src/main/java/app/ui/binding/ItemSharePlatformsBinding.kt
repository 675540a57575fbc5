package app.ui.binding

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * One cell of the share board's platform grid (item_share_platforms). Callers build it with named
 * arguments, so it is a Kotlin class.
 */
class ItemSharePlatformsBinding(
    val root: ConstraintLayout,
    val imgIcon: ImageView,
    val txtName: TextView
) {
    val icon: ImageView get() = imgIcon
    val label: TextView get() = txtName
}
