/*
 * Turns upgrade states into values on the version channel of VersionManagerImpl. Only the
 * no-new-version state sends true, and the flag is ignored.
 */
package app.components

import app.components.UpgradeCallbacks.UpgradeListener

class UpgradeChannelListener(private val channel: VersionManagerImpl) : UpgradeListener {

  override fun onUpgradeSuccess(b: Boolean) {
    channel.versionChannel.trySend(false)
  }

  override fun onUpgradeFailed(b: Boolean) {
    channel.versionChannel.trySend(false)
  }

  override fun onUpgrading(b: Boolean) {
    channel.versionChannel.trySend(false)
  }

  override fun onDownloadCompleted(b: Boolean) {
    channel.versionChannel.trySend(false)
  }

  override fun onUpgradeNoVersion(b: Boolean) {
    // trySend never suspends, and a value the channel cannot take is dropped.
    channel.versionChannel.trySend(true)
  }
}
