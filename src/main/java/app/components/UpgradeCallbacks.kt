/*
 * Declares the upgrade-state listener contract, where each callback receives a Boolean flag.
 */
package app.components

interface UpgradeCallbacks {
  interface UpgradeListener {

    fun onDownloadCompleted(b: Boolean)
    fun onUpgradeFailed(b: Boolean)
    fun onUpgradeNoVersion(b: Boolean)
    fun onUpgradeSuccess(b: Boolean)
    fun onUpgrading(b: Boolean)
  }
}
