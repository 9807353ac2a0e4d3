package ui.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import core.model.ContentSection

/** What a detail sheet shows: the index of its item's image. */
class SheetState {
    val index: MutableState<Int> = mutableStateOf(0)
}

/** The frame of a detail screen of the [tabState] section (item [galleryDetail]): [content] gets its padding. */
@Composable
fun DetailSheetScaffold(
    selection: SheetState,
    sheetState: ModalBottomSheetState,
    tabState: ContentSection.GalleryType,
    galleryDetail: String,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(content = content)
}
