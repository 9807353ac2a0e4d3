/*
 * Roots the main screen by creating the navigation controller, a snackbar host and two boolean
 * visibility states, then handing them to MainScreenHostContent inside the theme read from
 * LocalColors. The sheet and dialog states go both to the host content and, wrapped in remembered
 * callbacks, to the navigation graph built in its navigation slot.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.navigation2.ScreenTelemetry
import app.ui.Snackbars
import app.listener.Listener
import theme.ThemeProvider
import app.session.SessionArgs
import t8.NavState
import theme.LocalColors
import wd.MainScreenHostContent
import za.AppActions

@Composable
fun MainScreenRoot(
    actions: AppActions,
    navState: NavState,
    arguments: Bundle,
    sessionArgs: SessionArgs,
    telemetry: ScreenTelemetry,
    sessionListener: Listener,
    startService: () -> Unit,
) {
    val navController = rememberNavController()
    // Remembered so one SnackbarHostState survives recomposition, and Snackbars.Host and every
    // screen below share it.
    val snackbarHostState = remember { SnackbarHostState() }
    Snackbars.Host(snackbarHostState)
    // Both flags start false; remember keeps their values across recompositions.
    val sheetVisibleState = remember { mutableStateOf(false) }
    val dialogState = remember { mutableStateOf(false) }
    ThemeProvider(theme = LocalColors.current) {
        // CreateMainNavigation receives actions as config, sessionListener as marketingCloud and
        // navState as loginManager, so its parameter names differ from the ones here.
        MainScreenHostContent(
            navController = navController,
            snackbarHostState = snackbarHostState,
            actions = actions,
            navState = navState,
            sheetVisibleState = sheetVisibleState,
            dialogState = dialogState,
            arguments = arguments,
            sessionArgs = sessionArgs,
            telemetry = telemetry,
            navigation = {
                val onSheetVisibilityChanged = remember { SheetVisibilityCallback(sheetVisibleState) }
                val onDialogVisibilityChanged = remember { DialogVisibilityCallback(dialogState) }
                CreateMainNavigation(
                    telemetry = telemetry,
                    snackbarHostState = snackbarHostState,
                    navController = navController,
                    config = actions,
                    marketingCloud = sessionListener,
                    loginManager = navState,
                    startService = startService,
                    showLoginSheet = onSheetVisibilityChanged,
                    showSignUpDialog = onDialogVisibilityChanged
                )
            }
        )
    }
}
