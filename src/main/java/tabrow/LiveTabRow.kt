package tabrow

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row of tabs ([content]) that scrolls sideways when they don't fit. */
@Composable
fun LiveTabRow(tabsState: ScrollState, pagerState: PagerState, content: @Composable () -> Unit) {
    Row(Modifier.horizontalScroll(tabsState)) { content() }
}
