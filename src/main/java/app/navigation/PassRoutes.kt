package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.R
import app.navargs.NavDestination.MyTicketsRoute
import app.navargs.NavDestination.RalriVelRoute
import app.navigation2.RouteBuilder
import app.navigation2.ScreenTelemetry
import app.ralrivel.coroutines.RalriVelComposables
import app.ralrivel.coroutines.RalriVelFormComposables
import app.ralrivel.coroutines.RalriVelTicketsScreen
import app.ralrivel.coroutines.TicketDetailScreen
import components.DetailSheet
import screens.Destination

/** Opens [route] in place of [entry]'s screen. */
private fun NavHostController.replace(entry: NavBackStackEntry, route: String) =
    navigate(route) { popUpTo(entry.destination.id) { inclusive = true } }

/**
 * `ralriVel/?{action}`: the pass login; once logged in, the pass's tickets replace it. The argument that
 * arrives is "action" (RalriVelRoute declares "showedBottomSheet", which the pattern never fills):
 * "SessionExpired" from the tickets screen says why the login is asked for again.
 */
fun ActionRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
): RouteContent = { entry ->
    LaunchedEffect(Unit) { telemetry.navigate(RouteBuilder(Destination.DIGITAL_PASS).buildDefaultRoute(), null) }
    Column {
        DetailSheet(stringResource(R.string.pass_title)) { navController.popBackStack() }
        if (entry.arguments?.getString("action") == "SessionExpired") {
            Text(stringResource(R.string.pass_session_expired), Modifier.padding(horizontal = 16.dp))
        }
        RalriVelComposables.RalriVelForm(0, 0, Modifier, onLogin = { id ->
            navController.replace(entry, "${MyTicketsRoute.routeName}/$id")
        })
    }
}

/** `editPersonalDataRalriVel/{idRalriVel}/{documentNumber}`: the pass holder's personal data, editable. */
fun RalriVelRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
): RouteContent = { entry ->
    Column {
        DetailSheet(stringResource(R.string.pass_personal_data)) { navController.popBackStack() }
        RalriVelFormComposables.FormField(entry.arguments?.getString("idRalriVel").orEmpty(), enabled = true)
    }
}

/** `myTickets/{idRalriVel}`: the pass's tickets; an expired session goes back to the login (`ralriVel/?<action>`). */
fun RalriVelListRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
): RouteContent = { entry ->
    RalriVelTicketsScreen(navController, snackbarHostState, entry.arguments?.getString("idRalriVel").orEmpty(),
        goToRalriVel = { action -> navController.replace(entry, "${RalriVelRoute.routeName}/?$action") },
        onBack = { navController.popBackStack() })
}

/** `ticketDetail/{ralriVelId}/{ticketId}` (the pass id is "ralriVelId" here, "idRalriVel" in the other routes). */
fun RalriVelTicketRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
): RouteContent = { entry ->
    TicketDetailScreen(entry.arguments?.getString("ralriVelId").orEmpty(), entry.arguments?.getString("ticketId").orEmpty(),
        onBack = { navController.popBackStack() })
}
