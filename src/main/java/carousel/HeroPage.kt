/*
 * Exposes the hero carousel's slide and page indicator under the names HeroVariantC uses, each
 * forwarding its arguments to app.hero.HeroItem or HeroPageIndicator. HeroPage passes heroVariant,
 * config and heroViewModel before the three hero config strings, which is not the order of its own
 * signature. Those three are all String, so a swap among them would still compile.
 */
package carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.hero.HeroItem
import app.hero.HeroPageIndicator
import app.hero.HeroViewModel
import app.hero.model.HeroCarouselItem
import content.CtaAction
import content.GalleryDetail
import content.HeroVariant
import content.VideoItem
import matches.MatchItem
import model.NewsItem
import za.AppActions

// HeroVariantC's names for the hero's slide and page indicator (app.hero.HeroItem and HeroPageIndicator).

@Composable
fun HeroPage(
    items: List<HeroCarouselItem>,
    page: Int,
    onVideoClick: (VideoItem) -> Unit,
    onGalleryClick: (GalleryDetail) -> Unit,
    onNewsClick: (NewsItem) -> Unit,
    onCTAClick: (CtaAction) -> Unit,
    onMatchClick: (MatchItem) -> Unit,
    onStadiumClick: (String) -> Unit,
    heroVariant: HeroVariant,
    heroConfigContentDirection: String,
    heroConfigContentAlignment: String,
    heroConfigFontSize: String,
    config: AppActions,
    heroViewModel: HeroViewModel,
) = HeroItem(items, page, onVideoClick, onGalleryClick, onNewsClick, onCTAClick, onMatchClick, onStadiumClick, heroVariant, config,
    heroViewModel, heroConfigContentDirection, heroConfigContentAlignment, heroConfigFontSize)

/**
 * Forwards size, currentPage, modifier and onClick unchanged and in the same order.
 */
@Composable
fun PageIndicator(size: Int, currentPage: Int, modifier: Modifier, onClick: () -> Unit) = HeroPageIndicator(size, currentPage, modifier, onClick)
