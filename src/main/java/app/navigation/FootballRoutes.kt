package app.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import app.navigation2.GalleryNavigator
import t8.NavState

fun PlayerRouteContent(
    navController: NavHostController,
    telemetry: GalleryNavigator,
): RouteContent = {
}

fun LayoutRouteContent(
    telemetry: GalleryNavigator,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
    loginManager: NavState,
    startService: () -> Unit,
    featuresEnabled: Boolean,
    tryGetLoginUrl: () -> Unit,
    tryGetSignUpUrl: () -> Unit,
): RouteContent = {
}

fun ItemRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
    startService: () -> Unit,
    tryGetLoginUrl: () -> Unit,
    featuresEnabled: Boolean,
): RouteContent = {
}

fun SearchRouteContent(
    navController: NavHostController,
    telemetry: GalleryNavigator,
): RouteContent = {
}

fun SourceRouteContent(
    navController: NavHostController,
    telemetry: GalleryNavigator,
): RouteContent = {
}

fun addSecondaryDestinations(navController: NavHostController, builder: androidx.navigation.NavGraphBuilder, telemetry: GalleryNavigator) {
}
