package app.media

import ai.rendaro.apps.xootopia.data.dao.LocalWork
import ai.rendaro.apps.xootopia.openapi.dto.WorkDto
import cn.leancloud.AVFile
import timber.log.Timber

/**
 * Uploads the file of a local work and creates the remote work for it,
 * reporting progress 90 after the upload and 95 once the work exists.
 */
internal suspend fun UploadWorkFunction(
  work: LocalWork,
  keeper: WorkRepository,
  onProgress: ((Int) -> Unit)?,
): WorkDto {
  Timber.d("start uploading ${work.uri}")

  val xootopiaService = keeper.xooService

  // Throws when the resolver returns no stream for the uri.
  val stream = keeper.context.contentResolver.openInputStream(work.uri)!!

  val leanAVFile: AVFile = xootopiaService.uploadFile("localWork", stream, work.mimeType)
  Timber.d("uploading done ${work.uri}")
  onProgress?.invoke(90)
  // Runs only after the upload succeeds, because the work references the uploaded file.
  val finalRemoteWork = xootopiaService.createWork(
    file = leanAVFile,
    assetShortName = work.assetShortName,
    width = work.width,
    height = work.height,
  )
  onProgress?.invoke(95)
  return finalRemoteWork
}
