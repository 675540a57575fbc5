/*
 * Loads the template-matching images for a people version, using an empty people id, into the
 * repository's state. It logs failures instead of throwing them.
 */
package app.data

import timber.log.Timber

class InitAugmentedImageJob(private val repository: AugmentedImageRepository, private val peopleVersion: String) {
    suspend fun run() {
        try {
            repository.imageState.value = repository.getTemplateMatchingImage("", peopleVersion)
        } catch (e: Exception) {
            Timber.e(e, "Init fetch template matching image failed")
        }
    }
}
