/*
 * Holds the current list of augmented images in a state flow and fetches template-matching images
 * for a people id and version from XooService.
 */
package app.data

import ai.rendaro.apps.xootopia.openapi.dto.AugmentedImageDto
import app.components.XooService
import app.config.ConverterDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AugmentedImageRepository @Inject constructor(val xooService: XooService) {
    val scope = ConverterDispatchers.createScope()
    /**
     * This is the writable backing flow. InitAugmentedImageJob assigns to it directly, and
     * observers read it through images.
     */
    val imageState = MutableStateFlow<List<AugmentedImageDto>>(listOf())
    val images: StateFlow<List<AugmentedImageDto>> = imageState.asStateFlow()

    suspend fun getTemplateMatchingImage(peopleId: String, peopleVersion: String): List<AugmentedImageDto> {
        // A null response becomes an empty list, so callers never get null.
        return xooService.getTemplateMatchingAugmentedImage(peopleId, peopleVersion, "knift")?.augmentedImages ?: listOf()
    }
}
