package ya

import em.AccentPalette
import em.NeutralPalette
import em.PrimaryPalette
import em.SecondaryPalette
import theme.ColorStyle

/** A page's branding: its logos, its palettes and the colour style of the app under it. */
data class BrandingModel(
    val id: String,
    val name: String,
    val logo: Image,
    val logoBlack: Image,
    val logoWhite: Image,
    val isDefault: Boolean,
    val palette: PrimaryPalette,
    val secondary: SecondaryPalette,
    val accentPalette: AccentPalette,
    val neutralPalette: NeutralPalette,
    val appTheme: ColorStyle,
)
