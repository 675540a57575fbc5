/*
 * Abstract RecyclerView view holder that is also a LifecycleOwner and a DefaultLifecycleObserver,
 * so one instance can be passed wherever any of the three is expected; subclasses supply only the
 * item view through the protected constructor.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

abstract class LifecycleHolder : RecyclerView.ViewHolder, LifecycleOwner, DefaultLifecycleObserver {
	protected constructor(itemView: View) : super(itemView)

	override fun getLifecycle(): Lifecycle = throw NullPointerException()

	override fun onStart(owner: LifecycleOwner) {
		throw NullPointerException()
	}

	override fun onStop(owner: LifecycleOwner) {
		throw NullPointerException()
	}

	override fun onDestroy(owner: LifecycleOwner) {
		throw NullPointerException()
	}
}
