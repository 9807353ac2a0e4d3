package tables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import standings.ClassificationTable
import theme.AppTheme

/**
 * The rows of [table]: position, team, played and points; team [teamId]'s row is marked. An
 * [expanded] table also shows won, drawn, lost and the goals. A tap on a row hands [onClick] the
 * team's short name, the table's competition (none here) and the team's id.
 */
@Composable
fun StatsClassificationTable(table: ClassificationTable?, teamId: String, expanded: Boolean, onClick: (String, String, String) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        table?.rows?.forEach { row ->
            val colors = if (row.team.id == teamId) AppTheme.colors.accent else AppTheme.colors.regular
            Row(Modifier.fillMaxWidth().clickable { onClick(row.team.shortName, "", row.team.id) }.padding(horizontal = 16.dp, vertical = 6.dp)) {
                Text("${row.position}", Modifier.width(32.dp), color = colors.primary, style = AppTheme.typography.body10b)
                Text(row.team.name, Modifier.weight(1f), color = colors.primary, style = AppTheme.typography.body10)
                val stats = if (expanded) listOf(row.played, row.won, row.drawn, row.lost, row.goalsFor, row.goalsAgainst, row.points)
                else listOf(row.played, row.points)
                stats.forEach { Text("$it", Modifier.width(32.dp), color = colors.primary, style = AppTheme.typography.body10) }
            }
        }
    }
}
