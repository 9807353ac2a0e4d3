/*
 * Fills a lazy list with two items: the shared header and one flow row that lays out every team as
 * a TeamRow, at most three per row. Tapping a team toggles a selection held in the caller's
 * states. Tapping the selected team clears the id to empty and marks nothing selected. Tapping any
 * other team selects it. The caller's callback runs with the tapped id either way. Either state
 * may be null, and then only that write is skipped.
 */
package favteam

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tf.Team

@OptIn(ExperimentalLayoutApi::class)
class FavTeamLazyListContent (
    private val teams: List<Team>,
    private val selectedTeamId: MutableState<String>?,
    private val teamSelected: MutableState<Boolean>?,
    private val onTeamClick: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(content = FavTeamDrawerSingletons.Header)
        scope.item {
            FlowRow(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = 3
            ) {
                teams.forEach {
                    // Keyed on the three constructor values, so the click lambda is rebuilt only
                    // when one of them changes. It reads the selected id when tapped, not when
                    // composed.
                    val onClick = remember(selectedTeamId, teamSelected, onTeamClick) {
                        { itemId: String ->
                            if (selectedTeamId?.value == itemId) {
                                // Deselect: for example, with "7" selected, tapping "7" leaves ""
                                // and false.
                                teamSelected?.value = false
                                selectedTeamId?.value = ""
                            } else {
                                teamSelected?.value = true
                                selectedTeamId?.value = itemId
                            }
                            onTeamClick(itemId)
                        }
                    }
                    TeamRow(
                        team = it,
                        selectedTeamId = selectedTeamId,
                        onClick = onClick
                    )
                }
                // Esto es un hack para que se vean bien las teams en la flowrow
                if (teams.size % 3 != 0) Spacer(modifier = Modifier.width(100.dp))
            }
        }
    }
}
