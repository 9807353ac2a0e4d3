/*
 * Shows team loading results from the view model. While loading it shows an EmptyStateView. On
 * failure it shows an error with retry. A success with no teams shows an empty message. Otherwise
 * it shows FavTeamDrawer. On success the caller's teams list is refilled with the loaded teams. If
 * nothing is selected yet, the first team is preselected. canContinue is set true, then each team
 * is mapped to a Team for the drawer. Selection state and the click callback pass straight through
 * to the drawer.
 */
package favteam

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.laliga.maker.common.R
import h9.EmptyStateView
import result.Result
import common.TeamCommon
import n9.ErrorView
import ne.FavTeamViewModel
import tf.Team
import app.player.model.Gender

@Composable
fun FavTeamScreen(
    viewModel: FavTeamViewModel = hiltViewModel(),
    selectedTeamId: MutableState<String>? = mutableStateOf(""),
    teams: MutableList<TeamCommon>? = mutableListOf(),
    canContinue: MutableState<Boolean>,
    paddingValues: PaddingValues,
    context: Context,
    onSelectedTeam: (String) -> Unit
) {
    // Loading wins: the teams result is not read while the loading flag is set.
    if (viewModel.loadingState.value.isLoading) {
        EmptyStateView()
    } else {
        when (val result = viewModel.teamsState.value.result) {
            is Result.Failure -> {
                ErrorView(
                    title = stringResource(id = R.string.title_error_teams),
                    text = stringResource(id = R.string.text_error_teams),
                    onRetry = { viewModel.loadTeams(context) }
                )
            }
            is Result.Success -> {
                // A success whose value is null draws nothing.
                result.value?.let { data ->
                    if (data.teams.isNotEmpty()) {
                        // These writes run on each recomposition that sees a success. Clearing
                        // first keeps the loaded teams from being appended again each time.
                        teams?.clear()
                        teams?.addAll(data.teams)
                        val firstTeamId = teams?.firstOrNull()?.id
                        // Only a null or empty selection is replaced, so an earlier choice
                        // survives recomposition. For example, with loaded ids "a" and "b", a
                        // selection of "" becomes "a", while "b" stays "b".
                        if (selectedTeamId?.value.isNullOrEmpty()) {
                            selectedTeamId?.value = firstTeamId ?: ""
                        }
                        // Set for any non-empty result, even if a null caller list left the
                        // selection empty.
                        canContinue.value = true
                        FavTeamDrawer(
                            teams = teams?.map {
                                Team(
                                    teamId = it.id,
                                    name = it.name,
                                    shortName = it.shortName,
                                    nickname = it.nickname,
                                    displayName = it.displayName,
                                    street = it.street,
                                    postalCode = it.postalCode,
                                    venue = it.venue,
                                    foundationDate = it.foundationDate,
                                    shield = it.shield,
                                    slug = it.slug,
                                    shieldUrl = it.shieldUrl,
                                    image = it.image,
                                    teamMaster = it.teamMaster,
                                    mainTeam = it.mainTeam,
                                    gender = Gender(
                                        id = it.gender.id,
                                        name = it.gender.name,
                                        type = it.gender.type
                                    ),
                                    headerImage = it.headerImage,
                                    streakGame = it.streakGame,
                                    tours = emptyList(),
                                    webPageUrl = it.webPageUrl,
                                    facebookUrl = it.facebookUrl,
                                    twitterUrl = it.twitterUrl,
                                    instagramUrl = it.instagramUrl,
                                    venueAreaId = it.venueAreaId,
                                    venueName = it.venueName,
                                    colorAccent = it.colorAccent,
                                    ownTeam = it.ownTeam
                                )
                            } ?: emptyList(),
                            selectedTeamId = selectedTeamId,
                            scaffoldPadding = true,
                            paddingValues = paddingValues,
                            hasContinue = canContinue,
                            onSelectedTeam = { onSelectedTeam(it) }
                        )
                    } else {
                        // An empty loaded list gets a message with no retry action.
                        ErrorView(
                            title = stringResource(id = R.string.empty_title),
                            text = stringResource(id = R.string.empty_teams),
                            onRetry = null
                        )
                    }
                }
            }
        }
    }
}
