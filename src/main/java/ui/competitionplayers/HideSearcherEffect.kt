/*
 * Sets the passed sheetOpen flag to false, closing the filters sheet.
 */
package ui.competitionplayers

import androidx.compose.runtime.MutableState

class HideSearcherEffect(
    private val sheetOpen: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        sheetOpen.value = false
    }
}
