/*
 * A ConstraintLayout Group that, before each layout, has every view it references animate a
 * rotation by the group's own rotation value; it does nothing after layout.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.di.animateRotationBy

/**
 * Substitute for View Group that rotate the reference views
 * by the value set by [android.R.attr.rotation].
 */
class AnimateRotationGroup @JvmOverloads constructor(context: Context, set: AttributeSet?) :
    Group(context, set, 0) {
    override fun updatePreLayout(container: ConstraintLayout?) {
        val mapIds = mIds
        val count = mCount
        // Needed because a do-while body runs at least once and would read mIds when there are no
        // references.
        if (count <= 0) return
        var index = 0
        do {
            val id = index++
            val view: View? = container?.getViewById(mapIds[id])
            view?.animateRotationBy(rotation)
        } while (index < count)
    }

    override fun updatePostLayout(container: ConstraintLayout?) {
        // No Op
    }
}
