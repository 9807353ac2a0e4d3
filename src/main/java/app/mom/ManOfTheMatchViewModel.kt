package app.mom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.DataStorePreferences
import app.repositories.FootballRepository
import com.laliga.maker.repositories.remote.dto.manofthematch.ManOfTheMatchPetitionDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A match's man of the match, and the engagement SDK's token kept in the preferences under [tokenKey]. */
class ManOfTheMatchViewModel(
    val repository: FootballRepository,
    val dataStore: DataStorePreferences,
) : ViewModel() {
    val tokenKey = "MELMETIX_TOKEN"
    val manOfTheMatch = MutableStateFlow(UiState(isLoading = true, data = null))
    val melmeTixToken = MutableStateFlow<String?>(null)

    fun getManOfTheMatch(matchId: String) {
        viewModelScope.launch { GetManOfTheMatchLambda(this@ManOfTheMatchViewModel, matchId)() }
    }

    fun getMelmeTixToken() {
        viewModelScope.launch { GetMelmeTixTokenLambda(this@ManOfTheMatchViewModel)() }
    }

    fun storeMelmeTixToken(token: String) {
        viewModelScope.launch { StoreMelmeTixTokenLambda(this@ManOfTheMatchViewModel, token)() }
    }

    data class UiState(val isLoading: Boolean, val data: ManOfTheMatchPetitionDto?)
}
