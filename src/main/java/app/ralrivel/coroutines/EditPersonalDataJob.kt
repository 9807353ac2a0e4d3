/*
 * Sends thirteen edited personal-data fields to the view model's edit use case and publishes the
 * result to personalDataState. Unlike the load jobs, it sets no loading state first. A network
 * failure also turns on the network-error flag.
 */
package app.ralrivel.coroutines

import app.repositories.RalriVelError
import result.Result
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel.PersonalDataState

class EditPersonalDataJob(
    private val viewModel: RalriVelViewModel,
    private val username: String,
    private val firstName: String,
    private val lastName: String,
    private val documentId: String,
    private val documentType: String,
    private val nationality: String,
    private val expirationDate: String,
    private val issuingCountry: String,
    private val email: String,
    private val mobileCode: String,
    private val mobile: String,
    private val birthDate: String,
    private val gender: String
) {
    suspend fun execute() {
        // Arguments are passed by position, so their order must match the use case's parameter
        // order. None is checked here.
        val result = viewModel.editPersonalDataUseCase(
            username, firstName, lastName, documentId,
            documentType, nationality, expirationDate, issuingCountry,
            email, mobileCode, mobile, birthDate, gender
        )
        when (result) {
            is Result.Success -> {}
            is Result.Failure ->
                if (result.error is RalriVelError.NetworkError) {
                    viewModel.showNetworkError(true)
                }
        }
        // Runs after the error flag is set, for both success and failure.
        viewModel.personalDataState.value = PersonalDataState(result)
    }
}
