/*
 * Hosts the login screen and decides where back, close and a successful login lead. Back and close
 * share the same three-way rule, driven by navState's returnToFlow and returnToRoot flags.
 */
package app.navigation

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import ee.LoginScreenContent
import jl.ToastUtils
import app.navigation2.ScreenTelemetry
import t8.NavState
import buttons.NavActions

@Composable
fun LoginScreen(
    snackbarHostState: SnackbarHostState,
    telemetry: ScreenTelemetry,
    navController: NavHostController,
    isConsentGranted: Boolean,
    navState: NavState,
    isEnabled: Boolean,
    context: Context,
) {
    LoginScreenContent(
        snackbarHostState = snackbarHostState,
        goBack = false,
        telemetry = telemetry,
        navController = navController,
        onBackClick = {
            if (navState.returnToFlow && navState.returnToRoot) {
                // returnToRoot only counts together with returnToFlow. For example, returnToFlow
                // true with returnToRoot false goes back to the flow, while returnToFlow false
                // pops one entry whatever returnToRoot is.
                NavActions.backToRoot(navController)
            } else if (navState.returnToFlow) {
                NavActions.backToFlow(navController)
            } else {
                navController.popBackStack()
            }
        },
        onLoginSuccess = {
            if (isConsentGranted) {
                // The toast is shown only when consent is granted and is given isEnabled;
                // navigation after login happens in both cases.
                ToastUtils.show(context, isEnabled)
            }
            NavActions.navigateAfterLogin(navController)
        },
        onClose = {
            if (navState.returnToFlow && navState.returnToRoot) {
                NavActions.backToRoot(navController)
            } else if (navState.returnToFlow) {
                NavActions.backToFlow(navController)
            } else {
                navController.popBackStack()
            }
        },
        isConsentGranted = isConsentGranted,
    )
}
