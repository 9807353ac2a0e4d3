package overlay

import androidx.compose.runtime.Composable
import app.styles.overrides.ColorsOverrides
import app.styles.overrides.ColorsOverridesProvider
import app.styles.overrides.OverrideSection

/** HeroVariantC's name for ColorsOverridesProvider: [indicator] in the colours [backgroundColor] has for [spacerModifierHeight]. */
@Composable
fun PagerIndicatorContainer(backgroundColor: ColorsOverrides, spacerModifierHeight: OverrideSection, indicator: @Composable () -> Unit) =
    ColorsOverridesProvider(backgroundColor, spacerModifierHeight, indicator)
