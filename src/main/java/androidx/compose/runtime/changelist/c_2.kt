package androidx.compose.runtime.changelist

import androidx.compose.ui.graphics.Color
import buttons.parseHexColor

/** The app's own colour helper (under an obfuscated name; no Compose class): a header colour's hex text to a Color. */
object c_2 {
    /** Unset or unreadable text gives Color.Unspecified, which leaves a component its default colour. */
    fun a(hex: String?): Color = hex?.parseHexColor() ?: Color.Unspecified
}
