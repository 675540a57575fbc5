/*
 * Turns an image URI into a remote work: it finds or creates the local record on the IO
 * dispatcher, then fetches or uploads it.
 */
package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.openapi.dto.WorkDto
import ai.rendaro.apps.xootopia.viewmodels.ShareViewModel
import android.net.Uri
import app.config.ConverterDispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun ShareViewModel.createWork(imageFile: Uri): WorkDto {
    val localWork = withContext(ConverterDispatchers.ioDispatcher) {
        localWorkRepository.getOrCreateWorkByUri(imageFile)
    }
    return workRepository.fetchOrUpload(localWork) {
        // Callback value is ignored
    }
}
