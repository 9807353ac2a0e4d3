package tf

import app.player.model.Gender
import team.TeamLogo
import ya.Image

/** A team as the favourite-team choice shows it. */
data class Team(
    val teamId: String,
    val name: String,
    val shortName: String,
    val nickname: String,
    val displayName: String,
    val street: String,
    val postalCode: String,
    val venue: TeamLogo,
    val foundationDate: String,
    val shield: String,
    val slug: String,
    val shieldUrl: String?,
    val image: Image,
    val teamMaster: String?,
    val mainTeam: Boolean?,
    val gender: Gender,
    val headerImage: Image,
    val streakGame: List<String>,
    val tours: List<Any>,
    val webPageUrl: String,
    val facebookUrl: String,
    val twitterUrl: String,
    val instagramUrl: String,
    val venueAreaId: String,
    val venueName: String,
    val colorAccent: String,
    val ownTeam: Boolean,
)
