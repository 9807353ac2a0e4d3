/*
 * Builds the match-centre data once per view model: creation launches load on viewModelScope and
 * publishes its outcome in the Compose state match. load fetches the match, then the standings
 * when asked for, then events, commentary, stats, line-ups and ticketing, one call after another.
 * Null DTO fields become "", 0 or false. A throw at any step becomes a Failure, so one failed call
 * discards everything already fetched.
 */
package live

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.classification.GetClassificationUseCase
import app.repositories.ErrorMapper
import app.repositories.FootballRepository
import app.repositories.RalriVelError
import config.ApiEnvironment
import kotlinx.coroutines.launch
import match.LineupEntry
import match.MatchComment
import match.MatchDetail
import match.MatchEvent
import match.MatchSide
import match.MatchStat
import presets.FormPreset
import result.Result
import state.ClassificationState
import timber.log.Timber

/**
 * Loads the match of the layout route's "itemId" from its "source" (the club's data by default):
 * the match, its events, commentary, stats and line-ups, the standings of its "competitionId"
 * when the route names one, and its tickets when it has them on sale.
 */
class MatchCentreViewModel(
    handle: SavedStateHandle,
    private val repository: FootballRepository,
    private val getClassification: GetClassificationUseCase,
) : ViewModel() {
    /**
     * A missing itemId gives an empty id, which is still passed to every repository call.
     */
    private val matchId: String = handle["itemId"] ?: ""
    /**
     * An empty value means no standings are loaded. This is the route's competition, not the
     * match's own competitionId.
     */
    private val competitionId: String = handle["competitionId"] ?: ""
    /**
     * A missing or empty "source" falls back to the CLIENT environment's value.
     */
    val source: String = handle.get<String>("source").orEmpty().ifEmpty { ApiEnvironment.CLIENT.value() }
    /**
     * Null until load returns, then Success or Failure; only the init coroutine sets it.
     */
    val match = mutableStateOf<Result<RalriVelError, MatchDetail>?>(null)

    init {
        // Runs once, when the view model is created.
        viewModelScope.launch { match.value = load() }
    }

    private suspend fun load(): Result<RalriVelError, MatchDetail> = try {
        // Fetched first because the sides and scores come from it. A score stays null when the
        // match sends none.
        val game = repository.getMatch(matchId, source)
        val home = MatchSide(game.homeTeam?.id.orEmpty(), game.homeTeam?.name.orEmpty(), game.homeScore)
        // The environment is found by comparing each entry's value to source, and an unmatched
        // source falls back to CLIENT.
        val table = if (competitionId.isEmpty()) null
        else ClassificationState(getClassification(ApiEnvironment.entries.find { it.value() == source } ?: ApiEnvironment.CLIENT, competitionId, FormPreset()), false)
        // A missing minute or shirt number becomes 0, and starting is true only when the DTO says
        // true. Tickets are fetched only when the match carries ticketing data, and that call
        // takes no source.
        Result.Success(MatchDetail(
            matchId, game.competitionId.orEmpty(), game.status.orEmpty(), game.date.orEmpty(), game.venue.orEmpty(), home,
            MatchSide(game.awayTeam?.id.orEmpty(), game.awayTeam?.name.orEmpty(), game.awayScore),
            repository.getEventsMatch(matchId, source).data.orEmpty()
                .map { MatchEvent(it.minute ?: 0, it.type.orEmpty(), it.team?.id.orEmpty(), it.player?.name.orEmpty()) },
            repository.getCommentsMatch(matchId, source).data.orEmpty().map { MatchComment(it.minute ?: 0, it.text.orEmpty()) },
            repository.getStatsMatch(matchId, source).data.orEmpty().map { MatchStat(it.name.orEmpty(), it.home.orEmpty(), it.away.orEmpty()) },
            repository.getTeamLineUp(matchId, source).data.orEmpty()
                .map { LineupEntry(it.team?.id.orEmpty(), it.shirtNumber ?: 0, it.player?.name.orEmpty(), it.starting == true) },
            table,
            game.ticketing?.let { repository.getTicketing(matchId) },
        ))
    } catch (t: Throwable) {
        // The throwable is logged at debug level and then mapped to a RalriVelError.
        Timber.d(t)
        Result.Failure(ErrorMapper.toRalriVelError(t))
    }
}
