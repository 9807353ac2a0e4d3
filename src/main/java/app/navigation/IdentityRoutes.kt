/*
 * Builds the RouteContent of the identity destinations: provider logins, privacy policy, consents,
 * the Sports Alliance sign-in and profile, and account actions. Routes of one kind share a private
 * builder and differ only in the provider or flag they pass. A login uses the graph's NavState, or
 * the login view model's own when it is given null. The consents builder writes its provider into
 * the graph's NavState before showing the screen, and ConsentsCallback reads that state's return
 * flags to choose where to leave. The privacy and consents screens report their destination to the
 * telemetry once per entry.
 */
package app.navigation

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.R
import app.navigation2.RouteBuilder
import app.navigation2.ScreenTelemetry
import buttons.NavActions
import components.DetailSheet
import ee.AccountActionContent
import ee.LoginViewModel
import pf.SignInViewModel
import screens.Destination
import t8.NavEntry
import t8.NavState
import ue.PrivacyPolicyContent

/** [provider]'s login screen; the login routes the graph hands no NavState use the app's one. */
private fun loginContent(
    provider: NavEntry,
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState?,
): RouteContent = {
    val viewModel = hiltViewModel<LoginViewModel>().also { it.provider = provider }
    val navState = loginManager ?: viewModel.navState
    LoginScreen(snackbarHostState, telemetry, navController, navState.isConsentGranted, navState, navState.isEnabled,
        LocalContext.current)
}

/**
 * Passes the graph's NavState, so this login works on the shared state rather than the view
 * model's.
 */
fun LoginDruidRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
): RouteContent = loginContent(NavEntry.LOGINDRUID, snackbarHostState, navController, telemetry, loginManager)

/**
 * No NavState is passed, so this login works on LoginViewModel's own navState.
 */
fun LoginDspRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
): RouteContent = loginContent(NavEntry.LOGINDSP, snackbarHostState, navController, telemetry, null)

/** The privacy policy, DRUID's version check ([druid]) or DSP's; accepting it goes on with the sign-in flow. */
private fun privacyContent(druid: Boolean, navController: NavHostController, telemetry: ScreenTelemetry): RouteContent = {
    LaunchedEffect(Unit) { telemetry.navigate(RouteBuilder(Destination.PRIVACY_POLICY).buildDefaultRoute(), null) }
    Column {
        DetailSheet(stringResource(R.string.privacy_policy)) { navController.popBackStack() }
        PrivacyPolicyContent(druid) { NavActions.backToFlow(navController) }
    }
}

/**
 * druid = true picks DRUID's version check; the DSP route below passes false.
 */
fun PrivacyPolicyDruidRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
): RouteContent = privacyContent(true, navController, telemetry)

fun PrivacyPolicyDspRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
): RouteContent = privacyContent(false, navController, telemetry)

/** The consents screen of [config]'s provider. */
private fun consentsContent(
    config: NavEntry,
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
): RouteContent = {
    LaunchedEffect(Unit) { telemetry.navigate(RouteBuilder(Destination.PROFILE_CONSENTS).buildDefaultRoute(), null) }
    loginManager.consentsConfig = config
    Column {
        // consentsConfig is written in the composable body, so it is set again on every
        // recomposition, and always before ConsentsScreen is handed the same NavState.
        DetailSheet(stringResource(R.string.consents)) { navController.popBackStack() }
        ConsentsScreen(snackbarHostState, loginManager, navController)
    }
}

/**
 * The two consent routes differ only in the NavEntry written to consentsConfig.
 */
fun ConsentDspRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
    showLoginSheet: () -> Unit,
): RouteContent = consentsContent(NavEntry.CONSENTSDSP, snackbarHostState, navController, telemetry, loginManager)

fun ConsentDruidRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
    showLoginSheet: () -> Unit,
): RouteContent = consentsContent(NavEntry.CONSENTSDRUID, snackbarHostState, navController, telemetry, loginManager)

/** What the consents screen does once saved: keeps whether consent is granted, then leaves as the login does. */
class ConsentsCallback(private val navState: NavState, private val navController: NavController) : (Boolean) -> Unit {
    // The consent is stored before any navigation, so it is already in the NavState when the next
    // destination composes.
    override fun invoke(granted: Boolean) {
        navState.isConsentGranted = granted
        // With both flags set, navigation goes back to the root. With only returnToFlow set, it
        // goes back to the flow. With returnToFlow false it is a plain pop, whatever returnToRoot
        // holds; for example, returnToFlow = false with returnToRoot = true pops one entry.
        if (navState.returnToFlow && navState.returnToRoot) {
            NavActions.backToRoot(navController)
        } else if (navState.returnToFlow) {
            NavActions.backToFlow(navController)
        } else {
            navController.popBackStack()
        }
    }
}

fun SportsAllianceSignInRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
): RouteContent = {
    SignInSportsAllianceScreen(telemetry, snackbarHostState, navController)
}

/**
 * Back from the Sports Alliance sign-in is a single pop of the back stack.
 */
class SignInBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

/** Once signed in with Sports Alliance: back out of the sign-in flow. */
class SignInAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        NavActions.navigateAfterLogin(navController)
    }
}

/** The social sign-in SignInContent names: the app has no provider for it, so it opens nothing. */
class SportsAllianceAuthAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
    }
}

/** The Sports Alliance page at the route's destinationUrl, with single sign-out and delete account while signed in. */
fun AllianceProfileRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
): RouteContent = { entry ->
    val viewModel = hiltViewModel<SignInViewModel>(LocalContext.current as ComponentActivity)
    Column {
        // The view model is activity-scoped, so each destination of this activity sees the same
        // token. The buttons show only while the token is non-null and go away when it turns null.
        if (viewModel.token.value != null) Row {
            Button(onClick = viewModel::singleSignOut) { Text(stringResource(R.string.log_out)) }
            Button(onClick = viewModel::deleteAccount) { Text(stringResource(R.string.delete_account)) }
        }
        // A missing destinationUrl argument gives an empty URL, and back pops this entry.
        WebViewScreen("", entry.arguments?.getString("destinationUrl").orEmpty()) { navController.popBackStack() }
    }
}

/**
 * The Ueno login uses the graph's NavState, as the DRUID login does.
 */
fun LoginUenoRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
): RouteContent = loginContent(NavEntry.LOGINUENO, snackbarHostState, navController, telemetry, loginManager)

/**
 * The Unidy login, like the DSP one, uses the view model's own navState.
 */
fun LoginUnidyRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
): RouteContent = loginContent(NavEntry.LOGINUNIDY, snackbarHostState, navController, telemetry, null)

/**
 * The action is read from the actionType argument; if it is missing, an empty string is used.
 */
fun AccountActionRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
): RouteContent = { entry ->
    AccountActionContent(entry.arguments?.getString("actionType").orEmpty(), navController)
}

/**
 * Here the argument is named accountActionType, not actionType; if it is missing, an empty string
 * is used.
 */
fun AccountActionUenoRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
): RouteContent = { entry ->
    AccountActionContent(entry.arguments?.getString("accountActionType").orEmpty(), navController)
}
