package app.config

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's coroutine dispatchers. Callers reach it both as ConverterDispatchers.x and as
 * ConverterDispatchers.instance.x.
 */
object ConverterDispatchers {
    val instance: ConverterDispatchers get() = this
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * A scope of its own for a long-lived object; one failing child does not cancel the others. Its
     * work starts at once when launched on the main thread, as Android's lifecycle scopes do.
     */
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}
