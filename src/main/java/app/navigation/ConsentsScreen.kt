/*
 * Builds the consents screen. It wires the shared snackbar host, a callback built from the
 * navigation state and controller, a url opener and navState's consents config into
 * ConsentsContent.
 */
package app.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.laliga.maker.common.R
import t8.NavState
import ue.ConsentsContent
import buttons.NavActions

@Composable
fun ConsentsScreen(
    snackbarHostState: SnackbarHostState,
    navState: NavState,
    navController: NavController,
) {
    // Resolved here because stringResource only works inside a composable. The text becomes the
    // title of every web view this screen opens.
    val legalConditions = stringResource(R.string.legal_conditions)
    ConsentsContent(
        snackbarHostState = snackbarHostState,
        callback = ConsentsCallback(navState, navController),
        openUrl = OpenUrlAction(navController, legalConditions),
        config = navState.consentsConfig,
    )
}

// Opens the given url in the web view screen, titled with the legal conditions text.
private fun OpenUrlAction(
    navController: NavController,
    title: String,
): (String) -> Unit = { url ->
    NavActions.navigateToWebView(navController, url, title, false)
}
