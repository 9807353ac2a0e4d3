package auth.sportsalliance

import app.repositories.DomainError
import app.repositories.SportsAllianceRepository
import app.repositories.toMessage
import errors.mapToDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import logging.Logger
import t8.NavState
import notifications.ErrorNotifier
import result.Result
import result.exhaustive

/**
 * Wraps the delete call so callers get a Result and failures are logged and shown to the user.
 */
class DeleteAccountSportsAllianceUseCase(private val api: SportsAllianceRepository, navState: NavState) {
    suspend fun deleteAccount(
        userId: String,
        sessionId: String
    ): Result<DomainError, Unit> {
        val result: Result<DomainError, Unit> = try {
            // NonCancellable lets the delete request finish even if the calling coroutine is
            // cancelled, so a started deletion is not abandoned.
            withContext(Dispatchers.IO + NonCancellable) {
                api.deleteAccoount(
                    sessionId = sessionId,
                    userId = userId
                )
            }
            // Success only means that no exception was thrown.
            Result.Success(Unit)
        } catch (t: Throwable) {
            Logger.error(t)

            val mapped = t.mapToDomain()
            Result.Failure(mapped)
        }
        // Failures are reported before the result is handed back
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> ErrorNotifier.notify(result.error.toMessage())
        }.exhaustive
        return result
    }
}
