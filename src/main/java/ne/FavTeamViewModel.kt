/*
 * Loads the teams a fan picks a favourite from and exposes them as Compose state. loadTeams reads
 * a source id from an integer resource and sets loadingState on. It then calls getTeams with 1 and
 * that id on viewModelScope, maps each TeamDto to a TeamCommon, and sets loadingState off.
 * teamsState starts as Success(null) and is replaced by Success(Teams) or Failure.
 */
package ne

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.repositories.ErrorMapper
import app.repositories.FootballRepository
import app.repositories.RalriVelError
import com.laliga.maker.repositories.remote.dto.teams.TeamDto
import common.GenderCommon
import common.TeamCommon
import kotlinx.coroutines.launch
import result.Result
import team.TeamLogo
import ya.Image
import ya.ImageSizes

/** The teams to choose the favourite one from: those of the competition the app's settings name. */
class FavTeamViewModel(private val repository: FootballRepository) : ViewModel() {
    class LoadingState(val isLoading: Boolean)
    class Teams(val teams: List<TeamCommon>)
    /**
     * Success(null) is only the initial value; a load never produces it.
     */
    class TeamsState(val result: Result<RalriVelError, Teams?>)

    val loadingState = mutableStateOf(LoadingState(false))
    val teamsState = mutableStateOf(TeamsState(Result.Success(null)))

    fun loadTeams(context: Context) {
        /**
         * Read before the coroutine starts, so the coroutine never holds the Context.
         */
        val sourceId = context.resources.getInteger(R.integer.favourite_team_source)
        loadingState.value = LoadingState(true)
        viewModelScope.launch {
            teamsState.value = TeamsState(try {
                // A null data list gives an empty team list, not a failure.
                Result.Success(Teams(repository.getTeams(1, sourceId).data.orEmpty().map { it.toTeamCommon() }))
            } catch (t: Throwable) {
                // Any throw, including one from mapping, becomes a Failure, and loadingState is
                // reset after either outcome.
                Result.Failure(ErrorMapper.map(t))
            })
            loadingState.value = LoadingState(false)
        }
    }

    private fun TeamDto.toTeamCommon(): TeamCommon {
        // The shield has no media type and no size variants, and the same Image is passed twice
        // below.
        val shield = Image(image?.id.orEmpty(), image?.url.orEmpty(), image?.alt.orEmpty(), "", ImageSizes(null, null))
        // Only id, name, shortName, slug and the image URL come from the DTO. name fills two
        // positions and the image URL two more, once as "" when absent and once as null. Every
        // other field is blank, null, empty or false.
        return TeamCommon(id.orEmpty(), name.orEmpty(), shortName.orEmpty(), "", name.orEmpty(), "", "",
            TeamLogo(""), "", image?.url.orEmpty(), slug.orEmpty(), image?.url, shield, null, null, GenderCommon("", "", ""),
            shield, emptyList(), "", "", "", "", "", "", "", false)
    }
}
