package app.xoo.download

/**
 * Runs when the install progress dialog closes: stops the version check and the APK download.
 */
class InstallCancelAction(private val manager: XooRealityManager) : () -> Unit {
    override fun invoke() {
        manager.versionCheckHandle?.cancel()
        manager.versionCheckHandle = null
        manager.apkDownloadHandle?.cancel()
        manager.apkDownloadHandle = null
        manager.progressDialog = null
    }
}
