/*
 * Logs in with four credential strings through the view model's login use case and copies the
 * outcome into loginState and loginToken. The loading state is published before the call.
 * Afterwards exactly one branch sets both fields.
 */
package app.ralrivel.coroutines

import result.Result
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.LoginState

class LoginRalriVelJob(
    private val viewModel: RalriVelViewModel,
    private val dpId: String,
    private val dpCode: String,
    private val dpToken: String,
    private val dpSecret: String
) {
    suspend fun execute() {
        viewModel.loginState.value = LoginState(hasError = false, message = "", loginResult = null, isLoading = true)
        val result = viewModel.loginUseCase.login(dpId, dpCode, dpToken, dpSecret)
        when (result) {
            is Result.Success -> {
                viewModel.loginState.value = LoginState(hasError = false, message = "", loginResult = result.value, isLoading = false)
                viewModel.loginToken.value = result.value.token
            }
            is Result.Failure -> {
                viewModel.loginState.value = LoginState(hasError = true, message = "", loginResult = null, isLoading = false)
                // A failure clears any earlier token to an empty string and sets hasError. The
                // message stays empty in every state set here.
                viewModel.loginToken.value = ""
            }
        }
    }
}
