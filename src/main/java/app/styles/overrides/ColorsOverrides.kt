package app.styles.overrides

import androidx.compose.runtime.Composable
import theme.AppColors
import theme.ThemeProvider

/** A part of a screen that can be given colours of its own. */
enum class OverrideSection { HERO }

/** Gives [content] (the [section] part of the screen) the colours [colorsOverrides]. */
@Composable
fun ColorsOverridesProvider(colorsOverrides: AppColors, section: OverrideSection, content: @Composable () -> Unit) {
    ThemeProvider(colorsOverrides, content)
}
