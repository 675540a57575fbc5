package ai.rendaro.apps.xootopia.view.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import h.s.e
import h.s.j_2
import h.s.o_2

/**
 * Every member throws NullPointerException, so subclasses must override each one before it is
 * called.
 */
abstract class LifecycleHolder : RecyclerView.ViewHolder, o_2, e {
	protected constructor(itemView: View) : super(itemView)

	override fun getLifecycle(): j_2 = throw NullPointerException()

	override fun onStart(owner: o_2) {
		throw NullPointerException()
	}

	override fun onStop(owner: o_2) {
		throw NullPointerException()
	}

	override fun onDestroy(owner: o_2) {
		throw NullPointerException()
	}
}
