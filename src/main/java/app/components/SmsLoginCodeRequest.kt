package app.components

internal suspend fun sendSmsLoginCode(service: XooService, phoneNumber: String) {

    service.getDefaultApi().userRequestSmsForMobilePhoneLoginPost(phoneNumber).also {
        if (!it.isSuccessful) {
            throw XooService.XooException((it.body() as String?) ?: "Send login code failed", it.raw().code)
        }
    }
}
