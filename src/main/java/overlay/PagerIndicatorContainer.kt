package overlay

import androidx.compose.runtime.Composable
import app.styles.overrides.ColorsOverrides
import app.styles.overrides.ColorsOverridesProvider
import app.styles.overrides.OverrideSection

/** HeroVariantC's name for ColorsOverridesProvider: [indicator] in the colours [colorsOverrides] has for [section]. */
@Composable
fun PagerIndicatorContainer(colorsOverrides: ColorsOverrides, section: OverrideSection, indicator: @Composable () -> Unit) =
    ColorsOverridesProvider(colorsOverrides, section, indicator)
