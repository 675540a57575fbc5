/*
 * Wraps a SelectableImageView as a RecyclerView row with no extra behavior.
 */
package app.camera.ui

import androidx.recyclerview.widget.RecyclerView

class ActionViewHolder(itemView: SelectableImageView) : RecyclerView.ViewHolder(itemView)
