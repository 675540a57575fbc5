package app.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Suspends until the flow reports that PostHog initialization has completed.
suspend fun Flow<Boolean>.waitForPostHogInitComplete(): Boolean = first { it }
