package app.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Suspends until the flow reports that LeanCloud initialization has completed.
suspend fun Flow<Boolean>.waitForLeanCloudInitComplete(): Boolean = first { it }
