package app.evberen.web

/**
 * Only opens settings through the profile view model; nothing else is reloaded here.
 */
private suspend fun EvbeRenWebFragment.refreshProfile() {
    profileViewModel.value.openSettings()
}
