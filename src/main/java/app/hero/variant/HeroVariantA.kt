/*
 * Renders a swipeable hero carousel in which each page is drawn by HeroItem, with a themed page
 * indicator layered over the bottom edge of the pager. One pager state is shared by everything
 * here: swipes update it, the indicator reads its current page, and the indicator's click handler
 * scrolls it from a coroutine scope tied to this composition. All click callbacks and hero config
 * strings pass unchanged to every page.
 */
package app.hero.variant

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import za.AppActions
import content.CtaAction
import content.VideoItem
import content.GalleryDetail
import content.HeroVariant
import app.hero.HeroItem
import app.hero.HeroPageIndicator
import app.hero.HeroViewModel
import app.hero.model.HeroCarouselItem
import matches.MatchItem
import model.NewsItem
import app.styles.overrides.ColorsOverridesProvider
import app.styles.overrides.OverrideSection
import theme.AppTheme as Theme
import kotlinx.coroutines.launch

/**
 * Hero Variant A Carousel
 *
 * A horizontal pager of hero items with a page indicator at the bottom.
 * Clicking the indicator advances to the next page, wrapping to the first.
 *
 * Each HeroItem component receives the hero view model and the hero config values.
 */
@Composable
fun HeroVariantA(
    items: List<HeroCarouselItem>,
    onVideoClick: (VideoItem) -> Unit,
    onGalleryClick: (GalleryDetail) -> Unit,
    onNewsClick: (NewsItem) -> Unit,
    onCTAClick: (CtaAction) -> Unit,
    onMatchClick: (MatchItem) -> Unit,
    onStadiumClick: (stadiumId: String) -> Unit,
    heroVariant: HeroVariant,
    config: AppActions,
    heroViewModel: HeroViewModel,
    heroConfigContentDirection: String,
    heroConfigContentAlignment: String,
    heroConfigFontSize: String
) {
    // Remembered so that animated scrolls launched from the click callback run outside composition
    // and are cancelled when this composable leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Page count is given as a lambda, so the pager re-reads items.size when the list changes
    // instead of keeping the first value.
    val pagerState = rememberPagerState(
        pageCount = { items.size }
    )

    // Box stacks its children, so the indicator, drawn second, sits on top of the pager, and its
    // align modifier is only available inside this Box scope.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each page passes HeroItem the whole list plus its page index rather than a single item.
        HorizontalPager(
            state = pagerState
        ) { page ->
            HeroItem(
                items = items,
                index = page,
                onVideoClick = onVideoClick,
                onGalleryClick = onGalleryClick,
                onNewsClick = onNewsClick,
                onCTAClick = onCTAClick,
                onMatchClick = onMatchClick,
                onStadiumClick = onStadiumClick,
                heroVariant = heroVariant,
                config = config,
                heroViewModel = heroViewModel,
                heroConfigContentDirection = heroConfigContentDirection,
                heroConfigContentAlignment = heroConfigContentAlignment,
                heroConfigFontSize = heroConfigFontSize
            )
        }

        // Theme values read inside this block pick up the HERO section's colour overrides.
        ColorsOverridesProvider(
            colorsOverrides = Theme.colorsOverrides,
            section = OverrideSection.HERO
        ) {
            val spacing = Theme.spacings
            // The pager's page is zero-based and is shifted by one here, so with 3 items on page
            // index 2 the indicator receives 3.
            HeroPageIndicator(
                count = items.size,
                currentPage = pagerState.currentPage + 1,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = spacing.bottomPadding)
            ) {
                // Indicator click: navigate to next page or wrap to first
                coroutineScope.launch {
                    // With 3 items, page 2 equals size - 1 and scrolls back to 0, while page 0
                    // scrolls to 1; currentPage is read when the coroutine runs.
                    if (pagerState.currentPage == items.size - 1) {
                        // Last page -> Go to first
                        pagerState.animateScrollToPage(0)
                    } else {
                        // Go to next page
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            }
        }
    }
}
