/*
 * Draws one hero carousel slide and its page counter. HeroItem picks the slide by index and maps
 * its type to the matching click callback, handing it a minimal model built from contentId. It
 * lays the title and subtitle out in a Row or a Column as the three string settings say.
 * HeroPageIndicator only shows the numbers it is given and forwards clicks, so the caller owns the
 * page position.
 */
package app.hero

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.hero.model.HeroCarouselItem
import content.CtaAction
import content.CtaPage
import content.GalleryDetail
import content.HeroVariant
import content.VideoItem
import cta.LinkType
import matches.MatchItem
import matches.MatchMeta
import model.NewsItem
import model.NewsType
import theme.AppTheme
import za.AppActions

/**
 * Slide [index] of [items]: its title and subtitle, laid out by the hero settings (direction "row"
 * or a column; alignment start, center or end; font size "large" or regular). A click opens what
 * the slide links to.
 */
@Composable
fun HeroItem(
    items: List<HeroCarouselItem>,
    index: Int,
    onVideoClick: (VideoItem) -> Unit,
    onGalleryClick: (GalleryDetail) -> Unit,
    onNewsClick: (NewsItem) -> Unit,
    onCTAClick: (CtaAction) -> Unit,
    onMatchClick: (MatchItem) -> Unit,
    onStadiumClick: (String) -> Unit,
    heroVariant: HeroVariant,
    config: AppActions,
    heroViewModel: HeroViewModel,
    heroConfigContentDirection: String,
    heroConfigContentAlignment: String,
    heroConfigFontSize: String,
) {
    // index must lie within items; an index out of range throws.
    val item = items[index]
    // The click covers the padding too, since clickable is applied after it.
    val modifier = Modifier.fillMaxWidth().padding(16.dp).clickable {
        // A type matching no branch leaves the slide clickable but doing nothing. A news slide
        // gets a NewsItem with only the id, title and image filled. A cta with a non-empty url
        // becomes a URL link; an empty url gives a page link from contentId and title.
        when (item.type) {
            "news" -> onNewsClick(NewsItem(item.contentId, NewsType.LIST, item.title, "", "", item.imageUrl, emptyList(), emptyList()))
            "video" -> onVideoClick(VideoItem(item.contentId))
            "gallery" -> onGalleryClick(GalleryDetail(item.contentId))
            "match" -> onMatchClick(MatchItem(item.contentId, MatchMeta("", "")))
            "venue" -> onStadiumClick(item.contentId)
            "cta" -> onCTAClick(
                if (item.url.isNotEmpty()) CtaAction(LinkType.URL.value(), null, item.url)
                else CtaAction(LinkType.PAGE.value(), CtaPage(item.contentId, item.title), "")
            )
        }
    }
    // Any value other than "large", including an empty one, gives title40.
    val style = if (heroConfigFontSize == "large") AppTheme.typography.title30 else AppTheme.typography.title40
    // Both layouts share these texts; an empty subtitle is skipped.
    val texts: @Composable () -> Unit = {
        Text(item.title, style = style, color = AppTheme.colors.primary.text)
        if (item.subtitle.isNotEmpty()) Text(item.subtitle, style = AppTheme.typography.body10, color = AppTheme.colors.primary.text)
    }
    // Any direction other than "row", including an empty one, lays the texts out in a column.
    if (heroConfigContentDirection == "row") {
        // In a row the alignment places the spaced texts as a group. For example, "end" puts the
        // title and subtitle at the end with 8dp between them.
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp, when (heroConfigContentAlignment) {
            "center" -> Alignment.CenterHorizontally
            "end" -> Alignment.End
            else -> Alignment.Start
        })) { texts() }
    } else {
        // In a column the alignment applies to each text. An unknown value falls back to start.
        Column(modifier, horizontalAlignment = when (heroConfigContentAlignment) {
            "center" -> Alignment.CenterHorizontally
            "end" -> Alignment.End
            else -> Alignment.Start
        }) { texts() }
    }
}

/** The carousel's position, "current / count" (1-based); a click asks for the next slide. */
@Composable
fun HeroPageIndicator(count: Int, currentPage: Int, modifier: Modifier, onClick: () -> Unit) {
    // The numbers are shown as given: currentPage 3 with count 5 reads "3 / 5", so the caller must
    // pass a 1-based page.
    Text("$currentPage / $count", modifier.clickable(onClick = onClick).padding(8.dp),
        style = AppTheme.typography.text10m, color = AppTheme.colors.primary.text)
}
