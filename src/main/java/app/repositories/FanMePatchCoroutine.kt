/*
 * Sends a PATCH of the fan profile through the profile repository's API and returns the response
 * body, or throws HttpException when the call fails or the body is null.
 */
package app.repositories

import com.laliga.maker.repositories.remote.dto.profile.request.FanMeRequestDto
import retrofit2.HttpException

class FanMePatchCoroutine(
    private val fanId: String,
    private val language: String,
    private val nickname: String,
    private val avatarUrl: String,
    private val newsletter: Boolean,
    private val profileRepository: ProfileRepository,
    private val token: String
) {
    suspend operator fun invoke(): Any {
        val dto = FanMeRequestDto(
            fanId = fanId,
            language = language.ifEmpty { "es-es" },
            nickname = nickname,
            avatarUrl = avatarUrl,
            newsletter = newsletter
        )
        // The request carries two credentials: the repository's DSP access token and the token
        // given to this class.
        val response = profileRepository.msDspApi.patchFanMe(profileRepository.dspAccessToken(), token, dto)
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }
}
