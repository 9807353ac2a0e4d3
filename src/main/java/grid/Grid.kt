package grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import items.TabItem
import tabs.TabState
import theme.AppTheme

// The tab layout in the compiled calling convention (an explicit Composer and its changed flags)
// that app.home.actions.PagerContent and TabsContent call it in.

private val pagerLayout: @Composable (TabState, PagerState, Boolean, @Composable () -> Unit) -> Unit =
    { state, pagerState, showTabsHeader, header ->
        Column {
            if (showTabsHeader) Row { header() }
            HorizontalPager(pagerState) { state.page(it) }
        }
    }

private val gridTab: @Composable (Int, Int, TabItem, (Int) -> Unit) -> Unit = { index, selected, tab, onClick ->
    val colors = if (index == selected) AppTheme.colors.primary else AppTheme.colors.neutral
    Column(Modifier.clickable { onClick(index) }.padding(12.dp)) {
        Text(tab.title, style = AppTheme.typography.title50, color = colors.primary)
        if (tab.text.isNotEmpty()) Text(tab.text, style = AppTheme.typography.body20, color = colors.secondary)
    }
}

/** The pager of [state]'s pages, under a header of tabs ([content]) when [showTabsHeader]. */
fun PagerLayout(state: TabState, pagerState: PagerState, showTabsHeader: Boolean, content: ComposableLambda, composer: Composer, changed: Int, default: Int) {
    (pagerLayout as ComposableLambda).invoke(state, pagerState, showTabsHeader, content, composer, changed)
}

/** Tab [index]'s header, marked when it is [selected]; a click hands [onClick] the index. */
fun GridTab(index: Int, selected: Int, tab: TabItem, onClick: (Int) -> Unit, composer: Composer, changed: Int) {
    (gridTab as ComposableLambda).invoke(index, selected, tab, onClick, composer, changed)
}
