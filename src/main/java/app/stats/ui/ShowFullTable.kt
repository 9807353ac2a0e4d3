package app.stats.ui

import androidx.compose.runtime.MutableState

/** Switches the drawer to the full table. */
class ShowFullTable(private val showFullTable: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showFullTable.value = true
    }
}
