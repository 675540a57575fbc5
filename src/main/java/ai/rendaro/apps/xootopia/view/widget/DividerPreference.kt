/*
 * A preference row that shows only a divider image, at a height taken from styled attributes.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.di.StyleableIds
import ai.rendaro.apps.xootopia.R

class DividerPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {
    var divider: Drawable? = null
    private var dividerHeight: Float

    init {
        layoutResource = R.layout.divider_preference
        val a = context.obtainStyledAttributes(attrs, StyleableIds.LAYOUT_ATTRS)
        divider = a.getDrawable(
            1,
        )
        // Uses the preference_divider drawable when no drawable attribute is given.
        if (divider == null) {
            divider = context.getDrawable(R.drawable.preference_divider)
        }
        // Defaults to 0, so without the attribute the bound row gets height 0.
        dividerHeight = a.getDimension(0, 0F)
        a.recycle()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        holder?.itemView?.run {
            // The float height is truncated, so 1.5 becomes 1, and the cast needs the layout's
            // root view to be an ImageView.
            layoutParams?.height = dividerHeight.toInt()
            (this as ImageView).setImageDrawable(divider)
        }
    }
}
