/*
 * Requests an SMS login code, throwing XooException with the error body or a default message and
 * the HTTP status.
 */
package app.components

internal suspend fun sendSmsLoginCode(service: XooService, phoneNumber: String) {

    service.getDefaultApi().userRequestSmsForMobilePhoneLoginPost(phoneNumber).also {
        if (!it.isSuccessful) {
            throw XooService.XooException(it.errorBody()?.string() ?: "Send login code failed", it.raw().code)
        }
    }
}
