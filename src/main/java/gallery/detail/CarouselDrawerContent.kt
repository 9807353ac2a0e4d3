/*
 * Renders the carousel drawer through DetailLayouts.Layout, padded by the given padding, and
 * passes it a callback that writes the selected index into indexState. Each change of
 * indexState.value relaunches the effect that calls indexEffect with the telemetry, item and
 * state.
 */
package gallery.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.navigation2.ScreenTelemetry
import content.GalleryDetail
import androidx.compose.foundation.pager.PagerState

@Composable
fun CarouselDrawerContent(
    padding: PaddingValues,
    item: GalleryDetail,
    pagerState: PagerState,
    index: Int,
    onClose: () -> Unit,
    onDelete: () -> Unit,
    telemetry: ScreenTelemetry,
    indexState: MutableState<Int>,
) {
    // Keyed on the index value, so a new selection cancels the running effect and starts a fresh
    // one.
    LaunchedEffect(indexState.value) {
        indexEffect(telemetry, item, indexState)
    }
    // remember keeps one callback instance across recompositions.
    DetailLayouts.Layout(
        Modifier.padding(padding),
        item,
        pagerState,
        index,
        onClose,
        onDelete,
        telemetry,
        remember { { selected: Int -> indexState.value = selected } },
    )
}
