/*
 * Shows one ticket of a pass, using TicketDetailViewModel for the ticket, seat, give, recover and
 * resend actions, and BookTicketViewModel for booking and the give confirmation. The ticket and
 * seat load once per ticketId. A countdown from the last recorded e-mail send keeps resending
 * disabled until RESEND_WAIT (300000 ms) has passed. The give action first switches to a
 * confirmation through showConfirmation and only calls giveTicket once that is confirmed. A ticket
 * already given to a relative offers recovery instead.
 */
package app.ralrivel.coroutines

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.mapper.eventDate
import com.laliga.maker.ui.ralrivel.ui.BookTicketViewModel
import components.DetailSheet
import errorhandling.Loaded
import kotlinx.coroutines.launch
import result.Result
import theme.AppTheme

/** The wait between two sends of a ticket's e-mail, as ResendCountdownJob counts it. */
internal const val RESEND_WAIT = 5 * 60 * 1000L

/**
 * Ticket [ticketId] of the pass [ralriVelId]: its game, seat and state. It is given to a relative (once
 * confirmed) or recovered, its game booked, and its e-mail resent; while ResendCountdownJob counts the five
 * minutes from the last send, resending is refused and the time left shown.
 */
@Composable
fun TicketDetailScreen(
    ralriVelId: String,
    ticketId: String,
    onBack: () -> Unit,
    viewModel: TicketDetailViewModel = hiltViewModel(),
    bookTicketViewModel: BookTicketViewModel = hiltViewModel(),
) {
    // This loads the ticket, then the seat, then the last send time, and runs again when ticketId
    // changes.
    LaunchedEffect(ticketId) { viewModel.refreshTicket(ralriVelId, ticketId) }
    val lastSend = viewModel.lastSend.value
    // It starts at the full wait, so left is 0 and resending is enabled while no send time is
    // known.
    val elapsed = remember { mutableStateOf(RESEND_WAIT) }
    // Keyed on lastSend, so a newly recorded send restarts the countdown.
    LaunchedEffect(lastSend) { if (lastSend != null) ResendCountdownJob(lastSend, elapsed).execute() }
    val confirmed = remember { mutableStateOf(false) }
    val ticket = viewModel.ticket.value
    Column {
        DetailSheet((ticket as? Result.Success)?.value?.game?.name.orEmpty(), onBack)
        // refreshTicket suspends, so the retry launches it in the view model's scope.
        ticket.Loaded({ viewModel.viewModelScope.launch { viewModel.refreshTicket(ralriVelId, ticketId) } }) { info ->
            Column(Modifier.padding(16.dp)) {
                Text(info.game.eventDate(), style = AppTheme.typography.body10)
                (viewModel.seat.value as? Result.Success)?.value?.let { seat ->
                    Text(stringResource(R.string.pass_seat, seat.sector, seat.row, seat.seat, seat.gate))
                    Text(seat.code, style = AppTheme.typography.title50)
                    Button(onClick = SubmitRalriVelAction(bookTicketViewModel, ralriVelId, seat.gameId)) {
                        Text(stringResource(R.string.pass_book))
                    }
                    if (bookTicketViewModel.bookState.value is Result.Success) Text(stringResource(R.string.pass_booked))
                }
                // Only this exact status shows recovery; any other status goes through the give
                // flow.
                if (info.status == "given_to_relative") {
                    Text(stringResource(R.string.pass_ticket_given))
                    Button(onClick = { viewModel.recoverTicket(ralriVelId, ticketId) }, enabled = !viewModel.recoverState.value.isLoading) {
                        Text(stringResource(R.string.pass_recover))
                    }
                } else if (bookTicketViewModel.showConfirmation) {
                    RalriVelFormWrapper(0, stringResource(R.string.pass_give_question), stringResource(R.string.pass_give_confirm),
                        ConfirmGivenToRelativeAction(info, bookTicketViewModel, {
                            // The confirmation is hidden before giving, so the give button shows
                            // again afterwards.
                            bookTicketViewModel.showConfirmation = false
                            viewModel.giveTicket(ralriVelId, ticketId)
                        }, confirmed))()
                } else {
                    Button(onClick = { bookTicketViewModel.showConfirmation = true }, enabled = !viewModel.state.value.isLoading) {
                        Text(stringResource(R.string.pass_give))
                    }
                }
                // For example, elapsed 120000 gives left 180000, so the button stays disabled
                // until left reaches 0 or below.
                val left = RESEND_WAIT - elapsed.value
                Button(onClick = { viewModel.resendEmail(ralriVelId, ticketId) }, enabled = left <= 0) {
                    Text(stringResource(R.string.pass_resend))
                }
                // For example, left 95500 shows 1 minute and 35 seconds.
                if (left > 0) Text(stringResource(R.string.pass_resend_wait, left / 60_000, left / 1000 % 60))
                if (viewModel.showError.value || viewModel.networkError.value) {
                    // The view model's errorMessage is preferred; otherwise a generic failure text
                    // is shown.
                    Text(viewModel.errorMessage ?: stringResource(R.string.pass_action_failed), color = AppTheme.colors.live.primary)
                }
            }
        }
    }
}
