/*
 * Registers the LeanCloud installation once the privacy manager releases the LeanCloud SDK, then
 * sets LeanCloud push defaults and creates the app's notification channels. The init block starts
 * this work as a coroutine on the IO dispatcher, so construction does not wait for it. initPush
 * runs only after the installation save finishes without throwing. createNotificationChannel is
 * public and gives every channel the same localized name and description; only the id and
 * importance differ.
 */
package app.components

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.MainActivity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.config.ConverterDispatchers
import cn.leancloud.AVInstallation
import cn.leancloud.push.PushService
import kotlinx.coroutines.rx2.awaitLast
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationManager @Inject constructor(
    private val context: Context,
    leancloudManager: LeanCloudManager,
    privacyManager: PrivacyManager
) {
    init {
        privacyManager.lazyInvoke(PrivacyManager.DependType.LEANCLOUD_SDK) {
            ConverterDispatchers.createScope().launch(ConverterDispatchers.ioDispatcher) {
                try {
                    // awaitLast suspends until the save observable completes and throws if it
                    // errors or emits nothing, so the installation id is read and push set up only
                    // after a successful save.
                    AVInstallation.getCurrentInstallation().saveInBackground().awaitLast()
                    try {
                        Timber.d("Current installation id ${AVInstallation.getCurrentInstallation().installationId}")
                        initPush()
                    } catch (t: Throwable) {
                        Timber.e(t, "Failed to acquire AVInstallation")
                    }
                } catch (t: Throwable) {
                    // A failed save is only logged, so push stays unconfigured for this process.
                    Timber.e(t, "Failed to acquire AVInstallation")
                }
            }
        }
    }

    fun createNotificationChannel(
        notificationManager: NotificationManagerCompat,
        channelId: String,
        importance: Int
    ) {
        Timber.d("Creating notification channel $channelId")
        val name = context.getString(R.string.notification_channel)
        val description = context.getString(R.string.notification_channel_description)
        val channel = NotificationChannel(channelId, name, importance)
        channel.description = description

        // Channels exist only from Android O, so older versions skip registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initPush() {
        // This id must match the channel created below, or default pushes target a channel that
        // was never registered.
        PushService.setDefaultChannelId(context, "pushNotification")
        PushService.setDefaultPushCallback(context, MainActivity::class.java)
        PushService.setNotificationIcon(R.drawable.icon_notification)

        val notificationManager = NotificationManagerCompat.from(context)
        createNotificationChannel(
            notificationManager,
            "pushNotification",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // The foreground service channel uses IMPORTANCE_NONE, unlike the push channel.
        createNotificationChannel(
            notificationManager,
            "foregroundService",
            NotificationManager.IMPORTANCE_NONE
        )
    }
}
