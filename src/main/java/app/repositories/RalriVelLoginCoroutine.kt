/*
 * Performs a login call through the profile repository's settings API and returns the parsed
 * response body. It sends a RalriVelDto whose first field is null, followed by the four dp values.
 * Failures are turned into exceptions.
 */
package app.repositories

import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelGeneralResponseDto
import org.json.JSONObject
import retrofit2.HttpException

class RalriVelLoginCoroutine(
    private val dpId: String,
    private val dpCode: String,
    private val dpToken: String,
    private val dpSecret: String,
    private val profileRepository: ProfileRepository,
    private val pathSuffix: String,
) {
    suspend operator fun invoke(): RalriVelGeneralResponseDto {
        val dto = RalriVelDto(
            null,
            dpId,
            dpCode,
            dpToken,
            dpSecret
        )
        // The URL is plain concatenation of baseUrl() and pathSuffix; no separator is added, so
        // the suffix must supply any slash it needs.
        val response = profileRepository.msSettingsApi.loginRalriVel(profileRepository.baseUrl() + pathSuffix, profileRepository.accessToken(), dto)
        return if (response.isSuccessful) {
            val body = response.body()
            // A successful status with a null body still throws HttpException.
            if (response.isSuccessful && body != null) body else throw HttpException(response)
        } else {
            val error: String
            val errorMsg = response.errorBody()?.string()
            // The server reports failures as a JSON object with a "message" field
            error = errorMsg?.let {
                // A null or empty error body gives an empty message. A non-empty body that is not
                // JSON, or that has no "message" key, makes org.json throw a JSONException
                // instead.
                if (errorMsg.isNotEmpty()) JSONObject(errorMsg).getString("message") else ""
            } ?: ""
            // The failure is reported as a plain Exception carrying only the message text, not the
            // HTTP status.
            throw Exception(error)
        }
    }
}
