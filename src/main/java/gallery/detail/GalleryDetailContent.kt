/*
 * Builds the gallery screen from GalleryDetailViewModel's gallery result. Once the gallery has
 * loaded, it logs the gallery route and, behind ConsentGate, hands a hidden bottom-sheet state,
 * pager state and selection to DefaultDetailSheetHost. GalleryDetailSheet puts the sponsor names
 * and thumbnails under a modal sheet. A thumbnail tap stores its index in SheetState before
 * content runs, and the content that GalleryDetailContent supplies shows the sheet. The carousel
 * in DetailLayouts.Layout scrolls the pager to that index and reports each settled page.
 * indexEffect logs the route of the image at the current index.
 */
package gallery.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.BookTicketViewModel
import app.navigation.ConsentGate
import app.navigation.GalleryDetailCallback
import app.navigation2.ScreenTelemetry
import app.navigation2.RouteBuilder
import buttons.getImageUrlForSize
import components.DetailSheet
import content.GalleryDetail
import errorhandling.Loaded
import f9.CampaignModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.Result
import screens.Destination
import ui.common.ImageView
import ui.scaffold.SheetState
import ya.Image
import ya.ImageSize

/** The gallery screen: its thumbnails (behind the consent gate); a tap opens the carousel on that image. */
@Composable
fun GalleryDetailContent(
    telemetry: ScreenTelemetry,
    snackbarHostState: SnackbarHostState,
    viewModel: BookTicketViewModel,
    callback: GalleryDetailCallback,
    onShowConsent: () -> Unit,
    detail: GalleryDetailViewModel = hiltViewModel(),
) {
    // The state is read during composition, so a new load result recomposes the screen. It is null
    // before the first result.
    val gallery = detail.gallery.value
    Column {
        // The title is empty unless the load succeeded.
        DetailSheet((gallery as? Result.Success)?.value?.title.orEmpty(), callback)
        gallery.Loaded(detail::load) { item ->
            LaunchedEffect(item.id) { telemetry.navigate(RouteBuilder(Destination.GALLERIES_GALLERYNAME).buildRoute(item.title, ""), null) }
            ConsentGate(callback.navState, onShowConsent) {
                // The sheet's show and hide are suspend calls, so they are launched in this
                // composition-bound scope.
                val scope = rememberCoroutineScope()
                // The sheet starts hidden, and with half-expansion skipped, show opens it fully.
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
                // The selection is remembered so the tapped index survives recomposition. The
                // pager's page count follows the image count. content ignores the image and index
                // and only shows the sheet, and onClose only hides it.
                DefaultDetailSheetHost(
                    padding = PaddingValues(),
                    selection = remember { SheetState() },
                    sheetState = sheetState,
                    item = item,
                    campaign = detail.campaign.value,
                    pagerState = rememberPagerState { item.images.size },
                    scope = scope,
                    snackbarState = snackbarHostState,
                    content = { _, _ -> scope.launch { sheetState.show() } },
                    onClose = { scope.launch { sheetState.hide() } },
                    onDelete = callback,
                    telemetry = telemetry,
                )
            }
        }
    }
}

/** The campaign's sponsors and the thumbnails; the carousel of [selection]'s image in the [sheet] while it shows. */
@Composable
fun GalleryDetailSheet(
    modifier: Modifier,
    item: GalleryDetail,
    campaign: CampaignModel?,
    pagerState: PagerState,
    selection: SheetState,
    scope: CoroutineScope,
    sheet: ModalBottomSheetState,
    snackbar: SnackbarHostState,
    content: (Image, Int) -> Unit,
    onClose: () -> Unit,
    onDelete: () -> Unit,
    telemetry: ScreenTelemetry,
) {
    ModalBottomSheetLayout(
        sheetContent = {
            Box(Modifier.fillMaxSize()) {
                // The carousel is composed while the sheet is shown or animating to a shown
                // target. It is therefore already present as show() starts, and it leaves only
                // once hiding has settled.
                if (sheet.isVisible || sheet.targetValue != ModalBottomSheetValue.Hidden) {
                    // Passes both the current index value and the index state itself.
                    CarouselDrawerContent(PaddingValues(), item, pagerState, selection.index.value, onClose, onDelete, telemetry, selection.index)
                }
            }
        },
        modifier = modifier,
        sheetState = sheet,
    ) {
        Column {
            // A null campaign lists no sponsors.
            campaign?.sponsors?.forEach { Text(it.name) }
            LazyColumn {
                // There is one thumbnail per image index.
                items(item.images.size) { i ->
                    GalleryItemContent(i, item.images, { image, index ->
                        selection.index.value = index
                        // The index is written before content runs, so the carousel composed when
                        // the sheet opens reads the tapped image.
                        content(image, index)
                    }, item.images)
                }
            }
        }
    }
}

/** Tracks the image at [indexState] of gallery [item] as shown. */
suspend fun indexEffect(telemetry: ScreenTelemetry, item: GalleryDetail, indexState: MutableState<Int>) {
    // indexState.value must be a valid index into item.images, or the lookup throws. The route is
    // built from the gallery title and that image's alt text.
    telemetry.navigate(RouteBuilder(Destination.GALLERIES_GALLERYNAME_IMAGENAME).buildRoute(item.title, item.images[indexState.value].alt), null)
}

object DetailLayouts {
    /**
     * The full-screen carousel: [item]'s images a page each on [pagerState], from [index] on, under the
     * close and share bar; each page it settles on goes to [onSelected]. Back closes it too.
     */
    @Composable
    fun Layout(
        modifier: Modifier,
        item: GalleryDetail,
        pagerState: PagerState,
        index: Int,
        onClose: () -> Unit,
        onDelete: () -> Unit,
        telemetry: ScreenTelemetry,
        onSelected: (Int) -> Unit,
    ) {
        // Keyed on the pager state, so the scroll and the collection run once for each pager
        // instance.
        LaunchedEffect(pagerState) {
            // Jumps to the starting page without animating. With index 3, the carousel opens on
            // the fourth image.
            pagerState.scrollToPage(index)
            // Emits whenever the settled page changes, starting with the page reached by the
            // scroll. With index 3, the first call is onSelected(3). The collection lasts until
            // the effect leaves composition.
            snapshotFlow { pagerState.settledPage }.collect { onSelected(it) }
        }
        // While the carousel is composed, system back closes it.
        BackHandler(onBack = onClose)
        Column(modifier.fillMaxSize()) {
            DefaultDetailActions(item, onClose, LocalContext.current)
            // Weight gives the pager the height left below the action bar.
            HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
                Column {
                    // Each page's large image is fitted inside the width, above its alt-text
                    // caption.
                    ImageView(item.images[page].getImageUrlForSize(ImageSize.BIG), Modifier.fillMaxWidth().weight(1f), ContentScale.Fit)
                    Text(item.images[page].alt)
                }
            }
        }
    }
}
