package buttons

import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavController
import app.navargs.NavDestination.GalleryDetailRoute
import app.navargs.NavDestination.GenericRoute
import app.navargs.NavDestination.LayoutScreenRoute
import app.navargs.NavDestination.NewsRoute
import app.navargs.NavDestination.PlayerDetailRoute
import app.navargs.NavDestination.TeamDetailSingleRoute
import app.navargs.NavDestination.VenueLayoutScreenRoute
import app.navargs.NavDestination.VideoRoute
import app.navargs.NavDestination.WebViewModuleRoute
import config.ApiEnvironment
import content.CtaPage
import page.MatchTeam
import page.ModuleConfig

/** Opens the app's screens by the routes of app.navigation.CreateMainNavigation. */
object NavActions {
    private val loginFlowRoutes = listOf("loginDruid", "loginDsp", "loginUeno", "loginUnidy", "signInSportsAlliance",
        "privacyPolicy", "consentsProfile")

    fun pageRoute(pageId: String) = "${GenericRoute.routeName}/$pageId"

    fun newsRoute(id: String, variant: String = "") = "${NewsRoute.routeName}/?newsId=$id/?variant=$variant"

    fun galleryRoute(id: String) = "${GalleryDetailRoute.routeName}/?galleryId=$id"

    fun videoRoute(id: String) = "${VideoRoute.routeName}/?videoId=$id"

    /** A layout screen ([venue]'s or the general one) of [type] showing item [id]. */
    fun layoutRoute(type: String, id: String, teamId: String = "", competitionId: String = "", source: String = "",
                    initialTab: String = "", venue: Boolean = false): String =
        "${(if (venue) VenueLayoutScreenRoute else LayoutScreenRoute).routeName}/?layoutType=$type/?itemId=$id/?teamId=$teamId" +
            "/?competitionId=$competitionId/?source=$source/?initialTab=$initialTab"

    /** Team [teamId]'s screen, from [source]'s data, in competition [competitionId]. */
    fun teamRoute(source: String, teamId: String, competitionId: String) =
        "${TeamDetailSingleRoute.routeName}/?source=$source/?teamId=$teamId/?competitionId=$competitionId"

    fun openPage(navController: NavController, page: CtaPage?, title: String) {
        page?.let { navController.navigate(pageRoute(it.id), NavigateSingleTopLambda) }
    }

    fun openUrl(navController: NavController, uriHandler: UriHandler, url: String) {
        uriHandler.openUri(url)
    }

    /** The season has no place in the layout route; the match screen finds it from the match. */
    fun openMatch(navController: NavController, type: String, id: String, teamId: String = "", competitionId: String, seasonId: String) {
        navController.navigate(layoutRoute(type, id, teamId, competitionId), NavigateSingleTopLambda)
    }

    fun openVenue(navController: NavController, type: String, id: String) {
        navController.navigate(layoutRoute(type, id, venue = true), NavigateSingleTopLambda)
    }

    fun openVideo(navController: NavController, id: String) {
        navController.navigate(videoRoute(id), NavigateSingleTopLambda)
    }

    fun openGallery(navController: NavController, id: String) {
        navController.navigate(galleryRoute(id), NavigateSingleTopLambda)
    }

    /** The news route has no title; the news screen shows the item's own. */
    fun openNews(navController: NavController, id: String, title: String) {
        navController.navigate(newsRoute(id), NavigateSingleTopLambda)
    }

    /** Player [id] from a module: the module's data source and variant go with it. */
    fun openPlayer(navController: NavController, id: String, config: ModuleConfig, teams: List<MatchTeam>, isListPlayers: Boolean) {
        val source = config.settings.string("environment").ifEmpty { ApiEnvironment.CLIENT.value() }
        val variant = config.settings.string("variant").ifEmpty { "default" }
        navController.navigate("${PlayerDetailRoute.routeName}/$id/$isListPlayers/$source/$variant", NavigateSingleTopLambda)
    }

    /** A CMS link: [route] names the screen, [id] what it shows; a new task clears the back stack first. */
    fun navigateToRoute(navController: NavController, route: String, id: String, openNewTask: Boolean) {
        val target = when (route) {
            NewsRoute.routeName -> newsRoute(id)
            GalleryDetailRoute.routeName -> galleryRoute(id)
            VideoRoute.routeName -> videoRoute(id)
            else -> if (id.isEmpty()) route else "$route/$id"
        }
        if (openNewTask) {
            navController.navigate(target) { popUpTo(navController.graph.id) { inclusive = true } }
        } else {
            navController.navigate(target, NavigateSingleTopLambda)
        }
    }

    fun navigateToWebView(navController: NavController, url: String, title: String, isLinkFromNavbar: Boolean) {
        navController.navigate("${WebViewModuleRoute.routeName}?url=${Uri.encode(url)}&title=${Uri.encode(title)}" +
            "&isLinkFromNavbar=$isLinkFromNavbar")
    }

    /** Back to the first screen of the back stack. */
    fun backToRoot(navController: NavController) {
        while (navController.previousBackStackEntry != null && navController.popBackStack()) Unit
    }

    /** Back out of the sign-in flow (login, privacy policy, consents) to the screen it started from. */
    fun backToFlow(navController: NavController) {
        while (navController.previousBackStackEntry != null &&
            loginFlowRoutes.any { navController.currentDestination?.route?.startsWith(it) == true }) {
            navController.popBackStack()
        }
    }

    fun navigateAfterLogin(navController: NavController) = backToFlow(navController)
}

fun NavController.navigateToItem(route: String, id: String, simple: Boolean) =
    NavActions.navigateToRoute(this, route, id, openNewTask = simple)

fun NavController.navigateToMatch(route: String, id: String, pageId: String, competitionId: String, seasonId: String) =
    NavActions.openMatch(this, route, id, competitionId = competitionId, seasonId = seasonId)

fun NavController.navigateToNews(newsId: String, moduleTitle: String) = NavActions.openNews(this, newsId, moduleTitle)
