/*
 * Opens a football match screen for a tapped match, taking the team id from the first team in the
 * module config.
 */
package app.home.actions

import androidx.navigation.NavController
import content.ContentType
import matches.MatchItem as GamesItem
import buttons.NavActions
import page.ModuleConfig

class GamesItemClickHandler(
    private val navController: NavController?,
    private val config: ModuleConfig
) : (GamesItem) -> Unit {
    /**
     * An empty match id is passed on as is. The team id is the first configured team's id when its
     * role is "team"; any other role, or no teams at all, gives an empty string.
     */
    override fun invoke(gamesItem: GamesItem) {
        navController?.let {
            NavActions.openMatch(
                navController = it,
                type = ContentType.FOOTBALL_MATCH.value(),
                id = gamesItem.matchId,
                teamId = config.teams.firstOrNull()?.takeIf { it.role == "team" }?.id.orEmpty(),
                competitionId = gamesItem.meta.competitionId,
                seasonId = gamesItem.meta.seasonId
            )
        }
    }
}
