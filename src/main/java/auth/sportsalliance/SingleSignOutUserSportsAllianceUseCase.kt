/*
 * Sends a single-sign-out request for a user and session. The repository's response is not kept,
 * so the Result reports only success or failure. Failures are logged with Timber, converted by
 * ErrorMapper to a DomainError and shown as a snackbar before the Result is returned.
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

class SingleSignOutUserSportsAllianceUseCase(private val api: SportsAllianceRepository, navState: NavState) {
    suspend fun singleSignOutUser(
        userId: String,
        sessionId: String
    ): Result<DomainError, Unit> {
        val result: Result<DomainError, Unit> = try {
            // Under NonCancellable, the sign-out request is carried through even when the caller's
            // coroutine is cancelled.
            withContext(Dispatchers.IO + NonCancellable) {
                api.singleSignOutRequest(
                    sessionId = sessionId,
                    userId = userId
                )
            }
            // Success is reported as Unit once the call returns without throwing.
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
