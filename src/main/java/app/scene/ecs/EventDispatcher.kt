/*
 * Keeps listeners in lists keyed by a type-name string and delivers events to them. Each
 * registration re-sorts its list ascending by priority, so lower values run first. fireEvent looks
 * the list up by the event's exact runtime class name, so a listener added through the reified
 * helper for T sees only events whose class is exactly T, not subclasses.
 */
package app.scene.ecs

abstract class EventDispatcher {
    val listeners = mutableMapOf<String, MutableList<ListenerEntry<*>>>()

    fun <T> addListener(
        type: String,
        listener: ListenerEntry<T>,
    ): ListenerEntry<T> {
        if (!listeners.containsKey(type)) {
            listeners[type] = mutableListOf()
        }
        val list = listeners[type]!!
        list.add(listener)
        // sortWith is stable, so listeners with equal priority keep their registration order.
        if (list.size > 1) {
            list.sortWith(PriorityComparator())
        }
        return listener
    }

    fun removeListener(
        type: String,
        listener: ListenerEntry<*>,
    ) {
        if (listeners.containsKey(type)) {
            val list = listeners[type]!!
            list.remove(listener)
        }
    }

    /**
     * Hands [event] to the listeners registered under its class name, in priority order, until one
     * returns true; the result tells whether one did.
     */
    @Suppress("UNCHECKED_CAST")
    fun fireEvent(event: Any): Boolean {
        val list = listeners[event::class.java.name] ?: return false
        // Iterates a copy so callbacks may add or remove listeners while dispatching; any stops at
        // the first callback returning true.
        return list.toList().any { (it as ListenerEntry<Any>).callback(event) }
    }

    inline fun <reified T> addListener(noinline callback: (T) -> Boolean): ListenerEntry<T> =
        addListener(T::class.java.name, ListenerEntry(callback, 0))

    inline fun <reified T> removeListener(listener: ListenerEntry<T>) = removeListener(T::class.java.name, listener)

    class PriorityComparator : Comparator<ListenerEntry<*>> {
        override fun compare(
            a: ListenerEntry<*>,
            b: ListenerEntry<*>,
        ): Int {
            return compareValues(a.priority, b.priority)
        }
    }

    class ListenerEntry<T>(
        val callback: (T) -> Boolean,
        val priority: Int,
    )
}
