/*
 * Opens a player screen for a tapped squad member, passing along the module config and the team
 * list.
 */
package app.home.actions

import androidx.navigation.NavController
import buttons.NavActions
import page.MatchTeam
import page.ModuleConfig
import players.Squad

class PlayerNavigator(
    private val navController: NavController?,
    private val config: ModuleConfig,
    private val teams: List<MatchTeam>,
) : (Squad) -> Unit {
    override fun invoke(player: Squad) {
        // Ignored when there is no nav controller.
        navController?.let {
            NavActions.openPlayer(it, player.id, config, teams, true)
        }
    }
}
