package colorcontrast

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import buttons.parseHexColor

/**
 * [text] when it reads on the background (WCAG contrast of 4.5 or more), else black or white, whichever
 * reads better. An unreadable background keeps [text].
 */
fun textColorFor(text: Color, backgroundHex: String): Color {
    val background = backgroundHex.parseHexColor() ?: return text
    if (ColorUtils.calculateContrast(text.toArgb(), background.toArgb()) >= 4.5) return text
    return if (background.luminance() > 0.179f) Color.Black else Color.White
}
