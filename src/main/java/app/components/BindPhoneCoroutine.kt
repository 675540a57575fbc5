/*
 * Binds a phone number to the user through the API with an SMS code, then caches the returned user
 * as JSON and emits it on the user channel.
 */
package app.components

class BindPhoneCoroutine constructor(
    private val xooService: XooService,
    private val phoneNumber: String, private val smsCode: String
) {
    suspend fun bindPhone() {
        val userDto = xooService.getDefaultApi().userUpdateMobilePhoneNumberPost(phoneNumber, smsCode).let {
            if (!it.isSuccessful) {
                // A failed response throws IllegalStateException, so nothing is cached or emitted.
                error("Bind phone failed")
            }
            it.body()!!
        }
        xooService.blobCache.dbSource.set("XooService:UserDto:v1.0",
            xooService.gson.toJson(userDto).toByteArray().inputStream())
        xooService.userChannel.emit(userDto)
    }
}
