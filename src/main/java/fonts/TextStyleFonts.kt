package fonts

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

object TextStyleFonts {
    /** The style set in the given font family. */
    fun getTextStyleFonts(style: TextStyle, fontFamily: FontFamily): TextStyle = style.copy(fontFamily = fontFamily)
}
