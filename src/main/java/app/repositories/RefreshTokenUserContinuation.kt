/*
 * Exchanges a refresh token for a fan token through the Unidy API, storing the returned token
 * before handing it back.
 */
package app.repositories

import com.laliga.maker.repositories.remote.dto.profile.fanme.TokenUserDto
import com.laliga.maker.repositories.remote.dto.profile.request.RefreshTokenUserRequestDto
import retrofit2.HttpException

internal suspend fun ProfileRepository.refreshTokenUser(
    refreshToken: String,
): TokenUserDto =
    msUnidyApi.getRefreshTokenUserUnidy(
        authorization = bearerToken(),
        body          = RefreshTokenUserRequestDto(refreshToken = refreshToken),
    ).let { resp ->
        val body = resp.body()
        // Success needs both a successful status and a non-null body; otherwise the raw response
        // is thrown as an HttpException.
        if (resp.isSuccessful && body != null) body.also { saveFanToken(it) }
        else throw HttpException(resp)
    }
