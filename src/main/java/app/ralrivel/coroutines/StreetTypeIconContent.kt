/*
 * Draws the dropdown chevron, which points up while the menu is expanded and down while it is
 * collapsed, tinted with the theme's primary icon colour.
 */
package app.ralrivel.coroutines

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import app.resources.ResourceNames
import theme.LocalColors
import theme.LocalObjectStyle

internal class StreetTypeIconContent(private val expandedState: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Reading expandedState here makes the icon redraw when the menu opens or closes.
        val iconPainter = painterResource(
            if (expandedState.value) ResourceNames.drawableId("chevron_up", LocalObjectStyle.current.icon)
            else ResourceNames.drawableId("chevron_down", LocalObjectStyle.current.icon)
        )
        Icon(painter = iconPainter, contentDescription = null, tint = LocalColors.current.icon.primary)
    }
}
