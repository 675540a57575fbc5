package logging

import timber.log.Timber

/** The scene code's log, written through Timber. */
object Log {
    fun debug(message: String) = Timber.d(message)

    fun warn(message: String) = Timber.w(message)

    fun error(message: String) = Timber.e(message)
}
