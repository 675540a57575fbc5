package app.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Suspends until the flow reports that UMeng initialization has completed.
suspend fun Flow<Boolean>.waitForUMengInitComplete(): Boolean = first { it }
