/*
 * Opens the filters sheet and closes search first, so only one of the two stays open.
 */
package ui.competitionplayers

import androidx.compose.runtime.MutableState

class ShowFiltersSheetEffect(
    private val viewModel: CompetitionPlayersViewModel,
    private val sheetOpen: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        viewModel.searchOpen.value = false
        sheetOpen.value = true
    }
}
