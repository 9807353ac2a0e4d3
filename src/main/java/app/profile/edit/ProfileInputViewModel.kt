/*
 * Keeps the name, surname and country form entries in a SavedStateHandle so they survive process
 * recreation. saveInputs writes all three keys, each key is read back as a StateFlow, and validity
 * combines the three flows into one Boolean.
 */
package app.profile.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ProfileInputViewModel(private val handle: SavedStateHandle) : ViewModel() {

    fun saveInputs(
        name: String,
        surname: String,
        country: String,
    ) {
        handle["name"] = nameInput.value.copy(value = name, errorId = -1)
        handle["surname"] = surnameInput.value.copy(value = surname, errorId = -1)
        handle["country"] = countryInput.value.copy(value = country, errorId = -1)
    }

    private val nameInput =
        handle.getStateFlow("name", InputFormWrapper())

    private val surnameInput =
        handle.getStateFlow("surname", InputFormWrapper())

    private val countryInput =
        handle.getStateFlow("country", InputFormWrapper())

    /**
     * An entry passes only if its text is non-empty and its errorId is null or -1. For example,
     * name "Ana" with -1 passes, but an empty country makes the result false. The flow stays
     * active five seconds after the last collector leaves and starts as false.
     */
    val validity: StateFlow<Boolean> = combine(
        nameInput,
        surnameInput,
        countryInput
    ) { nameEntry, surnameEntry, countryEntry ->
        val name = nameEntry.value.isNotEmpty() && nameEntry.errorId.let { it == null || it == -1 }
        val surname =
            surnameEntry.value.isNotEmpty() && surnameEntry.errorId.let { it == null || it == -1 }
        val country =
            countryEntry.value.isNotEmpty() && countryEntry.errorId.let { it == null || it == -1 }

        name && surname && country
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

}
