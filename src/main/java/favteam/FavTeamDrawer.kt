/*
 * Shows the teams as a padded lazy column and, per team, a clickable cell whose outline marks the
 * one whose id matches the selected-id state. The team rows come from FavTeamLazyListContent,
 * which gets the teams, the selected-id state, the continue flag and the selection callback.
 */
package favteam

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tf.Team
import theme.AppTheme

/** The teams to choose from under their header; a choice enables [hasContinue]. */
@Composable
fun FavTeamDrawer(
    teams: List<Team>,
    selectedTeamId: MutableState<String>?,
    scaffoldPadding: Boolean,
    paddingValues: PaddingValues,
    hasContinue: MutableState<Boolean>,
    onSelectedTeam: (String) -> Unit,
) {
    // With scaffoldPadding the scaffold's insets go on first and the 16dp side padding inside
    // them; without it only the 16dp side padding applies.
    LazyColumn(
        if (scaffoldPadding) Modifier.padding(paddingValues).padding(horizontal = 16.dp) else Modifier.padding(horizontal = 16.dp),
        content = FavTeamLazyListContent(teams, selectedTeamId, hasContinue, onSelectedTeam),
    )
}

/** A team's short name and name; the chosen one is outlined. */
@Composable
fun TeamRow(team: Team, selectedTeamId: MutableState<String>?, onClick: (String) -> Unit) {
    // A null state selects no row, since null never equals a team id.
    val selected = selectedTeamId?.value == team.teamId
    // The border is transparent rather than absent when the row is not selected, so every cell
    // keeps the same size. The click area sits inside the border, and the inner 8dp padding sits
    // inside the click area.
    Column(
        Modifier.width(100.dp).padding(vertical = 8.dp)
            .border(2.dp, if (selected) AppTheme.colors.accent.primary else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable { onClick(team.teamId) }
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The short name sits above the full name.
        Text(team.shortName, style = AppTheme.typography.title50)
        Text(team.name, style = AppTheme.typography.body10)
    }
}
