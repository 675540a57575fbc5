/*
 * Turns app events into named events with a payload map and sends each one to Umeng and, once
 * privacy allows, to PostHog. The injected logger is cast to ThirdPartyEventLogger, which supplies
 * the contexts, the privacy gate and the PostHog calls.
 */
package app.core.analytics

import app.components.PrivacyManager.DependType
import com.umeng.analytics.MobclickAgent
import androidx.lifecycle.Lifecycle
import com.posthog.android.PostHog
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsTracker @Inject constructor(
    val logger: EventLogger,
) {

    fun trackPageEvent(pageName: String, pageLifecycleEvent: Lifecycle.Event) {
        track("PageEvent", mapOf("page_name" to pageName, "page_event" to pageLifecycleEvent.name))
    }

    fun trackRecordVideoStatus(status: String) {
        track("RecordVideo", mapOf("status" to status))
    }

    fun trackRecordVideoSuccess(
        durationNs: Long,
        rotationInDegrees: Int,
        stickerShortName: String?,
        filterName: String,
        motionName: String,
    ) {
        // Duration is sent in milliseconds, so 2_500_000_000 ns becomes 2500, and a missing
        // sticker is sent as an empty string.
        track("RecordVideo", mapOf(
            "status" to "success",
            "durationMs" to TimeUnit.NANOSECONDS.toMillis(durationNs),
            "rotationInDegrees" to rotationInDegrees,
            "stickerShortName" to (stickerShortName ?: ""),
            "filterName" to filterName,
            "motionName" to motionName,
        ))
    }

    fun trackCaptureFrame(status: String) {
        track("CaptureFrame", mapOf("status" to status))
    }

    fun trackGalleryItem(status: String) {
        track("GalleryItem", mapOf("status" to status))
    }

    fun trackPaymentEnd(uuid: String, result: String) {
        track("PaymentEnd", mapOf(
            "payment_uuid" to uuid,
            "payment_result" to result,
        ))
    }

    /**
     * Goes out as an IdentifyEvent through the logger's identify.
     */
    fun trackDogfood(isDogfood: Boolean) {
        (logger as ThirdPartyEventLogger).identify(mapOf(
            "isDogfood" to isDogfood,
        ))
    }

    fun track(type: String, payload: Map<String, Any?>) {
        val logger = logger as ThirdPartyEventLogger
        MobclickAgent.onEventObject(logger.umengManager.appContext, type, payload)

        // Page events become PostHog screen calls named by page_name, and all other types become
        // captured events.
        if (type == "PageEvent") {
            // Requires a String page_name entry, which trackPageEvent supplies; without it the
            // cast throws.
            val page = payload["page_name"] as String
            val properties = logger.toProperties(payload)
            logger.privacyManager.lazyInvoke(DependType.POSTLOG_SDK) {
                PostHog.with(logger.context).screen(page, properties, null)
            }
        } else {
            logger.track(type, logger.toProperties(payload))
        }
    }
}
