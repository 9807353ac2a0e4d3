package app.repositories

/** The street types the digital pass's address form offers. */
data class TypesDto(val total: Int? = null, val data: List<TypeDto>? = null)

data class TypeDto(val id: String? = null, val name: String? = null)

/** A digital pass ticket with its seat and access code. */
data class TicketDto(
    val id: String? = null,
    val status: String? = null,
    val gameId: String? = null,
    val gameName: String? = null,
    val date: String? = null,
    val sector: String? = null,
    val row: String? = null,
    val seat: String? = null,
    val gate: String? = null,
    val code: String? = null,
)
