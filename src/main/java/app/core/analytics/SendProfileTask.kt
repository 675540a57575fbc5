package app.core.analytics

import com.posthog.android.Options
import com.posthog.android.PostHog
import com.posthog.android.Properties

internal class SendProfileTask(
    internal val owner: ThirdPartyEventLogger,
    private val distinctId: String,
    private val properties: Properties,
    private val options: Options,
) : () -> Unit {

    override fun invoke() {
        val logger = PostHog.with(owner.context)
        // Throws IllegalArgumentException when both distinctId and properties are empty, and then
        // nothing is submitted.
        logger.identify(distinctId, properties, options)
    }
}
