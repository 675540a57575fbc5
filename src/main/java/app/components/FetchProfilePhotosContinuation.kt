/*
 * Emits profile photos into a flow, first from the cached JSON when it is present and then from
 * the API. The fresh result is saved over the cache before it is emitted.
 */
package app.components

import ai.rendaro.apps.xootopia.openapi.dto.ProfilePhotoListResultDto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<ProfilePhotoListResultDto>.fetchProfilePhotos(service : XooService) {
  val cacheKey = "${XooService::class.java.name}:fetchProfilePhotos"
  val blobCache = service.blobCache
  // Emit the cached result first, then refresh it from the API
  if(blobCache.has(cacheKey)){
    emit(blobCache[cacheKey]!!.reader().let {
      service.gson.fromJson(it, ProfilePhotoListResultDto::class.java)!!
    })
  }
  try {
    service.getDefaultApi().metadataProfilePhotosGet().apply {
      if(!isSuccessful){
        throw IllegalStateException("fetch profile photos failed")
      }
    }.body()?.let {
      blobCache.save(cacheKey, service.gson.toJson(it).byteInputStream())
      return emit(it)
    }
  }catch(e : Exception){
    // Any exception, such as an unsuccessful response, is only logged, so collectors keep whatever
    // cached value was already emitted.
    Timber.w(e,"fetch profile photos failed")
  }
}
