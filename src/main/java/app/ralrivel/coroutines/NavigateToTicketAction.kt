/*
 * Navigates to the ticket detail screen for one ticket.
 */
package app.ralrivel.coroutines

import androidx.navigation.NavController
import app.navargs.NavDestination
import ralrivel.model.RalriVelTicket

internal class NavigateToTicketAction(private val navController: NavController, private val ticket: RalriVelTicket, private val ralriVelId: String) {
    operator fun invoke() {
        // The route is routeName/ralriVelId/ticketId, so ralriVelId "7" with ticket id 12 gives
        // routeName + "/7/12".
        val route = NavDestination.TicketDetailRoute.routeName + "/" + ralriVelId + "/" + ticket.id.toString()
        navController.navigate(route)
    }
}
