package team

/** A team's logo. */
data class TeamLogo(val url: String)
