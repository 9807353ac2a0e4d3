/*
 * Click handler for the search button: it flips the view model's searchOpen flag and then launches
 * HideSearcherEffect, which closes the filters sheet.
 */
package ui.competitionplayers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearcherActionClick(
    private val sheetOpen: MutableState<Boolean>,
    private val viewModel: CompetitionPlayersViewModel,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // The new value is the opposite of isSearchOpen(), so one click opens search and the next
        // closes it.
        viewModel.searchOpen.value = !viewModel.isSearchOpen()
        scope.launch {
            HideSearcherEffect(sheetOpen).invoke()
        }
    }
}
