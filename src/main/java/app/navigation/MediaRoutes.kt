package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.R
import app.navigation2.RouteBuilder
import app.navigation2.ScreenTelemetry
import app.news.NewsDetailViewModel
import app.relatedcontent.MediaType
import buttons.NavActions
import components.DetailSheet
import errorhandling.Loaded
import result.Result
import screens.Destination
import t8.NavState
import ui.common.ImageView

/** A news item: its image and body, then the item published before it and the related ones. */
fun NewsRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
    showLoginSheet: () -> Unit,
    showSignUpDialog: () -> Unit,
): RouteContent = {
    val news = hiltViewModel<NewsDetailViewModel>()
    val item = news.item.value
    Column(Modifier.verticalScroll(rememberScrollState())) {
        DetailSheet((item as? Result.Success)?.value?.title.orEmpty()) { navController.popBackStack() }
        item.Loaded(news::load) { detail ->
            LaunchedEffect(detail.id) { telemetry.navigate(RouteBuilder(Destination.NEWS_SLUG).buildRoute(detail.title, ""), null) }
            ImageView(detail.imageUrl, Modifier.fillMaxWidth().height(200.dp), ContentScale.Crop)
            Text(detail.body)
            val open = { id: String -> navController.navigate(NavActions.newsRoute(id)) }
            news.next.value?.let { next ->
                Text(stringResource(R.string.news_next))
                Text(next.title, Modifier.clickable { open(next.id) })
            }
            if (news.related.value.isNotEmpty()) Text(stringResource(R.string.related_contents))
            news.related.value.forEach { related -> Text(related.title, Modifier.clickable { open(related.id) }) }
        }
    }
}

fun GalleryRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
    showSignUpDialog: () -> Unit,
    showLoginSheet: () -> Unit,
): RouteContent = {
    GalleryDetailScreen(telemetry, snackbarHostState, navController, loginManager, { navController.popBackStack() }, showLoginSheet)
}

fun VideoRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
    showLoginSheet: () -> Unit,
    showSignUpDialog: () -> Unit,
): RouteContent = {
    VideoDetailScreen(telemetry, snackbarHostState, navController, loginManager, { navController.popBackStack() }, showLoginSheet)
}

/** While consent is asked for ([NavState.isEnabled]) and not granted, a prompt to give it stands in for [content]. */
@Composable
fun ConsentGate(navState: NavState, onConsent: () -> Unit, content: @Composable () -> Unit) {
    if (navState.isEnabled && !navState.isConsentGranted) {
        Text(stringResource(R.string.consent_gate))
        Button(onClick = onConsent) { Text(stringResource(R.string.consent_gate_action)) }
    } else {
        content()
    }
}

/** A media detail screen's back; [navState] says whether its content waits for consent. */
class GalleryDetailCallback(val navState: NavState, navController: NavController, private val onNavigateBack: () -> Unit) : () -> Unit {
    override fun invoke() = onNavigateBack()
}

typealias VideoDetailCallback = GalleryDetailCallback

/** Opens a related content of [MediaType] key `type` by its id. */
class RelatedContentCallback(private val navController: NavController) : (String, String) -> Unit {
    override fun invoke(type: String, id: String) = navController.navigate(
        when (type) {
            MediaType.VIDEO.getKey() -> NavActions.videoRoute(id)
            MediaType.GALLERY.getKey() -> NavActions.galleryRoute(id)
            else -> NavActions.newsRoute(id)
        }
    )
}

class VideoDetailCallbackThree(navController: NavController)

class BookTicketViewModel(navController: NavController)
