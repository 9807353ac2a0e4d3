/*
 * Deletes a user's account through the repository and wraps the outcome in a Result. The remote
 * call runs on the IO dispatcher under NonCancellable. Any Throwable is logged, converted by
 * ErrorMapper into a DomainError and shown as a snackbar before the Result is returned.
 */
package auth.sportsalliance

import app.repositories.DomainError
import app.repositories.SportsAllianceRepository
import app.repositories.toMessage
import app.repositories.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import timber.log.Timber
import t8.NavState
import app.ui.Snackbars
import result.Result
import result.exhaustive

class DeleteAccountSportsAllianceUseCase(private val api: SportsAllianceRepository, navState: NavState) {
    suspend fun deleteAccount(
        userId: String,
        sessionId: String
    ): Result<DomainError, Unit> {
        val result: Result<DomainError, Unit> = try {
            // NonCancellable lets the deletion finish even if the calling coroutine is cancelled
            // during the request.
            withContext(Dispatchers.IO + NonCancellable) {
                api.deleteAccount(
                    sessionId = sessionId,
                    userId = userId
                )
            }
            // Whatever the repository returns is discarded, so success is just Unit once the call
            // completes without throwing.
            Result.Success(Unit)
        } catch (t: Throwable) {
            Timber.e(t)

            val mapped = ErrorMapper.map(t)
            Result.Failure(mapped)
        }
        // Failures are reported before the result is handed back
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Snackbars.show(result.error.toMessage())
        }.exhaustive
        return result
    }
}
