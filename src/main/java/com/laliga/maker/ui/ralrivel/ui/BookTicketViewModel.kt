package com.laliga.maker.ui.ralrivel.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repositories.DomainError
import app.repositories.RalriVelError
import kotlinx.coroutines.launch
import ralrivel.model.RalriVelTickets
import ralrivel.usecase.BookTicketUseCase
import ralrivel.usecase.RalriVelTicketsUseCase
import result.Result

/** The pass's tickets and the booking of tickets for a game. */
class BookTicketViewModel(
    private val ticketsUseCase: RalriVelTicketsUseCase,
    private val bookTicketUseCase: BookTicketUseCase,
) : ViewModel() {
    class UiState(val result: Result<RalriVelError, RalriVelTickets?>)

    val uiState = mutableStateOf(UiState(Result.Success(null)))
    val bookState = mutableStateOf<Result<DomainError, Any?>?>(null)
    var showConfirmation by mutableStateOf(false)

    suspend fun getTickets() {
        uiState.value = UiState(ticketsUseCase.getRalriVelTickets())
    }

    /**
     * Books tickets of the game with the pass. [inputs]: season id, number of tickets, price, currency
     * and ticket type; a missing one books one ticket and leaves the others empty.
     */
    suspend fun submitInputs(passId: String, gameId: String, inputs: ArrayList<Any>) {
        fun input(index: Int, default: String = "") = inputs.getOrNull(index)?.toString() ?: default
        bookState.value = bookTicketUseCase(gameId, input(0), passId, input(1, "1"), input(2), input(3), input(4))
    }

    /** Books one ticket of the game with the pass. */
    fun submitRalriVel(passId: String, gameId: String) {
        viewModelScope.launch { submitInputs(passId, gameId, arrayListOf()) }
    }
}
