package editions

/** The current edition (season) of a competition and its current gameweek. */
data class EditionsCurrent(
    val id: String,
    val name: String,
    val competitionId: String,
    val seasonId: String,
    val currentGameweek: Int,
)
