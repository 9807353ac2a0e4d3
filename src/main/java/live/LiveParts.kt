package live

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.stats.ui.StatsClassificationDrawer
import buttons.NavActions
import config.StatsVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import match.MatchDetail
import tabmodel.TabItem
import theme.AppTheme
import wd.LocalNavController

/** The tab headers: tab i is marked while the pager shows page i, and a click moves it there. */
@Composable
fun PagerContent(pagerState: PagerState, tabs: List<TabItem>, scope: CoroutineScope) {
    tabs.forEachIndexed { index, tab ->
        Tab(selected = pagerState.currentPage == index, onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
            text = { Text(tab.title) })
    }
}

/**
 * The match's stats, home against away in the team colours, then the standings around the home team; a team's row opens
 * the team. No screen is named for [onAllCompetitionsClick], so nothing here calls it.
 */
@Composable
fun StatsScreen(source: String, match: MatchDetail, onAllCompetitionsClick: () -> Unit, primaryColor: Color?, secondaryColor: Color?) {
    Column(Modifier.fillMaxWidth()) {
        match.stats.forEach { stat ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                Text(stat.home, Modifier.weight(1f), color = primaryColor ?: AppTheme.colors.primary.primary)
                Text(stat.name, Modifier.weight(2f), textAlign = TextAlign.Center, style = AppTheme.typography.body10)
                Text(stat.away, Modifier.weight(1f), textAlign = TextAlign.End, color = secondaryColor ?: AppTheme.colors.secondary.primary)
            }
        }
        val navController = LocalNavController.current
        StatsClassificationDrawer(match.classification, match.home.id, StatsVariant.B, { _, _, teamId ->
            navController?.navigate(NavActions.teamRoute(source, teamId, match.competitionId))
        })
    }
}
