package app.core.analytics

import com.posthog.android.PostHog

internal class ResetUserTask(
    internal val owner: ThirdPartyEventLogger,
) : () -> Unit {

    override fun invoke() {
        val logger = PostHog.with(owner.context)
        // drop the stored properties of the current user
        logger.reset()
    }
}
