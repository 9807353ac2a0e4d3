/*
 * Opens a football match screen for a tapped match, passing its competition and season ids.
 */
package app.home.actions

import androidx.navigation.NavController
import content.ContentType
import matches.MatchItem
import buttons.NavActions

class MatchClickHandler(private val navController: NavController?) : (MatchItem) -> Unit {
    override fun invoke(match: MatchItem) {
        navController?.let {
            // No team id argument is given here, and an empty match id is still passed on.
            NavActions.openMatch(
                navController = it,
                type = ContentType.FOOTBALL_MATCH.value(), id = match.matchId,
                competitionId = match.meta.competitionId,
                seasonId = match.meta.seasonId
            )
        }
    }
}
