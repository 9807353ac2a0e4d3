package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours of one role: its primary and secondary colour, and a background with its text. */
data class ColorSet(val primary: Color, val secondary: Color, val background: Color, val text: Color)

/** The app's colours by role: brand (primary, secondary, neutral, accent), surfaces and states. */
data class AppColors(
    val primary: ColorSet,
    val secondary: ColorSet,
    val neutral: ColorSet,
    val accent: ColorSet,
    val background: ColorSet,
    val icon: ColorSet,
    val border: ColorSet,
    val live: ColorSet,
    val regular: ColorSet,
) {
    companion object {
        private val navy = Color(0xFF0A2240)
        private val red = Color(0xFFE4002B)
        private val ink = Color(0xFF1A1A1A)
        private val grey = Color(0xFF6B6B6B)
        private val mist = Color(0xFFF2F2F2)

        /** The colours used until a branding sets others. */
        val Default = AppColors(
            primary = ColorSet(navy, red, navy, Color.White),
            secondary = ColorSet(red, navy, red, Color.White),
            neutral = ColorSet(ink, grey, mist, ink),
            accent = ColorSet(red, navy, red, Color.White),
            background = ColorSet(Color.White, mist, Color.White, ink),
            icon = ColorSet(ink, grey, Color.Transparent, ink),
            border = ColorSet(Color(0xFFD0D0D0), grey, Color.Transparent, ink),
            live = ColorSet(red, navy, red, Color.White),
            regular = ColorSet(navy, grey, Color.White, ink),
        )
    }
}

val LocalColors = staticCompositionLocalOf { AppColors.Default }

/** A branding's colour style, from its "colorStyleApp" setting. */
enum class ColorStyle { LIGHT, DARK }
