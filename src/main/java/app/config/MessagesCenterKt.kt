/*
 * Shares one lazily created MessagesCenter, which any Fragment reaches through messagesCenter().
 */
package app.config

import ai.rendaro.apps.xootopia.misc.MessagesCenter
import androidx.fragment.app.Fragment

val messagesCenterHolder: Lazy<MessagesCenter> = lazy {
    MessagesCenter()
}

fun Fragment.messagesCenter() = messagesCenterHolder.value
