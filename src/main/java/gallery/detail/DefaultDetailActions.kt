/*
 * Shows the detail sheet with a single share action when the item's shareUrl is non-empty and with
 * no actions otherwise. Dismissing the sheet calls onClose.
 */
package gallery.detail

import android.content.Context
import androidx.compose.runtime.Composable
import app.viewsize.MappingUtils
import content.GalleryDetail
import app.resources.ResourceNames
import components.DetailSheet
import ui.sheet.actions.ShareAction
import theme.LocalObjectStyle

@Composable
fun DefaultDetailActions(item: GalleryDetail, onClose: () -> Unit, context: Context) {
    val actions = if (item.shareUrl.isNotEmpty()) {
        val themeStyle = LocalObjectStyle.current
        // The share icon's drawable id is looked up by name against the current theme's icon
        // style.
        val shareLabel = ResourceNames.drawableId("share", themeStyle.icon)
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
