/*
 * Builds the live match screen as a tab row stacked above a horizontal pager, and both receive the
 * same pager state. The pager's page count comes from tabs, and each page picks its content from
 * its tab's key. Every page screen gets the same source and match. Callbacks and the optional
 * colours go only to the screens that take them.
 */
package live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import theme.ThemeProvider

import feed.FeedScreen

import lineups.LineupsScreen

import match.MatchDetail

import summary.SummaryScreen

import tabmodel.TabItem

import tabrow.LiveTabRow

import tabstate.rememberTabsState

import theme.LocalColors

/**
 * 라이브 화면 - 상단 탭 행 + 하단 HorizontalPager.
 * 각 페이지는 탭 key(summary/feed/stats/lineups)에 맞는 콘텐츠를 보여준다.
 */
@Composable
fun LiveScreen(
    tabs: List<TabItem>,
    source: String,
    match: MatchDetail,
    initialPage: Int,
    primaryColor: Color? = null,
    secondaryColor: Color? = null,
    onAllCompetitionsClick: () -> Unit,
    onClickRelatedContent: (type: String, id: String) -> Unit,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
) {
    val tabsState = rememberTabsState()

    // pageCount is a lambda over tabs.size, so the count follows the list. For example, four tabs
    // give pages 0 to 3, and page 2 renders tabs[2]. initialPage is expected to fall in that
    // range.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { tabs.size })
    // This scope is handed to PagerContent so that code inside the tab row can launch coroutines
    // tied to this composition.
    val coroutineScope = rememberCoroutineScope()

    Column {
        val themeColors = LocalColors.current
        // Only the tab row gets the current LocalColors through ThemeProvider. The pager below sits
        // outside it.
        ThemeProvider(themeColors) {
            LiveTabRow(
                tabsState,
                pagerState
            ) {
                // PagerContent receives the same pagerState and tabs as the pager below, plus the
                // scope created above.
                PagerContent(pagerState, tabs, coroutineScope)
            }
        }

        // The when below has no else branch. A tab whose key is not summary, feed, stats or
        // lineups still counts as a page, but that page renders nothing.
        HorizontalPager(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            when (tabs[page].key) {
                "summary" -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Summary is the only page given the related-content, login and register
                        // callbacks.
                        SummaryScreen(
                            source,
                            match,
                            onClickRelatedContent = onClickRelatedContent,
                            onLoginClick = onLoginClick,
                            onRegisterClick = onRegisterClick
                        )
                    }
                }

                "feed" -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        FeedScreen(
                            source,
                            match,
                        )
                    }
                }

                "stats" -> {
                    // Stats is the only page not wrapped in a top-aligned Column. It is also the
                    // only one that receives primaryColor, secondaryColor and
                    // onAllCompetitionsClick.
                    StatsScreen(
                        source,
                        match,
                        onAllCompetitionsClick = onAllCompetitionsClick,
                        primaryColor = primaryColor,
                        secondaryColor = secondaryColor,
                    )
                }

                "lineups" -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        LineupsScreen(
                            source,
                            match,
                        )
                    }
                }

            }

        }
    }

}
