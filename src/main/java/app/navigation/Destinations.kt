package app.navigation

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navargs.NavDestination.WebViewModuleRoute
import app.navigation2.ScreenTelemetry
import buttons.NavActions
import components.DetailSheet
import errorhandling.Loaded
import wd.NavBarViewModel
import za.AppActions

/** Shows the login sheet: the graph's showLoginSheet. */
class SheetVisibilityCallback(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** Shows the sign-up dialog: the graph's showSignUpDialog. */
class DialogVisibilityCallback(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/**
 * "loading", the start destination: reads the navigation bar, then opens its first entry's page in
 * its place; a failed read says so, with a retry. Also the web view that NavActions.navigateToWebView opens.
 */
fun addPrimaryDestinations(navController: NavHostController, builder: NavGraphBuilder, telemetry: ScreenTelemetry) {
    builder.composable("loading") {
        val navBar = hiltViewModel<NavBarViewModel>(LocalContext.current as ComponentActivity)
        navBar.data.value.Loaded(navBar::load) { items ->
            LaunchedEffect(items) {
                items.firstNotNullOfOrNull { it.clickAction?.id?.ifEmpty { null } }?.let { pageId ->
                    navController.navigate(NavActions.pageRoute(pageId)) { popUpTo("loading") { inclusive = true } }
                }
            }
        }
    }
    builder.composable(
        route = "${WebViewModuleRoute.routeName}?url={url}&title={title}&isLinkFromNavbar={isLinkFromNavbar}",
        arguments = WebViewModuleRoute.navArguments,
    ) { entry ->
        val args = entry.arguments
        WebViewScreen(args?.getString("title").orEmpty(), args?.getString("url").orEmpty(),
            onBack = if (args?.getBoolean("isLinkFromNavbar") == true) null else ({ navController.popBackStack() }))
    }
}

/** No route of the graph depends on the configuration beyond what the graph reads itself. */
fun addConfigDestinations(builder: NavGraphBuilder, telemetry: ScreenTelemetry, navController: NavHostController, config: AppActions) {
}

/** A page of the web at [url] under a top bar with [title] and, unless [onBack] is null, back. */
@Composable
fun WebViewScreen(title: String, url: String, onBack: (() -> Unit)?) {
    Column(Modifier.fillMaxSize()) {
        if (onBack != null) DetailSheet(title, onBack)
        AndroidView(factory = { WebView(it).apply { loadUrl(url) } }, modifier = Modifier.fillMaxSize())
    }
}

/** What a destination of the graph shows, given its back stack entry. */
typealias RouteContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
