/*
 * Fetches one ticket for a ticket id and match id, using the external id or the profile id as the
 * owner, and builds a RalriVelInfo from it. The repository call runs on the IO dispatcher inside a
 * try. Errors are logged, mapped and shown as a snackbar. Success and failure both come back to
 * the caller as the same Result.
 */
package ralrivel.usecase

import result.Result
import result.exhaustive
import app.mapper.toRalriVelTicket
import app.repositories.RalriVelError
import app.repositories.ErrorMapper
import app.repositories.ProfileRepository
import app.session.Session
import app.ui.Snackbars
import ralrivel.model.RalriVelInfo
import ralrivel.model.RalriVelTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RalriVelTicketUseCase(
    private val session: Session,
    private val repository: ProfileRepository
) {
    suspend fun getRalriVelTicket(
        ticketId: String,
        matchId: String
    ): Result<RalriVelError, RalriVelInfo> {
        // Prefer a non-empty external id, otherwise fall back to the profile id
        val oid = session.userProfile?.externalId?.takeIf { it.isNotEmpty() }
            ?: session.userProfile?.id ?: ""
        val result: Result<RalriVelError, RalriVelInfo> = try {
            val ticket = withContext(Dispatchers.IO) {
                repository.getRalriVelTicket(oid, ticketId, matchId)
            }
            // A null status becomes "", and a null game becomes a placeholder RalriVelTicket(0,
            // "", ""). The success value therefore never holds null for these two fields.
            Result.Success(
                RalriVelInfo(
                    status = ticket.status ?: "",
                    game = ticket.game?.toRalriVelTicket() ?: RalriVelTicket(0, "", "")
                )
            )
        } catch (e: Throwable) {
            Timber.d(e)
            Result.Failure(ErrorMapper.map(e))
        }
        // The when changes nothing in the result. It only shows the mapped error message on
        // Failure before the Result is returned.
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Snackbars.show(ErrorMapper.message(result.error))
        }.exhaustive
        return result
    }
}
