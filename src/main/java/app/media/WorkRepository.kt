/*
 * Returns the remote work for a local work and uploads the file first only when no remote id is
 * recorded.
 */
package app.media

import ai.rendaro.apps.xootopia.data.dao.LocalWork
import ai.rendaro.apps.xootopia.openapi.dto.WorkDto
import android.content.Context
import app.components.XooService
import app.config.ConverterDispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkRepository @Inject constructor(
  val context: Context,
  val xooService: XooService,
  val localWorkRepository: LocalWorkRepository
) {
  suspend fun fetchOrUpload(work: LocalWork, onProgress: ((Int) -> Unit)?): WorkDto {
    if (null == work.remoteWorkId) {
      // The upload runs on the IO dispatcher because it opens and streams the local file.
      val file = withContext(ConverterDispatchers.ioDispatcher) {
        UploadWorkFunction(work, this@WorkRepository, onProgress)
      }
      // The id is set and saved locally before the fetch, so later calls for the same work skip
      // the upload.
      work.remoteWorkId = file.objectId
      localWorkRepository.updateWork(work)
    }
    return xooService.fetchWorkById(work.remoteWorkId!!)
  }
}
