/*
 * Adapts the update library's upgrade-state callbacks to UpgradeListener. Each state is logged at
 * debug level and then passed, with its flag, to the delegate.
 */
package app.components

import app.components.UpgradeCallbacks.UpgradeListener
import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import timber.log.Timber

/**
 * The delegate may be null, and then states are only logged.
 */
class UpgradeStateForwarder(private val delegate: UpgradeListener?) : UpgradeStateListener {

  override fun onUpgradeSuccess(b: Boolean) {
    Timber.d("upgradeStateListener upgrade success")
    delegate?.onUpgradeSuccess(b)
  }

  override fun onUpgradeFailed(b: Boolean) {
    Timber.d("upgradeStateListener upgrade fail")
    delegate?.onUpgradeFailed(b)
  }

  override fun onUpgrading(b: Boolean) {
    Timber.d("upgradeStateListener upgrading")
    delegate?.onUpgrading(b)
  }

  override fun onDownloadCompleted(b: Boolean) {
    Timber.d("upgradeStateListener download apk file success")
    delegate?.onDownloadCompleted(b)
  }

  override fun onUpgradeNoVersion(b: Boolean) {
    Timber.d("upgradeStateListener upgrade has no new version")
    delegate?.onUpgradeNoVersion(b)
  }
}
