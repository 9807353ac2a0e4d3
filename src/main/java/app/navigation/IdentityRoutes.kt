package app.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import app.navigation2.GalleryNavigator
import t8.NavState

fun LoginDruidRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
): RouteContent = {
}

fun LoginDspRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
): RouteContent = {
}

fun PrivacyPolicyDruidRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
): RouteContent = {
}

fun PrivacyPolicyDspRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
): RouteContent = {
}

fun ConsentDspRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
    tryGetLoginUrl: () -> Unit,
): RouteContent = {
}

fun ConsentDruidRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
    tryGetLoginUrl: () -> Unit,
): RouteContent = {
}

fun SportsAllianceSignInRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
): RouteContent = {
}

fun AllianceProfileRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
): RouteContent = {
}

fun LoginUenoRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
): RouteContent = {
}

fun LoginUnidyRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
): RouteContent = {
}

fun AccountActionRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
): RouteContent = {
}

fun AccountActionUenoRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
    loginManager: NavState,
): RouteContent = {
}
