/*
 * Fetches the current Ueno user from the given web service URL and mirrors its profile into the
 * local fan store, inserting or updating it depending on whether a user is already cached.
 */
package app.repositories

import app.viewsize.MappingUtils.toUenoProfile
import com.laliga.maker.repositories.remote.dto.profile.ueno.AccessTokenDto
import com.laliga.maker.repositories.remote.dto.profile.ueno.FanMeUserUenoDto
import retrofit2.HttpException

internal suspend fun UenoRepository.getUserUeno(
    authToken: String?, sid: String, wsUrl: String,
): FanMeUserUenoDto? {
    val resp = api.getUenoUser(
        path          = "$wsUrl/user/current",
        authorization = authToken ?: "",
        body          = AccessTokenDto(accessToken = sid),
    )
    val body = resp.body()
    if (!resp.isSuccessful || body == null) throw HttpException(resp)
    val saved = fanLocalDataSource.cachedUser()
    // A successful response with null data returns null and leaves the local cache untouched.
    val data = body.data ?: return null
    // Insert the profile when nothing is cached yet, otherwise update it.
    when (saved == null) {
        true  -> fanLocalDataSource.saveUser(data.toUenoProfile())
        false -> fanLocalDataSource.updateUser(data.toUenoProfile())
    }
    return data
}
