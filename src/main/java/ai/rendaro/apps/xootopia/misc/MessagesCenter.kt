/*
 * Lifecycle-bound message bus: subscribe indexes each callback by its owner and by its exact
 * message class, and starts observing an owner's lifecycle from its first subscription. publish
 * posts one DeferredMessageDispatch per matching subscriber to the main-thread handler and, if
 * sticky, also keeps the message for later subscribers. When an owner is destroyed, its
 * subscribers leave both indexes.
 */
package ai.rendaro.apps.xootopia.misc

import app.config.DeferredMessageDispatch
import app.config.MessageSubscriber
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.LinkedList

class MessagesCenter : LifecycleObserver {
    private val mainHandler = Handler(Looper.getMainLooper())

    private val subscribersByOwner =
        mutableMapOf<LifecycleOwner, LinkedList<MessageSubscriber<*>>>()
    private val subscribersByType =
        mutableMapOf<Class<*>, LinkedList<MessageSubscriber<*>>>()

    /**
     * Holds only the latest sticky message per class; nothing in this class removes one, so each
     * later subscriber of that class receives it.
     */
    private val stickyMessages by lazy {
        mutableMapOf<Class<*>, Any>()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onUnsubscribe(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)

        subscribersByOwner.remove(owner)?.forEach { subscriber ->
            subscribersByType[subscriber.type]?.let { subscribers ->
                subscriber.owner = null
                subscribers.remove(subscriber)

                // Empty lists are dropped so subscribersByType holds only types that still have
                // listeners.
                if (subscribers.size == 0) {
                    subscribersByType.remove(subscriber.type)
                }
            }
        }
    }

    /**
     * @param type 完全根据 type 查找, 需要注意, 即便是继承, 也并不会通过父类 type 找到相关的 subscriber.
     */
    fun <T : Any> publish(
        type: Class<T>,
        message: T,
        sticky: Boolean
    ) {
        if (sticky) {
            stickyMessages[type] = message
        }

        subscribersByType[type]?.forEach {
            mainHandler.post(
                DeferredMessageDispatch(
                    it,
                    message
                )
            )
        }
    }

    fun <T: Any> subscribe(
        owner: LifecycleOwner,
        type: Class<T>,
        subscriber: (T) -> Unit
    ) {
        if (!subscribersByOwner.containsKey(owner)) {
            owner.lifecycle.addObserver(this)
        }

        val subscriberHolder = MessageSubscriber(
            owner,
            type,
            subscriber
        )

        subscribersByOwner[owner] = (
                subscribersByOwner[owner] ?: LinkedList()).apply {
            add(subscriberHolder)
        }
        subscribersByType[type] = (
                subscribersByType[type] ?: LinkedList()).apply {
            add(subscriberHolder)
        }

        (stickyMessages[type] as T?)?.let {
            // Called directly on the caller's thread, not posted to the main handler as in
            // publish.
            subscriber(it)
        }
    }
}
