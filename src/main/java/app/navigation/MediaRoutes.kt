package app.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import app.navigation2.GalleryNavigator
import t8.NavState

fun NewsRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
    tryGetLoginUrl: () -> Unit,
    tryGetSignUpUrl: () -> Unit,
): RouteContent = {
}

fun GalleryRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
    tryGetSignUpUrl: () -> Unit,
    tryGetLoginUrl: () -> Unit,
): RouteContent = {
}

fun VideoRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
    tryGetLoginUrl: () -> Unit,
    tryGetSignUpUrl: () -> Unit,
): RouteContent = {
}
