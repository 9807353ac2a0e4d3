package app.ralrivel.coroutines

import app.repositories.RalriVelError
import result.Result
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.PersonalDataState

class EditPersonalDataJob(
    private val viewModel: RalriVelViewModel,
    private val personalData1: String,
    private val personalData2: String,
    private val personalData3: String,
    private val personalData4: String,
    private val personalData5: String,
    private val personalData6: String,
    private val personalData7: String,
    private val personalData8: String,
    private val personalData9: String,
    private val personalData10: String,
    private val personalData11: String,
    private val personalData12: String,
    private val personalData13: String
) {
    /**
     * The thirteen fields go to the use case in constructor order; swapping two same-typed
     * arguments still compiles.
     */
    suspend fun execute() {
        val result = viewModel.editPersonalDataUseCase(
            personalData1, personalData2, personalData3, personalData4,
            personalData5, personalData6, personalData7, personalData8,
            personalData9, personalData10, personalData11, personalData12, personalData13
        )
        when (result) {
            is Result.Success -> {}
            is Result.Failure ->
                if (result.error is RalriVelError.NetworkError) {
                    viewModel.showNetworkError(true)
                }
        }
        // Set on success and failure alike, after the flag.
        viewModel.personalDataState.value = PersonalDataState(result)
    }
}
