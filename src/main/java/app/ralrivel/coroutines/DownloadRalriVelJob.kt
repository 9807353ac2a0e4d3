/*
 * Downloads one item by id through the view model's use case, with loading states before and after
 * the call, and turns on the network-error flag only for a network failure.
 */
package app.ralrivel.coroutines

import app.repositories.RalriVelError
import result.Result
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.DownloadState

class DownloadRalriVelJob(
    private val viewModel: RalriVelViewModel,
    private val ralriVelId: String
) {
    suspend fun execute() {
        viewModel.downloadState.value = DownloadState(isLoading = true, result = null)
        val result = viewModel.downloadRalriVelUseCase(ralriVelId)
        when (result) {
            is Result.Success -> {}
            is Result.Failure ->
                if (result.error is RalriVelError.NetworkError) {
                    viewModel.showNetworkError(true)
                }
        }
        // Set on both success and failure, so isLoading always ends false and the result carries
        // any error.
        viewModel.downloadState.value = DownloadState(isLoading = false, result = result)
    }
}
