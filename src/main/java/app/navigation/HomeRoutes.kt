/*
 * Builds what the home and more-menu destinations show, as RouteContent lambdas the graph mounts.
 * The home content starts the playback service once it is composed and leaves the page to
 * GenericScreen. The more content reports its route to the telemetry, then lists the menus of the
 * activity-scoped NavBarViewModel, the instance the loading destination asks for, without calling
 * load itself.
 */
package app.navigation

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.R
import app.home.actions.GenericScreen
import app.navigation2.RouteBuilder
import app.navigation2.ScreenTelemetry
import app.profile.FanProfileViewModel
import components.DetailSheet
import result.Result
import screens.Destination
import t8.NavState
import wd.NavBarViewModel
import wd.open

/**
 * LaunchedEffect(Unit) runs each time this destination enters composition, not on recomposition.
 * GenericScreen gets a view model scoped to this back stack entry.
 */
fun HomeRouteContent(
    telemetry: ScreenTelemetry,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
    loginManager: NavState,
    startService: () -> Unit,
    showLoginSheet: () -> Unit,
    showSignUpDialog: () -> Unit,
): RouteContent = {
    // The audio playback service runs from the first page on.
    LaunchedEffect(Unit) { startService() }
    GenericScreen(navController, telemetry, hiltViewModel())
}

/** The entries of the navigation bar's menus, each under its menu's name, and the login while no one is signed in. */
fun MoreRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
    showLoginSheet: () -> Unit,
): RouteContent = {
    LaunchedEffect(Unit) { telemetry.navigate(RouteBuilder(Destination.MORE_MENU).buildDefaultRoute(), null) }
    val navBar = hiltViewModel<NavBarViewModel>(LocalContext.current as ComponentActivity)
    Column {
        DetailSheet("") { navController.popBackStack() }
        (navBar.data.value as? Result.Success)?.value.orEmpty().filter { !it.children.isNullOrEmpty() }.forEach { menu ->
            Text(menu.text)
            // Only a Success result lists anything. While loading or after a failure, only the top
            // bar shows. Menus without children are left out.
            menu.children.orEmpty().forEach { Text(it.text, Modifier.clickable { it.open(navController) }) }
        }
        // This is read on each recomposition, so the login button goes away once the profile view
        // model reports a signed-in user.
        if (!hiltViewModel<FanProfileViewModel>().isSignedIn()) Button(onClick = showLoginSheet) { Text(stringResource(R.string.log_in)) }
    }
}
