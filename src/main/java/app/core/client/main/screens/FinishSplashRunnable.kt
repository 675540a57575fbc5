package app.core.client.main.screens

import android.os.Process

/**
 * Ends the app's process; the splash posts it after closing when the user declines the policy.
 */
object FinishSplashRunnable : Runnable {
    override fun run() {
        Process.killProcess(Process.myPid())
    }
}
