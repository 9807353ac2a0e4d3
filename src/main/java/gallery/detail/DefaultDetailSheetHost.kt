/*
 * Wraps GalleryDetailSheet in a DetailSheetScaffold that is set to the galleries tab and keyed by
 * the item id. The pager state, coroutine scope, snackbar state and all callbacks pass through to
 * the sheet unchanged. The sheet content is padded by the given padding.
 */
package gallery.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.ScreenTelemetry
import core.model.ContentSection
import app.repositories.RalriVelError
import result.Result
import f9.CampaignModel
import content.GalleryDetail
import ya.Image
import ui.scaffold.DetailSheetScaffold
import ui.scaffold.SheetState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@Composable
fun DefaultDetailSheetHost(
    padding: PaddingValues,
    selection: SheetState,
    sheetState: ModalBottomSheetState,
    item: GalleryDetail,
    campaign: Result<RalriVelError, CampaignModel>,
    pagerState: PagerState,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState,
    content: (Image, Int) -> Unit,
    onClose: () -> Unit,
    onDelete: () -> Unit,
    telemetry: ScreenTelemetry,
) {
    // The scaffold receives only selection, sheetState, the fixed GALLERIES tab and item.id.
    // Everything else reaches the sheet through the trailing content lambda, so the campaign
    // result is unwrapped there and never handed to the scaffold.
    DetailSheetScaffold(
        selection = selection,
        sheetState = sheetState,
        tabState = ContentSection.GalleryType.GALLERIES,
        galleryDetail = item.id,
    ) {
        // Both selection and sheetState go to the scaffold and to the sheet, so both work on the
        // same sheet state. The campaign passed in is whatever campaign.value() yields for the current
        // result.
        GalleryDetailSheet(
            modifier = Modifier.padding(padding),
            item = item,
            campaign = campaign.value(),
            pagerState = pagerState,
            selection = selection,
            scope = scope,
            sheet = sheetState,
            snackbar = snackbarState,
            content = content,
            onClose = onClose,
            onDelete = onDelete,
            telemetry = telemetry,
        )
    }
}
