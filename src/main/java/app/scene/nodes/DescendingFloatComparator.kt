/*
 * Orders Pair elements by their Float second value, largest first, by swapping the arguments to
 * compareValues.
 */
package app.scene.nodes

class DescendingFloatComparator<T> : Comparator<T?> {
    /**
     * Null seconds sort last; a null or non-Pair element throws.
     */
    override fun compare(a: T?, b: T?): Int =
        compareValues((b as Pair<*, *>).second as Float?, (a as Pair<*, *>).second as Float?)
}
