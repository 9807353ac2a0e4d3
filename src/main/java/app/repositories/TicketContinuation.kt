/*
 * Fetches a ticket from a URL made by appending ticketId to baseUrl(), passing season, user and
 * locale. It throws HttpException on failure or an empty body.
 */
package app.repositories

import retrofit2.HttpException

internal suspend fun ProfileRepository.getTicket(
    ticketId: String,
    seasonId: String,
    userId: String
): TicketDto {
    val response = msSettingsApi.getTicket(
        "${baseUrl()}${ticketId}", seasonId, userId, locale()
    )
    val body = response.body()
    return if (response.raw().isSuccessful && body != null) {
        body
    } else {
        throw HttpException(response)
    }
}
