package gallery.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.GalleryNavigator
import screens.Destination
import app.repositories.RalriVelError
import result.Result
import f9.PageState
import content.GalleryDetail
import ya.Image
import ui.scaffold.DetailSheetScaffold
import ui.scaffold.SheetState
import kotlinx.coroutines.CoroutineScope

@Composable
fun DefaultDetailSheetHost(
    padding: PaddingValues,
    navigator: SheetState,
    sheetState: ModalBottomSheetState,
    item: GalleryDetail,
    pages: Result<RalriVelError, PageState>,
    drawerState: PagerState,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState,
    content: (Image, Int) -> Unit,
    onClose: () -> Unit,
    onDelete: () -> Unit,
    shareHelper: GalleryNavigator,
) {
    // The tab is always GALLERIES here; the sheet is tied to this item through its id.
    DetailSheetScaffold(
        navigator = navigator,
        sheetState = sheetState,
        tabState = Destination.GALLERIES,
        galleryDetail = item.id,
    ) {
        // Both navigator and sheetState go to the scaffold and to the sheet, so both work on the
        // same sheet state. The page passed in is the value of a successful result, null for a
        // failure.
        GalleryDetailSheet(
            modifier = Modifier.padding(padding),
            item = item,
            page = (pages as? Result.Success)?.value,
            drawerState = drawerState,
            navigator = navigator,
            scope = scope,
            sheet = sheetState,
            snackbar = snackbarState,
            content = content,
            onClose = onClose,
            onDelete = onDelete,
            shareHelper = shareHelper,
        )
    }
}
