package app.styles.overrides

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import theme.AppColors
import theme.LocalColors
import theme.ThemeProvider

/** A part of a screen that can be given colours of its own. */
enum class OverrideSection { HERO }

/** The colours some parts of the screen take instead of the theme's; a part not named keeps the theme's. */
class ColorsOverrides(private val sections: Map<OverrideSection, AppColors> = emptyMap()) {
    operator fun get(section: OverrideSection): AppColors? = sections[section]
}

val LocalColorsOverrides = staticCompositionLocalOf { ColorsOverrides() }

/** Gives [content] (the [section] part of the screen) the colours [colorsOverrides] has for it, or the current ones. */
@Composable
fun ColorsOverridesProvider(colorsOverrides: ColorsOverrides, section: OverrideSection, content: @Composable () -> Unit) {
    ThemeProvider(colorsOverrides[section] ?: LocalColors.current, content)
}
