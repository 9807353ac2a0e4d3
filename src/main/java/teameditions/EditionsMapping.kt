/*
 * Converts a remote team-edition reply into the current-edition model used by the app.
 */
package teameditions

import com.laliga.maker.repositories.remote.dto.players.classification.teamseditions.TeamEditionDto
import editions.EditionsCurrent

/**
 * Null text fields become empty strings, and a missing gameweek becomes 0.
 */
fun TeamEditionDto.toEditionsCurrent(): EditionsCurrent = EditionsCurrent(
    id = id.orEmpty(),
    name = name.orEmpty(),
    competitionId = competitionId.orEmpty(),
    seasonId = seasonId.orEmpty(),
    currentGameweek = currentGameweek ?: 0,
)
