/*
 * Asks the repository whether a user account exists and turns the response into a
 * UserAccountExists. Failures are logged, mapped to a DomainError and shown as a snackbar before
 * the Result is returned.
 */
package auth.sportsalliance

import app.repositories.DomainError
import app.repositories.SportsAllianceRepository
import app.repositories.toMessage
import app.repositories.ErrorMapper
import timber.log.Timber
import model.UserAccountExists
import app.ui.Snackbars
import result.Result
import result.exhaustive

class GetUserAccountExistsSportsAllianceUseCase(private val api: SportsAllianceRepository) {
    suspend fun getUserAccountExists(userId: String): Result<DomainError, UserAccountExists> {
        val result: Result<DomainError, UserAccountExists> = try {
            // Unlike the other use cases here, this call has no withContext, so it runs on the
            // caller's dispatcher and is cancelled along with the caller.
            val remoteDto = api.getUserAccountExists(userId)
            // A missing user id maps to an empty one
            val domain = UserAccountExists(remoteDto.userId ?: "")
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
