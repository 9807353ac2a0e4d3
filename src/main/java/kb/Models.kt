package kb

data class CountriesModel(val countries: List<CountryModel>)

data class CountryModel(val id: String, val name: String, val prefix: String)

/** The guest the identity service knows this install as. */
data class GuestUserModel(
    val guestId: String,
    val language: String,
    val major: Int,
    val minor: Int,
    val att: String,
    val clientDspId: String,
    val isFan: Boolean,
    val isProspect: Boolean,
    val countryId: String,
    val id: Int,
)
