/*
 * Toggles the tapped key and leaves at most one key marked selected.
 */
package app.home.actions

import androidx.compose.runtime.snapshots.SnapshotStateMap

class HashKeySelectionToggle(private val selection: SnapshotStateMap<String, Boolean>) : (String) -> Unit {
    override fun invoke(hashKeySelected: String) {
        // The old value is read before every entry is cleared, so tapping the selected key
        // deselects it.
        val wasSelected = selection[hashKeySelected] == true
        selection.forEach { (id, _) -> selection[id] = false }
        selection[hashKeySelected] = !wasSelected
    }
}
