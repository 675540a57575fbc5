package app.config

import androidx.lifecycle.LifecycleOwner

/**
 * Message Subscriber
 *
 * @property owner optional lifecycle owner of the subscription
 * @property type message class the subscriber receives
 * @property subscriber callback invoked with each message
 */
data class MessageSubscriber<T : Any>(
    var owner: LifecycleOwner?,
    val type: Class<T>,
    val subscriber: (T) -> Unit,
)
