package tf

/** A team as a squad of a competition, with the names it is shown by. */
data class Squad(val teamName: TeamName?)

/** A team's names: the one the news use, and the data provider's. */
data class TeamName(val teamNews: String?, val optaName: String)
