/*
 * Closes the filters sheet by setting the shared sheetOpen flag to false.
 */
package ui.competitionplayers

import androidx.compose.runtime.MutableState

class HideFiltersSheetEffect(
    private val sheetOpen: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        sheetOpen.value = false
    }
}
