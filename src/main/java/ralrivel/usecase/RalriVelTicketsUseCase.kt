/*
 * Loads the ticket list for the current profile on the IO dispatcher and converts it with
 * toRalriVelTickets. Any thrown error is logged, mapped to a RalriVelError and shown in a
 * snackbar. The same Result is then returned.
 */
package ralrivel.usecase

import result.Result
import result.exhaustive
import app.mapper.toRalriVelTickets
import app.repositories.RalriVelError
import app.repositories.ErrorMapper
import app.repositories.ProfileRepository
import app.session.Session
import app.ui.Snackbars
import ralrivel.model.RalriVelTickets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RalriVelTicketsUseCase(
    private val session: Session,
    private val repository: ProfileRepository
) {
    suspend fun getRalriVelTickets(): Result<RalriVelError, RalriVelTickets> {
        // Only the profile id is used here, not externalId. Without a profile, the repository
        // receives "".
        val oid = session.userProfile?.id ?: ""
        val result: Result<RalriVelError, RalriVelTickets> = try {
            val data = withContext(Dispatchers.IO) {
                repository.getRalriVelTickets(oid)
            }
            Result.Success(data.toRalriVelTickets())
        } catch (e: Throwable) {
            Timber.d(e)
            Result.Failure(ErrorMapper.map(e))
        }
        // Success is passed through untouched, and Failure shows its mapped message. The caller
        // still gets the failure.
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Snackbars.show(ErrorMapper.message(result.error))
        }.exhaustive
        return result
    }
}
