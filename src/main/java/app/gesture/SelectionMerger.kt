package app.gesture

import app.gesture.MultiTouchListener.TouchState

/**
 * Merges touch states: an incoming Idle replaces the current state, and any other state keeps the
 * current one.
 */
val SelectionMerger: TouchState.(TouchState) -> TouchState =
    { new ->
        when (new) {
            TouchState.Idle -> new
            else -> this
        }
    }
