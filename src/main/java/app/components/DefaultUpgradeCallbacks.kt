/*
 * Injectable singleton implementation of UpgradeCallbacks that adds no members of its own.
 */
package app.components

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultUpgradeCallbacks @Inject constructor() : UpgradeCallbacks {

}
