/*
 * Exchanges a token for a TokenUserDto through the DSP API's token-user endpoint, authorized with
 * the DSP access token, and stores the result as the fan token.
 */
package app.repositories

import com.laliga.maker.repositories.remote.dto.profile.fanme.TokenUserDto
import com.laliga.maker.repositories.remote.dto.profile.request.TokenUserRequestDto
import retrofit2.HttpException

class TokenUserFetcher(
    private val repository: ProfileRepository,
    private val token: String
) {
    suspend operator fun invoke(): TokenUserDto {
        val res = repository.msDspApi.getTokenUser(
            accessToken = repository.dspAccessToken(),
            request = TokenUserRequestDto(token = token)
        )
        val body = res.body()
        if (res.isSuccessful && body != null) {
            // The fan token is saved only when the status succeeds and a body exists; on any
            // failure, the HttpException is thrown before anything is stored.
            repository.saveFanToken(body)
            return body
        } else throw HttpException(res)
    }
}
