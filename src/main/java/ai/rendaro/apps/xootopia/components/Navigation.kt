/*
 * Lets callers start an activity and suspend until its result comes back. The constructor
 * registers one StartActivityForResult launcher whose callback pushes each result into a single
 * channel, and the awaiters from launchIntent and navigateTo launch and then receive from it.
 * Because every launch shares that channel, results go to waiting receivers in arrival order, not
 * by which launch produced them. The object also observes the activity's lifecycle and releases
 * the launcher and the activity reference on destroy.
 */
package ai.rendaro.apps.xootopia.components

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.components.ActivityResultAwaiter
import kotlinx.coroutines.channels.Channel
import java.io.Serializable

class Navigation : LifecycleObserver {

    /**
     * Built lazily with the default capacity, which is rendezvous: there is no buffer, so a send
     * completes only if a receiver is waiting.
     */
    val activityResultChannel by lazy { Channel<ActivityResult>() }
    val resultChannel get() = activityResultChannel
    val activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set to null in onDestroy. The awaiters dereference it with !!, so awaitActivityResult must
     * run while the activity is still alive.
     */
    var activity: FragmentActivity?

    constructor(activity: FragmentActivity?) : super() {
        this.activity = activity
        // AndroidX requires registration before the activity reaches STARTED, so a Navigation has
        // to be built early. A null activity throws here even though the parameter type allows
        // null.
        this.activityResultLauncher = this.activity!!.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // trySend on the rendezvous channel delivers only when an awaiter is already suspended
            // in receive(); otherwise this result is discarded.
            activityResultChannel.trySend(it)
        }
        // Observing the lifecycle is what makes onDestroy below run.
        this.activity?.lifecycle?.addObserver(this)
    }

    /**
     * Unregisters the launcher, stops observing and drops the activity reference, so this object
     * no longer holds the destroyed activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        activityResultLauncher.unregister()
        activity?.lifecycle?.removeObserver(this)
        activity = null
    }

    /**
     * Nothing launches until awaitActivityResult is called, and each call launches the intent
     * again with the given options.
     */
    fun launchIntent(intent: Intent, options: ActivityOptionsCompat?): ActivityResultAwaiter {
        return object: ActivityResultAwaiter {
            override suspend fun awaitActivityResult(): ActivityResult {
                // A finishing activity gets a synthetic RESULT_CANCELED with no data instead of a
                // launch.
                if (activity!!.isFinishing) {
                    return ActivityResult(Activity.RESULT_CANCELED, null)
                }
                activityResultLauncher.launch(intent, options)
                // Suspends until the launcher callback sends the next result.
                return activityResultChannel.receive()
            }
        }
    }

    /** The name some callers use for [navigateTo]. */
    fun <T: FragmentActivity> navigate(target: Class<T>, vararg args: Pair<String, Any?>) = navigateTo(target, *args)

    /**
     * The extras are built only when the awaiter runs. Each pair becomes an extra chosen by the
     * value's runtime type, null values add nothing, and an unsupported type throws
     * IllegalArgumentException before anything launches.
     */
    fun <T: FragmentActivity> navigateTo(target: Class<T>, vararg args: Pair<String, Any?>): ActivityResultAwaiter {
        return object: ActivityResultAwaiter {
            override suspend fun awaitActivityResult(): ActivityResult {
                if (activity!!.isFinishing) {
                    return ActivityResult(Activity.RESULT_CANCELED, null)
                }

                // The when takes the first branch that matches. So String is tried before
                // CharSequence, and the primitive, array and Bundle cases before the Serializable
                // catch-all. For example, a String goes through putExtra(String, String) and not
                // the Serializable overload.
                val intent = Intent(activity, target).apply {
                    for ((key, arg) in args) {
                        when (arg) {
                            null -> {} // skip
                            is Boolean -> putExtra(key, arg)
                            is Byte -> putExtra(key, arg)
                            is Char -> putExtra(key, arg)
                            is Short -> putExtra(key, arg)
                            is Int -> putExtra(key, arg)
                            is Long -> putExtra(key, arg)
                            is Float -> putExtra(key, arg)
                            is Double -> putExtra(key, arg)
                            is String -> putExtra(key, arg)
                            is CharSequence -> putExtra(key, arg)
                            is Parcelable -> putExtra(key, arg)
                            is BooleanArray -> putExtra(key, arg)
                            is ByteArray -> putExtra(key, arg)
                            is ShortArray -> putExtra(key, arg)
                            is CharArray -> putExtra(key, arg)
                            is IntArray -> putExtra(key, arg)
                            is LongArray -> putExtra(key, arg)
                            is FloatArray -> putExtra(key, arg)
                            is DoubleArray -> putExtra(key, arg)
                            is Bundle -> putExtra(key, arg)
                            is Array<*> -> {
                                // The element type is judged only by the first non-null element.
                                // Given arrayOf(null, "a"), the array is sent as Array<String?>;
                                // an array with only nulls adds no extra.
                                when (arg.firstOrNull { it != null }) {
                                    is String -> {
                                        @Suppress("UNCHECKED_CAST")
                                        putExtra(key, arg as Array<String?>)
                                    }
                                    is CharSequence -> {
                                        @Suppress("UNCHECKED_CAST")
                                        putExtra(key, arg as Array<CharSequence?>)
                                    }
                                    is Parcelable -> {
                                        @Suppress("UNCHECKED_CAST")
                                        putExtra(key, arg as Array<Parcelable?>)
                                    }
                                    null -> {} // skip
                                    else -> throw IllegalArgumentException("Unsupported type Array<${arg.firstOrNull { it != null }!!::class.simpleName}>")
                                }
                            }
                            is ArrayList<*> -> {
                                // Same first-non-null rule. Parcelable is tested first, and a list
                                // of Int goes through putIntegerArrayListExtra.
                                @Suppress("UNCHECKED_CAST")
                                when (arg.firstOrNull { it != null }) {
                                    is Parcelable -> putParcelableArrayListExtra(
                                        key,
                                        arg as ArrayList<Parcelable?>
                                    )
                                    is Int -> putIntegerArrayListExtra(key, arg as ArrayList<Int?>)
                                    is String -> putStringArrayListExtra(
                                        key,
                                        arg as ArrayList<String?>
                                    )
                                    is CharSequence -> putCharSequenceArrayListExtra(
                                        key,
                                        arg as ArrayList<CharSequence?>
                                    )
                                    null -> {} // skip
                                    else -> throw IllegalArgumentException("Unsupported type ArrayList<${arg.firstOrNull { it != null }!!::class.simpleName}>")
                                }
                            }
                            is Serializable -> putExtra(key, arg)
                            else -> throw IllegalArgumentException("Unsupported type ${arg::class.simpleName}")
                        }
                    }
                }
                // Launches without ActivityOptions, unlike launchIntent.
                activityResultLauncher.launch(intent)
                return activityResultChannel.receive()
            }

        }
    }
}
