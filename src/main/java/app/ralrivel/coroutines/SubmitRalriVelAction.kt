/*
 * Binds a pass id and a game id into a no-argument handler that passes them to the owner's
 * submitRalriVel when invoked.
 */
package app.ralrivel.coroutines

import com.laliga.maker.ui.ralrivel.ui.BookTicketViewModel

class SubmitRalriVelAction(
    private val owner: BookTicketViewModel,
    private val passId: String,
    private val gameId: String
) : () -> Unit {
    override fun invoke() {
        owner.submitRalriVel(passId, gameId)
    }
}
