/*
 * Shows a swipeable hero carousel whose pages are drawn by HeroPage, with a page indicator laid
 * over the bottom centre. The pager state is shared: swiping changes it, the indicator reads its
 * current page, and a tap on the indicator scrolls it forward. Callbacks and hero configuration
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
import carousel.HeroPage
import app.hero.HeroViewModel
import carousel.PageIndicator
import content.CtaAction as CtaItem
import content.VideoItem
import content.GalleryDetail
import content.HeroVariant
import app.hero.model.HeroCarouselItem
import kotlinx.coroutines.launch
import matches.MatchItem
import model.NewsItem
import app.styles.overrides.OverrideSection
import overlay.PagerIndicatorContainer
import za.AppActions
import theme.AppTheme as Theme

/**
 * Each page gets the whole items list plus its own index, so HeroPage picks its item itself.
 */
@Composable
fun HeroVariantC(
    items: List<HeroCarouselItem>,
    onVideoClick: (VideoItem) -> Unit,
    onGalleryClick: (GalleryDetail) -> Unit,
    onNewsClick: (NewsItem) -> Unit,
    onCTAClick: (CtaItem) -> Unit,
    onMatchClick: (MatchItem) -> Unit,
    onStadiumClick: (String) -> Unit,
    heroVariant: HeroVariant,
    config: AppActions,
    heroViewModel: HeroViewModel,
    heroConfigContentDirection: String,
    heroConfigContentAlignment: String,
    heroConfigFontSize: String
) {

    // The page count is a lambda, so the pager reads items.size again when the list changes; an
    // empty list gives zero pages.
    val pagerState = rememberPagerState(
        pageCount = { items.size }
    )
    // animateScrollToPage suspends, so onClick must launch it in this scope; the scope is
    // cancelled when the composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // The Box scope provides the align modifier that places the indicator over the pager.
    Box(modifier = Modifier.fillMaxWidth()) {
        HorizontalPager(
            state = pagerState
        ) { page ->
            HeroPage(
                items = items,
                page = page,
                onVideoClick = onVideoClick,
                onGalleryClick = onGalleryClick,
                onNewsClick = onNewsClick,
                onCTAClick = onCTAClick,
                onMatchClick = onMatchClick,
                onStadiumClick = onStadiumClick,
                heroVariant = heroVariant,
                heroConfigContentDirection = heroConfigContentDirection,
                heroConfigContentAlignment = heroConfigContentAlignment,
                heroConfigFontSize = heroConfigFontSize,
                config = config,
                heroViewModel = heroViewModel
            )
        }
        // The indicator is given currentPage + 1, so it counts from one while the pager counts
        // from zero.
        PagerIndicatorContainer(
            colorsOverrides = Theme.colorsOverrides,
            section = OverrideSection.HERO,
            indicator = {
                PageIndicator(
                    size = items.size,
                    currentPage = pagerState.currentPage + 1,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(
                        bottom = Theme.spacings.bottom
                    ),
                    onClick = {
                        // Advance to the next page, wrapping back to the first after the last one
                        coroutineScope.launch {
                            // With three items, a tap on index 2 equals 3 - 1 and scrolls back to
                            // index 0; on index 0 or 1 it moves one page on.
                            if (pagerState.currentPage == items.size - 1) {
                                pagerState.animateScrollToPage(0)
                            } else {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                    }
                )
            }
        )
    }
}
