/*
 * Signs in with a phone number and code by posting a login request, then stores the returned user
 * as JSON in the blob cache and emits it to the user channel.
 */
package app.components

import ai.rendaro.apps.xootopia.openapi.dto.UserLoginRequestAuthMobilePhoneDto
import ai.rendaro.apps.xootopia.openapi.dto.UserLoginRequestDto

class SignInPhoneCoroutine(
  private val service: XooService,
  private val phone: String,
  private val code: String,
  ) {
  suspend fun run() {
    val toApiRef = service.getDefaultApi()
    val authPhone = UserLoginRequestAuthMobilePhoneDto(phone, code)
    val loginRequestDto = UserLoginRequestDto(authMobilePhone = authPhone)
    val loginResponse = toApiRef.userLoginPost(loginRequestDto)
    // A non-successful response ends here with the raw error body text as the message; a null
    // error body throws NullPointerException instead.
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
