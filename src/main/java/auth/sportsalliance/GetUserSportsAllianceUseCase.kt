package auth.sportsalliance

import app.repositories.DomainError
import app.repositories.SportsAllianceRepository
import app.repositories.toMessage
import errors.mapToDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import logging.Logger
import mappers.UserResponseMapper
import model.User
import notifications.ErrorNotifier
import result.Result
import result.exhaustive

class GetUserSportsAllianceUseCase(private val api: SportsAllianceRepository) {
    suspend fun getUser(
        userId: String,
        sessionId: String
    ): Result<DomainError, User> {
        val result: Result<DomainError, User> = try {
            // NonCancellable keeps the fetch running if the caller is cancelled, and the user is
            // still mapped and returned.
            val remoteDto = withContext(Dispatchers.IO + NonCancellable) {
                api.getUser(
                    sessionId = sessionId,
                    userId = userId
                )
            }
            // Mapping stays inside the try, so a mapper exception is logged and reported the same
            // way as a failed request.
            val domain = UserResponseMapper.toDomain(dto = remoteDto)
            Result.Success(domain)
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
