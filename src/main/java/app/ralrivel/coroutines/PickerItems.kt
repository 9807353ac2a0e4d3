package app.ralrivel.coroutines

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ralrivel.model.CountryItem
import ralrivel.model.StreetType

// The items of the personal data form's country and street-type pickers.

@Composable
internal fun CountryItemLabel(country: CountryItem) = Text(country.name)

@Composable
internal fun StreetTypeItemText(option: StreetType) = Text(option.name)

/** Shows the street type's name, closes the menu, then reports its id under selectionKey. */
internal class StreetTypeItemClick(
    private val option: StreetType,
    private val onSelect: (String, String) -> Unit,
    private val selectionKey: String,
    private val selectedName: MutableState<String>,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedName.value = option.name
        expanded.value = false
        onSelect(selectionKey, option.id)
    }
}
