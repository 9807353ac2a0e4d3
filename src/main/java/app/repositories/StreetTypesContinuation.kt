/*
 * Fetches street types from a URL made by appending subID to baseUrl(); a null subID is inserted
 * as the text null.
 */
package app.repositories

import retrofit2.HttpException

internal suspend fun ProfileRepository.getStreetTypes(subID: String?): TypesDto {
    val response = msSettingsApi.getStreetTypes("${baseUrl()}${subID}", locale())
    val body = response.body()
    return if (response.raw().isSuccessful && body != null) {
        body
    } else {
        throw HttpException(response)
    }
}
