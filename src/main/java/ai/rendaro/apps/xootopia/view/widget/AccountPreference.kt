/*
 * Shows an account row on a preference screen, using its own layout with an avatar, a title and a
 * logout button. On every bind, onBindViewHolder looks these views up again and restyles them from
 * loginState, so a new loginState shows only after the row is next bound.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.di.setThrottledClickListener
import ai.rendaro.apps.xootopia.R
import com.google.android.material.imageview.ShapeableImageView

class AccountPreference(context: Context, attrs: AttributeSet?) :
    Preference(context, attrs, R.attr.preferenceStyle, android.R.attr.preferenceStyle) {
    enum class LoginState {
        NOT_LOGGED_IN, LOGGED_IN
    }
    lateinit var avatarView: ShapeableImageView
    lateinit var titleView: TextView
    lateinit var logoutButton: ImageButton
    /**
     * Read only in onBindViewHolder; a row bound before this is set gets the signed-out style.
     */
    var loginState = LoginState.NOT_LOGGED_IN

    init {
        layoutResource = R.layout.prefs_layout_account
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        avatarView = holder.findViewById(R.id.user_avatar) as ShapeableImageView
        titleView = holder.findViewById(android.R.id.title) as TextView
        holder.findViewById(android.R.id.summary) as TextView
        logoutButton = holder.findViewById(R.id.user_logout) as ImageButton
        logoutButton.setThrottledClickListener {  }
        if (!::avatarView.isInitialized || !::titleView.isInitialized || !::logoutButton.isInitialized) {
            return
        }
        when (loginState) {
            LoginState.NOT_LOGGED_IN -> {
                avatarView.setImageDrawable(context.getDrawable(R.drawable.icon_avatar_default))
                // OR adds the underline bit and keeps every other paint flag, so binding twice
                // leaves the same flags.
                titleView.paintFlags = (titleView.paintFlags) or Paint.UNDERLINE_TEXT_FLAG
                titleView.setTextColor(context.getColor(R.color.secondary))
                // INVISIBLE, not GONE, keeps the button's space, so the row's layout is the same
                // in both states.
                logoutButton.isInvisible = true
            }
            LoginState.LOGGED_IN -> {
                avatarView.setImageDrawable(context.getDrawable(R.drawable.icon_avatar_default))
                // AND with the inverted flag clears only the underline bit that the signed-out
                // branch sets.
                titleView.paintFlags = (titleView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv())
                titleView.setTextColor(context.getColor(android.R.color.white))
                logoutButton.isVisible = true
            }
        }
    }
}
