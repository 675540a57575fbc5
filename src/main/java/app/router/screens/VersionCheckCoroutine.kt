/*
 * Runs the dogfood version check on the main activity's version manager, cast to
 * VersionManagerImpl.
 */
package app.router.screens

import ai.rendaro.apps.xootopia.view.MainActivity
import app.components.VersionManagerImpl

suspend fun runVersionCheck(activity: MainActivity) {
  val versionManager = activity.versionManager as VersionManagerImpl
  versionManager.checkDogfoodVersion()
}
