/*
 * Resends an email through the owning ProfileRepository's settings API, building the URI from the
 * owner's endpoint prefix plus this suffix and authorizing with the owner's token.
 */
package app.repositories

import retrofit2.HttpException

class ResendEmailAction(
    private val owner: ProfileRepository,
    private val endpointSuffix: String,
    private val email: String,
    private val language: String,
) {
    suspend operator fun invoke(): Any {
        val response =
            owner.msSettingsApi.resendEmail(
                uri = owner.endpointPrefix() + endpointSuffix,
                email = email,
                language = language,
                authorization = owner.getToken(),
            )
        if (!response.isSuccessful || response.body() == null) {
            throw HttpException(response)
        }
        return response.body()!!
    }
}
