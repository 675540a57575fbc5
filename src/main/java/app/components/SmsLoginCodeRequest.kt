package app.components

internal suspend fun sendSmsLoginCode(service: XooService, phoneNumber: String) {

    service.getDefaultApi().userRequestSmsForMobilePhoneLoginPost(phoneNumber).also {
        if (!it.a()) {
            throw XooService.XooException((it.b as String?) ?: "Send login code failed", it.a.e_3)
        }
    }
}
