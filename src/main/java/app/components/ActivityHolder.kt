/*
 * Holds an injected ActivityStack exposed as activityProvider.
 */
package app.components

import javax.inject.Inject

class ActivityHolder @Inject constructor(val activityProvider: ActivityStack)
