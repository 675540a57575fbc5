/*
 * Sets up the PostHog client and sends events to it, routing all PostHog work through the privacy
 * manager. Initialisation waits for the policy dependency, while each capture waits for the
 * PostHog dependency.
 */
package app.core.analytics

import android.content.Context
import app.components.PrivacyManager
import app.components.PrivacyManager.DependType
import app.core.umeng.UMengManager
import app.config.AppConfig
import com.umeng.analytics.MobclickAgent
import com.posthog.android.PostHog
import com.posthog.android.Properties
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThirdPartyEventLogger @Inject constructor(
    internal val context: Context,
    internal val umengManager: UMengManager,
    internal val privacyManager: PrivacyManager,
) : EventLogger {

    /**
     * When a map is given, it is attached to the properties under $set, or under $set_once if
     * setOnce is true; for example, a map of vip=true with no properties gives properties holding
     * $set -> {vip=true}.
     */
    fun track(
        eventName: String,
        properties: Properties? = null,
        map: HashMap<String, Any>? = null,
        setOnce: Boolean = false,
    ) {
        privacyManager.lazyInvoke(DependType.POSTLOG_SDK) {
            val logger = PostHog.with(context)
            var eventProperties = properties
            if (map != null) {
                if (eventProperties == null) {
                    eventProperties = Properties()
                }
                eventProperties[if (setOnce) "\$set_once" else "\$set"] = map
            }
            logger.capture(eventName, eventProperties, null)
        }
    }

    /**
     * Sends the payload to Umeng and then to PostHog as an IdentifyEvent capture.
     */
    fun identify(payload: Map<String, Any?>) {
        MobclickAgent.onEventObject(umengManager.appContext, "IdentifyEvent", payload)
        track("IdentifyEvent", toProperties(payload))
    }

    fun toProperties(
        payload: Map<String, Any?>,
    ): Properties {
        val properties = Properties()
        properties.putAll(payload)
        return properties
    }

    init {
        privacyManager.lazyInvoke(DependType.POLICY) {
            val logger = PostHog.Builder(
                context,
                AppConfig.posthogApiKey,
                AppConfig.posthogUrl
            )
            logger.captureApplicationLifecycleEvents()
            // Queued events are flushed every 10 seconds or as soon as 30 are queued.
            logger.flushInterval(10, TimeUnit.SECONDS)
            logger.flushQueueSize(30)
            logger.collectDeviceId(true)
            val instance = logger.build()
            // register the built client as the process-wide singleton
            PostHog.setSingletonInstance(instance)
            // This flag is set only after the client has been installed as the singleton.
            privacyManager.privacyAllAccepted.value = true
        }
    }
}
