/*
 * Exchanges a token request for a UserAuthToken in three steps: the request DTO is flattened into
 * a map, the map is posted through the repository, and the response is mapped back into the
 * session token type. An exception in any step ends the try and is logged, mapped to a DomainError
 * and shown as a snackbar. The Result is returned either way.
 */
package auth.sportsalliance

import app.repositories.DomainError
import app.repositories.SportsAllianceRepository
import app.repositories.toMessage
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserAuthTokenRequestSportsAllianceDto
import app.repositories.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import timber.log.Timber
import mappers.UserAuthTokenMapper
import app.ui.Snackbars
import result.Result
import result.exhaustive
import session.UserAuthToken

class PostUserAuthTokenSportsAllianceUseCase(private val api: SportsAllianceRepository) {
    suspend fun postUserAuthToken(request: UserAuthTokenRequestSportsAllianceDto): Result<DomainError, UserAuthToken> {
        val result: Result<DomainError, UserAuthToken> = try {
            val map = UserAuthTokenMapper.toAuthTokenRequestMap(dto = request)
            // The post runs on the IO dispatcher and is shielded from cancellation, so the request
            // completes once it has started.
            val remoteDto = withContext(Dispatchers.IO + NonCancellable) { api.postUserAuthToken(map) }
            val domain = UserAuthTokenMapper.toAuthToken(dto = remoteDto)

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
