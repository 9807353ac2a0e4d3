/*
 * Holds one ticket's state for the ticket detail screen: it loads the ticket info and seat through
 * use cases and reads the latest recorded send time from the local ticket store. Give, recover and
 * resend each launch a coroutine in viewModelScope that is handed this view model. That view model
 * exposes the loading flags, error flags, message and use cases these coroutines may use.
 */
package app.ralrivel.coroutines

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.local.TicketLocalDataSource
import app.repositories.RalriVelError
import kotlinx.coroutines.launch
import ralrivel.model.RalriVelInfo
import ralrivel.usecase.GiveTicketUseCase
import ralrivel.usecase.RalriVelTicketUseCase
import ralrivel.usecase.RecoverTicketUseCase
import ralrivel.usecase.ResendEmailUseCase
import ralrivel.usecase.TicketUseCase
import result.Result
import xj.Ticket

/**
 * One ticket of the pass: its state and [seat], giving it to a relative and taking it back, and resending its
 * e-mail. [lastSend] is when the e-mail was last sent from this device (the ticket screen's
 * ResendCountdownJob counts the wait from it).
 */
class TicketDetailViewModel(
    private val ticketUseCase: RalriVelTicketUseCase,
    val giveTicketUseCase: GiveTicketUseCase,
    val recoverTicketUseCase: RecoverTicketUseCase,
    val resendEmailUseCase: ResendEmailUseCase,
    private val ticketLocalDataSource: TicketLocalDataSource,
    private val seatUseCase: TicketUseCase,
) : ViewModel() {
    /**
     * There are two separate flags: state disables the screen's give button, recoverState its
     * recover button.
     */
    class Loading(val isLoading: Boolean)
    class RecoverLoading(val isLoading: Boolean)

    val state = mutableStateOf(Loading(false))
    val recoverState = mutableStateOf(RecoverLoading(false))
    val ticket = mutableStateOf<Result<RalriVelError, RalriVelInfo>?>(null)
    val seat = mutableStateOf<Result<RalriVelError, ralrivel.model.Ticket>?>(null)
    val lastSend = mutableStateOf<Long?>(null)
    val showError = mutableStateOf(false)
    val networkError = mutableStateOf(false)
    var success = false
    var errorMessage: String? = null

    fun showNetworkError(show: Boolean) {
        networkError.value = show
    }

    /**
     * Ticket and seat load one after the other, each with an empty second argument.
     */
    suspend fun refreshTicket(passId: String, ticketId: String) {
        ticket.value = ticketUseCase.getRalriVelTicket(ticketId, "")
        seat.value = seatUseCase.getTicket(ticketId, "")
        // The lookup only happens when the id parses as an Int, e.g. "42" looks up 42 while "abc"
        // gives null and so no countdown; no stored record also gives null.
        lastSend.value = ticketId.toIntOrNull()?.let { ticketLocalDataSource.getLatestTicket(it) }?.sendTime
    }

    /** Records a send of the ticket's e-mail now. */
    suspend fun recordResend(ticketId: Int) {
        // Setting lastSend right after the insert restarts the screen's countdown without reading
        // the store again.
        val now = System.currentTimeMillis()
        ticketLocalDataSource.insertTicket(Ticket(ticketId, now))
        lastSend.value = now
    }

    fun giveTicket(passId: String, ticketId: String) {
        // The give and recover coroutines receive the launched scope, while the resend coroutine
        // is invoked without one.
        viewModelScope.launch { GiveTicketCoroutine(this@TicketDetailViewModel, passId, ticketId)(this) }
    }

    fun recoverTicket(passId: String, ticketId: String) {
        viewModelScope.launch { RecoverTicketCoroutine(this@TicketDetailViewModel, passId, ticketId)(this) }
    }

    fun resendEmail(passId: String, ticketId: String) {
        viewModelScope.launch { ResendEmailCoroutine(this@TicketDetailViewModel, passId, ticketId)() }
    }
}
