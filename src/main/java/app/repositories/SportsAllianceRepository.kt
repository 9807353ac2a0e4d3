/*
 * Wraps the Sports Alliance API, with every request carrying apiKey() instead of the session
 * token. The sign-in, user and account-check calls read the answer's body, while deletion checks
 * only the status.
 */
package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.SportsAllianceApi
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserAccountExistsSportsAllianceDto
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserAuthTokenSportsAllianceDto
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserResponseSportsAllianceDto
import retrofit2.HttpException

/** Sports Alliance accounts: sign-in, the user, the account check, deletion and sign-out. */
class SportsAllianceRepository(
    config: RepositoryConfig,
    val api: SportsAllianceApi,
) : BaseRepository(config) {
    suspend fun postUserAuthToken(map: Map<String, String>): UserAuthTokenSportsAllianceDto =
        api.postUserAuthToken(apiKey(), map).requireBody()

    suspend fun getUser(sessionId: String, userId: String): UserResponseSportsAllianceDto =
        api.getUser(apiKey(), sessionId, userId).requireBody()

    suspend fun getUserAccountExists(userId: String): UserAccountExistsSportsAllianceDto =
        api.getUserAccountExists(apiKey(), userId).requireBody()

    /**
     * Returns nothing, so callers learn of a failure only through the exception.
     */
    suspend fun deleteAccount(sessionId: String, userId: String) {
        val response = api.deleteAccount(apiKey(), sessionId, userId)
        // A non-2xx answer is thrown as HttpException, which ErrorMapper.map turns into Other; a
        // 2xx answer ends the call with no value.
        if (!response.isSuccessful) throw HttpException(response)
    }

    /** Ends the Sports Alliance session [sessionId]; the user id is not sent. */
    suspend fun singleSignOutRequest(sessionId: String, userId: String) = singleSignOutContinuation(currentToken(), sessionId)
}
