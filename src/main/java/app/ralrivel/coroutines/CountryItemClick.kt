/*
 * Handles the choice of one country: it shows the country's name in the text field, closes the
 * menu, then reports the selection key and ISO code.
 */
package app.ralrivel.coroutines

import androidx.compose.runtime.MutableState
import ralrivel.model.CountryItem

internal class CountryItemClick(private val country: CountryItem, private val onSelect: (String, String) -> Unit, private val selectionKey: String, private val textState: MutableState<String>, private val expandedState: MutableState<Boolean>) {
    operator fun invoke() {
        textState.value = country.name
        expandedState.value = false
        onSelect(selectionKey, country.isoCode)
    }
}
