/*
 * Horizontal scroll view that shows adapter items as a grid of rows filled in row-major order,
 * with one horizontal LinearLayout per row inside a vertical container. Setting adapter registers
 * an observer and rebuilds at once; later data changes need Adapter.notifyObservers. onChanged
 * then trims rows and cells, reuses view holders kept in item view tags and applies ItemDecoration
 * offsets as margins.
 */
package ai.rendaro.apps.xootopia.view.widget

import ai.rendaro.apps.xootopia.R
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.get
import kotlin.math.ceil

class TagsView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
	private val container: LinearLayout = LinearLayout(context)

	var itemDecoration: ItemDecoration? = null

	// 行数
	var rowCount = 1
		set(value) {
			field = value

			// The value is stored before this check, so a rejected value stays in rowCount after
			// the exception; any new value applies only at the next rebuild.
			if (value < 1) {
				throw IllegalArgumentException("The rowCount value must be greater than 1.")
			}
		}

	// 列数
	val columnCount: Int
		get() = adapter?.run { ceil(1f * itemCount() / rowCount).toInt() } ?: 0

	var adapter: Adapter<*, *>? = null
		set(value) {
			// The observer leaves the previous adapter first, so that adapter no longer rebuilds
			// this view; assigning null keeps the current views.
			field?.observers?.remove(adapterDataObserver)
			field = value
			field?.run {
				if (observers == null) {
					observers = mutableListOf()
				}
				observers!!.add(adapterDataObserver)
			}
			value?.notifyObservers()
		}

	private val adapterDataObserver = object : Adapter.AdapterDataObserver {
		override fun onChanged() {
			val itemCount = adapter!!.itemCount()
			val rowCount = this@TagsView.rowCount
			// Example: 7 items over 3 rows give ceil(7/3) = 3 columns; with no adapter the count
			// is 0.
			val columnCount = this@TagsView.columnCount

			// remove exceed rows.
			if (this@TagsView.container.childCount > rowCount) {
				val start = rowCount
				val count = this@TagsView.container.childCount - start
				this@TagsView.container.removeViews(start, count)
			}
			for (rowIndex in 0 until rowCount) {
				val rowView = if (rowIndex < this@TagsView.container.childCount) {
					this@TagsView.container[rowIndex]
				} else {
					null
				}
				var linearLayout = rowView as? LinearLayout
				// A row slot that is missing or not a LinearLayout gets a new horizontal row
				// appended to the container.
				if (linearLayout == null) {
					linearLayout = LinearLayout(context)
					linearLayout.orientation = LinearLayout.HORIZONTAL
					this@TagsView.container.addView(linearLayout)
				}
				// 当前行应创建的视图个数
				val viewCount = ((rowIndex + 1) * columnCount - itemCount)
					.let {
						// Example: 4 items over 3 rows give 2 columns. Rows 0 and 1 keep 2 cells,
						// while row 2 is 6 - 4 = 2 over, so it keeps 0 cells and is emptied.
						if (it <= 0) {
							columnCount
						} else {
							(columnCount - it).coerceAtLeast(0)
						}
					}
				// remove exceed columns.
				if (linearLayout.childCount > viewCount) {
					linearLayout.removeViews(viewCount, linearLayout.childCount - viewCount)
				}
				for (columnIndex in 0 until columnCount) {
					val position = rowIndex * columnCount + columnIndex
					if (position >= itemCount) {
						// This ends the current row only, so rows after the one holding the last
						// item are still visited and emptied.
						break
					}
					// A cell is reused only when its view carries a ViewHolder under
					// key_vh_tags_view; otherwise a new holder is created and tagged for the next
					// rebuild.
					val cellView = if (columnIndex < linearLayout.childCount) {
						linearLayout[columnIndex]
							.getTag(R.id.key_vh_tags_view)
					} else {
						null
					}
					val viewHolder: ViewHolder = (cellView as? ViewHolder) ?: adapter!!.onCreateViewHolder(
						this@TagsView
					)
						.also {
							it.itemView.setTag(R.id.key_vh_tags_view, it)
						}
					itemDecoration?.run {
						val outRect = Rect()
						getItemOffsets(outRect, position, this@TagsView)
						// Views without params get FrameLayout params, which are margin params, so
						// the cast holds; any other params must also be MarginLayoutParams or the
						// cast throws.
						val layoutParams = viewHolder.itemView.layoutParams ?: generateDefaultLayoutParams()
						(layoutParams as ViewGroup.MarginLayoutParams).run {
							leftMargin = outRect.left
							topMargin = outRect.top
							rightMargin = outRect.right
							bottomMargin = outRect.bottom
						}
						viewHolder.itemView.layoutParams = layoutParams
					}
					(adapter as Adapter<Any?, ViewHolder>).onBindViewHolder(viewHolder, position)
					// Reused views already sit in the row, so only newly created views are
					// appended.
					if (viewHolder.itemView.parent == null) {
						linearLayout.addView(viewHolder.itemView)
					}
				}
			}
		}
	}

	override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
		return FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT
		)
	}

	abstract class Adapter<T, VH : ViewHolder> {

		/**
		 * itemCount reads this list and gives 0 when it is null; assigning the list does not
		 * notify, so call notifyObservers afterwards.
		 */
		var items: List<T>? = null
		var observers: MutableList<AdapterDataObserver>? = null

		fun itemCount(): Int {
			return items?.size ?: 0
		}

		abstract fun onCreateViewHolder(parent: ViewGroup): VH
		abstract fun onBindViewHolder(holder: VH, position: Int)

		fun notifyObservers() {
			observers?.forEach { it.onChanged() }
		}

		fun interface AdapterDataObserver {
			fun onChanged()
		}

	}

	open class ViewHolder(val itemView: View)

	interface ItemDecoration {
		fun getItemOffsets(
			outRect: Rect,
			position: Int,
			parent: TagsView
		)
	}

	init {
		container.orientation = LinearLayout.VERTICAL
		// The container is the scroll view's only direct child, and all rows go inside it.
		addView(container)
	}
}
