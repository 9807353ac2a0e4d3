/*
 * Fetches a single ticket for a ticket id and match id and maps it to the Ticket model with
 * toTicket. The owner id is chosen the same way as for the other ticket lookups. The call runs on
 * the IO dispatcher. A thrown error is logged, mapped to a RalriVelError and shown in a snackbar,
 * and the Result is returned either way.
 */
package ralrivel.usecase

import result.Result
import result.exhaustive
import app.mapper.toTicket
import app.repositories.RalriVelError
import app.repositories.ErrorMapper
import app.repositories.ProfileRepository
import app.repositories.getTicket
import app.session.Session
import app.ui.Snackbars
import ralrivel.model.Ticket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class TicketUseCase(
    private val session: Session,
    private val repository: ProfileRepository
) {
    suspend fun getTicket(ticketId: String, matchId: String): Result<RalriVelError, Ticket> {
        // Prefer a non-empty external id, otherwise fall back to the profile id
        val oid = session.userProfile?.externalId?.takeIf { it.isNotEmpty() }
            ?: session.userProfile?.id ?: ""
        val result: Result<RalriVelError, Ticket> = try {
            val ticket = withContext(Dispatchers.IO) {
                repository.getTicket(oid, ticketId, matchId)
            }
            // A throw from the toTicket mapping is also inside the try, so it becomes a Failure
            // too.
            Result.Success(ticket.toTicket())
        } catch (e: Throwable) {
            Timber.d(e)
            Result.Failure(ErrorMapper.map(e))
        }
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Snackbars.show(ErrorMapper.message(result.error))
        }.exhaustive
        return result
    }
}
