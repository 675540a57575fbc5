/*
 * Exposes an optional transformation matrix with an integer height and top offset.
 */
package app.sheet

import android.graphics.Matrix

internal interface CompatLayoutInfo {

    val compatMatrix: Matrix?

    val compatHeight: Int

    val compatTop: Int
}
