/*
 * Fetches a designer by short name through a cache of its JSON. The API is called only when forced
 * or when nothing is cached, and the result is always decoded back from the cache.
 */
package app.components

import ai.rendaro.apps.xootopia.openapi.dto.Designer

suspend fun fetchDesignerCached(
  service: XooService,
  apiService : XooService,
  cacheKeyParts : Array<String>,
  forceUpdate : Boolean,
  shortName : String) : Designer{
  // For example, parts ["a","b"] give the key "<XooService class name>:a:b".
  val cacheKey = "${XooService::class.java.name}:${cacheKeyParts.joinToString(":")}"
  val blobCache = service.blobCache
  val gson = service.gson
  // Refresh the cached JSON when forced or when nothing is cached yet
  if(forceUpdate || !blobCache.has(cacheKey)){
    apiService.contentfulApi.value.designersShortNameGet(shortName).apply {
      if(!isSuccessful){
        // A failed response throws before anything is saved, so any cached entry stays as it was.
        throw IllegalStateException(this.errorBody()!!.toString())
      }
    }.body().let { gson.toJson(it).toByteArray() }.also {
      blobCache.save(cacheKey, it.inputStream())
    }
  }
  return blobCache[cacheKey]!!.reader().let {
    gson.fromJson(it, Designer::class.java)
  }
}
