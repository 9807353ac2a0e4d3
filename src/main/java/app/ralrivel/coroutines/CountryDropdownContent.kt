/*
 * Fills a dropdown menu with one item per entry in the countries list. Each item is labelled by
 * CountryItemLabel and gets its own CountryItemClick, and every click handler shares the same text
 * and expanded states.
 */
package app.ralrivel.coroutines

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ralrivel.model.Countries

internal class CountryDropdownContent(private val countries: Countries, private val onSelect: (String, String) -> Unit, private val selectionKey: String, private val textState: MutableState<String>, private val expandedState: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // An empty data list gives a menu with no items.
        for (country in countries.data) {
            DropdownMenuItem(
                text = { CountryItemLabel(country) },
                onClick = CountryItemClick(country, onSelect, selectionKey, textState, expandedState)::invoke
            )
        }
    }
}
