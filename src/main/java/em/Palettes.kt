/*
 * Four palette types share the same ten nullable shades, and only NeutralPalette also carries a
 * ColorStyle theme. Because they are separate classes, a palette of one kind can't be passed where
 * another kind is expected, even though their shapes match.
 */
package em

import androidx.compose.ui.graphics.Color
import theme.ColorStyle

// A branding's palettes: ten shades each, from color10 to color100; a shade the branding leaves
// out is null.

data class PrimaryPalette(
    val color10: Color?,
    val color20: Color?,
    val color30: Color?,
    val color40: Color?,
    val color50: Color?,
    val color60: Color?,
    val color70: Color?,
    val color80: Color?,
    val color90: Color?,
    val color100: Color?,
)

data class SecondaryPalette(
    val color10: Color?,
    val color20: Color?,
    val color30: Color?,
    val color40: Color?,
    val color50: Color?,
    val color60: Color?,
    val color70: Color?,
    val color80: Color?,
    val color90: Color?,
    val color100: Color?,
)

/** The accent palette. */
data class AccentPalette(
    val color10: Color?,
    val color20: Color?,
    val color30: Color?,
    val color40: Color?,
    val color50: Color?,
    val color60: Color?,
    val color70: Color?,
    val color80: Color?,
    val color90: Color?,
    val color100: Color?,
)

/**
 * theme comes first, so positional construction shifts every shade by one place compared with the
 * other palettes.
 */
data class NeutralPalette(
    val theme: ColorStyle,
    val color10: Color?,
    val color20: Color?,
    val color30: Color?,
    val color40: Color?,
    val color50: Color?,
    val color60: Color?,
    val color70: Color?,
    val color80: Color?,
    val color90: Color?,
    val color100: Color?,
)
