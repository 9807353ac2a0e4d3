/*
 * Draws the tabbed pager for a grid. It shows PagerLayout with the tab state and the pager state,
 * and supplies TabsContent as its content, passing on the same grid, pager state, view model and
 * scope. It runs as a composable body that takes the composer and a changed bitmask.
 */
package app.home.actions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import grid.PagerLayout
import kotlinx.coroutines.CoroutineScope
import model.Grid as GridTabs
import tabs.TabState

class PagerContent(
    private val tabs: TabState,
    private val pagerState: PagerState,
    private val config: GridTabs,
    private val owner: GenericScreenViewModel,
    private val scope: CoroutineScope
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // It draws when the changed flags masked with 0x000B differ from 0x0002 or when the
        // composer is not skipping; otherwise it skips to the group end and keeps the earlier
        // output.
        if ((changed and 0x000B) != 0x0002 || !composer.skipping) {
            // The start and end trace calls both check isTraceInProgress, so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(2106670995, changed, -1, "com.example.app.core.ui.generic.ShowContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GenericScreen.kt:293)")
            }
            // The tab header shows only when there are more than two tabs: three tabs show it and
            // two hide it.
            PagerLayout(
                state = tabs,
                pagerState = pagerState,
                showTabsHeader = config.tabs.size > 2,
                content = composableLambda(
                    composer,
                    2024623633, true,
                    TabsContent(config, pagerState, owner, scope)
                ),
                composer, 0x0C00, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
