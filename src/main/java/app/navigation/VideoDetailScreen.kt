/*
 * Renders video detail content with VideoSource.A and three navigation callbacks, and gates the
 * start-video action on navState.
 */
package app.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hd.VideoSource
import app.navigation2.ScreenTelemetry
import ld.VideoDetailContent
import t8.NavState

@Composable
fun VideoDetailScreen(
    telemetry: ScreenTelemetry,
    snackbarHostState: SnackbarHostState,
    navController: NavController,
    navState: NavState,
    onBack: () -> Unit,
    onConsentPrompt: () -> Unit,
) {
    VideoDetailContent(
        telemetry = telemetry,
        videoDetailSource = VideoSource.A,
        snackbarHostState = snackbarHostState,
        callbackOne = RelatedContentCallback(navController),
        callbackTwo = VideoDetailCallback(navState, navController, onBack),
        onStartVideo = {
            if (navState.isEnabled) {
                // This follows the same gating as the gallery screen. Nothing happens unless
                // navState.isEnabled is true; granted consent navigates through the consent
                // navigator with fromConsent set, and otherwise onConsentPrompt runs.
                if (navState.isConsentGranted) {
                    navState.consentNavigator().navigate(navController, fromConsent = true)
                } else {
                    onConsentPrompt()
                }
            }
        },
        callbackThree = VideoDetailCallbackThree(navController),
    )
}
