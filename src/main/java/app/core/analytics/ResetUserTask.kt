package app.core.analytics

import i.h.f.s.a.h_2
import i.k.a.a0
import i.k.a.g0
import i.k.a.l_2
import i.k.a.z

internal class ResetUserTask(
    internal val owner: ThirdPartyEventLogger,
) : () -> Unit {

    override fun invoke() {
        val logger = z.f(owner.context)
        // drop the stored properties of the current user
        val editor = h_2.m(logger.e, logger.m).edit()
        // The key is suffixed with logger.m, so only that entry is removed.
        editor.remove("properties-${logger.m}")
        editor.apply()
        val cache = logger.j
        cache.a.edit().remove(cache.c).apply()
        logger.j.b(g0.e())
        // Stored data is cleared before the task is submitted.
        logger.u.submit(a0(logger, l_2.a))
    }
}
