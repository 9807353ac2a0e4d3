/*
 * Loads the country list through the view model's use case after raising the shared loading state.
 */
package app.ralrivel.coroutines

import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.CountriesState
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.LoadingState

class LoadCountriesJob(
    private val viewModel: RalriVelViewModel
) {
    suspend fun execute() {
        viewModel.loadingState.value = LoadingState(isLoading = true, message = null)
        val countries = viewModel.getCountriesUseCase.getCountries()
        // loadingState is not reset here. Completion shows only as countriesState with isLoading
        // false.
        viewModel.countriesState.value = CountriesState(isLoading = false, countries = countries)
    }
}
