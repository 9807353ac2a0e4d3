/*
 * Gives content text the theme's neutral text colour, read from the composition.
 */
package uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppTheme

object ContentTheme {
    @Composable
    fun textColor(): Color = AppTheme.colors.neutral.text
}
