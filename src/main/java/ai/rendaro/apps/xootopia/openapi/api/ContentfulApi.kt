/*
 * Retrofit GETs that fetch an asset, a sticker collection or a designer by short name. The name is
 * percent-encoded into one path segment, and a null name makes Retrofit throw before sending.
 */
package ai.rendaro.apps.xootopia.openapi.api

import ai.rendaro.apps.xootopia.openapi.dto.Asset
import ai.rendaro.apps.xootopia.openapi.dto.Designer
import ai.rendaro.apps.xootopia.openapi.dto.StickerCollection
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ContentfulApi {
    @GET("assets/{shortName}")
    suspend fun assetShortNameGet(
        @Path("shortName") shortName: kotlin.String?
    ): Response<Asset>

    @GET("collections/{shortName}")
    suspend fun collectionsShortNameGet(
        @Path("shortName") shortName: kotlin.String?
    ): Response<StickerCollection>

    @GET("designers/{shortName}")
    suspend fun designersShortNameGet(
        @Path("shortName") shortName: kotlin.String?
    ): Response<Designer>

}
