package app.core.analytics

import i.h.f.s.a.h_2
import i.k.a.b0
import i.k.a.g0
import i.k.a.x
import i.k.a.z

internal class SendProfileTask(
    internal val owner: ThirdPartyEventLogger,
    private val distinctId: String,
    private val properties: g0,
    private val options: x,
) : () -> Unit {

    override fun invoke() {
        val logger = z.f(owner.context)
        // Throws IllegalArgumentException when both checks hold, and then nothing is submitted.
        if (h_2.q(distinctId) && h_2.r(properties)) {
            throw IllegalArgumentException("Either distinctId or some properties must be provided.")
        }
        logger.u.submit(b0(logger, distinctId, properties, options))
    }
}
