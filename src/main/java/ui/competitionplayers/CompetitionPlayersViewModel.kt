package ui.competitionplayers

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.repositories.ErrorMapper
import app.repositories.FootballRepository
import app.repositories.RalriVelError
import com.laliga.maker.repositories.remote.dto.players.PlayerDto
import kotlinx.coroutines.launch
import presets.FormPreset
import result.Result

/** A filter of the players: its options (id to name) and the one [chosen], matched against [of] a player. */
class PlayersFilter(val title: Int, val options: List<Pair<String?, String?>>, val of: (PlayerDto) -> String?) {
    val chosen = mutableStateOf<String?>(null)
}

/**
 * The players of a competition, narrowed by the search text to those whose name or nickname holds it and
 * by the filters the preset enables (positions the first, nationalities the second).
 */
class CompetitionPlayersViewModel(private val repository: FootballRepository) : ViewModel() {
    val searchText = mutableStateOf("")
    val searchOpen = mutableStateOf(false)
    val players = mutableStateOf<Result<RalriVelError, List<PlayerDto>>?>(null)
    val filters = mutableStateOf(emptyList<PlayersFilter>())

    fun isSearchOpen() = searchOpen.value

    fun search(text: String) {
        searchText.value = text
    }

    /** The players of the competition [sourceId], from the preset's environment. */
    fun load(preset: FormPreset, sourceId: String) {
        viewModelScope.launch {
            players.value = try {
                val environment = preset.environment?.value().orEmpty()
                filters.value = listOfNotNull(
                    if (preset.hasPrimaryFilter != true) null
                    else PlayersFilter(R.string.player_position, repository.getPositions(environment).map { it.id to it.name }) { it.position?.id },
                    if (preset.hasSecondaryFilter != true) null
                    else PlayersFilter(R.string.player_nationality, repository.getNationalities(environment).map { it.id to it.name }) { it.nationality?.id },
                )
                Result.Success(repository.getSquadBySource(environment, sourceId, sourceId).data.orEmpty())
            } catch (t: Throwable) {
                Result.Failure(ErrorMapper.map(t))
            }
        }
    }

    fun clearFilters() = filters.value.forEach { it.chosen.value = null }

    fun shownPlayers(): List<PlayerDto> = (players.value as? Result.Success)?.value.orEmpty().filter { p ->
        listOfNotNull(p.name, p.nickname).any { it.contains(searchText.value.trim(), ignoreCase = true) } &&
            filters.value.all { it.chosen.value == null || it.of(p) == it.chosen.value }
    }
}
