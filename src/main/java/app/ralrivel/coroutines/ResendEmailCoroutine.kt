/*
 * Resends the ticket email and, on success, records the resend, refreshes the ticket and sets
 * success. Of the failures, only a network error is shown.
 */
package app.ralrivel.coroutines

import androidx.lifecycle.viewModelScope
import app.repositories.RalriVelError
import result.Result
import kotlinx.coroutines.launch

internal class ResendEmailCoroutine(private val viewModel: TicketDetailViewModel, private val ralriVelId: String, private val ticketId: String) {
    suspend operator fun invoke() {
        when (val result = viewModel.resendEmailUseCase(ralriVelId, ticketId)) {
            is Result.Success -> {
                // Requires a numeric ticketId, because toInt throws NumberFormatException for a
                // value such as "12a".
                val ticketNumber = ticketId.toInt()
                // Launched without waiting, so the refresh and success run straight away.
                viewModel.viewModelScope.launch { viewModel.recordResend(ticketNumber) }
                viewModel.refreshTicket(ralriVelId, ticketId)
                viewModel.success = true
            }
            is Result.Failure -> {
                if (result.error is RalriVelError.NetworkError) {
                    viewModel.showNetworkError(true)
                }
            }
        }
    }
}
