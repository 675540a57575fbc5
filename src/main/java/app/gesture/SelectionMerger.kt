package app.gesture

import app.gesture.GestureController.GestureMode

val SelectionMerger: GestureMode.(GestureMode) -> GestureMode =
    { new ->
        when (new) {
            // A new Idle mode always wins; any other new mode keeps the current one.
            GestureMode.Idle -> new
            else -> this
        }
    }
