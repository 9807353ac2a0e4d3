package androidx.compose.runtime.changelist

import androidx.compose.ui.graphics.Color
import buttons.parseHexColor

/** The app's own colour helper (no Compose class): a header colour's hex text to a Color. */
object HeaderColor {
    /** Unset or unreadable text gives Color.Unspecified, which leaves a component its default colour. */
    fun fromHex(hex: String?): Color = hex?.parseHexColor() ?: Color.Unspecified
}
