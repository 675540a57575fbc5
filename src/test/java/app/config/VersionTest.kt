/*
 * Checks Version ordering with '.' and '-' as separators and 4 as the last argument. Numeric parts
 * compare as numbers, missing parts count as zero, and parts that are not numbers do not change
 * the result.
 */
package app.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionTest {

    private fun v(name: String) = Version(name, charArrayOf('.', '-'), 4)

    @Test
    fun comparesNumericPartsInOrderAndPadsMissingOnes() {
        assertTrue(v("0.63.2").compareTo(v("0.64.0")) < 0)
        // 1.10 is above 1.9.9 because 10 > 9 as numbers, although "1" sorts before "9" as text.
        assertTrue(v("1.10").compareTo(v("1.9.9")) > 0)
        assertEquals(0, v("0.63").compareTo(v("0.63.0.0")))
        // parts that are not numbers do not decide the order
        assertEquals(0, v("v1.2").compareTo(v("v1.2")))
        assertTrue(v("mr-12").compareTo(v("mr-3")) > 0)
    }
}
