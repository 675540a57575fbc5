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
        // Stable sort by ascending priority: lower values come first, and equal values keep their
        // add order.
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
            // An unknown type or absent listener does nothing; an emptied list stays in the map.
            list.remove(listener)
        }
    }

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
