/*
 * Exposes theme colours for cards and form fields as composable getters, so they can only be read
 * inside a composition.
 */
package palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppTheme

object CardTheme {
    @Composable
    fun containerColor(): Color = AppTheme.colors.background.secondary
}

@Composable
fun fieldContainerColor(): Color = AppTheme.colors.background.primary

@Composable
fun fieldContentColor(): Color = AppTheme.colors.neutral.primary
