/*
 * Fetches the personal data for one id. It sets the shared loading state first and turns on the
 * network-error flag only when the failure is a network error. It then publishes the result,
 * success or failure, to personalDataLoadState.
 */
package app.ralrivel.coroutines

import app.repositories.RalriVelError
import result.Result
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.LoadingState
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.PersonalDataLoadState

class LoadPersonalDataJob(
    private val viewModel: RalriVelViewModel,
    private val ralriVelId: String
) {
    suspend fun execute() {
        viewModel.loadingState.value = LoadingState(isLoading = true, message = null)
        val result = viewModel.getPersonalDataUseCase.getRalriVelPersonalData(ralriVelId)
        when (result) {
            is Result.Success -> {}
            is Result.Failure ->
                if (result.error is RalriVelError.NetworkError) {
                    viewModel.showNetworkError(true)
                }
        }
        // loadingState is left as it was set above.
        viewModel.personalDataLoadState.value = PersonalDataLoadState(result = result)
    }
}
