package app.mom

import androidx.lifecycle.ViewModel
import app.preferences.DataStorePreferences
import app.repositories.FootballRepository
import com.laliga.maker.repositories.remote.dto.manofthematch.ManOfTheMatchPetitionDto
import kotlinx.coroutines.flow.MutableStateFlow

/** A match's man of the match, and the engagement SDK's token kept in the preferences under [tokenKey]. */
class ManOfTheMatchViewModel(
    val repository: FootballRepository,
    val dataStore: DataStorePreferences,
) : ViewModel() {
    val tokenKey = "MELMETIX_TOKEN"
    val manOfTheMatch = MutableStateFlow(UiState(isLoading = true, data = null))
    val melmeTixToken = MutableStateFlow<String?>(null)

    data class UiState(val isLoading: Boolean, val data: ManOfTheMatchPetitionDto?)
}
