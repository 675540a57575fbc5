package app.components

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** LeanCloud's set-up, under the name that PushNotificationManager, which waits for it, uses. */
typealias LeanCloudManager = AppInitializer

@Singleton
class AppInitializer @Inject constructor(
    context: Context,
    privacyManager: PrivacyManager
) {

    /**
     * This runs in the constructor, so the first injection of this singleton hooks the init work
     * to the POLICY dependency.
     */
    init {
        val onPolicyAccepted = InitOnPolicyAccepted(context, privacyManager)
        privacyManager.runWhenAccepted(
            PrivacyManager.DependType.POLICY,
            onPolicyAccepted
        )
    }

}
