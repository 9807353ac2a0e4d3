/*
 * Loads street types through the view model's use case in the same order as the country loader:
 * the loading state first, then the result state.
 */
package app.ralrivel.coroutines

import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.LoadingState
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.StreetTypesState

class LoadStreetTypesJob(
    private val viewModel: RalriVelViewModel
) {
    suspend fun execute() {
        viewModel.loadingState.value = LoadingState(isLoading = true, message = null)
        val streetTypes = viewModel.getStreetTypesUseCase.getStreetTypes()
        // isLoading false here marks completion.
        viewModel.streetTypesState.value = StreetTypesState(isLoading = false, streetTypes = streetTypes)
    }
}
