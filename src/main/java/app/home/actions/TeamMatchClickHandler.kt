/*
 * Opens a football match screen for a tapped match, using only the first team in the given list to
 * decide which team id to send.
 */
package app.home.actions

import androidx.navigation.NavController
import content.ContentType
import matches.MatchItem as GamesItem
import buttons.NavActions
import page.MatchTeam

class TeamMatchClickHandler(private val teamMatches: List<MatchTeam>, private val navController: NavController?) : (GamesItem) -> Unit {
    override fun invoke(gamesItem: GamesItem) {
        val team = teamMatches.firstOrNull()
        // Nothing happens when the team list is empty or the match id is empty.
        if (team != null && gamesItem.matchId.isNotEmpty()) {
            navController?.let {
                // The team id is sent only when that first team's role is exactly "team"; a first
                // team with role "club", for example, sends an empty team id.
                NavActions.openMatch(
                    navController = it,
                    type = ContentType.FOOTBALL_MATCH.value(),
                    id = gamesItem.matchId,
                    teamId = if (team.role == "team") team.id else "",
                    competitionId = gamesItem.meta.competitionId,
                    seasonId = gamesItem.meta.seasonId
                )
            }
        }
    }
}
