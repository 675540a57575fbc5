/*
 * Signs in with WeChat app auth data, storing the returned user as JSON and emitting it, and
 * throws the error body text when the login response is not successful.
 */
package app.components

import ai.rendaro.apps.xootopia.openapi.dto.AuthWechatAppDto
import ai.rendaro.apps.xootopia.openapi.dto.UserLoginRequestDto

class SignInWechatCoroutine(
  private val service: XooService,
  private val authDto: AuthWechatAppDto,
  ) {
  suspend fun run() {
    // Unlike the other sign-in paths, the session is cleared first, so this runs even when the
    // login request then fails.
    service.clearSession()
    val toApiRef = service.getDefaultApi()
    val loginRequestDto = UserLoginRequestDto(authWechatApp = authDto)
    val loginResponse = toApiRef.userLoginPost(loginRequestDto)
    if (!loginResponse.isSuccessful) {
      val responseRef = loginResponse.errorBody()!!
      throw IllegalStateException("${responseRef.string()}")
    }
    val userDto = loginResponse.body()!!
    val userDtoJson = service.gson.toJson(userDto)
    val userDtoStream = userDtoJson.byteInputStream()
    service.blobCache.dbSource.set("XooService:UserDto:v1.0", userDtoStream)
    service.userChannel.emit(userDto)
  }
}
