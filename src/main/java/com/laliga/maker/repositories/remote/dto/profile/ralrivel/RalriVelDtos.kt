package com.laliga.maker.repositories.remote.dto.profile.ralrivel

/** Pass login: the pass id and code, with the holder's pass token and secret. */
data class RalriVelDto(
    val userId: String? = null,
    val dpId: String,
    val dpCode: String,
    val dpToken: String,
    val dpSecret: String,
)

data class RalriVelGeneralResponseDto(val token: String? = null, val message: String? = null)

data class BookTicketDto(
    val ticketCodeCode: String,
    val countTicket: String,
    val priceTicket: String,
    val currency: String,
    val ticketType: String,
)

data class RalriVelTicketsDto(val total: Int? = null, val data: List<RalriVelTicketItemDto>? = null)

/** A ticket of the pass in the list (id, game name and date); also the game of a ticket. */
data class RalriVelTicketItemDto(
    val id: Int? = null,
    val name: String? = null,
    val date: String? = null,
    val status: String? = null,
)

/** status: available, given_to_relative ... */
data class RalriVelTicketDto(val status: String? = null, val game: RalriVelTicketItemDto? = null)

data class RalriVelDownloadDto(val url: String? = null)

data class PersonalDataDto(
    val username: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val documentId: String? = null,
    val documentType: String? = null,
    val nationality: String? = null,
    val expirationDate: String? = null,
    val issuingCountry: String? = null,
    val email: String? = null,
    val mobileCode: String? = null,
    val mobile: String? = null,
    val birthDate: String? = null,
    val gender: String? = null,
)
