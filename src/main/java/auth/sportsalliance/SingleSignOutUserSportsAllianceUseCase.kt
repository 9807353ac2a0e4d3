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

class SingleSignOutUserSportsAllianceUseCase(private val api: SportsAllianceRepository, navState: NavState) {
    suspend fun singleSignOutUser(
        userId: String,
        sessionId: String
    ): Result<DomainError, Unit> {
        // Every Throwable is logged and mapped to a DomainError, so the caller gets a Failure
        // instead of an exception.
        val result: Result<DomainError, Unit> = try {
            // NonCancellable lets the sign-out request finish even if the calling coroutine is
            // cancelled.
            withContext(Dispatchers.IO + NonCancellable) {
                api.singleSignOutRequest(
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
