package f9

import ya.Image

/** A sponsor campaign: its dates and its sponsors. */
data class CampaignModel(
    val id: String,
    val name: String,
    val startDateTime: String?,
    val endDateTime: String?,
    val sponsors: List<Sponsor>,
) {
    /** The campaign's sponsor: the first it names. */
    val sponsor: Sponsor? get() = sponsors.firstOrNull()
}

data class Sponsor(val id: String, val name: String, val image: Image, val url: String)
