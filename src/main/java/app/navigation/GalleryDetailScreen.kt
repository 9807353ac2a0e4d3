/*
 * Renders the gallery detail content, wiring a view model and a callback built from the navigation
 * controller and state, and gating its consent action on navState.
 */
package app.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import gallery.detail.GalleryDetailContent
import app.navigation2.ScreenTelemetry
import t8.NavState

@Composable
fun GalleryDetailScreen(
    telemetry: ScreenTelemetry,
    snackbarHostState: SnackbarHostState,
    navController: NavController,
    navState: NavState,
    onNavigateBack: () -> Unit,
    onShowConsent: () -> Unit,
) {
    GalleryDetailContent(
        telemetry = telemetry,
        snackbarHostState = snackbarHostState,
        viewModel = BookTicketViewModel(navController),
        callback = GalleryDetailCallback(navState, navController, onNavigateBack),
        onShowConsent = {
            if (navState.isEnabled) {
                // With consent already granted, the consent navigator navigates directly;
                // otherwise the caller's prompt runs. When navState.isEnabled is false the action
                // does nothing at all.
                if (navState.isConsentGranted) {
                    navState.consentNavigator().navigate(navController, fromConsent = true)
                } else {
                    onShowConsent()
                }
            }
        },
    )
}
