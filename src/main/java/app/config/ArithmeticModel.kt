/*
 * Holds 256-entry tables and a four-slot context for each byte value, over an input slice.
 */
package app.config

internal class ArithmeticModel(
    var input: ByteArray,
    var offset: Int,
    var length: Int
) {
    var state = 0
    var freqs = IntArray(256)
    var counts = IntArray(256)
    var totals = IntArray(256)
    var bitCounts = IntArray(32)
    var contexts: Array<IntArray?> = arrayOfNulls(256)

    init {
        for (i in 0 until 256) {
            contexts[i] = IntArray(4)
            val context = contexts[i]!!
            // Equals i * 16, so i = 10 gives 160, which is copied into slots 0 to 2; slot 3 stays
            // 0.
            context[2] = (i shl 12) / 256
            context[1] = context[2]
            context[0] = context[1]
            totals[i] = 256
            counts[i] = 0
        }
    }
}
