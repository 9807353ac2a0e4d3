/*
 * Fills a dropdown menu's column with one item per street type option. Each item shows the
 * option's text and gets a click handler built from the option, the selection callback and key,
 * and the selectedName and expanded state holders.
 */
package app.ralrivel.coroutines

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import ralrivel.model.StreetTypeList

/**
 * selectedName and expanded come from the caller and are passed unchanged to every item's click
 * handler.
 */
internal class StreetTypeMenuContent(
    private val selectedName: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val options: StreetTypeList,
    private val selectionKey: String,
    private val onSelect: (String, String) -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {
        // Items follow the order of options.data, and an empty list leaves the menu with no items.
        options.data.forEach { option ->
            DropdownMenuItem(
                text = {
                    StreetTypeItemText(option = option)
                },
                onClick = remember(
                    option, onSelect, selectionKey
                ) {
                    // Rebuilt only when option, onSelect or selectionKey change. The state holders
                    // are not keys, so a handler keeps whichever holders it was first built with.
                    StreetTypeItemClick(
                        option = option,
                        onSelect = onSelect,
                        selectionKey = selectionKey,
                        selectedName = selectedName,
                        expanded = expanded
                    )
                },
            )
        }
    }
}
