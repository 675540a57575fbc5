/*
 * Schedules a BackPressRunnable for the owner on the bottom bar after the given milliseconds.
 */
package app.gallery.fragments

class FinishDelayAction(private val owner: GalleryImagePagerFragment) : (Long) -> Unit {
    override fun invoke(delayInMillis: Long) {
        timber.log.Timber.d("Finish in Millis")
        owner.binding.bottomBar.postDelayed(BackPressRunnable(owner),delayInMillis)
    }
}
