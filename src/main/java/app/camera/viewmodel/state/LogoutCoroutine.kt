/*
 * Exposes the login view model's user repository logout as a suspending callable.
 */
package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.LoginViewModel

class LogoutCoroutine(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        viewModel.userRepository.logout()
    }
}
