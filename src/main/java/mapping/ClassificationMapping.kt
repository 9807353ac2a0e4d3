/*
 * Maps a standings DTO to a ClassificationTable with one row per entry, in response order, and
 * every row visible.
 */
package mapping

import com.laliga.maker.repositories.remote.dto.players.classification.ClassificationInfoDto
import standings.ClassificationRow
import standings.ClassificationTable
import standings.ClassificationTeam

fun ClassificationInfoDto.toClassificationTable(): ClassificationTable {
    // A null data list gives an empty table. Missing numbers become 0 and missing team fields
    // become "", so a team without an image has imageUrl "".
    val rows = data.orEmpty().map {
        ClassificationRow(
            position = it.position ?: 0,
            team = ClassificationTeam(
                id = it.team?.id.orEmpty(),
                name = it.team?.name.orEmpty(),
                shortName = it.team?.shortName.orEmpty(),
                imageUrl = it.team?.image?.url.orEmpty(),
            ),
            points = it.points ?: 0,
            played = it.played ?: 0,
            won = it.won ?: 0,
            drawn = it.drawn ?: 0,
            lost = it.lost ?: 0,
            goalsFor = it.goalsFor ?: 0,
            goalsAgainst = it.goalsAgainst ?: 0,
        )
    }
    // visibleRows equals the row count, so 20 entries give visibleRows 20.
    return ClassificationTable(visibleRows = rows.size, rows = rows)
}
