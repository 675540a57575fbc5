package app.gallery.fragments

import android.app.Activity
import app.media.MediaItem
import kotlinx.coroutines.CoroutineScope

// The names that the gallery fragments use, joined to the classes and members that hold them.

typealias GalleryPhotoListFragment = GalleryListFragment
typealias GalleryEntry = MediaItem
typealias EnterTransitionListener = FragmentTransitionListener

suspend fun GalleryListFragment.loadCardList() = CardListLoader(this)()

suspend fun GalleryListFragment.scrollToSelected() = ScrollToSelectedCoroutine(this)()

/** A visibility pass of the card list after [delayMillis], as a coroutine body. */
fun CardListVisibilityCoroutine(delayMillis: Long, fragment: GalleryListFragment): suspend CoroutineScope.() -> Unit =
    { fragment.updateCardListVisibility(delayMillis) }

// Immersive mode for a video page: the system bars hide, or come back.
fun Activity.hideSystemUI() {
    window.decorView.systemUiVisibility = 3847
}

fun Activity.showSystemUI() {
    window.decorView.systemUiVisibility = 1792
}

// The rotation and the media kind as the photo pages read them.
val ai.rendaro.apps.xootopia.components.RotationManager.rotationFlow get() = rotation

fun ai.rendaro.apps.xootopia.components.RotationManager.angle() = rotation.value.toFloat()

val MediaItem.type get() = folder
