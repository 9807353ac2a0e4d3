/*
 * Builds the video screen from VideoDetailViewModel, a RouteDataViewModel that fetches the news
 * item of the route's "videoId". The title goes to DetailSheet. Once loaded, the screen logs the
 * video route and requests related content. Behind ConsentGate it plays the video in a VideoView
 * with its description. Below that it lists the related items other than this video, and a click
 * passes an item's type and id to callbackOne.
 */
package ld

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import app.R
import app.navigation.ConsentGate
import app.navigation.RouteDataViewModel
import app.navigation.RelatedContentCallback
import app.navigation.VideoDetailCallbackThree
import app.navigation.VideoDetailCallback
import app.navigation2.ScreenTelemetry
import app.navigation2.RouteBuilder
import app.relatedcontent.RelatedContentViewModel
import app.repositories.NewsRepository
import com.laliga.maker.repositories.remote.dto.news.NewsDto
import components.DetailSheet
import errorhandling.Loaded
import hd.VideoSource
import result.Result
import screens.Destination

/** The video screen: the video (behind the consent gate) and its description, then the contents related to it. */
@Composable
fun VideoDetailContent(
    telemetry: ScreenTelemetry,
    videoDetailSource: VideoSource,
    snackbarHostState: SnackbarHostState,
    callbackOne: RelatedContentCallback,
    callbackTwo: VideoDetailCallback,
    onStartVideo: () -> Unit,
    callbackThree: VideoDetailCallbackThree,
    detail: VideoDetailViewModel = hiltViewModel(),
    related: RelatedContentViewModel = hiltViewModel(),
) {
    val video = detail.data.value
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // The title is empty unless the load succeeded.
        DetailSheet((video as? Result.Success)?.value?.title.orEmpty(), callbackTwo)
        video.Loaded(detail::load) { dto ->
            LaunchedEffect(dto.id) {
                // Keyed on the video id, so the route is logged and the related content is
                // requested once per loaded video, in that order.
                telemetry.navigate(RouteBuilder(Destination.VIDEOS_SLUG).buildRoute(dto.slug.orEmpty(), ""), null)
                related.getRelatedContent(dto.id.orEmpty())
            }
            ConsentGate(callbackTwo.navState, onStartVideo) {
                // The factory runs only on first composition, so the URI is set and playback
                // starts once. The 16:9 ratio takes its height from the full width.
                AndroidView({ VideoView(it).apply { setVideoURI(Uri.parse(dto.videoUrl.orEmpty())); start() } }, Modifier.fillMaxWidth().aspectRatio(16 / 9f))
                Text(dto.description.orEmpty())
            }
            // Drops the video itself. While showing A, related items [A, B] leave only B. The list
            // is empty while the related content has not succeeded.
            val items = (related.uiState.value.relatedContent as? Result.Success)?.value?.items.orEmpty().filter { it.id != dto.id }
            // The header shows only when some item is left.
            if (items.isNotEmpty()) Text(stringResource(R.string.related_contents))
            // A missing type or id is passed as an empty string.
            items.forEach { Text(it.title.orEmpty(), Modifier.clickable { callbackOne(it.type.orEmpty(), it.id.orEmpty()) }) }
        }
    }
}

/** The video of the route's "videoId". */
class VideoDetailViewModel(handle: SavedStateHandle, news: NewsRepository) :
    RouteDataViewModel<NewsDto>({ news.getNewsDetail(handle.get<String>("videoId").orEmpty(), forceRefresh = true) })
