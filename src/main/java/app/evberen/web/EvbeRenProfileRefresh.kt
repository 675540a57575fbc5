/*
 * Opens profile settings through the profile view model from the web fragment.
 */
package app.evberen.web

suspend fun EvbeRenWebFragment.evbeRenProfileRefresh() {
    profileViewModel.openSettings()
}
