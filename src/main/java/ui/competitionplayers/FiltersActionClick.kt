/*
 * Click handler for the filters button that toggles the filters sheet. Based on the current
 * sheetOpen value, it launches either the hide effect or the show effect in the given scope.
 */
package ui.competitionplayers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FiltersActionClick(
    private val sheetOpen: MutableState<Boolean>,
    private val viewModel: CompetitionPlayersViewModel,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // The value is read once before launching, so the branch reflects the state at click time.
        val isOpen = sheetOpen.value
        if(isOpen) {
            scope.launch {
                HideFiltersSheetEffect(sheetOpen).invoke()
            }
        } else {
            scope.launch {
                ShowFiltersSheetEffect(viewModel, sheetOpen).invoke()
            }
        }
    }
}
