package ralrivel.model

/** The digital pass ("RalriVel") as the screens see it. */
data class Countries(val total: Int, val data: List<CountryItem>)

data class CountryItem(val id: String, val isoCode: String, val name: String)

data class StreetTypeList(val total: Int, val data: List<StreetType>)

data class StreetType(val id: String, val name: String)

data class RalriVelDownloadResult(val url: String)

/** A ticket of the pass in its list: id, game name and date. */
data class RalriVelTicket(val id: Int, val name: String, val date: String)

data class RalriVelTickets(val total: Int, val items: List<RalriVelTicket>)

/** status: available, given_to_relative ... */
data class RalriVelInfo(val status: String, val game: RalriVelTicket)

/** A ticket with its seat and access code. */
data class Ticket(
    val id: String,
    val status: String,
    val gameId: String,
    val gameName: String,
    val date: String,
    val sector: String,
    val row: String,
    val seat: String,
    val gate: String,
    val code: String,
)

data class PersonalData(
    val username: String,
    val firstName: String,
    val lastName: String,
    val documentId: String,
    val documentType: String,
    val nationality: String,
    val expirationDate: String,
    val issuingCountry: String,
    val email: String,
    val mobileCode: String,
    val mobile: String,
    val birthDate: String,
    val gender: String,
)
