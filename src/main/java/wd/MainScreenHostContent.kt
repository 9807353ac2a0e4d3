/*
 * Draws the app's Scaffold: a bottom navigation bar built from the loaded nav items, a snackbar
 * host, and the hosted graph, which reaches the controller through LocalNavController. A login
 * sheet and a sign-up dialog are driven by two Boolean states that the caller owns. Each overlay
 * clears its own state before it navigates. Both overlays get their route from loginRoute, which
 * takes the first login provider it finds in the nav state's entries.
 */
package wd

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.R
import app.navargs.NavDestination.LoginDruidRoute
import app.navargs.NavDestination.LoginDspRoute
import app.navargs.NavDestination.LoginUenoRoute
import app.navargs.NavDestination.LoginUnidyRoute
import app.navigation2.ScreenTelemetry
import app.session.SessionArgs
import result.Result
import t8.NavEntry
import t8.NavState
import za.AppActions

/** The app's navigation controller, for the parts of a screen that open another but are not handed it. */
val LocalNavController = staticCompositionLocalOf<NavController?> { null }

/**
 * The app's frame: the navigation bar's entries, the snackbar host, the [navigation] graph in
 * between, the login sheet while [sheetVisibleState] holds and the sign-up dialog while
 * [dialogState] holds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreenHostContent(
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
    actions: AppActions,
    navState: NavState,
    sheetVisibleState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    arguments: Bundle,
    sessionArgs: SessionArgs,
    telemetry: ScreenTelemetry,
    navigation: @Composable () -> Unit,
) {
    // Scoped to the activity rather than to a back stack entry, so every screen hosted here shares
    // one NavBarViewModel and its single load. This requires the composition's context to be a
    // ComponentActivity.
    val navBar = hiltViewModel<NavBarViewModel>(LocalContext.current as ComponentActivity)
    // The bottom bar is left out unless the nav bar data is a Result.Success with at least one
    // item. While loading, after a failure or when there are no items, the screen has no bar.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            val items = (navBar.data.value as? Result.Success)?.value.orEmpty()
            if (items.isNotEmpty()) NavigationBar {
                // Entries are always drawn as unselected. A click hands the entry to NavItem.open
                // with this controller.
                items.forEach { item ->
                    NavigationBarItem(selected = false, onClick = { item.open(navController) }, icon = {}, label = { Text(item.text) })
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding)) { CompositionLocalProvider(LocalNavController provides navController) { navigation() } }
    }
    // The sheet is composed only while the flag is true. Dismissing it by swipe or scrim sets the
    // flag back to false.
    if (sheetVisibleState.value) {
        ModalBottomSheet(onDismissRequest = { sheetVisibleState.value = false }) {
            // The flag is cleared first so the sheet is gone when the login screen opens. If no
            // login provider is listed, loginRoute returns null and the click only closes the
            // sheet.
            Button(onClick = {
                sheetVisibleState.value = false
                navState.loginRoute(register = false)?.let { navController.navigate(it) }
            }) { Text(stringResource(R.string.log_in)) }
        }
    }
    // Works like the sheet, but its route opens the provider's sign-up form.
    if (dialogState.value) {
        // The dialog has only a confirm button. Dismissing it closes it without navigating.
        AlertDialog(
            onDismissRequest = { dialogState.value = false },
            confirmButton = {
                TextButton(onClick = {
                    dialogState.value = false
                    navState.loginRoute(register = true)?.let { navController.navigate(it) }
                }) { Text(stringResource(R.string.register)) }
            },
        )
    }
}

/** The route of the first listed provider's login screen, on its sign-up form when [register] holds. */
private fun NavState.loginRoute(register: Boolean): String? = navEntries().value.firstNotNullOfOrNull {
    // Entries are scanned in list order and the first one that maps to a route wins. For example,
    // with both LOGINUENO and LOGINDSP listed, whichever comes first is used.
    when (it) {
        // The Druid and Dsp routes also carry isDeleteAccount=false. For example, register=true
        // gives "<routeName>/isDeleteAccount=false/isRegisterClick=true".
        NavEntry.LOGINDRUID -> "${LoginDruidRoute.routeName}/isDeleteAccount=false/isRegisterClick=$register"
        NavEntry.LOGINDSP -> "${LoginDspRoute.routeName}/isDeleteAccount=false/isRegisterClick=$register"
        // The Ueno and Unidy routes carry only the register flag.
        NavEntry.LOGINUENO -> "${LoginUenoRoute.routeName}/isRegisterClick=$register"
        NavEntry.LOGINUNIDY -> "${LoginUnidyRoute.routeName}/isRegisterClick=$register"
        // This route is fixed and ignores register, so the sign-up dialog opens the same screen as
        // the login sheet.
        NavEntry.LOGINALLIANCE -> "signInSportsAlliance"
        else -> null
    }
}
