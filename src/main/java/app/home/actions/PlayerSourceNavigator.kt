/*
 * Opens a player screen for a tapped squad member, but only when the tap's source string equals
 * the CLIENT environment value.
 */
package app.home.actions

import androidx.navigation.NavController
import config.ApiEnvironment
import buttons.NavActions
import page.MatchTeam
import page.ModuleConfig
import players.Squad

class PlayerSourceNavigator(
    private val navController: NavController?,
    private val config: ModuleConfig,
    private val teams: List<MatchTeam>,
) : (Squad, String) -> Unit {
    override fun invoke(player: Squad, source: String) {
        // Any other source, such as an empty string, leaves the tap unhandled.
        if (source == ApiEnvironment.CLIENT.value()) {
            navController?.let { NavActions.openPlayer(it, player.id, config, teams, true) }
        }
    }
}
