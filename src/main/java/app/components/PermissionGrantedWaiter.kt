package app.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Suspends until the flow reports that the permission has been granted.
suspend fun Flow<Boolean>.waitForPermissionGranted(): Boolean = first { it }
