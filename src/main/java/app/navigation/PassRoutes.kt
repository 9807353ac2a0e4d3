package app.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import app.navigation2.GalleryNavigator

fun ActionRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: GalleryNavigator,
): RouteContent = {
}

fun RalriVelRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
): RouteContent = {
}

fun RalriVelListRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
): RouteContent = {
}

fun RalriVelTicketRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
): RouteContent = {
}
