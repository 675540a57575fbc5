package app.sheet

import ai.rendaro.apps.xootopia.R
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Matrix
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import h.c0.a0
import h.c0.c_2
import h.c0.h_2
import h.c0.i_2
import h.c0.j_2
import h.c0.k_2
import h.c0.l_2
import h.c0.p_2
import h.c0.x
import h.c0.z
import java.lang.reflect.InvocationTargetException

class ChangeTransformCompat : c_2() {

    override fun m(sceneRoot: ViewGroup, startValues: x?, endValues: x?): Animator? {
        if (startValues != null && endValues != null) {
            val startInfo = startValues.b
            val endInfo = endValues.b
            if (startInfo is ViewTransitionCompat && endInfo !is ViewTransitionCompat) {
                val top = startInfo.compatTop

                // Start from the compat view's matrix, placed at its top
                val m = Matrix(startInfo.compatMatrix)
                // setTranslate resets the matrix, so the result is only a vertical translation by
                // top.
                m.setTranslate(0F, top.toFloat())
                startValues.a_5["android:changeTransform:matrix"] = m
            } else if (endInfo is ViewTransitionCompat && startInfo !is ViewTransitionCompat) {
                val top = endInfo.compatTop

                // Start from the start view's matrix, shifted up by the compat view's top
                val m = Matrix(startInfo.matrix)
                // setTranslate likewise leaves only an upward translation by top.
                m.setTranslate(0F, -top.toFloat())
                startValues.a_5["android:changeTransform:matrix"] = m
            }
        }

        // Both sides must have recorded a parent, or no animator is made.
        if (startValues == null || endValues == null || !startValues.a_5.containsKey("android:changeTransform:parent") || !endValues.a_5.containsKey(
                "android:changeTransform:parent"
            )
        ) {
            return null
        }

        val startParent = startValues.a_5["android:changeTransform:parent"] as ViewGroup?
        val endParent = endValues.a_5["android:changeTransform:parent"] as ViewGroup?
        // The parent changed unless the end parent is the start parent or its matching target
        val handleParentChange = if (C) {
            if (u(startParent) && u(endParent)) {
                val matchingValues = p(startParent, true)
                matchingValues == null || endParent !== matchingValues.b
            } else {
                startParent !== endParent
            }
        } else {
            false
        }

        // When present, intermediate matrices replace the captured ones before the parent handling
        // and the equality check below.
        val startMatrix = startValues.a_5["android:changeTransform:intermediateMatrix"] as Matrix?
        if (startMatrix != null) {
            startValues.a_5["android:changeTransform:matrix"] = startMatrix
        }
        val startParentMatrix =
            startValues.a_5["android:changeTransform:intermediateParentMatrix"] as Matrix?
        if (startParentMatrix != null) {
            startValues.a_5["android:changeTransform:parentMatrix"] = startParentMatrix
        }
        if (handleParentChange) {
            val endMatrix = endValues.a_5["android:changeTransform:parentMatrix"] as Matrix?
            endValues.b.setTag(R.id.parent_matrix, endMatrix)

            // D is shared scratch space, so it is reset before invert fills it. endMatrix!! throws
            // if no parent matrix was captured on the end side.
            val tempMatrix = D
            tempMatrix.reset()
            endMatrix!!.invert(tempMatrix)
            var startTransformMatrix = startValues.a_5["android:changeTransform:matrix"] as Matrix?
            if (startTransformMatrix == null) {
                startTransformMatrix = Matrix()
                startValues.a_5["android:changeTransform:matrix"] = startTransformMatrix
            }
            // postConcat order matters: the start matrix becomes start local, then start parent,
            // then the inverse of the end parent, expressing it relative to the end parent.
            startTransformMatrix.postConcat(startValues.a_5["android:changeTransform:parentMatrix"] as Matrix?)
            startTransformMatrix.postConcat(tempMatrix)
        }

        val startMatrix1 = startValues.a_5["android:changeTransform:matrix"] as Matrix? ?: l_2.a
        val endMatrix1 = endValues.a_5["android:changeTransform:matrix"] as Matrix? ?: l_2.a
        var animator: ObjectAnimator? = null

        // Equal matrices give no animator, which also skips the ghost block below.
        if (startMatrix1 == endMatrix1) {
            // No change
        } else {
            val values = endValues.a_5["android:changeTransform:transforms"] as c_2.e?
            val view = endValues.b
            c_2.K(view)
            // Matrix values are read as 9 floats; indices 2 and 5 are the X and Y translation.
            val startMatrixValues = FloatArray(9)
            startMatrix1.getValues(startMatrixValues)
            val endMatrixValues = FloatArray(9)
            endMatrix1.getValues(endMatrixValues)
            val pathAnimatorMatrix = c_2.d(view, startMatrixValues)
            val animatorMatrix = PropertyValuesHolder.ofObject(
                c_2.y, h.c0.f(FloatArray(9)), startMatrixValues, endMatrixValues
            )
            // The path runs from the start translation to the end one, e.g. (0, 100) to (0, 0).
            val translation = TransitionPaths.createPath(
                startMatrixValues[2],
                startMatrixValues[5],
                endMatrixValues[2],
                endMatrixValues[5]
            )
            val animator2 = ObjectAnimator.ofPropertyValuesHolder(
                pathAnimatorMatrix, animatorMatrix, PropertyValuesHolder.ofObject(c_2.z_2, null, translation)
            )
            val listener = h.c0.d(this, handleParentChange, endMatrix1, view, values, pathAnimatorMatrix)
            // One listener handles both end and pause events.
            animator2.addListener(listener)
            animator2.addPauseListener(listener)
            animator = animator2
        }

        if (handleParentChange && animator != null && B) {
            val v = endValues.b
            val parentMatrix = endValues.a_5["android:changeTransform:parentMatrix"] as Matrix?
            val m = Matrix(parentMatrix)
            a0.a.i(sceneRoot, m)

            // Add a ghost of the view to the scene root
            var ghostView: h_2?
            if (Build.VERSION.SDK_INT == 28) {
                // The reflective lookup runs once; j_2.d is set even on failure, so a missing
                // method is not looked up again and no ghost is made.
                if (!j_2.d) {
                    try {
                        j_2.b()
                        val method = j_2.a.getDeclaredMethod(
                            "addGhost", View::class.java, ViewGroup::class.java, Matrix::class.java
                        )
                        j_2.c = method
                        method.isAccessible = true
                    } catch (e: NoSuchMethodException) {
                        Log.i("GhostViewApi21", "Failed to retrieve addGhost method", e)
                    }
                    j_2.d = true
                }
                val addGhost = j_2.c
                ghostView = if (addGhost != null) {
                    try {
                        j_2(addGhost.invoke(null, v, sceneRoot, m) as View?)
                    } catch (e: IllegalAccessException) {
                        null
                    } catch (e: InvocationTargetException) {
                        // Exceptions thrown inside addGhost are rethrown with their cause, while
                        // an access failure only yields no ghost.
                        throw RuntimeException(e.cause)
                    }
                } else {
                    null
                }
            } else {
                if (v.parent !is ViewGroup) {
                    throw IllegalArgumentException("Ghosted views must be parented by a ViewGroup")
                }
                var holder = sceneRoot.getTag(R.id.ghost_view_holder) as i_2?
                var port = v.getTag(R.id.ghost_view) as k_2?
                var previousReferences = 0
                if (port != null) {
                    val portParent = port.parent as i_2?
                    if (portParent !== holder) {
                        previousReferences = port.e
                        portParent!!.removeView(port)
                        port = null
                    }
                }
                ghostView = port
                if (port == null) {
                    port = k_2(v)
                    port.f = m
                    if (holder == null) {
                        holder = i_2(sceneRoot)
                    } else {
                        // A reused holder must still be attached. Removing and re-adding it moves
                        // it to the end of the overlay's children.
                        if (!holder.c) {
                            throw IllegalStateException("This GhostViewHolder is detached!")
                        }
                        holder.b.overlay.remove(holder)
                        holder.b.overlay.add(holder)
                    }
                    k_2.b(sceneRoot, holder)
                    k_2.b(sceneRoot, port)

                    // Binary search for the first ghost that the new one is not drawn above
                    val portParents = ArrayList<View>()
                    i_2.a(port.d, portParents)
                    val childParents = ArrayList<View>()
                    var low = 0
                    var high = holder.childCount - 1
                    while (low <= high) {
                        val mid = (low + high) / 2
                        i_2.a((holder.getChildAt(mid) as k_2).d, childParents)
                        val onTop = run onTop@{
                            // With no shared first entry, the new ghost is treated as on top.
                            if (portParents.isEmpty() || childParents.isEmpty() || portParents[0] !== childParents[0]) {
                                return@onTop true
                            }
                            val depth = Math.min(portParents.size, childParents.size)
                            for (i in 1 until depth) {
                                val view = portParents[i]
                                val comparedView = childParents[i]
                                if (view !== comparedView) {
                                    val parent = view.parent as ViewGroup
                                    val childCount = parent.childCount
                                    // A z difference decides the order before child order is
                                    // checked.
                                    if (view.z != comparedView.z) {
                                        return@onTop view.z > comparedView.z
                                    }
                                    // Children are scanned in drawing order. Whichever diverging
                                    // view comes first is drawn below, so meeting the new ghost's
                                    // branch first means it is not on top.
                                    for (j in 0 until childCount) {
                                        val childDrawingOrder: Int
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            childDrawingOrder = parent.getChildDrawingOrder(j)
                                        } else {
                                            // The lookup is tried once. Any failure falls back to
                                            // the plain index j.
                                            if (!z.c) {
                                                try {
                                                    val method = ViewGroup::class.java.getDeclaredMethod(
                                                        "getChildDrawingOrder",
                                                        Int::class.javaPrimitiveType,
                                                        Int::class.javaPrimitiveType
                                                    )
                                                    z.b = method
                                                    method.isAccessible = true
                                                } catch (e: NoSuchMethodException) {
                                                    // Falls back to the plain child order below
                                                }
                                                z.c = true
                                            }
                                            val getChildDrawingOrder = z.b
                                            childDrawingOrder = if (getChildDrawingOrder != null) {
                                                try {
                                                    getChildDrawingOrder.invoke(parent, parent.childCount, j) as Int
                                                } catch (e: IllegalAccessException) {
                                                    j
                                                } catch (e: InvocationTargetException) {
                                                    j
                                                }
                                            } else {
                                                j
                                            }
                                        }
                                        val child = parent.getChildAt(childDrawingOrder)
                                        if (child === view) {
                                            return@onTop false
                                        }
                                        if (child === comparedView) {
                                            return@onTop true
                                        }
                                    }
                                    // If neither view is found among the children, the new ghost
                                    // is treated as on top.
                                    return@onTop true
                                }
                            }
                            // If one chain ends before they diverge, the new ghost counts as on
                            // top unless the existing ghost's chain is the longer one.
                            childParents.size == depth
                        }
                        if (onTop) {
                            low = mid + 1
                        } else {
                            high = mid - 1
                        }
                        childParents.clear()
                    }
                    // low lies in 0..childCount, and childCount means append. This keeps the
                    // holder's children sorted by drawing order.
                    if (low >= 0 && low < holder.childCount) {
                        holder.addView(port, low)
                    } else {
                        holder.addView(port)
                    }
                    port.e = previousReferences
                    ghostView = port
                } else {
                    port.f = m
                }
                // The count rises on every call, for a new port or a reused one.
                port.e++
            }

            if (ghostView != null) {
                val parent = startValues.a_5["android:changeTransform:parent"] as ViewGroup?
                ghostView.a(parent, startValues.b)

                var r: p_2 = this
                // Follows l until it is null, so r.a is called on the last one reached.
                while (true) {
                    val parent2 = r.l ?: break
                    r = parent2
                }
                r.a(c_2.c_3(v, ghostView))

                if (c_2.A) {
                    val startView = startValues.b
                    // The start view is only changed when it differs from the end view.
                    if (startView !== endValues.b) {
                        a0.a.f(startView, 0.0F)
                    }
                    a0.a.f(v, 1.0F)
                }
            }
        } else if (!c_2.A) {
            // startParent!! throws when no start parent was recorded.
            startParent!!.endViewTransition(startValues.b)
        }

        return animator
    }
}
