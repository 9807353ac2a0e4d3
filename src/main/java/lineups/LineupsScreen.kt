/*
 * Renders a match's line-ups as a column with 16 dp padding, each side's name as a title followed
 * by one text line per player in the form "shirtNumber name".
 */
package lineups

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import match.MatchDetail
import theme.AppTheme

/** Each team's line-up: the starters, then the substitutes. */
@Composable
fun LineupsScreen(source: String, match: MatchDetail) {
    Column(Modifier.padding(16.dp)) {
        // Home is listed before away, and each side's players are picked from the shared lineups
        // list by matching teamId to the side's id.
        listOf(match.home, match.away).forEach { side ->
            Text(side.name, style = AppTheme.typography.title50)
            // Sorting descending on a Boolean puts starters (true) before substitutes, and the
            // stable sort keeps each group in its received order. A player whose teamId matches
            // neither side is never shown.
            match.lineups.filter { it.teamId == side.id }.sortedByDescending { it.starting }
                .forEach { Text("${it.shirtNumber} ${it.name}", style = AppTheme.typography.body10) }
        }
    }
}
