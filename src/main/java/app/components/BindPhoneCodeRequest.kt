package app.components

internal suspend fun sendBindPhoneCode(service: XooService, phoneNumber: String) {
    service.getDefaultApi().userRequestSmsForUpdateMobilePhonePost(phoneNumber).also {
        if (!it.a()) {
            throw XooService.XooException((it.b as String?) ?: "Send bind phone code failed", it.a.e_3)
        }
    }
}
