/*
 * Fetches a user by id and session from the repository and converts the response into a User with
 * UserResponseMapper. The network call and the mapping share one try, so a mapping exception
 * becomes a Failure just like a network error. Every failure is logged, mapped to a DomainError
 * and shown as a snackbar before the Result is returned.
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
import mappers.UserResponseMapper
import model.User
import app.ui.Snackbars
import result.Result
import result.exhaustive

class GetUserSportsAllianceUseCase(private val api: SportsAllianceRepository) {
    suspend fun getUser(
        userId: String,
        sessionId: String
    ): Result<DomainError, User> {
        val result: Result<DomainError, User> = try {
            // Cancelling the caller does not abort this request, because it runs under
            // NonCancellable.
            val remoteDto = withContext(Dispatchers.IO + NonCancellable) {
                api.getUser(
                    sessionId = sessionId,
                    userId = userId
                )
            }
            val domain = UserResponseMapper.toDomain(dto = remoteDto)
            Result.Success(domain)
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
