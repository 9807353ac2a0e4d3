/*
 * Renders SignInContent with the given snackbar host and three actions: back, sign-in and the
 * Facebook authentication slot, which SportsAllianceAuthAction fills.
 */
package app.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation2.ScreenTelemetry
import pf.SignInContent

/**
 * The telemetry is passed straight through, and every action wraps the same
 * navController.
 */
@Composable
fun SignInSportsAllianceScreen(
    telemetry: ScreenTelemetry,
    snackbarState: SnackbarHostState,
    navController: NavHostController,
) {
    // The screen keeps no state of its own, and each recomposition builds new action objects.
    SignInContent(
        telemetry = telemetry,
        snackbarHostState = snackbarState,
        onBackClick = SignInBackAction(navController),
        onSignInClick = SignInAction(navController),
        onFacebookAuth = SportsAllianceAuthAction(navController),
    )
}
