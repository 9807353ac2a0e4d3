package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.styles.overrides.ColorsOverrides
import app.styles.overrides.LocalColorsOverrides
import typography.Typography

val LocalTypography = staticCompositionLocalOf { Typography() }

/** The current theme: colours and type from the composition, shapes and spacing. */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
    val shapes = Shapes()
    val spacing = Spacing()
    val spacings = Spacings()
    /** The colours parts of the screen are given instead of the theme's, by part. */
    val colorsOverrides: ColorsOverrides
        @Composable @ReadOnlyComposable get() = LocalColorsOverrides.current
}

class Shapes(val corners: Corners = Corners())

class Corners(private val medium: Dp = 8.dp) {
    fun medium() = medium
}

data class Spacing(val headerVertical: Dp = 16.dp, val titleTop: Dp = 8.dp)

/** The space below a carousel's page indicator. */
data class Spacings(val bottom: Dp = 16.dp, val bottomPadding: Dp = bottom)

/** Gives [content] the colours of [theme]. */
@Composable
fun ThemeProvider(theme: AppColors, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColors provides theme, content = content)
}

/** How icons are drawn: the variant of an icon's drawable to pick. */
enum class IconStyle { OUTLINED, FILLED }

data class ObjectStyle(val icon: IconStyle = IconStyle.OUTLINED)

val LocalObjectStyle = staticCompositionLocalOf { ObjectStyle() }
