package gallery.detail

import android.content.Context
import androidx.compose.runtime.Composable
import app.viewsize.MappingUtils
import gallery.model.GalleryDetail
import ui.common.ShareStrings
import ui.sheet.DetailSheet
import ui.sheet.actions.ShareAction
import ui.theme.LocalColors

@Composable
fun DefaultDetailActions(item: GalleryDetail, onClose: () -> Unit, context: Context) {
    // With an empty shareUrl the sheet still opens, but with no actions.
    val actions = if (item.shareUrl.isNotEmpty()) {
        // Read only inside the branch, so the theme style is looked up only when a share action
        // exists.
        val themeStyle = LocalColors.objectStyle.current
        val shareLabel = ShareStrings.label("share", themeStyle.iconVariant)
        listOf(
            ShareAction.Item(shareLabel) {
                MappingUtils.shareText(context, item.shareUrl)
            },
        )
    } else {
        emptyList()
    }
    DetailSheet(sheetActions = actions, onDismiss = onClose)
}
