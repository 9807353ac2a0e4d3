/*
 * Resolves button background and text colors from a button-type key and an element key, and
 * converts colors to and from hex strings. getButtonColor reads hex strings from the module header
 * colors in the composition, while getButtonColorEmptyState reads the app theme colors; both read
 * composition locals, so both must run inside a composition. For primary and secondary empty-state
 * buttons, the text color comes from textColorFor, which receives the background converted by
 * toHexString.
 */
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.changelist.HeaderColor
import androidx.compose.ui.graphics.Color
import colorcontrast.textColorFor
import moduleheader.LocalModuleHeaderColors
import theme.AppTheme
import theme.LocalColors
import java.util.regex.Pattern

/**
 * A buttonType that matches none of the ButtonType keys is treated as primary. A null or
 * unrecognized element yields the background color, so unknown keys fall back instead of being
 * rejected.
 */
@Composable
fun getButtonColor(buttonType: String, element: String?): Color = when (buttonType) {
    ButtonType.PRIMARY.getKey() -> {
        when (element) {
            "BUTTON_BG" -> HeaderColor.fromHex(LocalModuleHeaderColors.current.primaryButtonBackground)

            "BUTTON_TEXT" -> HeaderColor.fromHex(LocalModuleHeaderColors.current.primaryButtonText)

            else -> HeaderColor.fromHex(LocalModuleHeaderColors.current.primaryButtonBackground)
        }
    }

    ButtonType.SECONDARY.getKey() -> {
        when (element) {
            "BUTTON_BG" -> HeaderColor.fromHex(LocalModuleHeaderColors.current.secondaryButtonBackground)

            "BUTTON_TEXT" -> HeaderColor.fromHex(LocalModuleHeaderColors.current.secondaryButtonText)

            else -> HeaderColor.fromHex(LocalModuleHeaderColors.current.secondaryButtonBackground)
        }
    }

    ButtonType.NEUTRAL.getKey() -> {
        when (element) {
            "BUTTON_BG" -> HeaderColor.fromHex(LocalModuleHeaderColors.current.neutralButtonBackground)

            "BUTTON_TEXT" -> HeaderColor.fromHex(LocalModuleHeaderColors.current.neutralButtonText)

            else -> HeaderColor.fromHex(LocalModuleHeaderColors.current.neutralButtonBackground)
        }
    }

    else -> {
        when (element) {
            "BUTTON_BG" -> HeaderColor.fromHex(LocalModuleHeaderColors.current.primaryButtonBackground)

            "BUTTON_TEXT" -> HeaderColor.fromHex(LocalModuleHeaderColors.current.primaryButtonText)

            else -> HeaderColor.fromHex(LocalModuleHeaderColors.current.primaryButtonBackground)
        }
    }
}

/**
 * Uses the same key fallbacks as getButtonColor, but takes its colors from the theme instead of
 * parsing module header hex values.
 */
@Composable
fun getButtonColorEmptyState(buttonType: String, element: String?): Color = when (buttonType) {
    ButtonType.PRIMARY.getKey() -> {
        when (element) {
            "BUTTON_BG" -> LocalColors.current.primary.background
            "BUTTON_TEXT" -> {
                // The text color is chosen by textColorFor against this background, passed as a
                // hex string, so primary text is computed from the background rather than used
                // as-is.
                val backgroundHex = AppTheme.colors.primary.background.toHexString()
                textColorFor(AppTheme.colors.primary.text, backgroundHex)
            }
            else -> LocalColors.current.primary.background
        }
    }

    ButtonType.SECONDARY.getKey() -> {
        when (element) {
            "BUTTON_BG" -> LocalColors.current.secondary.background
            "BUTTON_TEXT" -> {
                val backgroundHex = AppTheme.colors.secondary.background.toHexString()
                textColorFor(AppTheme.colors.secondary.text, backgroundHex)
            }
            else -> LocalColors.current.secondary.background
        }
    }

    ButtonType.NEUTRAL.getKey() -> {
        // Neutral text is read straight from the theme, unlike primary and secondary, which go
        // through textColorFor.
        when (element) {
            "BUTTON_BG" -> LocalColors.current.neutral.background
            "BUTTON_TEXT" -> LocalColors.current.neutral.text
            else -> LocalColors.current.neutral.background
        }
    }

    else -> {
        when (element) {
            "BUTTON_BG" -> LocalColors.current.primary.background
            "BUTTON_TEXT" -> {
                val backgroundHex = AppTheme.colors.primary.background.toHexString()
                textColorFor(AppTheme.colors.primary.text, backgroundHex)
            }
            else -> LocalColors.current.primary.background
        }
    }
}

// Drops the alpha byte and returns "#RRGGBB"
fun Color.toHexString(): String {
    val hex = Integer.toHexString(hashCode()).padStart(8, '0')
    return "#" + hex.substring(2, hex.lastIndex + 1)
}

fun String.parseHexColor(): Color? {
    // Accepts only a leading '#' followed by exactly 3, 6 or 8 hex digits; anything else,
    // including a missing '#', returns null.
    val pattern =
        "^#([0-9A-Fa-f]{3}|[0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})$"
    val regex = Pattern.compile(pattern)
    return if (regex.matcher(this).matches()) {
        // Length 4 means '#' plus three digits; each digit is doubled, so "#1a2" becomes
        // "#11aa22".
        val formattedColor = if (this.length == 4) {
            val r = this[1]
            val g = this[2]
            val b = this[3]
            "#$r$r$g$g$b$b"
        } else {
            this
        }
        Color(android.graphics.Color.parseColor(formattedColor))
    } else {
        null
    }
}
