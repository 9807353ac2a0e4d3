/*
 * Works as a no-argument click handler that either dismisses the owner's confirmation and clears
 * the shared flag, or calls onConfirm.
 */
package app.ralrivel.coroutines

import androidx.compose.runtime.MutableState
import ralrivel.model.RalriVelInfo
import com.laliga.maker.ui.ralrivel.ui.BookTicketViewModel

class ConfirmGivenToRelativeAction(
    private val ticket: RalriVelInfo,
    private val owner: BookTicketViewModel,
    private val onConfirm: () -> Unit,
    private val confirmedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A false flag or a ticket already given_to_relative falls through to onConfirm.
        if (confirmedState.value && ticket.status != "given_to_relative") {
            owner.showConfirmation = false
            confirmedState.value = false
        } else {
            onConfirm()
        }
    }
}
