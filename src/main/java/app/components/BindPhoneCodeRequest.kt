/*
 * Asks the server to text a phone-change code, throwing XooException with the response body or a
 * default message and the HTTP status.
 */
package app.components

internal suspend fun sendBindPhoneCode(service: XooService, phoneNumber: String) {
    service.getDefaultApi().userRequestSmsForUpdateMobilePhonePost(phoneNumber).also {
        if (!it.isSuccessful) {
            throw XooService.XooException((it.body() as String?) ?: "Send bind phone code failed", it.raw().code)
        }
    }
}
