/*
 * Runs the give-ticket use case for one ticket and maps its result onto the ticket detail view
 * model. The Loading flag in state is set to true first and back to false on each outcome. The
 * result then sets success, opens the network error dialog, or sets errorMessage together with
 * showError. The ticket is refreshed at the end on every path.
 */
package app.ralrivel.coroutines

import app.repositories.RalriVelError
import result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class GiveTicketCoroutine(private val viewModel: TicketDetailViewModel, private val ralriVelId: String, private val ticketId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.state.value = TicketDetailViewModel.Loading(true)
        // Awaits the use case in a child coroutine of the given scope, so invoke suspends until
        // the result is back.
        val result = scope.async { GiveTicketResultCoroutine(viewModel, ralriVelId, ticketId).invoke(this) }.await()
        when (result) {
            is Result.Success -> {
                viewModel.state.value = TicketDetailViewModel.Loading(false)
                viewModel.success = true
            }
            is Result.Failure -> {
                val error = result.error
                viewModel.state.value = TicketDetailViewModel.Loading(false)
                // A failure wrapping RalriVelError.Success counts as a success.
                if (error is RalriVelError.Success) {
                    viewModel.success = true
                } else if (error is RalriVelError.NetworkError) {
                    viewModel.showNetworkError(true)
                } else {
                    // Timeouts carry no message to show
                    viewModel.errorMessage = error.message.takeIf { it != "timeout" }
                    // Raised for a timeout too, where errorMessage is null.
                    viewModel.showError.value = true
                }
            }
        }
        viewModel.refreshTicket(ralriVelId, ticketId)
    }

    internal class GiveTicketResultCoroutine(private val viewModel: TicketDetailViewModel, private val ralriVelId: String, private val ticketId: String) {
        suspend operator fun invoke(scope: CoroutineScope) =
            viewModel.giveTicketUseCase(ralriVelId, ticketId)
    }
}
