package app.camera.ui

import ai.rendaro.apps.xootopia.components.RotationManager
import ai.rendaro.apps.xootopia.misc.MessagesCenter
import androidx.fragment.app.Fragment
import app.config.messagesCenter
import app.di.awaitFirstValue
import kotlinx.coroutines.flow.Flow
import ai.rendaro.apps.xootopia.view.widget.TagsView
import android.view.ViewGroup
import androidx.core.view.children
import app.components.NetworkMonitor
import app.data.PreferenceStore
import app.di.dpToPx
import kotlinx.coroutines.flow.SharedFlow

/** Density-independent pixels in device pixels, rounded up. */
val Number.dp get() = dpToPx()

fun dpToPx(value: Number) = value.dpToPx()

/** The item views and view holders of the camera's lists, and their Hilt bases. */
typealias SelectableImageView = CameraControlFragment.AnimationListAdapter.SelectableImageView
typealias StickerViewHolder = StickerCollectionFragment.StickerViewHolder
typealias BaseFragment = HiltListenerFragmentBase
typealias BaseDialogFragment = HiltSupportFragmentAltBase

val RotationManager.rotationFlow get() = rotation

fun RotationManager.currentRotation() = getRotation().toFloat()

/** The first-run guide has been completed once. */
fun PreferenceStore.shouldShowGuide() = preferences.getBoolean("guideCompleted", false)

fun NetworkMonitor.isOnline() = isConnected

fun getViewModel(fragment: StickerCollectionFragment) = fragment.viewModel

fun spacing(tagsHolder: StickerCollectionFragment.TagsHolder) = tagsHolder.spacing

fun <T> SharedFlow<T>.valueOrDefault(default: T) = replayCache.lastOrNull() ?: default

/** The tag rows, top to bottom. */
val TagsView.rows get() = (getChildAt(0) as ViewGroup).children.toList()

suspend fun <T> awaitFirstValue(flow: Flow<T>) = flow.awaitFirstValue()

/** The app-wide messages center, under the names the camera screens use. */
fun messagesCenter(fragment: Fragment) = fragment.messagesCenter()

val Fragment.messagesCenter get() = messagesCenter()

fun <T : Any> MessagesCenter.send(type: Class<T>, message: T, sticky: Boolean) = publish(type, message, sticky)

fun <T : Any> MessagesCenter.post(type: Class<T>, message: T, sticky: Boolean) = publish(type, message, sticky)
