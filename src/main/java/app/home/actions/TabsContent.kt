/*
 * Draws one GridTab per tab in the grid config. Each tab is marked against the pager's current
 * page and gets a handler that scrolls the pager. It follows the same skip and trace pattern as
 * the pager body that creates it.
 */
package app.home.actions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import grid.GridTab
import items.TabItem
import kotlinx.coroutines.CoroutineScope
import model.Grid as GridTabs
import util.IdGenerator

class TabsContent(
    private val config: GridTabs,
    private val pagerState: PagerState,
    private val owner: GenericScreenViewModel,
    private val scope: CoroutineScope
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Drawing is skipped only when the changed flags masked with 0x000B equal 0x0002 and the
        // composer is skipping.
        if ((changed and 0x000B) != 0x0002 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2024623633, changed, -1, "com.example.app.core.ui.generic.ShowContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GenericScreen.kt:298)")
            }
            // The title is the label text, or the result of IdGenerator.generate(16) when the
            // label or its text is missing or empty; an empty text falls back, for example. The
            // subtitle fills the text and falls back to empty. Each tab gets a new
            // PageChangeHandler that scrolls to whatever page number GridTab passes to it.
            config.tabs.forEachIndexed { index, tab ->
                GridTab(
                    index, pagerState.currentPage,
                    tab = TabItem(title = tab.label?.text?.ifEmpty { null } ?: IdGenerator.generate(16), text = tab.label?.subtitle.orEmpty(), icon = tab.label?.subtitle.orEmpty()),
                    onClick = PageChangeHandler(pagerState, scope),
                    composer, 0
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
