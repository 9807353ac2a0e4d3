/*
 * Moves the pager to a given page number.
 */
package app.home.actions

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageChangeHandler(private val pagerState: PagerState, private val scope: CoroutineScope) : (Int) -> Unit {
    override fun invoke(page: Int) {
        // scrollToPage suspends, so each call launches its own coroutine in the given scope; the
        // jump is not animated.
        scope.launch { pagerState.scrollToPage(page) }
    }
}
