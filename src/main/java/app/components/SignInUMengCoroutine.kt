/*
 * Signs in with UMeng auth data through the login endpoint; on success the user is cached as JSON
 * under a fixed key and then emitted, otherwise the error body text is thrown.
 */
package app.components

import ai.rendaro.apps.xootopia.openapi.dto.AuthUMengDto
import ai.rendaro.apps.xootopia.openapi.dto.UserLoginRequestDto

class SignInUMengCoroutine(
  private val service: XooService,
  private val authDto: AuthUMengDto,
  ) {
  suspend fun run() {
    val toApiRef = service.getDefaultApi()
    val loginRequestDto = UserLoginRequestDto(authUMeng = authDto)
    val loginResponse = toApiRef.userLoginPost(loginRequestDto)
    if (!loginResponse.isSuccessful) {
      val responseRef = loginResponse.errorBody()!!
      throw IllegalStateException("${responseRef.string()}")
    }
    val userDto = loginResponse.body()!!
    val userDtoJson = service.gson.toJson(userDto)
    val userDtoStream = userDtoJson.byteInputStream()
    service.blobCache.dbSource.set("XooService:UserDto:v1.0", userDtoStream)
    // Emitting after the cache write means the cached copy is stored before collectors receive the
    // user.
    service.userChannel.emit(userDto)
  }
}
