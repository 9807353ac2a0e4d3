package ui.competitionplayers

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repositories.ErrorMapper
import app.repositories.FootballRepository
import app.repositories.RalriVelError
import com.laliga.maker.repositories.remote.dto.players.PlayerDto
import kotlinx.coroutines.launch
import presets.FormPreset
import result.Result

/** The players of a competition, narrowed by the search text to those whose name or nickname holds it. */
class CompetitionPlayersViewModel(private val repository: FootballRepository) : ViewModel() {
    val searchText = mutableStateOf("")
    val searchOpen = mutableStateOf(false)
    val players = mutableStateOf<Result<RalriVelError, List<PlayerDto>>?>(null)

    fun isSearchOpen() = searchOpen.value

    fun search(text: String) {
        searchText.value = text
    }

    /** The players of the competition [sourceId], from the preset's environment. */
    fun load(preset: FormPreset, sourceId: String) {
        viewModelScope.launch {
            players.value = try {
                Result.Success(repository.getSquadBySource(preset.environment?.value().orEmpty(), sourceId, sourceId).data.orEmpty())
            } catch (t: Throwable) {
                Result.Failure(ErrorMapper.map(t))
            }
        }
    }

    fun shownPlayers(): List<PlayerDto> = (players.value as? Result.Success)?.value.orEmpty().filter { p ->
        listOfNotNull(p.name, p.nickname).any { it.contains(searchText.value.trim(), ignoreCase = true) }
    }
}
