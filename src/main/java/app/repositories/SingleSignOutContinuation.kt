/*
 * Calls the sign-out endpoint with the bearer token, the current API key and the session id, and
 * turns an unsuccessful response into an exception.
 */
package app.repositories

import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun SportsAllianceRepository.singleSignOutContinuation(
    bearerToken: String,
    sessionId: String,
) {
    val resp = api.singleSignOut(
        tokenEmail            = "bearer $bearerToken",
        apiKey                = currentToken(),
        refreshTokenClientKey = sessionId,
    )
    try {
        if (!resp.isSuccessful) {
            // The server puts the reason into the "Message" field of the error body.
            val err = resp.errorBody()?.string().orEmpty()
            val msg = if (err.isNotEmpty()) JSONObject(err).getString("Message") else ""
            throw Exception(msg)
        }
        resp.body()?.let { if (!resp.isSuccessful) throw HttpException(resp) }
    } catch (e: Exception) {
        // Any exception from the block, including a JSONException while parsing the error body, is
        // rethrown as a plain Exception whose message is the original's toString, so it begins
        // with the class name.
        throw Exception(e.toString())
    }
}
