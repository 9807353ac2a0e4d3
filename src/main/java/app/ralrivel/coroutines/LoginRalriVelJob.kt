package app.ralrivel.coroutines

import result.Result
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.LoginState

class LoginRalriVelJob(
    private val viewModel: RalriVelViewModel,
    private val loginParam1: String,
    private val loginParam2: String,
    private val loginParam3: String,
    private val loginParam4: String
) {
    suspend fun execute() {
        // Clears any previous error and result while the call is in flight.
        viewModel.loginState.value = LoginState(hasError = false, message = "", loginResult = null, isLoading = true)
        val result = viewModel.loginUseCase.login(loginParam1, loginParam2, loginParam3, loginParam4)
        when (result) {
            is Result.Success -> {
                viewModel.loginState.value = LoginState(hasError = false, message = "", loginResult = result.value, isLoading = false)
                viewModel.loginToken.value = result.value.token
            }
            is Result.Failure -> {
                viewModel.loginState.value = LoginState(hasError = true, message = "", loginResult = null, isLoading = false)
                // Failure sets the token to empty, so a token from an earlier login is not kept.
                viewModel.loginToken.value = ""
            }
        }
    }
}
