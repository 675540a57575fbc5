package app.camera.ui

import app.di.awaitFirstValue

class StickerCollectionNavigator(private val fragment: StickerCollectionFragment) {
    // Opens the login screen when the user is not logged in yet and refreshes once the login went through
    suspend fun navigate() {
        // Nothing to do when already logged in, so the login screen is never opened in that case.
        if (fragment.viewModel.isLoggedIn.awaitFirstValue()) {
            return
        }
        fragment.router.openLogin().awaitActivityResult()
        // Checked again because the login screen can close without a login; refresh only on
        // success.
        if (fragment.viewModel.isLoggedIn.awaitFirstValue()) {
            fragment.viewModel.refresh()
        }
    }
}
