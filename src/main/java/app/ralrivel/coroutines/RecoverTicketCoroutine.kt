/*
 * Runs the recover-ticket use case for one ticket and maps its result onto the ticket detail view
 * model. It uses recoverState with RecoverLoading instead of state, setting it to true first and
 * back to false on each outcome. The result then sets success, opens the network error dialog, or
 * sets errorMessage together with showError. The ticket is refreshed at the end on every path.
 */
package app.ralrivel.coroutines

import app.repositories.RalriVelError
import result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RecoverTicketCoroutine(private val viewModel: TicketDetailViewModel, private val ralriVelId: String, private val ticketId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.recoverState.value = TicketDetailViewModel.RecoverLoading(true)
        // Awaits the use case in a child coroutine of the given scope, so invoke suspends until
        // the result is back.
        val result = scope.async { RecoverTicketResultCoroutine(viewModel, ralriVelId, ticketId).invoke(this) }.await()
        when (result) {
            is Result.Success -> {
                viewModel.recoverState.value = TicketDetailViewModel.RecoverLoading(false)
                viewModel.success = true
            }
            is Result.Failure -> {
                val error = result.error
                viewModel.recoverState.value = TicketDetailViewModel.RecoverLoading(false)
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

    internal class RecoverTicketResultCoroutine(private val viewModel: TicketDetailViewModel, private val ralriVelId: String, private val ticketId: String) {
        suspend operator fun invoke(scope: CoroutineScope) =
            viewModel.recoverTicketUseCase(ralriVelId, ticketId)
    }
}
